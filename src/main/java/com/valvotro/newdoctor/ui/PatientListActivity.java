/*
 * Lets the signed-in doctor page through a filtered list of their patients, tick up to nine of
 * them and send them one of three kinds of content. Typing in the search box, confirming the
 * filter popup and pull-to-refresh each reset paging and the selection, then call getPatientList.
 * That method posts every filter field as JSON and appends each returned page to mPaintList.
 * mPaintListSelect holds the ticked patients and drives the count shown in the right-hand title
 * text. Tapping that text opens ShareDialog, whose confirm picks a sender by the "type" extra.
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
import com.valvotro.newdoctor.entity.ShareWXEntity;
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

/**
 * Adds itself to MyApplication.mActivities in initView and removes itself in onDestroy, so the
 * application-wide list holds it only while it is alive.
 */
public class PatientListActivity extends BasActivity {

    /**
     * The view fields below are filled by ButterKnife.bind in onCreate.
     */
    @BindView(R.id.recyleview)
    RecyclerView recyleview;
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;
    @BindView(R.id.et_patient_msg)
    ClearEditText etPatientMsg;
    @BindView(R.id.im_clear)
    ImageView imClear;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.im_up_down)
    ImageView imUpDown;
    @BindView(R.id.lv_select)
    LinearLayout lvSelect;
    /**
     * Every patient loaded so far across all pages, in server order; the adapter is handed this
     * same list, so row positions index straight into it.
     */
    private List<PatientTagListEntity.ReturnDataBean> mPaintList = new ArrayList<>();
    /**
     * Patients currently ticked, capped at nine by the item click handler; entries are the same
     * objects as in mPaintList, and deselection matches them by patient id.
     */
    private List<PatientTagListEntity.ReturnDataBean> mPaintListSelect = new ArrayList<>();
    private PatientListAdapter mPatientAdapter;
    /**
     * Trimmed search box text, sent as the patient name filter on every request.
     */
    private String mPatientNameContent="";
    private int mIndex=1;
    private List<String> letterList = new ArrayList<>();
    /**
     * Next page to request, counting from 1; set back to 1 before any fresh query and advanced
     * only after a successful response.
     */
    private int pageindex=1;
    /**
     * Each list request takes the next value of this counter, and a response whose value no longer
     * matches is dropped. Example: typing "a" then "ab" fires requests 1 and 2; if request 1
     * returns last it is ignored, so the older query cannot append rows to the newer result.
     */
    private int mRequestSeq=0;
    private String sex="";//患者性别
    private String IsDrKey="";//是否所在诊所
    /**
     * The popup callback clears and refills these lists rather than replacing them, so the request
     * entity keeps pointing at the same instances.
     */
    private List<Integer> TagLibraryItemIds=new ArrayList<>();//具体筛选条件
    private SpinnerPopuwindow mPopuwindow;
    private String startAge="";//年龄范围
    private String endAge="";//年龄范围
    private String  iswatchgongzhongh = "";//是否关注公众号
    private List<Integer> listdengji = new ArrayList<>();//注册等级
    private List<String> listDiseaseMark = new ArrayList<>();//疾病分组
    /**
     * Article read from the "mShareWXEntity" extra; only SendGroupMessage reads its title, image
     * and article id.
     */
    private ShareWXEntity ShareWXEntity;
    /**
     * Banner read from the "bannerInfo" extra; supplies the content, link and title for
     * SendWXMessageToPatient.
     */
    private AdBannerInfo.DataBean mDataBean;
    /**
     * Chooses which sender confirm calls: 0 recommends goods, 2 sends a group message, any other
     * value sends an activity share; it is 0 when the extra is absent.
     */
    private int mType;
    private Gson mGson;
    private ShareDialog mDialog;
    /**
     * Parsed from the "SendGoodsEntity" JSON string extra; it stays null when that extra is empty,
     * which SendGoodsRecommend reports with a toast before stopping.
     */
    private SendGoodsEntity mSendGoodsEntity;
    /**
     * Whether the filter popup counts as open; flipped by taps on lvSelect and cleared whenever
     * the popup is dismissed.
     */
    private boolean isselect = false;
    @BindView(R.id.mSearchContainer)
    LinearLayout mSearchContainer;
    @BindView(R.id.iv_no)
    ImageView ivNo;
    @BindView(R.id.mNodataContainer)
    RelativeLayout mNodataContainer;
    @BindView(R.id.lv_shadow)
    LinearLayout lvShadow;
    @BindView(R.id.lv_maincontent_container)
    RelativeLayout lvMaincontentContainer;

    @Override
    protected int initViewResId() {
        return R.layout.activity_apatientlist;
    }

    @Override
    protected String setTitle() {
        return "选择患者";
    }

    @Override
    protected void initView() {
        MyApplication.mActivities.add(this);
        mGson=new Gson();
        // The right-hand title text doubles as the send button and always shows the selected
        // count.
        setRightText("发送(0)");
        // The goods payload arrives as JSON text rather than a Serializable, so it is parsed with
        // Gson below, and only when it is non-empty.
        String stringExtra = getIntent().getStringExtra("SendGoodsEntity");
         ShareWXEntity=(ShareWXEntity)getIntent().getSerializableExtra("mShareWXEntity");
        mDataBean =(AdBannerInfo.DataBean)getIntent().getSerializableExtra("bannerInfo");
        mType=getIntent().getIntExtra("type",0);

        Log.d("PatientListActivity","打印接受数据"+stringExtra);
        if(!TextUtils.isEmpty(stringExtra)){
            mSendGoodsEntity = mGson.fromJson(stringExtra, SendGoodsEntity.class);
        }

        Log.d("PatientListActivity","打印接受数据"+ShareWXEntity);
        mPatientAdapter=new PatientListAdapter(this);
        recyleview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));
        recyleview.setAdapter(mPatientAdapter);
    }
    @Override
    protected void initListener() {
        // The popup starts with an empty title and tag list. Its confirm callback copies every
        // filter value into the fields and reloads from page 1 with an empty selection; the search
        // text in mPatientNameContent is left as it is, so name and filters combine.
        mPopuwindow = new SpinnerPopuwindow(this, "",new ArrayList<>(), new SpinnerPopuwindow.onComfirmListener() {
            @Override
            public void onComfirmClick(String sex, String  isdrkey, List<Integer> tagList, String iswatchgongzhongh, List<Integer> listdengji, String startage, String endage, List<String> diseaseMarkList) {
                PatientListActivity.this.sex=sex;
                PatientListActivity.this.IsDrKey=isdrkey;
                PatientListActivity.this.TagLibraryItemIds.clear();
                PatientListActivity.this.TagLibraryItemIds.addAll( tagList);

                PatientListActivity.this.listdengji.clear();
                PatientListActivity.this.listdengji.addAll( listdengji);
                PatientListActivity.this.listDiseaseMark.clear();
                PatientListActivity.this.listDiseaseMark.addAll( diseaseMarkList);

                PatientListActivity.this.startAge=startage;
                PatientListActivity.this.endAge=endage;
                PatientListActivity.this.iswatchgongzhongh=iswatchgongzhongh;
                mPaintListSelect.clear();
                setRightText("发送(0)");
                pageindex=1;
                mPaintList.clear();
                // Turns load-more back on, since the last page of an earlier query switches it to
                // NONE.
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                getPatientList();

            }
        });
        mPopuwindow.setAnimationStyle(R.style.popmenu_animation);
        // Load-more requests whatever pageindex the last success left behind; refresh first resets
        // paging, rows and selection.
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                getPatientList();
            }

            @Override
            public void onRefreshing() {
                pageindex=1;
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
                if(TextUtils.isEmpty(s.toString())){
                    imClear.setVisibility(View.GONE);
                }else{
                    imClear.setVisibility(View.VISIBLE);
                }
                pageindex=1;
                sex="";//患者性别
                IsDrKey="";//是否所在诊所
                TagLibraryItemIds.clear();//具体筛选条件
                mPaintList.clear();
                letterList.clear();
                mPaintListSelect.clear();
                setRightText("发送(0)");
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                mPatientNameContent=etPatientMsg.getText().toString().trim();
                getPatientList();
                if(mPopuwindow!=null){
                    mPopuwindow.clearSelect();
                }

            }
        });
        imClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which hides this icon and reloads the
                // list.
                etPatientMsg.setText("");
            }
        });
        mPatientAdapter.setOnItemClickListener(new PatientListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap toggles the row. On deselect, every selected entry with the same patient
                // id is removed, scanning backward so removals do not shift unvisited indexes. A
                // tenth selection is refused: with nine ticked, tapping an unticked row only shows
                // a toast and the count stays at 9.
                if (mPaintList.size() > 0) {
                    if(mPaintList.get(position).isIselect()){
                        mPaintList.get(position).setIselect(false);
                        if(mPaintListSelect.size()>0){
                            for(int i=mPaintListSelect.size()-1;i>=0;i--){
                                if(mPaintList.get(position).getPatientId()== mPaintListSelect.get(i).getPatientId()){
                                    mPaintListSelect.remove(i);
                                }
                            }
                        }
                    }else {
                        if( mPaintListSelect.size()>=9){
                            ToastUtil.setToast("最多只能选择9人");
                           return;
                        }
                        mPaintList.get(position).setIselect(true);
                        mPaintListSelect.add(mPaintList.get(position));
                    }
                    setRightText("发送("+ mPaintListSelect.size()+")");
                    mPatientAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onItemchildClick(View view, int position) {

            }
        });

        lvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening shows the popup at once, but the shadow appears only after 200 ms and
                // only if the popup is still marked open, so a quick second tap does not leave the
                // shadow visible.
                isselect = !isselect;
                if (isselect) {
                    imUpDown.setImageResource(R.drawable.ic_up);
                    mPopuwindow.showPopupWindow(lvSelect);
                    new Handler().postDelayed(new Runnable() {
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

        // Any dismissal resets the flag, icon and shadow, so the next tap on lvSelect opens the
        // popup again.
        mPopuwindow.setOnDismissListener(new  PopupWindow.OnDismissListener() {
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
        // Sending needs at least one ticked patient; otherwise a toast is shown and no dialog
        // opens.
        if(mPaintListSelect.size()==0){
            ToastUtil.setToast("最少选择一人进行分享");
            return;
        }
        showSharedialog( mPaintListSelect);
    }

    @Override
    protected void initData() {
        // Loads the first page once on start, using the initial empty filters.
        getPatientList();
    }

    /**
     * Does nothing at all when no login entity exists: no request is sent and no refresh indicator
     * is completed. Otherwise it posts all current filter fields with a page size of 10 and
     * handles the reply on the main thread.
     */
    public void getPatientList(){
        if(MyApplication.LoginEntity!=null) {
            // Stamps this request so its response can be matched against the latest one.
            final int requestSeq=++mRequestSeq;
            PatientSerchTagEntity patientSerchTagEntity=new PatientSerchTagEntity();
            patientSerchTagEntity.setDrId(MyApplication.LoginEntity.getUser().getDoctorId());
            patientSerchTagEntity.setSex(sex);
            patientSerchTagEntity.setIsOrgKey( IsDrKey);
            patientSerchTagEntity.setPatientName(mPatientNameContent);
            patientSerchTagEntity.setTagLibraryItemIds( TagLibraryItemIds);
            patientSerchTagEntity.setPageIndex(pageindex);
            patientSerchTagEntity.setPageSize(10);
            patientSerchTagEntity.setIsAttentWeChat(iswatchgongzhongh);
            patientSerchTagEntity.setRegisterNums(listdengji);
            patientSerchTagEntity.setStartAge(startAge);
            patientSerchTagEntity.setEndAge(endAge);
            patientSerchTagEntity.setDisGroupNames(listDiseaseMark);
            String json = new Gson().toJson(patientSerchTagEntity);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

            NetServices.Factory.getService().QueryAttentOrgPatientByPage2
                    (body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseComPleteObserver<PatientTagListEntity>(PatientListActivity.this,false) {
                        @Override
                        protected void onSuccees(BaseEntity<PatientTagListEntity> PatientListEntity) throws Exception {
                            // A stale response returns before touching the refresh indicator or
                            // the rows; the newer request completes them instead.
                            if (requestSeq != mRequestSeq)
                                return;
                            // pageindex still holds the page that was requested, because it only
                            // advances below, so a value of 1 means this was a refresh or a fresh
                            // query.
                            if (pageindex != 1)
                                easylayout.loadMoreComplete();
                            else
                                easylayout.refreshComplete();

                            List<PatientTagListEntity.ReturnDataBean> pointsBeanList = PatientListEntity.getData().getReturnData();
                            if(pointsBeanList!=null)
                            {
                                // A full page of 10 means more may follow, so only the page
                                // advances. A shorter page is the last one, so load-more is
                                // switched off. Example: with 23 patients, pages 1 and 2 return 10
                                // each and page 3 returns 3, leaving pageindex at 4 and load-more
                                // off. An empty first page also switches it off.
                                if(pointsBeanList.size() ==10){
                                    pageindex+=1;
                                    mPaintList.addAll(pointsBeanList);
                                    mPatientAdapter.setDatalist(mPaintList);
                                } else if(pointsBeanList.size() >=0&&pointsBeanList.size() <10){
                                    pageindex+=1;
                                    mPaintList.addAll(pointsBeanList);
                                    mPatientAdapter.setDatalist(mPaintList);
                                    easylayout.setLoadMoreModel(LoadModel.NONE);
                                }
                            }
                            // Shows the empty-state container instead of the list whenever nothing
                            // has been loaded.
                            if(mPaintList.size()<=0){
                                Log.i("MessageFragment", "lenError");
                                recyleview.setVisibility(View.GONE);
                                mNodataContainer.setVisibility(View.VISIBLE);
                            }else {
                                recyleview.setVisibility(View.VISIBLE);
                                mNodataContainer.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        protected void onSucceesEmpty() throws Exception {

                        }

                        @Override
                        protected void onFailure(Throwable e, String message, boolean isNetWorkError) throws Exception {
                            super.onFailure(e, message, isNetWorkError);
                            easylayout.loadMoreFail();
                            if (pageindex == 1)
                                easylayout.refreshComplete();
                            if(mPaintList.size()<=0){
                                Log.i("MessageFragment", "lenError");
                                recyleview.setVisibility(View.GONE);
                                mNodataContainer.setVisibility(View.VISIBLE);
                            }else {
                                recyleview.setVisibility(View.VISIBLE);
                                mNodataContainer.setVisibility(View.GONE);
                            }
                        }
                    });
        }
    }
    private void showSharedialog( List<PatientTagListEntity.ReturnDataBean> seletedpatient) {
        // The dialog is created once and reused; each show passes in the current selection.
        if (mDialog == null) {
            mDialog = new ShareDialog(this);
        }
        mDialog.show(seletedpatient, new ShareDialog.DialogListener() {
            @Override
            public void confirm() {
                // Chooses the sender by mType, passing the shared selection list.
                if(mType==0){
                    SendGoodsRecommend( mPaintListSelect);
                }else if(mType==2){
                    SendGroupMessage( mPaintListSelect);
                }
                else{
                    SendWXMessageToPatient( mPaintListSelect);
                }


            }

            @Override
            public void cancel() {

            }

            @Override
            public void remove(int patientid) {
                for (int m=0;m<mPaintList.size();m++){
                    if( mPaintList.get(m).getPatientId()==patientid){
                        mPaintList.get(m).setIselect(false);
                        mPatientAdapter.notifyItemChanged(m);
                    }
                }
                setRightText("发送("+ mPaintListSelect.size()+")");
            }
        });
    }


    //群发消息
    private void SendGroupMessage( List<PatientTagListEntity.ReturnDataBean> seletedpatient) {
        GroupMessageEntity groupMessageEntity =new GroupMessageEntity();
        groupMessageEntity.setQueryTypeId(1);
        groupMessageEntity.setGroupTypeId(2);
        groupMessageEntity.setDrId(MyApplication.LoginEntity.getUser().getDoctorId());
        groupMessageEntity.setDrName(MyApplication.LoginEntity.getUser().getDoctorName());
        groupMessageEntity.setContent(ShareWXEntity.getTitle());
        groupMessageEntity.setContent(ShareWXEntity.getTitle());
        List<String> list=new ArrayList<>();
        list.add( ShareWXEntity.getImg());
        groupMessageEntity.setImagePaths(list);
        groupMessageEntity.setMessageTempletType(4);

        groupMessageEntity.setMessageTempletId(ShareWXEntity.getArticleId());
        String queryText= "";
        for(int i=0;i<seletedpatient.size();i++){
            queryText+=seletedpatient.get(i).getPatientId()+",";

        }
        groupMessageEntity.setQueryText(queryText);
        String json = mGson.toJson(groupMessageEntity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        NetServices.Factory.getService().SendGroupMessage
                (body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver(PatientListActivity.this,true) {
                    @Override
                    protected void onSuccees(BaseEntity entity) throws Exception {

                        LoadDialog.clear();
                        ToastUtil.setToast("发送成功");
                        PatientListActivity.this.finish();
                    }

                    @Override
                    protected void onFailure(Throwable e, String message, boolean isNetWorkError) throws Exception {
                        super.onFailure(e, message, isNetWorkError);

                        LoadDialog.clear();
                    }
                });

    }

    //发送活动给患者
    private  void SendWXMessageToPatient(List<PatientTagListEntity.ReturnDataBean> seletedpatient){
        if(mDataBean ==null){
            ToastUtil.setToast("分享失败");
             return;
        }
        if( seletedpatient.size()==0){
            ToastUtil.setToast("最少选择一个病人");
            return;
        }

        if(TextUtils.isEmpty( mDataBean.getShareCotent())){
            ToastUtil.setToast("分享内容为空，请重新登录并检查数据");
            return;
        }
        if(TextUtils.isEmpty( mDataBean.getShareLink())){
            ToastUtil.setToast("分享连接为空，请重新登录并检查数据");
            return;
        }
        if(TextUtils.isEmpty( mDataBean.getShareTitle())){
            ToastUtil.setToast("分享标题为空，请重新登录并检查数据");
            return;
        }
        SendActivity  sendActivity=new SendActivity();

        List<SendActivity.PatientsBean> listpatients=new ArrayList<>();
        for(int i=0;i<seletedpatient.size();i++) {
            SendActivity.PatientsBean patientsBean=new SendActivity.PatientsBean();
            patientsBean.setAccountId(seletedpatient.get(i).getAccountId());
            patientsBean.setPatientName( seletedpatient.get(i).getPatientName());
            listpatients.add(patientsBean);
        }
        sendActivity.setPatients(listpatients);
        sendActivity.setContent(  mDataBean.getShareCotent());
        sendActivity.setDrId(MyApplication.LoginEntity.getUser().getDoctorId());
        // Replaces the "{drid}" placeholder in the link with the int stored under "Id" in SpUtils,
        // or 0 if it is absent. Example: a link ending "?d={drid}" with Id 42 becomes "?d=42".
        sendActivity.setShareLink( mDataBean.getShareLink().replace("{drid}",String.valueOf(SpUtils.getInt("Id",0))));
        sendActivity.setTitle(  mDataBean.getShareTitle());
        sendActivity.setTitle(  mDataBean.getShareTitle());
        String json = mGson.toJson(sendActivity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        NetServices.Factory.getService().SendWXMessageToPatient(body)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver(PatientListActivity.this) {
                    // Both a normal and an empty success clear the selection, reset the count and
                    // close the screen.
                    @Override
                    protected void onSuccees(BaseEntity entity) throws Exception {
                        ToastUtil.setToast("发送成功");
                        mPaintListSelect.clear();
                        setRightText("发送(0)");
                        PatientListActivity.this.finish();
                    }

                    @Override
                    protected void onSucceesEmpty() throws Exception {
                        ToastUtil.setToast("发送成功");
                        mPaintListSelect.clear();
                        setRightText("发送(0)");
                        PatientListActivity.this.finish();
                    }

                    @Override
                    protected void onFailure(Throwable e, String message, boolean isNetWorkError) throws Exception {
                        super.onFailure(e, message, isNetWorkError);
                    }
                });


    }
    //向患者推荐商品
    private  void SendGoodsRecommend( List<PatientTagListEntity.ReturnDataBean> seletedpatient){
        if(mSendGoodsEntity ==null){
            ToastUtil.setToast("分享内容为空");
           return;
        }
        if( seletedpatient.size()==0){
            ToastUtil.setToast("最少选择一个病人");
            return;
        }
        SendGoodEntity  sendGoodEntity=new SendGoodEntity();
        List<Integer> patientidlist=new ArrayList<>();
        sendGoodEntity.setDataId( mSendGoodsEntity.getDataId());
        sendGoodEntity.setDataSource( mSendGoodsEntity.getDataSource());
        sendGoodEntity.setRecomWay(1);
        for(int i=0;i<seletedpatient.size();i++){
            patientidlist.add(Integer.valueOf(seletedpatient.get(i).getPatientId()));
        }
        sendGoodEntity.setPatientIdList(patientidlist);
        String json = mGson.toJson(sendGoodEntity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        NetServices.Factory.getService().SendGoodsRecommend(body)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver(PatientListActivity.this) {
                    // On success the whole app flow ends through MyApplication.exit rather than
                    // finishing only this screen; on failure the base handling runs and a failure
                    // toast is added.
                    @Override
                    protected void onSuccees(BaseEntity entity) throws Exception {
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
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the add in initView, so the activity does not stay in the application-wide
        // list after it is destroyed.
        MyApplication.mActivities.remove(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after super.onCreate has run.
        ButterKnife.bind(this);
    }
}
