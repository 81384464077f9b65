/*
 * initView subscribes to three bus tags, and initData shows whatever is cached and then starts the
 * loading chain. QueryDoctorIdentify fetches the doctor record. Only when the record comes back
 * with data does it store it, redraw, post and call GetMedicationCompanyByDrId, so the store is
 * always fetched after the doctor. showInfo reads only the static MyApplication fields, so it can
 * be called at any point and draws whatever is cached. Row taps and logout all pass through
 * toLoginIfNeeded first.
 */
package com.valvotro.newdoctor.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.base.BasicFragment;
import com.valvotro.newdoctor.dialog.GroupButtonDialog;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.ui.LoginActivity;
import com.valvotro.newdoctor.ui.OrganizationInfoActivity;
import com.valvotro.newdoctor.ui.SuggestionActivity;
import com.valvotro.newdoctor.ui.SwitchShopActivity;
import com.valvotro.newdoctor.utils.GlideUtils;
import com.valvotro.newdoctor.utils.LogOutUtil;
import com.valvotro.newdoctor.utils.RxBus;
import com.valvotro.okhttp.entity.BaseEntity;
import com.valvotro.okhttp.entity.DoctorInfoEntity;
import com.valvotro.okhttp.entity.MedicationCompanyEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Tab 4 (我的) of MainActivity. It loads the signed-in doctor's record and then the record of the
 * store the doctor works in, keeps them in MyApplication.DoctorInfoEntity and
 * MyApplication.medicationCompanyEntity, and announces each on the RxBus ("getdoctor_info",
 * "getComPany_info") for the other tabs and screens that wait for them. It shows who is signed
 * in and in which store, and leads to the organisation info, the store switch, feedback and
 * logout. Both records are loaded again after a login and after a store switch.
 */
public class MineFragment extends BasicFragment {
    private static final String TAG = "MineFragment";

