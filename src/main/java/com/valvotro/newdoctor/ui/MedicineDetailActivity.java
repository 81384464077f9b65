/*
 * Shows the details of one medication, whose id comes in as the "MedicationId" intent extra.
 * initData posts that id to GetMedicationCommonAdditionalExt. Its success callback fills the
 * header views from the first base-info record, then starts GetHealthInformationByMedicationId.
 * That second result decides whether the pager gets two or three tabs. Only after inittab has
 * filled tabFragmentList are the fragments reached by position and handed their data, so the two
 * requests must stay in this order.
 */
package com.valvotro.newdoctor.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.MedicineDetailAdapter;
import com.valvotro.newdoctor.entity.KepuAdviceEntity;
import com.valvotro.newdoctor.entity.MedicineDetailEntity;
import com.valvotro.newdoctor.entity.MedicineDetailParames;
import com.valvotro.newdoctor.fragment.medcineFragment.MedicineGuideYufangFragment;
import com.valvotro.newdoctor.fragment.medcineFragment.MedicineIntroduceFragment;
import com.valvotro.newdoctor.fragment.medcineFragment.MedicineKepuFragment;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.utils.GlideUtils;
import com.valvotro.okhttp.entity.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MedicineDetailActivity extends BasActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.tv_gaoxueya)
    TextView tvGaoxueya;
    @BindView(R.id.tv_chufang)
    TextView tvChufang;
    @BindView(R.id.im_brand)
    ImageView imBrand;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Fragments in tab order: 0 introduce, 1 guide, 2 kepu. inittab appends to this list and the
     * health-information callback casts entries by index, so the order of adds in inittab and the
     * casts must match.
     */
    private List<Fragment> tabFragmentList = new ArrayList<>();
    /**
     * Titles for the two-page pager, applied to tabs by index after the adapter is attached;
     * length must equal the number of fragments added.
     */
    private String[] tabs1 = new String[]{ "说明书", "用药指导"};
    /**
     * Titles for the three-page pager, used when the health-information list is non-empty.
     */
    private String[] tabs2 = new String[]{ "说明书", "用药指导", "科普资讯"};
    /**
     * Defaults to 0 when the extra is missing. It is sent both as a one-element list and as a
     * string.
     */
    int medicationId = 0;

    @Override
    protected int initViewResId() {
        return R.layout.activity_medicine_detail;
    }

    @Override
    protected void initView() {
        // A missing extra gives 0, and 0 is still sent to both requests.
        medicationId = getIntent().getIntExtra("MedicationId", 0);
        setStatusBarColor(this, R.color.white, true);

        setNavColor(getResources().getColor(R.color.white));
        setNavTitleColor(getResources().getColor(R.color.font_gray_4));
        setLeftIvImage(R.drawable.myback);
    }

    @Override
    protected void initListener() {
        // A selected tab is drawn bold in the primary colour and an unselected tab plain in gray.
        // The custom view is inflated lazily on first use, and tab_layout_text_medicine must
        // contain android.R.id.text1 or the lookup returns null.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_layout_text_medicine);
                }
                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextColor(getResources().getColor(R.color.colorPrimary));
                textView.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_layout_text_medicine);
                }
                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                textView.getPaint().setTypeface(Typeface.DEFAULT);
                textView.setTextColor(getResources().getColor(R.color.font_gray_3));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * count 2 builds the introduce and guide pages; any other count also adds the kepu page. Each
     * call appends to tabFragmentList, so positions 0–2 match the pages only for a single call.
     */
    public void inittab(int id,int count){
        if (count == 2){
            for (int i = 0; i < tabs1.length; i++) {
                if (i == 0) {
                    tabFragmentList.add(MedicineIntroduceFragment.newInstance("我是标题",id));
                }else if (i == 1) {
                    tabFragmentList.add(MedicineGuideYufangFragment.newInstance("我是标题",id));
                }
                tabLayout.addTab(tabLayout.newTab());
            }
            // Titles are set only after the pager and adapter are wired, so they land on the tabs
            // that exist at that point; getTabAt(j) returns null if there are fewer tabs than
            // titles.
            tabLayout.setupWithViewPager(viewPager, false);
            // The limit matches the page count, so every page stays within the retained range
            // while swiping.
            viewPager.setOffscreenPageLimit(2);
            viewPager.setAdapter(new MedicineDetailAdapter(getSupportFragmentManager(), tabFragmentList));
            for (int j = 0; j < tabs1.length; j++) {
                tabLayout.getTabAt(j).setText(tabs1[j]);
            }
        }else {//3个的
            for (int i = 0; i < tabs2.length; i++) {
                if (i == 0) {
                    tabFragmentList.add(MedicineIntroduceFragment.newInstance("我是标题",id));
                }else if (i == 1) {
                    tabFragmentList.add(MedicineGuideYufangFragment.newInstance("我是标题",id));
                }else if (i == 2) {
                    tabFragmentList.add(MedicineKepuFragment.newInstance("我是标题",id));
                }
                tabLayout.addTab(tabLayout.newTab());
            }
            tabLayout.setupWithViewPager(viewPager, false);
            // Same wiring as the two-page branch, with a limit of 3 for three pages.
            viewPager.setOffscreenPageLimit(3);
            viewPager.setAdapter(new MedicineDetailAdapter(getSupportFragmentManager(), tabFragmentList));
            for (int j = 0; j < tabs2.length; j++) {
                tabLayout.getTabAt(j).setText(tabs2[j]);
            }
        }

    }

    @Override
    protected void onRightTvClick(View view) {
        super.onRightTvClick(view);
    }

    @Override
    protected void initData() {
        Log.d("TAG", "数据" + medicationId);
        // Starts the detail request; the tab-deciding request is chained from its success
        // callback.
        GetMedicationCommonAdditionalExt();
    }

    /**
     * Wraps medicationId in a one-element list inside MedicineDetailParames, serialises it with
     * Gson and posts it as a UTF-8 JSON body. The work runs on the io scheduler and the callback
     * runs on the main thread, so it may touch views.
     */
    private void GetMedicationCommonAdditionalExt() {
        MedicineDetailParames medicineDetailParames = new MedicineDetailParames();
        List<Integer> list = new ArrayList<>();
        list.add(medicationId);
        medicineDetailParames.setMedicationIdList(list);
        String params = new Gson().toJson(medicineDetailParames);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , params);
        NetServices.Factory.getService()
                .GetMedicationCommonAdditionalExt(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<MedicineDetailEntity>(this, false) {
                    @Override
                    protected void onSuccees(BaseEntity<MedicineDetailEntity> medicineDetailEntityBaseEntity) throws Exception {

                        List<MedicineDetailEntity.InstructionsBean> instructions = medicineDetailEntityBaseEntity.getData().getInstructions();
                        // Only the first base-info entry is used; get(0) throws if the list is
                        // empty.
                        MedicineDetailEntity.BaseInfosBean baseInfosBean = medicineDetailEntityBaseEntity.getData().getBaseInfos().get(0);
                        tvName.setText(baseInfosBean.getName());
                        // Brand and specification are joined by a space, with null or empty parts
                        // replaced by "". For example, brand "A" and specification null give "A ".
                        tvGuige.setText((TextUtils.isEmpty(baseInfosBean.getBrand()) ? "" : baseInfosBean.getBrand()) + " " + (TextUtils.isEmpty(baseInfosBean.getSpecification()) ? "" : baseInfosBean.getSpecification()));
                        GlideUtils.loadMedicaineCommonmage(baseInfosBean.getPicturePath(), imBrand);
                        // The whole entity is passed on so the tab fragments can be filled once
                        // the tab count is known.
                        GetHealthInformationByMedicationId(medicationId,medicineDetailEntityBaseEntity.getData());
                        // IsOTC 0 shows the prescription label; any other value shows the
                        // non-prescription label.
                        if (baseInfosBean.getIsOTC() == 0) {
                            tvChufang.setText("处方药");
                        } else {
                            tvChufang.setText("非处方药");
                        }
                        // The class-name label is hidden when the name is null or empty.
                        if (TextUtils.isEmpty(baseInfosBean.getPatMedicationClassName())){
                            tvGaoxueya.setVisibility(View.GONE);
                        }else {
                            tvGaoxueya.setVisibility(View.VISIBLE);
                        }
                        tvGaoxueya.setText(baseInfosBean.getPatMedicationClassName()+"");

                    }
                });

    }

    /**
     * The id is sent as a string. A null or empty result list gives two tabs, and any entries give
     * three. After inittab, each fragment is cast by position and fed the instructions with the
     * first base info, the medication id for its web page, or the base info's own medication id.
     */
    private void GetHealthInformationByMedicationId(int id, MedicineDetailEntity medicineDetailEntity) {
        NetServices.Factory.getService()
                .GetHealthInformationByMedicationId(id+"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<List<KepuAdviceEntity>>(this,false) {

                    @Override
                    protected void onFailure(Throwable throwable, String message, boolean netWork) throws Exception {
                        super.onFailure(throwable, message, netWork);
                    }

                    @Override
                    protected void onSuccees(BaseEntity<List<KepuAdviceEntity>> listBaseEntity) throws Exception {
                        // The response data is cast to the list type expected by the tab-count
                        // checks below.
                        List<KepuAdviceEntity> kepuAdviceEntityList = (List<KepuAdviceEntity>) listBaseEntity.getData();
                        if (kepuAdviceEntityList != null) {
                            if (kepuAdviceEntityList.size() == 0) {
                                // An empty list builds two tabs, so only indexes 0 and 1 are used.
                                inittab(medicationId,2);
                                ((MedicineIntroduceFragment)tabFragmentList.get(0)).refreshData(medicineDetailEntity.getInstructions(),medicineDetailEntity.getBaseInfos().get(0));
                                ((MedicineGuideYufangFragment)tabFragmentList.get(1)).refreshWeb(medicationId);

                            } else {
                                // Three tabs exist here, so index 2 holds the
                                // MedicineKepuFragment.
                                inittab(medicationId,3);
                                ((MedicineIntroduceFragment)tabFragmentList.get(0)).refreshData(medicineDetailEntity.getInstructions(),medicineDetailEntity.getBaseInfos().get(0));
                                ((MedicineGuideYufangFragment)tabFragmentList.get(1)).refreshWeb(medicationId);
                                ((MedicineKepuFragment)tabFragmentList.get(2)).refreshData(medicineDetailEntity.getBaseInfos().get(0).getMedicationId());
                            }

                        }else {
                            // A null list is treated the same as an empty one.
                            inittab(medicationId,2);
                            ((MedicineIntroduceFragment) tabFragmentList.get(0)).refreshData(medicineDetailEntity.getInstructions(), medicineDetailEntity.getBaseInfos().get(0));
                            ((MedicineGuideYufangFragment) tabFragmentList.get(1)).refreshWeb(medicationId);
                        }
                    }

                    // An empty response builds no tabs, so the pager stays blank.
                    @Override
                    protected void onSucceesEmpty() throws Exception {

                    }

                });


    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "药品详情";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this screen from the application-wide MyApplication.mActivities list.
        MyApplication.mActivities.remove(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields. The views must already be in the window, because binding
        // looks them up from the decor view.
        ButterKnife.bind(this);
    }

}
