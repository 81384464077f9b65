/*
 * Shows a list of plain strings, one per medicine_inttoduce_item row, by writing each string into
 * tv_desc.
 */
package com.valvotro.newdoctor.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;

import java.util.List;

public class MedicineIntroduceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    List<String> mPaintList;

    public MedicineIntroduceAdapter(List<String> paintList) {
        super(R.layout.medicine_inttoduce_item, paintList);
        mPaintList = paintList;
    }

    @Override
    protected void convert(BaseViewHolder helper, String bean) {
        TextView textView=helper.getView(R.id.tv_desc);
        // The element is shown exactly as stored, with no prefix, trimming or formatting.
        textView.setText(bean);
    }
}
