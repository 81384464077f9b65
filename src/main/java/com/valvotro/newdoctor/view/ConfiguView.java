/*
 * A BaseHomeView subclass whose only behaviour of its own is returning the title "配置管理". Its three
 * constructors pass straight through to the superclass.
 */
package com.valvotro.newdoctor.view;

import android.content.Context;
import android.util.AttributeSet;

import com.valvotro.newdoctor.base.BaseHomeView;

public class ConfiguView extends BaseHomeView {

    public ConfiguView(Context context) {
        super(context);
    }

    public ConfiguView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConfiguView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String setTitle() {
        return "配置管理";
    }
}
