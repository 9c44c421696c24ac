/*
 * Binds each entity to a grid cell: its title goes into the text view and Glide loads its image
 * address into the image view, while BaseQuickAdapter inflates and recycles the row layout passed
 * to the constructor.
 */
package com.example.module_hp_biao_qing_bao2.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_biao_qing_bao2.R;
import com.example.module_hp_biao_qing_bao2.entity.HpBiaoQingBao2Entity;

public class HpBiaoQingBao2Adapter extends BaseQuickAdapter<HpBiaoQingBao2Entity, BaseViewHolder> {

    public HpBiaoQingBao2Adapter() {
        super(R.layout.item_hp_biao_qing_bao2_main_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, HpBiaoQingBao2Entity item) {

        ImageView imageView = helper.getView(R.id.item_chunk_img);
        helper.setText(R.id.item_chunk_title,item.getTitle());

        //加载图片地址
        Glide.with(mContext).load(item.getImgUrl()).into(imageView);
    }
}
