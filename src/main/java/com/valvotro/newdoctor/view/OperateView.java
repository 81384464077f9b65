/*
 * Home section that loads the entries from AppLicationUtils.getYunying under the title 运营管理; both
 * constructors load the same entries, so creating it in code or from a layout gives the same view.
 */
package com.valvotro.newdoctor.view;

import android.content.Context;
import android.util.AttributeSet;

import com.valvotro.newdoctor.base.BaseHomeView;
import com.valvotro.newdoctor.utils.AppLicationUtils;

/**
 * Home section of the operations entries.
 */
public class OperateView extends BaseHomeView {

    public OperateView(Context context) {
        super(context);
        setData(AppLicationUtils.getYunying());
    }

    public OperateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setData(AppLicationUtils.getYunying());
    }

    @Override
    public String setTitle() {
        return "运营管理";
    }
}
