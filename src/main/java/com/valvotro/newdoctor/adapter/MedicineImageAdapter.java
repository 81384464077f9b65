/*
 * Binds each order detail entry to an image_item row by loading the URL from its picture path into
 * the medicine_img view through GlideUtils. The list given to the constructor is handed to the
 * base adapter and also kept in mPaintList.
 */
package com.valvotro.newdoctor.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.AppletOrderEntity;
import com.valvotro.newdoctor.utils.GlideUtils;

import java.util.List;

public class MedicineImageAdapter extends BaseQuickAdapter<AppletOrderEntity.OrderDetailListBean, BaseViewHolder> {

    List<AppletOrderEntity.OrderDetailListBean> mPaintList;
    public MedicineImageAdapter(List<AppletOrderEntity.OrderDetailListBean> paintList) {
        super(R.layout.image_item, paintList);
        mPaintList = paintList;
    }

    @Override
    protected void convert(BaseViewHolder helper, AppletOrderEntity.OrderDetailListBean bean) {
        ImageView im_icon=helper.getView(R.id.medicine_img);
        // Each entry must carry a non-null picture path, because the call chain reads getShowUrl()
        // from it directly.
        GlideUtils.loadMedicaineCommonmage(bean.getPicturePath().getShowUrl(),im_icon);
    }
}
