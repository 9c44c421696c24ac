/*
 * Shows a row of text tabs with one highlighted: each bound row gets its string as title, and only
 * the row whose layout position equals position gets the rounded shape with white text, while
 * every other row gets a cleared background and grey text.
 */
package com.example.module_hp_bqb_diy.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_bqb_diy.R;

public class HpBqbDiyEditTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Read only while a row is bound, so changing it alters nothing on screen until the rows are
     * rebound.
     */
    public int position=0;
    public HpBqbDiyEditTabAdapter() {
        super(R.layout.item_hp_bqb_diy_edit_tab);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_chunk_title,item);
        if (helper.getLayoutPosition()==position){
            helper.setBackgroundRes(R.id.item_chunk_title, R.drawable.module_hp_bqb_diy_yuanjiao1_shape);
            helper.setTextColor(R.id.item_chunk_title, Color.parseColor("#ffffff"));
        }else {
            // Resource 0 clears the background, so a recycled row that was highlighted loses the
            // shape.
            helper.setBackgroundRes(R.id.item_chunk_title,0);
            helper.setTextColor(R.id.item_chunk_title, Color.parseColor("#C2C2C2"));
        }
    }
}
