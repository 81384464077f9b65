/*
 * Shows each popular disease search as one line of text in search_item, taken from its search
 * name.
 */
package com.valvotro.newdoctor.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.PopularSearchEntity;

import java.util.List;

public class HotDiseaseSearchAdapter extends BaseQuickAdapter<PopularSearchEntity, BaseViewHolder> {
    public HotDiseaseSearchAdapter(List<PopularSearchEntity> data) {
        super(R.layout.search_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PopularSearchEntity item) {
        TextView mCityName=helper.getView(R.id.mCityName);
        // Appending "" turns a null search name into the text "null" instead of passing null to
        // setText.
        mCityName.setText(item.getSearchName()+"");
    }
}
