/*
 * Supplies the same activity popup layout as a fragment dialog, inflating it without a parent and
 * attaching no data or listeners.
 */
package com.valvotro.newdoctor.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.valvotro.newdoctor.R;

public class ActivityFragmentDialog extends DialogFragment {

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View view = inflater.inflate(R.layout.dialog_activity, null);
       return view;
   }
}
