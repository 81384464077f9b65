/*
 * Raw-typed adapter over the list_item layout. Neither convert nor onBindViewHolder has a body, so
 * no data from the list is written into the rows.
 */
package com.valvotro.newdoctor.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;

import java.util.List;

public class ListAdapter extends BaseQuickAdapter {

    public ListAdapter(List data) {
        super(R.layout.list_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

    }


    /**
     * Overriding onBindViewHolder with an empty body bypasses the base adapter's binding step, so
     * convert is not reached from here.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }
}
