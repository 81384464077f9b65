/*
 * Lists plain strings, setting each one as the content of an ExpandableTextView in inttoduce_item.
 */
package com.valvotro.newdoctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.valvotro.newdoctor.R;

import java.util.List;

public class IntroduceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    List<String> mPaintList;

    public IntroduceAdapter(List<String> mPaintList) {
        super(R.layout.inttoduce_item, mPaintList);
        // Holds the same list reference that is passed to the base adapter.
        this.mPaintList = mPaintList;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ExpandableTextView tv_desc = helper.getView(R.id.tv_desc);
        // The item string is passed as is, with no null-to-text conversion.
        tv_desc.setContent(item);
    }
}
