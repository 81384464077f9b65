/*
 * Shows a doctor's promotion records in three tabs, each a MyGoodAdviceFragment built with its own
 * int argument, in a ViewPager linked to a TabLayout with custom tab views. Above the tabs, the
 * order count and total commission are loaded once in initData. Tapping the help area opens a
 * popup placed relative to it. The tab titles in tabs and the fragment list are matched by index
 * in initView.
 */
package com.valvotro.newdoctor.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.ViewPagerAdapter;
import com.valvotro.newdoctor.entity.LeijiYongjinEntity;
import com.valvotro.newdoctor.fragment.MyGoodAdviceFragment;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.okhttp.entity.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyGoodsAdviceActivity extends BasActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.im_help)
    LinearLayout imHelp;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    /**
     * A new popup is created on every tap of the help area and replaces the earlier one here.
     */
    private PopupWindow mPopWindow;

    @Override
    protected int initViewResId() {
        return R.layout.activity_myshop_advice;
    }

    @Override
    protected void initListener() {
        imHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow();
            }
        });
    }

    private void showPopupWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.help_popupwindow, null);
        // The last argument makes the popup focusable, so it takes input focus while shown.
        mPopWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(contentView);
        // Offsets are pixels from the anchor's bottom-left corner, so the popup opens 500 px to
        // the left and 200 px above that point.
        int xPos = -500;
        mPopWindow.showAsDropDown(imHelp, xPos, -200);

    }


    @Override
    protected void initData() {
        getYongjin();
    }

    private void getYongjin() {
        // No request is sent when medicationCompanyEntity is null, while the doctor id itself
        // comes from DoctorInfoEntity.
        if (MyApplication.medicationCompanyEntity == null) {
            return;
        }
        NetServices.Factory.getService().GetPromoterCommission(MyApplication.DoctorInfoEntity.getDrId(), -1, 1, 1000).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseComPleteObserver<LeijiYongjinEntity>(this, false) {

            @Override
            protected void onSuccees(BaseEntity<LeijiYongjinEntity> t) throws Exception {


                // The count is turned into a String before setText, because an int passed to
                // setText is read as a string resource id.
                tvCount.setText(t.getData().getOrderCount() + "");
                // Shown with the ￥ sign in front; on an empty success the labels keep their layout
                // text.
                tvMoney.setText("￥" + t.getData().getTotalCommission() + "");

            }

            @Override
            protected void onSucceesEmpty() throws Exception {

            }

        });
    }


    /**
     * Order must match the fragments built in initView, since each title is applied to the tab at
     * the same index.
     */
    private String[] tabs = new String[]{"全部", "线上付款", "到店付款"};
    private List<Fragment> tabFragmentList = new ArrayList<>();

    @Override
    protected void initView() {
        // Index 0 gets argument -1, index 1 gets 2, and index 2 gets 1.
        for (int j = 0; j < tabs.length; j++) {
            if (j == 0) {
                tabFragmentList.add(MyGoodAdviceFragment.newInstance("我是标题", -1));
            } else if (j == 1) {
                tabFragmentList.add(MyGoodAdviceFragment.newInstance("我是标题", 2));
            } else {
                tabFragmentList.add(MyGoodAdviceFragment.newInstance("我是标题", 1));
            }
        }

        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), tabFragmentList));
        // With autoRefresh set to false, the tabs are not rebuilt when the adapter changes, so the
        // custom views set below are kept.
        tabLayout.setupWithViewPager(viewPager, false);

        for (int j = 0; j < tabs.length; j++) {
            TabLayout.Tab tab = tabLayout.getTabAt(j);
            // Replaces the default tab view with tab_item, whose tv_title gets the title and
            // selected state.
            tab.setCustomView(R.layout.tab_item);
            if (j == 0) {

                // Only the first tab's title is marked selected here, to match the pager opening
                // on page 0.
                tab.getCustomView().findViewById(R.id.tv_title).setSelected(true);
            }


            TextView titleTextView = tab.getCustomView().findViewById(R.id.tv_title);
            titleTextView.setText(tabs[j]);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "我的推广记录";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the annotated view fields through the generated MyGoodsAdviceActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}
