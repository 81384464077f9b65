/*
 * Lists medicines with image, name and class name, and shows the im_new badge only for items whose
 * getIsNew is 1.
 */
package com.valvotro.newdoctor.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.MedicineListEntity;
import com.valvotro.newdoctor.utils.GlideUtils;

import java.util.List;

public class FindMedicineAdviceAdapter extends BaseQuickAdapter<MedicineListEntity.ReturnDataBean, BaseViewHolder> {

    List<MedicineListEntity.ReturnDataBean> mPaintList;

    public FindMedicineAdviceAdapter(List<MedicineListEntity.ReturnDataBean> mPaintList) {
        super(R.layout.medicine_item, mPaintList);
        this.mPaintList = mPaintList;
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicineListEntity.ReturnDataBean item) {
       ImageView imageView=helper.getView(R.id.im_icon);

        GlideUtils.loadMedicaineCommonmage(item.getMainPic(),
                  imageView);
        helper.setText(R.id.tv_name,item.getMedicationName());
        helper.setText(R.id.tv_desc,item.getPatMedicationClassName());
        // setGone(id, false) makes the badge visible; any value other than 1, such as 0 or 2,
        // hides it.
        if(item.getIsNew()==1)
            helper.setGone(R.id.im_new,false);
        else
            helper.setGone(R.id.im_new,true);

    }


}
