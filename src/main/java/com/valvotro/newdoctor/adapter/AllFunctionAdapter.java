/*
 * Shows app functions as tiles with an icon and a description, plus an edit badge whose visibility
 * depends on an edit-mode flag. The icon is looked up from the description through
 * AppLicationUtils and loaded with Glide. setFresh switches the mode, but rows take up the change
 * only after the caller refreshes the adapter.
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

public class AllFunctionAdapter extends BaseQuickAdapter<AppLicationEntity, BaseViewHolder> {
    private List<AppLicationEntity> datalist;
    private String TAG = "MyDiagnoseImageAdapter";
    private int type = 0;

    private Gson mGson;
    private boolean isedit;


    public AllFunctionAdapter(@Nullable List<AppLicationEntity> data, boolean isedit) {
        super(R.layout.all_function_add, data);
        this.isedit = isedit;
        this.datalist = data;
        mGson = new Gson();
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder holder, AppLicationEntity item) {

        holder.setText(R.id.tv_desc, item.getAppDesc() + "");
        ImageView im_appicon = holder.getView(R.id.im_appicon);
        // The icon is picked by the description text, so changing a description changes which icon
        // is loaded.
        Glide.with(MyApplication.getContext()).load(AppLicationUtils.getimageID(item.getAppDesc())).into(im_appicon);

        // The badge shows only in edit mode and only for items not already selected: isedit false
        // hides it on every tile, and isedit true hides it on selected items.
        if (!isedit) {
            holder.setVisible(R.id.im_edit, false);
        } else {
            if (item.isIsselect()) {
                holder.setVisible(R.id.im_edit, false);
            } else {
                holder.setVisible(R.id.im_edit, true);

            }

        }

    }

    /**
     * Stores the callback for edit taps; calling this again replaces the earlier listener.
     */
    public void setOnEditListener(OnItemEditedClickListener listener) {
        this.listener = listener;
    }

    private AllFunctionAdapter.OnItemEditedClickListener listener;


    public interface OnItemEditedClickListener {
        void OnItemEdited(int position);

    }

    /**
     * Only updates the flag; a refresh such as notifyDataSetChanged must follow so convert runs
     * again with the new mode.
     */
    public void setFresh(boolean edit) {
        this.isedit = edit;
    }
}
