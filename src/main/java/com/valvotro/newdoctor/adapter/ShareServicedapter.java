/*
 * Shows service package items in a share view. Each row shows the service item name, total price
 * and quantity.
 */
package com.valvotro.newdoctor.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;
import com.valvotro.okhttp.entity.QueryServicePackDetailEntity;

import java.util.List;

public class ShareServicedapter extends BaseQuickAdapter<QueryServicePackDetailEntity, BaseViewHolder> {
    private static final String TAG = "CityAdapter";


    public ShareServicedapter(List<QueryServicePackDetailEntity> data) {
        super(R.layout.share_service_item, data);

    }

    /**
     * The quantity is prefixed with x, so a count of 2 shows as "x2".
     */
    @Override
    protected void convert(BaseViewHolder helper, QueryServicePackDetailEntity item) {
        ImageView image = helper.getView(R.id.im_good);
        helper.setText(R.id.tv_desc,item.getServiceItemName());
        helper.setText(R.id.tv_price,item.getTotalPrice());
        helper.setText(R.id.tv_count,"x"+item.getNumValue());

    }
}
