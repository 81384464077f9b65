/*
 * Builds and keeps current the home screen, which fills many sections from network responses and
 * reacts to app-wide RxBus events. initView creates every RecyclerView adapter over a field list
 * and subscribes to the RxBus tags. initListener attaches click handlers to those adapters, so it
 * needs initView to have run first. initData and the swipe refresh fire the first requests, and
 * getShop picks an area id from the store entity or from device location and then fans out to the
 * per-section queries. Login, doctor and store data are read from static fields on MyApplication,
 * and each response clears and refills a shared list in place before notifying its adapter.
 */
package com.valvotro.newdoctor.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.DoctorAdapter;
import com.valvotro.newdoctor.adapter.DoctorImgAdapter;
import com.valvotro.newdoctor.adapter.HealThyCheckAdapter;
import com.valvotro.newdoctor.adapter.HomeFunctionAdapter;
import com.valvotro.newdoctor.adapter.HospiticalAdapter;
import com.valvotro.newdoctor.adapter.HotShopAdapter;
import com.valvotro.newdoctor.adapter.ImageAdapter;
import com.valvotro.newdoctor.adapter.TeseAdviceAdapter;
import com.valvotro.newdoctor.adapter.YouxuanAdapter;
import com.valvotro.newdoctor.base.BasicFragment;
import com.valvotro.newdoctor.db.gen.LoginDataDao;
import com.valvotro.newdoctor.dialog.DailyTaskDialog;
import com.valvotro.newdoctor.entity.AppLicationEntity;
import com.valvotro.newdoctor.entity.FamousHospitalPageEntity;
import com.valvotro.newdoctor.entity.LoginData;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.ui.AdsDialogActivity;
import com.valvotro.newdoctor.ui.BaseInfoActivity;
import com.valvotro.newdoctor.ui.DengjiUserActivity;
import com.valvotro.newdoctor.ui.InviteOrActivity;
import com.valvotro.newdoctor.ui.LoginActivity;
import com.valvotro.newdoctor.ui.MyPatientActivity;
import com.valvotro.newdoctor.ui.RenzhengActivity;
import com.valvotro.newdoctor.ui.TodayTaskActivity;
import com.valvotro.newdoctor.ui.WebViewActivity;
import com.valvotro.newdoctor.utils.AppLicationUtils;
import com.valvotro.newdoctor.utils.GlideUtils;
import com.valvotro.newdoctor.utils.LocationUtils;
import com.valvotro.newdoctor.utils.RxBus;
import com.valvotro.newdoctor.utils.SpUtils;
import com.valvotro.newdoctor.utils.ToWebUtils;
import com.valvotro.newdoctor.utils.ToastUtil;
import com.valvotro.newdoctor.view.CircleImageView;
import com.valvotro.newdoctor.view.MyCircleIndicator;
import com.valvotro.newdoctor.view.VpSwipeRefreshLayout;
import com.valvotro.okhttp.entity.ADentity;
import com.valvotro.okhttp.entity.AreaEntity;
import com.valvotro.okhttp.entity.ArticalListEntity;
import com.valvotro.okhttp.entity.BaseEntity;
import com.valvotro.okhttp.entity.CheckHealEntity;
import com.valvotro.okhttp.entity.DailyTaskEntity;
import com.valvotro.okhttp.entity.GetPreEntity;
import com.valvotro.okhttp.entity.HomeTabRedEntity;
import com.valvotro.okhttp.entity.HotShopEntity;
import com.valvotro.okhttp.entity.SpecialAdviceEntity;
import com.valvotro.okhttp.entity.YouxuanAdviceEntity;
import com.valvotro.okhttp.entity.ZhuanbingzhuankeEntity;
import com.valvotro.okhttp.entity.ZhuangxiutEntity;
import com.valvotro.okhttp.entity.TotalIncomeEntity;
import com.valvotro.okhttp.entity.ZiyingHosPiticaEntity;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;
import com.youth.banner.util.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 首页页面
 */

public class HomeFragment extends BasicFragment {
    /**
     * Log tag for every Log.d call in this fragment.
     */
    private static final String TAG = "HomeFragment";

    /**
     * Top advertising carousel. initbanner feeds it from images through the lazily created
     * adapter.
     */
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Stays null until SearchAdsNew first returns at least one banner ad. initbanner uses null to
     * choose between building the banner and only notifying it.
     */
    private ImageAdapter adapter;
    @BindView(R.id.recyleview_function)
    RecyclerView recyleviewFunction;

    @BindView(R.id.lv_top)
    LinearLayout lvTop;
    /**
     * Pull-to-refresh container. No single response owns the spinner: GetArticleList,
     * GetApplyPreStatusCount and the no-store location callbacks each call setRefreshing(false),
     * so the first of them to finish stops it.
     */
    @BindView(R.id.swipeLayoout)
    VpSwipeRefreshLayout swipeLayoout;
    //新手指引
    @BindView(R.id.lv_new_guide)
    LinearLayout lvNewGuide;
    @BindView(R.id.tv_checkhos_name)
    TextView tvCheckhosName;
    @BindView(R.id.tv_checkhos_address)
    TextView tvCheckhosAddress;
    @BindView(R.id.tv_checkhos_phone)
    TextView tvCheckhosPhone;
    @BindView(R.id.im_checkhos_icon)
    CircleImageView imCheckhosIcon;
    @BindView(R.id.lv_caiji_item)
    LinearLayout lvCaijiItem;
    @BindView(R.id.tv_zhuanxiu)
    TextView tvZhuanxiu;
    @BindView(R.id.tv_new_renzheng)
    TextView tvNewRenzheng;
    @BindView(R.id.lv_xiaoshoujiangli_item)
    LinearLayout lvXiaoshoujiangliItem;
    @BindView(R.id.lv_zishi_renzheng)
    LinearLayout lvZishiRenzheng;
    @BindView(R.id.lv_youxuan_item)
    LinearLayout lvYouxuanItem;
    @BindView(R.id.lv_tesefuwu_item)
    LinearLayout lvTesefuwuItem;
    @BindView(R.id.lv_today_register)
    LinearLayout lvTodayRegister;
    @BindView(R.id.lv_my_salary)
    LinearLayout lvMySalary;
    @BindView(R.id.lv_myuser)
    LinearLayout lvMyuser;
    @BindView(R.id.lv_slowDisease_item)
    LinearLayout lvSlowDiseaseItem;
    /**
     * Scrolls the article titles that GetArticleList collects into demographicsList.
     */
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    /**
     * Holder of the marquee. It is made visible only once GetArticleList gets a non-empty list,
     * and nothing in this class hides it again.
     */
    @BindView(R.id.lv_gundong)
    LinearLayout lvGundong;
    /**
     * Entry to the specialty section. GetSpecialDiseaseList hides it when zhuanbingList is empty.
     */
    @BindView(R.id.lv_zhuanke)
    LinearLayout lvZhuanke;
    @BindView(R.id.tv_zhuanke)
    TextView tvZhuanke;
    @BindView(R.id.tv_zhuanbing_title1)
    TextView tvZhuanbingTitle1;
    @BindView(R.id.tv_zhuanbing_title2)
    TextView tvZhuanbingTitle2;
    @BindView(R.id.tv_zhuanbing_title3)
    TextView tvZhuanbingTitle3;
    /**
     * First of three disease tiles, bound to zhuanbingList index 0. The click handler and
     * GetSpecialDiseaseList both rely on this index mapping.
     */
    @BindView(R.id.lv_feijiehe)
    LinearLayout lvFeijiehe;
    /**
     * Second disease tile, bound to zhuanbingList index 1.
     */
    @BindView(R.id.lv_gaoxueya)
    LinearLayout lvGaoxueya;
    /**
     * Third disease tile, bound to zhuanbingList index 2.
     */
    @BindView(R.id.lv_huxi)
    LinearLayout lvHuxi;
    @BindView(R.id.tv_specil_teseService)
    TextView tvSpecilTeseService;
    @BindView(R.id.tv_specil_youxuantuijian)
    TextView tvSpecilYouxuantuijian;
    /**
     * List of featured packs backed by spcAdviceList.
     */
    @BindView(R.id.teseTuijianecyleview)
    RecyclerView teseTuijianecyleview;
    @BindView(R.id.lv_tese_advice)
    LinearLayout lvTeseAdvice;
    @BindView(R.id.tv_hot_title)
    TextView tvHotTitle;
    /**
     * Three-column grid of medications from the first channel of QueryChannelPage.
     */
    @BindView(R.id.hotrecyleview)
    RecyclerView hotrecyleview;
    /**
     * Two-column grid of recommended goods backed by youxuanList.
     */
    @BindView(R.id.youxuanrecyleview)
    RecyclerView youxuanrecyleview;
    /**
     * Four-column grid of doctor images from the first organisation of getHelThyData.
     */
    @BindView(R.id.doctorrecyle)
    RecyclerView doctorrecyle;
    @BindView(R.id.lv_healthycheck_container)
    LinearLayout lvHealthycheckContainer;
    /**
     * Card list of the first health-check organisation, backed by healList.
     */
    @BindView(R.id.helcheck_recyleview)
    RecyclerView helcheckRecyleview;
    /**
     * Layout indicator that initbanner2 puts in place of the banner's default RectangleIndicator.
     */
    @BindView(R.id.indicator)
    MyCircleIndicator indicator;
    /**
     * Layout indicator that initbanner3 puts in place of the banner's default RectangleIndicator.
     */
    @BindView(R.id.indicator3)
    MyCircleIndicator indicator3;
    /**
     * Created on the first QueryFamousHospitalPage response only. Its position flag is therefore
     * fixed by that first call.
     */
    private DoctorAdapter mDoctorAdapter;
    /**
     * Adapter of the function grid. Badge counts are written straight into listFunction items,
     * found by their appDesc text, and then this adapter is notified.
     */
    private HomeFunctionAdapter mHomeFunctionAdapter;

