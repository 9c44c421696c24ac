/*
 * Shows colour swatches: each Integer item picks a drawable by name for item_tv, and the row at
 * position gets a frame background on item_rl.
 */
package com.example.module_hp_bqb_diy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_bqb_diy.R;

public class HpBqbDiyTextColorAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * Starts at 1, so the second swatch is framed before any choice.
     */
    public int position=1;
    public HpBqbDiyTextColorAdapter() {
        super(R.layout.item_hp_bqb_diy_text_color);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // Builds the drawable name from the item, e.g. 3 gives hp_img_add_word_yuanjiao_3; an
        // unknown name yields 0, which clears the background.
        int bgIMG=mContext.getResources().getIdentifier("hp_img_add_word_yuanjiao_"+item, "drawable", mContext.getPackageName());
        helper.setBackgroundRes(R.id.item_tv,bgIMG);

        if (position==helper.getLayoutPosition()){
            helper.setBackgroundRes(R.id.item_rl,R.drawable.hp_img_add_word_bg_1 );
        } else {
            helper.setBackgroundRes(R.id.item_rl,0);
        }
    }
}
