/*
 * Keeps one static loading dialog for the whole app. show() walks the context's wrapper chain to
 * find its Activity. If a dialog is already showing over that activity, it is reused; otherwise
 * the old one is cleared and a new spinner owned by that activity is shown. clear() dismisses the
 * dialog and forgets it, and both methods log errors instead of throwing.
 */
package com.valvotro.newdoctor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.utils.LogUtils;

/**
 * The app-wide loading spinner: one dialog at a time, shown over the activity of the given
 * context and closed by clear().
 */
public class LoadDialog {
    /**
     * Shared by every caller; null before the first show() and after clear().
     */
    private static Dialog mDialog;

    public static void show(Context context) {
        try {
            Activity activity = findActivity(context);
            // Without an activity window there is nothing to show the spinner over.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if (mDialog != null) {
                // A second show() for the same visible activity returns here, so repeated calls
                // never stack spinners.
                if (mDialog.getOwnerActivity() == activity && mDialog.isShowing()) {
                    return;
                }
                clear();
            }
            mDialog = new Dialog(activity, R.style.ActionSheetDialogStyle);
            // Records the owner that the reuse check above compares against.
            mDialog.setOwnerActivity(activity);
            mDialog.setContentView(View.inflate(activity, R.layout.dialog_load, null));
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.show();
        } catch (Exception e) {
            LogUtils.e("LoadDialog  error!!!");
        }
    }

    public static void clear() {
        try {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        } catch (Exception e) {
            LogUtils.e("LoadDialog  error!!!");
        }
        // Set to null even when dismiss() threw, so the next show() starts fresh.
        mDialog = null;
    }

    private static Activity findActivity(Context context) {
        // Peels off wrapper layers: a themed wrapper around an activity resolves to that activity.
        // An application context ends the loop at a base context that is not a wrapper, and null
        // is returned.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
