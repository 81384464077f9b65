/*
 * Runs a disease lookup screen with three parts: a left list of disease types, a two-column grid
 * of the diseases in the selected type, and a wrapping strip of popular searches. initData starts
 * two independent requests. When the type list arrives, the first type is selected and its
 * diseases are fetched; each later tap on a type selects it and fetches again. Responses are
 * handled on the main thread, where they refill the backing lists the adapters share and notify
 * them. The popular strip collapses to 35dp after loading and imZhankai toggles it, restoring the
 * height saved in height.
 */
package com.valvotro.newdoctor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.AllDiseaseTypeAdapter;
import com.valvotro.newdoctor.adapter.ChangjiangDiseaseAdapter;
import com.valvotro.newdoctor.adapter.MedicineChaxunDetailAdapter;
import com.valvotro.newdoctor.entity.GetClerkDiseaseDetailEntity;
import com.valvotro.newdoctor.entity.GetClerkDiseaseTypesEntity;
import com.valvotro.newdoctor.entity.HotSearchEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.utils.DisplayUtil;
import com.valvotro.newdoctor.utils.SaveSearchDiseaseUtils;
import com.valvotro.newdoctor.wxapi.SearchBasActivity;
import com.valvotro.okhttp.entity.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills in the SearchBasActivity hooks: layout id, view setup, listeners, data loading, title and
 * back icon.
 */
public class DiseaseJiansuoActivity extends SearchBasActivity {
    @BindView(R.id.lv_select)
    LinearLayout lvSelect;
    @BindView(R.id.mSearchContainer)
    LinearLayout mSearchContainer;
    @BindView(R.id.recyleview_left)
    RecyclerView recyleviewLeft;
    @BindView(R.id.recyleview_right)
    RecyclerView recyleviewRight;

    /**
     * Disease types shown by mSearchAdapter; each entry's select flag marks the highlighted type,
     * and after the first load or any tap exactly one entry is true.
     */
    private List<GetClerkDiseaseTypesEntity> listHistory = new ArrayList<>();
    @BindView(R.id.im_zhankai)
    ImageView imZhankai;
    @BindView(R.id.tv_desiase)
    TextView tvDesiase;
    private AllDiseaseTypeAdapter mSearchAdapter;
    /**
     * Diseases of the selected type shown by mSearchMedicineAdapter; grid positions index this
     * list directly in the click handler.
     */
    private List<GetClerkDiseaseDetailEntity> listjibing=new ArrayList<>();
    /** Type id of the most recent disease request; only its response updates the grid. */
    private int requestedTypeId;
    private MedicineChaxunDetailAdapter mSearchMedicineAdapter;
    @BindView(R.id.hotrecyleview)
    RecyclerView hotrecyleview;
    @BindView(R.id.im_clear)
    ImageView imClear;
    @BindView(R.id.et_patient_msg)
    TextView etPatientMsg;
    private ChangjiangDiseaseAdapter mHotSearchAdapter;
    /**
     * Popular search terms shown by mHotSearchAdapter; positions index this list in its click
     * handler.
     */
    private List<HotSearchEntity> listhot=new ArrayList<>();
    @BindView(R.id.im_upDown)
    ImageView imUpDown;
    /**
     * True while the popular strip is expanded; the hot-search success sets it false when it
     * collapses the strip.
     */
    private boolean iszhankai=true;
    /**
     * Layout height of the popular strip saved just before its first collapse and restored on
     * expand; stays 0 until the hot-search request succeeds.
     */
    private int height=0;

    @Override
    protected int initViewResId() {
        return R.layout.activity_diseasejiansuo_search;
    }

