/*
 * Binds application function entries into min_function_item as a tile. Each tile has a label from
 * the entry's description and an icon looked up from that same description through
 * AppLicationUtils.getimageID. An unread badge shows a count or a claim label depending on
 * getUnReadNum.
 */
package com.valvotro.newdoctor.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.AppLicationEntity;
import com.valvotro.newdoctor.utils.AppLicationUtils;

import java.util.List;

public class HomeFunctionAdapter extends BaseQuickAdapter<AppLicationEntity, BaseViewHolder> {
    private List<AppLicationEntity> datalist;
    private String TAG = "MyDiagnoseImageAdapter";
    private Gson mGson;
    private int type = 0;

    public HomeFunctionAdapter(@Nullable List<AppLicationEntity> datalist) {
        super(R.layout.min_function_item, datalist);
        this.datalist = datalist;
        mGson = new Gson();
        this.type = type;
    }

    @Override
    protected void convert(final BaseViewHolder helper, AppLicationEntity item) {
        // The description is both the visible label and the key for the icon lookup below.
        // Changing its text changes both.
        helper.setText(R.id.mFuncOne, "" + item.getAppDesc());
        ImageView imageView = helper.getView(R.id.im_picture);

        // Loads through the application context, so the request is not tied to any screen's
        // lifecycle.
        Glide.with(MyApplication.getContext()).load(AppLicationUtils.getimageID(item.getAppDesc())).into(imageView);

        // For example, 3 shows the badge with "3", -1 shows it with the claim text, and 0 or -2
        // hide it. The badge is hidden explicitly so recycled tiles do not keep an old count.
        int unReadNum = item.getUnReadNum();
        // -1 marks an entry that can be claimed
        if (unReadNum > 0) {
            helper.setVisible(R.id.unread_num_layout, true);
            helper.setText(R.id.unread_num, unReadNum + "");
        } else if (unReadNum == -1) {
            helper.setVisible(R.id.unread_num_layout, true);
            helper.setText(R.id.unread_num, "可领取");
        } else {
            helper.setVisible(R.id.unread_num_layout, false);
        }
    }

}
