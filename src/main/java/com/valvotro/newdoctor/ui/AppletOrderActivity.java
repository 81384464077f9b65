/*
 * Shows a five-tab order list: each tab is an AppletFragment in a ViewPager, and one search box
 * filters the visible tab. initView creates one fragment per entry in tabs, attaches them through
 * AppletAdapter and links the TabLayout. It gives each tab a custom title view, with the first
 * marked selected. The page-change listener keeps currentSelect equal to the visible page. Each
 * text change sends that index and the trimmed text to that page's fragment through setSearch. The
 * right title action opens MyGoodsAdviceActivity.
 */
package com.valvotro.newdoctor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.AppletAdapter;
import com.valvotro.newdoctor.fragment.AppletFragment;
import com.valvotro.newdoctor.view.ClearEditText;

import java.util.ArrayList;
import java.util.List;

public class AppletOrderActivity extends BasActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.etPatientMsg)
    ClearEditText etPatientMsg;
    @BindView(R.id.imClear)
    ImageView imClear;
    /**
     * The order fixes tab positions 0 to 4 and the number of fragments; the index passed to
     * newInstance and setSearch equals the tab position.
     */
    private String[] tabs = {"全部", "待付款", "待自提", "已完成", "退款中"};
    private List<AppletFragment> tabFragmentList = new ArrayList<>();
    private boolean isUp = true;
    /**
     * Starts at 0 to match the initial page; changed only in onPageSelected.
     */
    private int currentSelect = 0;
    private String mSearchContent = "";

    @Override
    protected String setTitle() {
        return "小程序订单";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_shop_applet;
    }

    @Override
    protected void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // currentSelect must track the visible page because afterTextChanged uses it to
                // pick the fragment to filter.
                currentSelect = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        etPatientMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {
                // Any exception raised in this block, including from setSearch, is caught and
                // ignored.
                try {
                    if (TextUtils.isEmpty(s.toString())) {
                        imClear.setVisibility(View.GONE);
                    } else {
                        imClear.setVisibility(View.VISIBLE);
                    }
                    mSearchContent = etPatientMsg.getText().toString().trim();
                    // Only the visible fragment receives the text; for example, typing abc on tab
                    // 2 calls setSearch(2, "abc") on the fragment at index 2. Switching tabs does
                    // not resend it.
                    tabFragmentList.get(currentSelect).setSearch(currentSelect, mSearchContent);
                } catch (Exception e) {
                }
            }
        });
        imClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which hides the clear icon and sends
                // an empty search to the current tab.
                etPatientMsg.setText("");
            }
        });
    }

    @Override
    protected void onRightTvClick(View view) {
        Intent i = new Intent(this, MyGoodsAdviceActivity.class);
        startActivity(i);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        for (int i = 0; i < tabs.length; i++) {
            // Every fragment gets the same fixed title; the visible tab titles come from tabs in
            // the loop below.
            String title = "我是标题";
            tabFragmentList.add(AppletFragment.newInstance(title, i));
        }
        viewPager.setAdapter(new AppletAdapter(getSupportFragmentManager(), tabFragmentList));
        // The false argument stops the TabLayout from repopulating tabs when the adapter's data
        // changes, which would discard the custom views set below.
        tabLayout.setupWithViewPager(viewPager, false);

        for (int i = 0; i < tabs.length; i++) {
            // Relies on setupWithViewPager having created one tab per adapter page, which is one
            // per entry in tabs.
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_item);
            // Only tab 0 starts selected, matching currentSelect's initial value of 0.
            if(i==0){
                tab.getCustomView().findViewById(R.id.tv_title).setSelected(true);
            }
            TextView title = tab.getCustomView().findViewById(R.id.tv_title);
            title.setText(tabs[i]);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
