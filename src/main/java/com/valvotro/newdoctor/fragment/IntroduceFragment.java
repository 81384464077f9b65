/*
 * Holds three ExpandableTextView sections whose text is set from outside through refreshReason,
 * refreshZhiliao and refreshRzhengzhuang. The fragment makes no requests and fills nothing on its
 * own. newInstance puts an int argument into the arguments Bundle as a string.
 */
package com.valvotro.newdoctor.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.IntroduceAdapter;
import com.valvotro.newdoctor.base.BasicFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link IntroduceFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class IntroduceFragment extends BasicFragment {

    private static final String TAG = "FindMedicineFragment";
    private IntroduceAdapter mPriceAdapter;


    @BindView(R.id.tv_reason)
    ExpandableTextView tvReason;
    @BindView(R.id.tv_zhiliao)
    ExpandableTextView tvZhiliao;
    @BindView(R.id.tv_zhenghzuang)
    ExpandableTextView tvZhenghzuang;

    public IntroduceFragment() {
        // Required empty public constructor
    }

    private List<String> mdescList = new ArrayList<>();

    /**
     * param2 is stored as a decimal string under "type"; for example, 4 becomes "4".
     */
    public static IntroduceFragment newInstance(String param1, int param2) {
        Bundle args = new Bundle();

        args.putString("type", "" + param2);
        IntroduceFragment fragment = new IntroduceFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int initViewResId() {
        return R.layout.fragment_introduce;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();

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

    /**
     * The three refresh methods need the views to be bound. The fields are set by
     * IntroduceFragment_ViewBinding and nulled on unbind, so a call before binding or after
     * unbinding hits a null field.
     */
    public void refreshReason(String content) {
        tvReason.setContent(content);
    }

    public void refreshZhiliao(String content) {
        tvZhiliao.setContent(content);
    }

    public void refreshRzhengzhuang(String content) {
        tvZhenghzuang.setContent(content);
    }

}
