/*
 * Builds a medicine-discovery screen that combines a banner carousel, two article lists and a
 * two-tab pager of recommended and collected medicines, all filled from network calls. initView
 * wires the tabs, pager and list adapters and calls initbanner, which sets up the carousel and
 * subscribes to RxBus events; initData sends the first round of requests, and the swipe-to-refresh
 * listener and the login event repeat that round. Each request runs on the io scheduler and
 * delivers on the main thread. Article and banner responses replace the contents of a backing list
 * and notify its adapter, while medicine responses are pushed into the tab fragments held by index
 * in tabFragmentList. onDestroy unregisters the RxBus streams registered in initbanner.
 */
package com.valvotro.newdoctor.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.FindArticleAdapter;
import com.valvotro.newdoctor.adapter.FindMedicineAdapter;
import com.valvotro.newdoctor.adapter.FixArticleAdapter;
import com.valvotro.newdoctor.adapter.ImageAdapter;
import com.valvotro.newdoctor.base.BasicFragment;
import com.valvotro.newdoctor.dialog.ActivityDialog;
import com.valvotro.newdoctor.entity.ActivityDialogEntity;
import com.valvotro.newdoctor.entity.FindArticleEntity;
import com.valvotro.newdoctor.entity.FixFindArticleEntity;
import com.valvotro.newdoctor.entity.MedicineListEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.ui.AllTeYaoActivity;
import com.valvotro.newdoctor.ui.DiseaseJiansuoActivity;
import com.valvotro.newdoctor.ui.MedicineJiansuoActivity;
import com.valvotro.newdoctor.ui.ScanMedicineActivity;
import com.valvotro.newdoctor.ui.SearchMedicineActivity;
import com.valvotro.newdoctor.ui.StoreMedicineActivity;
import com.valvotro.newdoctor.ui.WebViewActivity;
import com.valvotro.newdoctor.utils.RxBus;
import com.valvotro.newdoctor.utils.SpUtils;
import com.valvotro.newdoctor.view.MyCircleIndicator;
import com.valvotro.newdoctor.view.ViewPagerForScrollView;
import com.valvotro.okhttp.entity.ADentity;
import com.valvotro.okhttp.entity.BaseEntity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the views bound by ButterKnife plus the lists and adapters that the network callbacks
 * fill; initViewResId, initView, initListener and initData override hooks of BasicFragment.
 */
public class FindMedicineForFragment extends BasicFragment {
    private static final String TAG="FindForFragment";
    /**
     * Tab labels: the array length sets how many tabs and tab fragments initView creates, and
     * onTabSelected compares against the second label to pick index 1 for changeTag.
     */
    private String[] tabs = {"药品推荐","收藏药品"};
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPagerForScrollView viewPager;

    /**
     * Pager position last reported by onPageSelected. The two more-medicines controls open the
     * all-medicines screen for 0 and the collection screen for any other value; it starts at 0 to
     * match the first page.
     */
    private int currentSelect = 0;

    @BindView(R.id.tv_fix_more)
    TextView tvFixMore;

    @BindView(R.id.operaRecyleview)
    RecyclerView operaRecyleview;

    @BindView(R.id.swipeLayoout)
    SwipeRefreshLayout swipeLayoout;

    @BindView(R.id.et_patient_msg)
    TextView etPatientMsg;

