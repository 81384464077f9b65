/*
 * Shows a scrolling vertical list of task entries held in the list field, with pull-to-refresh and
 * load-more gestures from an EasyRefreshLayout. initView attaches a TaskListAdapter over list to
 * the RecyclerView. initListener sends both gestures to GetTaskItemOfTodayForOrg, and initData
 * calls that same method once. A refresh resets the paging state before that call, while load-more
 * makes the call with pageindex and list left as they are. The inflated layout is
 * R.layout.fragment_task, whose view ids must match the four bound fields.
 */
package com.valvotro.newdoctor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.google.gson.Gson;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.TaskListAdapter;
import com.valvotro.newdoctor.base.BasicFragment;
import com.valvotro.newdoctor.dialog.TaskDialog;
import com.valvotro.newdoctor.entity.MoreFuwubaoEntity;
import com.valvotro.newdoctor.entity.MoreShangpinEntity;
import com.valvotro.newdoctor.entity.MoreYaopinEntity;
import com.valvotro.newdoctor.entity.TodayTaskEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class ServiceTongjiFragment extends BasicFragment {


    private static final String TAG = "OutTimeFragment";
    /**
     * These view fields are filled in by ServiceTongjiFragment_ViewBinding from ids in
     * fragment_task, and are set back to null when it unbinds.
     */
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;
    @BindView(R.id.iv_no)
    ImageView ivNo;

    @BindView(R.id.mNodataContainer)
    RelativeLayout mNodataContainer;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
 private String title="";

    private TaskDialog mDialog;
    private Observable<String> OpeatetaskObserber;
    private Observable<MoreYaopinEntity.ReturnDataBean> getMedicineObserber;
    private Observable<MoreShangpinEntity.ReturnDataBean> getShopObserber;
    private Observable<MoreFuwubaoEntity.ReturnDataBean> getPackServiceObserber;
    private TaskListAdapter mDiseaseAdapter;
     private Gson mGson= new Gson();
    /**
     * These are the rows shown by the adapter: initView passes this list to TaskListAdapter, and
     * onRefreshing empties it.
     */
    private  List<TodayTaskEntity.ReturnDataBean> list=new ArrayList<>();

    /**
     * The page counter starts at 1 and is set back to 1 on each refresh.
     */
    private int pageindex=1;
    private int selectposition=0;

    private String taskTypeCode="";


    @Override

    protected void initView() {
        mDiseaseAdapter=new TaskListAdapter(list,1);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recycleView.setLayoutManager(manager);
        recycleView.setAdapter(mDiseaseAdapter);
    }



    @Override
    protected void initListener() {
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
               GetTaskItemOfTodayForOrg();
            }

            @Override
            public void onRefreshing() {
                pageindex=1;
                list.clear();
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
               GetTaskItemOfTodayForOrg();
            }
        });





    }

    @Override
    protected void initData() {
        GetTaskItemOfTodayForOrg();
    }


    @Override
    protected void otherViewClick(View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private  void GetTaskItemOfTodayForOrg(){

    }

    @Override
    protected int initViewResId() {
        return R.layout.fragment_task;
    }




}
