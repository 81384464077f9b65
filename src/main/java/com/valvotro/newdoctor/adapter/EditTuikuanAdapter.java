/*
 * Shows one image per refund order detail line, loading the URL from the item's picture-path
 * object into the medicine_img view of image_item.
 */
package com.valvotro.newdoctor.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.TuikuanOrderDetailEntity;
import com.valvotro.newdoctor.utils.GlideUtils;

import java.util.List;

public class EditTuikuanAdapter extends BaseQuickAdapter<TuikuanOrderDetailEntity.OrderDetailListBean, BaseViewHolder> {

    List<TuikuanOrderDetailEntity.OrderDetailListBean>mPaintList;
    public EditTuikuanAdapter(List<TuikuanOrderDetailEntity.OrderDetailListBean> mPaintList) {
        super(R.layout.image_item, mPaintList);
        this.mPaintList = mPaintList;
    }

    @Override
    protected void convert(BaseViewHolder helper, TuikuanOrderDetailEntity.OrderDetailListBean item) {

        ImageView imageView=helper.getView(R.id.medicine_img);
        // getPicturePath returns an object rather than a string, and getShowUrl on it gives the
        // URL to load.
        GlideUtils.loadMedicaineCommonmage(item.getPicturePath().getShowUrl(),imageView);
    }
}
