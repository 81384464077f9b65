/*
 * Supplies Integer items to rows inflated from the activity_dengji_list layout; binding writes
 * nothing, so each row shows the layout as inflated.
 */
package com.valvotro.newdoctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;

import java.util.List;

public class DengjiReAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    private static final String TAG = "CityAdapter";

    public DengjiReAdapter(List<Integer> data) {
        super(R.layout.activity_dengji_list, data);
    }

    /**
     * convert has an empty body, so an item's Integer value never affects its row.
     */
    @Override
    protected void convert(BaseViewHolder holder, Integer item) {

    }
}
