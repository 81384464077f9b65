/*
 * initView registers four RxBus tags whose posts all call GetUnReadNum. initData makes the first
 * call, and onDestroy unregisters the same four tags with the same observables. GetUnReadNum
 * either hides all three badges when no doctor is signed in, or fetches the counts on an io thread
 * and applies them on the main thread through showNum. Each row click goes through open, which
 * checks login before starting the list screen.
 */
package com.valvotro.newdoctor.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.base.BasicFragment;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.ui.LoginActivity;
import com.valvotro.newdoctor.ui.MessageActivity;
import com.valvotro.newdoctor.ui.OrderListActivity;
import com.valvotro.newdoctor.ui.SystemMessageActivity;
import com.valvotro.newdoctor.utils.RxBus;
import com.valvotro.okhttp.entity.BaseEntity;
import com.valvotro.okhttp.entity.UnreadMessageEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Tab 2 (消息) of MainActivity: the three message kinds with their unread counts, each opening
 * its list. The counts are reloaded whenever a list, a push or MainActivity's "标记已读" posts on
 * the kind's RxBus tag, and after a login. The total goes to MainActivity's tab badge through
 * "Order_list_count".
 */
public class MessageFragment extends BasicFragment {
    private static final String TAG = "MessageFragment";

    @BindView(R.id.lv_system_message)
    LinearLayout lvSystemMessage;
    @BindView(R.id.tv_system_num)
    TextView tvSystemNum;
    @BindView(R.id.lv_activity_message)
    LinearLayout lvActivityMessage;
    @BindView(R.id.tv_activity_num)
    TextView tvActivityNum;
    @BindView(R.id.lv_order_message)
    LinearLayout lvOrderMessage;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;

    /**
     * Kept so that onDestroy can unregister exactly these instances. Each one pairs with the tag
     * it was registered under in initView.
     */
    private Observable<Boolean> systemObservable;
    private Observable<Boolean> activityObservable;
    private Observable<Boolean> orderObservable;
    private Observable<Boolean> loginObservable;

    @Override
    protected int initViewResId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initView() {
        // One consumer shared by all four tags. The Boolean payload is ignored; any post just
        // triggers a reload.
        Consumer<Boolean> reload = new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                GetUnReadNum();
            }
        };
        systemObservable = RxBus.get().register("jpush_Sysetm_list");
        // The result is observed on the main thread, so GetUnReadNum, which touches views, runs
        // there whatever thread posted.
        systemObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(reload);
        activityObservable = RxBus.get().register("jpush_activity_list");
        activityObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(reload);
        orderObservable = RxBus.get().register("jpush_ORDER_list");
        orderObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(reload);
        // Signed out, the badges are hidden. A login post makes the counts load for the new
        // doctor.
        loginObservable = RxBus.get().register("Login_success");
        loginObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(reload);
    }

    @Override
    protected void initListener() {
        lvSystemMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(SystemMessageActivity.class);
            }
        });
        lvActivityMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(MessageActivity.class);
            }
        });
        lvOrderMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(OrderListActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        // First load when the tab's data is initialised. Later loads come only from the bus posts
        // registered in initView.
        GetUnReadNum();
    }

    /**
     * The lists need a signed-in doctor; without one the row leads to login first.
     */
    private void open(Class<?> cls) {
        if (!MyApplication.isLogin) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            // The same "toLogin" extra and value that MineFragment sends to the login screen.
            intent.putExtra("toLogin", 1);
            startActivity(intent);
            return;
        }
        startActivity(new Intent(getContext(), cls));
    }

    private void GetUnReadNum() {
        // Both the flag and the entity are checked because the doctor id below is read from
        // LoginEntity. When signed out, all three badges are hidden and no request is made.
        if (!MyApplication.isLogin || MyApplication.LoginEntity == null) {
            showNum(tvSystemNum, 0);
            showNum(tvActivityNum, 0);
            showNum(tvOrderNum, 0);
            return;
        }
        // The numeric doctor id is turned into text by appending "", for example 42 becomes "42".
        // The request runs on io and its result is handled on the main thread.
        NetServices.Factory.getService().OrgAppMessageGetUnReadNumByDrId(MyApplication.LoginEntity.getUser().getDoctorId() + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<UnreadMessageEntity>(getActivity(), false) {
                    @Override
                    protected void onSuccees(BaseEntity<UnreadMessageEntity> entity) throws Exception {
                        UnreadMessageEntity data = entity.getData();
                        // A response with no data leaves the badges as they were and posts nothing
                        // to the tab badge.
                        if (data == null) {
                            return;
                        }
                        showNum(tvSystemNum, data.getSysMessageNum());
                        showNum(tvActivityNum, data.getActivityMessageNum());
                        showNum(tvOrderNum, data.getOrderMessageNum());
                        // The server's total is posted as given; it is not recomputed from the
                        // three counts shown above.
                        RxBus.get().post("Order_list_count", data.getAllMessageNum());
                    }
                });
    }

    /**
     * A count above 99 shows as "99+"; 0 hides the badge.
     */
    private void showNum(TextView tv, int num) {
        // Negative counts also fall to the else branch and hide the badge. For example, 150 shows
        // "99+" and 7 shows "7".
        if (num > 0) {
            tv.setText(num > 99 ? "99+" : num + "");
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void otherViewClick(View view) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each tag must match the one used in initView exactly, or that subscription stays
        // registered after the fragment is gone.
        RxBus.get().unregister("jpush_Sysetm_list", systemObservable);
        RxBus.get().unregister("jpush_activity_list", activityObservable);
        RxBus.get().unregister("jpush_ORDER_list", orderObservable);
        RxBus.get().unregister("Login_success", loginObservable);
    }
}
