/*
 * Shows a paged list of the logged-in doctor's patients, lets the user narrow it by name or by a
 * filter popup, and lets them pick up to nine patients to send something to. getPatientList turns
 * the current filter fields into a JSON request and appends each returned page to mPaintList.
 * Every filter change, refresh or search edit first resets the page to 1 and clears the loaded
 * list and the selection, then reloads. The send button opens ShareDialog, and its confirm sends
 * one of three payloads chosen by the "type" extra: a goods recommendation, a questionnaire or a
 * WeChat share message.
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
import com.valvotro.newdoctor.entity.PatientSerchTagEntity;
import com.valvotro.newdoctor.entity.PatientTagListEntity;
import com.valvotro.newdoctor.entity.SendActivity;
import com.valvotro.newdoctor.entity.SendGoodEntity;
import com.valvotro.newdoctor.entity.SendGoodsEntity;
import com.valvotro.newdoctor.entity.SendWenjuanEntity;
import com.valvotro.newdoctor.entity.ShareWenjuanEntity;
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

public class PatientWenjuanShareActivity extends BasActivity {
    @BindView(R.id.recyleview)
    RecyclerView recyleview;
    /**
     * Every patient loaded so far, across all pages, in load order. The adapter is given this same
     * list, and it is emptied whenever loading restarts from page 1.
     */
    private List<PatientTagListEntity.ReturnDataBean> mPaintList = new ArrayList<>();
    /**
     * Patients currently chosen for sending, capped at nine by the item click handler. The entries
     * are the same objects held in mPaintList, and its size is the number shown in the right-hand
     * "发送(n)" text.
     */
    private List<PatientTagListEntity.ReturnDataBean> mPaintListSelect = new ArrayList<>();
    private PatientListAdapter mPatientAdapter;
    /**
     * Trimmed search text sent as the patient name filter. It stays empty until the user types.
     */
    private String mPatientNameContent = "";
    private ShareDialog mDialog;
    /**
     * Parsed from the "SendGoodsEntity" JSON extra. It stays null when that extra is missing or
     * empty, and SendGoodsRecommend refuses to send in that case.
     */
    private SendGoodsEntity mSendGoodsEntity;
    private int mIndex = 1;
    private Gson mGson;
    private List<String> letterList = new ArrayList<>();
    /**
     * The "type" intent extra, defaulting to 0. It selects the send path in the dialog's confirm:
     * 0 for goods, 2 for a questionnaire, any other value for WeChat.
     */
    private int mType;
    /**
     * The 1-based page number the next request will ask for. It advances after each successful
     * page and is set back to 1 before any full reload.
     */
    private int pageindex = 1;
    /**
     * Raised by one on each getPatientList call. A response is applied only while its captured
     * value still equals this field, so an older request that finishes late cannot change the
     * list.
     */
    private int mRequestSeq = 0;
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;
    private String sex = "";
    private String IsDrKey = "";
    /**
     * Supplies the questionnaire ids used by SendGroupMessage.
     */
    private ShareWenjuanEntity ShareWXEntity;
    /**
     * Tag ids chosen in the filter popup and sent with each patient query. The contents are
     * replaced in place, so the field keeps the same list object.
     */
    private List<Integer> TagLibraryItemIds = new ArrayList<>();
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.iv_no)
    ImageView ivNo;
    @BindView(R.id.lv_select)
    LinearLayout lvSelect;
    @BindView(R.id.lv_shadow)
    LinearLayout lvShadow;
    private SpinnerPopuwindow mPopuwindow;
    @BindView(R.id.et_patientMsg)
    ClearEditText etPatientMsg;
    @BindView(R.id.mSearchContainer)
    LinearLayout mSearchContainer;
    @BindView(R.id.im_clear)
    ImageView imClear;
    @BindView(R.id.lv_maincontent_container)
    RelativeLayout lvMaincontentContainer;

    @BindView(R.id.mNodataContainer)
    RelativeLayout mNodataContainer;
    private String startAge = "";
    private String endAge = "";
    private String iswatchgongzhongh = "";
    @BindView(R.id.im_up_down)
    ImageView imUpDown;

    /**
     * Register-count and disease-group filters copied in from the popup's confirm callback.
     */
    private List<Integer> listdengji = new ArrayList<>();
    private List<String> listDiseaseMark = new ArrayList<>();
    /**
     * Share content, link template and title for the WeChat path, read from the "bannerInfo"
     * extra.
     */
    private AdBannerInfo.DataBean mDataBean;
    /**
     * Whether the filter popup is treated as open. Clicks on lvSelect toggle it, and the popup's
     * dismiss listener clears it.
     */
    private boolean isselect = false;

    @Override
    protected void initView() {
        MyApplication.mActivities.add(this);
        mGson = new Gson();
        setRightText("发送(0)");
        String groupEntit = getIntent().getStringExtra("SendGoodsEntity");
        ShareWXEntity = (ShareWenjuanEntity) getIntent().getSerializableExtra("ShareWenjuanEntity");
        mDataBean = (AdBannerInfo.DataBean) getIntent().getSerializableExtra("bannerInfo");
        mType = getIntent().getIntExtra("type", 0);
        Log.d("PatientListActivity", "打印接受数据" + groupEntit);
        if (!TextUtils.isEmpty(groupEntit)) {
            mSendGoodsEntity = mGson.fromJson(groupEntit, SendGoodsEntity.class);
        }
        Log.d("PatientListActivity", "打印接受数据" + ShareWXEntity);

        mPatientAdapter = new PatientListAdapter(PatientWenjuanShareActivity.this);
        recyleview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyleview.setAdapter(mPatientAdapter);
    }

    @Override
    protected void initListener() {

        // The popup starts with an empty title and an empty list. On confirm it copies each filter
        // into this activity's fields, clearing and refilling the list fields. It then drops the
        // selection, restarts at page 1 and turns load-more back on, because an earlier short page
        // may have switched it to NONE.
        mPopuwindow = new SpinnerPopuwindow(this, "", new ArrayList<>(), new SpinnerPopuwindow.onComfirmListener() {
            @Override
            public void onComfirmClick(String sex, String IsDrKey, List<Integer> TagLibraryItemIds, String iswatchgongzhongh, List<Integer> listdengji, String startAge, String endAge, List<String> listDiseaseMark) {
                PatientWenjuanShareActivity.this.sex = sex;
                PatientWenjuanShareActivity.this.IsDrKey = IsDrKey;
                PatientWenjuanShareActivity.this.TagLibraryItemIds.clear();
                PatientWenjuanShareActivity.this.TagLibraryItemIds.addAll(TagLibraryItemIds);
                PatientWenjuanShareActivity.this.listdengji.clear();
                PatientWenjuanShareActivity.this.listdengji.addAll(listdengji);
                PatientWenjuanShareActivity.this.listDiseaseMark.clear();
                PatientWenjuanShareActivity.this.listDiseaseMark.addAll(listDiseaseMark);
                PatientWenjuanShareActivity.this.startAge = startAge;
                PatientWenjuanShareActivity.this.endAge = endAge;
                PatientWenjuanShareActivity.this.iswatchgongzhongh = iswatchgongzhongh;

                mPaintListSelect.clear();
                setRightText("发送(0)");
                pageindex = 1;
                mPaintList.clear();
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                getPatientList();
            }
        });
        mPopuwindow.setAnimationStyle(R.style.popmenu_animation);

        // Load-more asks for pageindex as it stands. Pull-to-refresh resets the paging, the lists
        // and the selection before loading page 1 again.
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

            // Runs on every edit, including the clear button's setText(""), so each keystroke
            // starts a new request. Only the most recent request's response is applied. Only sex,
            // IsDrKey and the tag ids are reset here; the age range, follow status, register
            // counts and disease marks keep their values and still go into the request. The
            // popup's own choices are cleared through clearSelect.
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
                letterList.clear();
                mPaintListSelect.clear();
                setRightText("发送(0)");
                mPatientNameContent = etPatientMsg.getText().toString().trim();
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                getPatientList();
                if (mPopuwindow != null) {
                    mPopuwindow.clearSelect();
                }
            }
        });
        imClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing the text triggers afterTextChanged, which hides this icon and reloads
                // the unfiltered list.
                etPatientMsg.setText("");
            }
        });
        mPatientAdapter.setOnItemClickListener(new PatientListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // A tap on a selected row always deselects it. A tap on an unselected row is
                // refused with a toast when nine are already chosen. For example, with nine
                // selected the handler returns before setIselect, so the count stays at 9.
                if (mPaintList.size() > 0) {
                    if (mPaintList.get(position).isIselect()) {
                        mPaintList.get(position).setIselect(false);
                        if (mPaintListSelect.size() > 0) {
                            // Walks backwards so that removing an entry does not skip the next
                            // one. Every entry with a matching patient id is removed.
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
                    // Only the tapped row is rebound, and the send count is refreshed from the
                    // selection size.
                    setRightText("发送(" + mPaintListSelect.size() + ")");
                    mPatientAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onItemchildClick(View v, int position) {

            }
        });
        lvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click flips the open state. Opening swaps the arrow icon, shows the popup
                // under lvSelect and schedules the shadow for 200 ms later. The delayed task
                // checks isselect again, so a close within those 200 ms leaves the shadow hidden.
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

        // Dismissing the popup in any way resets the flag, icon and shadow, so the next click on
        // lvSelect opens it again instead of closing it.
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
    protected void onRightTvClick(View v) {
        super.onRightTvClick(v);
        // Sending needs at least one selected patient. Otherwise a toast is shown and no dialog
        // opens.
        if (mPaintListSelect.size() == 0) {
            ToastUtil.setToast("最少选择一人进行分享");
        } else {
            //发送
            showSharedialog(mPaintListSelect);
        }
    }

    @Override
    protected void initData() {
        getPatientList();
    }

    /**
     * Does nothing when no user is logged in: no request is sent and no refresh or load indicator
     * is completed. Otherwise it asks for a page of ten using every current filter field.
     */
    public void getPatientList() {
        if (MyApplication.LoginEntity != null) {
            PatientSerchTagEntity in = new PatientSerchTagEntity();
            in.setDrId(MyApplication.LoginEntity.getUser().getDoctorId());
            in.setSex(sex);
            in.setIsOrgKey(IsDrKey);
            in.setPatientName(mPatientNameContent);
            in.setTagLibraryItemIds(TagLibraryItemIds);
            in.setPageIndex(pageindex);
            in.setPageSize(10);
            in.setIsAttentWeChat(iswatchgongzhongh);
            in.setRegisterNums(listdengji);
            in.setStartAge(startAge);
            in.setEndAge(endAge);
            in.setDisGroupNames(listDiseaseMark);
            // Captured per call so that the callbacks below can tell whether a newer request has
            // started since this one.
            final int requestSeq = ++mRequestSeq;
            String json = new Gson().toJson(in);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            NetServices.Factory.getService().QueryAttentOrgPatientByPage2(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseComPleteObserver<PatientTagListEntity>(this, false) {
                        @Override
                        protected void onSuccees(BaseEntity<PatientTagListEntity> t) throws Exception {
                            // Only the most recently started request may change the list.
                            if (requestSeq != mRequestSeq) {
                                return;
                            }
                            // pageindex has not yet been advanced for this response, so a value of
                            // 1 means this was a refresh or first load.
                            if (pageindex != 1) {
                                easylayout.loadMoreComplete();
                            } else {
                                easylayout.refreshComplete();
                            }

                            List<PatientTagListEntity.ReturnDataBean> list = t.getData().getReturnData();
                            if (list != null) {
                                // A full page of ten means more may exist. A shorter page,
                                // including an empty one, is the last, so load-more is switched
                                // off. For example, 23 patients arrive as pages of 10, 10 and 3;
                                // after the third, pageindex is 4 and load-more is NONE. A null
                                // list appends nothing and leaves pageindex unchanged.
                                if (list.size() == 10) {
                                    pageindex++;
                                    mPaintList.addAll(list);
                                    mPatientAdapter.setDatalist(mPaintList);
                                } else if (list.size() >= 0 && list.size() < 10) {
                                    pageindex++;
                                    mPaintList.addAll(list);
                                    mPatientAdapter.setDatalist(mPaintList);
                                    easylayout.setLoadMoreModel(LoadModel.NONE);
                                }
                            }
                            // Chooses between the list and the empty-state view from the total
                            // loaded so far, not from this page alone.
                            if (mPaintList.size() > 0) {
                                recyleview.setVisibility(View.VISIBLE);
                                mNodataContainer.setVisibility(View.GONE);
                            } else {
                                Log.i("MessageFragment", "lenError");
                                recyleview.setVisibility(View.GONE);

                                mNodataContainer.setVisibility(View.VISIBLE);
                            }
                        }

                        // Left empty: the list, the paging and the views keep their current state.
                        @Override
                        protected void onSucceesEmpty() throws Exception {
                        }

                        // Failures are not filtered by request sequence. Load-more is always
                        // marked failed, and the refresh indicator is ended only on page 1.
                        // pageindex is not advanced, so a retry asks for the same page.
                        @Override
                        protected void onFailure(Throwable e, String message, boolean isNetWorkError) throws Exception {
                            super.onFailure(e, message, isNetWorkError);
                            easylayout.loadMoreFail();
                            if (pageindex == 1) {
                                easylayout.refreshComplete();
                            }
                            if (mPaintList.size() > 0) {
                                recyleview.setVisibility(View.VISIBLE);
                                mNodataContainer.setVisibility(View.GONE);

                            } else {
                                Log.i("MessageFragment", "lenError");
                                recyleview.setVisibility(View.GONE);
                                mNodataContainer.setVisibility(View.VISIBLE);

                            }
                        }
                    });
        }
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_apatientlist;
    }

    /**
     * One ShareDialog is created lazily and reused for later sends. It is shown with the selection
     * list object itself.
     */
    private void showSharedialog(List<PatientTagListEntity.ReturnDataBean> list) {
        if (mDialog == null) {
            mDialog = new ShareDialog(this);
        }
        mDialog.show(list, new ShareDialog.DialogListener() {
            @Override
            public void confirm() {
                // Dispatches on mType. The current selection is read when confirm runs, not
                // captured when the dialog opened.
                if (mType == 0) {
                    SendGoodsRecommend(mPaintListSelect);
                } else if (mType == 2) {
                    SendGroupMessage(mPaintListSelect);
                } else {
                    SendWXMessageToPatient(mPaintListSelect);
                }
            }

            @Override
            public void remove(int accountId) {
                // Only clears the selected mark on matching rows in the loaded list and rebinds
                // them. The count is read from mPaintListSelect, the same list object handed to
                // the dialog.
                for (int i = 0; i < mPaintList.size(); i++) {
                    if (mPaintList.get(i).getPatientId() == accountId) {
                        mPaintList.get(i).setIselect(false);
                        mPatientAdapter.notifyItemChanged(i);
                    }
                }
                setRightText("发送(" + mPaintListSelect.size() + ")");
            }

            @Override
            public void cancel() {

            }
        });
    }

    //发送问卷
    private void SendGroupMessage(List<PatientTagListEntity.ReturnDataBean> beanList) {
        // Builds the questionnaire request from the two ids in ShareWXEntity and the selected
        // patients' ids. The loading dialog is cleared on both success and failure, and the screen
        // closes only on success.
        SendWenjuanEntity sendGoodEntity = new SendWenjuanEntity();
        sendGoodEntity.setDrId(MyApplication.LoginEntity.getUser().getDoctorId());
        sendGoodEntity.setChronicQuestionnaireId(ShareWXEntity.getCId());
        sendGoodEntity.setQuestionnaireId(ShareWXEntity.getId());
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            list.add(beanList.get(i).getPatientId());
        }
        sendGoodEntity.setPatientIds(list);
        String json = mGson.toJson(sendGoodEntity);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        NetServices.Factory.getService().SendChronicQuestionnaire(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver(this, true) {
                    @Override
                    protected void onSuccees(BaseEntity t) throws Exception {
                        LoadDialog.clear();
                        ToastUtil.setToast("发送成功");
                        finish();
                    }

                    @Override
                    protected void onFailure(Throwable e, String message, boolean isNetWorkError) throws Exception {
                        super.onFailure(e, message, isNetWorkError);
                        LoadDialog.clear();
                    }
                });

    }

    //发送微信
    private void SendWXMessageToPatient(List<PatientTagListEntity.ReturnDataBean> beanList) {
        // Each check stops the send with its own toast. They run in order: banner data present, at
        // least one patient, then non-empty content, link and title.
        if (mDataBean == null) {
            ToastUtil.setToast("分享失败");
            return;
        }
        if (beanList.size() == 0) {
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
        SendActivity sendGoodEntity = new SendActivity();
        List<SendActivity.PatientsBean> list = new ArrayList<>();
        // Each recipient is sent by account id and name, not by patient id.
        for (int i = 0; i < beanList.size(); i++) {
            SendActivity.PatientsBean bean = new SendActivity.PatientsBean();
            bean.setAccountId(beanList.get(i).getAccountId());
            bean.setPatientName(beanList.get(i).getPatientName());
            list.add(bean);
        }
        sendGoodEntity.setPatients(list);
        sendGoodEntity.setContent(mDataBean.getShareCotent());
        sendGoodEntity.setDrId(MyApplication.LoginEntity.getUser().getDoctorId());
        // Every "{drid}" in the link template is replaced with the id stored under "Id" in
        // SpUtils, or 0 if none is stored. For example, a template ending in "={drid}" with a
        // stored id of 57 becomes one ending in "=57". The body's DrId comes from the login entity
        // instead.
        int docid = SpUtils.getInt("Id", 0);
        String link = mDataBean.getShareLink().replace("{drid}", String.valueOf(docid));
        sendGoodEntity.setShareLink(link);
        sendGoodEntity.setTitle(mDataBean.getShareTitle());
        sendGoodEntity.setTitle(mDataBean.getShareTitle());


        String json = mGson.toJson(sendGoodEntity);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        NetServices.Factory.getService().SendWXMessageToPatient(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver(this) {
                    @Override
                    protected void onSuccees(BaseEntity t) throws Exception {
                        // Both a normal and an empty success clear the selection, reset the count
                        // and close this screen. A failure only runs the base handling.
                        ToastUtil.setToast("发送成功");
                        mPaintListSelect.clear();
                        setRightText("发送(" + 0 + ")");
                        finish();
                    }

                    @Override
                    protected void onSucceesEmpty() throws Exception {
                        ToastUtil.setToast("发送成功");
                        mPaintListSelect.clear();
                        setRightText("发送(" + 0 + ")");
                        finish();
                    }

                    @Override
                    protected void onFailure(Throwable e, String message, boolean isNetWorkError) throws Exception {
                        super.onFailure(e, message, isNetWorkError);
                    }
                });

    }

    private void SendGoodsRecommend(List<PatientTagListEntity.ReturnDataBean> beanList) {
        // Needs the goods entity from the intent and at least one patient. The request always uses
        // RecomWay 1 with the selected patient ids.
        if (mSendGoodsEntity == null) {
            ToastUtil.setToast("分享内容为空");
            return;
        }
        if (beanList.size() == 0) {
            ToastUtil.setToast("最少选择一个病人");
            return;
        }
        SendGoodEntity sendGoodEntity = new SendGoodEntity();
        List<Integer> list = new ArrayList<>();
        sendGoodEntity.setDataId(mSendGoodsEntity.getDataId());
        sendGoodEntity.setDataSource(mSendGoodsEntity.getDataSource());
        sendGoodEntity.setRecomWay(1);
        for (int i = 0; i < beanList.size(); i++) {
            list.add(beanList.get(i).getPatientId());
        }
        sendGoodEntity.setPatientIdList(list);
        String json = mGson.toJson(sendGoodEntity);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        NetServices.Factory.getService().SendGoodsRecommend(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver(this) {
                    @Override
                    protected void onSuccees(BaseEntity t) throws Exception {
                        // Both success callbacks call MyApplication.exit() instead of finishing
                        // only this activity. A failure shows "发送失败" after the base handling.
                        ToastUtil.setToast("发送成功");
                        MyApplication.exit();
                    }

                    @Override
                    protected void onSucceesEmpty() throws Exception {
                        ToastUtil.setToast("发送成功");
                        MyApplication.exit();
                    }

                    @Override
                    protected void onFailure(Throwable e, String message, boolean isNetWorkError) throws Exception {
                        super.onFailure(e, message, isNetWorkError);
                        ToastUtil.setToast("发送失败");

                    }
                });
    }

    @Override
    protected String setTitle() {
        // The screen title shown by the base activity.
        return "选择患者";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Keeps MyApplication.mActivities from holding this activity after it is destroyed.
        MyApplication.mActivities.remove(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields annotated with BindView are assigned here, after super.onCreate returns, so
        // they are null before this line.
        ButterKnife.bind(this);
    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }


}
