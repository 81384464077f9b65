/*
 * Fragment that inflates fragment_text and binds its tv_desc TextView. newInstance saves position
 * as the "type" argument, and initView reads that back into the type field and logs it. Its data,
 * listener and click hooks are empty.
 */
package com.valvotro.newdoctor.fragment.medcineFragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.base.BasicFragment;

public class MedicineVideoFragment extends BasicFragment {
    private static final String TAG = "FindMedicineFragment";
    private String type = "0";
    @BindView(R.id.tv_desc)
    TextView tvDesc;

    public static MedicineVideoFragment newInstance(String type, int position) {
        Bundle args = new Bundle();
        // position is stored as text, so position 2 becomes "2".
        args.putString("type", "" + position);
        MedicineVideoFragment fragment = new MedicineVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initViewResId() {
        return R.layout.fragment_text;
    }

    @Override
    protected void initView() {
        // Throws a NullPointerException if the fragment has no arguments, so it must be created
        // through newInstance.
        type = getArguments().getString("type");
        Log.d(TAG, "type类型" +type);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void otherViewClick(View view) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
