/*
 * Binds patient rows for a list grouped by initial letter. Each row gets a letter header above the
 * first patient of each initial, a selection mark in edit mode, and the patient's follow status,
 * phone, disease tag, avatar, sex, age, sign-in count, member icon and source badge. convert
 * compares each row with the row above it in mPaintList, so that list must hold the same items in
 * the same order as the adapter data. setFresh switches edit mode and redraws the rows.
 */
package com.valvotro.newdoctor.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.PatientTagListEntity;
import com.valvotro.newdoctor.utils.GlideUtils;
import com.valvotro.newdoctor.view.CircleImageView;

import java.util.List;

public class PatientTagAdapter extends BaseQuickAdapter<PatientTagListEntity.ReturnDataBean, BaseViewHolder> {
    /**
     * Indexed by adapter position in convert to read the neighbouring row's letter. Kept in step
     * with the adapter data only by the constructor and setDataList.
     */
    List<PatientTagListEntity.ReturnDataBean> mPaintList;
    private boolean isedit;
    public PatientTagAdapter(List<PatientTagListEntity.ReturnDataBean> data,boolean isedit) {
        super(R.layout.patient_item, data);
        this.mPaintList = data;
        this.isedit=isedit;

    }

    @Override
    protected void convert(BaseViewHolder helper, PatientTagListEntity.ReturnDataBean item) {
        String mNameLetter = item.getNameLetter();
        // The first row always shows its header: the first character of its letter, or # when the
        // letter is empty.
        if (helper.getAdapterPosition() == 0) {
            if (TextUtils.isEmpty(mNameLetter)) {
                helper.setText(R.id.alpha,"#");
            } else {
                helper.setText(R.id.alpha,""+mNameLetter.substring(0,1));
            }
            helper.setVisible(R.id.alpha,true);

        } else {
            // Despite the names, mPreviousName is this row's letter and mPositionName is the row
            // above. A header shows when this row has a letter and either the row above has none
            // or its first character differs. For letters A, A, B, the header shows on rows 0 and
            // 2 only.
            String mPreviousName = mPaintList.get(helper.getAdapterPosition()).getNameLetter();
            String mPositionName = mPaintList.get(helper.getAdapterPosition() - 1).getNameLetter();
            if (TextUtils.isEmpty(mPreviousName)) {
                // With no letter the header is removed and its text is left unset.
                helper.setGone(R.id.alpha,true);
            } else {
                if(TextUtils.isEmpty(mPositionName)){
                    helper.setGone(R.id.alpha,false);
                }else if(mPreviousName.substring(0,1).equals(mPositionName.substring(0,1))){
                    helper.setGone(R.id.alpha,true);
                }else{
                    helper.setGone(R.id.alpha,false);
                }
              if (TextUtils.isEmpty(mNameLetter)) {
                    helper.setText(R.id.alpha,"未知字母");
                } else {
                    helper.setText(R.id.alpha,""+mNameLetter.substring(0,1));
                }
            }
        }

        // In edit mode the selection mark shows the selected or unselected icon according to the
        // item's flag. Otherwise the mark is removed from the layout.
        if(isedit){
            helper.setGone(R.id.imageSelect,false);
            if(item.isIselect()){
                helper.setImageResource(R.id.imageSelect,R.drawable.icon_xuanze);
            }else{
                helper.setImageResource(R.id.imageSelect,R.drawable.icon_weixuanze);
            }
        }else{
            helper.setGone(R.id.imageSelect,true);
        }
        //设置是否关注
        TextView textView = helper.getView(R.id.tv_guanzhu);
        // A follow code of 0 gets gray text and the unfollowed background. Any other value is
        // treated as followed.
        if (item.getIsAttentWeChat() == 0) {
            helper.setText(R.id.tv_guanzhu, "未关注");
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.font_gray_4));

            helper.setBackgroundResource(R.id.tv_guanzhu, R.drawable.shape_weiguanzhu);
        } else {
            helper.setText(R.id.tv_guanzhu, "已关注");
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            helper.setBackgroundResource(R.id.tv_guanzhu, R.drawable.shape_yiguanzhu);
        }

        String mobile = item.getMobile();
        helper.setText(R.id.tv_mobile_phone, ""+mobile );

        String diseaseLable = item.getPatientDisGroupName();
        // A null or empty group name shows a fixed placeholder label.
        if (diseaseLable != null && !diseaseLable.equals("")) {
            helper.setText(R.id.tv_diseaselabel, diseaseLable);
        } else {
            helper.setText(R.id.tv_diseaselabel, "暂无标签" );
        }

        String patientName = item.getPatientName();
        if (TextUtils.isEmpty(patientName)){
            patientName="未知姓名";
        }
        helper.setText(R.id.patient_name, patientName);
        int userSex = item.getPatientSex();
        CircleImageView image = helper.getView(R.id.avatar);
        GlideUtils.loadPatientImage(item.getPicturePath(),image,userSex);

        // Codes 1, 2 and 3 set the sex text. Any other code clears it, so a recycled row does
        // not keep the previous value.
        if (userSex == 1) {
            helper.setText(R.id.sex, "男");

        } else if (userSex == 2) {

            helper.setText(R.id.sex, "女");

        } else if (userSex == 3) {
            helper.setText(R.id.sex, "未知");
        } else {
            helper.setText(R.id.sex, "");
        }
        String pativeAge = "";

        pativeAge= !TextUtils.isEmpty(item.getAge())?item.getAge():"";
        helper.setText(R.id.age, pativeAge);
        helper.setText(R.id.tv_dengji_time, "签到"+item.getRegisterNum()+"次");
        ImageView imagetype= helper.getView(R.id.imagetype);
        // Only tag value 1 shows the icon. INVISIBLE keeps the icon's space, so the rest of the
        // row does not move.
        if (item.getMemberTag()==1){
            imagetype.setImageResource(R.drawable.wechatpay);
            imagetype.setVisibility(View.VISIBLE);
        }else{
            imagetype.setVisibility(View.INVISIBLE);
        }

        // Source 1 shows the tv_from badge, and any other value removes it.
        if (item.getSource()==1){
            helper.setGone(R.id.tv_from,false);
        }else {
            helper.setGone(R.id.tv_from,true);
        }
    }
    /**
     * Replaces only the list used for neighbour comparisons. It neither changes the adapter data
     * nor redraws rows.
     */
    public void setDataList(List<PatientTagListEntity.ReturnDataBean> dataList) {
        this.mPaintList = dataList;
    }

    /**
     * Stores the edit flag, then calls notifyDataSetChanged so that every bound row runs convert
     * again with it.
     */
    public void setFresh( boolean isedit) {
        this.isedit=isedit;
        notifyDataSetChanged();
    }

}
