/*
 * Shows one item's title and image, read from the launching Intent's extras under the keys "title"
 * and "imgUrl", and closes the screen when the returnTb view is tapped.
 */
package com.example.module_hp_re_geng.activity;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.example.lib_base.activity.BaseMvvmActivity;
import com.example.lib_base.utils.BaseUtils;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_re_geng.R;
import com.example.module_hp_re_geng.databinding.ActivityHpReGengInfoBinding;

public class HpReGengInfoActivity extends BaseMvvmActivity<ActivityHpReGengInfoBinding, BaseViewModel> {

    private String title;
    private String imgUrl;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_re_geng_info;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        // Tints the status bar with the opaque colour 0xFF261D58 before the content is filled in.
        BaseUtils.setStatusBar(this, 0xFF261D58);
        binding.returnTb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing extras Bundle leaves bundle null, and any exception from that or from loading
        // is swallowed, so the screen stays open with an empty title and image.
        try {
            Bundle bundle = this.getIntent().getExtras();
            title = bundle.getString("title");
            imgUrl = bundle.getString("imgUrl");
            binding.itemChunkTitle.setText(title);
            Glide.with(mContext).load(imgUrl).into(binding.itemChunkImg);
        } catch (Exception ignored) {

        }
    }
}
