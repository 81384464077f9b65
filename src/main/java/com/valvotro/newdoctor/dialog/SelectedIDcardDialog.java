package com.valvotro.newdoctor.dialog;

import android.app.Activity;

/**
 * The photo / gallery sheet for an ID card: the camera answers with request code 6 (photo at
 * getPicturePath()), the gallery with 7.
 */
public class SelectedIDcardDialog extends SelectedPictureDialog {

    public SelectedIDcardDialog(Activity activity, String name) {
        super(activity, name, "识别身份证", 6, 7);
    }
}
