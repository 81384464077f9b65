/*
 * Runs a disease search screen with two lists: recyleveiw2 shows suggestions fetched as the user
 * types, and recyleveiw1 shows results for one chosen term, either passed in the launching intent
 * under "searchData" or picked from the suggestions. Typing is debounced through mMessageHandler,
 * which calls searchDisease() 600 ms after the last edit. The searchData field doubles as a flag:
 * while it holds a chosen term, text changes queue no suggestion search, and each outcome of the
 * result request clears it again. initView must run before initListener, because the listener
 * setup registers clicks on both adapters that initView creates.
 */
package com.valvotro.newdoctor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.SearchMedicineDataAdapter;
import com.valvotro.newdoctor.entity.SearchMedicineEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.view.ClearEditText;
import com.valvotro.okhttp.entity.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SearchDiseaseWithDataActivity extends BasActivity {

    @BindView(R.id.et_patient_msg)
    ClearEditText etPatientMsg;
    @BindView(R.id.im_clear)
    ImageView imClear;
    @BindView(R.id.im_upDown)
    ImageView imUpDown;
    @BindView(R.id.lv_select)
    LinearLayout lvSelect;
    @BindView(R.id.mSearchContainer)
    LinearLayout mSearchContainer;
    @BindView(R.id.recyleveiw1)
    RecyclerView recyleveiw1;
    @BindView(R.id.recyleveiw2)
    RecyclerView recyleveiw2;
    /**
     * Term whose results are being fetched; while non-empty it stops afterTextChanged from queuing
     * suggestion searches, and it is reset to null when the result request succeeds, comes back
     * empty or fails.
     */
    private String searchData;
    /**
     * Suggestion adapter over searchList, shown in recyleveiw2.
     */
    private SearchMedicineDataAdapter mSearchMedicineAdapter;
    /**
     * Result adapter over searchList1, shown in recyleveiw1.
     */
    private SearchMedicineDataAdapter searchMedicineDataAdapter;
    /**
     * The adapters are built on these same list instances, which are changed in place and then
     * announced with notifyDataSetChanged, so the fields are never reassigned.
     */
    private List<SearchMedicineEntity.DISEASEINFOBean> searchList = new ArrayList<>();
    private List<SearchMedicineEntity.DISEASEINFOBean> searchList1 = new ArrayList<>();


    private static final int MSG_SEARCH = 1;

    /**
     * Created on the thread that builds the activity, so the delayed search runs there and can
     * touch views and adapters directly.
     */
    private Handler mMessageHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_SEARCH){
                searchDisease();
            }
        }
    };

    /**
     * Fetches suggestions for the current text. Empty text only empties the suggestion list, which
     * is how the clear button or deleting every character hides suggestions without a request.
     */
    private void searchDisease() {
        if (TextUtils.isEmpty(etPatientMsg.getText().toString())) {//文本为空时，不显示联想东西
            searchList.clear();
            mSearchMedicineAdapter.notifyDataSetChanged();
            return;
        }
        //清空数据
        if (TextUtils.isEmpty(searchData)){
            searchList1.clear();
            searchMedicineDataAdapter.notifyDataSetChanged();
        }

        NetServices.Factory.getService()
                .SearchDisease(etPatientMsg.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<SearchMedicineEntity>(SearchDiseaseWithDataActivity.this, false) {
                    @Override
                    protected void onSuccees(BaseEntity<SearchMedicineEntity> t) throws Exception {
                        // Each response replaces the whole suggestion list rather than adding to
                        // it.
                        searchList.clear();
                        searchList.addAll(t.getData().getDISEASE_INFO());
                        mSearchMedicineAdapter.notifyDataSetChanged();

                    }

                    @Override
                    protected void onSucceesEmpty() throws Exception {

                    }

                    @Override
                    protected void onFailure(Throwable e, String errorMsg, boolean netWork) throws Exception {
                        super.onFailure(e, errorMsg, netWork);

                    }
                });
    }

    /**
     * Fetches results for a chosen term into searchList1. The request sends the edit text's
     * current content, which both callers set to searchData just before calling.
     */
    private void searchDisease(final String searchData) {
        if (TextUtils.isEmpty(searchData)) {//文本为空时，不显示联想东西
            searchList1.clear();
            searchMedicineDataAdapter.notifyDataSetChanged();
            return;
        }
        NetServices.Factory.getService()
                .SearchDisease(etPatientMsg.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<SearchMedicineEntity>(SearchDiseaseWithDataActivity.this, false) {
                    @Override
                    protected void onSuccees(BaseEntity<SearchMedicineEntity> t) throws Exception {
                        // Clearing the flag lets the next keystroke queue suggestion searches
                        // again.
                        SearchDiseaseWithDataActivity.this.searchData = null;
                        searchList1.clear();
                        searchList1.addAll(t.getData().getDISEASE_INFO());
                        searchMedicineDataAdapter.notifyDataSetChanged();

                    }

                    @Override
                    protected void onSucceesEmpty() throws Exception {
                        // Reset on an empty reply and on failure too, or typing would never bring
                        // suggestions back.
                        SearchDiseaseWithDataActivity.this.searchData = null;
                    }

                    @Override
                    protected void onFailure(Throwable e, String errorMsg, boolean netWork) throws Exception {
                        super.onFailure(e, errorMsg, netWork);
                        SearchDiseaseWithDataActivity.this.searchData = null;
                    }
                });
    }


    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_medicine_data_search;
    }

    @Override
    protected String setTitle() {
        return "疾病搜索";
    }

    @Override
    protected void initView() {
        //默认搜索内容适配器
        searchMedicineDataAdapter = new SearchMedicineDataAdapter(searchList1);
        LinearLayoutManager searchLinearLayoutManager = new LinearLayoutManager(MyApplication.getContext());
        recyleveiw1.setLayoutManager(searchLinearLayoutManager);
        recyleveiw1.setAdapter(searchMedicineDataAdapter);
        //联想内容适配器
        mSearchMedicineAdapter = new SearchMedicineDataAdapter(searchList);
        recyleveiw2.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));
        recyleveiw2.setAdapter(mSearchMedicineAdapter);
    }

    @Override
    protected void initListener() {
        etPatientMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Removing the pending message restarts the 600 ms wait on every change: typing
                // "a" and then "ab" 300 ms apart sends one request, 600 ms after "ab".
                if (mMessageHandler.hasMessages(MSG_SEARCH)){
                    mMessageHandler.removeMessages(MSG_SEARCH);
                }
                // Skipped while a chosen term is pending, because the setText calls in initData
                // and in the suggestion click also land here and must not start a suggestion
                // search for the term just set.
                if (TextUtils.isEmpty(searchData)){
                    mMessageHandler.sendEmptyMessageDelayed(MSG_SEARCH,600);
                }
            }
        });
        //清空输入框
        imClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This triggers afterTextChanged, whose queued search finds the text empty and
                // empties the suggestion list.
                etPatientMsg.setText("");
            }
        });

        lvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        mSearchMedicineAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // searchData is set before setText so the text watcher sees a pending term and
                // queues nothing; the suggestion list is then emptied to hide it while results
                // load.
                searchData = searchList.get(position).getDISEASE_NAME();
                etPatientMsg.setText(searchData);
                searchList.clear();
                mSearchMedicineAdapter.notifyDataSetChanged();
                searchDisease(searchData);
            }
        });

        //打开疾病详情
        searchMedicineDataAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the detail screen for a tapped result; only the target class is set on the
                // intent.
                Intent intent = new Intent(SearchDiseaseWithDataActivity.this, DiseaseDetailActivity.class);
                startActivity(intent);
            }
        });


    }

    @Override
    protected void onRightTvClick(View v) {
        super.onRightTvClick(v);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing extra gives null, and searchDisease(String) then only empties the result list;
        // a present term is shown in the field and searched at once.
        searchData = intent.getStringExtra("searchData");
        etPatientMsg.setText(searchData);
        searchDisease(searchData);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a queued search so it cannot run against this destroyed activity's views.
        mMessageHandler.removeMessages(MSG_SEARCH);
        MyApplication.mActivities.remove(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate has returned, so the @BindView fields are set only
        // from this point on.
        ButterKnife.bind(this);

    }
}
