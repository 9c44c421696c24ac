/*
 * Shows font samples: the row at position gets a frame background on item_rl, and each row's text
 * takes a font chosen by its layout position, not by its item value.
 */
package com.example.module_hp_bqb_diy.adapter;

import android.graphics.Typeface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_bqb_diy.R;

public class HpBqbDiyTextStyleAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * Starts at 0, so the first sample, the one using the default font, is framed before any
     * choice.
     */
    public int position=0;
    public HpBqbDiyTextStyleAdapter() {
        super(R.layout.item_hp_bqb_diy_text_style);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
      if (position==helper.getLayoutPosition()){
          helper.setBackgroundRes(R.id.item_rl,R.drawable.hp_img_add_word_bg_1 );
      } else {
          helper.setBackgroundRes(R.id.item_rl,0);
      }
      if (helper.getLayoutPosition()!=0){
          // Row n above 0 reads fonts/zt<n>.ttf from assets on every bind, e.g. row 2 reads
          // fonts/zt2.ttf.
          Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/zt" + helper.getLayoutPosition() + ".ttf");
          helper.setTypeface(R.id.item_tv,typeface);
      } else {
          // A recycled row may still hold another row's font.
          helper.setTypeface(R.id.item_tv,Typeface.DEFAULT);
      }
    }
}
