/*
 * Binds a list of Integers to medicine_item rows without setting any view, so each row shows only
 * the layout's own content.
 */
package com.valvotro.newdoctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;

import java.util.List;

public class FindMedicineListAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    List<Integer>mPaintList;
    public FindMedicineListAdapter(List<Integer> mPaintList) {
        super(R.layout.medicine_item, mPaintList);
        this.mPaintList = mPaintList;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
       
    }
}