    @BindView(R.id.indicator)
    MyCircleIndicator indicator;

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.im_scan)
    ImageView imScan;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.fixRecyleview)
    RecyclerView fixRecyleview;

    @BindView(R.id.lv_container)
    LinearLayout lvContainer;

    @BindView(R.id.lv_fragemt_container)
    LinearLayout lvFragemtContainer;

    @BindView(R.id.framelayout_container)
    FrameLayout mFrameLayout;

    @BindView(R.id.mSearchContainer)
    LinearLayout mSearchContainer;

    @BindView(R.id.lv_select)
    LinearLayout lvSelect;

    /**
     * Fragment last shown by changeTag in framelayout_container, hidden at the start of the next
     * changeTag call; null until the first switch that reaches commit.
     */
    private Fragment mCurrentFrgment;

    /**
     * Adapter for fixRecyleview over fixAdviceList, the articles of the bottom column.
     */
    private FixArticleAdapter mTeseAdviceAdapter2;

    @BindView(R.id.tv_check_more)
    TextView tvCheckMore;

    @BindView(R.id.im_check_more)
    ImageView imCheckMore;

    @BindView(R.id.lv_medicine)
    LinearLayout lvMedicine;

    @BindView(R.id.lv_desease)
    LinearLayout lvDesease;

    @BindView(R.id.im_zhanwei)
    ImageView imZhanwei;

    /**
     * The activity's support fragment manager, not the child manager the pager adapter uses;
     * changeTag runs its transactions here.
     */
    private FragmentManager fragmentManager;

    @BindView(R.id.nestscrollview)
    NestedScrollView nestscrollview;

    @BindView(R.id.im_clear)
    ImageView imClear;

    /**
     * Streams returned by RxBus register calls in initbanner, kept as fields so onDestroy can pass
     * the same instances back to unregister.
     */
    private Observable<Boolean> loginObservable;
    private Observable<Boolean> updateStoreObservable;
    private Observable<Boolean> getCompanyObservable;
    private Observable<Integer> locationSuccessObservable;
    private Observable<Boolean> switchObservable;


    /**
     * Index 0 holds a FindMedicineFragment and index 1 a MedicineStoreFragment; the two medicine
     * query callbacks cast by these positions, so the order built in initView must not change.
     */
    private List<Fragment> tabFragmentList = new ArrayList<>();


    /**
     * Backing list of mTeseAdviceAdapter; getArticle clears and refills it in place, and item
     * clicks read from it by position.
     */
    private List<FindArticleEntity> spcAdviceList = new ArrayList<>();

    private FindArticleAdapter mTeseAdviceAdapter;

    /**
     * Backing list of mTeseAdviceAdapter2, refilled in place by GetBottomColumnArticle and read by
     * position on item clicks.
     */
    private List<FixFindArticleEntity.ArticlesBean> fixAdviceList = new ArrayList<>();

    private ImageAdapter adapter;

    /**
     * Banner ads shown by ImageAdapter; getBanner replaces its contents in place so the adapter
     * keeps the same list reference.
     */
    private List<ADentity.BannerADsBean> images=new ArrayList<>();
    /**
     * Index that changeTag was last asked for; it is set even when changeTag returns before
     * committing.
     */
    private int currentIndex=0;


    @Override
    protected int initViewResId() {
        // Layout inflated for this fragment; every @BindView id above must exist in it.
        return  R.layout.fragment_find;
    }

    @Override
    protected void initView() {

        //初始化tab和底部fragmnt
        fragmentManager = getActivity().getSupportFragmentManager();
        // Creates one fragment and one tab per label: position 0 gets the recommended-medicine
        // fragment, every other position the store fragment. With two labels this yields exactly
        // the two fragments the query callbacks cast to.
        for (int i = 0; i < tabs.length; i++) {
            //tab页的fragment
            if (i==0) {
                tabFragmentList.add(FindMedicineFragment.newInstance("我是标题", i));
            }else {
                tabFragmentList.add(MedicineStoreFragment.newInstance("我是标题", i));
            }
            tabLayout.addTab(tabLayout.newTab());

        }




        // On selection a tab gets the custom text layout if it lacks one, switches to the selected
        // text style, and chooses the changeTag index by label: the second label gives 1, anything
        // else 0.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom view is installed lazily, so the first time a tab is selected its
                // default view is replaced here.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_layout_text);
                }

                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(getContext(), R.style.TabLayoutTextSize);

                if (textView.getText().toString().equals("收藏药品")) {
                    changeTag(1);

                }else {
                    changeTag(0);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Tabs without text are ignored, so no style change or log happens for them.
                if (tab == null || tab.getText() == null) return;
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_layout_text);
                }

                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                // Unselected tabs get the second text style, the counterpart of the style applied
                // in onTabSelected.
                textView.setTextAppearance(getContext(), R.style.TabLayoutTextSize_two);

                Log.d(TAG, "选择了"+textView.getText().toString());

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Ties the tabs to the pager with autoRefresh off; the labels are only assigned after the
        // adapter is set below, and getTabAt expects at least tabs.length tabs to exist by then.
        tabLayout.setupWithViewPager(viewPager,false);
        //配置适配器
        viewPager.setAdapter(new FindMedicineAdapter(getChildFragmentManager(), tabFragmentList));
        for (int i = 0; i < tabs.length; i++) {
            tabLayout.getTabAt(i).setText(tabs[i]);
        }



        // Both article lists use vertical LinearLayoutManagers built on the application context;
        // each adapter wraps a list field that the network callbacks refill.
        mTeseAdviceAdapter = new FindArticleAdapter(spcAdviceList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MyApplication.getContext());
        operaRecyleview.setLayoutManager(linearLayoutManager);
        operaRecyleview.setAdapter(mTeseAdviceAdapter);


        mTeseAdviceAdapter2 = new FixArticleAdapter(fixAdviceList);
        LinearLayoutManager fixLayoutManager = new LinearLayoutManager(MyApplication.getContext());
        fixRecyleview.setLayoutManager(fixLayoutManager);
        fixRecyleview.setAdapter(mTeseAdviceAdapter2);


        //banner使用
       initbanner();


    }

    /**
     * Shows ActivityDialog with the given medicines; both listener callbacks are empty, so
     * confirming or cancelling triggers nothing in this fragment. Only GetSMedicationCommonQuery2
     * calls this, and only with a non-empty list.
     */
    private void showActivityDialog(List<MedicineListEntity.ReturnDataBean> returnData) {
        new ActivityDialog(getContext()).show(returnData, new ActivityDialog.DialogListener() {
            @Override
            public void confirm() {

            }

            @Override
            public void cancel() {

            }
        });

    }

    /**
     * Registers click and refresh handlers; it uses mTeseAdviceAdapter and mTeseAdviceAdapter2, so
     * initView must already have created them.
     */
    @Override
    protected void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only pager swipes update this; tab switches through changeTag do not touch it.
                currentSelect = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //滑动到顶部刷新
        swipeLayoout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // Repeats the initial load but always refetches the banner, whatever the login state.
            // Only the success callbacks of getArticle and GetBottomColumnArticle call
            // setRefreshing(false), so the spinner keeps running until one of them succeeds.
            @Override
            public void onRefresh() {
                getArticle();
                GetBottomColumnArticle();
                getBanner();
                if (MyApplication.isLogin){
                    GetSMedicationCommonQuery();
                    GetSMedicationCommonCollectionQuery();
                }else {
                    // Without a login the medicine tab section is hidden; both medicine queries
                    // would return early in that case anyway.
                    lvFragemtContainer.setVisibility(View.GONE);
                }


            }
        });

        //搜索药品
        etPatientMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getContext(),SearchMedicineActivity.class);
                startActivity(intent);
            }
        });

        //药品监索
        lvMedicine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getContext(),MedicineJiansuoActivity.class);
                startActivity(intent);
            }
        });

        lvDesease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getContext(),DiseaseJiansuoActivity.class);
                startActivity(intent);
            }
        });
        //药品更多
        tvCheckMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // currentSelect is the pager position: 0 opens the all-medicines screen, any other
                // value the collection screen. imCheckMore below repeats the same choice.
                if (currentSelect==0) {
                    Intent intent = new Intent(getContext(), AllTeYaoActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getContext(), StoreMedicineActivity.class);
                    startActivity(intent);
                }

            }

        });

        imCheckMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentSelect==0) {
                    Intent intent = new Intent(getContext(), AllTeYaoActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getContext(), StoreMedicineActivity.class);
                    startActivity(intent);
                }
            }
        });

        //扫码
        imScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    Intent intent=new Intent(getContext(), ScanMedicineActivity.class);
                    startActivity(intent);

            }
        });


        //文章栏目点击事件
        mTeseAdviceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens WebViewActivity with type 103 and the column id, name and isBottom flag of
                // the tapped entry; position indexes spcAdviceList, the list the adapter was built
                // on.
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("type", 103);
                intent.putExtra("articleColumnId", spcAdviceList.get(position).getArticleColumnId());
                intent.putExtra("articleColumnName", spcAdviceList.get(position).getArticleColumnName());
                intent.putExtra("isBottom", spcAdviceList.get(position).getIsBottom());
                getContext().startActivity(intent);
            }
        });


        //底部

        tvFixMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // fixFindArticleEntity is set only after GetBottomColumnArticle succeeds, so taps
                // before that do nothing.
                if (fixFindArticleEntity == null) return;
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("type", 103);
                intent.putExtra("articleColumnId", fixFindArticleEntity.getArticleColumnId());
                intent.putExtra("articleColumnName", fixFindArticleEntity.getArticleColumnName());
                intent.putExtra("isBottom", fixFindArticleEntity.getIsBottom());
                getContext().startActivity(intent);
            }
        });

        mTeseAdviceAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Article taps use type 75 and pass the article id as a string under articalid,
                // e.g. id 42 becomes "42".
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("type", 75);
                intent.putExtra("articalid", fixAdviceList.get(position).getArticleId() + "");
                getContext().startActivity(intent);
            }
        });


    }

    /**
     * 底部更多文章
     */
    private void GetBottomColumnArticle() {
        // doctorID stays 0 when nobody is logged in, so the request is still sent for anonymous
        // users.
        int doctorID=0;
        if (MyApplication.LoginEntity!=null){
            doctorID= MyApplication.LoginEntity.getUser().getDoctorId();
        }
        // Requests the bottom column with the arguments 2, 2 and the doctor id; every request in
        // this class passes false as the observer's second argument.
        NetServices.Factory.getService().GetBottomColumnArticle(2, 2, doctorID).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<FixFindArticleEntity>(getActivity(), false) {
                    @Override
                    protected void onSuccees(BaseEntity<FixFindArticleEntity> t) throws Exception {
                        // Cached for the more-link handler, which reads the column id, name and
                        // isBottom from it.
                        fixFindArticleEntity = t.getData();
                        // Appending an empty string makes a null column name display as the text
                        // "null" instead of throwing.
                        tvTitle.setText(t.getData().getArticleColumnName() + "");
                        swipeLayoout.setRefreshing(false);
                        // The list is cleared before the null check, so a null article list
                        // empties the view. The container is visible only for a non-empty list: 3
                        // articles show it, 0 or null hide it.
                        fixAdviceList.clear();
                        List<FixFindArticleEntity.ArticlesBean> articles = t.getData().getArticles();
                        if (articles != null) {
                            if (articles.size() > 0) {
                                lvContainer.setVisibility(View.VISIBLE);
                            } else {
                                lvContainer.setVisibility(View.GONE);
                            }
                        } else {
                            lvContainer.setVisibility(View.GONE);
                        }
                        if (articles != null) {
                            fixAdviceList.addAll(articles);
                        }
                        mTeseAdviceAdapter2.notifyDataSetChanged();
                    }
                });

    }

    /**
     * Fetches banner ads with type 7, MyApplication.AreaId and the doctor id, both ids sent as
     * strings; for an anonymous user the doctor id is "0".
     */
    private void getBanner(){
        int doctorID=0;
        if (MyApplication.LoginEntity!=null){
            doctorID= MyApplication.LoginEntity.getUser().getDoctorId();

        }
        NetServices.Factory.getService().SearchAdsNew(7, MyApplication.AreaId+"", doctorID+"").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<ADentity>(getActivity(), false) {
                    @Override
                    protected void onSuccees(BaseEntity<ADentity> t) throws Exception {
                        // Only a response whose data and banner list are both non-null changes
                        // anything, so any other response keeps the previous images and
                        // placeholder state.
                        if (t.getData() != null && t.getData().getBannerADs() != null) {
                            images.clear();
                            images.addAll(t.getData().getBannerADs());
                            adapter.notifyDataSetChanged();
                            // imZhanwei is the placeholder: shown while the list is empty, hidden
                            // once at least one ad is loaded.
                            if (images.size()>0){
                                imZhanwei.setVisibility(View.GONE);
                            }else {
                                imZhanwei.setVisibility(View.VISIBLE);
                            }


                        }
                    }
                });
    }

    /**
     * Sets up the carousel over the shared images list and registers the RxBus subscriptions; it
     * runs from initView, and the matching unregister calls are in onDestroy.
     */
    private void initbanner(){
        //设置广告轮播
        adapter = new ImageAdapter(images);



        // addBannerLifecycleObserver ties the carousel to this fragment's lifecycle; corners are
        // rounded by 5 dp converted to pixels.
        banner.setAdapter(adapter)
                .addBannerLifecycleObserver(this)
                .setBannerRound(BannerUtils.dp2px(5))
                .setIndicator(new CircleIndicator(getContext())).setOnBannerListener((data, position) -> {

            // Ignores clicks before any ads have loaded.
            if (images.size() == 0) return;
            // Empty links do nothing. A link starting with http opens as a web page (type 31,
            // extra url), any other value goes out as an in-app link (type 21, extra innerLink); a
            // link beginning with https also takes the first branch, since it starts with http.
            if (TextUtils.isEmpty(images.get(position).getLinkUrl())) {
            } else {
                String linkUrl = images.get(position).getLinkUrl();
                if (TextUtils.isEmpty(linkUrl)) return;
                if (linkUrl.startsWith("http")) {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("url", images.get(position).getLinkUrl());
                    intent.putExtra("type", 31);
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("innerLink", images.get(position).getLinkUrl());
                    intent.putExtra("type", 21);
                    startActivity(intent);
                }
        }

        });

        // The stream returned for this key must be kept, because unregister in onDestroy needs the
        // same object.
        loginObservable = RxBus.get().register("Login_success");

        // After login the whole screen reloads on the main thread, including the banner and the
        // two medicine queries that need a login.
        loginObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        Log.d("DiseaseManageFragment", "MineFragment 更新订单列表");
                        getBanner();

                        getArticle();
                        GetBottomColumnArticle();
                        if (MyApplication.isLogin){
                            GetSMedicationCommonQuery();
                            GetSMedicationCommonCollectionQuery();
                        }else {
                            lvFragemtContainer.setVisibility(View.GONE);
                        }

                        boolean isoperate = MyApplication.isoperate;
                    }

                });

        // A change to the collection elsewhere refreshes only the second tab.
        updateStoreObservable = RxBus.get().register("update_medicine_store");

        updateStoreObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        Log.d("findforfragment", "更新收藏");
                        GetSMedicationCommonCollectionQuery();
                    }


                });

        // On this event the activity dialog check runs only while MyApplication.isoperate is
        // false.
        switchObservable = RxBus.get().register("switch_learn");

        switchObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {

                        if (MyApplication.isoperate==false) {
                            GetSMedicationCommonQuery2();
                        }

                    }


                });

        // Both this and the location event only refetch the banner, whose request reads
        // MyApplication.AreaId and the doctor id.
        getCompanyObservable = RxBus.get().register("getComPany_info");

        getCompanyObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        getBanner();
                    }
                });
        locationSuccessObservable = RxBus.get().register("getPosition_success");

        locationSuccessObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        getBanner();

                    }
                });

    }



    @Override
    protected void initData() {
        // When logged in, initData does not request the banner; it is then loaded only by the
        // RxBus events or a pull-to-refresh.
        if(MyApplication.isLogin==false) {
            getBanner();
        }
        getArticle();
        GetBottomColumnArticle();

        if (MyApplication.isLogin){
            GetSMedicationCommonQuery();
            GetSMedicationCommonCollectionQuery();
        }else {
            lvFragemtContainer.setVisibility(View.GONE);
        }




    }

    /**
     * 查询收藏药品
     */
    private void GetSMedicationCommonCollectionQuery() {
        // Needs a login: it queries the doctor's collected medicines with the arguments 1 and 6
        // and hands the result to the tab fragment at index 1.
        if(MyApplication.LoginEntity==null)return;
        int id= MyApplication.LoginEntity.getUser().getDoctorId();

        NetServices.Factory.getService().GetSMedicationCommonCollectionQuery(id,1,6).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<MedicineListEntity>(getActivity(), false) {
                    @Override
                    protected void onSuccees(BaseEntity<MedicineListEntity> t) throws Exception {
                        // The cast relies on the order of tabFragmentList built in initView; the
                        // list is passed on even when null or empty, leaving that case to
                        // MedicineStoreFragment.
                        MedicineStoreFragment TangFgt = (MedicineStoreFragment) tabFragmentList.get(1);
                        List<MedicineListEntity.ReturnDataBean> returnData = t.getData().getReturnData();
                        TangFgt.refreshData(returnData);



                    }
                });
    }

    private void GetSMedicationCommonQuery() {
        // Queries recommended medicines with the arguments 1 and 12; unlike the collection query,
        // it also controls the visibility of the whole tab section.
        if(MyApplication.LoginEntity==null)return;
        NetServices.Factory.getService().GetSMedicationCommonQuery(1,12).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<MedicineListEntity>(getActivity(), false) {
                    @Override
                    protected void onSuccees(BaseEntity<MedicineListEntity> t) throws Exception {
                        FindMedicineFragment TangFgt = (FindMedicineFragment) tabFragmentList.get(0);
                        List<MedicineListEntity.ReturnDataBean> returnData = t.getData().getReturnData();
                        // A null or empty result hides lvFragemtContainer without refreshing the
                        // fragment, so the recommended tab keeps its previous items while hidden.
                        if (returnData!=null){
                            if (returnData.size()>0){
                                lvFragemtContainer.setVisibility(View.VISIBLE);
                                TangFgt.refreshData(returnData);
                            }else {
                                lvFragemtContainer.setVisibility(View.GONE);
                            }
                        }else {
                            lvFragemtContainer.setVisibility(View.GONE);
                        }

                    }
                });
    }

    private void GetSMedicationCommonQuery2() {
        if (MyApplication.LoginEntity==null)return;
        // Uses the three-argument overload with 1, 1 and 20, then decides whether to show the
        // activity dialog by comparing the result with the ids stored as JSON under the
        // activityDialog preference key.
        NetServices.Factory.getService().GetSMedicationCommonQuery(1,1,20).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<MedicineListEntity>(getActivity(), false) {
                    @Override
                    protected void onSuccees(BaseEntity<MedicineListEntity> t) throws Exception {
                        List<MedicineListEntity.ReturnDataBean> returnData = t.getData().getReturnData();
                        // A null or empty result never shows the dialog.
                        if (returnData!=null&&returnData.size()>0){
                            String dataStr = SpUtils.getString("activityDialog");
                            //判断取出来的数据是否为空
                            if (!TextUtils.isEmpty(dataStr)){
                                Gson gson=new Gson();
                                // Gson parses the stored JSON into ActivityDialogEntity, whose
                                // list holds the medication ids checked below.
                                ActivityDialogEntity activityDialogEntity = gson.fromJson(dataStr, ActivityDialogEntity.class);
                                Log.d(TAG, "onSuccees:保存的数据 "+activityDialogEntity.toString());
                                Log.d(TAG, "onSuccees:拉取的数据 "+returnData.toString());
                                //判断取出来的数据是否有值
                                if (activityDialogEntity!=null){
                                    //判断是否存储了id
                                    if (activityDialogEntity.getList().size()>0){
                                        // isDifferent becomes true if any returned id is missing
                                        // from the stored list; extra stored ids do not count.
                                        // E.g. stored [1,2,3] with returned [1,2] shows nothing,
                                        // while returned [1,4] shows the dialog.
                                        boolean isDifferent=false;
                                        for (int i = 0; i <returnData.size() ; i++) {
                                            boolean contains = activityDialogEntity.getList().contains(returnData.get(i).getMedicationCommonId());
                                            if (contains==false){
                                                isDifferent=true;//集合是不一样的
                                            }
                                        }
                                        if (isDifferent){
                                            Log.d(TAG, "onSuccees: 1显示");
                                            showActivityDialog(returnData);
                                            Log.d(TAG, "onSuccees: 显示"+returnData.toString());
                                        }else {
                                            Log.d(TAG, "onSuccees: 不显示");
                                        }


                                    }else {
                                        // A stored entry with an empty id list shows the dialog.
                                        Log.d(TAG, "onSuccees: 2显示");
                                        showActivityDialog(returnData);

                                    }

                                }else {
                                    //上次存储的数据都没有就显示
                                    Log.d(TAG, "onSuccees: 3显示");
                                    showActivityDialog(returnData);

                                }
                            }else {
                                //未存储数据则显示
                                Log.d(TAG, "onSuccees: 4显示");
                                showActivityDialog(returnData);

                            }

                        }
                    }
                });

    }


    /**
     * 专家建议列表
     */

    private void getArticle() {
        // Loads the default article columns with the arguments 2 and 2; doctorId falls back to 0
        // when nobody is logged in.
        int doctorId=0;
        if (MyApplication.LoginEntity!=null){
            doctorId= MyApplication.LoginEntity.getUser().getDoctorId();
        }
        NetServices.Factory.getService().GetDefaultColumnArticle(2, 2, doctorId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<List<FindArticleEntity>>(getActivity(), false) {
                    @Override
                    protected void onSuccees(BaseEntity<List<FindArticleEntity>> t) throws Exception {
                        swipeLayoout.setRefreshing(false);
                        spcAdviceList.clear();
                        // Refills the same list object, so the adapter and the item-click handler
                        // keep reading current data.
                        spcAdviceList.addAll(t.getData());
                        mTeseAdviceAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Shows the tab fragment at index in framelayout_container through the activity's fragment
     * manager, hiding the previous one and tagging each fragment with its class name.
     */
    public void changeTag(int index){
        currentIndex=index;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The hide is only queued here; it takes effect only if the method reaches commit.
        if (mCurrentFrgment != null) {
            fragmentTransaction.hide(mCurrentFrgment);
        }

        // Using the class name as tag lets findFragmentByTag locate an instance added by an
        // earlier call.
        String tag = tabFragmentList.get(currentIndex).getClass().getName();
        Fragment fragmentByTag = getActivity().getSupportFragmentManager().findFragmentByTag(tag);
        if (fragmentByTag == null) {
//当前tag对应的Fragment还未创建
            fragmentByTag = tabFragmentList.get(index);
        }
        // A fragment already attached to another manager (such as the pager's) is shown there.
        FragmentManager owner = fragmentByTag.getFragmentManager();
        // On this path nothing is committed, mCurrentFrgment stays unchanged and only currentIndex
        // records the request.
        if (owner != null && owner != fragmentManager) {
            return;
        }
        // Recorded before commit so the next call hides this fragment.
        mCurrentFrgment = fragmentByTag;
        if (!fragmentByTag.isAdded()) {
//Fragment未添加到Activity中
            fragmentTransaction.add(R.id.framelayout_container, fragmentByTag, fragmentByTag.getClass().getName());
        } else {
//已经添加到Activity则直接显示
            fragmentTransaction.show(fragmentByTag);
        }

        // commit is asynchronous, so the add or show takes effect after this method returns.
        fragmentTransaction.commit();
    }



    @Override
    protected void otherViewClick(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();

        Log.d(TAG, "onResume");

    }

    /**
     * Last bottom-column response; null until GetBottomColumnArticle first succeeds.
     */
    private FixFindArticleEntity fixFindArticleEntity;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each key is unregistered with the stream object registered under it in initbanner; a key
        // here must match its register call exactly, or that subscription is not released.
        RxBus.get().unregister("Login_success",loginObservable);
        RxBus.get().unregister("update_medicine_store",updateStoreObservable);
        RxBus.get().unregister("getComPany_info",getCompanyObservable);
        RxBus.get().unregister("getPosition_success",locationSuccessObservable);
        RxBus.get().unregister("switch_learn",switchObservable);

    }
}
