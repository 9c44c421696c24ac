/*
 * Binds each HpReGengEntity to a list row: its title, an image Glide loads from its URL, and a
 * view count. Taps on the item_chunk_bt child are registered so the adapter's child-click listener
 * receives them.
 */
package com.example.module_hp_re_geng.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_re_geng.R;
import com.example.module_hp_re_geng.entity.HpReGengEntity;

import java.util.Random;

public class HpReGengListAdapter extends BaseQuickAdapter<HpReGengEntity, BaseViewHolder> {

    public HpReGengListAdapter() {
        super(R.layout.item_hp_re_geng_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HpReGengEntity item) {
        helper.setText(R.id.item_chunk_title, item.getTitle());
        ImageView imgView = helper.getView(R.id.item_chunk_img);
        Glide.with(mContext).load(item.getImg_url()).into(imgView);
        Random r=new Random();
        // nextInt(10000) yields 0 to 9999, so the count runs from 5000 to 14999; it is redrawn on
        // every bind and changes whenever a row is rebound.
        int num= r.nextInt(10000) + 5000;
        helper.setText(R.id.item_chunk_num,num + "次查看");
        helper.addOnClickListener(R.id.item_chunk_bt);
    }

}
