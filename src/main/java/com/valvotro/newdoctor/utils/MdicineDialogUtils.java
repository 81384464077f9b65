/*
 * Shows a MdicineDialog for a list of medicine search results and a search key, passing a listener
 * whose confirm, cancel and remove callbacks all do nothing.
 */
package com.valvotro.newdoctor.utils;

import android.content.Context;

import com.valvotro.newdoctor.dialog.MdicineDialog;
import com.valvotro.newdoctor.entity.MedicineSearchEntity;

import java.util.List;

public class MdicineDialogUtils {

    /**
     * Builds a new instance on each call rather than returning a shared one.
     */
    public static MdicineDialogUtils getinstanse() {
        return new MdicineDialogUtils();
    }


    public void showMedicineDialog(List<MedicineSearchEntity.ReturnDataBean> data, String key, Context context) {
        new MdicineDialog(context).show(data, key, new MdicineDialog.DialogListener() {

            @Override
            public void confirm() {

            }

            @Override
            public void cancel() {

            }

            @Override
            public void remove(int drugId) {
            }
        });
    }


}
