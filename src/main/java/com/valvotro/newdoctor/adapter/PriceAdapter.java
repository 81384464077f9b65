/*
 * Binds patient tag beans to price_item rows, writing the same fixed text into every row's left
 * name.
 */
package com.valvotro.newdoctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.PatientTagListEntity;

import java.util.List;

public class PriceAdapter extends BaseQuickAdapter<PatientTagListEntity.ReturnDataBean, BaseViewHolder> {
    List<PatientTagListEntity.ReturnDataBean> mPaintList;

    public PriceAdapter(List<PatientTagListEntity.ReturnDataBean> data ) {
        super(R.layout.price_item, data);
        this.mPaintList = data;

    }

    /**
     * The item is not read, so every row looks the same whatever data it holds.
     */
    @Override
    protected void convert(BaseViewHolder helper, PatientTagListEntity.ReturnDataBean item) {

        helper.setText(R.id.leftname, "黑玉断续膏");
    }

    }
