/*
 * Shows each product's title in the tv_desc text of the medicine_inttoduce_item layout, one row
 * per ProductInfosBean.
 */
package com.valvotro.newdoctor.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.TeyaoDetailEntity;

import java.util.List;

public class DocumentAdapter extends BaseQuickAdapter<TeyaoDetailEntity.ProductInfosBean, BaseViewHolder> {

    /**
     * This keeps the same list object passed to the super constructor, so it reflects changes made
     * through either reference.
     */
    List<TeyaoDetailEntity.ProductInfosBean>mPaintList;
    public DocumentAdapter(List<TeyaoDetailEntity.ProductInfosBean> mPaintList) {
        super(R.layout.medicine_inttoduce_item, mPaintList);
        this.mPaintList = mPaintList;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeyaoDetailEntity.ProductInfosBean item) {
        TextView tv_desc=helper.getView(R.id.tv_desc);
        tv_desc.setText(item.getTitle());

    }
}
