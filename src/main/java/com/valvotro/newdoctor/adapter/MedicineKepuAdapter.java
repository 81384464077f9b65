/*
 * Binds KepuAdviceEntity items to medicine_kepu_item rows. The title goes into tv_title, the read
 * count plus a suffix into tv_read, and the getMasterMapFull() image into im_picture through
 * GlideUtils.
 */
package com.valvotro.newdoctor.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.KepuAdviceEntity;
import com.valvotro.newdoctor.utils.GlideUtils;

import java.util.List;

public class MedicineKepuAdapter extends BaseQuickAdapter<KepuAdviceEntity, BaseViewHolder> {

    List<KepuAdviceEntity> mPaintList;
    public MedicineKepuAdapter(List<KepuAdviceEntity> paintList) {
        super(R.layout.medicine_kepu_item, paintList);
        mPaintList = paintList;
    }

    @Override
    protected void convert(BaseViewHolder helper, KepuAdviceEntity bean) {
        TextView tv_title=helper.getView(R.id.tv_title);
        ImageView im_icon=helper.getView(R.id.im_picture);
        tv_title.setText(bean.getTitle());
        // The count is concatenated with the suffix, so a read count of 12 shows as "12次阅读".
        helper.setText(R.id.tv_read,bean.getReadCount()+"次阅读");
        GlideUtils.loadMedicaineCommonmage(bean.getMasterMapFull(),im_icon);

    }
}
