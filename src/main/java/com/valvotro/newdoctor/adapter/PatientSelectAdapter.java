/*
 * Fills the patient_select_item row for each patient with a name label and a round avatar taken
 * from the picture path. The list given to the constructor goes to the base quick adapter, which
 * calls convert for each displayed row.
 */
package com.valvotro.newdoctor.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.PatientTagListEntity;
import com.valvotro.newdoctor.utils.GlideUtils;
import com.valvotro.newdoctor.view.CircleImageView;

import java.util.List;

public class PatientSelectAdapter extends BaseQuickAdapter<PatientTagListEntity.ReturnDataBean, BaseViewHolder> {
    private List<PatientTagListEntity.ReturnDataBean> datalist;
    private String TAG = "MyDiagnoseImageAdapter";

    public PatientSelectAdapter(List<PatientTagListEntity.ReturnDataBean> datalist) {
        super(R.layout.patient_select_item, datalist);
        this.datalist = datalist;
    }

    @Override
    protected void convert(BaseViewHolder holder, PatientTagListEntity.ReturnDataBean item) {
        String patientName = item.getPatientName();
        // TextUtils.isEmpty counts both null and "" as empty, so either case shows the "**"
        // placeholder.
        if (!TextUtils.isEmpty(patientName)){
            holder.setText(R.id.tv_title, "" + patientName);
        }else {
            holder.setText(R.id.tv_title, "**");
        }

        // The avatar view is looked up on the row each time it is bound, and
        // GlideUtils.loadDoctorImage then loads the item's picture path into it.
        CircleImageView headIcon = holder.itemView.findViewById(R.id.head_icon);
        GlideUtils.loadDoctorImage(item.getPicturePath(), headIcon);
    }
}
