/*
 * Shows each HotSearchEntity as one line of text in search_item, using its search name.
 */
package com.valvotro.newdoctor.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.HotSearchEntity;

import java.util.List;

public class HotSearchAdapter extends BaseQuickAdapter<HotSearchEntity, BaseViewHolder> {
    public HotSearchAdapter(List<HotSearchEntity> data) {
        super(R.layout.search_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotSearchEntity item) {
        TextView mCityName=helper.getView(R.id.mCityName);
        // Appending "" turns a null search name into the text "null" instead of passing null to
        // setText.
        mCityName.setText(item.getSearchName()+"");
    }
}
