/*
 * Hosts a product promotion screen with four tabs, each a GoodsAdviceFragment given its tab index,
 * in a ViewPager linked to a TabLayout. A page change listener keeps currentSelect in step with
 * the visible page, and the search box passes its trimmed text to that page's fragment. The last
 * tab carries an arrow control that flips a price sort direction and asks that fragment to
 * refresh, or first moves to that tab. The title bar's right text opens MyGoodsAdviceActivity.
 */
package com.valvotro.newdoctor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.ViewPagerAdapter;
import com.valvotro.newdoctor.fragment.GoodsAdviceFragment;
import com.valvotro.newdoctor.view.ClearEditText;

import java.util.ArrayList;
import java.util.List;

public class GoodsAdviceActivity extends BasActivity {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Tab titles; their count sets how many fragments and tabs are built, and index 3 is the price
     * tab with the sort arrow.
     */
    private String[] tabs = {"佣金", "最新", "销量", "价格"};
    private List<Fragment> tabFragmentList = new ArrayList<>();
    @BindView(R.id.et_patient_msg)
    ClearEditText etPatientMsg;
    @BindView(R.id.im_clear)
    ImageView imClear;
    /**
     * Current sort direction for the price tab; true asks for a refresh with 1, false with 0.
     */
    private boolean isUp = false;
    /**
     * Index of the visible page, kept by onPageSelected and used to pick which fragment receives
     * search text.
     */
    private int currentSelect = 0;
    private String mMedicationName = "";

    /**
     * Also sets the title bar's right text, whose clicks arrive in onRightTvClick.
     */
    @Override
    protected String setTitle() {
        setRightText("我的推广");
        return "商品推广";
    }

    @Override
    protected void initListener() {

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentSelect = position;


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        etPatientMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) imClear.setVisibility(View.GONE);
                else imClear.setVisibility(View.VISIBLE);
                // Only the fragment at currentSelect receives the search, together with its own
                // index; the other pages are not told of it.
                mMedicationName = etPatientMsg.getText().toString().trim();
                // The cast holds because initView fills tabFragmentList only with
                // GoodsAdviceFragment instances.
                GoodsAdviceFragment fragment = (GoodsAdviceFragment) tabFragmentList.get(currentSelect);
                fragment.setSearch(currentSelect, mMedicationName);

            }
        });
    }


    @Override
    protected void onRightTvClick(View view) {
        Intent intent = new Intent(this, MyGoodsAdviceActivity.class);
        startActivity(intent);

    }

    @Override
    protected void initView() {

        // One fragment per title, in the same order, so page i matches tab i.
        for (int i = 0; i < tabs.length; i++) {
            tabFragmentList.add(GoodsAdviceFragment.newInstance("我是标题", i));
        }

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), tabFragmentList);
        viewPager.setAdapter(adapter);
        // Tabs are created from the adapter's pages, so getTabAt below finds one per fragment;
        // false keeps the TabLayout from rebuilding its tabs when the adapter's content changes.
        tabLayout.setupWithViewPager(viewPager, false);
        for (int i = 0; i < tabs.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Index 3 uses a layout with an image and a clickable lv_up_down area; both layouts
            // must hold a tv_title view, since it is looked up for every tab.
            if (i == 3) {
                tab.setCustomView(R.layout.tab_item_image);
            } else {
                tab.setCustomView(R.layout.tab_item);
            }
            // Marks the first tab's title as selected at start, matching the page the ViewPager
            // opens on.
            if (i == 0)
                tab.getCustomView().findViewById(R.id.tv_title).setSelected(true);
            TextView tabTextView = tab.getCustomView().findViewById(R.id.tv_title);
            if (i == 3) {
                ImageView imageView = tab.getCustomView().findViewById(R.id.im);
                LinearLayout lv_up_down = tab.getCustomView().findViewById(R.id.lv_up_down);
                // toggles the price sort direction, or switches to the price tab first
                lv_up_down.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The direction flips on every click, before the page check, including a
                        // click that only switches to the price tab.
                        isUp = !isUp;
                        // On the price tab the icon and the refresh follow the new direction, e.g.
                        // from false a click sets isUp true, shows the up icon and calls
                        // reFreshData(1).
                        if (currentSelect == 3) {
                            GoodsAdviceFragment fragment = (GoodsAdviceFragment) tabFragmentList.get(3);
                            if (isUp) {
                                Log.d("方向", "===上");
                                imageView.setImageResource(R.drawable.icon_shanghua);
                                fragment.reFreshData(1);
                            } else {
                                Log.d("方向", "===下");
                                imageView.setImageResource(R.drawable.icon_gengduo_down);
                                fragment.reFreshData(0);
                            }
                        } else {
                            // From any other tab the click only moves the pager to the price tab.
                            viewPager.setCurrentItem(3);
                        }


                    }
                });

            }
            // The title goes into the custom view's tv_title, since the custom layout takes the
            // place of the default tab label.
            tabTextView.setText(tabs[i]);

        }


    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_shop_advice;
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the fields through GoodsAdviceActivity_ViewBinding against the window's decor
        // view.
        ButterKnife.bind(this);
    }


}
