/*
 * Lets a signed-in doctor pick up to nine patients from a paged, filterable list and send them
 * shared content. Patient rows are fetched ten at a time by getPatientList. Each search edit,
 * filter confirm and pull-to-refresh restarts it from page 1 after clearing the loaded rows and
 * the current selection. Item taps keep each row's selected flag and mPaintListSelect in step, and
 * the toolbar's right text shows the count. Tapping the right text opens ShareDialog, whose
 * confirm posts a group message built from the ShareXuanjiaoEntity intent extra; the other send
 * methods build different request bodies from the bannerInfo and SendGoodsEntity extras.
 */
package com.valvotro.newdoctor.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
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
import com.google.gson.Gson;
import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.PatientListAdapter;
import com.valvotro.newdoctor.dialog.LoadDialog;
import com.valvotro.newdoctor.dialog.ShareDialog;
import com.valvotro.newdoctor.entity.AdBannerInfo;
import com.valvotro.newdoctor.entity.GroupMessageEntity;
import com.valvotro.newdoctor.entity.PatientSerchTagEntity;
import com.valvotro.newdoctor.entity.PatientTagListEntity;
import com.valvotro.newdoctor.entity.SendActivity;
import com.valvotro.newdoctor.entity.SendGoodEntity;
import com.valvotro.newdoctor.entity.SendGoodsEntity;
import com.valvotro.newdoctor.entity.ShareXuanjiaoDataEntity;
import com.valvotro.newdoctor.entity.ShareXuanjiaoEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.utils.SpUtils;
import com.valvotro.newdoctor.utils.ToastUtil;
import com.valvotro.newdoctor.view.ClearEditText;
import com.valvotro.newdoctor.view.SpinnerPopuwindow;
import com.valvotro.okhttp.entity.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PatientListShareActivity extends BasActivity {


    @BindView(R.id.lv_select)
    LinearLayout lvSelect;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.iv_no)
    ImageView ivNo;
    @BindView(R.id.lv_shadow)
    LinearLayout lvShadow;
    @BindView(R.id.lv_maincontent_container)
    RelativeLayout lvMaincontentContainer;

    @BindView(R.id.recyleview)
    RecyclerView recyleview;
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;
    @BindView(R.id.mNodataContainer)
    RelativeLayout mNodataContainer;
    @BindView(R.id.etPatientMsg)
    ClearEditText etPatientMsg;
    @BindView(R.id.im_clear)
    ImageView imClear;
    /**
     * Every row loaded so far, page after page, in server order; the adapter is handed this list,
     * and item click positions are used as indexes into it.
     */
    private List<PatientTagListEntity.ReturnDataBean> mPaintList = new ArrayList<>();
    /**
     * Rows currently ticked, capped at nine by the item click handler; this is the list shown in
     * ShareDialog and sent on confirm, and each list reset clears it along with the rows.
     */
    private List<PatientTagListEntity.ReturnDataBean> mPaintListSelect = new ArrayList<>();
    private PatientListAdapter mPatientAdapter;
    /**
     * Trimmed search text sent as the patient name filter; an empty string is sent as-is when the
     * box is empty.
     */
    private String mPatientNameContent = "";
    private int mIndex = 1;
    private List<String> letterList = new ArrayList<>();
    private ShareDialog mDialog;
    private SendGoodsEntity mSendGoodsEntity;
    private Gson mGson;
    /**
     * Next page to request, starting at 1; it grows by one after each successful non-null page and
     * is set back to 1 by each reset, so a value of 1 also tells the response handlers that a
     * refresh, not a load-more, is in flight.
     */
    private int pageindex = 1;
    /**
     * Counter stamped onto each list request; a response is applied only if its stamp still equals
     * this field, so an older request that finishes after a newer one has started is ignored.
     */
    private int mListRequestId = 0;
    /**
     * Filter values from the SpinnerPopuwindow confirm callback, sent with every list request; sex
     * and IsDrKey are also cleared when the search text changes.
     */
    private String sex = "";
    private String IsDrKey = "";
    @BindView(R.id.mSearchContainer)
    LinearLayout mSearchContainer;
    private SpinnerPopuwindow mPopuwindow;
    @BindView(R.id.im_updown)
    ImageView imUpDown;
    /**
     * Tag filter ids from the popup, replaced wholesale on confirm and emptied when the search
     * text changes.
     */
    private List<Integer> TagLibraryItemIds = new ArrayList<>();
    /**
     * Age bounds from the popup, kept as strings and passed straight to the search entity.
     */
    private String startAge = "";
    private String endAge = "";
    private String iswatchgongzhongh = "";
    /**
     * Sent as RegisterNums and DisGroupNames; both are refilled on each popup confirm but are not
     * touched by a search-text change, so those filters survive typing.
     */
    private List<Integer> listdengji = new ArrayList<>();
    private List<String> listDiseaseMark = new ArrayList<>();

    /**
     * True while the filter popup is treated as open; flipped by the lvSelect click and forced
     * false when the popup dismisses.
     */
    private boolean isselect = false;

    /**
     * Set only from the ShareXuanjiaoEntity extra; SendGroupMessage reads its title and parses its
     * data string, so the confirm path depends on this extra.
     */
    private ShareXuanjiaoEntity ShareWXEntity;
    private int mType;
    /**
     * Set from the bannerInfo extra and read only by SendWXMessageToPatient, which refuses to send
     * when it is null.
     */
    private AdBannerInfo.DataBean mDataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected String setTitle() {
        return "选择患者";
    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_apatientlist;
    }

    @Override
    protected void initView() {
        // Registered in the shared activity list here and removed again in onDestroy.
        MyApplication.mActivities.add(this);
        mGson = new Gson();
        setRightText("发送(0)");
        // The goods payload arrives as a JSON string and is parsed only when non-empty, otherwise
        // mSendGoodsEntity stays null, which SendGoodsRecommend checks before sending.
        String SendGoodsEntity = getIntent().getStringExtra("SendGoodsEntity");
        ShareWXEntity = (ShareXuanjiaoEntity) getIntent().getSerializableExtra("ShareXuanjiaoEntity");
        mDataBean = (AdBannerInfo.DataBean) getIntent().getSerializableExtra("bannerInfo");
        mType = getIntent().getIntExtra("type", 0);

        Log.d("PatientListActivity", "打印接受数据" + SendGoodsEntity);

        if (!TextUtils.isEmpty(SendGoodsEntity)) {
            mSendGoodsEntity = mGson.fromJson(SendGoodsEntity, SendGoodsEntity.class);
        }
        Log.d("PatientListActivity", "打印接受数据" + ShareWXEntity);

        mPatientAdapter = new PatientListAdapter(this);
        recyleview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyleview.setAdapter(mPatientAdapter);
    }

    @Override
    protected void initListener() {
        // The popup confirm copies every filter value into the fields (lists are cleared then
        // refilled, so the activity keeps its own list objects), drops the selection and loaded
        // rows, and reloads from page 1.
        mPopuwindow = new SpinnerPopuwindow(this, "", new ArrayList<String>(), new SpinnerPopuwindow.onComfirmListener() {
            @Override
            public void onComfirmClick(String sex, String FromName, List<Integer> TagLibraryItemIds, String iswatchgongzhongh, List<Integer> listdengji, String startAge, String endAge, List<String> listDisease) {
                PatientListShareActivity.this.sex = sex;
                PatientListShareActivity.this.IsDrKey = FromName;
                PatientListShareActivity.this.TagLibraryItemIds.clear();
                PatientListShareActivity.this.TagLibraryItemIds.addAll(TagLibraryItemIds);

                PatientListShareActivity.this.listdengji.clear();
                PatientListShareActivity.this.listdengji.addAll(listdengji);
                PatientListShareActivity.this.listDiseaseMark.clear();
                PatientListShareActivity.this.listDiseaseMark.addAll(listDisease);

                PatientListShareActivity.this.startAge = startAge;
                PatientListShareActivity.this.endAge = endAge;
                PatientListShareActivity.this.iswatchgongzhongh = iswatchgongzhongh;
                PatientListShareActivity.this.mPaintListSelect.clear();
                setRightText("发送(0)");
                pageindex = 1;
                mPaintList.clear();
                // Load-more is switched back on because a short last page under the old filter set
                // it to NONE.
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                getPatientList();
            }
        });
        mPopuwindow.setAnimationStyle(R.style.popmenu_animation);
        // Load-more requests pageindex as it stands; refresh resets to page 1 and also drops the
        // selection, since the rows that carried the selected flags are discarded.
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                getPatientList();
            }

            @Override
            public void onRefreshing() {
                pageindex = 1;
                mPaintList.clear();
                letterList.clear();
                mPaintListSelect.clear();
                setRightText("发送(0)");
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                getPatientList();
            }
        });
        etPatientMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the box has text.
                if (TextUtils.isEmpty(s.toString())) {
                    imClear.setVisibility(View.GONE);
                } else {
                    imClear.setVisibility(View.VISIBLE);
                }
                // Any edit restarts the search from page 1: sex, IsDrKey and tag ids are reset,
                // but the age, register number, disease and WeChat filters keep their values.
                // Clearing the box through imClear runs this same path with an empty name.
                pageindex = 1;
                PatientListShareActivity.this.sex = "";
                PatientListShareActivity.this.IsDrKey = "";
                TagLibraryItemIds.clear();
                mPaintList.clear();
                letterList.clear();
                mPaintListSelect.clear();
                setRightText("发送(0)");
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                mPatientNameContent = etPatientMsg.getText().toString().trim();
                getPatientList();

                if (mPopuwindow != null) {
                    // The popup's own checked state is cleared to match the reset filters.
                    mPopuwindow.clearSelect();
                }
            }
        });
        imClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etPatientMsg.setText("");
            }
        });

        mPatientAdapter.setOnItemClickListener(new PatientListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap toggles the row. Deselecting removes every selection entry with the same
                // patient id, scanning backwards so removals don't shift indexes still to be
                // checked. Selecting is refused with a toast once nine are chosen, leaving the row
                // unticked. Example: with 9 selected, tapping a tenth row changes nothing, while
                // tapping a selected row drops the count to 8.
                if (mPaintList.size() > 0) {
                    if (mPaintList.get(position).isIselect()) {
                        mPaintList.get(position).setIselect(false);
                        if (mPaintListSelect.size() > 0) {
                            for (int i = mPaintListSelect.size() - 1; i >= 0; i--) {
                                if (mPaintList.get(position).getPatientId() == mPaintListSelect.get(i).getPatientId()) {
                                    mPaintListSelect.remove(i);
                                }
                            }
                        }
                    } else {
                        if (mPaintListSelect.size() >= 9) {
                            ToastUtil.setToast("最多只能选择9人");
                            return;
                        }
                        mPaintList.get(position).setIselect(true);
                        mPaintListSelect.add(mPaintList.get(position));
                    }
                    // The count is rebuilt from the selection size after either branch, so three
                    // selected gives 发送(3).
                    setRightText("发送(" + mPaintListSelect.size() + ")");
                    mPatientAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onItemchildClick(View view, int postion) {

            }
        });
        lvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips isselect. Opening shows the popup under lvSelect and, 200 ms
                // later, shows the shadow only if the popup was not closed in the meantime;
                // closing resets the arrow and hides the shadow.
                isselect = !isselect;
                if (isselect) {
                    imUpDown.setImageResource(R.drawable.ic_up);
                    mPopuwindow.showPopupWindow(lvSelect);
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
        // Any dismissal, however caused, puts the toggle, arrow and shadow back to the closed
        // state, so the next lvSelect tap opens again.
        mPopuwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isselect = false;
                imUpDown.setImageResource(R.drawable.ic_buttom);
                lvShadow.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onRightTvClick(View view) {
        super.onRightTvClick(view);
        // At least one patient must be chosen before the share dialog opens.
        if (mPaintListSelect.size() == 0) {
            ToastUtil.setToast("最少选择一人进行分享");
            return;
        }
        showSharedialog(mPaintListSelect);
    }

    @Override
    protected void initData() {
        // First page load, with every filter still empty.
        getPatientList();
    }

    public void getPatientList() {

        // Nothing is requested without a logged-in user, and the refresh or load-more indicator is
        // then left as it is.
        if (MyApplication.LoginEntity != null) {
            PatientSerchTagEntity mPatientSerchkey = new PatientSerchTagEntity();
            mPatientSerchkey.setDrId(MyApplication.LoginEntity.getUser().getDoctorId());
            mPatientSerchkey.setSex(sex);
            mPatientSerchkey.setIsOrgKey(IsDrKey);
            mPatientSerchkey.setPatientName(mPatientNameContent);
            mPatientSerchkey.setTagLibraryItemIds(TagLibraryItemIds);
            mPatientSerchkey.setPageIndex(pageindex);
            // Page size 10 is the value the response handler compares against to decide whether
            // more pages exist.
            mPatientSerchkey.setPageSize(10);
            mPatientSerchkey.setIsAttentWeChat(iswatchgongzhongh);
            mPatientSerchkey.setRegisterNums(listdengji);
            mPatientSerchkey.setStartAge(startAge);
            mPatientSerchkey.setEndAge(endAge);
            mPatientSerchkey.setDisGroupNames(listDiseaseMark);
            Gson mSearchGson = new Gson();
            String mSearchPaintGson = mSearchGson.toJson(mPatientSerchkey);
            // Incremented before sending so this request's id becomes the latest; the handlers
            // compare it with the field when the response arrives.
            final int requestId = ++mListRequestId;
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mSearchPaintGson);
            // The request runs on the io scheduler and its callbacks on the main thread, so the
            // handlers below can touch views and the shared fields directly.
            NetServices.Factory.getService().QueryAttentOrgPatientByPage2(requestBody).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseComPleteObserver<PatientTagListEntity>(this, false) {
                        @Override
                        protected void onSuccees(BaseEntity<PatientTagListEntity> mPatientTagListEntityBaseEntity) throws Exception {
                            // Stale response from a superseded request; applying it would append
                            // old rows or bump pageindex for the new query.
                            if (requestId != mListRequestId) {
                                return;
                            }
                            // pageindex still holds the page just requested here, so 1 means this
                            // was a refresh.
                            if (pageindex != 1) {
                                easylayout.loadMoreComplete();
                            } else {
                                easylayout.refreshComplete();
                            }
                            List<PatientTagListEntity.ReturnDataBean> mList = mPatientTagListEntityBaseEntity.getData().getReturnData();
                            if (mList != null) {
                                // A full page of 10 advances the page and keeps load-more on. A
                                // shorter page, including an empty one, also appends and advances
                                // but turns load-more off. Example: 23 matches load as 10, 10,
                                // then 3, leaving pageindex at 4 with no further load-more. A null
                                // list changes nothing.
                                if (mList.size() == 10) {
                                    pageindex++;
                                    mPaintList.addAll(mList);
                                    mPatientAdapter.setDatalist(mPaintList);
                                } else if (mList.size() >= 0 && mList.size() < 10) {
                                    pageindex++;
                                    mPaintList.addAll(mList);
                                    mPatientAdapter.setDatalist(mPaintList);
                                    easylayout.setLoadMoreModel(LoadModel.NONE);
                                }
                            }
                            // The empty view depends on all rows loaded so far, not just this
                            // page.
                            if (mPaintList.size() <= 0) {
                                Log.i("MessageFragment", "lenError");
                                recyleview.setVisibility(View.GONE);
                                mNodataContainer.setVisibility(View.VISIBLE);


                            } else {
                                recyleview.setVisibility(View.VISIBLE);
                                mNodataContainer.setVisibility(View.GONE);

                            }
                        }

                        @Override
                        protected void onSucceesEmpty() throws Exception {

                        }

                        @Override
                        protected void onFailure(Throwable e, String errorMsg, boolean isNetWorkError) throws Exception {
                            super.onFailure(e, errorMsg, isNetWorkError);
                            // Same stale-response check as on success.
                            if (requestId != mListRequestId) {
                                return;
                            }
                            // The refresh or load-more state is ended; rows already loaded stay.
                            easylayout.loadMoreFail();
                            // Only a page-1 request needs the refresh spinner stopped; pageindex
                            // is left unchanged, so the next load-more requests the same page
                            // again.
                            if (pageindex == 1) {
                                easylayout.refreshComplete();
                            }
                            if (mPaintList.size() <= 0) {
                                Log.i("MessageFragment", "lenError");
                                recyleview.setVisibility(View.GONE);
                                mNodataContainer.setVisibility(View.VISIBLE);
                            } else {
                                recyleview.setVisibility(View.VISIBLE);
                                mNodataContainer.setVisibility(View.GONE);

                            }
                        }
                    });


        }
    }


    private void showSharedialog(List<PatientTagListEntity.ReturnDataBean> listbean) {
        // The dialog is created once and reused for later opens.
        if (mDialog == null) {
            mDialog = new ShareDialog(this);
        }

        // The dialog receives mPaintListSelect itself, so any change it makes to that list is what
        // confirm sends and what the count below reads.
        mDialog.show(listbean, new ShareDialog.DialogListener() {

            @Override
            public void confirm() {
                // Confirm sends the group message built from ShareWXEntity, reading the selection
                // from the field at that moment.
                SendGroupMessage(mPaintListSelect);

            }

            @Override
            public void cancel() {

            }

            @Override
            public void remove(int patientId) {
                // Clears the selected flag on every loaded row with that id and redraws it; the
                // selection list is not edited here, and only its size is read back for the count.
                for (int i = 0; i < mPaintList.size(); i++) {
                    if (mPaintList.get(i).getPatientId() == patientId) {

                        mPaintList.get(i).setIselect(false);
                        mPatientAdapter.notifyItemChanged(i);
                    }
                }
                setRightText("发送(" + mPaintListSelect.size() + ")");

            }
        });
    }

    //群发咨询
    private void SendGroupMessage(List<PatientTagListEntity.ReturnDataBean> mPaintListSelect) {
        // Assembles the group message: doctor fields from the login entity, content from the share
        // title, image paths and template id parsed from the share entity's JSON data string, and
        // the recipients as a comma list of patient ids.
        GroupMessageEntity groupMessageEntity = new GroupMessageEntity();
        groupMessageEntity.setQueryTypeId(1);
        groupMessageEntity.setGroupTypeId(1);
        groupMessageEntity.setDrId(MyApplication.LoginEntity.getUser().getDoctorId());
        groupMessageEntity.setDrName(MyApplication.LoginEntity.getUser().getDoctorName());
        groupMessageEntity.setContent(ShareWXEntity.getTitle());
        List<String> images = new ArrayList<>();
        ShareXuanjiaoDataEntity ShareXuanjiaoDataEntity = new Gson().fromJson(ShareWXEntity.getData(), com.valvotro.newdoctor.entity.ShareXuanjiaoDataEntity.class);
        images.addAll(ShareXuanjiaoDataEntity.getImagePaths());
        groupMessageEntity.setImagePaths(images);
        groupMessageEntity.setMessageTempletType(2);
        groupMessageEntity.setMessageTempletId(ShareXuanjiaoDataEntity.getMessageTempletId());
        // Each id is followed by a comma, so ids 12 and 34 give "12,34," with a trailing comma.
        String personString = "";
        for (int i = 0; i < mPaintListSelect.size(); i++) {
            personString += mPaintListSelect.get(i).getPatientId() + ",";
        }
        groupMessageEntity.setQueryText(personString);
        String param = mGson.toJson(groupMessageEntity);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
        // On success the loading dialog is cleared and the activity finishes; on failure the
        // dialog is cleared too, and the user stays on the list with the selection intact.
        NetServices.Factory.getService().SendGroupMessage(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver(PatientListShareActivity.this, true) {

                    @Override
                    protected void onSuccees(BaseEntity mBaseEntity) throws Exception {
                        LoadDialog.clear();
                        ToastUtil.setToast("发送成功");
                        finish();
                    }

                    @Override
                    protected void onFailure(Throwable e, String errorMsg, boolean isNetWorkError) throws Exception {
                        super.onFailure(e, errorMsg, isNetWorkError);

                        LoadDialog.clear();
                    }
                });
    }


    //发送消息给患者
    private void SendWXMessageToPatient(List<PatientTagListEntity.ReturnDataBean> mPaintListSelect) {
        // Each check toasts and returns before any request is built: missing banner data, an empty
        // selection, or an empty share content, link or title.
        if (mDataBean == null) {
            ToastUtil.setToast("分享失败");
            return;
        }
        if (mPaintListSelect.size() == 0) {
            ToastUtil.setToast("最少选择一个病人");
            return;
        }
        if (TextUtils.isEmpty(mDataBean.getShareCotent())) {
            ToastUtil.setToast("分享内容为空，请重新登录并检查数据");
            return;
        }
        if (TextUtils.isEmpty(mDataBean.getShareLink())) {
            ToastUtil.setToast("分享连接为空，请重新登录并检查数据");
            return;
        }
        if (TextUtils.isEmpty(mDataBean.getShareTitle())) {
            ToastUtil.setToast("分享标题为空，请重新登录并检查数据");
            return;
        }
        SendActivity mActivity = new SendActivity();
        List<SendActivity.PatientsBean> list = new ArrayList<>();
        // One entry per selected patient, carrying account id and name rather than patient id.
        for (int i = 0; i < mPaintListSelect.size(); i++) {
            SendActivity.PatientsBean mPatientsBean = new SendActivity.PatientsBean();
            mPatientsBean.setAccountId(mPaintListSelect.get(i).getAccountId());
            mPatientsBean.setPatientName(mPaintListSelect.get(i).getPatientName());
            list.add(mPatientsBean);
        }
        mActivity.setPatients(list);
        mActivity.setContent(mDataBean.getShareCotent());
        mActivity.setDrId(MyApplication.LoginEntity.getUser().getDoctorId());
        // The {drid} placeholder in the link is replaced with the int stored under "Id", or 0 if
        // none is stored; for example, a stored Id of 57 turns "{drid}" into "57".
        mActivity.setShareLink(mDataBean.getShareLink().replace("{drid}", String.valueOf(SpUtils.getInt("Id", 0))));
        mActivity.setTitle(mDataBean.getShareTitle());

        mActivity.setTitle(mDataBean.getShareTitle());
        String param = mGson.toJson(mActivity);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
        NetServices.Factory.getService().SendWXMessageToPatient(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver(this) {
                    // Both success callbacks clear the selection, reset the count and finish, so
                    // an empty-body success also counts as sent.
                    @Override
                    protected void onSucceesEmpty() throws Exception {
                        ToastUtil.setToast("发送成功");
                        PatientListShareActivity.this.mPaintListSelect.clear();
                        setRightText("发送(0)");
                        finish();
                    }

                    @Override
                    protected void onSuccees(BaseEntity baseEntity) throws Exception {
                        ToastUtil.setToast("发送成功");
                        PatientListShareActivity.this.mPaintListSelect.clear();
                        setRightText("发送(0)");
                        finish();
                    }

                    @Override
                    protected void onFailure(Throwable e, String errorMsg, boolean isNetWorkError) throws Exception {
                        super.onFailure(e, errorMsg, isNetWorkError);
                    }
                });
    }

    //商品推荐
    private void SendGoodsRecommend(List<PatientTagListEntity.ReturnDataBean> paintListSelect) {
        // Needs the parsed goods payload from the intent and at least one selected patient.
        if (mSendGoodsEntity == null) {
            ToastUtil.setToast("分享内容为空");
            return;
        }
        if (paintListSelect.size() == 0) {
            ToastUtil.setToast("最少选择一个病人");
            return;
        }
        SendGoodEntity mGoodEntity = new SendGoodEntity();


        // Goods recommendations address patients by a patient id list, unlike the WeChat send,
        // which uses account ids.
        List<Integer> pintients = new ArrayList<>();
        mGoodEntity.setDataId(mSendGoodsEntity.getDataId());
        mGoodEntity.setDataSource(mSendGoodsEntity.getDataSource());
        mGoodEntity.setRecomWay(1);
        for (int i = 0; i < paintListSelect.size(); i++) {
            pintients.add(paintListSelect.get(i).getPatientId());
        }
        mGoodEntity.setPatientIdList(pintients);
        String param = mGson.toJson(mGoodEntity);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
        NetServices.Factory.getService().SendGoodsRecommend(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver(this) {
                    // Either success callback toasts and calls MyApplication.exit(); a failure
                    // only toasts after the base handling.
                    @Override
                    protected void onSucceesEmpty() throws Exception {
                        ToastUtil.setToast("发送成功");
                        MyApplication.exit();
                    }

                    @Override
                    protected void onSuccees(BaseEntity baseEntity) throws Exception {
                        ToastUtil.setToast("发送成功");
                        MyApplication.exit();
                    }

                    @Override
                    protected void onFailure(Throwable e, String errorMsg, boolean isNetWorkError) throws Exception {
                        super.onFailure(e, errorMsg, isNetWorkError);
                        ToastUtil.setToast("发送失败");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initView.
        MyApplication.mActivities.remove(this);
    }
}
