/*
 * Shows each string of the list as the text of mCityName in flex_disease_item. HealThyCheckAdapter
 * uses it to show semicolon-separated disease names as chips.
 */
package com.valvotro.newdoctor.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;

import java.util.List;

public class FlexDiseaseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {



    public FlexDiseaseAdapter(@Nullable List<String> data) {
        super(R.layout.flex_disease_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,String item) {
        // The empty-string prefix turns a null item into the text "null" instead of throwing.
        helper.setText(R.id.mCityName, ""+item);
    }
}
