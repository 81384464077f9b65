/*
 * Shows each area's name in a city-choice row and logs the item's toString on every bind.
 */
package com.valvotro.newdoctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.CityEntity;
import com.valvotro.newdoctor.utils.LogUtils;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<CityEntity.DataBean, BaseViewHolder> {
    private static final String TAG = "CityAdapter";
    public CityAdapter(List<CityEntity.DataBean> data) {
        super(R.layout.choose_city_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CityEntity.DataBean item) {
        LogUtils.d(TAG,""+item.toString());
        // The name is passed exactly as returned, with no "" prefix, so a null name reaches
        // setText as null.
        holder.setText(R.id.mCityName,item.getAreaName());
    }
}
