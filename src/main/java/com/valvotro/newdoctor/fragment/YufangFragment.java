/*
 * Shows one text block from fragment_text. It loads nothing itself and displays the string a
 * caller passes to refreshData, while the type argument is only read and logged.
 */
package com.valvotro.newdoctor.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.base.BasicFragment;

public class YufangFragment extends BasicFragment {

    private static final String TAG = "FindMedicineFragment";


    @BindView(R.id.tv_desc)
    TextView tvDesc;


    private String type = "0";

    /**
     * content is ignored. type is stored as a string argument for initView to read.
     */
    public static YufangFragment newInstance(String content,int type) {
        Bundle args = new Bundle();
        args.putString("type",type + "" );
        YufangFragment fragment = new YufangFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int initViewResId() {
        return R.layout.fragment_text;

    }

    @Override
    protected void otherViewClick(View view) {

    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initView() {
        type = getArguments().getString("type");

        Log.d(TAG, "type类型" + type);


    }




    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * info goes to setText as is, so a null shows as empty text, not "null". tvDesc must be bound
     * when this is called.
     */
    public void refreshData(String info){
        tvDesc.setText(info );
    }


}
