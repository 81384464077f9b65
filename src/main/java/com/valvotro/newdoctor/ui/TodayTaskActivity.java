/*
 * Shows today's tasks in a three-page ViewPager under a row of three tabs, and highlights the tab
 * of the current page. A popup lets the user pick a task type for the first tab. initView builds
 * the popup's type list from the shared MyApplication.dailyTaskEntity and sets the first tab's
 * title from intent extras. It also subscribes to three RxBus tags whose events refresh the tab
 * counts, and picking a type in the popup posts that type's code on the "task_select" tag.
 * initListener wires the tabs, the arrow icon and the popup's dismiss callback, and it needs
 * mPopuwindow already built by initView. onDestroy dismisses the popup and unregisters the three
 * subscriptions.
 */
package com.valvotro.newdoctor.ui;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.ToddayTaskAdapter;
import com.valvotro.newdoctor.utils.RxBus;
import com.valvotro.newdoctor.view.TaskPopuwindow;
import com.valvotro.okhttp.entity.DailyTaskEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class TodayTaskActivity extends BasActivity {
    @BindView(R.id.tv_alltask_title)
    TextView tvAlltaskTitle;
    @BindView(R.id.tv_today_task)
    TextView tvTodayTask;
    @BindView(R.id.tv_has_outtime)
    TextView tvHasOuttime;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.lm_up_down_all)
    ImageView lmUpDownAll;
    @BindView(R.id.lv_shadow)
    LinearLayout lvShadow;
    @BindView(R.id.lv_all_task)
    LinearLayout lvAllTask;
    @BindView(R.id.lv_today_task)
    LinearLayout lvTodayTask;
    @BindView(R.id.lv_task_seleter)
    LinearLayout lvTaskSeleter;
    /**
     * True while the type popup is open from the arrow. The dismiss listener resets it, so the
     * next arrow tap opens the popup instead of closing it.
     */
    private boolean isselect = false;
    /**
     * Type entries handed to the popup. Index 0 is always a synthetic all-tasks entry with an
     * empty code, and the shared entity's per-type sums follow it in their own order.
     */
    List<DailyTaskEntity.ChronicTaskTypeSumBean> listtask = new ArrayList<>();
    private TaskPopuwindow mPopuwindow;
    /**
     * Type name shown in the first tab. Empty or the all-tasks label means no single type is
     * chosen, and the get_today_task handler reads it to decide which count to show.
     */
    String TaskTypeName = "";
    /**
     * Count taken from the TotalCount extra; it is shown only when a TaskTypeName extra is also
     * present.
     */
    String totalCount = "";

    @BindView(R.id.lv_has_outtime)
    LinearLayout lvHasOuttime;
    /**
     * Page index last reported by onPageSelected; the arrow opens the popup only while it is 0.
     */
    private int selectPosition = 0;//第一个item位置为0,第二个位置为1

    @Override
    protected int initViewResId() {
        return R.layout.activity_today_task;
    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "今日任务";
    }

    @Override
    protected void initView() {
        // Both extras may be absent. An empty type name opens the screen on all tasks, with the
        // count read from the shared entity, e.g. 全部任务(12), or 0 when that entity is null.
        TaskTypeName = getIntent().getStringExtra("TaskTypeName");
        totalCount = getIntent().getStringExtra("TotalCount");
        if (TextUtils.isEmpty(TaskTypeName)) {
            if (MyApplication.dailyTaskEntity != null) {
                tvAlltaskTitle.setText("全部任务(" + MyApplication.dailyTaskEntity.getTotalCount() + ")");
            } else {
                tvAlltaskTitle.setText("全部任务(0)");
            }
        } else {
            tvAlltaskTitle.setText(TaskTypeName + "(" + totalCount + ")");
        }
        ToddayTaskAdapter adapter = new ToddayTaskAdapter(getSupportFragmentManager(), this);
        viewpager.setAdapter(adapter);
        // A limit of 2 keeps both neighbours of any page alive, so none of the three pages is torn
        // down when switching tabs.
        viewpager.setOffscreenPageLimit(2);

        // Cleared before rebuilding. addAll copies references, so the isselect flags set below are
        // written onto the beans inside the shared entity itself.
        listtask.clear();
        if (MyApplication.dailyTaskEntity != null) {
            if (MyApplication.dailyTaskEntity.getChronicTaskTypeSum() != null) {
                // Example: sums [A, B] and TaskTypeName B give [全部任务, A, B] with only index 2
                // selected. If no name matches, no entry is selected.
                if (!TextUtils.isEmpty(TaskTypeName)) {
                    DailyTaskEntity.ChronicTaskTypeSumBean bean = new DailyTaskEntity.ChronicTaskTypeSumBean();
                    bean.setIsselect(false);
                    bean.setTotalCount(MyApplication.dailyTaskEntity.getTotalCount());
                    bean.setTaskTypeName("全部任务");
                    bean.setTaskTypeCode("");
                    listtask.addAll(MyApplication.dailyTaskEntity.getChronicTaskTypeSum());
                    listtask.add(0, bean);
                    for (int i = 0; i < listtask.size(); i++) {
                        if (TaskTypeName.equals(listtask.get(i).getTaskTypeName())) {
                            listtask.get(i).setIsselect(true);
                        } else {
                            listtask.get(i).setIsselect(false);
                        }
                    }
                } else {
                    // No type was requested, so the all-tasks entry is selected and the shared
                    // beans keep whatever flags they already carry.
                    DailyTaskEntity.ChronicTaskTypeSumBean bean = new DailyTaskEntity.ChronicTaskTypeSumBean();
                    bean.setIsselect(true);
                    bean.setTotalCount(MyApplication.dailyTaskEntity.getTotalCount());
                    bean.setTaskTypeName("全部任务");
                    bean.setTaskTypeCode("");
                    listtask.addAll(MyApplication.dailyTaskEntity.getChronicTaskTypeSum());
                    listtask.add(0, bean);
                }
            } else {
                // Without type sums the popup still gets the single all-tasks entry, with a count
                // of zero.
                DailyTaskEntity.ChronicTaskTypeSumBean bean = new DailyTaskEntity.ChronicTaskTypeSumBean();
                bean.setIsselect(true);
                bean.setTotalCount(0);
                bean.setTaskTypeName("全部任务");
                bean.setTaskTypeCode("");
                listtask.add(0, bean);
            }
        } else {
            DailyTaskEntity.ChronicTaskTypeSumBean bean = new DailyTaskEntity.ChronicTaskTypeSumBean();
            bean.setIsselect(true);
            bean.setTotalCount(0);
            bean.setTaskTypeName("全部任务");
            bean.setTaskTypeCode("");
            listtask.add(0, bean);
        }


        // On confirm, the tab title becomes e.g. B(3) and TaskTypeName is remembered for later
        // count refreshes and for reopening the popup. The chosen code is then posted, and the
        // all-tasks entry posts an empty code.
        mPopuwindow = new TaskPopuwindow(this, listtask, new TaskPopuwindow.onComfirmListener() {
            @Override
            public void onComfirmClick(String name, int count, String code) {
                TaskTypeName = name;
                tvAlltaskTitle.setText(name + "(" + count + ")");
                RxBus.getDefault().post("task_select", code);
            }
        });

        mPopuwindow.setAnimationStyle(R.style.popmenu_animation);
        // Each get_today_task event recomputes the first tab's count from the shared entity; the
        // posted integer itself is not used here.
        getTodayTaskObserber = RxBus.get().register("get_today_task");
        getTodayTaskObserber.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                if (TextUtils.isEmpty(TaskTypeName)) {
                    if (MyApplication.dailyTaskEntity != null) {
                        tvAlltaskTitle.setText("全部任务(" + MyApplication.dailyTaskEntity.getTotalCount() + ")");
                    } else {
                        tvAlltaskTitle.setText("全部任务(0)");
                    }
                } else if (TaskTypeName.equals("全部任务")) {
                    if (MyApplication.dailyTaskEntity != null) {
                        tvAlltaskTitle.setText("全部任务(" + MyApplication.dailyTaskEntity.getTotalCount() + ")");
                    } else {
                        tvAlltaskTitle.setText("全部任务(0)");
                    }
                } else {
                    // Searches the current per-type sums by name. A type no longer present in them
                    // falls back to a count of 0.
                    List<DailyTaskEntity.ChronicTaskTypeSumBean> list = MyApplication.dailyTaskEntity != null ? MyApplication.dailyTaskEntity.getChronicTaskTypeSum() : null;
                    boolean hasfind = false;
                    for (int i = 0; list != null && i < list.size(); i++) {
                        if (list.get(i).getTaskTypeName().equals(TaskTypeName)) {
                            tvAlltaskTitle.setText(TaskTypeName + "(" + list.get(i).getTotalCount() + ")");
                            hasfind = true;
                        }
                    }
                    if (!hasfind) {
                        tvAlltaskTitle.setText(TaskTypeName + "(0)");
                    }
                }

            }
        });
        // The expired and completed counts come straight from the posted integer, e.g. 已过期(4).
        getOutTimeObserber = RxBus.get().register("get_outtime_task");
        getOutTimeObserber.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                tvHasOuttime.setText("已过期(" + integer + ")");
            }
        });
        getFinishObserber = RxBus.get().register("get_today_finish");
        getFinishObserber.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                tvTodayTask.setText("已完成(" + integer + ")");
            }
        });
    }

    @Override
    protected void initListener() {
        lmUpDownAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Off the first page, a tap on the arrow only switches back to page 0 and
                // recolours the tabs. Only a tap made while on page 0 toggles the popup.
                if (selectPosition != 0) {
                    tvAlltaskTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
                    tvTodayTask.setTextColor(getResources().getColor(R.color.font_gray_4));
                    tvHasOuttime.setTextColor(getResources().getColor(R.color.font_gray_4));
                    viewpager.setCurrentItem(0);
                } else {
                    isselect = !isselect;
                    if (isselect) {
                        lmUpDownAll.setImageResource(R.drawable.ic_up);
                        mPopuwindow.showPopupWindow(lvAllTask);
                        mPopuwindow.reFreshData(TaskTypeName);
                        // The shadow appears 200 ms later and only if the popup is still open by
                        // then, so a quick close leaves it hidden.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isselect) {
                                    lvShadow.setVisibility(View.VISIBLE);
                                }
                            }
                        }, 200);
                    } else {
                        lmUpDownAll.setImageResource(R.drawable.ic_buttom);
                        lvShadow.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

        // Resets the toggle flag, arrow icon and shadow whenever the popup is dismissed, so the
        // next arrow tap opens it again.
        mPopuwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isselect = false;
                lmUpDownAll.setImageResource(R.drawable.ic_buttom);
                lvShadow.setVisibility(View.GONE);
            }
        });
        // Tab clicks recolour at once and then move the pager. onPageSelected repeats the same
        // colouring and records selectPosition.
        tvAlltaskTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvAlltaskTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvTodayTask.setTextColor(getResources().getColor(R.color.font_gray_4));
                tvHasOuttime.setTextColor(getResources().getColor(R.color.font_gray_4));
                viewpager.setCurrentItem(0);
            }
        });
        lvTodayTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvAlltaskTitle.setTextColor(getResources().getColor(R.color.font_gray_4));
                tvTodayTask.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvHasOuttime.setTextColor(getResources().getColor(R.color.font_gray_4));
                viewpager.setCurrentItem(1);
            }
        });
        lvHasOuttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvAlltaskTitle.setTextColor(getResources().getColor(R.color.font_gray_4));
                tvTodayTask.setTextColor(getResources().getColor(R.color.font_gray_4));
                tvHasOuttime.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewpager.setCurrentItem(2);
            }
        });
        // Keeps selectPosition and the tab colours in step with swipes as well as tab taps. Any
        // position other than 0 or 1 highlights the third tab.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectPosition = position;
                if (position == 0) {
                    tvAlltaskTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
                    tvTodayTask.setTextColor(getResources().getColor(R.color.font_gray_4));
                    tvHasOuttime.setTextColor(getResources().getColor(R.color.font_gray_4));
                } else if (position == 1) {
                    tvAlltaskTitle.setTextColor(getResources().getColor(R.color.font_gray_4));
                    tvTodayTask.setTextColor(getResources().getColor(R.color.colorPrimary));
                    tvHasOuttime.setTextColor(getResources().getColor(R.color.font_gray_4));
                } else {
                    tvAlltaskTitle.setTextColor(getResources().getColor(R.color.font_gray_4));
                    tvTodayTask.setTextColor(getResources().getColor(R.color.font_gray_4));
                    tvHasOuttime.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * Bus subscriptions are kept in fields so onDestroy can unregister these same instances from
     * their tags.
     */
    private Observable<Integer> getTodayTaskObserber;
    private Observable<Integer> getOutTimeObserber;
    private Observable<Integer> getFinishObserber;

    @Override
    protected void onDestroy() {
        // Dismissing a showing popup runs the dismiss listener, which touches this activity's
        // views, so it is done before super.onDestroy and before the reference is dropped.
        if (mPopuwindow.isShowing()) {
            mPopuwindow.dismiss();
        }
        super.onDestroy();
        mPopuwindow = null;
        // The tags must match those passed to register in initView, or the subscriptions stay on
        // the bus.
        RxBus.get().unregister("get_today_task", getTodayTaskObserber);
        RxBus.get().unregister("get_outtime_task", getOutTimeObserber);
        RxBus.get().unregister("get_today_finish", getFinishObserber);

    }


    @Override
    protected void initData() {

    }
}
