/*
 * Drives a three-column bottom sheet for picking a province, city and county, loading each level
 * from the same query-by-parent-id service call. Opening it loads the top level. That response
 * picks a province (the first one unless mArreaid is set) and loads its cities, which picks the
 * first city and loads its counties, so all three columns fill without a tap when each level
 * returns rows. Province taps reload cities and city taps reload counties. A county tap, or a
 * repeat tap on the current city when it has no counties, reports the names and a path to the
 * listener and closes the sheet. The current names, path and lists live in fields that the
 * response handlers write and the click handlers read.
 */
package com.valvotro.newdoctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.Areadapter;
import com.valvotro.newdoctor.adapter.CityAdapter;
import com.valvotro.newdoctor.entity.CityEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.utils.LogUtils;
import com.valvotro.newdoctor.utils.ToastUtil;
import com.valvotro.okhttp.entity.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * This is one shared instance while the dialog shows. Names, path and the three lists live in its
 * fields; closing the dialog lets the instance go, so the next show starts afresh.
 */
public class CityChooseDialog {

    /**
     * Created lazily by getInstance and cleared when the dialog is dismissed.
     */
    private static CityChooseDialog mInstance;
    private int areaId;
    private static final String TAG="CityChooseDialog";
    private Areadapter mAreaAdapter;
    /**
     * Path of the last chosen or auto-selected city or county; this is the path the listener
     * receives.
     */
    private String path;
    private LinearLayoutManager layoutManager;

    public interface CitySelectListener {
        void citySelectListener(String provincename,String cityname,String countyname,String path);
    }

    /**
     * Creates the instance under the class lock only when none exists, so calls between shows
     * return the same object.
     */
    public static CityChooseDialog getInstance() {
        if (mInstance == null) {
            synchronized (CityChooseDialog.class) {
                if (mInstance == null) {
                    mInstance = new CityChooseDialog();
                }
            }
        }
        return mInstance;
    }

    private View tvCancel;//关闭的按钮
    private View tvSure;//确定的按钮

    private Dialog mDialog;
    private View mView;


    /* 文本选择*/
    private RecyclerView mRecyclerviewProvince;//省的列表
    private RecyclerView mRecyclerviewCity;//市的列表
    private RecyclerView mRecyclerviewArea;//区县的列表

    /**
     * County rows; the county adapter is bound to this same list, so clearing and refilling it
     * changes what the adapter shows.
     */
    private List<CityEntity.DataBean> dataArea = new ArrayList<>();

    private CityAdapter mProvinceAdapter;
    private CityAdapter mCityAdapter;

    /**
     * Both lists are refilled in place by the response handlers and read by index in the click
     * handlers, so a row position maps directly to an entry.
     */
    private ArrayList<CityEntity.DataBean> mCityList = new ArrayList<>();//存放市的集合
    private ArrayList<CityEntity.DataBean> mProvinceList = new ArrayList<>();//存放省的集合


    /**
     * Current province and city names, set both by taps and by the auto-selection in the response
     * handlers.
     */
    private String mProvinceName;
    private String mcityName;//当前市的名字
    private String mAreaName;//当前区或者县的名字
    private CitySelectListener SelectListenerlistener;

    /**
     * Compared against each province id when the top level loads; a nonzero value also picks which
     * parent the first city load uses.
     */
    private int mArreaid;

    /*
    * 底部dialog
    * */
    private Context mContext;


