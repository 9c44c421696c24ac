/*
 * Binds each string to one image row: Glide treats the string as the image source and loads it
 * into the row's item_chunk_img view, using the adapter's context.
 */
package com.example.module_hp_bqb_diy.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_bqb_diy.R;

public class HpBqbDiyListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HpBqbDiyListAdapter() {
        super(R.layout.item_hp_bqb_diy_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.item_chunk_img);

        Glide.with(mContext).load(item).into(imageView);
    }
}
