/*
 * Shows application entries as icon-and-description rows with an edit marker that appears in edit
 * mode. The icon is loaded through Glide from the value AppLicationUtils.getimageID returns for
 * the description. The marker's visibility follows the isedit flag, which setFresh changes.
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

public class SelectFunctionAdapter extends BaseQuickAdapter<AppLicationEntity, BaseViewHolder> {
    private int type = 0;
    private String TAG = "MyDiagnoseImageAdapter";
    private Gson mGson;
    private List<AppLicationEntity> datalist;
    private boolean isedit;

    public SelectFunctionAdapter(List<AppLicationEntity> data, boolean isedit) {
        super(R.layout.application_item, data);
        this.isedit=isedit;
        datalist = data;
        mGson = new Gson();
        this.type = type;
    }



    /**
     * The description also selects the icon, so two entries with the same description get the same
     * image.
     */
    @Override
    protected void convert(BaseViewHolder helper, AppLicationEntity item) {
        helper.setText(R.id.tv_desc,""+item.getAppDesc());

        ImageView imageView=helper.getView(R.id.im_appicon);
        Glide.with(MyApplication.getContext()).load(AppLicationUtils.getimageID(item.getAppDesc())).into(imageView);

        // Outside edit mode the marker becomes INVISIBLE, not gone, so the row keeps its size when
        // edit mode toggles.
        if(!isedit){
            helper.setVisible(R.id.im_edit,false);
        }else{
            helper.setVisible(R.id.im_edit,true);
        }

    }

    private OnItemEditedClickListener listener;

    public void setOnEditListener(OnItemEditedClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback that receives an item position. It is stored through setOnEditListener.
     */
    public interface OnItemEditedClickListener {
        void OnItemEdited(int position);
    }

    /**
     * Only stores the flag, without notifying the adapter. Callers must refresh the rows
     * themselves before the marker visibility changes on screen.
     */
    public void setFresh(boolean isedit) {
        this.isedit=isedit;
    }


}
