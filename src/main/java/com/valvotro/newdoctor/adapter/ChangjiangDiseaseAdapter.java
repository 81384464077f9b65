/*
 * Binds each hot-search entry into a list row by writing its search name into the row's mCityName
 * text view.
 */
package com.valvotro.newdoctor.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.HotSearchEntity;

import java.util.List;

public class ChangjiangDiseaseAdapter extends BaseQuickAdapter<HotSearchEntity,BaseViewHolder> {
    public ChangjiangDiseaseAdapter(List<HotSearchEntity> data) {
        super(R.layout.list_changjiandisease_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HotSearchEntity item) {
        TextView mCityName=(TextView)holder.getView(R.id.mCityName);
        // The "" prefix makes a null search name show as "null" and keeps the argument a String.
        mCityName.setText(""+item.getSearchName());
    }
}