    @BindView(R.id.lv_head)
    LinearLayout lvHead;
    @BindView(R.id.im_head)
    ImageView imHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.lv_organization_info)
    LinearLayout lvOrganizationInfo;
    @BindView(R.id.lv_switch_shop)
    LinearLayout lvSwitchShop;
    @BindView(R.id.lv_suggestion)
    LinearLayout lvSuggestion;
    @BindView(R.id.tv_logout)
    TextView tvLogout;

    /**
     * These three are kept so that onDestroy can unregister exactly these instances under their
     * tags.
     */
    private Observable<Boolean> loginObservable;
    private Observable<Boolean> switchShopObservable;
    private Observable<Boolean> homeRefreshObservable;
    /**
     * Created on the first logout tap and reused for later ones.
     */
    private GroupButtonDialog mLogoutDialog;

    @Override
    protected int initViewResId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        loginObservable = RxBus.get().register("Login_success");
        loginObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // showInfo runs first so the login's name or mobile appears before the doctor
                // record arrives.
                showInfo();
                QueryDoctorIdentify();
            }
        });
        switchShopObservable = RxBus.get().register("Switch_shop_success");
        switchShopObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // A store switch only reloads the records. The name and store line are redrawn
                // when the records arrive.
                QueryDoctorIdentify();
            }
        });
        homeRefreshObservable = RxBus.get().register("Home_Refresh");
        homeRefreshObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // A Home_Refresh post reloads both records in the same way.
                QueryDoctorIdentify();
            }
        });
    }

    @Override
    protected void initListener() {
        lvHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When signed in, tapping the head does nothing; it only leads to login when
                // signed out.
                toLoginIfNeeded();
            }
        });
        lvOrganizationInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(OrganizationInfoActivity.class);
            }
        });
        lvSwitchShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(SwitchShopActivity.class);
            }
        });
        lvSuggestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(SuggestionActivity.class);
            }
        });
        tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When signed out, the button opens login instead of the confirmation dialog.
                if (toLoginIfNeeded()) {
                    return;
                }
                if (mLogoutDialog == null) {
                    mLogoutDialog = new GroupButtonDialog(getContext());
                }
                mLogoutDialog.show("退出登录", "确定退出登录吗？", new GroupButtonDialog.DialogListener() {
                    @Override
                    public void confirm() {
                        // Runs only when the user confirms in the dialog. The cancel branch does
                        // nothing.
                        LogOutUtil.getInstance().loginOut(getContext(), true, 2);
                    }

                    @Override
                    public void cancel() {
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {
        // showInfo runs before the request so cached values appear at once.
        showInfo();
        QueryDoctorIdentify();
    }

    /**
     * Returns true, after starting the login screen, when nobody is signed in.
     */
    private boolean toLoginIfNeeded() {
        // Being signed in requires both the flag and the entity. If either is missing, the user
        // counts as signed out.
        if (MyApplication.isLogin && MyApplication.LoginEntity != null) {
            return false;
        }
        Intent intent = new Intent(getContext(), LoginActivity.class);
        // The same "toLogin" extra and value that MessageFragment uses.
        intent.putExtra("toLogin", 1);
        startActivity(intent);
        return true;
    }

    private void open(Class<?> cls) {
        if (toLoginIfNeeded()) {
            return;
        }
        startActivity(new Intent(getContext(), cls));
    }

    /**
     * 获取医生信息
     */
    private void QueryDoctorIdentify() {
        // Returns silently when signed out: nothing is cleared, posted or redrawn.
        if (!MyApplication.isLogin || MyApplication.LoginEntity == null) {
            return;
        }
        NetServices.Factory.getService().QueryDoctorIdentify(MyApplication.LoginEntity.getUser().getDoctorId() + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<DoctorInfoEntity>(getActivity(), false) {
                    @Override
                    protected void onSuccees(BaseEntity<DoctorInfoEntity> entity) throws Exception {
                        // When there is no data, nothing is stored or posted, and the store
                        // request is skipped.
                        if (entity.getData() == null) {
                            return;
                        }
                        // Stored before showInfo, which reads this static field, and before the
                        // post, so listeners see the new record.
                        MyApplication.DoctorInfoEntity = entity.getData();
                        showInfo();
                        RxBus.get().post("getdoctor_info", true);
                        // Chained here so the store query runs only after a doctor record has
                        // arrived.
                        GetMedicationCompanyByDrId();
                    }
                });
    }

    /**
     * 获取当前门店信息
     */
    private void GetMedicationCompanyByDrId() {
        // Only LoginEntity is checked, because the sole caller is the doctor callback, which
        // already required a login.
        if (MyApplication.LoginEntity == null) {
            return;
        }
        NetServices.Factory.getService().GetMedicationCompanyByDrId(MyApplication.LoginEntity.getUser().getDoctorId() + "", null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<MedicationCompanyEntity>(getActivity(), false) {
                    @Override
                    protected void onSuccees(BaseEntity<MedicationCompanyEntity> entity) throws Exception {
                        if (entity.getData() == null) {
                            return;
                        }
                        // Stored before redrawing and before "getComPany_info" is posted, so
                        // listeners read the new store.
                        MyApplication.medicationCompanyEntity = entity.getData();
                        showInfo();
                        RxBus.get().post("getComPany_info", true);
                    }
                });
    }

    private void showInfo() {
        // When signed out, the login prompt is shown and the store line cleared. The head image is
        // left as it was.
        if (!MyApplication.isLogin || MyApplication.LoginEntity == null) {
            tvName.setText("登录/注册");
            tvShopName.setText("");
            return;
        }
        // Name priority: the doctor record's name if it is non-empty, else the login name, else
        // the mobile. For example, an empty record name and an empty login name show the mobile.
        String name = MyApplication.LoginEntity.getUser().getDoctorName();
        if (MyApplication.DoctorInfoEntity != null && !TextUtils.isEmpty(MyApplication.DoctorInfoEntity.getDrName())) {
            name = MyApplication.DoctorInfoEntity.getDrName();
        }
        tvName.setText(TextUtils.isEmpty(name) ? MyApplication.LoginEntity.getUser().getMobile() : name);
        MedicationCompanyEntity company = MyApplication.medicationCompanyEntity;
        // The store record wins over the doctor record's company name. Only this branch adds the
        // "当前门店：" prefix and loads the head image.
        if (company != null) {
            tvShopName.setText("当前门店：" + company.getName());
            GlideUtils.loadOrgImage(company.getPicturePath(), imHead);
        } else if (MyApplication.DoctorInfoEntity != null && !TextUtils.isEmpty(MyApplication.DoctorInfoEntity.getCompanyName())) {
            tvShopName.setText(MyApplication.DoctorInfoEntity.getCompanyName());
        } else {
            tvShopName.setText("");
        }
    }

    @Override
    protected void otherViewClick(View view) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each tag must match the one registered in initView, or that subscription outlives the
        // fragment.
        RxBus.get().unregister("Login_success", loginObservable);
        RxBus.get().unregister("Switch_shop_success", switchShopObservable);
        RxBus.get().unregister("Home_Refresh", homeRefreshObservable);
    }
}
