/*
 * Renders tab labels and highlights the row whose layout position equals the public field
 * position, giving it a rounded background and pink text; every other row gets white text.
 */
package com.example.module_hp_re_geng.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_re_geng.R;

public class HpReGengTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Selected tab index; convert reads it only while binding, so rows must be rebound after it
     * changes for the highlight to move.
     */
    public int position = 0;

    public HpReGengTabAdapter() {
        super(R.layout.item_hp_re_geng_tab);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_chunk_title, item);
        int position = helper.getLayoutPosition();
        if (position == this.position) {
            helper.setBackgroundRes(R.id.item_chunk_title, R.drawable.module_hp_re_geng_yuanjiao1_shape);
            helper.setTextColor(R.id.item_chunk_title,Color.parseColor("#FF8282"));
        } else {
            // Resource 0 clears the background, which a recycled row may still carry from an
            // earlier highlighted bind.
            helper.setBackgroundRes(R.id.item_chunk_title, 0);
            helper.setTextColor(R.id.item_chunk_title,Color.parseColor("#ffffff"));
        }
    }
}
