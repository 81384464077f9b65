/*
 * Shows the details of one disease. The screen has a header and five tabbed fragments in a
 * ViewPager. initView builds the fragments in a fixed order and attaches them to the tabs.
 * initData reads the disease id from the intent and requests the details on an IO thread. The
 * success callback runs on the main thread, where it fills the header and a collapsible summary,
 * then passes each field to a fragment found by its list index. The callback therefore needs the
 * list to already hold the five fragments in that order.
 */
package com.valvotro.newdoctor.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.MedicineDetailAdapter;
import com.valvotro.newdoctor.entity.DiseaseDetailEntity;
import com.valvotro.newdoctor.fragment.IntroduceFragment;
import com.valvotro.newdoctor.fragment.KepuzixunFragment;
import com.valvotro.newdoctor.fragment.TuijianyongyaoFragment;
import com.valvotro.newdoctor.fragment.YinshiFragment;
import com.valvotro.newdoctor.fragment.YufangFragment;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.view.AdjustableTextView;
import com.valvotro.okhttp.entity.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DiseaseDetailActivity extends BasActivity {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    /**
     * The position of each fragment must match its title in tabs and the casts in onSuccees. For
     * example, index 1 must stay a YufangFragment.
     */
    private List<Fragment> tabFragmentList = new ArrayList<>();
    /**
     * The tab titles. Its length sets how many fragments and tabs the loops in initView create.
     */
    private String[] tabs = new String[]{"介绍", "预防", "饮食", "推荐用药", "科普资讯"};
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_disease_name)
    TextView tvDiseaseName;

    @Override
    protected void initView() {
        setStatusBarColor(this, R.color.white, true);
        setNavColor(getResources().getColor(R.color.white));
        setNavTitleColor(getResources().getColor(R.color.font_gray_4));
        setLeftIvImage(R.drawable.myback);

        // The index chooses the fragment class, giving one fragment and one empty tab per title.
        // An index without a branch would add a tab but no fragment.
        for (int i = 0; i < tabs.length; i++) {
            if (i == 0) {
                tabFragmentList.add(IntroduceFragment.newInstance("我是标题", i));
            } else if (i == 1) {
                tabFragmentList.add(YufangFragment.newInstance("我是标题", i));
            } else if (i == 2) {
                tabFragmentList.add(YinshiFragment.newInstance("我是标题", i));
            } else if (i == 3) {
                tabFragmentList.add(TuijianyongyaoFragment.newInstance("我是标题", i));
            } else if (i == 4) {
                tabFragmentList.add(KepuzixunFragment.newInstance("我是标题", i));
            }
            tabLayout.addTab(tabLayout.newTab());
        }
        // The tab labels are set only after setAdapter, so this code names the tabs that exist
        // once the pager has its adapter.
        tabLayout.setupWithViewPager(viewPager, false);
        // With five pages, a limit of 5 keeps every fragment attached. The refresh calls in
        // onSuccees can then reach fragments the user has not opened yet.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(new MedicineDetailAdapter(getSupportFragmentManager(), tabFragmentList));
        for (int i = 0; i < tabs.length; i++) {
            // getTabAt(i) expects at least tabs.length tabs. If a tab is missing, it returns null
            // and this call throws.
            tabLayout.getTabAt(i).setText(tabs[i]);

        }
    }

    private Dialog mDialog;
    private View mInflate;

    /**
     * Each call builds a new dialog and stores it in mDialog. The dialog is sized from the screen:
     * on a 1080x1920 display it becomes 864 pixels wide and 960 high.
     */
    public void showBottomDialog(String summary, String diseaseName) {
        mDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        mInflate = LayoutInflater.from(this).inflate(R.layout.dialog_disease_detail, null);

        ImageView imCancel = mInflate.findViewById(R.id.im_cancel);
        TextView tvDesc = mInflate.findViewById(R.id.tv_desc);

        TextView tvTitle = mInflate.findViewById(R.id.tv_title);
        // Joining with "" turns the value into a String, so a null summary or name is shown as the
        // text "null".
        tvDesc.setText("" + summary);
        tvTitle.setText("" + diseaseName);
        imCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener reads the field when the icon is clicked, so it dismisses whatever
                // dialog mDialog holds at that moment.
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });
        mDialog.setContentView(mInflate);
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();//获取对话框当前的参数值
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕宽、高用
        lp.width = (int) (d.widthPixels * 0.8); // 宽度为屏幕宽度的0.8
        lp.height = (int) (d.heightPixels * 0.5); // 高度为屏幕高度的0.5
        dialogWindow.setAttributes(lp);
        mDialog.show();
    }

    /**
     * dp 转 px
     */
    public static int dp2px(Context context, float dp) {
        // Rounds half away from zero on both sides. At density 2.75, 10dp gives 27.5 + 0.5 = 28
        // pixels, and -10dp gives -28.
        final float scale = context.getResources().getDisplayMetrics().density;
        return dp < 0 ? -(int) (-dp * scale + 0.5f) : (int) (dp * scale + 0.5f);
    }

    @Override
    protected void onRightTvClick(View v) {
        super.onRightTvClick(v);
    }

    @Override
    protected void initData() {
        // If the intent has no "DiseaseId" extra, the request is sent with id 0.
        int diseaseId = getIntent().getIntExtra("DiseaseId", 0);
        GetDepDiseaseByDiseaseId(diseaseId);
    }

    private void GetDepDiseaseByDiseaseId(int diseaseId) {

        // The response is delivered on the main thread, so the callbacks below can update views
        // directly.
        NetServices.Factory.getService().GetDepDiseaseByDiseaseId(diseaseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<DiseaseDetailEntity>(this, false) {
                    // An empty result changes nothing, so the default title and empty fields stay
                    // on screen.
                    @Override
                    protected void onSucceesEmpty() throws Exception {

                    }

                    @Override
                    protected void onSuccees(final BaseEntity<DiseaseDetailEntity> entity) throws Exception {
                        tvDesc.setText(entity.getData().getSummary());
                        // The summary text is set first, and only then is it handed to
                        // AdjustableTextView with 3. The detail link reopens the full summary and
                        // name in the bottom dialog.
                        new AdjustableTextView(tvDesc, 3, new AdjustableTextView.OnDetailClickListener() {
                            @Override
                            public void detailCilck() {

                                showBottomDialog(entity.getData().getSummary(), entity.getData().getDiseaseName());
                            }
                        }).hiddenText();
                        // Replaces the fixed title from setTitle() with the disease name.
                        setTitle(entity.getData().getDiseaseName());
                        tvDiseaseName.setText(entity.getData().getDiseaseName());
                        ((YufangFragment) tabFragmentList.get(1)).refreshData(entity.getData().getProphylaxis());
                        // The fragments are taken by position and cast. If the list in initView is
                        // reordered, these casts throw ClassCastException.
                        IntroduceFragment fragment = ((IntroduceFragment) tabFragmentList.get(0));
                        fragment.refreshReason("" + entity.getData().getPathogeny());
                        fragment.refreshZhiliao("" + entity.getData().getCure());
                        fragment.refreshRzhengzhuang("" + entity.getData().getSymptomSummary());

                        ((TuijianyongyaoFragment) tabFragmentList.get(3)).refreshData(entity.getData().getDiseaseId());
                        ((KepuzixunFragment) tabFragmentList.get(4)).refreshData(entity.getData().getDiseaseId());
                        ((YinshiFragment) tabFragmentList.get(2)).refreshData("" + entity.getData().getDiet());
                    }

                    @Override
                    protected void onFailure(Throwable e, String errorMsg, boolean isNetWorkError) throws Exception {
                        // Failures are handled only by the base observer; the screen adds no
                        // handling of its own.
                        super.onFailure(e, errorMsg, isNetWorkError);

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this screen from the application-wide activity list after the base class has
        // finished destroying.
        MyApplication.mActivities.remove(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated DiseaseDetailActivity_ViewBinding,
        // looking up each view under the window's decor view. Until this runs, those fields are
        // null.
        ButterKnife.bind(this);

    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected String setTitle() {

        // Shown only until a successful response replaces it with the disease name.
        return "疾病详情";
    }

    @Override
    protected int initViewResId() {
        // This layout must contain every id in the view binding, or the binding fails.
        return R.layout.activity_disease_detail;
    }
}
