/*
 * Builds and shows a popup listing the given medicine entries, and saves the distinct common
 * medication ids of those entries in preferences as JSON under "activityDialog". Tapping a row
 * opens the detail screen with the tapped position and the whole list, and the close icon
 * dismisses the popup. Each instance keeps at most one live dialog, because every show dismisses
 * the previous one first.
 */
package com.valvotro.newdoctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.ActivityDialogAdapter;
import com.valvotro.newdoctor.entity.ActivityDialogEntity;
import com.valvotro.newdoctor.entity.MedicineListEntity;
import com.valvotro.newdoctor.ui.TeyaoDetailActivity;
import com.valvotro.newdoctor.utils.LogUtils;
import com.valvotro.newdoctor.utils.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ActivityDialog {
    private Context mContext;
    /**
     * The dialog from the latest show; show and close dismiss it before it is replaced or when it
     * is hidden.
     */
    private Dialog mDialog;

    public interface DialogListener {
        void confirm();

        void cancel();
    }

    public ActivityDialog(Context context) {
        this.mContext = context;
    }

    public void show(List<MedicineListEntity.ReturnDataBean> returnDataBean,ActivityDialog.DialogListener listener) {
        try {
            // Dismisses a dialog still showing from an earlier call, so this instance never stacks
            // two popups.
            if (mDialog != null) {
                mDialog.dismiss();
            }

            mDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
            View view1 = View.inflate(mContext, R.layout.dialog_activity, null);
            // The back key and outside taps are both ignored, so the close icon is the way out.
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setCancelable(false);
            mDialog.setContentView(view1);

            ActivityDialogEntity entity=new ActivityDialogEntity();
            // Keeps each id once, in first-seen order: ids 5, 3, 5 give [5, 3].
            List<Integer>list=new ArrayList<>();
            for (int i = 0; i <returnDataBean.size() ; i++) {
                if (!list.contains(returnDataBean.get(i).getMedicationCommonId())){
                    list.add(returnDataBean.get(i).getMedicationCommonId());
                }
            }
            entity.setList(list);

            // Overwrites the stored value on every show, so it reflects only the latest list.
            SpUtils.put("activityDialog",""+new Gson().toJson(entity));

            ImageView im_close=view1.findViewById(R.id.im_close);
            RecyclerView recyleview=view1.findViewById(R.id.recyleview);
            ActivityDialogAdapter activityDialogAdapter=new ActivityDialogAdapter(returnDataBean);
            recyleview.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));
            recyleview.setAdapter(activityDialogAdapter);
            activityDialogAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    Intent intent6 = new Intent(mContext, TeyaoDetailActivity.class);
                    // The detail screen gets the full list plus the tapped index, so it can show
                    // that entry among the others.
                    intent6.putExtra("position",position);
                    intent6.putExtra("bean", (Serializable) returnDataBean);
                    mContext.startActivity(intent6);
                }
            });
            im_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                }
            });
            mDialog.setContentView(view1);

            Window dialogWindow = mDialog.getWindow();
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            //设置弹出对话框大小
            DisplayMetrics dis = mContext.getResources().getDisplayMetrics();
            // 80% of the screen in pixels, truncated: a 1080 x 1920 screen gives 864 x 1536.
            params.width = (int) (dis.widthPixels * .8);
            params.height = (int) (dis.heightPixels * .8);
            dialogWindow.setAttributes(params);

            mDialog.show();

        } catch (Exception ex) {
            LogUtils.e("LoadDialog  error!!!");
        }

    }

    private void close() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

}
