/*
 * Binds one row per daily task type, showing its name (with fallback text when empty), its total
 * count, and an icon that AppLicationUtils.getimageID looks up from the name and Glide loads
 * through the application context.
 */
package com.valvotro.newdoctor.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.utils.AppLicationUtils;
import com.valvotro.okhttp.entity.DailyTaskEntity;

import java.util.List;

public class TaskAdapter extends BaseQuickAdapter<DailyTaskEntity.ChronicTaskTypeSumBean, BaseViewHolder> {

    private List<DailyTaskEntity.ChronicTaskTypeSumBean> datalist;
    private Gson mGson;

    private String TAG = "MyDiagnoseImageAdapter";

    public TaskAdapter(List<DailyTaskEntity.ChronicTaskTypeSumBean> data) {
        super(R.layout.task_item, data);
        this.datalist = data;
        mGson = new Gson();

    }


    @Override
    protected void convert(BaseViewHolder helper, DailyTaskEntity.ChronicTaskTypeSumBean item) {

        helper.setText(R.id.tv_title, TextUtils.isEmpty(item.getTaskTypeName()) ? "未知任务" : item.getTaskTypeName());

        // Concatenating with an empty string passes the count as text, e.g. 3 becomes "3".
        helper.setText(R.id.tv_count, "" + item.getTotalCount());
        ImageView typeimg = (ImageView) helper.getView(R.id.icon_type);
        // The icon lookup gets the raw name, not the fallback label, so an empty name reaches the
        // helper as it is.
        int imid = AppLicationUtils.getimageID(item.getTaskTypeName());
        Glide.with(MyApplication.getContext()).load(imid).into(typeimg);


    }
}
