/*
 * Runs a service-record screen with two swipeable pages and a tab header whose two labels are
 * recoloured to mark the current page, plus a popup for filtering by task type. initView builds
 * the pager adapter and the popup, and initListener then wires the tabs, the page changes and the
 * popup's dismiss handling to those objects, so initView has to run first. When a task type is
 * confirmed in the popup, the header shows its name and count, and the type code is posted on
 * RxBus under "task_select" for whatever subscribes there. The isselect flag and the lvShadow
 * overlay follow whether the popup is open.
 */
package com.valvotro.newdoctor.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.ServiceTabAdapter;
import com.valvotro.newdoctor.utils.RxBus;
import com.valvotro.newdoctor.view.ClearEditText;
import com.valvotro.newdoctor.view.ServiceRecodePopuwindow;
import com.valvotro.okhttp.entity.DailyTaskEntity;

import java.util.ArrayList;
import java.util.List;

public class ServiceRecodeActivity extends BasActivity {


    @BindView(R.id.tv_alltask_title)
    TextView tvAlltaskTitle;
    @BindView(R.id.lv_all_task)
    LinearLayout lvAllTask;
    @BindView(R.id.tv_today_task)
    TextView tvTodayTask;
    @BindView(R.id.lv_today_task)
    LinearLayout lvTodayTask;
    @BindView(R.id.lv_task_seleter)
    LinearLayout lvTaskSeleter;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.lv_shadow)
    LinearLayout lvShadow;
    @BindView(R.id.et_mobile)
    ClearEditText etMobile;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Created in initView and used by initListener and onDestroy; onDestroy dismisses it if it is
     * showing and then drops the reference.
     */
    private ServiceRecodePopuwindow mPopuwindow;
    /**
     * True while the popup is treated as open; search clicks flip it, and a dismiss sets it back
     * to false so the next click opens the popup again.
     */
    private boolean isselect = false;
    /**
     * The same list instance is handed to the popup, and it is cleared just before that, so the
     * popup starts with no entries from this class.
     */
    List<DailyTaskEntity.ChronicTaskTypeSumBean> listtask = new ArrayList<>();
    /**
     * Holds the name from the most recent popup confirmation.
     */
    String TaskTypeName = "";
    String totalCount = "";
    @Override
    protected int initViewResId() {
        return R.layout.activity_service_recode;
    }

    @Override
    protected void initView() {
        ServiceTabAdapter mServiceTabAdapter = new ServiceTabAdapter(getSupportFragmentManager(), this);
        viewpager.setAdapter(mServiceTabAdapter);
        // Keeps the pages on either side of the current one alive, so switching tabs does not
        // rebuild their fragments.
        viewpager.setOffscreenPageLimit(2);
        listtask.clear();
        mPopuwindow = new ServiceRecodePopuwindow(this, listtask, new ServiceRecodePopuwindow.onComfirmListener() {
            @Override
            public void onComfirmClick(String TaskTypeNamee, int totalCountt, String TaskTypeCode) {
                TaskTypeName = TaskTypeNamee;
                tvAlltaskTitle.setText(TaskTypeNamee+"("+totalCountt+")");
                //查询搜索
                RxBus.getDefault().post("task_select", TaskTypeCode);
            }
        });
        mPopuwindow.setAnimationStyle(R.style.popmenu_animation);
    }

    private int selectPosition = 0;

    @Override
    protected void initListener() {
        // Dismissing by any route, including a touch outside the popup, clears isselect and hides
        // the overlay, so the toggle stays in step with what is on screen.
        mPopuwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isselect = false;
                lvShadow.setVisibility(View.GONE);
            }
        });
        // A tab click only recolours the labels and moves the pager; onPageSelected below does the
        // same recolouring, so swipes keep the header in step too.
        tvAlltaskTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvAlltaskTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvTodayTask.setTextColor(getResources().getColor(R.color.font_gray_4));
                viewpager.setCurrentItem(0);
            }
        });
        lvTodayTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvAlltaskTitle.setTextColor(getResources().getColor(R.color.font_gray_4));
                tvTodayTask.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewpager.setCurrentItem(1);
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectPosition = position;
                // Page 0 is the all-tasks page and page 1 is the today page, matching the indexes
                // the two tab clicks select.
                if (position == 0) {
                    tvAlltaskTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
                    tvTodayTask.setTextColor(getResources().getColor(R.color.font_gray_4));
                } else if (position == 1) {
                    tvAlltaskTitle.setTextColor(getResources().getColor(R.color.font_gray_4));
                    tvTodayTask.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mPopuwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isselect = false;
                lvShadow.setVisibility(View.GONE);
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click flips the flag: the first click shows the popup under lvAllTask, and
                // a click while it is open takes the else branch.
                isselect = !isselect;
                if (isselect) {
                    mPopuwindow.showPopupWindow(lvAllTask);
                    final Handler handler = new Handler();
                    // The overlay appears 200 ms after the popup is shown, and only if the flag is
                    // still set, so a popup dismissed within that time leaves the overlay hidden.
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            if (isselect) {
                                lvShadow.setVisibility(View.VISIBLE);
                            }
                        }
                    }, 200);

                } else {
                    lvShadow.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    @Override
    protected String setTitle() {
        return "服务记录";
    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        // Dismisses the popup before the activity goes away so its window is not left attached,
        // then clears the field after super.onDestroy.
        if (mPopuwindow.isShowing()) {
            mPopuwindow.dismiss();
        }
        super.onDestroy();
        mPopuwindow = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields by looking them up in the window's decor view, so the layout
        // must already be in place and the fields stay null until this call.
        ButterKnife.bind(this);
    }
}
