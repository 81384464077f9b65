package com.valvotro.newdoctor.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valvotro.newdoctor.dialog.LoadDialog;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments: inflates initViewResId(), binds its views with ButterKnife, then
 * runs initView, initListener and initData in that order. The bindings are kept for the
 * fragment's life, since bus callbacks may still reach them after its view is gone. Clicks on
 * views that have this fragment as listener go to otherViewClick.
 */
public abstract class BasicFragment extends Fragment implements View.OnClickListener {
    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(initViewResId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListener();
        initData();
    }

    /**
     * 显示或关闭加载框
     */
    protected void loading(boolean isShow) {
        if (isShow) {
            LoadDialog.show(getActivity());
        } else {
            LoadDialog.clear();
        }
    }

    @Override
    public void onClick(View v) {
        otherViewClick(v);
    }

    protected abstract int initViewResId();

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void initData();

    protected abstract void otherViewClick(View view);
}
