/*
 * Binds plain image address strings into the info item layout; each row carries no text, only the
 * image that Glide loads from the string into the row's image view.
 */
package com.example.module_hp_biao_qing_bao2.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_biao_qing_bao2.R;

public class HpBiaoQingBao2InfoAdapter extends BaseQuickAdapter<String , BaseViewHolder> {

    public HpBiaoQingBao2InfoAdapter() {
        super(R.layout.item_hp_biao_qing_bao2_info_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView imageView = helper.getView(R.id.item_chunk_img);

        //加载图片地址
        Glide.with(mContext).load(item).into(imageView);
    }
}