    /**
     * Backing list of the top banner. It is never reassigned, only cleared and refilled by
     * SearchAdsNew, so the click lambda in initbanner always reads the current entries.
     */
    private List<ADentity.BannerADsBean> images = new ArrayList<>();
    /**
     * Hospitals for banner2, cleared and refilled by QueryOwnerOrgHospitalPage.
     */
    private List<ZiyingHosPiticaEntity.ReturnDataBean> hosList = new ArrayList<>();
    /**
     * Doctors for banner3, cleared and refilled by QueryFamousHospitalPage.
     */
    private List<FamousHospitalPageEntity.ReturnDataBean> doctList = new ArrayList<>();
    /**
     * Items of the five-column function grid. After refreshHomeFunction its last entry is always a
     * synthetic item whose appDesc is "更多服务".
     */
    private List<AppLicationEntity> listFunction = new ArrayList<>();
    /**
     * Scratch list that holds AppLicationUtils.getDeafult() before it is copied into listFunction.
     */
    private List<AppLicationEntity> listAllFunction = new ArrayList<>();
    private List<String> listartical = new ArrayList<>();
    /**
     * Each Observable below is obtained from RxBus.get().register in initView, and onDestroy
     * passes the same instance back under the same tag.
     */
    private Observable<Boolean> loginObservable;
    private Observable<Boolean> tiaopeiObservable;
    private Observable<Boolean> chufangObservable;
    private Observable<Boolean> mineRefeshObservable;
    private Observable<Boolean> getdoctorinfoObservable;
    private Observable<Boolean> getCompanyObservable;
    /**
     * Subscription for "home_function_refresh". It shares its name with the method
     * refreshHomeFunction(); a bare name refers to this field, while a call with parentheses
     * refers to the method.
     */
    private Observable<Boolean> refreshHomeFunction;
    private Observable<Boolean> reFreshcardObservable;
    private Observable<Boolean> reFreshFlagObservable;
    private Observable<Boolean> systemObservable;
    private Observable<Boolean> dengjiRefreshObservable;
    private Observable<Boolean> switchShopObservable;
    private HospiticalAdapter mHosadapter;
    private HotShopAdapter mHotShopAdapter;
    /**
     * Medications of the first channel returned by QueryChannelPage.
     */
    List<HotShopEntity.ReturnDataBean.MedicationListBean> medlist = new ArrayList<>();
    /**
     * Last QueryChannelPage response. The lvHotContainer click reads its first ReturnDataBean, so
     * the click does nothing until a non-empty response arrives.
     */
    private HotShopEntity hotdata;
    private YouxuanAdapter mYouxuanAdapter;
    /**
     * Featured packs filled by QueryRecommendPackPagePage, indexed by click position in the tese
     * adapter.
     */
    List<SpecialAdviceEntity.ReturnDataBean> spcAdviceList = new ArrayList<>();
    /**
     * Recommended goods filled by GetMallChannelList, indexed by click position in the youxuan
     * adapter.
     */
    List<YouxuanAdviceEntity.ReturnDataBean> youxuanList = new ArrayList<>();
    private TeseAdviceAdapter mTeseAdviceAdapter;
    /**
     * Display doctors of the first health-check organisation only.
     */
    List<CheckHealEntity.ReturnDataBean.OrgDisplayDoctorsBean> doctorimgList = new ArrayList<>();
    /**
     * Cards of the first health-check organisation only. initHealRecyleview's click handler
     * indexes this list by position.
     */
    List<CheckHealEntity.ReturnDataBean.OrgCardInfosBean> healList = new ArrayList<>();
    /**
     * Every organisation returned by getHelThyData. Only element 0 is read, by the two "more"
     * click handlers.
     */
    List<CheckHealEntity.ReturnDataBean> healALL = new ArrayList<>();
    /**
     * Article titles handed to the marquee, in the same order as the response data.
     */
    List<String> demographicsList = new ArrayList<>();
    /**
     * Copy of the last non-empty article response.
     */
    List<ArticalListEntity> articalList = new ArrayList<>();
    @BindView(R.id.banner2)
    Banner banner2;
    @BindView(R.id.lv_health_more)
    LinearLayout lvHealthMore;
    @BindView(R.id.lv_doctor_container)
    LinearLayout lvDoctorContainer;
    @BindView(R.id.lv_healthycheck_content_container)
    LinearLayout lvHealthycheckContentContainer;
    @BindView(R.id.tv_renzheng)
    TextView tvRenzheng;


    @BindView(R.id.tv_total_doctor)
    TextView tvTotalDoctor;
    @BindView(R.id.tv_helCheck_title)
    TextView tvHelCheckTitle;


    @BindView(R.id.line_card)
    View lineCard;
    @BindView(R.id.lv_invite)
    LinearLayout lvInvite;


