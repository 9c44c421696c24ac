/*
 * Shows text tabs with one highlighted: each row shows its string, and only the row at the layout
 * position equal to position gets the rounded shape and white text, while every other row has its
 * background cleared and dark text.
 */
package com.example.module_hp_bqb_diy.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_bqb_diy.R;

public class HpBqbDiyTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, the first row, and is read only when a row is bound.
     */
    public int position=0;
    public HpBqbDiyTabAdapter() {
        super(R.layout.item_hp_bqb_diy_tab);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_chunk_title,item);
        if (helper.getLayoutPosition()==position){
            helper.setBackgroundRes(R.id.item_chunk_title, R.drawable.module_hp_bqb_diy_yuanjiao1_shape);
            helper.setTextColor(R.id.item_chunk_title, Color.parseColor("#ffffff"));
        }else {
            helper.setBackgroundRes(R.id.item_chunk_title,0);
            helper.setTextColor(R.id.item_chunk_title, Color.parseColor("#57401E"));
        }
    }
}
