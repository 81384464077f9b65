/*
 * Shows a list of strings, one per search_item row, by writing each string into the row's
 * mCityName text.
 */
package com.valvotro.newdoctor.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchAdapter(List<String> data ) {
        super(R.layout.search_item, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView= helper.getView(R.id.mCityName);
        // Concatenating with an empty string turns any item, including null, into text before it
        // is set.
        textView.setText(""+item);
    }
}
