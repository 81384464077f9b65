/*
 * Adapter for hexiao_item rows over patient tag entries. convert binds nothing, so each row shows
 * the layout as inflated. The constructor keeps its list in mPaintList.
 */
package com.valvotro.newdoctor.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.PatientTagListEntity;

import java.util.List;

public class HexiaoRecodeAdapter extends BaseQuickAdapter<PatientTagListEntity.ReturnDataBean, BaseViewHolder> {


    /**
     * Holds the same list reference passed to the base adapter; nothing in this class reads it.
     */
    List<PatientTagListEntity.ReturnDataBean> mPaintList;

    public HexiaoRecodeAdapter(@Nullable List<PatientTagListEntity.ReturnDataBean> data) {
        super(R.layout.hexiao_item, data);
        this.mPaintList = data;
    }

    /**
     * Left empty, so item data never reaches the row views.
     */
    @Override
    protected void convert(BaseViewHolder helper, PatientTagListEntity.ReturnDataBean item) {

    }
}
