/*
 * Drives a dashboard fragment that shows patient counts, today's tasks grouped by type, a grid of
 * function entries and a tabbed pager with one DiseaseFragment per returned item. Data comes from
 * three network requests (counts, special disease list, today's task count) and from six RxBus
 * tags that trigger refetches or deliver task data directly. Each result is applied on the main
 * thread. The shared task list is refilled in place by both the bus handler and the task request.
 * initView must run before initListener, because initListener uses the task adapter that initView
 * creates. onDestroy unregisters every bus subscription under the tag it was registered with.
 */
package com.valvotro.newdoctor.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.DiaseaeTabAdapter;
import com.valvotro.newdoctor.adapter.DiseaseFragmentAdapter;
import com.valvotro.newdoctor.adapter.TaskTitleAdapter;
import com.valvotro.newdoctor.base.BasicFragment;
import com.valvotro.newdoctor.entity.AppLicationEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.ui.DengjiUserActivity;
import com.valvotro.newdoctor.ui.InviteOrActivity;
import com.valvotro.newdoctor.ui.LoginActivity;
import com.valvotro.newdoctor.ui.MarkPatientActivity;
import com.valvotro.newdoctor.ui.MyPatientActivity;
import com.valvotro.newdoctor.ui.TodayTaskActivity;
import com.valvotro.newdoctor.utils.AppLicationUtils;
import com.valvotro.newdoctor.utils.DateTimeUtil;
import com.valvotro.newdoctor.utils.LogUtils;
import com.valvotro.newdoctor.utils.RxBus;
import com.valvotro.newdoctor.utils.ToWebUtils;
import com.valvotro.newdoctor.view.GridItemDecoration;
import com.valvotro.newdoctor.view.ViewPagerForScrollView;
import com.valvotro.newdoctor.view.VpSwipeRefreshLayout;
import com.valvotro.okhttp.entity.BaseEntity;
import com.valvotro.okhttp.entity.DailyTaskEntity;
import com.valvotro.okhttp.entity.TotalIncomeEntity;
import com.valvotro.okhttp.entity.ZhuanbingzhuankeEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DiseaseManageFragment extends BasicFragment {
    private static final String TAG = "DiseaseManageFragment";
    @BindView(R.id.tv_no_task)
    TextView tvNoTask;
    @BindView(R.id.swipeLayoout)
    VpSwipeRefreshLayout swipeLayoout;
    /**
     * Backs the four-column function grid; item clicks index it by adapter position.
     */
    private List<AppLicationEntity> listFunction = new ArrayList<>();
    /**
     * Per-type task summaries shared by the task grid, the daily_task handler,
     * GetTaskCountOfTodayToDeal and the task item click; refreshes clear and refill it rather than
     * replace it.
     */
    private List<DailyTaskEntity.ChronicTaskTypeSumBean> listtask = new ArrayList<>();

    @BindView(R.id.lv_medcine_name)
    TextView lvMedcineName;
    @BindView(R.id.tv_my_patient)
    TextView tvMyPatient;
    @BindView(R.id.tv_today_register)
    TextView tvTodayRegister;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.lv_myuser)
    LinearLayout lvMyuser;
    @BindView(R.id.lv_today_order)
    LinearLayout lvTodayOrder;
    @BindView(R.id.lv_my_mark)
    LinearLayout lvMyMark;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    @BindView(R.id.lv_today_task)
    CardView lvTodayTask;
    @BindView(R.id.head_layout)
    LinearLayout headLayout;

    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPagerForScrollView viewpager;
    @BindView(R.id.lv_invite)
    LinearLayout lvInvite;

    /**
     * Replaced on each successful GetSpecialDiseaseList; its order sets the order of pages and tab
     * labels.
     */
    private List<ZhuanbingzhuankeEntity.ReturnDataBean> tabTitles;
    private DiseaseFragmentAdapter adapter;

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.lv_today_task_todo)
    LinearLayout lvTodayTaskTodo;
    /**
     * Each bus observable is kept in a field so onDestroy can pass the same instance back to
     * unregister.
     */
    private Observable<DailyTaskEntity> getTaskObservable;
    private Observable<Boolean> loginObservable;
    private Observable<Boolean> getdoctorinfoObservable;
    private Observable<Object> OpeatetaskObserber;
    private Observable<Boolean> changeInfobservable;
    private Observable<Boolean> switchShopObservable;

    @BindView(R.id.tab_recyleview)
    RecyclerView tabRecyleview;
    private DiaseaeTabAdapter mHomeFunctionAdapter;
    private TaskTitleAdapter mTaskTitleAdapter;

    /**
     * Fills the date label, builds both grids, then subscribes to six bus tags. Every handler
     * observes on the main thread because it writes to views.
     */
    @Override
    protected void initView() {
        tvTime.setText(DateTimeUtil.getCurrent_Month_Day());
        initrecyleview();
        getTaskObservable = RxBus.get().register("daily_task");
        getTaskObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<DailyTaskEntity>() {
            @Override
            public void accept(DailyTaskEntity entity) throws Exception {
                // Clearing first makes each event replace the previous summaries instead of
                // appending to them.
                listtask.clear();
                listtask.addAll(entity.getChronicTaskTypeSum());
                // An empty summary list shows the no-task text and hides the grid; one or more
                // entries do the opposite.
                if (listtask.size() > 0) {
                    tvNoTask.setVisibility(View.GONE);
                    recycleView.setVisibility(View.VISIBLE);

                } else {
                    tvNoTask.setVisibility(View.VISIBLE);
                    recycleView.setVisibility(View.GONE);

                }

                mTaskTitleAdapter.notifyDataSetChanged();
                // The empty-string prefix turns the int into text; passing a bare int to setText
                // would be taken as a string resource id.
                tvNumber.setText("" + entity.getTotalCount());
            }
        });
        loginObservable = RxBus.get().register("Login_success");
        loginObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isLogin) throws Exception {
                Log.d(TAG, "MineFragment 更新订单列表");
                QueryOrgPatNumAndDrIncome();
            }
        });
        getdoctorinfoObservable = RxBus.get().register("getdoctor_info");
        getdoctorinfoObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isLogin) throws Exception {

                // Role types 13 and 14 hide the invite entry; any other value shows it.
                int roletype = MyApplication.DoctorInfoEntity.getRoleType();
                if (roletype == 13 || roletype == 14) {
                    lvInvite.setVisibility(View.GONE);
                } else {
                    lvInvite.setVisibility(View.VISIBLE);
                }

                String companyName = MyApplication.DoctorInfoEntity.getCompanyName();
                // A null or empty company name leaves the label as it was.
                if (!TextUtils.isEmpty(companyName)) {
                    // Long names are shortened to their first 8 and last 6 characters
                    if (companyName.length() > 14) {
                        // A 20-character name becomes characters 0 to 7, then "...", then
                        // characters 14 to 19, which is 17 characters shown. A name of exactly 14
                        // characters takes the else branch whole.
                        lvMedcineName.setText(companyName.substring(0, 8) + "..." + companyName.substring(companyName.length() - 6, companyName.length()));
                    } else {
                        lvMedcineName.setText(companyName);
                    }
                }
            }
        });
        OpeatetaskObserber = RxBus.get().register("Opeate_task_success");
        OpeatetaskObserber.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            // The event payload is ignored; the event only triggers a fresh task count request.
            @Override
            public void accept(Object aBoolean) throws Exception {
                GetTaskCountOfTodayToDeal();
            }
        });
        changeInfobservable = RxBus.get().register("Chaneg_patient_info");
        changeInfobservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                LogUtils.d(TAG, "标签");
                QueryOrgPatNumAndDrIncome();
            }
        });
        // Switching shop refreshes all three requests, because counts, disease tabs and tasks all
        // depend on the current organisation.
        switchShopObservable = RxBus.get().register("Switch_shop_success");
        switchShopObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isLogin) throws Exception {
                Log.d(TAG, "MineFragment 更新订单列表");
                QueryOrgPatNumAndDrIncome();

                GetSpecialDiseaseList();
                GetTaskCountOfTodayToDeal();
            }
        });

    }

    /**
     * Sets up the function grid (4 columns) and the task grid (2 columns with a divider
     * decoration). It creates mTaskTitleAdapter, which initListener needs.
     */
    private void initrecyleview() {

        listFunction.addAll(AppLicationUtils.getDiseaseTab());

        mHomeFunctionAdapter = new DiaseaeTabAdapter(listFunction);
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(MyApplication.getContext(), 4);
        tabRecyleview.setLayoutManager(mGridLayoutManager);
        tabRecyleview.setAdapter(mHomeFunctionAdapter);
        mHomeFunctionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {


                // Hands the tapped entry's getAppDesc value and the fragment context to
                // ToWebUtils.gotoWebview.
                ToWebUtils.gotoWebview(listFunction.get(position).getAppDesc(), getContext());
            }
        });
        mTaskTitleAdapter = new TaskTitleAdapter(listtask);
        GridLayoutManager mGridLayoutManager1 = new GridLayoutManager(MyApplication.getContext(), 2);
        // The decoration uses the dp_0 and dp_0_5 dimensions and the gray colour, and draws the
        // last line as well.
        GridItemDecoration build = new GridItemDecoration.Builder(getContext())
                .setHorizontalSpan(R.dimen.dp_0)
                .setVerticalSpan(R.dimen.dp_0_5)
                .setColorResource(R.color.gray)
                .setShowLastLine(true)
                .build();
        recycleView.addItemDecoration(build);
        recycleView.setLayoutManager(mGridLayoutManager1);
        recycleView.setAdapter(mTaskTitleAdapter);
    }

    @Override
    protected void initListener() {
        // Only the success and failure callbacks of QueryOrgPatNumAndDrIncome and
        // GetSpecialDiseaseList call setRefreshing(false). GetTaskCountOfTodayToDeal never touches
        // the spinner.
        swipeLayoout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                QueryOrgPatNumAndDrIncome();
                GetSpecialDiseaseList();
                GetTaskCountOfTodayToDeal();

            }
        });

        // Each gated entry opens LoginActivity with toLogin set to 1 when no one is logged in, and
        // returns before its own target screen is started.
        lvMyuser.setOnClickListener(new View.OnClickListener() {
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
        lvTodayOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MyApplication.isLogin) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    intent.putExtra("toLogin", 1);
                    getContext().startActivity(intent);
                    return;
                }
                Intent intent = new Intent(getContext(), MyPatientActivity.class);
                startActivity(intent);
            }
        });
        lvMyMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MyApplication.isLogin) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    intent.putExtra("toLogin", 1);
                    getContext().startActivity(intent);
                    return;
                }
                Intent intent = new Intent(getContext(), MarkPatientActivity.class);
                startActivity(intent);
            }
        });
        lvInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Not login-gated. It passes the tapped type's name, total count and code, the last two
        // turned into strings by the empty-string suffix.
        mTaskTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getContext(), TodayTaskActivity.class);
                intent.putExtra("TaskTypeName", listtask.get(position).getTaskTypeName());
                intent.putExtra("TotalCount", listtask.get(position).getTotalCount() + "");
                intent.putExtra("TaskTypeCode", listtask.get(position).getTaskTypeCode() + "");
                startActivity(intent);
            }
        });
        // Opens TodayTaskActivity with no extras, unlike the per-type item click above.
        lvTodayTaskTodo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MyApplication.isLogin) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    intent.putExtra("toLogin", 1);
                    getContext().startActivity(intent);
                    return;
                }
                Intent intent = new Intent(getContext(), TodayTaskActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * The initial load requests only counts and disease tabs; today's tasks arrive through bus
     * events or a pull-to-refresh.
     */
    @Override
    protected void initData() {

        QueryOrgPatNumAndDrIncome();
        GetSpecialDiseaseList();
    }

    /**
     * Requests the special disease list with the fixed arguments 1 and 100, with no login check.
     * Success and failure both stop the refresh spinner, and success rebuilds the tabs and pages.
     */
    private void GetSpecialDiseaseList() {
        NetServices.Factory.getService().GetSpecialDiseaseList(1, 100).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseComPleteObserver<ZhuanbingzhuankeEntity>(getActivity(), false) {
            @Override
            protected void onFailure(Throwable e, String errorMsg, boolean netWorkState) throws Exception {
                super.onFailure(e, errorMsg, netWorkState);
                swipeLayoout.setRefreshing(false);
            }

            @Override
            protected void onSuccees(BaseEntity<ZhuanbingzhuankeEntity> entity) throws Exception {
                swipeLayoout.setRefreshing(false);
                entity.getData().getReturnData();
                initTablayout(entity.getData());

            }
        });
    }

    /**
     * Requests today's task summary. It returns silently, with no request and no view change, when
     * there is no login, no login or company entity, or a doctor or org id of 0.
     */
    private void GetTaskCountOfTodayToDeal() {
        if (!MyApplication.isLogin || MyApplication.LoginEntity == null) {
            return;
        }
        if (MyApplication.medicationCompanyEntity == null) {
            return;
        }
        int doctorId = MyApplication.LoginEntity.getUser().getDoctorId();
        int orgid = MyApplication.medicationCompanyEntity.getOrgId();
        if (doctorId == 0) {
            return;
        }
        if (orgid == 0) {
            return;
        }
        NetServices.Factory.getService().GetTaskCountOfTodayToDeal2(doctorId, orgid, 1, 100).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseComPleteObserver<DailyTaskEntity>(getContext(), false) {

            @Override
            protected void onFailure(Throwable e, String errorMsg, boolean netWorkState) throws Exception {
                super.onFailure(e, errorMsg, netWorkState);

            }

            @Override
            protected void onSuccees(BaseEntity<DailyTaskEntity> entity) throws Exception {
                DailyTaskEntity data = entity.getData();
                // Stores the result in the static MyApplication.dailyTaskEntity before the views
                // are updated.
                MyApplication.dailyTaskEntity = data;
                tvNumber.setText("" + data.getTotalCount());
                listtask.clear();
                if (entity.getData().getChronicTaskTypeSum().size() > 0) {
                    // The posted value is the number of task types, not the task total. For
                    // example, 3 types holding 12 tasks post 3 while tvNumber shows 12, and an
                    // empty list posts 0.
                    RxBus.getDefault().post("get_today_task", entity.getData().getChronicTaskTypeSum().size());
                    listtask.addAll(data.getChronicTaskTypeSum());
                } else {
                    RxBus.getDefault().post("get_today_task", 0);
                }
                if (listtask.size() > 0) {
                    tvNoTask.setVisibility(View.GONE);
                    recycleView.setVisibility(View.VISIBLE);

                } else {
                    tvNoTask.setVisibility(View.VISIBLE);
                    recycleView.setVisibility(View.GONE);

                }
                // Notified after the list is refilled so the grid redraws from the new contents.
                mTaskTitleAdapter.notifyDataSetChanged();
            }


        });
    }

    /**
     * Builds one DiseaseFragment per returned item and gives them, with the titles, to a new pager
     * adapter on the child fragment manager. It then links the tab bar and gives each tab a custom
     * view labelled with the item name. An empty list yields no pages and no tabs.
     */
    private void initTablayout(ZhuanbingzhuankeEntity returnData) {
        tabTitles = returnData.getReturnData();
        List<Fragment> list = new ArrayList<>();
        for (int i = 0; i < tabTitles.size(); i++) {
            DiseaseFragment diseaseFragment = new DiseaseFragment(tabTitles.get(i));
            list.add(diseaseFragment);

        }
        adapter = new DiseaseFragmentAdapter(getChildFragmentManager(), getActivity(), tabTitles, list);
        viewpager.setOffscreenPageLimit(0);
        viewpager.setAdapter(adapter);
        tab.setupWithViewPager(viewpager);
        // The loop runs adapter.getCount() times and indexes tabTitles with the same i, so it
        // relies on the adapter reporting one page per title.
        for (int i = 0; i < adapter.getCount(); i++) {
            final TabLayout.Tab tabAt = tab.getTabAt(i);

            // This has to follow setupWithViewPager, which rebuilds every tab from the adapter and
            // would drop a custom view set earlier.
            tabAt.setCustomView(R.layout.custom_tab);

            TextView tabTitle = (TextView) tabAt.getCustomView().findViewById(R.id.tab_title);
            if (tabTitles != null && tabTitles.size() > 0) {
                tabTitle.setText(tabTitles.get(i).getSpecialDiseaseName());
            }
        }

    }

    /**
     * Fetches the organisation patient counts for the logged-in doctor and writes them to three
     * labels; it does nothing without a login. The user's org id list must hold at least one
     * entry, since only the first is sent.
     */
    private void QueryOrgPatNumAndDrIncome() {
        if (!MyApplication.isLogin || MyApplication.LoginEntity == null) {
            return;
        }
        NetServices.Factory.getService().QueryOrgPatNumAndDrIncome("" + String.valueOf(MyApplication.LoginEntity.getUser().getOrgId().get(0)), "" + MyApplication.LoginEntity.getUser().getDoctorId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseComPleteObserver<TotalIncomeEntity>(getActivity(), false) {
            @Override
            protected void onFailure(Throwable e, String errorMsg, boolean netWorkState) throws Exception {
                super.onFailure(e, errorMsg, netWorkState);
                // Stopping the spinner on failure too keeps a pull-to-refresh from spinning
                // forever.
                swipeLayoout.setRefreshing(false);
            }

            @Override
            protected void onSuccees(BaseEntity<TotalIncomeEntity> entity) throws Exception {
                swipeLayoout.setRefreshing(false);
                tvMyPatient.setText("" + entity.getData().getOrgPatNum());
                tvIncome.setText("" + entity.getData().getNoTagOrgPatientNum());
                tvTodayRegister.setText("" + entity.getData().getTodayRegisterNum());
            }
        });

    }

    @Override
    protected int initViewResId() {
        // The layout whose ids the @BindView fields above refer to.
        return R.layout.fragment_disease;
    }

    @Override
    protected void otherViewClick(View view) {

    }


    @Override
    public void onDestroy() {
        // The tags must match those used in initView exactly. Otherwise a handler stays registered
        // and keeps writing to views after the fragment is gone.
        super.onDestroy();
        RxBus.get().unregister("daily_task", getTaskObservable);
        RxBus.get().unregister("Login_success", loginObservable);
        RxBus.get().unregister("getdoctor_info", getdoctorinfoObservable);
        RxBus.get().unregister("Opeate_task_success", OpeatetaskObserber);
        RxBus.get().unregister("Chaneg_patient_info", changeInfobservable);
        RxBus.get().unregister("Switch_shop_success", switchShopObservable);
    }
}
