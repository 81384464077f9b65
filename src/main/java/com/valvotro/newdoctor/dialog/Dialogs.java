package com.valvotro.newdoctor.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * The steps the app's own dialogs share: a button that closes its dialog before the caller hears of it, and a
 * window as wide as a part of the screen.
 */
final class Dialogs {
    private Dialogs() {
    }

    static void closeThen(View button, final Dialog dialog, final Runnable then) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                then.run();
            }
        });
    }

    /** Call after show(): the window's width as that part of the screen's. */
    static void widen(Dialog dialog, double part) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (dialog.getContext().getResources().getDisplayMetrics().widthPixels * part);
        window.setAttributes(lp);
    }
}
