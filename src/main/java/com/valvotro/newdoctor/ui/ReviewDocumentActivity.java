/*
 * Shows a document in the MuPDF DocumentActivity, hiding the sign-report view. When isFromChat is
 * "1" it also hides the right-hand view. The right-hand view then gets a click listener whose body
 * takes no action.
 */
package com.valvotro.newdoctor.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.artifex.mupdf.viewer.DocumentActivity;

public class ReviewDocumentActivity extends DocumentActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The parent's onCreate runs first; the null checks let the code cope with views the
        // parent left unset.
        super.onCreate(savedInstanceState);

        if(tvSignReport!=null){
            tvSignReport.setVisibility(View.GONE);
        }
        // TextUtils.isEmpty treats null and "" alike, so either one keeps tvRigth visible.
        if(!TextUtils.isEmpty(isFromChat)){
            if(isFromChat.equals("1")){
                if(tvRigth!=null){
                    tvRigth.setVisibility(View.GONE);
                }
            }
        }
        if(tvRigth!=null){
            tvRigth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }
}