    @Override
    protected void initView() {
        // Each adapter wraps a field list, so later code changes those lists in place and calls
        // notifyDataSetChanged instead of handing over new lists.
        mSearchAdapter = new AllDiseaseTypeAdapter(listHistory);
        LinearLayoutManager mLayoutManager; //列表布局管理器
        mLayoutManager = new LinearLayoutManager(MyApplication.getContext());
        recyleviewLeft.setLayoutManager(mLayoutManager);
        recyleviewLeft.setAdapter(mSearchAdapter);
        mSearchMedicineAdapter = new MedicineChaxunDetailAdapter(listjibing);
        // Two columns; the local stays typed as LinearLayoutManager because GridLayoutManager
        // extends it.
        mLayoutManager = new GridLayoutManager(DiseaseJiansuoActivity.this, 2); //列表布局管理器
        recyleviewRight.setLayoutManager(mLayoutManager);
        recyleviewRight.setAdapter(mSearchMedicineAdapter);
        // ROW with WRAP lays tags left to right and wraps them onto new lines. Vertical scrolling
        // is off, so the view's own height decides how many lines show, which the collapse and
        // expand handler relies on.
        FlexboxLayoutManager flexboxLayoutManager1=new FlexboxLayoutManager(MyApplication.getContext(), FlexDirection.ROW,FlexWrap.WRAP){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        hotrecyleview.setLayoutManager(flexboxLayoutManager1);
        mHotSearchAdapter = new ChangjiangDiseaseAdapter(listhot);
        hotrecyleview.setAdapter(mHotSearchAdapter);

    }

    @Override
    protected void initListener() {
        imClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etPatientMsg.setText("");
            }
        });
        lvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // The text field acts as a button: it opens the search screen with no extra.
        etPatientMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DiseaseJiansuoActivity.this, SearchDiseaseActivity.class);
                startActivity(intent);
            }
        });
        imZhankai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        mSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Marks the tapped type and clears all others; for example, tapping position 2 of
                // 4 leaves entry 2 true and entries 0, 1 and 3 false.
                listHistory.get(position).setSelect(true);
                for (int i = 0; i < listHistory.size(); i++) {
                    if (i != position) {
                        listHistory.get(i).setSelect(false);
                    }
                }
                // Every tap sends a new request. Only the response for the most recently requested
                // type replaces listjibing, so the grid matches the selected type.
                GetClerkDiseases(listHistory.get(position).getClerkDiseaseTypeId());
                mSearchAdapter.notifyDataSetChanged();
            }
        });

        mHotSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Records the term through SaveSearchDiseaseUtils first, then passes it to the
                // search screen as the "searchData" extra.
                String SearchName = listhot.get(position).getSearchName();
                SaveSearchDiseaseUtils.saveDisease(SearchName);
                Intent intent = new Intent(DiseaseJiansuoActivity.this, SearchDiseaseActivity.class);
                intent.putExtra("searchData", SearchName);
                startActivity(intent);
            }
        });

        mSearchMedicineAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped disease's id goes to DiseaseDetailActivity under the "DiseaseId"
                // extra.
                int DiseaseId=listjibing.get(position).getDiseaseId();
                Intent intent = new Intent(DiseaseJiansuoActivity.this, DiseaseDetailActivity.class);
                intent.putExtra("DiseaseId", DiseaseId);
                startActivity(intent);
            }
        });
        imZhankai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsing sets a fixed 35dp height converted with DisplayUtil.dp2px. The
                // ic_buttom icon marks the collapsed state and ic_up the expanded one.
                if (iszhankai){
                    iszhankai=false;
                    ViewGroup.LayoutParams layoutParams =  hotrecyleview.getLayoutParams();
                    layoutParams.height = DisplayUtil.dp2px(DiseaseJiansuoActivity.this,35);
                    hotrecyleview.setLayoutParams(layoutParams);
                    imZhankai.setImageResource(R.drawable.ic_buttom);
                }else {
                    iszhankai=true;
                    ViewGroup.LayoutParams layoutParams =  hotrecyleview.getLayoutParams();
                    // Expanding puts back the height captured when the strip first collapsed.
                    layoutParams.height =height;
                    hotrecyleview.setLayoutParams(layoutParams);
                    imZhankai.setImageResource(R.drawable.ic_up);
                }
            }
        });
    }


    private void GetClerkDiseases(int typeid) {
        // Recorded before sending, so an earlier request still in flight sees a mismatch when it
        // returns. For example, tapping type 3 and then type 7 sets this to 7, and the late answer
        // for 3 is dropped.
        requestedTypeId = typeid;
        NetServices.Factory.getService().GetClerkDiseases(typeid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<List<GetClerkDiseaseDetailEntity>>(this, false) {
                    @Override
                    protected void onSuccees(BaseEntity<List<GetClerkDiseaseDetailEntity>> listBaseEntity) throws Exception {
                            if (typeid != requestedTypeId) {
                                return;
                            }
                            listjibing.clear();
                            // Clearing and refilling keeps the same list instance that the adapter
                            // holds.
                            listjibing.addAll(listBaseEntity.getData());
                            mSearchMedicineAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onSucceesEmpty() throws Exception {
                        if (typeid != requestedTypeId) {
                            return;
                        }
                        listjibing.clear();
                        mSearchMedicineAdapter.notifyDataSetChanged();
                    }
                    @Override
                    protected void onFailure(Throwable e, String errorMsg, boolean requestSuccess) throws Exception {
                        // Only the base observer's handling runs here; listjibing is left as it
                        // was.
                        super.onFailure(e, errorMsg, requestSuccess);
                    }
                });
    }
    @Override
    protected void onRightTvClick(View view) {
        super.onRightTvClick(view);
    }

    @Override
    protected void initData() {
        // The two requests are independent, and either response may arrive first.
        getHotSearch();
        GetClerkDiseaseTypes();
    }

    private void GetClerkDiseaseTypes() {
        NetServices.Factory.getService().GetClerkDiseaseTypes().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<List<GetClerkDiseaseTypesEntity>>(this, false) {
                    @Override
                    protected void onSuccees(BaseEntity<List<GetClerkDiseaseTypesEntity>> listBaseEntity) throws Exception {
                        // Appends to listHistory without clearing it first.
                        listHistory.addAll(listBaseEntity.getData());
                        if (listHistory.size() > 0) {
                            // Selects and loads the first type so the grid has content on opening
                            // without a tap.
                            listHistory.get(0).setSelect(true);
                            GetClerkDiseases(listHistory.get(0).getClerkDiseaseTypeId());
                        }
                        mSearchAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onSucceesEmpty() throws Exception {

                    }
                    @Override
                    protected void onFailure(Throwable e, String errorMsg, boolean requestSuccess) throws Exception {
                        super.onFailure(e, errorMsg, requestSuccess);
                    }
                });
    }

    private void getHotSearch() {
        NetServices.Factory.getService().GetDiseasePopularSearchList().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseComPleteObserver<List<HotSearchEntity>>(this, false) {
                    @Override
                    protected void onSuccees(BaseEntity<List<HotSearchEntity>> listBaseEntity) throws Exception {
                        listhot.clear();
                        listhot.addAll(listBaseEntity.getData());
                        mHotSearchAdapter.notifyDataSetChanged();
                        // Captures the strip's layout height before it is overwritten with the
                        // 35dp collapsed value, so expanding can return to it.
                        height=hotrecyleview.getLayoutParams().height;
                        iszhankai=false;
                        ViewGroup.LayoutParams layoutParams =  hotrecyleview.getLayoutParams();
                        layoutParams.height = DisplayUtil.dp2px(DiseaseJiansuoActivity.this,35);
                        hotrecyleview.setLayoutParams(layoutParams);
                        imZhankai.setImageResource(R.drawable.ic_buttom);
                    }

                    @Override
                    protected void onSucceesEmpty() throws Exception {

                    }
                    @Override
                    protected void onFailure(Throwable e, String errorMsg, boolean requestSuccess) throws Exception {
                        super.onFailure(e, errorMsg, requestSuccess);
                    }
                });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Takes this activity out of the application's mActivities collection.
        MyApplication.mActivities.remove(DiseaseJiansuoActivity.this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through DiseaseJiansuoActivity_ViewBinding, whose views are
        // looked up under the window's decor view.
        ButterKnife.bind(this);
    }
    @Override
    protected String setTitle() {
        return "疾病查询";
    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }
}
