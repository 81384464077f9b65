/*
 * Fills three sections of one disease page: recommended medications, recommended goods and health
 * articles, all keyed by the SpecialDiseaseId in returnDataBean. Each section is fetched by a
 * blocking POST on its own background thread. The result is posted to mHandler with a message
 * code, and handleMessage parses it with Gson, refills the list that backs that section's adapter
 * and shows or hides the section. A successful goods load starts a second request whose per-goods
 * values are merged into the goods list by goods id. All three loads run again on each
 * "getPosition_success" event from RxBus. Clicks open WebViewActivity with a numeric type code and
 * the ids the target page needs.
 */
package com.valvotro.newdoctor.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.valvotro.newdoctor.BuildConfig;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.AdviceMedicineAdapter;
import com.valvotro.newdoctor.adapter.DiseaseAdapter;
import com.valvotro.newdoctor.adapter.GoodAdviceAdapter;
import com.valvotro.newdoctor.adapter.HealMedicineAdapter;
import com.valvotro.newdoctor.base.BasicFragment;
import com.valvotro.newdoctor.constants.AppConfig;
import com.valvotro.newdoctor.entity.DiseaseMedicationEntity;
import com.valvotro.newdoctor.entity.FuwuFeiEntity;
import com.valvotro.newdoctor.entity.GoodIDEntity;
import com.valvotro.newdoctor.entity.JiankangKePuEntity;
import com.valvotro.newdoctor.entity.SlowDiseaseEntity;
import com.valvotro.newdoctor.entity.SpecialDiseaseGoodsEntity;
import com.valvotro.newdoctor.ui.LoginActivity;
import com.valvotro.newdoctor.ui.WebViewActivity;
import com.valvotro.newdoctor.utils.NetUtils;
import com.valvotro.newdoctor.utils.RxBus;
import com.valvotro.okhttp.entity.ZhuanbingzhuankeEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * Almost everything depends on returnDataBean from the one-argument constructor; with the
 * no-argument constructor it stays null, so no section loads and the "more" and detail links do
 * nothing.
 */
public class DiseaseFragment extends BasicFragment {


    private static final String TAG = "DiseaseFragment";
    @BindView(R.id.recycleView_tuijianyongyao)
    RecyclerView recycleViewTuijianyongyao;
    @BindView(R.id.lv_advide_medicine)
    LinearLayout lvAdvideMedicine;
    @BindView(R.id.lv_youxuan_advice)
    LinearLayout lvYouxuanAdvice;
    @BindView(R.id.lv_jiankang_kepu)
    LinearLayout lvJiankangKepu;
    @BindView(R.id.tv_goto_detail)
    TextView tvGotoDetail;

    @BindView(R.id.recycleView_youxuantuijian)
    RecyclerView recycleViewYouxuantuijian;
    @BindView(R.id.recycleView_jiankangkepu)
    RecyclerView recycleViewJiankangkepu;
    @BindView(R.id.tv_more_jiankangkepu)
    TextView tvMoreJiankangkepu;
    @BindView(R.id.tv_more_medcine)
    TextView tvMoreMedcine;
    @BindView(R.id.tv_more_youxuantuijian)
    TextView tvMoreYouxuantuijian;
    /**
     * Registered in initView and unregistered in onDestroy under the same "getPosition_success"
     * tag; each Integer it emits reloads all three sections.
     */
    private Observable<Integer> getPositionObserb;//全局地址定位发送通知事件

    /**
     * Supplies SpecialDiseaseId for every request, plus the home page URL and type that the "more"
     * and detail links pass on.
     */
    private ZhuanbingzhuankeEntity.ReturnDataBean returnDataBean = null;

    private List<SlowDiseaseEntity> list = new ArrayList<>();
    private View view = null;

    public DiseaseFragment() {

    }

    /**
     * The bean is stored as given and read again on every later request and click.
     */
    public DiseaseFragment(ZhuanbingzhuankeEntity.ReturnDataBean returnDataBean) {
        this.returnDataBean = returnDataBean;
    }

