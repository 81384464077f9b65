/*
 * Shows a full-width bottom sheet that lists medicine search results under a title. show()
 * replaces any earlier sheet and binds the list to MedicineAdviceDetailAdapter in a vertical
 * RecyclerView. It wires the close icon to the listener's cancel callback. Tapping a row opens the
 * detail screen for that medicine, records its name in search history, posts a refresh event on
 * RxBus and dismisses the sheet. Any exception while building is logged and leaves the sheet
 * unshown.
 */
package com.valvotro.newdoctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.MedicineAdviceDetailAdapter;
import com.valvotro.newdoctor.entity.MedicineSearchEntity;
import com.valvotro.newdoctor.ui.MedicineDetailActivity;
import com.valvotro.newdoctor.utils.LogUtils;
import com.valvotro.newdoctor.utils.RxBus;
import com.valvotro.newdoctor.utils.SaveSearchDiseaseUtils;

import java.util.List;

public class MdicineDialog {
    private Dialog mDialog;
    private Context mContext;

    public MdicineDialog(Context context){
        mContext = context;
    }



    /**
     * The same list goes to the adapter and is indexed again by row position on click. Positions
     * only line up while the list matches the rows the adapter shows.
     */
    public void show(final List<MedicineSearchEntity.ReturnDataBean>  medicineAdviceDetailModels, String title, final DialogListener listener){
        try {
            if(mDialog != null){
                mDialog.dismiss();
            }
            mDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle); // 创建dialog
            View dialogView = View.inflate(mContext, R.layout.dialog_advice_medicine, null);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setCancelable(false);
            mDialog.setContentView(dialogView);

            ImageView imClose = (ImageView) dialogView.findViewById(R.id.im_close);
            TextView tvTitle = (TextView) dialogView.findViewById(R.id.tv_title);
            final RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.recyleview);
            MedicineAdviceDetailAdapter adapterMedicines =new MedicineAdviceDetailAdapter(medicineAdviceDetailModels);
            recyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));
            recyclerView.setAdapter(adapterMedicines);
            // Concatenating with an empty string shows a null title as the text null instead of
            // throwing.
            tvTitle.setText("" + title);

            imClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is first used here, at click time and outside the try, so a
                    // null listener throws only when the close icon is tapped.
                    listener.cancel();
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                }
            });



            adapterMedicines.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                   // The detail screen gets the row's id under the MedicationId extra key. The
                   // name is saved to history, and the refresh_medicine_history event is posted so
                   // subscribers can reload it. The sheet is dismissed only after the activity has
                   // been started.
                   Intent intent = new Intent(mContext, MedicineDetailActivity.class);
                    intent.putExtra("MedicationId",medicineAdviceDetailModels.get(position).getId());
                    mContext.startActivity(intent);
                    SaveSearchDiseaseUtils.saveMedicine(medicineAdviceDetailModels.get(position).getName());
                    RxBus.get().post("refresh_medicine_history", true);
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                }
            });

            Window dialogWindow = mDialog.getWindow();
            // Anchored to the bottom edge with no vertical offset. The height is 42% of the screen
            // height cut toward zero, so a 2340 px tall screen gives 982 px.
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.y = 0; // 新位置Y坐标
            DisplayMetrics d = mContext.getResources().getDisplayMetrics(); // 获取屏幕尺寸
            double i  = 0.42;
            lp.height = (int) (d.heightPixels*i); // 高度为屏幕的0.42
            lp.width = WindowManager.LayoutParams.MATCH_PARENT ; // 宽度占满屏幕
            dialogWindow.setAttributes(lp);
            mDialog.show();


        } catch (Exception e) {
            LogUtils.e("LoadDialog  error!!!");
        }
    }

    private void close() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public interface DialogListener {
        void cancel();

        void remove(int position);

        void confirm();
    }
}
