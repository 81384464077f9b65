/*
 * Shows patients found by name or mobile as rows with name, age, sex and a masked phone number.
 * convert runs for each bound row and sets every view it uses on every call, so a recycled row
 * never keeps text from an earlier patient. The divider under a row is hidden only at the last
 * position of the list given to the constructor.
 */
package com.valvotro.newdoctor.adapter;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.GetPatientInfoByNameOrMobileEntity;

import java.util.List;

public class AddUserAdapter extends BaseQuickAdapter<GetPatientInfoByNameOrMobileEntity, BaseViewHolder> {


    /**
     * Used to find the last position when deciding about the divider, so it has to be the same
     * list the adapter shows, or the wrong row loses its divider.
     */
    private List<GetPatientInfoByNameOrMobileEntity> datalist;
    private String TAG = "MyDiagnoseImageAdapter";
    private int type = 0;

    private Gson mGson;

    public AddUserAdapter(@Nullable List<GetPatientInfoByNameOrMobileEntity> data) {
        super(R.layout.all_patientname_item, data);
        this.datalist = data;
        mGson = new Gson();

        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder holder, GetPatientInfoByNameOrMobileEntity item) {

        Log.d(TAG, holder.getAdapterPosition() + "");

        Log.d(TAG, datalist.size() + "");
        // With 5 patients, position 4 hides its divider and positions 0 to 3 show theirs. Both
        // branches set the visibility because rows are recycled.
        if (holder.getAdapterPosition() == datalist.size() - 1) {
            holder.setVisible(R.id.line,false);
        }else{
            holder.setVisible(R.id.line,true);

        }

        holder.setText(R.id.tv_task_title, item.getPatientName() + " ");

        String age = item.getPatientAge();
        // The suffix is added only when an age is present, e.g. "42" shows as 42岁, while a null or
        // empty age shows nothing.
        holder.setText(R.id.tv_age, (TextUtils.isEmpty(age) ? "" : age + "岁") + "");


        int patientSex = item.getPatientSex();
        // Only codes 1, 2 and 3 set a label. Any other code leaves tv_sex blank.
        holder.setText(R.id.tv_sex, "");
        switch (patientSex) {
            case 1:
                holder.setText(R.id.tv_sex, "男");
                break;
            case 2:
                holder.setText(R.id.tv_sex, "女");
                break;

            case 3:
                holder.setText(R.id.tv_sex, "未知");
                break;

        }

        // Masks the middle of the number. With 11 characters, the first 3 and last 4 are kept,
        // e.g. 12345678901 -> 123****8901. A longer number keeps its first 3 and its last 4. A
        // shorter or empty number leaves tv_phone blank.
        holder.setText(R.id.tv_phone, "");
        if (!TextUtils.isEmpty(item.getMobile())){
            if (item.getMobile().length() == 11){
                String substring = item.getMobile().substring(0, 3);
                String substring1 = item.getMobile().substring(7, 11);
                holder.setText(R.id.tv_phone, substring+"****"+substring1);
            }else if (item.getMobile().length() > 11){
                String substring = item.getMobile().substring(0, 3);
                String substring1 = item.getMobile().substring(item.getMobile().length() - 4, item.getMobile().length());
                holder.setText(R.id.tv_phone, substring+"****"+substring1);
            }
        }



    }

}
