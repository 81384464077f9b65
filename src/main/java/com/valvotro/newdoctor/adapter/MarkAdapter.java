/*
 * Shows selectable tags. Each MarkSelectEntity's title goes into mark_item, and the isIsselect
 * flag switches the background and text color.
 */
package com.valvotro.newdoctor.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.MarkSelectEntity;

import java.util.List;

public class MarkAdapter extends BaseQuickAdapter<MarkSelectEntity, BaseViewHolder> {

    public MarkAdapter(List<MarkSelectEntity> data) {
        super(R.layout.mark_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarkSelectEntity item) {
        TextView mCityName=helper.getView(R.id.mCityName);
        mCityName.setText(item.getTitle()+"");
        LinearLayout container=helper.getView(R.id.container);
        // Both branches set the background and the color, so a recycled row never keeps the
        // previous item's styling. Selected rows use shape_mark_bg_select with colorPrimary.
        // Others use shape_mark_bg with font_gray_3.
        if(item.isIsselect()){
            container.setBackgroundResource(R.drawable.shape_mark_bg_select);
            mCityName.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.colorPrimary));
        }else {
            container.setBackgroundResource(R.drawable.shape_mark_bg);
            mCityName.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.font_gray_3));
        }
    }
}
