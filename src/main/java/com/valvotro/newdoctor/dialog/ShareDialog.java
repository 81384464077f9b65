/*
 * Shows a confirm dialog listing the chosen patients in a five-column grid, titled with how many
 * will receive the message. Tapping a patient removes it from the caller's own list, updates the
 * adapter and the title, and reports the patient's id. When the last patient is removed, the
 * dialog closes and cancel() runs. The cancel and send buttons dismiss the dialog and then call
 * cancel() or confirm().
 */
package com.valvotro.newdoctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.PatientSelectAdapter;
import com.valvotro.newdoctor.entity.PatientTagListEntity;
import com.valvotro.newdoctor.utils.LogUtils;

import java.util.List;

/**
 * Confirms sending to the picked patients. Tapping a patient takes it out of the given list (the
 * caller's own selection list) and reports its patientId through remove(); 发送 calls confirm().
 */
public class ShareDialog {
    private Dialog mDialog;
    private Context mContext;

    public ShareDialog(Context context) {
        mContext = context;
    }

    public void show(final List<PatientTagListEntity.ReturnDataBean> list, final DialogListener listener) {
        try {
            // Dismisses the dialog from any earlier show() on this instance before building a new
            // one.
            if (mDialog != null) {
                mDialog.dismiss();
            }
            mDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
            View dialogView = View.inflate(mContext, R.layout.dialog_share_patient, null);
            // Outside taps don't close it, but the back key still does, and that path calls no
            // listener method.
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setContentView(dialogView);
            final TextView tvTitle = dialogView.findViewById(R.id.tv_share_title);
            // For example, three patients give 发送给3位用户.
            tvTitle.setText("发送给" + list.size() + "位用户");
            RecyclerView recyclerView = dialogView.findViewById(R.id.rv_patient);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
            // The adapter draws this same list, so removals below change what it shows.
            final PatientSelectAdapter adapter = new PatientSelectAdapter(list);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> a, View view, int position) {
                    // The id must be read before removal, because afterwards this position holds
                    // the next patient.
                    int patientId = list.get(position).getPatientId();
                    list.remove(position);
                    // Animates only the removed cell instead of redrawing the whole grid.
                    adapter.notifyItemRemoved(position);
                    tvTitle.setText("发送给" + list.size() + "位用户");
                    listener.remove(patientId);
                    // Removing the last patient sets the title to 发送给0位用户, reports remove(id),
                    // then closes the dialog and calls cancel().
                    if (list.isEmpty()) {
                        mDialog.dismiss();
                        listener.cancel();
                    }
                }
            });
            Dialogs.closeThen(dialogView.findViewById(R.id.tv_dialog_cancel), mDialog, () -> listener.cancel());
            Dialogs.closeThen(dialogView.findViewById(R.id.tv_dialog_confirm), mDialog, () -> listener.confirm());
            mDialog.show();
            Dialogs.widen(mDialog, 0.85);
        } catch (Exception e) {
            LogUtils.e("ShareDialog  error!!!");
        }
    }

    public interface DialogListener {
        void confirm();

        void cancel();

        void remove(int patientId);
    }
}
