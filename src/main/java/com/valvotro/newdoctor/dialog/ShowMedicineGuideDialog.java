/*
 * Shows a medicine guide's detail rows as a vertical list in a dialog 0.85 of the screen width.
 * Its one button dismisses the dialog and calls confirm(). A null entity or null detail list gives
 * an empty list rather than an error. Each show() builds a fresh dialog.
 */
package com.valvotro.newdoctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.AdviceGuideRecodeAdapter;
import com.valvotro.newdoctor.entity.ShowDialogEntity;
import com.valvotro.newdoctor.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the medication guide's details (name / value rows) that the guide page hands over.
 */
public class ShowMedicineGuideDialog {
    private Dialog mDialog;
    private Context mContext;

    public ShowMedicineGuideDialog(Context context) {
        mContext = context;
    }

    public void show(ShowDialogEntity entity, final DialogListener listener) {
        try {
            mDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
            View dialogView = View.inflate(mContext, R.layout.dialog_show_medicine_guide, null);
            mDialog.setContentView(dialogView);
            // The adapter gets its own new list, so it never receives null and later changes to
            // the entity's list don't reach it.
            List<ShowDialogEntity.DetailsBean> list = new ArrayList<>();
            if (entity != null && entity.getDetails() != null) {
                list.addAll(entity.getDetails());
            }
            RecyclerView recyclerView = dialogView.findViewById(R.id.rv_guide);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(new AdviceGuideRecodeAdapter(list));
            // closeThen dismisses before confirm() runs, so the caller can open another dialog
            // right away.
            Dialogs.closeThen(dialogView.findViewById(R.id.tv_dialog_confirm), mDialog, () -> listener.confirm());
            mDialog.show();
            // For example, 0.85 of a 1000-pixel-wide screen gives 850 pixels.
            Dialogs.widen(mDialog, 0.85);
        } catch (Exception e) {
            LogUtils.e("ShowMedicineGuideDialog  error!!!");
        }
    }

    public interface DialogListener {
        void cancel();

        void confirm();
    }
}
