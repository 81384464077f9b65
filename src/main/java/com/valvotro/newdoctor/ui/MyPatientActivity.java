/*
 * Shows a doctor's patients as a paged list that the server fills, with a name search box, a
 * filter popup, pull-to-refresh and load-more. mPaintList is the one list the adapter displays.
 * pageindex is the next page to ask for, and mRequestSeq lets only the newest page request change
 * the screen. In manage mode, tapping a row toggles its selection. The selected rows then drive
 * group messaging, scheduling a follow-up through a date picker, and batch deletion. RxBus events
 * re-fetch the last opened row or reload the popup's tags. initListener and getPatientList use the
 * adapter built in initView, so initView must run before them.
 */
package com.valvotro.newdoctor.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.PatientTagAdapter;
import com.valvotro.newdoctor.dialog.DeletePersionDialog;
import com.valvotro.newdoctor.entity.DoctorPatientRelationEntity;
import com.valvotro.newdoctor.entity.InquiryRecordListDataEntity;
import com.valvotro.newdoctor.entity.PatientInfoEntity;
import com.valvotro.newdoctor.entity.PatientSerchTagEntity;
import com.valvotro.newdoctor.entity.PatientTagListEntity;
import com.valvotro.newdoctor.entity.PrescriptionMessageEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.utils.LogUtils;
import com.valvotro.newdoctor.utils.RxBus;
import com.valvotro.newdoctor.utils.SpUtils;
import com.valvotro.newdoctor.utils.ToastUtil;
import com.valvotro.newdoctor.view.ClearEditText;
import com.valvotro.newdoctor.view.MyLinearLayoutManager;
import com.valvotro.newdoctor.view.SpinnerPopuwindow;
import com.valvotro.okhttp.entity.BaseEntity;
import com.valvotro.okhttp.entity.DeletePatientEntity;
import com.valvotro.okhttp.entity.HuiFangEntity;
import com.valvotro.okhttp.entity.PlistEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyPatientActivity extends BasActivity {
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;
    @BindView(R.id.et_patient_msg)
    ClearEditText etPatientMsg;
    @BindView(R.id.mNodataContainer)
    RelativeLayout mNodataContainer;
    @BindView(R.id.message_recycler_view)
    RecyclerView messageRecyclerView;
    @BindView(R.id.im_allselect)
    ImageView imAllect;

    @BindView(R.id.im_up_down)
    ImageView imUpDown;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.lv_select)
    LinearLayout lvSelect;

    @BindView(R.id.lv_shadow)
    LinearLayout lvShadow;

    @BindView(R.id.lv_allselect)
    LinearLayout lvAllselect;
    @BindView(R.id.group_help)
    LinearLayout groupHelp;

    @BindView(R.id.lv_add_user)
    LinearLayout lvAddUser;
    @BindView(R.id.mSearchContainer)
    LinearLayout mSearchContainer;
    @BindView(R.id.iv_no)
    ImageView ivNo;
    @BindView(R.id.focus_patient)
    TextView focusPatient;
    @BindView(R.id.lv_new_user)
    LinearLayout lvNewUser;
    @BindView(R.id.time_pciker)
    FrameLayout timePciker;
    @BindView(R.id.lv_main_function_container)
    LinearLayout lvMainFunctionContainer;
    @BindView(R.id.lv_button_container)
    LinearLayout lvButtonContainer;
    @BindView(R.id.lv_maincontent_container)
    LinearLayout lvMaincontentContainer;
    @BindView(R.id.lv_group_message)
    LinearLayout lvGroupMessage;
    @BindView(R.id.lv_huifang)
    LinearLayout lvHuifang;
    @BindView(R.id.lv_focus_patient)
    LinearLayout lvFocusPatient;
    @BindView(R.id.im_clear)
    ImageView imClear;
    @BindView(R.id.lv_grouping)
    LinearLayout lvGrouping;
    @BindView(R.id.lv_delete_patient)
    LinearLayout lvDeletePatient;
    @BindView(R.id.lv_mark)
    LinearLayout lvMark;

    private static final String TAG = "MyPatientActivity";
    /**
     * The 1-based number of the next page to request. It goes back to 1 whenever the list
     * restarts, and getPatientList raises it by one after each page that returns rows.
     */
    private int pageindex = 1;
    /**
     * The one list instance that the adapter shows. It is changed in place and handed back to the
     * adapter after each page, so row indices here match adapter positions.
     */
    private List<PatientTagListEntity.ReturnDataBean> mPaintList = new ArrayList<>();
    private SpinnerPopuwindow mPopuwindow;
    private List<String> letterList = new ArrayList<String>();
    /**
     * The trimmed search-box text, sent as the patient name filter on every page request.
     */
    private String mPatientNameContent = "";
    private PatientTagAdapter mPatientAdapter;
    private Gson mGson = new Gson();
    /**
     * True while the filter popup is open. A tap on lvSelect flips it, and the popup's dismiss
     * listener sets it back to false.
     */
    private boolean isselect = false;
    private boolean click = true;
    /**
     * The filter values confirmed in the popup are kept in the fields below and sent unchanged
     * with every page request until they are replaced or reset.
     */
    private String sex = "";
    private String IsDrKey = "";
    private String startAge = "";
    private String endAge = "";
    private String iswatchgongzhongh = "";
    /**
     * Filled by clear plus addAll from the popup's list, so later changes to the popup's own list
     * do not reach this field.
     */
    private List<Integer> TagLibraryItemIds = new ArrayList<>();
    private List<Integer> listdengji = new ArrayList<>();
    /**
     * 记录管理按钮点击后的状态
     */
    private boolean isEdit = false;
    /**
     * 记录全选按钮的点击状态
     */
    private boolean allselect = false;
    /**
     * The follow-up date picked in the time picker, formatted by getTime. The picker's finish
     * button sets it through returnData just before SetPatientAddToReturnVisit sends it.
     */
    String huifangTime = "";

    private List<String> listDiseaseMark = new ArrayList<>();
    /**
     * Registered in initView and unregistered in onDestroy under the same event key, so no
     * subscription outlives the activity.
     */
    private Observable<Boolean> changeInfobservable;
    private Observable<Boolean> changeTAGbservable;
    /**
     * True from the start of getPatientList until the response to the latest call arrives. While
     * it is true, the recycler view swallows all touches.
     */
    private boolean mIsRefreshing = false;
    /**
     * Raised on every getPatientList call and captured by that call's observer. A response whose
     * captured number no longer matches was overtaken by a newer request and is ignored.
     */
    private int mRequestSeq = 0;

    /**
     * Index of the row last opened for detail. getPatientListForSingle patches this row when the
     * patient-info-changed event arrives.
     */
    private int selectPosition = 0;

    @Override
    protected int initViewResId() {
        return R.layout.activity_patient;
    }

    @Override
    protected String setTitle() {
        setRightText("管理");
        return "我的用户";
    }

    /**
     * Toggles manage mode. When it is on, the bottom action bar replaces the main function bar and
     * the title button reads "完成". isEdit is flipped only after the bars are swapped according to
     * its old value.
     */
    @Override
    protected void onRightTvClick(View view) {
        super.onRightTvClick(view);
        if (isEdit == true) {
            setRightText("管理");
            lvButtonContainer.setVisibility(View.GONE);
            lvMainFunctionContainer.setVisibility(View.VISIBLE);
        } else {
            setRightText("完成");
            lvButtonContainer.setVisibility(View.VISIBLE);
            lvMainFunctionContainer.setVisibility(View.GONE);
        }
        isEdit = !isEdit;
        // The adapter receives the new mode so it can change how rows are drawn.
        mPatientAdapter.setFresh(isEdit);
    }

    @Override
    protected void initListener() {
        // Popup confirm handler: it copies every filter, clears the list, restarts at page 1 and
        // then requests with isSelect 1 so a toast reports the total match count.
        mPopuwindow = new SpinnerPopuwindow(this, "", new ArrayList<String>(), new SpinnerPopuwindow.onComfirmListener() {
            @Override
            public void onComfirmClick(String sex, String IsDrKey, List<Integer> listTegcollect, String iswatchgongzhongh, List<Integer> listdengji, String startAge, String endAge, List<String> listDiseaseMark) {
                MyPatientActivity.this.sex = sex;
                MyPatientActivity.this.IsDrKey = IsDrKey;
                MyPatientActivity.this.TagLibraryItemIds.clear();
                MyPatientActivity.this.TagLibraryItemIds.addAll(listTegcollect);
                MyPatientActivity.this.listdengji.clear();
                MyPatientActivity.this.listdengji.addAll(listdengji);

                MyPatientActivity.this.listDiseaseMark.clear();
                MyPatientActivity.this.listDiseaseMark.addAll(listDiseaseMark);

                MyPatientActivity.this.startAge = startAge;
                MyPatientActivity.this.endAge = endAge;
                MyPatientActivity.this.iswatchgongzhongh = iswatchgongzhongh;
                pageindex = 1;
                mPaintList.clear();
                // Load-more is switched back on because an earlier short last page may have set it
                // to NONE.
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                // pageindex was set to 1 just above, so this branch always runs and select-all is
                // reset on each new filter.
                if (pageindex == 1) {
                    allselect = false;
                    imAllect.setImageResource(R.drawable.icon_weixuanze);
                }
                getPatientList(1);
            }
        });
        mPopuwindow.setAnimationStyle(R.style.popmenu_animation);

        // Load-more asks for pageindex, which already points past the last loaded page. Refresh
        // clears the rows and notifies the adapter before the request, so old rows are not shown
        // while the first page loads.
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                getPatientList(0);
            }

            @Override
            public void onRefreshing() {
                pageindex = 1;
                mPaintList.clear();
                mPatientAdapter.notifyDataSetChanged();
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                getPatientList(0);
            }
        });
        // Each text change restarts the search from page 1. It clears sex, IsDrKey and the tag
        // filter and resets the popup's selection, but keeps the age, level, disease and WeChat
        // filters. Every keystroke starts a request, and mRequestSeq drops the replies to earlier
        // keystrokes.
        etPatientMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    imClear.setVisibility(View.GONE);
                } else {
                    imClear.setVisibility(View.VISIBLE);
                }
                pageindex = 1;
                sex = "";
                IsDrKey = "";
                TagLibraryItemIds.clear();
                mPaintList.clear();
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                mPatientNameContent = etPatientMsg.getText().toString().trim();
                getPatientList(0);
                if (mPopuwindow != null) {
                    mPopuwindow.clearSelect();
                }
            }
        });
        imClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires afterTextChanged, which hides this icon and reloads the
                // unfiltered first page.
                etPatientMsg.setText("");
            }
        });
        // In manage mode a tap toggles the row's selection. Otherwise the tap builds a patient
        // message from the stored login JSON and opens the web view with type 4.
        mPatientAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Guards against taps that arrive while the list has been cleared for a reload.
                if (mPaintList.size() == 0) {
                    return;
                }
                if (isEdit) {
                    mPaintList.get(i).setIselect(!mPaintList.get(i).isIselect());
                    mPatientAdapter.notifyDataSetChanged();
                } else {
                    Type type = new TypeToken<PrescriptionMessageEntity<InquiryRecordListDataEntity>>() {
                    }.getType();
                    PatientInfoEntity infoentity = new PatientInfoEntity();
                    String name = mPaintList.get(i).getPatientName();
                    if(TextUtils.isEmpty(name)){
                        infoentity.setPatientName("");
                    }else{
                        // A name longer than two characters loses its first two characters, so
                        // "ab12" becomes "12". A name of two characters or fewer is kept as it is.
                        if (name.length() > 2){
                            infoentity.setPatientName(name.substring(2,name.length()));
                        }else{
                            infoentity.setPatientName(name);
                        }
                    }
                    // Remembered so that a later "Chaneg_patient_info" event refreshes this same
                    // row.
                    selectPosition = i;
                    infoentity.setPatientId(mPaintList.get(i).getPatientId());
                    infoentity.setPatientSex(mPaintList.get(i).getPatientSex());
                    infoentity.setAccountId(mPaintList.get(i).getAccountId());
                    DoctorPatientRelationEntity relationEntity = new DoctorPatientRelationEntity();
                    InquiryRecordListDataEntity inquiryRecordListDataEntity = new InquiryRecordListDataEntity();
                    inquiryRecordListDataEntity.setDoctorPatientRelation(relationEntity);
                    inquiryRecordListDataEntity.setPatientInfo(infoentity);
                    // The saved login JSON is parsed into the message template and the chosen
                    // patient is attached. If parsing yields null, nothing opens.
                    String loginjson = SpUtils.getString("LoginJson");
                    PrescriptionMessageEntity<InquiryRecordListDataEntity> prescriptionMessageEntity = mGson.fromJson(loginjson, type);
                    if (prescriptionMessageEntity != null) {
                        prescriptionMessageEntity.setPatient(inquiryRecordListDataEntity);
                        String jsons = mGson.toJson(prescriptionMessageEntity);
                        Intent intent = new Intent(MyPatientActivity.this, WebViewActivity.class);
                        intent.putExtra("prescriptionMessage", jsons);
                        intent.putExtra("type", 4);
                        startActivity(intent);
                    }
                }
            }
        });
        // Opens or closes the filter popup's arrow state. The dimming shadow appears 200 ms after
        // opening, and only if the popup is still marked open then, so a quick second tap leaves
        // it hidden.
        lvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isselect = !isselect;
                if (isselect) {
                    imUpDown.setImageResource(R.drawable.ic_up);
                    mPopuwindow.showPopupWindow(tvSelect);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isselect) {
                                lvShadow.setVisibility(View.VISIBLE);
                            }
                        }
                    }, 200);
                } else {
                    imUpDown.setImageResource(R.drawable.ic_buttom);
                    lvShadow.setVisibility(View.GONE);
                }
            }
        });
        // However the popup closes, the flag, arrow and shadow are reset, so the next tap on
        // lvSelect opens it again.
        mPopuwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isselect = false;
                imUpDown.setImageResource(R.drawable.ic_buttom);

                lvShadow.setVisibility(View.GONE);
            }
        });
        // Flips select-all and marks every loaded row to match. While the flag is on,
        // getPatientList also marks each page it appends later.
        lvAllselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                allselect = !allselect;
                if (allselect) {
                    imAllect.setImageResource(R.drawable.icon_xuanze);
                    for (int i = 0; i < mPaintList.size(); i++) {
                        mPaintList.get(i).setIselect(true);
                    }
                    mPatientAdapter.notifyDataSetChanged();
                } else {
                    imAllect.setImageResource(R.drawable.icon_weixuanze);
                    for (int i = 0; i < mPaintList.size(); i++) {
                        mPaintList.get(i).setIselect(false);
                    }
                    mPatientAdapter.notifyDataSetChanged();
                }
            }
        });
        lvGrouping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When no one is logged in, the login screen opens with toLogin 1 and the action
                // stops. The other login-guarded buttons below follow the same pattern.
                if (!MyApplication.isLogin) {
                    Intent intent = new Intent(MyPatientActivity.this, LoginActivity.class);
                    intent.putExtra("toLogin", 1);
                    startActivity(intent);
                    return;
                }
                Intent intent = new Intent(MyPatientActivity.this, WebViewActivity.class);
                intent.putExtra("type", 5);
                startActivity(intent);
            }
        });
        groupHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!MyApplication.isLogin) {
                    Intent intent = new Intent(MyPatientActivity.this, LoginActivity.class);
                    intent.putExtra("toLogin", 1);
                    startActivity(intent);
                    return;
                }
                // Role type 4 opens web view type 23; every other role opens type 22.
                if (MyApplication.LoginEntity.getUser().getRoleType() == 4) {
                    Intent intent = new Intent(MyPatientActivity.this, WebViewActivity.class);
                    intent.putExtra("type", 23);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(MyPatientActivity.this, WebViewActivity.class);
                    intent.putExtra("type", 22);
                    startActivity(intent);
                }
            }
        });
        // Sends the selected rows to the group message page. Each selected row adds its id and
        // name followed by a comma, so ids 5 and 9 give the query text "5,9,". Any exception in
        // this handler is swallowed.
        lvGroupMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (!MyApplication.isLogin) {
                        Intent intent = new Intent(MyPatientActivity.this, LoginActivity.class);
                        intent.putExtra("toLogin", 1);
                        startActivity(intent);
                        return;
                    }
                    List<Integer> iselectpatint = new ArrayList<>();
                    for (int i = 0; i < mPaintList.size(); i++) {
                        if (mPaintList.get(i).isIselect()) {
                            iselectpatint.add(mPaintList.get(i).getPatientId());
                        }
                    }
                    if (iselectpatint.size() == 0) {
                        ToastUtil.setToast("请选择用户！");
                        return;

                    }
                    PlistEntity plistEntity = new PlistEntity();
                    String pname = "";
                    String quaryText = "";
                    for (int i = 0; i < mPaintList.size(); i++) {
                        if (mPaintList.get(i).isIselect()) {
                            quaryText += mPaintList.get(i).getPatientId() + ",";
                            pname += mPaintList.get(i).getPatientName() + ",";
                        }
                    }
                    plistEntity.setPName(pname);
                    plistEntity.setQueryText(quaryText);
                    plistEntity.setQueryTypeId(1);
                    String selectPlist = mGson.toJson(plistEntity);
                    // Role type 4 opens web view type 63 and other roles open type 62; both carry
                    // the selection as JSON.
                    if (MyApplication.LoginEntity.getUser().getRoleType() == 4) {
                        Intent intent = new Intent(MyPatientActivity.this, WebViewActivity.class);
                        intent.putExtra("type", 63);
                        intent.putExtra("selectPlist", selectPlist);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(MyPatientActivity.this, WebViewActivity.class);
                        intent.putExtra("type", 62);
                        intent.putExtra("selectPlist", selectPlist);
                        startActivity(intent);
                    }
                } catch (Exception e) {

                }
            }
        });
        lvFocusPatient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    if (!MyApplication.isLogin) {
                        Intent intent = new Intent(MyPatientActivity.this, LoginActivity.class);
                        intent.putExtra("toLogin", 1);
                        startActivity(intent);
                        return;
                    }
                    Intent intent = new Intent(MyPatientActivity.this, WebViewActivity.class);
                    intent.putExtra("type", 26);
                    startActivity(intent);
                } catch (Exception e) {

                }
            }
        });
        // This only checks that some row is selected and shows the date picker. The follow-up
        // request is sent later, from the picker's finish button.
        lvHuifang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    List<Integer> iselectpatint = new ArrayList<>();
                    for (int i = 0; i < mPaintList.size(); i++) {
                        if (mPaintList.get(i).isIselect()) {
                            iselectpatint.add(mPaintList.get(i).getPatientId());
                        }
                    }
                    if (iselectpatint.size() == 0) {
                        ToastUtil.setToast("请选择用户！");
                        return;

                    }
                    pvTime.show(view, true);
                } catch (Exception e) {

                }
            }
        });
        lvNewUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyPatientActivity.this, DengjiUserActivity.class);
                startActivity(intent);
            }
        });
        lvAddUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyPatientActivity.this, AddUserActivity.class);
                startActivity(intent);
            }
        });
        // Deletion uses account ids, not patient ids. The confirmation names only the first
        // selected patient plus a count, so "Li" with three rows selected gives "确认删除Li等3位用户吗？".
        lvDeletePatient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<Integer> PatientIdList = new ArrayList<>();
                String selecteName = "";
                for (int i = 0; i < mPaintList.size(); i++) {
                    if (mPaintList.get(i).isIselect()) {
                        PatientIdList.add(mPaintList.get(i).getAccountId());
                        if (TextUtils.isEmpty(selecteName)) {
                            selecteName = mPaintList.get(i).getPatientName();
                        }
                    }
                }
                if (PatientIdList.size() == 0) {
                    ToastUtil.setToast("请选择要删除的用户！");
                    return;
                }
                String title = "确认删除" + selecteName + "等" + PatientIdList.size() + "位用户吗？";
                DeletePersionDialog dialog = new DeletePersionDialog(MyPatientActivity.this);
                dialog.show(title, new DeletePersionDialog.DialogListener() {
                    @Override
                    public void confirm() {
                        BatchCancelPatientAttentOrg(PatientIdList);
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });
        lvMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyPatientActivity.this, MarkPatientActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Posts the account ids and the doctor id to the batch cancel endpoint; the doctor id is 0
     * when no login entity exists. On success, the matching rows are removed locally and
     * "Dengji_refresh" is posted so other screens reload. pageindex is not changed.
     */
    private void BatchCancelPatientAttentOrg(final List<Integer> listDeleteid) {
        DeletePatientEntity deletePatientEntity = new DeletePatientEntity();
        deletePatientEntity.setAccountIds(listDeleteid);
        deletePatientEntity.setDrId(MyApplication.LoginEntity != null ? MyApplication.LoginEntity.getUser().getDoctorId() : 0);
        String content = new Gson().toJson(deletePatientEntity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        NetServices.Factory.getService().BatchCancelPatientAttentOrg(body).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseComPleteObserver<BaseEntity>(this, false) {
            @Override
            protected void onSuccees(BaseEntity entity) throws Exception {
                ToastUtil.setToast("删除成功");
                for (int i = 0; i < listDeleteid.size(); i++) {
                    for (int j = 0; j < mPaintList.size(); j++) {
                        if (mPaintList.get(j).getAccountId() == listDeleteid.get(i)) {
                            mPaintList.remove(j);
                            // After a removal the next row shifts into index j, so j is stepped
                            // back to check that row too.
                            j--;
                        }
                    }
                }
                mPatientAdapter.notifyDataSetChanged();
                RxBus.get().post("Dengji_refresh", true);
            }


            @Override
            protected void onFailure(Throwable e, String errorMsg, boolean isNetWorkError) throws Exception {
                super.onFailure(e, errorMsg, isNetWorkError);


            }
        });
    }

    /**
     * Requests the first page and builds the date picker used by the follow-up button.
     */
    @Override
    protected void initData() {
        getPatientList(0);
        inittimerPicker();
    }

    /**
     * Builds a year, month and day picker drawn inside the timePciker frame with a transparent
     * surround, which a tap outside does not dismiss. Its custom layout supplies the finish and
     * cancel buttons.
     */
    private void inittimerPicker() {
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                huifangTime = getTime(date);
            }
        }).setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // returnData runs the select callback, which sets huifangTime, so it must
                        // come before SetPatientAddToReturnVisit or the old date would be sent.
                        pvTime.returnData();
                        pvTime.dismiss();
                        SetPatientAddToReturnVisit();
                    }
                });
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pvTime.dismiss();
                    }
                });
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(14)
                .setDecorView(timePciker)
                .setOutSideColor(0x00000000)
                .setOutSideCancelable(false)
                .build();
    }

    /**
     * Built in initData. The follow-up button calls show on it, so it must be built before that
     * button can be tapped.
     */
    private TimePickerView pvTime;

    /**
     * Sends the selected patient ids, the company id from the doctor info and the picked date to
     * the follow-up endpoint. The selection is checked again here because it can change while the
     * picker is open. On success every selection and select-all are cleared and web view type 64
     * opens.
     */
    private void SetPatientAddToReturnVisit() {
        HuiFangEntity huiFangEntity = new HuiFangEntity();
        huiFangEntity.setMedicationCompanyId(MyApplication.DoctorInfoEntity.getCompanyId());
        List<Integer> iselectpatint = new ArrayList<>();
        for (int i = 0; i < mPaintList.size(); i++) {
            if (mPaintList.get(i).isIselect()) {
                iselectpatint.add(mPaintList.get(i).getPatientId());
            }
        }
        if (iselectpatint.size() == 0) {
            ToastUtil.setToast("请选择用户！");
            return;

        }
        huiFangEntity.setPatientIdList(iselectpatint);
        huiFangEntity.setReturnVisitRemindTime(huifangTime);
        String content = new Gson().toJson(huiFangEntity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        NetServices.Factory.getService().SetPatientAddToReturnVisit(body).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseComPleteObserver<BaseEntity>(this, false) {
            @Override
            protected void onSuccees(BaseEntity entity) throws Exception {
                allselect = false;
                imAllect.setImageResource(R.drawable.icon_weixuanze);
                for (int i = 0; i < mPaintList.size(); i++) {
                    mPaintList.get(i).setIselect(false);
                }
                mPatientAdapter.notifyDataSetChanged();
                ToastUtil.setToast("添加回访成功");
                Intent intent = new Intent(MyPatientActivity.this, WebViewActivity.class);
                intent.putExtra("type", 64);
                startActivity(intent);
            }


            @Override
            protected void onFailure(Throwable e, String errorMsg, boolean isNetWorkError) throws Exception {
                super.onFailure(e, errorMsg, isNetWorkError);


            }
        });
    }

    /**
     * Creates the adapter over the same mPaintList instance and subscribes to the two RxBus events
     * on the main thread.
     */
    @Override
    protected void initView() {
        mPatientAdapter = new PatientTagAdapter(mPaintList, isEdit);
        changeInfobservable = RxBus.get().register("Chaneg_patient_info");
        changeInfobservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean o) throws Exception {
                LogUtils.d(TAG, "收到更新病人数据");
                // An edit elsewhere reloads only the row at selectPosition instead of the whole
                // list.
                getPatientListForSingle(0);
            }
        });
        changeTAGbservable = RxBus.get().register("Chaneg_patient_tag");
        changeTAGbservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean o) throws Exception {
                // When tags change, the popup's choices are cleared and its tag list is reloaded.
                mPopuwindow.clearSelect();
                mPopuwindow.reFreshTag();
            }
        });

        messageRecyclerView.setLayoutManager(new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        messageRecyclerView.setAdapter(mPatientAdapter);
        // Returning true while a page loads consumes every touch, which blocks scrolling and row
        // taps until the latest request finishes.
        messageRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Asks the paging endpoint for the single patient at selectPosition, filtered by doctor id,
     * sex and patient id. It copies the first returned record's fields into that row and redraws
     * only that item. If the row index no longer exists, get throws and the catch ends the call
     * quietly. This call does not touch mRequestSeq or mIsRefreshing.
     */
    private void getPatientListForSingle(final int isSelect) {
        try {
            if (MyApplication.LoginEntity != null && MyApplication.LoginEntity.getUser() != null) {
                PatientSerchTagEntity patientSerchTagEntity = new PatientSerchTagEntity();
                patientSerchTagEntity.setDrId(MyApplication.LoginEntity.getUser().getDoctorId());
                patientSerchTagEntity.setSex(sex);
                patientSerchTagEntity.setPatientId(mPaintList.get(selectPosition).getPatientId());
                String content = new Gson().toJson(patientSerchTagEntity);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
                NetServices.Factory.getService().QueryAttentOrgPatientByPage2(body).
                        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseComPleteObserver<PatientTagListEntity>(this, false) {
                    @Override
                    protected void onSuccees(BaseEntity<PatientTagListEntity> entity) throws Exception {
                        if (entity.getData().getTotal() > 0) {
                            PatientTagListEntity.ReturnDataBean returnDataBean = entity.getData().getReturnData().get(0);
                            mPaintList.get(selectPosition).setPatientName(returnDataBean.getPatientName());
                            mPaintList.get(selectPosition).setPatientSex(returnDataBean.getPatientSex());
                            mPaintList.get(selectPosition).setAccountId(returnDataBean.getAccountId());
                            mPaintList.get(selectPosition).setAge(returnDataBean.getAge());
                            mPaintList.get(selectPosition).setBirthday(returnDataBean.getBirthday());
                            mPaintList.get(selectPosition).setMobile(returnDataBean.getMobile());
                            mPaintList.get(selectPosition).setOrgRemark(returnDataBean.getOrgRemark());
                            mPaintList.get(selectPosition).setPatientDisGroupName(returnDataBean.getPatientDisGroupName());
                            mPatientAdapter.notifyItemChanged(selectPosition);
                        }
                    }

                    @Override
                    protected void onSucceesEmpty() throws Exception {
                        super.onSucceesEmpty();

                    }

                    @Override
                    protected void onFailure(Throwable e, String errorMsg, boolean isNetWorkError) throws Exception {

                    }
                });
            }
        } catch (Exception e) {

        }
    }

    /**
     * Requests page pageindex, 10 rows a page, with every current filter, and appends the result
     * to mPaintList. An isSelect of 1 also shows a toast with the total count. Only the response
     * to the newest call updates the screen or clears mIsRefreshing.
     */
    public void getPatientList(final int isSelect) {
        try {
            mIsRefreshing = true;
            // Taken before the login check, so even a call that sends no request makes any earlier
            // pending response stale.
            final int requestSeq = ++mRequestSeq;
            if (MyApplication.LoginEntity != null) {
                if (MyApplication.LoginEntity.getUser() != null) {
                    PatientSerchTagEntity patientSerchTagEntity = new PatientSerchTagEntity();
                    patientSerchTagEntity.setDrId(MyApplication.LoginEntity.getUser().getDoctorId());
                    patientSerchTagEntity.setSex(sex);
                    patientSerchTagEntity.setIsOrgKey(IsDrKey);
                    patientSerchTagEntity.setPatientName(mPatientNameContent);
                    patientSerchTagEntity.setTagLibraryItemIds(TagLibraryItemIds);
                    patientSerchTagEntity.setPageIndex(pageindex);
                    patientSerchTagEntity.setPageSize(10);
                    patientSerchTagEntity.setIsAttentWeChat(iswatchgongzhongh);
                    patientSerchTagEntity.setRegisterNums(listdengji);
                    patientSerchTagEntity.setStartAge(startAge);
                    patientSerchTagEntity.setEndAge(endAge);
                    patientSerchTagEntity.setDisGroupNames(listDiseaseMark);
                    String content = new Gson().toJson(patientSerchTagEntity);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
                    NetServices.Factory.getService().QueryAttentOrgPatientByPage2(body).
                            subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseComPleteObserver<PatientTagListEntity>(this, false) {
                        @Override
                        protected void onSuccees(BaseEntity<PatientTagListEntity> entity) throws Exception {
                            if (requestSeq != mRequestSeq) {
                                return;
                            }
                            mIsRefreshing = false;
                            // pageindex still names the page just requested, because it is raised
                            // only below. Page 1 ends the refresh spinner and any other page ends
                            // the load-more spinner.
                            if (pageindex != 1) {
                                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                                easylayout.loadMoreComplete();
                            } else {
                                easylayout.refreshComplete();
                            }
                            List<PatientTagListEntity.ReturnDataBean> temList = entity.getData().getReturnData();
                            if (null != temList) {
                                if (isSelect == 1) {
                                    ToastUtil.setToast("共筛选出" + entity.getData().getTotal() + "个用户");
                                }
                                // A full page of 10 may be followed by more, so load-more stays
                                // on. For 23 matches, pages 1 and 2 are full and page 3 returns 3
                                // rows. That takes the branch below, turns load-more off and
                                // leaves pageindex at 4.
                                if (temList.size() == 10) {
                                    pageindex = pageindex + 1;
                                    if (allselect) {
                                        for (int i = 0; i < temList.size(); i++) {
                                            temList.get(i).setIselect(true);
                                        }
                                    }
                                    mPaintList.addAll(temList);
                                    // Both adapter setters get the same list instance that the
                                    // adapter already shows.
                                    mPatientAdapter.setDataList(mPaintList);
                                    mPatientAdapter.setList(mPaintList);
                                } else if (temList.size() > 0 && temList.size() < 10) {
                                    pageindex = pageindex + 1;
                                    if (allselect) {
                                        for (int i = 0; i < temList.size(); i++) {
                                            temList.get(i).setIselect(true);
                                        }
                                    }
                                    mPaintList.addAll(temList);
                                    mPatientAdapter.setDataList(mPaintList);
                                    mPatientAdapter.setList(mPaintList);
                                    easylayout.setLoadMoreModel(LoadModel.NONE);
                                }
                            }
                            // Swaps between the list and the no-data view depending on whether any
                            // rows are loaded.
                            if (mPaintList.size() <= 0) {
                                Log.i("MessageFragment", "lenError");
                                messageRecyclerView.setVisibility(View.GONE);
                                mNodataContainer.setVisibility(View.VISIBLE);
                            } else {
                                messageRecyclerView.setVisibility(View.VISIBLE);
                                mNodataContainer.setVisibility(View.GONE);
                            }
                        }

                        // A failure always marks load-more as failed, and it ends the refresh
                        // spinner only when the first page was being loaded. Rows already shown
                        // are kept.
                        @Override
                        protected void onFailure(Throwable e, String errorMsg, boolean isNetWorkError) throws Exception {
                            super.onFailure(e, errorMsg, isNetWorkError);
                            if (requestSeq != mRequestSeq) {
                                return;
                            }
                            mIsRefreshing = false;

                            easylayout.loadMoreFail();
                            if (pageindex == 1) {
                                easylayout.refreshComplete();
                            }
                            if (mPaintList.size() <= 0) {
                                Log.i("MessageFragment", "lenError");
                                messageRecyclerView.setVisibility(View.GONE);
                                mNodataContainer.setVisibility(View.VISIBLE);
                            } else {
                                messageRecyclerView.setVisibility(View.VISIBLE);
                                mNodataContainer.setVisibility(View.GONE);
                            }
                        }

                        // An empty reply only stops the spinner for the page that was asked for.
                        // The list and the no-data view are left as they were.
                        @Override
                        protected void onSucceesEmpty() throws Exception {
                            super.onSucceesEmpty();
                            if (requestSeq != mRequestSeq) {
                                return;
                            }
                            mIsRefreshing = false;
                            if (pageindex != 1) {
                                easylayout.loadMoreComplete();
                            } else {
                                easylayout.refreshComplete();
                            }

                        }
                    });
                } else {
                    // With no logged-in user, no request is sent, so both spinners are stopped at
                    // once.
                    mIsRefreshing = false;
                    easylayout.refreshComplete();
                    easylayout.loadMoreFail();
                }
            } else {
                mIsRefreshing = false;
                easylayout.refreshComplete();
                easylayout.loadMoreFail();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Unregisters both subscriptions under the keys used in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister("Chaneg_patient_info", changeInfobservable);
        RxBus.get().unregister("Chaneg_patient_tag", changeTAGbservable);
    }


    /**
     * Formats the picked date as four-digit year, two-digit month and two-digit day joined by
     * hyphens, in the default locale's calendar.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        return format.format(date);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }
}
