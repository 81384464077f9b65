/*
 * Shows each area's name in a city-choice row and logs the item's toString under the tag
 * "CityAdapter" on every bind.
 */
package com.valvotro.newdoctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.CityEntity;
import com.valvotro.newdoctor.utils.LogUtils;

import java.util.List;

public class Areadapter  extends BaseQuickAdapter<CityEntity.DataBean, BaseViewHolder> {
    private static final String TAG = "CityAdapter";
    public Areadapter(List<CityEntity.DataBean> data) {
        super(R.layout.choose_city_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CityEntity.DataBean item) {
        LogUtils.d(TAG,""+item.toString());
        // Prefixing "" turns a null area name into the text "null", so setText never receives
        // null.
        holder.setText(R.id.mCityName,""+item.getAreaName());
    }
}
