/*
 * Shows the explain layout and runs no view model logic of its own. initView sets a custom status
 * bar through BaseUtils and makes the toolbar's navigation icon close the screen.
 */
package com.example.module_hp_img_bian_xin.activity;

import android.view.View;

import com.example.lib_base.activity.BaseMvvmActivity;
import com.example.lib_base.utils.BaseUtils;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_img_bian_xin.R;
import com.example.module_hp_img_bian_xin.databinding.ActivityHpImgBianXinExplainBinding;

public class HpImgBianXinExplainActivity extends BaseMvvmActivity<ActivityHpImgBianXinExplainBinding,BaseViewModel> {
    private int start;
    @Override
    protected int initLayout() {
        return R.layout.activity_hp_img_bian_xin_explain;
    }

    @Override
    protected int initBR() {
        // No binding variable id is supplied, so no view model is bound into this layout.
        return 0;
    }

    @Override
    protected void initView() {
        //自定义状态栏
        BaseUtils.setStatusBar(this, -1);

        // Tapping the toolbar's navigation icon calls finish(), which leaves this screen.
        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
