// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves: only the members
// this app calls.
package com.bigkoo.pickerview.view;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

/** One column of options under a 取消 / title / 确定 bar; tapping a row selects it, 确定 confirms. */
public class OptionsPickerView<T> extends BasePickerView {
    private final LinearLayout rows;
    private final ScrollView scroll;
    private List<T> items = new ArrayList<>();
    private int selectedIndex;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        contentContainer.addView(topBar(options.titleText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData(v);
            }
        }));
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        scroll = new ScrollView(context);
        scroll.addView(rows);
        contentContainer.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setPicker(List<T> optionsItems) {
        items = optionsItems != null ? optionsItems : new ArrayList<T>();
        rows.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            TextView row = new TextView(context);
            row.setText(String.valueOf(items.get(i)));
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                    if (options.optionsSelectChangeListener != null) {
                        options.optionsSelectChangeListener.onOptionsSelectChanged(index, 0, 0);
                    }
                }
            });
            rows.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        }
        int visible = Math.max(1, Math.min(items.size(), options.itemsVisibleCount));
        scroll.getLayoutParams().height = visible * dp(44);
        select(0);
    }

    public void setSelectOptions(int option1) {
        if (option1 >= 0 && option1 < items.size()) {
            select(option1);
        }
    }

    private void select(int index) {
        selectedIndex = index;
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = (TextView) rows.getChildAt(i);
            row.setTextColor(i == index ? 0xFF2A2A2A : 0xFFA8A8A8);
            row.setBackgroundColor(i == index ? 0xFFEEEEEE : 0x00000000);
        }
    }

    private void returnData(View submit) {
        if (options.optionsSelectListener != null && selectedIndex < items.size()) {
            options.optionsSelectListener.onOptionsSelect(selectedIndex, 0, 0, clickView != null ? clickView : submit);
        }
        dismiss();
    }
}
