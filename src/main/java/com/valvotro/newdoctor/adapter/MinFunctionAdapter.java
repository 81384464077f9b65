/*
 * Binds AppLicationEntity entries to min_function_item rows. Each row shows the entry's
 * description, an icon chosen from that same description, and an unread badge when the entity
 * reports unread items.
 */
package com.valvotro.newdoctor.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.AppLicationEntity;
import com.valvotro.newdoctor.utils.AppLicationUtils;

import java.util.List;

public class MinFunctionAdapter extends BaseQuickAdapter<AppLicationEntity, BaseViewHolder> {
    private String TAG = "MyDiagnoseImageAdapter";
    private Gson mGson;
    private List<AppLicationEntity> datalist;
    private int type=0;

    public MinFunctionAdapter(List<AppLicationEntity> data) {
        super(R.layout.min_function_item, data);
        this.datalist = data;
        mGson = new Gson();
        this.type=type;
    }

    @Override
    protected void convert(final BaseViewHolder helper, AppLicationEntity item) {
        helper.setText(R.id.mFuncOne,""+item.getAppDesc());
        ImageView im_icon=helper.getView(R.id.im_picture);
        // The image source is whatever AppLicationUtils.getimageID returns for the description. It
        // is loaded with the application context, so the request follows the application's
        // lifecycle rather than an activity's.
        Glide.with(MyApplication.getContext()).load(AppLicationUtils.getimageID(item.getAppDesc())).into(im_icon);
        int unReadNum=item.getUnReadNum();
        // A count of zero or less hides the badge layout, while a count of 3 shows the layout with
        // the text "3". Rows are recycled, so the else branch is what clears a badge left over
        // from an earlier item.
        if(unReadNum>0){
            helper.setVisible(R.id.unread_num_layout,true);
            helper.setText(R.id.unread_num,""+unReadNum);
        }else  helper.setVisible(R.id.unread_num_layout,false);
    }
}
