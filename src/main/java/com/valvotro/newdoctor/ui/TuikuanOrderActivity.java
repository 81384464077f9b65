/*
 * Shows a pager of TuikuanFragment pages, one per entry in `tabs`, under a TabLayout, and sends
 * the search box text to whichever page is currently selected. `initView` builds the fragments and
 * the custom tab views. `initListener` wires up the page-change listener, the search text watcher
 * and the clear icon. The page-change listener writes `currentSelect` and the watcher reads it to
 * pick the target fragment. Both hooks dereference the ButterKnife-bound fields, so they rely on
 * those views being bound before they run.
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
import com.valvotro.newdoctor.adapter.TuikuanAdapter;
import com.valvotro.newdoctor.fragment.TuikuanFragment;
import com.valvotro.newdoctor.view.ClearEditText;

import java.util.ArrayList;
import java.util.List;

public class TuikuanOrderActivity extends BasActivity {


    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.im_clear)
    ImageView imClear;
    /**
     * The length of this array sets how many fragments and tabs are built. Index i means the same
     * page in `tabs`, `tabFragmentList`, the pager and `currentSelect`.
     */
    private String[] tabs = {"全部", "待退款审核", "退款处理中", "退款处理异常", "退款成功"};
    /**
     * Filled in tab order by `initView`, so pager position i is `tabFragmentList.get(i)`.
     */
    private List<TuikuanFragment> tabFragmentList = new ArrayList<>();

    private boolean isUp = true;
    /**
     * Holds the latest trimmed search text and starts empty.
     */
    private String mSearchContent = "";
    /**
     * Starts at 0, which matches the first tab that `initView` marks as selected.
     */
    private int currentSelect = 0;

    @Override
    protected void initListener() {


        //设置viewpage滑动监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only records the index. The newly selected page gets the search text the next
                // time the text changes.
                currentSelect = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Emptiness is tested on the untrimmed text, so the clear icon stays visible when
                // the box holds only spaces.
                if (TextUtils.isEmpty(editable.toString())) {
                    imClear.setVisibility(View.GONE);
                } else {
                    imClear.setVisibility(View.VISIBLE);
                }
                // Trimming means "  ab " is sent as "ab", and an all-space entry is sent as "".
                mSearchContent = etSearch.getText().toString().trim();
                // Goes only to the fragment at `currentSelect`, which also receives its own index.
                tabFragmentList.get(currentSelect).setSearch(currentSelect, mSearchContent + "");
            }
        });

        imClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting the text to "" fires `afterTextChanged`, which hides the icon and sends
                // an empty search to the current page.
                etSearch.setText("");
            }
        });

    }


    @Override
    protected void onRightTvClick(View view) {
        // Opens EditTuikuanActivity with the ActivityOrderId extra set to the fixed string "11".
        Intent intent = new Intent(this, EditTuikuanActivity.class);
        intent.putExtra("ActivityOrderId", "11");
        startActivity(intent);
    }

    @Override
    protected void initView() {


        // Builds one fragment per tab and passes each its index i. Every fragment gets the same
        // title argument.
        for (int i = 0; i < tabs.length; i++) {
            tabFragmentList.add(TuikuanFragment.newInstance("我是标题", i));
        }
        //绑定Viewpage适配器
        viewPager.setAdapter(new TuikuanAdapter(getSupportFragmentManager(), tabFragmentList));
        //绑定tab和viewpage
        tabLayout.setupWithViewPager(viewPager, false);
        // The tabs exist only after `setupWithViewPager`. `getTabAt(i)` returns null if the
        // adapter yields fewer pages than `tabs.length`, and the next line would then throw.
        for (int i = 0; i < tabs.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // The `tab_item` layout replaces the default label, so the title text is written to
            // its `tv_title` view and not through the tab's own text.
            tab.setCustomView(R.layout.tab_item);
            if (i == 0) {
                // Marks the first tab's title as selected by hand, in step with `currentSelect`
                // starting at 0.
                tab.getCustomView().findViewById(R.id.tv_title).setSelected(true);
            }
            ((TextView) tab.getCustomView().findViewById(R.id.tv_title)).setText(tabs[i]);
        }
    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_tuikuan;
    }

    @Override
    protected String setTitle() {
        return "退款订单";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The annotated fields stay null until this call has returned.
        ButterKnife.bind(this);

    }


}