    /**
     * Uses a new Gson for each call; any exception while parsing (malformed text, wrong shape for
     * the target type) is caught and turned into null, which each handler branch treats as "stop
     * updating this section".
     */
    public <T> T fromToJson(String json, Type classOfT) {
        try {
            return new Gson().fromJson(json, classOfT);
        } catch (Exception e) {
            return null;
        }
    }



    /**
     * 专病专客推荐优选商品列表>商品信息部分
     */
    private void GetSpecialDiseaseGoodsRecommondAmount(final List<Integer> listgoodid) {
        // Without login no request is sent, so no ADVICE_PRIOCE message arrives and the goods keep
        // the values set by the goods page response.
        if (!MyApplication.isLogin) {
            return;
        }
        // The network call blocks, so it runs off the handler's thread; only the reply text
        // crosses back, through mHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {

                // Any exception while building or posting the request is swallowed, and then no
                // message is sent.
                try {
                    // IS_DEBUG picks the test or the online base URL; every request in this class
                    // builds its URL the same way.
                    String url = (BuildConfig.IS_DEBUG ? AppConfig.TEST_URL : AppConfig.ONLINE_URL) + NetUtils.PlatFormAPI + "/SpecialDisease/GetSpecialDiseaseGoodsRecommondAmount";

                    GoodIDEntity goodIDEntity = new GoodIDEntity();
                    // DrId is filled only when a login entity exists; otherwise goodIDEntity keeps
                    // its default for that field.
                    if (MyApplication.LoginEntity != null) {
                        goodIDEntity.setDrId(MyApplication.LoginEntity.getUser().getDoctorId());
                    }

                    goodIDEntity.setGoodsIdList(listgoodid);

                    Gson gson = new Gson();
                    String json = gson.toJson(goodIDEntity);

                    // postJson yields the body as a String, so the ADVICE_PRIOCE branch casts
                    // msg.obj to String, unlike the other three branches, which get a Response.
                    String json1 = NetUtils.getInstance().postJson(url, json);

                    Message message = new Message();
                    message.obj = json1;
                    message.what = ADVICE_PRIOCE;
                    mHandler.sendMessage(message);
                } catch (Exception e) {

                }

            }
        }).start();

    }


    private DiseaseAdapter mDiseaseAdapter;
    private int mconts;

    /**
     * Holds the last parsed health-article response, written by the HEALTHY_KEPU branch; the
     * ADVICE_MEDCINE branch uses a local of the same name but of a different type.
     */
    JiankangKePuEntity diseaseMedicationEntity = null;

    /**
     * Message codes: each background request tags its message with one of these so handleMessage
     * knows which section to update and what msg.obj holds.
     */
    private static final int ADVICE_MEDCINE = 0X01;
    private static final int GOOD_ADVICE = 0X02;
    private static final int HEALTHY_KEPU = 0X03;
    private static final int ADVICE_PRIOCE = 0X04;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A View can have only one parent, so detaching it here lets the same instance be added to
        // a container again.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
    }

    @Override
    protected int initViewResId() {
        return R.layout.fragment_disease_child;
    }

    /**
     * The three adapters are built on the same list objects that mHandler later refills, so those
     * lists must be cleared and refilled in place, never reassigned.
     */
    @Override
    protected void initView() {
        //推荐商品
         mGoodAdviceAdapter = new GoodAdviceAdapter(GoodAdviceList);
        // Three columns together with the page size of 3 used by the goods and medication requests
        // give at most one row per grid.
        GridLayoutManager mLayoutManager = new GridLayoutManager(MyApplication.getContext(), 3);
        recycleViewYouxuantuijian.setLayoutManager(mLayoutManager);
        // Nested scrolling is off, so the lists scroll together with their enclosing container
        // rather than on their own.
        recycleViewYouxuantuijian.setNestedScrollingEnabled(false);
        recycleViewYouxuantuijian.setAdapter(mGoodAdviceAdapter);
        //推荐药品
        adviceMedicineAdapter =new   AdviceMedicineAdapter(lvAdvideMedicineList);
        GridLayoutManager mLayoutManager1 = new GridLayoutManager(MyApplication.getContext(), 3);
        recycleViewTuijianyongyao.setLayoutManager(mLayoutManager1);
        recycleViewTuijianyongyao.setNestedScrollingEnabled(false);
        recycleViewTuijianyongyao.setAdapter(adviceMedicineAdapter);
        //健康科普
       healthadapter =new   HealMedicineAdapter(youxuanList3);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recycleViewJiankangkepu.setLayoutManager(linearLayoutManager);
        recycleViewJiankangkepu.setNestedScrollingEnabled(false);
        recycleViewJiankangkepu.setAdapter(healthadapter);

        // Each of the three reload calls starts its own thread, so replies can reach mHandler in
        // any order.
        getPositionObserb = RxBus.get().register("getPosition_success");

        // Only the start of the reloads happens on the main thread; the requests themselves run on
        // their own threads.
        getPositionObserb.observeOn(AndroidSchedulers.mainThread()) //这里处于安全考虑，更新ui放到主线程中
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer message) throws Exception {
                        Log.d(TAG, "收到定位成功通知" + message);
                        GetSpecialDiseaseMedicationPageOrg();
                        GetSpecialDiseaseGoodsPage();
                        GetSpecialDiseaseArticlePage();

                    }
                });
        // The label shows the disease name only when a bean was supplied; otherwise the layout's
        // text stays.
        if (returnDataBean != null) {
            tvGotoDetail.setText("查看 " + returnDataBean.getSpecialDiseaseName() + " 更多内容>");
        }
    }

    @Override
    protected void initListener()
    {
        // Item clicks read the list at the clicked position, which is valid because the adapters
        // display these same lists; type 43 opens a goods page by goodID, 45 a medication by
        // medicalid and 75 an article by articalid, each sent as a string.
        mGoodAdviceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("type", 43);
                    intent.putExtra("goodID", GoodAdviceList.get(position).getGoodsId() + "");
                    getContext().startActivity(intent);
            }
        });
        adviceMedicineAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("type", 45);
                    intent.putExtra("medicalid", lvAdvideMedicineList.get(position).getMedicationId() + "");
                    getContext().startActivity(intent);


            }
        });
        healthadapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("type", 75);
                    intent.putExtra("articalid", youxuanList3.get(position).getArticleId() + "");
                    getContext().startActivity(intent);
            }
        });

        // The three "more" links share one gate: logged out opens LoginActivity with toLogin 1,
        // logged in without a bean does nothing, otherwise WebViewActivity opens with type 71
        // here, 73 for articles and 72 for goods, plus the home page URL, type and disease id as
        // strings.
        tvMoreMedcine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MyApplication.isLogin) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    intent.putExtra("toLogin",1);
                    getContext().startActivity(intent);
                    return;
                }
                if (returnDataBean == null) {
                    return;
                }
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("type", 71);
                intent.putExtra("HomePageUrl", returnDataBean.getHomePageUrl());
                intent.putExtra("HomePageType", returnDataBean.getHomePageType() + "");
                intent.putExtra("SpecialDiseaseId", returnDataBean.getSpecialDiseaseId() + "");
                getContext().startActivity(intent);
            }
        });
        tvMoreJiankangkepu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MyApplication.isLogin) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    intent.putExtra("toLogin",1);
                    getContext().startActivity(intent);
                    return;
                }
                if (returnDataBean == null) {
                    return;
                }
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("type", 73);
                intent.putExtra("HomePageUrl", returnDataBean.getHomePageUrl());
                intent.putExtra("HomePageType", returnDataBean.getHomePageType() + "");
                intent.putExtra("SpecialDiseaseId", returnDataBean.getSpecialDiseaseId() + "");
                getContext().startActivity(intent);
            }
        });
        tvMoreYouxuantuijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception while starting the goods page is caught, so a failed start leaves
                // the user on this screen.
                try {
                    if (!MyApplication.isLogin) {
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        intent.putExtra("toLogin",1);
                        getContext().startActivity(intent);
                        return;
                    }
                    if (returnDataBean == null) {
                        return;
                    }
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("type", 72);
                    intent.putExtra("HomePageUrl", returnDataBean.getHomePageUrl());
                    intent.putExtra("HomePageType", returnDataBean.getHomePageType() + "");
                    intent.putExtra("SpecialDiseaseId", returnDataBean.getSpecialDiseaseId() + "");
                    getContext().startActivity(intent);
                } catch (Exception ex) {

                }

            }
        });
        // Unlike the "more" links, this one has no login check.
        tvGotoDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (returnDataBean == null) {
                    return;
                }
                // Home page type 1 always opens the built-in page (type 52) by disease id; for any
                // other type an empty URL also falls back to type 52, e.g. type 2 with URL ""
                // gives 52, while a non-empty URL opens it directly as type 53.
                if (returnDataBean.getHomePageType() == 1) {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("type", 52);
                    intent.putExtra("SpecialDiseaseId", returnDataBean.getSpecialDiseaseId() + "");
                    getContext().startActivity(intent);
                    return;
                } else {
                    if (TextUtils.isEmpty(returnDataBean.getHomePageUrl())) {
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("type", 52);
                        intent.putExtra("SpecialDiseaseId", returnDataBean.getSpecialDiseaseId() + "");
                        getContext().startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("url", returnDataBean.getHomePageUrl());
                        intent.putExtra("type", 53);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // First load; each call returns at once when returnDataBean is null, and the three
        // requests run in parallel.
        GetSpecialDiseaseArticlePage();
        GetSpecialDiseaseMedicationPageOrg();
        GetSpecialDiseaseGoodsPage();
    }

    /**
     * 专病专科帮助列表
     */

    private void GetSpecialDiseaseArticlePage() {
        // Requests page 1 with page size 3 of the disease's articles, with fixed ColumnType 9 and
        // DisplayType 2.
        if (returnDataBean == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                String url = (BuildConfig.IS_DEBUG ? AppConfig.TEST_URL : AppConfig.ONLINE_URL) + NetUtils.PlatFormAPI + "/SpecialDisease/GetSpecialDiseaseArticlePage";

                Map<String, String> map = new HashMap<>();

                map.put("ColumnType", "9");
                map.put("DisplayType", "2");
                map.put("SpecialDiseaseId", returnDataBean.getSpecialDiseaseId() + "");
                map.put("PageIndex", "1");
                map.put("PageSize", "3");

                // The raw okhttp Response is handed over unread; its body is read in
                // handleMessage, and a null Response only hides the section.
                Response json = NetUtils.getInstance().postData(url, map);
                Message messaeg = new Message();
                messaeg.obj = json;
                messaeg.what = HEALTHY_KEPU;
                mHandler.sendMessage(messaeg);
            }
        }).start();
    }


    /**
     * 专病专客推荐优选商品列表>商品信息部分
     */
    private void GetSpecialDiseaseGoodsPage() {
        // Unlike the medication request, this one sends AreaId without any login check or doctor
        // id.
        if (returnDataBean == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                String url = (BuildConfig.IS_DEBUG ? AppConfig.TEST_URL : AppConfig.ONLINE_URL) + NetUtils.PlatFormAPI + "/SpecialDisease/GetSpecialDiseaseGoodsPage";

                Map<String, String> map = new HashMap<>();

                map.put("AreaId", MyApplication.AreaId + "");
                map.put("SpecialDiseaseId", returnDataBean.getSpecialDiseaseId() + "");
                map.put("PageIndex", "1");
                map.put("PageSize", "3");

                Response json = NetUtils.getInstance().postData(url, map);
                Message messaeg = new Message();
                messaeg.obj = json;
                messaeg.what = GOOD_ADVICE;
                mHandler.sendMessage(messaeg);
            }
        }).start();
    }

    private void GetSpecialDiseaseMedicationPageOrg() {
        if (returnDataBean == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                String url = (BuildConfig.IS_DEBUG ? AppConfig.TEST_URL : AppConfig.ONLINE_URL) + NetUtils.PlatFormAPI + "/SpecialDisease/GetSpecialDiseaseMedicationPageOrg";

                Map<String, String> map = new HashMap<>();
                map.put("DisplayType", "2");
                map.put("AreaId", MyApplication.AreaId + "");
                // DrId is added only when logged in and a login entity exists; otherwise the
                // request omits the key entirely.
                if (MyApplication.isLogin) {
                    if (MyApplication.LoginEntity != null) {
                        map.put("DrId", MyApplication.LoginEntity.getUser().getDoctorId() + "");
                    }
                }

                map.put("SpecialDiseaseId", returnDataBean.getSpecialDiseaseId() + "");
                map.put("PageIndex", "1");
                map.put("PageSize", "3");

                Response json = NetUtils.getInstance().postData(url, map);
                Message messaeg = new Message();
                messaeg.obj = json;
                messaeg.what = ADVICE_MEDCINE;
                mHandler.sendMessage(messaeg);
            }
        }).start();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Must use the same tag and observable that were registered in initView, so no further
        // location events trigger reloads for this fragment.
        RxBus.get().unregister("getPosition_success", getPositionObserb);//取消订阅
    }

    /**
     * These lists are written only in handleMessage and read by the adapters and item click
     * listeners; all of these run on the same thread, so reads and writes do not overlap.
     */
    List<JiankangKePuEntity.DataBean.ReturnDataBean> youxuanList3 = new ArrayList<>();
    List<SpecialDiseaseGoodsEntity.DataBean.ReturnDataBean> GoodAdviceList = new ArrayList<>();

    List<DiseaseMedicationEntity.DataBean.ReturnDataBean> lvAdvideMedicineList = new ArrayList<>();


    AdviceMedicineAdapter adviceMedicineAdapter = null;
    HealMedicineAdapter healthadapter = null;
    GoodAdviceAdapter mGoodAdviceAdapter = null;

    /**
     * Handler() binds to the looper of the thread that builds the fragment; each branch first
     * empties its list and hides its section, so a null, unparsable, non-zero-code or empty reply
     * leaves the section hidden.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ADVICE_MEDCINE:
                    lvAdvideMedicineList.clear();
                    Response json = (Response) msg.obj;
                    lvAdvideMedicine.setVisibility(View.GONE);
                    if (json == null) {
                        return;
                    }
                    try {
                        if (json.body() != null) {
                            String str = json.body().string();
                            DiseaseMedicationEntity diseaseMedicationEntity = fromToJson(str, DiseaseMedicationEntity.class);
                            if (diseaseMedicationEntity == null) {
                                return;
                            }
                            // A section is shown only when code is 0, data is present and
                            // returnData has at least one entry; the list is then replaced with
                            // those entries.
                            if (diseaseMedicationEntity.getCode() == 0) {
                                if (diseaseMedicationEntity.getData() != null) {
                                    if (diseaseMedicationEntity.getData().getReturnData().size() > 0) {
                                        SlowDiseaseEntity item = new SlowDiseaseEntity(2);
                                        List<DiseaseMedicationEntity.DataBean.ReturnDataBean> listAdviceMedicine = diseaseMedicationEntity.getData().getReturnData();
                                        item.setData(diseaseMedicationEntity.getData().getReturnData());
                                        lvAdvideMedicine.setVisibility(View.VISIBLE);
                                        lvAdvideMedicineList.clear();
                                        lvAdvideMedicineList.addAll(listAdviceMedicine);

                                    }
                                }
                            }
                        }
                        // Reached after any readable body, including a non-zero code, so the grid
                        // redraws with the emptied or refilled list.
                        adviceMedicineAdapter.notifyDataSetChanged();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                // Same flow as the medication branch, but after filling, the goods ids are
                // gathered in list order and sent for a follow-up request, e.g. goods ids 11, 25
                // and 40 give the id list [11, 25, 40].
                case GOOD_ADVICE:
                    //设置推荐商品
                    GoodAdviceList.clear();
                    Response goodjson = (Response) msg.obj;
                    lvYouxuanAdvice.setVisibility(View.GONE);
                    if (goodjson == null) {
                        return;
                    }
                    try {
                        if (goodjson.body() != null) {
                            String str = goodjson.body().string();
                            SpecialDiseaseGoodsEntity goodsEntity = fromToJson(str, SpecialDiseaseGoodsEntity.class);
                            if (goodsEntity == null) {
                                return;
                            }
                            if (goodsEntity.getCode() == 0) {
                                if (goodsEntity.getData() != null) {
                                    if (goodsEntity.getData().getReturnData().size() > 0) {
                                        SlowDiseaseEntity item = new SlowDiseaseEntity(2);
                                        List<SpecialDiseaseGoodsEntity.DataBean.ReturnDataBean> ReturnDataBean = goodsEntity.getData().getReturnData();
                                        item.setData(goodsEntity.getData().getReturnData());
                                        lvYouxuanAdvice.setVisibility(View.VISIBLE);
                                        GoodAdviceList.clear();
                                        GoodAdviceList.addAll(ReturnDataBean);
                                        List<Integer> goodlist = new ArrayList<>();
                                        for (int i = 0; i < GoodAdviceList.size(); i++) {
                                            goodlist.add(GoodAdviceList.get(i).getGoodsId());
                                        }
                                        // The reply to this request arrives later as ADVICE_PRIOCE
                                        // and updates entries of GoodAdviceList in place.
                                        GetSpecialDiseaseGoodsRecommondAmount(goodlist);

                                    }
                                }
                            }
                        }
                        mGoodAdviceAdapter.notifyDataSetChanged();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    break;

                case HEALTHY_KEPU:
                    //设置健康科普
                    Response jankangjosn = (Response) msg.obj;
                    youxuanList3.clear();
                    lvJiankangKepu.setVisibility(View.GONE);
                    if (jankangjosn == null) {
                        return;
                    }
                    try {
                        if (jankangjosn.body() != null) {
                            String str = jankangjosn.body().string();
                            // Stored in the field rather than a local, so the last parsed article
                            // response stays reachable after this message.
                            diseaseMedicationEntity = fromToJson(str, JiankangKePuEntity.class);
                            if (diseaseMedicationEntity == null) {
                                return;
                            }
                            if (diseaseMedicationEntity.getCode() == 0) {
                                if (diseaseMedicationEntity.getData() != null) {
                                    if (diseaseMedicationEntity.getData().getReturnData().size() > 0) {
                                        lvJiankangKepu.setVisibility(View.VISIBLE);
                                        youxuanList3.clear();
                                        youxuanList3.addAll(diseaseMedicationEntity.getData().getReturnData());

                                    }
                                }
                            }
                        }
                        healthadapter.notifyDataSetChanged();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                // Each returned entry is matched to goods by id and its RecomIncome is copied into
                // setFuwufei; e.g. data holding only id 25 and goods ids [11, 25, 40] updates only
                // the second goods item, and ids no longer in the list are ignored.
                case ADVICE_PRIOCE:

                    String json1 = (String) msg.obj;
                    if (json1 == null) {
                        return;
                    }
                    FuwuFeiEntity jsonBean = fromToJson(json1, FuwuFeiEntity.class);

                    // A null parse or null data changes nothing, but the grid is still redrawn
                    // below.
                    if (jsonBean != null && jsonBean.getData() != null) {
                        for (int i = 0; i < jsonBean.getData().size(); i++) {
                            for (int y = 0; y < GoodAdviceList.size(); y++) {
                                if (jsonBean.getData().get(i).getId() == (GoodAdviceList.get(y).getGoodsId())) {
                                    GoodAdviceList.get(y).setFuwufei(jsonBean.getData().get(i).getRecomIncome());

                                }

                            }
                        }
                    }
                    mGoodAdviceAdapter.notifyDataSetChanged();

                    break;
            }
        }
    };


    @Override
    protected void otherViewClick(View view) {
    }
}
