/*
 * Shows a bottom sheet holding a date picker preset to today. Confirm dismisses the sheet and
 * passes the picked day to confirm() as a zero-padded year-month-day string, while cancel only
 * dismisses and reports. Each show() makes a new dialog.
 */
package com.valvotro.newdoctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;

import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.utils.LogUtils;

import java.util.Calendar;
import java.util.Locale;

/**
 * Bottom date picker; 确定 hands the chosen day to confirm() as "yyyy-MM-dd".
 */
public class TimeSelectDialog {
    private Dialog mDialog;
    private Context mContext;

    public TimeSelectDialog(Context context) {
        mContext = context;
    }

    public void show(final DialogListener listener) {
        try {
            mDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
            View dialogView = View.inflate(mContext, R.layout.dialog_time_select, null);
            mDialog.setContentView(dialogView);
            final DatePicker datePicker = dialogView.findViewById(R.id.date_picker);
            // it opens on today, the day its caller's screen shows until one is picked
            Calendar today = Calendar.getInstance();
            // Calendar.MONTH and DatePicker both count months from 0, so the value passes through
            // unchanged.
            datePicker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
            Dialogs.closeThen(dialogView.findViewById(R.id.tv_dialog_cancel), mDialog, () -> listener.cancel());
            // getMonth() counts from 0, hence the +1: month index 2 and day 5 become -03-05 after
            // the four-digit year, and a three-digit year is padded with a leading 0. Locale.CHINA
            // keeps the digits ASCII whatever the device locale is.
            Dialogs.closeThen(dialogView.findViewById(R.id.tv_dialog_confirm), mDialog, () -> listener.confirm(
                    String.format(Locale.CHINA, "%04d-%02d-%02d", datePicker.getYear(), datePicker.getMonth() + 1,
                            datePicker.getDayOfMonth())));
            Window dialogWindow = mDialog.getWindow();
            // Bottom gravity with full width gives a sheet along the foot of the screen.
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
            mDialog.show();
        } catch (Exception e) {
            LogUtils.e("TimeSelectDialog  error!!!");
        }
    }

    public interface DialogListener {
        void cancel();

        void confirm(String time);
    }
}
