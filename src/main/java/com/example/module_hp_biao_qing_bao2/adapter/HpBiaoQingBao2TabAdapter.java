/*
 * Renders tab labels and makes the underline view visible only on the row whose layout position
 * equals the public position field, hiding it on every other row.
 */
package com.example.module_hp_biao_qing_bao2.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_biao_qing_bao2.R;

public class HpBiaoQingBao2TabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Index of the selected tab; callers must refresh the adapter after changing it, because
     * convert reads it only when a row is rebound.
     */
    public int position=0;

    public HpBiaoQingBao2TabAdapter() {
        super(R.layout.item_hp_biao_qing_bao2_tab);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_chunk_title,item);
        if (helper.getLayoutPosition()==position){
            helper.setVisible(R.id.item_chunk_line,true);
        }else{
            helper.setVisible(R.id.item_chunk_line,false);

        }
    }

}