    /**
     * Each call builds a fresh view and dialog but binds them to the same lists. While the dialog
     * shows, earlier data shows until the new responses arrive.
     */
    public void showBottomSexDialog(Context context, String areaId, CitySelectListener citySelectListener) {


        // Each show replaces the listener, so only the latest caller receives the pick.
        this.SelectListenerlistener =citySelectListener;
        mView = View.inflate(context, R.layout.layout_bottom_city_dialog, null);
        mContext = context;

        mRecyclerviewProvince = (RecyclerView) mView.findViewById(R.id.mRecyclerview_province);
        mRecyclerviewCity = (RecyclerView) mView.findViewById(R.id.mRecyclerview_city);
        mRecyclerviewArea = (RecyclerView) mView.findViewById(R.id.mRecyclerview_area);


        tvCancel =  mView.findViewById(R.id.tv_cancel);
        tvSure =  mView.findViewById(R.id.tv_sure);



        // The adapters must exist before initProvinceRecycleView starts the first request, since
        // its response chain writes into the city and county adapters.
        initAreaRecycleView();
        initCityRecycleView();
        // Always starts from the top-level list, regardless of the passed area id
        initProvinceRecycleView("0");


        mDialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        mDialog.setContentView(mView);
        // The instance holds this screen's context, views and listener, so it is let go on close.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mInstance = null;
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               mDialog.dismiss();
            }
        });

        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        //设置弹出对话框大小
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);
        mDialog.show();


    }

    /**
     * Shared by both request handlers to convert the generic response into a CityEntity.
     */
    Gson gson=new Gson();
    private void initAreaRecycleView() {
        mAreaAdapter=new Areadapter(dataArea);
        mRecyclerviewArea.setAdapter(mAreaAdapter);
        mRecyclerviewArea.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAreaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // A county tap finishes the pick: the province and city names come from the latest
                // load or tap, and the county name and path come from this row.
                CityEntity.DataBean bean=dataArea.get(position);
                mAreaName=bean.getAreaName();
                path=bean.getPath();

                SelectListenerlistener.citySelectListener(mProvinceName,mcityName,mAreaName,path);
                if (mDialog != null) {
                    mDialog.dismiss();
                }

            }
        });
    }


    /**
     * 初始化省份
     */
    private void initProvinceRecycleView(String areaId) {
        mRecyclerviewProvince.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerviewProvince.setHasFixedSize(true);
        mProvinceAdapter = new CityAdapter(mProvinceList);
        mRecyclerviewProvince.setAdapter(mProvinceAdapter);
        requestCityData(areaId,false);

        mProvinceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
               // A province tap only records its name and loads its cities; that response then
               // resets the current city to the first one and loads its counties.
               CityEntity.DataBean bean=mProvinceList.get(position);
                mProvinceName=bean.getAreaName();

                requestCityData(""+bean.getAreaId(),true);
            }
        });

    }


    /**
     * 初始化城市
     */
    private void initCityRecycleView() {
        mRecyclerviewCity.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerviewCity.setHasFixedSize(true);
        mCityAdapter = new CityAdapter(mCityList);
        mRecyclerviewCity.setAdapter(mCityAdapter);


        mCityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                CityEntity.DataBean bean = mCityList.get(position);


                // A tap on the city that is already current acts as a confirm: with no counties
                // loaded it reports and closes, and with counties it does nothing and waits for a
                // county tap. A tap on another city makes it current and loads its counties.
                if (bean.getAreaName().equals(mcityName)) {
                    mcityName = bean.getAreaName();
                    //直辖市且无下级目录
                    if (dataArea.size()==0){
                        mAreaName="";

                        // path is whatever was stored last, from the city load or tap, or an
                        // earlier county pick.
                        SelectListenerlistener.citySelectListener(mProvinceName,mcityName,mAreaName,path);
                        if (mDialog != null) {
                            mDialog.dismiss();
                        }

                    }
                }else {
                    mcityName=bean.getAreaName();
                    path=bean.getPath();
                    requestAreaData(""+bean.getAreaId());
                }
            }
        });
    }

    /**
     * Loads the counties of the given parent id. The response is handled in onNext, which replaces
     * dataArea only when the code is 0 and otherwise shows the server message.
     */
    private void requestAreaData(String areaId) {
        NetServices.Factory.getService().QueryAreaByParentId(""+areaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver(mContext) {
                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        LogUtils.d(TAG,""+baseEntity.getData());
                        // Round-trips the generic response through JSON so its data field is
                        // parsed as a list of CityEntity rows.
                        String result = gson.toJson(baseEntity);
                        CityEntity entity=gson.fromJson(result, CityEntity.class);
                        if (baseEntity.getCode() == 0) {
                            dataArea.clear();
                            dataArea.addAll(entity.getData());
                            // setNewInstance with the same list object keeps dataArea and the
                            // adapter pointing at one list.
                            mAreaAdapter.setNewInstance(dataArea);
                            mAreaAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.setToast(baseEntity.getMessage());
                        }

                    }

                    @Override
                    protected void onSuccees(BaseEntity baseEntity) throws Exception {
                    }
                });

    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                default:
                    break;
            }
        }
    };

    private static final int LOADING_SUCCESS = 2;

    /**
     * iscity selects which column the response fills: true fills cities from a province id, and
     * false fills provinces from the top-level id.
     */
    private void requestCityData(String areaId, boolean iscity) {
        NetServices.Factory.getService().QueryAreaByParentId(""+areaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver(mContext) {

                    @Override
                    protected void onSuccees(BaseEntity baseEntity) throws Exception {
                        LogUtils.d(TAG,""+baseEntity.getData());

                        String result =gson.toJson(baseEntity);
                        CityEntity entity=gson.fromJson(result, CityEntity.class);
                        // The city response selects the first city as current, takes its path and
                        // loads its counties. An empty city list leaves the current city as it
                        // was.
                        if (iscity) {
                            if (baseEntity.getCode() == 0) {
                                mCityList.clear();
                                mCityList.addAll(entity.getData());
                                mCityAdapter.setNewInstance(mCityList);
                                mCityAdapter.notifyDataSetChanged();
                                if (mCityList.size()>0) {
                                    mcityName=mCityList.get(0).getAreaName();

                                    path=(mCityList.get(0).getPath());
                                    requestAreaData(""+mCityList.get(0).getAreaId());
                                }

                            } else {
                                ToastUtil.setToast(baseEntity.getMessage());
                            }
                        }else {
                            if (baseEntity.getCode() == 0) {
                                mProvinceList.clear();
                                mProvinceList.addAll(entity.getData());
                                mProvinceAdapter.setNewInstance(mProvinceList);
                                mProvinceAdapter.notifyDataSetChanged();
                                if (mProvinceList.size()>0){
                                    // Scrolls the province column to the row whose id equals
                                    // mArreaid; if several match, the last one wins, and if none
                                    // matches no scroll is made.
                                    for (int i = 0; i <mProvinceList.size(); i++) {
                                        Log.d(TAG,"areaId "+CityChooseDialog.this.areaId+"  "+mProvinceList.get(i).getAreaId());
                                        if (mArreaid==mProvinceList.get(i).getAreaId()){
                                            mRecyclerviewProvince.scrollToPosition(i);
                                        }
                                    }
                                    // With mArreaid set, cities load for that id while the
                                    // province name still comes from the first row; with 0, the
                                    // first province supplies both the name and the id. For
                                    // example, provinces [11 A, 12 B] with mArreaid 12 scroll to
                                    // B, name A, and load the cities of 12.
                                    if (mArreaid!=0){
                                        CityEntity.DataBean bean=mProvinceList.get(0);
                                        mProvinceName=bean.getAreaName();
                                        requestCityData(mArreaid+"",true);
                                    }else {
                                        CityEntity.DataBean bean=mProvinceList.get(0);
                                        mProvinceName=bean.getAreaName();
                                        requestCityData(""+bean.getAreaId(),true);
                                    }



                                }
                            } else {
                                // A nonzero code leaves the provinces as they were and shows the
                                // server message.
                                ToastUtil.setToast(baseEntity.getMessage());
                            }
                        }


                    }

                    // Failures reported by the observer show the error text as a toast, and the
                    // columns keep their earlier rows.
                    @Override
                    protected void onFailure(Throwable throwable, String errorMsg, boolean isNetWorkError) throws Exception {
                        ToastUtil.setToast(""+errorMsg);

                    }
                });

    }
}
