/*
 * Fills each row of the order layout with a fixed product name and a nested list built from two
 * newly created empty detail entries; the String item itself is never read.
 */
package com.valvotro.newdoctor.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.TuikuanListEntity;

import java.util.ArrayList;
import java.util.List;

public class AppletListAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {
    //数据集合
    List<String> mPaintList;

    public AppletListAdapter2(List<String> paints) {
        super(R.layout.applet_item, paints);
        this.mPaintList = paints;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.out_name, "黑玉断续膏");
        // A fresh two-entry list and child adapter are created on every bind, so every row's
        // nested list has two rows whatever its position.
        List<TuikuanListEntity.DataBean.OrderDetailListBean> mSections = new ArrayList<>();
        mSections.add(new TuikuanListEntity.DataBean.OrderDetailListBean());
        mSections.add(new TuikuanListEntity.DataBean.OrderDetailListBean());
        RecyclerView mRecyclerView = holder.getView(R.id.recyleview);
        AppletChildAdapter mSectionAdapter = new AppletChildAdapter(mSections);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is off so the inner list does not scroll separately from the outer one.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mSectionAdapter);
    }

}