    @BindView(R.id.lv_base_info)
    LinearLayout lvBaseInfo;
    @BindView(R.id.tv_today_register)
    TextView tvTodayRegister;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.im_doctor)
    CircleImageView imDoctor;
    @BindView(R.id.tv_more)
    TextView tvMore;
    /**
     * Created on the first task response that needs it and reused afterwards, so at most one
     * DailyTaskDialog exists per fragment.
     */
    DailyTaskDialog mDialog = null;
    /**
     * Floating ad container. It is hidden by the close button or by an ad response without a float
     * ad.
     */
    @BindView(R.id.lv_float_ad)
    LinearLayout lvFloatAd;
    @BindView(R.id.im_float_ad)
    ImageView imFloatAd;
    @BindView(R.id.im_cancel)
    ImageView imCancel;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_helCheck_more)
    TextView tvHelCheckMore;
    @BindView(R.id.lv_phone_cotainer)
    LinearLayout lvPhoneCotainer;
    /**
     * Last ad response. The float-ad click reads its link, so clicks before the first response are
     * ignored.
     */
    private ADentity addata;
    @BindView(R.id.tv_my_patient)
    TextView tvMyPatient;
    @BindView(R.id.im_more)
    ImageView imMore;


    @BindView(R.id.banner3)
    Banner banner3;

    @BindView(R.id.lv_mingyi)
    LinearLayout lvMingyi;
    private DoctorImgAdapter mDoctorImgAdapter;
    private HealThyCheckAdapter mHealthyCheckAdapter;
    /**
     * At most three specialty entries. Index i drives the i-th disease tile.
     */
    private List<ZhuanbingzhuankeEntity.ReturnDataBean> zhuanbingList = new ArrayList<>();
    @BindView(R.id.lv_hot_container)
    LinearLayout lvHotContainer;
    private boolean isServlet = false;
    @BindView(R.id.tv_scan_youhuiquan)
    ImageView tvScanYouhuiquan;
    @BindView(R.id.lv_youxuantuijian)
    LinearLayout lvYouxuantuijian;

    @Override
    protected int initViewResId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void otherViewClick(View view) {

    }

    /**
     * Builds the doctor image grid with four columns over doctorimgList. The list is filled later
     * by getHelThyData.
     */
    private void initDoctorRecyleview() {
        mDoctorImgAdapter = new DoctorImgAdapter(doctorimgList);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        doctorrecyle.setLayoutManager(manager);
        doctorrecyle.setAdapter(mDoctorImgAdapter);
    }

    /**
     * Creates every adapter before anything else, because the RxBus handlers, initListener and all
     * network callbacks call notifyDataSetChanged or setOnItemClickListener on them. Each
     * subscription observes on the main thread since its handlers touch views, and each ignores
     * its Boolean payload.
     */
    @Override
    protected void initView() {
        initFunctionRecyleview();

        initFHotRecyleview();

        initTeseRecyleview();

        inityouxuanRecyleview();

        initHealRecyleview();

        initDoctorRecyleview();
        // Restores the area id saved by getProvinceLocation or the location-failure path. It falls
        // back to 0 when nothing was stored.
        MyApplication.AreaId = SpUtils.getInt("AreaId", 0);
        //登录成功监听
        loginObservable = RxBus.get().register("Login_success");
        // After login, rebuilds the function grid and then requests its two badge counts. The
        // rebuild runs synchronously before those responses can arrive, so the counts land on the
        // new listFunction items.
        loginObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                refreshHomeFunction();
                //未审方
                GetApplyPreListOfAuditor();
                //调配核对
                GetApplyPreListOfChecker();
                //获取药店经理状态
                GetPharmacyManagerStatus();
                //文章列表
                GetArticleList();
                //获取专科状态
                GetSpecialDiseaseList();
                //获取我的卡包和优惠券
                IsCanReceivePackCardBag();
                QueryOrgPatNumAndDrIncome();
            }
        });
        //获取医生信息监听
        getdoctorinfoObservable = RxBus.get().register("getdoctor_info");
        // Runs once the doctor profile is loaded: refreshes the company name label and the
        // requests that read MyApplication.DoctorInfoEntity, such as the article user id and the
        // return-visit count.
        getdoctorinfoObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                updateDoctorInfo();
                MyApplication.DoctorInfoEntity.getRoleType();
                GetPharmacyManagerStatus();
                GetArticleList();
                GetPatientBehaviorCountOfToReturnVisit();
            }
        });
        switchShopObservable = RxBus.get().register("Switch_shop_success");
        // On a store switch, reloads everything tied to the current store. getShop rebuilds all
        // store-based sections from the new MyApplication.medicationCompanyEntity.
        switchShopObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                Log.d(TAG, "HomeFragment 更新订单列表");
                refreshHomeFunction();
                //审方
                GetApplyPreListOfAuditor();
                //核对
                 GetApplyPreListOfChecker();
                //获取我的卡包和优惠券
                 IsCanReceivePackCardBag();
                 QueryOrgPatNumAndDrIncome();
                //获取专科状态
                 GetSpecialDiseaseList();
                 getShop();
            }
        });
        //获取药店信息监听

        getCompanyObservable = RxBus.get().register("getComPany_info");
        // Once store info is available, loads the store sections and the figures for that store.
        // The auth label is first drawn from the cached MyApplication.doctorStatus, which
        // GetPharmacyManagerStatus may overwrite later.
        getCompanyObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {

                getShop();
                QueryOrgPatNumAndDrIncome();
                int doctorStatus = MyApplication.doctorStatus;
                updateRenzhengStatus(doctorStatus);
                //获取每日任务列表
                GetTaskCountOfTodayToDeal();
                //查询店铺模块是否开通
                HasStoreModuleOpened(1);
                // Both calls hit the same HasStoreModuleOpened endpoint with a different type
                // value, and each stores its answer in its own MyApplication flag.
                HasStoreModuleOpened2(2);

            }
        });
        //个人中心刷新本页面
        mineRefeshObservable = RxBus.get().register("mine_refresh");
        // Refresh request from the personal centre: rebuilds the grid and both prescription
        // badges.
        mineRefeshObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                refreshHomeFunction();
                //审方
                GetApplyPreListOfAuditor();
                //核对
                GetApplyPreListOfChecker();
            }
        });
        //处方已审核
        chufangObservable = RxBus.get().register("chufang_refresh");
        // Only the pending-review badge depends on this event.
        chufangObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                GetApplyPreListOfAuditor();
            }
        });
        //处方已调配核对
        tiaopeiObservable = RxBus.get().register("Tiaopei_refresh");
        // Only the dispense-check badge depends on this event.
        tiaopeiObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                GetApplyPreListOfChecker();
            }
        });
        //首页应用刷新
        refreshHomeFunction = RxBus.get().register("home_function_refresh");
        // The grid is rebuilt before both badge requests because the rebuilt items are the ones
        // that receive the counts.
        refreshHomeFunction.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                Log.d(TAG, "首页tab有更新");
                refreshHomeFunction();
                GetApplyPreListOfChecker();
                //审方
                GetApplyPreListOfAuditor();
            }
        });
        //系统消息更新
        systemObservable = RxBus.get().register("jpush_Sysetm_list");
        // A system push can change both prescription counts, so both are queried again.
        systemObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                Log.d(TAG, "系统消息有更新");
                //未审方
                GetApplyPreListOfAuditor();
                //调配核对
                GetApplyPreListOfChecker();
            }
        });
        //更新我的卡包
        reFreshcardObservable = RxBus.get().register("ReFresh_card");
        // Only the card-bag marker is refreshed.
        reFreshcardObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                Log.d(TAG, "更新我的卡包");
                //获取我的卡包和优惠券
                IsCanReceivePackCardBag();
            }
        });
        //更新我的小红旗
        reFreshFlagObservable = RxBus.get().register("ReFresh_Flag");
        // Only the return-visit count of "购药回访" is refreshed.
        reFreshFlagObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                Log.d(TAG, "更新我的小红旗");
                //获取待回访患者数
                GetPatientBehaviorCountOfToReturnVisit();
            }
        });
        //更新登记数目
        dengjiRefreshObservable = RxBus.get().register("Dengji_refresh");
        // Reloads patient count, today's registrations and income, which share one endpoint.
        dengjiRefreshObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                Log.d(TAG, "更新首页登记数目");
                QueryOrgPatNumAndDrIncome();
            }
        });
    }

    /**
     * 是否开通电子处方模块
     */
    private void HasStoreModuleOpened(int type) {
        if (MyApplication.medicationCompanyEntity == null) {
            return;
        }
        // Runs the call on the io scheduler and delivers the result on the main thread, the same
        // pattern every request in this class uses.
        NetServices.Factory.getService().HasStoreModuleOpened(MyApplication.medicationCompanyEntity.getOrgId(), type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<Boolean>(getContext(), false) {
                    @Override
                    protected void onFailure(Throwable e, String message, boolean showToast) throws Exception {
                        super.onFailure(e, message, showToast);
                    }

                    @Override
                    protected void onSuccees(BaseEntity<Boolean> entity) throws Exception {
                        // Overwritten on every success, so a later false answer clears an earlier
                        // true one.
                        MyApplication.isDianziChufang = entity.getData();
                    }
                });
    }

    /**
     * 是否开通引流小程序模块
     */
    private void HasStoreModuleOpened2(int type) {
        if (MyApplication.medicationCompanyEntity == null) {
            return;
        }
        NetServices.Factory.getService().HasStoreModuleOpened(MyApplication.medicationCompanyEntity.getOrgId(), type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<Boolean>(getContext(), false) {
                    @Override
                    protected void onFailure(Throwable e, String message, boolean showToast) throws Exception {
                        super.onFailure(e, message, showToast);
                    }

                    @Override
                    protected void onSuccees(BaseEntity<Boolean> entity) throws Exception {
                        MyApplication.isYinliuxiaochengxu = entity.getData();
                    }
                });
    }

    /**
     * 获取今日待处理任务，有任务时弹出每日任务弹窗
     */
    private void GetTaskCountOfTodayToDeal() {
        if (!MyApplication.isLogin || MyApplication.LoginEntity == null) {
            return;
        }
        if (MyApplication.medicationCompanyEntity == null) {
            return;
        }
        int doctorId = MyApplication.LoginEntity.getUser().getDoctorId();
        int orgId = MyApplication.medicationCompanyEntity.getOrgId();
        // A doctor id or org id of 0 counts as not yet known, so nothing is requested.
        if (doctorId == 0 || orgId == 0) {
            return;
        }
        Log.d(TAG, "GetTaskCountOfTodayToDeal...调用了" + doctorId + "  " + orgId);
        // The three trailing integers are passed through unchanged to the service call.
        NetServices.Factory.getService().GetTaskCountOfTodayToDeal(doctorId, orgId, 1, 100, 1000).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<DailyTaskEntity>(getContext(), false) {
                    @Override
                    protected void onFailure(Throwable e, String message, boolean showToast) throws Exception {
                        super.onFailure(e, message, showToast);
                    }

                    @Override
                    protected void onSuccees(BaseEntity<DailyTaskEntity> entity) throws Exception {
                        DailyTaskEntity data = entity.getData();
                        // Cached even when it holds no tasks, so other screens see the latest
                        // summary.
                        MyApplication.dailyTaskEntity = data;
                        // Only a non-empty chronic task type list triggers the broadcast and the
                        // dialog.
                        if (data.getChronicTaskTypeSum().size() > 0) {
                            // Listeners of "daily_task" get the data before the showCount check,
                            // so they are notified even when the dialog is suppressed.
                            RxBus.get().post("daily_task", data);
                            // Once MyApplication.showCount exceeds 1, the dialog is no longer
                            // shown from here.
                            if (MyApplication.showCount > 1) {
                                return;
                            }
                            if (mDialog == null) {
                                mDialog = new DailyTaskDialog(mContext);
                            }
                            // Plain confirm opens TodayTaskActivity with no extras. confirmSelect
                            // passes the chosen task type name, total count and code as String
                            // extras; the count is turned into a string by concatenation, for
                            // example 5 becomes "5".
                            mDialog.show(data, new DailyTaskDialog.DialogListener() {
                                @Override
                                public void confirm() {
                                    Intent intent = new Intent(getContext(), TodayTaskActivity.class);
                                    startActivity(intent);
                                }

                                @Override
                                public void confirmSelect(String taskTypeName, int totalCount, String taskTypeCode) {
                                    Intent intent = new Intent(getContext(), TodayTaskActivity.class);
                                    intent.putExtra("TaskTypeName", taskTypeName);
                                    intent.putExtra("TotalCount", "" + totalCount);
                                    intent.putExtra("TaskTypeCode", "" + taskTypeCode);
                                    startActivity(intent);
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                        }
                    }
                });
    }

    /**
     * The first call creates the hospital adapter and configures banner2. Later calls only notify,
     * since the adapter keeps hosList, which QueryOwnerOrgHospitalPage refills in place.
     */
    private void initbanner2() {
        if (mHosadapter == null) {
            mHosadapter = new HospiticalAdapter(hosList, getActivity());
            banner2.setAdapter(mHosadapter)
                    .addBannerLifecycleObserver(this)//添加生命周期观察者
                    .setIndicatorNormalColor(ContextCompat.getColor(getContext(), R.color.gray))
                    .setIndicatorSelectedColor(ContextCompat.getColor(getContext(), R.color.colorPrimary))
                    .setIndicatorNormalWidth(10)
                    .setIndicatorSelectedWidth(12)
                    .setIndicator(new RectangleIndicator(getContext()))
                    .setOnBannerListener((data, position) -> LogUtils.d("position：" + position));
            indicator.setVisibility(View.VISIBLE);
            // Replaces the RectangleIndicator set a few lines earlier with the layout's own
            // indicator view.
            banner2.setIndicator(indicator, false);
            // Overrides the selected width of 12 set above with 15 dp converted to pixels.
            banner2.setIndicatorSelectedWidth((int) BannerUtils.dp2px(15));
        } else {
            mHosadapter.notifyDataSetChanged();
        }
    }

    /**
     * 健康体检机构信息
     *
     * @param areaId
     * @param doctorId
     */
    private void getHelThyData(int areaId, int doctorId) {
        // The lists are cleared and the adapters notified when the request starts. They are
        // notified again when a non-empty response arrives.
        healList.clear();
        doctorimgList.clear();
        healALL.clear();
        mHealthyCheckAdapter.notifyDataSetChanged();
        mDoctorImgAdapter.notifyDataSetChanged();
        // The fixed arguments around areaId and doctorId are passed through unchanged.
        NetServices.Factory.getService().QueryOrganizationInfoPage("", areaId, 0, 6, 0, 1, 10, doctorId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<CheckHealEntity>(getActivity(), false) {
                    @Override
                    protected void onSuccees(BaseEntity<CheckHealEntity> entity) throws Exception {
                        List<CheckHealEntity.ReturnDataBean> returnData = entity.getData().getReturnData();
                        // An empty or null result hides the whole section. The lists were already
                        // cleared before the request, so the adapters are empty too.
                        if (returnData != null && returnData.size() > 0) {
                            healALL.addAll(returnData);
                            // Every visible field of the header comes from this first
                            // organisation.
                            CheckHealEntity.ReturnDataBean first = returnData.get(0);
                            if (first.getOrgCardInfos() != null) {
                                healList.addAll(first.getOrgCardInfos());
                            }
                            GlideUtils.loadOtherCommonmage(first.getPicturePath(), imCheckhosIcon);
                            // A null or empty address is shown as an empty string.
                            tvCheckhosAddress.setText(TextUtils.isEmpty(first.getOrdAddress()) ? "" : first.getOrdAddress());
                            tvCheckhosName.setText("" + first.getOrgName());
                            // The phone row is hidden when there is no mobile number, so no empty
                            // phone line appears.
                            if (TextUtils.isEmpty(first.getMobiles())) {
                                lvPhoneCotainer.setVisibility(View.GONE);
                            } else {
                                lvPhoneCotainer.setVisibility(View.VISIBLE);
                                tvCheckhosPhone.setText("" + first.getMobiles());
                            }
                            // For example, a doctor count of 12 shows "共有12位医生".
                            tvTotalDoctor.setText("共有" + first.getDoctorNum() + "位医生");
                            if (first.getOrgDisplayDoctors() != null) {
                                doctorimgList.addAll(first.getOrgDisplayDoctors());
                            }
                            // The doctor strip is hidden when the first organisation has no
                            // display doctors.
                            if (doctorimgList.size() == 0) {
                                lvDoctorContainer.setVisibility(View.GONE);
                            } else {
                                lvDoctorContainer.setVisibility(View.VISIBLE);
                            }
                            mDoctorImgAdapter.notifyDataSetChanged();
                            lvHealthycheckContainer.setVisibility(View.VISIBLE);
                            lvHealthycheckContentContainer.setVisibility(View.VISIBLE);
                            helcheckRecyleview.setVisibility(View.VISIBLE);
                            mHealthyCheckAdapter.notifyDataSetChanged();
                        } else {
                            lvHealthycheckContainer.setVisibility(View.GONE);
                            lvHealthycheckContentContainer.setVisibility(View.GONE);
                            helcheckRecyleview.setVisibility(View.GONE);
                        }
                    }
                });
    }


    /**
     * 购药回访 待回访数
     */
    private void GetPatientBehaviorCountOfToReturnVisit() {

        if (!MyApplication.isLogin || MyApplication.LoginEntity == null) {
            return;
        }
        int CompanyId = MyApplication.DoctorInfoEntity.getCompanyId();
        NetServices.Factory.getService().GetPatientBehaviorCountOfToReturnVisit(CompanyId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<Integer>(getActivity(), false) {
                    @Override
                    protected void onSuccees(BaseEntity<Integer> entity) throws Exception {
                        int redNum = entity.getData();
                        // If no item matches, nothing changes, but the adapter is still notified.
                        for (int i = 0; i < listFunction.size(); i++) {
                            if (listFunction.get(i).getAppDesc().equals("购药回访")) {
                                listFunction.get(i).setUnReadNum(redNum);
                            }
                        }
                        mHomeFunctionAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 我的卡包 可领取标记
     */
    private void IsCanReceivePackCardBag() {

        if (!MyApplication.isLogin || MyApplication.LoginEntity == null) {
            return;
        }
        NetServices.Factory.getService().IsCanReceivePackCardBag(MyApplication.LoginEntity.getUser().getDoctorId() + "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver(getActivity(), false) {
                    @Override
                    protected void onSuccees(BaseEntity entity) throws Exception {
                        boolean redNum = (boolean) entity.getData();
                        // True sets the unread number to -1 instead of a count, and false sets it
                        // to 0. How -1 is drawn is decided by HomeFunctionAdapter.
                        if (redNum) {
                            for (int i = 0; i < listFunction.size(); i++) {
                                if (listFunction.get(i).getAppDesc().equals("我的卡包")) {
                                    listFunction.get(i).setUnReadNum(-1);
                                }
                            }
                            mHomeFunctionAdapter.notifyDataSetChanged();
                        } else {
                            for (int i = 0; i < listFunction.size(); i++) {
                                if (listFunction.get(i).getAppDesc().equals("我的卡包")) {
                                    listFunction.get(i).setUnReadNum(0);
                                }
                            }
                            mHomeFunctionAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    /**
     * Builds the health-check card list. A click opens WebViewActivity in one of two ways, chosen
     * by the card's relationType.
     */
    private void initHealRecyleview() {
        mHealthyCheckAdapter = new HealThyCheckAdapter(healList);
        mHealthyCheckAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // relationType 1 sends type 46 with the relation id as ServicePackId. Any other
                // value sends type 43 with the relation id as goodID, the same extras the tese and
                // youxuan clicks use.
                if (healList.get(position).getRelationType() == 1) {
                    //服务包
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("type", 46);
                    intent.putExtra("ServicePackId", "" + healList.get(position).getRelationId());
                    getContext().startActivity(intent);
                } else {
                    //商品
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("type", 43);
                    intent.putExtra("goodID", "" + healList.get(position).getRelationId());
                    getContext().startActivity(intent);
                }

            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        helcheckRecyleview.setLayoutManager(manager);
        helcheckRecyleview.setAdapter(mHealthyCheckAdapter);
    }


    /**
     * 更新认证状态
     *
     * @param doctorStatus
     */
    private void updateRenzhengStatus(int doctorStatus) {
        Log.d(TAG, "刷新认证状态");
        switch (doctorStatus) {
            case 0:
                tvRenzheng.setText("未认证,点击去认证");

                break;
            case 1:
                tvRenzheng.setText("认证中");

                break;
            case 2:
                tvRenzheng.setText("已认证");
                break;
            case 3:
                tvRenzheng.setText("认证失败,点击去认证");
                break;
        }
        // The store picture goes into imDoctor only when a store entity exists; otherwise the old
        // image stays.
        if (MyApplication.medicationCompanyEntity != null) {
            //更新药店信息
            GlideUtils.loadOrgImage(MyApplication.medicationCompanyEntity.getPicturePath(), imDoctor);
        }

    }


    /**
     * Shows the company name in tvName, shortening names longer than 14 characters.
     */
    private void updateDoctorInfo() {
        if (MyApplication.DoctorInfoEntity != null) {
            String companyName = MyApplication.DoctorInfoEntity.getCompanyName();
            if (!TextUtils.isEmpty(companyName)) {
                // For a 20-character name, the first 8 characters, "..." and the last 6 characters
                // are kept, giving 17 characters. A null or empty name leaves the label unchanged.
                if (companyName.length() > 14) {
                    tvName.setText(companyName.substring(0, 8) + "..." + companyName.substring(companyName.length() - 6, companyName.length()));
                } else {
                    tvName.setText(companyName);
                }

            }
        }
    }

    /**
     * Builds the two-column grid of recommended goods.
     */
    private void inityouxuanRecyleview() {
        mYouxuanAdapter = new YouxuanAdapter(youxuanList);
        GridLayoutManager manager = new GridLayoutManager(MyApplication.getContext(), 2);
        youxuanrecyleview.setLayoutManager(manager);
        youxuanrecyleview.setAdapter(mYouxuanAdapter);
    }

    /**
     * Builds the three-column grid of hot medications.
     */
    private void initFHotRecyleview() {
        mHotShopAdapter = new HotShopAdapter(medlist);
        GridLayoutManager manager = new GridLayoutManager(MyApplication.getContext(), 3);
        hotrecyleview.setLayoutManager(manager);
        hotrecyleview.setAdapter(mHotShopAdapter);
    }

    /**
     * Builds the vertical list of featured packs.
     */
    private void initTeseRecyleview() {
        mTeseAdviceAdapter = new TeseAdviceAdapter(spcAdviceList);
        LinearLayoutManager manager = new LinearLayoutManager(MyApplication.getContext());
        teseTuijianecyleview.setLayoutManager(manager);
        teseTuijianecyleview.setAdapter(mTeseAdviceAdapter);
    }

    /**
     * 刷新首页应用
     */
    private void refreshHomeFunction() {
        if (MyApplication.isLogin) {
            // Logged in but without a login entity: the grid is left exactly as it was.
            if (MyApplication.LoginEntity == null) {
                return;
            }
            LoginDataDao loginDataDao = MyApplication.getDbSession().getLoginDataDao();
            // Every LoginData row stored for the current mobile number. Only the first row is
            // used.
            List<LoginData> list = loginDataDao.queryBuilder().where(LoginDataDao.Properties.Phone.eq(MyApplication.LoginEntity.getUser().getMobile())).list();
            Log.d(TAG, list.toString());
            listFunction.clear();
            if (list.size() > 0) {
                Log.d(TAG, "查询数据" + list.get(0).getList().toString());
                List<AppLicationEntity> applist = list.get(0).getList();
                //数据库查询的数据要和医生角色一致
                if (list.get(0).getType() == MyApplication.LoginEntity.getUser().getDrType()) {
                    listFunction.addAll(list.get(0).getList());
                } else {
                    //判断存的角色不一样并删除
                    loginDataDao.queryBuilder().where(LoginDataDao.Properties.Phone.eq(MyApplication.LoginEntity.getUser().getMobile())).buildDelete().executeDeleteWithoutDetachingEntities();
                    //当前的角色给默认应用
                    listAllFunction.clear();
                    listAllFunction.addAll(AppLicationUtils.getDeafult());
                    listFunction.addAll(listAllFunction);
                }


            } else {
                //数据库没有数据，当前的角色给默认应用
                listAllFunction.clear();
                listAllFunction.addAll(AppLicationUtils.getDeafult());
                listFunction.addAll(listAllFunction);

            }

            // The trailing "更多服务" item is built here rather than stored. Its click goes through
            // ToWebUtils by appDesc like any other item.
            AppLicationEntity appLicationEntity = new AppLicationEntity();
            appLicationEntity.setAppDesc("更多服务");
            listFunction.add(appLicationEntity);
            mHomeFunctionAdapter.notifyDataSetChanged();
            Log.d(TAG, "查询数据" + listFunction.toString());

        } else {
            //没有登录展示的所有应用
            listFunction.clear();
            listAllFunction.clear();
            listAllFunction.addAll(AppLicationUtils.getDeafult());
            listFunction.addAll(listAllFunction);
            AppLicationEntity appLicationEntity = new AppLicationEntity();
            appLicationEntity.setAppDesc("更多服务");
            listFunction.add(appLicationEntity);
            mHomeFunctionAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Builds the five-column function grid over listFunction.
     */
    private void initFunctionRecyleview() {
        mHomeFunctionAdapter = new HomeFunctionAdapter(listFunction);
        GridLayoutManager manager = new GridLayoutManager(MyApplication.getContext(), 5);
        recyleviewFunction.setLayoutManager(manager);
        recyleviewFunction.setAdapter(mHomeFunctionAdapter);
    }

    /**
     * Attaches every click handler. It dereferences the adapters created in initView, so initView
     * has to run first. Many handlers share one gate: a logged-out user is sent to LoginActivity
     * with toLogin set to 1, and the handler returns.
     */
    @Override
    protected void initListener() {
        tvRenzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), RenzhengActivity.class);
                startActivity(intent);
            }
        });
        imCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lvFloatAd.setVisibility(View.GONE);
            }
        });
        // ToWebUtils decides from the item's appDesc whether login or verification is needed
        // before opening the target.
        mHomeFunctionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ToWebUtils.isNeedLoginOrRenzheng(listFunction.get(position).getAppDesc(), getContext());
            }
        });
        //特色服务
        tvSpecilTeseService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("type", 27);
                getContext().startActivity(intent);
            }
        });
        tvSpecilYouxuantuijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("type", 67);
                getContext().startActivity(intent);
            }
        });
        // 热销专区banner
        lvHotContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens only the first channel, and does nothing until QueryChannelPage has
                // returned at least one channel.
                if (hotdata != null && hotdata.getReturnData() != null && hotdata.getReturnData().size() > 0) {
                    HotShopEntity.ReturnDataBean returnDataBean = hotdata.getReturnData().get(0);
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("type", 44);
                    intent.putExtra("channerid", "" + returnDataBean.getChannelId());
                    intent.putExtra("ChannelName", "" + returnDataBean.getChannelName());
                    intent.putExtra("ChannelType", "" + returnDataBean.getChannelType());
                    getContext().startActivity(intent);
                }

            }
        });
        //邀请奖励
        lvInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                //去登录
                if (!MyApplication.isLogin) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    intent.putExtra("toLogin", 1);
                    getContext().startActivity(intent);
                    return;
                }
                Intent intent = new Intent(getContext(), InviteOrActivity.class);
                getContext().startActivity(intent);

            }
        });
        //优选推荐
        mYouxuanAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //商品
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("type", 43);
                intent.putExtra("goodID", "" + youxuanList.get(position).getGoodsId());
                getContext().startActivity(intent);
            }
        });
        //热销商品
        mHotShopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("type", 45);
                intent.putExtra("medicalid", "" + medlist.get(position).getMedicationId());
                getContext().startActivity(intent);
            }
        });
        mTeseAdviceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("type", 46);
                intent.putExtra("ServicePackId", "" + spcAdviceList.get(position).getServicePackId());
                getContext().startActivity(intent);
            }
        });
        //完善信息
        lvBaseInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //去登录
                if (!MyApplication.isLogin) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    intent.putExtra("toLogin", 1);
                    getContext().startActivity(intent);
                    return;
                }
                //已认证的状态
                if (MyApplication.doctorStatus == 2) {
                    Intent intent = new Intent(getContext(), BaseInfoActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtil.setToast("认证后，再装修");
                }

            }
        });
        //资质认证
        lvZishiRenzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //去登录
                if (!MyApplication.isLogin) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    intent.putExtra("toLogin", 1);
                    getContext().startActivity(intent);
                    return;
                }
                Intent intent = new Intent(getContext(), RenzhengActivity.class);
                startActivity(intent);
            }
        });
        lvCaijiItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("type", 18);
                getContext().startActivity(intent);
            }
        });
        lvYouxuanItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("type", 14);
                getContext().startActivity(intent);
            }
        });
        lvTesefuwuItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("type", 27);
                getContext().startActivity(intent);
            }
        });
        // Broadcasts "Home_Refresh" and re-runs the user-level requests. The store sections and
        // articles reload here only for logged-out users; for logged-in users they reload on the
        // store and doctor events.
        swipeLayoout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                RxBus.get().post("Home_Refresh", true);
                //更新首页应用
                refreshHomeFunction();
                //未审方
                GetApplyPreListOfAuditor();
                //调配核对
                GetApplyPreListOfChecker();
                //获取我的卡包和优惠券
                IsCanReceivePackCardBag();
                QueryOrgPatNumAndDrIncome();
                //获取专科状态
                GetSpecialDiseaseList();
                //判断是否登录
                if (!MyApplication.isLogin) {
                    //没有登录先不用获取医生信息而是直接用文章列表接口
                    getShop();
                    GetArticleList();

                }
            }
        });
        //悬浮广告
        imFloatAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ignores taps until an ad response with a float ad and a non-empty link has
                // arrived.
                if (addata == null) {
                    return;
                }
                if (addata.getFloatAD() == null) {
                    return;
                }
                String linkUrl = addata.getFloatAD().getLinkUrl();
                if (TextUtils.isEmpty(linkUrl)) {
                    return;
                }

                // A link starting with "http", which includes "https", opens as an external url
                // with type 31. Anything else opens as an innerLink with type 21.
                if (linkUrl.startsWith("http")) {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("url", linkUrl);
                    intent.putExtra("type", 31);
                    startActivity(intent);
                } else {
                    //内部链接
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("innerLink", linkUrl);
                    intent.putExtra("type", 21);
                    startActivity(intent);
                }


            }
        });
        //专科信息
        lvZhuanke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //去登录
                if (!MyApplication.isLogin) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    intent.putExtra("toLogin", 1);
                    getContext().startActivity(intent);
                    return;
                }
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("type", 50);
                startActivity(intent);
            }
        });
        //第二个专病入口
        lvGaoxueya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //未登陆
                if (!MyApplication.isLogin) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    intent.putExtra("toLogin", 1);
                    getContext().startActivity(intent);
                    return;
                }
                if (zhuanbingList.size() >= 2) {
                    if (zhuanbingList.get(1).getHomePageType() == 1) {
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("type", 52);
                        intent.putExtra("SpecialDiseaseId", "" + zhuanbingList.get(1).getSpecialDiseaseId());
                        getContext().startActivity(intent);
                    } else {
                        //自定义的
                        if (TextUtils.isEmpty(zhuanbingList.get(1).getHomePageUrl())) {
                            Intent intent = new Intent(getContext(), WebViewActivity.class);
                            intent.putExtra("type", 52);
                            intent.putExtra("SpecialDiseaseId", "" + zhuanbingList.get(1).getSpecialDiseaseId());
                            getContext().startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), WebViewActivity.class);
                            intent.putExtra("url", zhuanbingList.get(1).getHomePageUrl());
                            intent.putExtra("type", 53);
                            startActivity(intent);
                        }
                    }

                } else {
                    //跳往专科营销
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("type", 50);
                    startActivity(intent);
                }
            }
        });
        //第三个专病入口
        lvHuxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //未登陆
                if (!MyApplication.isLogin) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    intent.putExtra("toLogin", 1);
                    getContext().startActivity(intent);
                    return;
                }
                if (zhuanbingList.size() >= 3) {
                    if (zhuanbingList.get(2).getHomePageType() == 1) {
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("type", 52);
                        intent.putExtra("SpecialDiseaseId", "" + zhuanbingList.get(2).getSpecialDiseaseId());
                        getContext().startActivity(intent);
                    } else {
                        //自定义的
                        if (TextUtils.isEmpty(zhuanbingList.get(2).getHomePageUrl())) {
                            Intent intent = new Intent(getContext(), WebViewActivity.class);
                            intent.putExtra("type", 52);
                            intent.putExtra("SpecialDiseaseId", "" + zhuanbingList.get(2).getSpecialDiseaseId());
                            getContext().startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), WebViewActivity.class);
                            intent.putExtra("url", zhuanbingList.get(2).getHomePageUrl());
                            intent.putExtra("type", 53);
                            startActivity(intent);
                        }
                    }
                } else {
                    //跳往专科营销
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("type", 50);
                    startActivity(intent);
                }
            }
        });
        //第一个专病入口
        lvFeijiehe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //未登陆
                if (!MyApplication.isLogin) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    intent.putExtra("toLogin", 1);
                    getContext().startActivity(intent);
                    return;
                }
                if (zhuanbingList.size() >= 1) {
                    if (zhuanbingList.get(0).getHomePageType() == 1) {
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("type", 52);
                        intent.putExtra("SpecialDiseaseId", "" + zhuanbingList.get(0).getSpecialDiseaseId());
                        getContext().startActivity(intent);
                    } else {
                        //自定义的
                        if (TextUtils.isEmpty(zhuanbingList.get(0).getHomePageUrl())) {
                            Intent intent = new Intent(getContext(), WebViewActivity.class);
                            intent.putExtra("type", 52);
                            intent.putExtra("SpecialDiseaseId", "" + zhuanbingList.get(0).getSpecialDiseaseId());
                            getContext().startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), WebViewActivity.class);
                            intent.putExtra("url", zhuanbingList.get(0).getHomePageUrl());
                            intent.putExtra("type", 53);
                            startActivity(intent);
                        }
                    }
                } else {
                    //跳往专科营销
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("type", 50);
                    startActivity(intent);
                }
            }
        });
        //我的登记
        lvMyuser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MyApplication.isLogin) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    intent.putExtra("toLogin", 1);
                    getContext().startActivity(intent);
                    return;
                }

                Intent intent = new Intent(getContext(), MyPatientActivity.class);
                getContext().startActivity(intent);

            }
        });
        // Opens WebViewActivity with type 49 for logged-in users.
        lvMySalary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MyApplication.isLogin) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    intent.putExtra("toLogin", 1);
                    getContext().startActivity(intent);
                    return;
                }
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("type", 49);
                getContext().startActivity(intent);

            }
        });
        //登录
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (!MyApplication.isLogin) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    intent.putExtra("toLogin", 1);
                    startActivity(intent);
                }


            }
        });
        //更多
        lvHealthMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("type", 58);
                startActivity(intent);
            }
        });
        // Opens the first organisation's page, type 59 with OrgId. Nothing happens while healALL
        // is empty, for example before getHelThyData returns or after an empty result.
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看更多
                if (healALL.size() > 0) {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("type", 59);
                    intent.putExtra("OrgId", "" + healALL.get(0).getOrgId());
                    startActivity(intent);
                }
            }
        });
        // The content block behaves like tvMore and opens the same first organisation's page.
        lvHealthycheckContentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看更多
                if (healALL.size() > 0) {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("type", 59);
                    intent.putExtra("OrgId", "" + healALL.get(0).getOrgId());
                    startActivity(intent);
                }
            }
        });
        // Opens today's registrations, DengjiUserActivity, for logged-in users.
        lvTodayRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!MyApplication.isLogin) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    intent.putExtra("toLogin", 1);
                    getContext().startActivity(intent);
                    return;
                }
                Intent intent = new Intent(getContext(), DengjiUserActivity.class);
                startActivity(intent);
            }
        });
        //慢病随访
        lvSlowDiseaseItem.setOnClickListener(v -> {
            // isYinliuxiaochengxu stays false until HasStoreModuleOpened2 returns true, so this
            // shows the "not enabled" toast until then.
            if (!MyApplication.isYinliuxiaochengxu) {
                ToastUtil.setToast("此功能未开通！");
                return;
            }
            // Asks the host to switch to tab 0 through RxBus instead of starting an activity.
            RxBus.get().post("Switch_tab", 0);//切换tab
        });
        //销售奖励
        lvXiaoshoujiangliItem.setOnClickListener(v -> {
            // Goes through the same login and verification check as the function grid items.
            ToWebUtils.isNeedLoginOrRenzheng("销售奖励", getContext());
        });
        //扫码核销，首页扫一扫事件
        tvScanYouhuiquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls gotoWebview directly, without the isNeedLoginOrRenzheng check the other
                // entries use.
                ToWebUtils.gotoWebview("扫码核销", getContext());
            }
        });
    }

    /**
     * Fires the first requests when the fragment loads. For logged-in users, getShop and
     * GetArticleList are not called here; they wait for the "getComPany_info" and "getdoctor_info"
     * events.
     */
    @Override
    protected void initData() {
        refreshHomeFunction();
        //未审方
        GetApplyPreListOfAuditor();
        //调配核对
        GetApplyPreListOfChecker();
        //获取我的卡包和优惠券
        IsCanReceivePackCardBag();
        QueryOrgPatNumAndDrIncome();
        //获取药店经理状态
        GetPharmacyManagerStatus();
        //获取专科状态
        GetSpecialDiseaseList();
        //判断是否登录
        if (!MyApplication.isLogin) {
            //没有登录先不用获取医生信息而是直接用文章列表接口
            getShop();
            GetArticleList();
            // The new-user guide is hidden for logged-out users.
            lvNewGuide.setVisibility(View.GONE);

        }

    }

    /**
     * 慢病专科，最多展示前三个
     */
    private void GetSpecialDiseaseList() {

        NetServices.Factory.getService().GetSpecialDiseaseList(1, 10).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<ZhuanbingzhuankeEntity>(getActivity(), false) {
                    @Override
                    protected void onSuccees(BaseEntity<ZhuanbingzhuankeEntity> entity) throws Exception {
                        zhuanbingList.clear();
                        if (entity.getData() != null && entity.getData().getReturnData() != null && entity.getData().getReturnData().size() > 0) {
                            if (entity.getData().getReturnData().size() >= 3) {
                                // Five returned entries become three, through subList(0, 3); two
                                // or fewer are copied as they are.
                                zhuanbingList.addAll(entity.getData().getReturnData().subList(0, 3));
                            } else {
                                zhuanbingList.addAll(entity.getData().getReturnData());

                            }
                            if (zhuanbingList.size() == 1) {
                                GlideUtils.loadbackGround(zhuanbingList.get(0).getOrgAppIndexImgFull(), lvFeijiehe);
                                lvFeijiehe.setVisibility(View.VISIBLE);
                                // With one entry, the other two tiles are GONE.
                                lvGaoxueya.setVisibility(View.GONE);
                                lvHuxi.setVisibility(View.GONE);
                            } else if (zhuanbingList.size() == 2) {
                                GlideUtils.loadbackGround(zhuanbingList.get(0).getOrgAppIndexImgFull(), lvFeijiehe);
                                GlideUtils.loadbackGround(zhuanbingList.get(1).getOrgAppIndexImgFull(), lvGaoxueya);
                                lvFeijiehe.setVisibility(View.VISIBLE);
                                lvGaoxueya.setVisibility(View.VISIBLE);
                                // With two entries, the third tile is INVISIBLE, so it still takes
                                // its space in the layout; with one entry it is GONE.
                                lvHuxi.setVisibility(View.INVISIBLE);
                            } else {
                                GlideUtils.loadbackGround(zhuanbingList.get(0).getOrgAppIndexImgFull(), lvFeijiehe);
                                GlideUtils.loadbackGround(zhuanbingList.get(1).getOrgAppIndexImgFull(), lvGaoxueya);
                                GlideUtils.loadbackGround(zhuanbingList.get(2).getOrgAppIndexImgFull(), lvHuxi);
                                lvFeijiehe.setVisibility(View.VISIBLE);
                                lvGaoxueya.setVisibility(View.VISIBLE);
                                lvHuxi.setVisibility(View.VISIBLE);
                            }
                        }
                        // A null or empty response hides the section and all three tiles.
                        if (zhuanbingList.size() == 0) {
                            lvZhuanke.setVisibility(View.GONE);
                            lvFeijiehe.setVisibility(View.GONE);
                            lvGaoxueya.setVisibility(View.GONE);
                            lvHuxi.setVisibility(View.GONE);
                        } else {
                            lvZhuanke.setVisibility(View.VISIBLE);
                        }

                    }
                });
    }

    /**
     * 获取所有 文章列表
     */
    private void GetArticleList() {
        int userId = 0;
        if (MyApplication.DoctorInfoEntity != null) {
            userId = MyApplication.DoctorInfoEntity.getDrId();
        }

        NetServices.Factory.getService().GetArticleList(3, 2, userId, 0, 1, 5).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<List<ArticalListEntity>>(getActivity(), false) {
                    @Override
                    protected void onSuccees(BaseEntity<List<ArticalListEntity>> t) throws Exception {
                        // Stops the spinner on any successful response, including an empty one.
                        swipeLayoout.setRefreshing(false);
                        // An empty result leaves the previous marquee content and lists unchanged.
                        if (t.getData() != null && t.getData().size() > 0) {
                            demographicsList.clear();
                            articalList.clear();
                            articalList.addAll(t.getData());
                            lvGundong.setVisibility(View.VISIBLE);
                            for (int i = 0; i < t.getData().size(); i++) {
                                demographicsList.add(t.getData().get(i).getArticleTitle());
                            }
                            marqueeView.startWithList(demographicsList, R.anim.anim_bottom_in, R.anim.anim_top_out);
                            marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position, TextView textView) {
                                    // The clicked position indexes the data of this response. If
                                    // that lookup throws, the article page still opens, with
                                    // articalid 0.
                                    try {
                                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                                        intent.putExtra("type", 47);
                                        intent.putExtra("articalid", "" + t.getData().get(position).getArticleId());
                                        getContext().startActivity(intent);
                                    } catch (Exception e) {
                                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                                        intent.putExtra("type", 47);
                                        intent.putExtra("articalid", "" + 0);
                                        getContext().startActivity(intent);
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, String message, boolean showToast) throws Exception {
                        super.onFailure(e, message, showToast);
                        // A failure also stops the spinner, so a failed request does not leave it
                        // turning.
                        swipeLayoout.setRefreshing(false);
                    }
                });
    }


    /**
     * 请求广告
     *
     * @param areaId
     * @param doctorId
     */
    private void SearchAdsNew(int areaId, int doctorId) {
        NetServices.Factory.getService().SearchAdsNew(4, areaId + "", doctorId + "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<ADentity>(getActivity(), false) {
                    @Override
                    protected void onSuccees(BaseEntity<ADentity> entity) throws Exception {
                        int popId = SpUtils.getInt("POP_GUANGGAO", 0);
                        int floatId = SpUtils.getInt("FLOAT_GUANGGAO", 0);
                        addata = entity.getData();
                        images.clear();
                        List<ADentity.BannerADsBean> bannerADs = entity.getData().getBannerADs();

                        // loadBannerData runs in both cases. A null banner list leaves images
                        // empty, which hides the banner.
                        if (bannerADs == null) {
                            loadBannerData();
                        } else {
                            images.addAll(bannerADs);
                            loadBannerData();
                        }
                        if (entity.getData().getPopupAD() != null) {
                            if (!TextUtils.isEmpty(entity.getData().getPopupAD().getMasterMap())) {
                                Log.d(TAG, "存储的popID" + popId + "  " + "获取的" + entity.getData().getPopupAD().getADId());
                                //同一个弹窗广告只展示一次
                                if (popId != entity.getData().getPopupAD().getADId()) {
                                    SpUtils.put("POP_GUANGGAO", entity.getData().getPopupAD().getADId());
                                    Intent intent = new Intent(getContext(), AdsDialogActivity.class);
                                    intent.putExtra("linkurl", entity.getData().getPopupAD().getLinkUrl());
                                    intent.putExtra("MasterMap", entity.getData().getPopupAD().getMasterMap());
                                    getContext().startActivity(intent);
                                }
                            }


                        }
                        if (entity.getData().getFloatAD() != null) {
                            if (!TextUtils.isEmpty(entity.getData().getFloatAD().getMasterMap())) {
                                Log.d(TAG, "存储的floatID" + floatId + " " + "获取的" + entity.getData().getFloatAD().getADId());
                                // The float id is saved on every response with a float image. The
                                // earlier floatId value is only logged, so the float ad shows
                                // every time.
                                SpUtils.put("FLOAT_GUANGGAO", entity.getData().getFloatAD().getADId());
                                GlideUtils.loadgif(entity.getData().getFloatAD().getMasterMap(), imFloatAd, lvFloatAd);
                            }
                        } else {
                            lvFloatAd.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e, String message, boolean showToast) throws Exception {
                        super.onFailure(e, message, showToast);
                    }
                });
    }

    /**
     * 获取药店经理状态
     */
    private void GetPharmacyManagerStatus() {
        if (!MyApplication.isLogin || MyApplication.DoctorInfoEntity == null) {
            return;
        }
        NetServices.Factory.getService().GetPharmacyManagerStatus(MyApplication.LoginEntity.getUser().getDoctorId() + "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<ZhuangxiutEntity>(getActivity(), false) {
                    @Override
                    protected void onSuccees(BaseEntity<ZhuangxiutEntity> entity) throws Exception {
                        int roleType = MyApplication.DoctorInfoEntity.getRoleType();
                        int status = entity.getData().getCheckStatus();
                        // checkStatus 0 to 3 gives the same four labels as updateRenzhengStatus,
                        // written to tvNewRenzheng.
                        switch (status) {
                            case 0:
                                tvNewRenzheng.setText("未认证,点击去认证");
                                break;
                            case 1:
                                tvNewRenzheng.setText("认证中");

                                break;
                            case 2:
                                tvNewRenzheng.setText("已认证");
                                break;
                            case 3:
                                tvNewRenzheng.setText("认证失败,点击去认证");
                                break;
                        }
                        int status1 = entity.getData().getDecorateStatus();
                        //已认证的状态
                        if (status == 2) {
                            switch (status1) {
                                case 0:
                                    tvZhuanxiu.setText("去装修");

                                    break;
                                case 1:
                                    tvZhuanxiu.setText("已装修");
                                    break;
                            }
                        } else {
                            //认证后再装修
                            tvZhuanxiu.setText("认证后，再装修");
                        }

                        //角色127和12不更新认证信息
                        if (roleType != 127 && roleType != 12) {
                            MyApplication.doctorStatus = status;
                            updateRenzhengStatus(status);
                            RxBus.get().post("Refresh_Renzheng", status);
                        }

                        if (roleType == 1 || roleType == 3 || roleType == 4 || roleType == 127) {
                            if (status == 2 && status1 == 1) {
                                lvNewGuide.setVisibility(View.GONE);
                            } else {
                                lvNewGuide.setVisibility(View.GONE);
                            }
                        } else {
                            lvNewGuide.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 获取店铺数据
     */
    private void getShop() {
        int doctorId = 0;
        //医生id
        if (MyApplication.LoginEntity != null) {
            doctorId = MyApplication.LoginEntity.getUser().getDoctorId();
        }

        int medicationId = 0;
        if (MyApplication.medicationCompanyEntity != null) {
            medicationId = MyApplication.medicationCompanyEntity.getOrgId();
        }
        if (MyApplication.medicationCompanyEntity != null) {
            int finalAreid = MyApplication.medicationCompanyEntity.getCityId();
            int orgId = MyApplication.medicationCompanyEntity.getOrgId();
            QueryChannelPage(finalAreid, doctorId);
            // The first argument is 0 here, and QueryRecommendPackPagePage also forces 0 for
            // logged-in users.
            QueryRecommendPackPagePage(0, orgId, doctorId);
            GetMallChannelList(finalAreid, doctorId);
            SearchAdsNew(finalAreid, doctorId);
            QueryOwnerOrgHospitalPage(finalAreid);
            getHelThyData(finalAreid, doctorId);
            //定位后获取名医会诊
            LocationUtils.getinstanse().initlocation(getContext(), new LocationUtils.locationStatusListener() {
                @Override
                public void locationSuccess(String cityName, String districName, String addressInfo, String provinceName, String latitude, double longituded, double Latituded) {
                    // Coordinates are sent as strings, and true tells the doctor adapter that a
                    // position was found.
                    QueryFamousHospitalPage(finalAreid, "" + longituded, "" + Latituded, true);


                }

                @Override
                public void locationFailed(String message) {
                    ToastUtil.setToast(message);
                    // Without a location, empty coordinates and false are sent, and the area still
                    // comes from the store.
                    QueryFamousHospitalPage(finalAreid, "", "", false);
                }
            });

            //保存当前区域
            MyApplication.AreaId = finalAreid;
            // Posts 1 for the store path. The other paths post 2 or 3.
            RxBus.get().post("getPosition_success", 1);
        } else {
            LocationUtils.getinstanse().initlocation(getContext(), new LocationUtils.locationStatusListener() {
                @Override
                public void locationSuccess(String cityName, String districName, String addressInfo, String provinceName, String latitude, double longituded, double Latituded) {
                    // The area lookup and every section request continue in getProvinceLocation.
                    // Location updates stop after this first fix.
                    getProvinceLocation(provinceName, longituded, Latituded);
                    LocationUtils.getinstanse().stopLocation();
                    swipeLayoout.setRefreshing(false);
                }

                @Override
                public void locationFailed(String message) {
                    ToastUtil.setToast(message);
                    int finalDoctorId = 0;
                    if (MyApplication.LoginEntity != null) {
                        finalDoctorId = MyApplication.LoginEntity.getUser().getDoctorId();
                    }
                    // Location failure falls back to area 0 in memory and in preferences, then
                    // loads every section for area 0.
                    MyApplication.AreaId = 0;
                    RxBus.get().post("getPosition_success", 2);
                    SpUtils.put("AreaId", 0);
                    QueryChannelPage(0, finalDoctorId);
                    GetMallChannelList(0, finalDoctorId);
                    SearchAdsNew(0, finalDoctorId);
                    getHelThyData(0, finalDoctorId);
                    QueryOwnerOrgHospitalPage(0);
                    QueryFamousHospitalPage(0, "", "", false);
                    QueryRecommendPackPagePage(0, 0, finalDoctorId);

                    LocationUtils.getinstanse().stopLocation();
                    swipeLayoout.setRefreshing(false);

                }
            });

        }
        //名医会诊
        lvMingyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("type", 102);
                getContext().startActivity(intent);
            }
        });


    }

    /**
     * 名医会诊
     *
     * @param areaId
     * @param longitude
     * @param latitude
     */
    private void QueryFamousHospitalPage(int areaId, String longitude, String latitude, boolean isposition) {

        NetServices.Factory.getService().QueryFamousHospitalPage("" + longitude, "" + latitude, areaId, 1, 3).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<FamousHospitalPageEntity>(getActivity(), false) {
                    @Override
                    protected void onSuccees(BaseEntity<FamousHospitalPageEntity> entity) throws Exception {
                        doctList.clear();
                        // A null list hides the section, but initbanner3 still runs so an existing
                        // adapter sees the cleared doctList.
                        if (entity.getData().getReturnData() == null) {
                            lvMingyi.setVisibility(View.GONE);
                            initbanner3(isposition);
                        } else {
                            lvMingyi.setVisibility(View.VISIBLE);
                            doctList.addAll(entity.getData().getReturnData());
                            initbanner3(isposition);
                        }
                        RxBus.get().post("getPosition_success", 3);
                    }
                });
    }

    /**
     * The first call creates DoctorAdapter with isPosition and configures banner3. Later calls
     * only notify, so the isPosition of later calls is not used.
     */
    private void initbanner3(boolean isPosition) {
        if (mDoctorAdapter == null) {
            mDoctorAdapter = new DoctorAdapter(doctList, getActivity(), isPosition);
            banner3.setAdapter(mDoctorAdapter)
                    .addBannerLifecycleObserver(this)//添加生命周期观察者
                    .setIndicatorNormalColor(ContextCompat.getColor(getContext(), R.color.gray))
                    .setIndicatorSelectedColor(ContextCompat.getColor(getContext(), R.color.colorPrimary))
                    .setIndicatorNormalWidth(10)
                    .setIndicatorSelectedWidth(12)
                    .setIndicator(new RectangleIndicator(getContext()))
                    .setOnBannerListener((data, position) -> {

                        LogUtils.d("position：" + position);


                    });
            indicator3.setVisibility(View.VISIBLE);
            // Replaces the RectangleIndicator set just above with the layout's indicator3.
            banner3.setIndicator(indicator3, false);
            banner3.setIndicatorSelectedWidth((int) BannerUtils.dp2px(15));

        } else {
            mDoctorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 根据省 获取areaid
     *
     * @param provinceName
     * @param longitude
     * @param Latitude
     */
    private void getProvinceLocation(String provinceName, double longitude, double Latitude) {
        NetServices.Factory.getService().QueryAreaByName(provinceName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<AreaEntity>(getActivity(), false) {
                    @Override
                    protected void onSuccees(BaseEntity<AreaEntity> entity) throws Exception {
                        int AreaId = entity.getData().getAreaId();
                        MyApplication.AreaId = AreaId;

                        MyApplication.AreaInfo = entity.getData();
                        SpUtils.put("AreaId", AreaId);
                        RxBus.get().post("getPosition_success", 3);

                        int doctorId = 0;
                        //医生id
                        if (MyApplication.LoginEntity != null) {
                            doctorId = MyApplication.LoginEntity.getUser().getDoctorId();
                        }

                        //药店id
                        int medicationId = 0;
                        if (MyApplication.medicationCompanyEntity != null) {
                            medicationId = MyApplication.medicationCompanyEntity.getOrgId();

                        }
                        QueryChannelPage(AreaId, doctorId);
                        // The store's org id is used when a store exists, otherwise 0. For
                        // logged-in users the area sent becomes 0.
                        QueryRecommendPackPagePage(AreaId, medicationId, doctorId);
                        GetMallChannelList(AreaId, doctorId);
                        SearchAdsNew(AreaId, doctorId);
                        getHelThyData(AreaId, doctorId);
                        QueryOwnerOrgHospitalPage(AreaId);
                        // Coordinates are passed as strings with isposition true, because this
                        // path only runs after a successful fix.
                        QueryFamousHospitalPage(AreaId, "" + longitude, "" + Latitude, true);
                    }
                });
    }

    /**
     * 获取优选推荐
     */
    private void GetMallChannelList(int AreaId, int doctorId) {
        youxuanList.clear();
        mYouxuanAdapter.notifyDataSetChanged();
        NetServices.Factory.getService().GetGoodsHotRecommendList(1, doctorId, AreaId, 1, 4).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<YouxuanAdviceEntity>(getActivity(), false) {
                    @Override
                    protected void onSuccees(BaseEntity<YouxuanAdviceEntity> entity) throws Exception {
                        List<YouxuanAdviceEntity.ReturnDataBean> spcAdviceListtemp = entity.getData().getReturnData();
                        youxuanList.clear();
                        if (spcAdviceListtemp != null && spcAdviceListtemp.size() > 0) {
                            youxuanList.addAll(spcAdviceListtemp);
                        }

                        // The header and grid are hidden together when there is nothing to show.
                        if (youxuanList.size() == 0) {
                            lvYouxuantuijian.setVisibility(View.GONE);
                            youxuanrecyleview.setVisibility(View.GONE);
                        } else {
                            lvYouxuantuijian.setVisibility(View.VISIBLE);
                            youxuanrecyleview.setVisibility(View.VISIBLE);
                        }
                        mYouxuanAdapter.notifyDataSetChanged();

                    }

                    @Override
                    protected void onSucceesEmpty() throws Exception {
                        super.onSucceesEmpty();
                        if (youxuanList.size() == 0) {
                            lvYouxuantuijian.setVisibility(View.GONE);
                            youxuanrecyleview.setVisibility(View.GONE);
                        } else {
                            lvYouxuantuijian.setVisibility(View.VISIBLE);
                            youxuanrecyleview.setVisibility(View.VISIBLE);
                        }

                    }

                });
    }

    /**
     * 特色推荐
     */
    private void QueryRecommendPackPagePage(int AreaId, int medicationId, int doctorId) {

        spcAdviceList.clear();
        mTeseAdviceAdapter.notifyDataSetChanged();
        if (MyApplication.isLogin) {
            // For a logged-in user the area is replaced by 0. A call with area 12 sends 0 instead.
            AreaId = 0;
        }
        NetServices.Factory.getService().QueryOrgHotRecomPackPage(AreaId, doctorId, medicationId, 1, 3).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<SpecialAdviceEntity>(getActivity(), false) {
                    @Override
                    protected void onSuccees(BaseEntity<SpecialAdviceEntity> entity) throws Exception {
                        List<SpecialAdviceEntity.ReturnDataBean> spcAdviceListtemp = entity.getData().getReturnData();
                        if (spcAdviceListtemp != null) {
                            spcAdviceList.clear();
                            spcAdviceList.addAll(spcAdviceListtemp);
                            mTeseAdviceAdapter.notifyDataSetChanged();
                        } else {
                            spcAdviceList.clear();
                            mTeseAdviceAdapter.notifyDataSetChanged();
                        }
                        if (spcAdviceList.size() == 0) {
                            lvTeseAdvice.setVisibility(View.GONE);
                            teseTuijianecyleview.setVisibility(View.GONE);
                        } else {
                            lvTeseAdvice.setVisibility(View.VISIBLE);
                            teseTuijianecyleview.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void onSucceesEmpty() throws Exception {
                        // The list was cleared before the request, so an empty response hides the
                        // section.
                        super.onSucceesEmpty();
                        if (spcAdviceList.size() == 0) {
                            lvTeseAdvice.setVisibility(View.GONE);
                            teseTuijianecyleview.setVisibility(View.GONE);
                        } else {
                            lvTeseAdvice.setVisibility(View.VISIBLE);
                            teseTuijianecyleview.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * 大家都在买
     *
     * @param AreaId
     * @param doctorId
     */
    private void QueryChannelPage(int AreaId, int doctorId) {
        NetServices.Factory.getService().QueryChannelPage(1, -1, 1, 1, AreaId, doctorId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<HotShopEntity>(getActivity(), false) {
                    @Override
                    protected void onSuccees(BaseEntity<HotShopEntity> entity) throws Exception {
                        hotdata = entity.getData();
                        medlist.clear();
                        // Clears the grid right away, so a response with no channels leaves it
                        // empty.
                        mHotShopAdapter.notifyDataSetChanged();
                        List<HotShopEntity.ReturnDataBean> returnData = hotdata.getReturnData();
                        if (returnData != null) {
                            if (returnData.size() > 0) {
                                String channelName = returnData.get(0).getChannelName();
                                // An empty channel name hides the title block, but the medications
                                // are still added to the grid.
                                if (!TextUtils.isEmpty(channelName)) {
                                    lvHotContainer.setVisibility(View.VISIBLE);
                                    tvHotTitle.setText(channelName);
                                } else {
                                    lvHotContainer.setVisibility(View.GONE);
                                }
                                medlist.addAll(returnData.get(0).getMedicationList());
                                mHotShopAdapter.notifyDataSetChanged();
                            } else {
                                mHotShopAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }


    /**
     * 查询调配核对数
     */
    private void GetApplyPreListOfChecker() {
        List<Integer> list = new ArrayList<>();
        list.add(2);
        list.add(5);
        GetApplyPreStatusCount(list, "调配核对");
    }

    /**
     * 查询未审方和调配核对
     * @param objects
     * @param tag
     */
    private void GetApplyPreStatusCount(List<Integer> objects, String tag) {
        if (!MyApplication.isLogin || MyApplication.LoginEntity == null) {
            return;
        }
        GetPreEntity entity = new GetPreEntity();
        entity.setDoctorId(MyApplication.LoginEntity.getUser().getDoctorId());
        entity.setStatus(objects);
        String s1 = new Gson().toJson(entity);
        RequestBody charge = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s1);
        NetServices.Factory.getService().GetApplyPreStatusCount(charge).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<List<HomeTabRedEntity>>(getActivity(), false) {
                    @Override
                    protected void onSuccees(BaseEntity<List<HomeTabRedEntity>> entity) throws Exception {
                        Log.d(TAG, "新红点 " + entity.toString());
                        // Stops the refresh spinner on every success, whatever the data.
                        swipeLayoout.setRefreshing(false);
                        // A null or empty response sets the matching badge to 0.
                        if (entity.getData() == null) {
                            if (tag.equals("未审方")) {
                                for (int i = 0; i < listFunction.size(); i++) {
                                    if (listFunction.get(i).getAppDesc().equals("处方审核")) {
                                        listFunction.get(i).setUnReadNum(0);
                                    }
                                }
                                mHomeFunctionAdapter.notifyDataSetChanged();
                            } else if (tag.equals("调配核对")) {
                                for (int i = 0; i < listFunction.size(); i++) {
                                    if (listFunction.get(i).getAppDesc().equals("调配核对")) {
                                        listFunction.get(i).setUnReadNum(0);
                                    }
                                }
                                mHomeFunctionAdapter.notifyDataSetChanged();
                            }
                        } else if (entity.getData().size() > 0) {
                            if (tag.equals("未审方")) {
                                int num = 0;
                                for (int j = 0; j < entity.getData().size(); j++) {
                                    // For rows with totalCount 3 and 4, the badge becomes 7.
                                    num += entity.getData().get(j).getTotalCount();
                                }

                                for (int i = 0; i < listFunction.size(); i++) {
                                    if (listFunction.get(i).getAppDesc().equals("处方审核")) {
                                        listFunction.get(i).setUnReadNum(num);
                                    }
                                }
                                mHomeFunctionAdapter.notifyDataSetChanged();
                            } else if (tag.equals("调配核对")) {
                                int num = 0;
                                for (int j = 0; j < entity.getData().size(); j++) {
                                    num += entity.getData().get(j).getTotalCount();
                                }

                                for (int i = 0; i < listFunction.size(); i++) {
                                    if (listFunction.get(i).getAppDesc().equals("调配核对")) {
                                        listFunction.get(i).setUnReadNum(num);
                                    }
                                }
                                mHomeFunctionAdapter.notifyDataSetChanged();
                            }


                        } else {
                            if (tag.equals("未审方")) {
                                for (int i = 0; i < listFunction.size(); i++) {
                                    if (listFunction.get(i).getAppDesc().equals("处方审核")) {
                                        listFunction.get(i).setUnReadNum(0);
                                    }
                                }
                                mHomeFunctionAdapter.notifyDataSetChanged();
                            } else if (tag.equals("调配核对")) {
                                for (int i = 0; i < listFunction.size(); i++) {
                                    if (listFunction.get(i).getAppDesc().equals("调配核对")) {
                                        listFunction.get(i).setUnReadNum(0);
                                    }
                                }
                                mHomeFunctionAdapter.notifyDataSetChanged();
                            }

                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, String message, boolean showToast) throws Exception {
                        super.onFailure(e, message, showToast);
                        swipeLayoout.setRefreshing(false);
                    }
                });
    }


    /**
     * 查询未审方
     */
    private void GetApplyPreListOfAuditor() {
        // Counts prescriptions in status 0 under the tag "未审方", which updates the "处方审核" badge.
        List<Integer> list = new ArrayList<>();
        list.add(0);
        GetApplyPreStatusCount(list, "未审方");
    }



    /**
     * Any exception from initbanner is discarded here. SearchAdsNew can therefore go on to handle
     * the popup and float ads.
     */
    private void loadBannerData() {
        try {
            initbanner();
        } catch (Exception e) {
        }
    }

    /**
     * The first non-empty images list makes the banner visible and builds it; later non-empty
     * lists only notify. An empty list notifies any existing adapter and hides the banner.
     */
    private void initbanner() {
        if (images.size() > 0) {
            if (adapter == null) {
                banner.setVisibility(View.VISIBLE);
                adapter = new ImageAdapter(images);
                banner.setAdapter(adapter)
                        .addBannerLifecycleObserver(this)//添加生命周期观察者
                        .setIndicator(new RectangleIndicator(getContext()))
                        .setOnBannerListener((data, position) -> {
                            LogUtils.d("position：" + position);
                            // The link is read from images at click time, so it always follows the
                            // latest ad response.
                            if (!TextUtils.isEmpty(images.get(position).getLinkUrl())) {

                                String linkUrl = images.get(position).getLinkUrl();
                                if (TextUtils.isEmpty(linkUrl)) {
                                    return;
                                }

                                // Same routing as the float ad: "http" links open as a url with
                                // type 31, and other links open as an innerLink with type 21.
                                if (linkUrl.startsWith("http")) {
                                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                                    intent.putExtra("url", images.get(position).getLinkUrl());
                                    intent.putExtra("type", 31);
                                    startActivity(intent);
                                } else {
                                    //内部链接
                                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                                    intent.putExtra("innerLink", images.get(position).getLinkUrl());
                                    intent.putExtra("type", 21);
                                    startActivity(intent);
                                }


                            }
                        });
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            banner.setVisibility(View.GONE);
        }


    }

    /**
     * Unregisters every tag that initView registered, each with the same Observable instance, so
     * none of the handlers run against this fragment's views after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //登录成功监听
        RxBus.get().unregister("Login_success", loginObservable);
        //处方刷新监听
        RxBus.get().unregister("chufang_refresh", chufangObservable);
        //调配处方
        RxBus.get().unregister("Tiaopei_refresh", tiaopeiObservable);
        //个人中心刷新监听
        RxBus.get().unregister("mine_refresh", mineRefeshObservable);
        //首页tab更新监听
        RxBus.get().unregister("home_function_refresh", refreshHomeFunction);
        //获取医生信息监听
        RxBus.get().unregister("getdoctor_info", getdoctorinfoObservable);
        //获取药店信息监听
        RxBus.get().unregister("getComPany_info", getCompanyObservable);
        //系统消息更新
        RxBus.get().unregister("jpush_Sysetm_list", systemObservable);
        //更新我的卡包
        RxBus.get().unregister("ReFresh_card", reFreshcardObservable);
        //更新我的小红旗
        RxBus.get().unregister("ReFresh_Flag", reFreshFlagObservable);
        //登记患者数更新
        RxBus.get().unregister("Dengji_refresh", dengjiRefreshObservable);
        //切换药店
        RxBus.get().unregister("Switch_shop_success", switchShopObservable);
    }

    /**
     * Hands the app description to ToWebUtils, which applies the login and verification check
     * before opening.
     */
    private void gotoWebview(String app_desc) {
        ToWebUtils.isNeedLoginOrRenzheng(app_desc, getContext());
    }


    /**
     * Loads the store's patient count, today's registrations and the doctor's total income. It
     * needs a login, a login entity and a store.
     */
    private void QueryOrgPatNumAndDrIncome() {
        if (!MyApplication.isLogin || MyApplication.LoginEntity == null || MyApplication.medicationCompanyEntity == null) {
            return;
        }
        NetServices.Factory.getService().QueryOrgPatNumAndDrIncome("" + MyApplication.medicationCompanyEntity.getOrgId(), "" + MyApplication.LoginEntity.getUser().getDoctorId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<TotalIncomeEntity>(getActivity(), false) {
                    @Override
                    protected void onSuccees(BaseEntity<TotalIncomeEntity> entity) throws Exception {
                        tvMyPatient.setText("" + entity.getData().getOrgPatNum());
                        tvTodayRegister.setText("" + entity.getData().getTodayRegisterNum());
                        // Income is shown with two decimals; 12.5 appears as "12.50".
                        tvIncome.setText(String.format("%.2f", entity.getData().getTotalIncome()));
                    }
                });
    }

    /**
     * Loads the area's hospitals into hosList and refreshes banner2. A null list leaves hosList
     * empty after the clear.
     */
    private void QueryOwnerOrgHospitalPage(int AreaId) {
        NetServices.Factory.getService().QueryOwnerOrgHospitalPage(AreaId, "", 1, 10).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<ZiyingHosPiticaEntity>(getActivity(), false) {
                    @Override
                    protected void onSuccees(BaseEntity<ZiyingHosPiticaEntity> entity) throws Exception {
                        hosList.clear();
                        if (entity.getData().getReturnData() != null) {
                            hosList.addAll(entity.getData().getReturnData());
                        }
                        initbanner2();
                    }
                });
    }

}
