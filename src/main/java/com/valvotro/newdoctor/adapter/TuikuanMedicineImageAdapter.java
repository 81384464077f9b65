/*
 * Shows one product image per refund order line item, using the show URL of each item's picture
 * path, loaded through the shared Glide helper.
 */
package com.valvotro.newdoctor.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.TuikuanOrderDetailEntity;
import com.valvotro.newdoctor.utils.GlideUtils;

import java.util.List;

public class TuikuanMedicineImageAdapter extends BaseQuickAdapter<TuikuanOrderDetailEntity.OrderDetailListBean, BaseViewHolder> {
    List<TuikuanOrderDetailEntity.OrderDetailListBean> mPaintList;

    public TuikuanMedicineImageAdapter(List<TuikuanOrderDetailEntity.OrderDetailListBean> mPaintList) {
        super(R.layout.image_item, mPaintList);
        this.mPaintList = mPaintList;
    }

    @Override
    protected void convert(BaseViewHolder helper, TuikuanOrderDetailEntity.OrderDetailListBean item) {
        ImageView iv = helper.getView(R.id.medicine_img);
        // getPicturePath must be non-null, because its getShowUrl result is passed straight to the
        // image loader.
        GlideUtils.loadMedicaineCommonmage(item.getPicturePath().getShowUrl(), iv);
    }
}
