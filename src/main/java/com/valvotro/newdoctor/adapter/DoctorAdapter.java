/*
 * Shows hospital entries as banner pages: each page loads a picture, name, address, an optional
 * distance line and a horizontal list of outpatient departments. Tapping the picture, the lv_hos
 * container or the address opens WebViewActivity with the item's OrgId and type 60. Tapping a
 * department opens it with type 102 only. The location icon opens a bottom dialog with three map
 * options. Each option checks that its package is installed, then launches that app through an
 * ACTION_VIEW URI built from the item's getDimension and getLongitude values.
 */
package com.valvotro.newdoctor.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.gms.maps.model.LatLng;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.FamousHospitalPageEntity;
import com.valvotro.newdoctor.ui.WebViewActivity;
import com.valvotro.newdoctor.utils.GlideUtils;
import com.valvotro.newdoctor.utils.ToastUtil;
import com.valvotro.newdoctor.viewHolder.DoctorHolder;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class DoctorAdapter extends BannerAdapter<FamousHospitalPageEntity.ReturnDataBean, DoctorHolder> {
    /**
     * This Activity starts every screen, inflates the dialog and supplies the PackageManager, so
     * it must stay valid while pages and dialogs are in use.
     */
    private Activity context;
    private boolean isposition;

    public DoctorAdapter(List<FamousHospitalPageEntity.ReturnDataBean>mDatas, Activity context,boolean isposition) {
        super(mDatas);
        this.context = context;
        this.isposition=isposition;
    }

    @Override
    public DoctorHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Every banner page is inflated from banner2_item and wrapped in a DoctorHolder, which
        // exposes the views bound below.
        return new DoctorHolder(BannerUtils.getView(parent, R.layout.banner2_item));
    }

    @Override
    public void onBindView(DoctorHolder holder, FamousHospitalPageEntity.ReturnDataBean data, int position, int size) {
        GlideUtils.loadOtherCommonmage( data.getPicturePath(),holder.imabner);
        holder.tvHospiticalName.setText(""+data.getOrgName());
        // The visibility set from isposition is always overwritten by the dimension check that
        // follows, so the final state of lvPosition depends on getDimension alone.
        if(isposition){
            holder.lvPosition.setVisibility(View.VISIBLE);
        }else{
            holder.lvPosition.setVisibility(View.GONE);
        }
        // An empty getDimension hides the location row; the map launchers read that same value as
        // the latitude.
        if(TextUtils.isEmpty(data.getDimension())){
            holder.lvPosition.setVisibility(View.GONE);
        }else{
            holder.lvPosition.setVisibility(View.VISIBLE);
        }
        // The distance text and its separator line are shown or hidden together, so the line never
        // appears without a distance.
        if(!TextUtils.isEmpty(data.getShowDistance())){
            holder.tvDistance.setText("距离我"+data.getShowDistance());
            holder.tvDistance.setVisibility(View.VISIBLE);
            holder.tvLine.setVisibility(View.VISIBLE);
        }else{
            holder.tvDistance.setVisibility(View.GONE);
            holder.tvLine.setVisibility(View.GONE);
        }
        // Listeners are set again on every bind so that each one captures the item currently bound
        // to this recycled holder.
        holder.imLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMapDialog(data);
            }
        });
        holder.imabner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,WebViewActivity.class);
                // OrgId is sent as a String by appending it to an empty string; the same two
                // extras are repeated in the three listeners below.
                intent.putExtra("OrgId",data.getOrgId()+"");
                intent.putExtra("type",60);
                context.startActivity(intent);
            }
        });
        holder.lv_hos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,WebViewActivity.class);
                intent.putExtra("OrgId",data.getOrgId()+"");
                intent.putExtra("type",60);
                context.startActivity(intent);
            }
        });
        holder.tvHospiticalAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,WebViewActivity.class);
                intent.putExtra("OrgId",data.getOrgId()+"");
                intent.putExtra("type",60);
                context.startActivity(intent);
            }
        });
        holder.tvHospiticalAddress.setText(""+(TextUtils.isEmpty(data.getOrdAddress())?"":data.getOrdAddress()));
        // The departments are copied into a fresh list, so a null getOrgOutpatientDeparts gives an
        // empty horizontal list instead of a null adapter list.
        List<FamousHospitalPageEntity.ReturnDataBean.OrgOutpatientDepartsBean>orgOutpatientDepartsBeans=new ArrayList<>();
        if(data.getOrgOutpatientDeparts()!=null){
            orgOutpatientDepartsBeans.addAll(data.getOrgOutpatientDeparts());
        }
        MenzhenKeshiAdapter menzhenKeshiAdapter=new MenzhenKeshiAdapter(orgOutpatientDepartsBeans);
        menzhenKeshiAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The click ignores position and sends only type 102, so every department opens
                // the same screen.
                Intent intent=new Intent(context,WebViewActivity.class);
                intent.putExtra("type",102);
                context.startActivity(intent);
            }
        });
        // A new horizontal layout manager and a new adapter are created on each bind and replace
        // whatever the recycled RecyclerView held.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.recyclerView.setAdapter(menzhenKeshiAdapter);
    }
    /**
     * mDialog and mInflate are replaced on every showMapDialog call; the cancel button dismisses
     * whichever dialog mDialog holds when it is clicked.
     */
    private Dialog mDialog;
    private android.view.View mInflate;
    public void showMapDialog(FamousHospitalPageEntity.ReturnDataBean data) {
        mDialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        mInflate = LayoutInflater.from(context).inflate(R.layout.dialog_map_select, null);
        TextView tv_baidu = (TextView) mInflate.findViewById(R.id.tv_baidu);
        TextView tv_gaode = (TextView) mInflate.findViewById(R.id.tv_gaode);
        TextView tv_tengxun = (TextView) mInflate.findViewById(R.id.tv_tengxun);
        TextView tv_cancel = (TextView) mInflate.findViewById(R.id.mCancel);
        String names[] = {"百度地图", "高德地图", "腾讯地图"};
        // Indexes 0, 1 and 2 in packageNames match tv_baidu, tv_gaode and tv_tengxun; each click
        // handler checks its own index.
        String packageNames[] = {"com.baidu.BaiduMap", "com.autonavi.minimap", "com.tencent.map"};
        tv_baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Installation is checked again at click time, not cached from when the dialog was
                // built. If the package is missing, a toast is shown and nothing is launched.
                if (isInstalled(packageNames[0]))
                    gotoBaiDuMap(data);
                else
                    ToastUtil.setToast("请安装百度地图");
            }
        });
        tv_gaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isInstalled(packageNames[1]))
                    gotoGaoDeMap(data);
                else
                    ToastUtil.setToast("请安装高德地图");
            }
        });
        tv_tengxun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isInstalled(packageNames[2]))
                    gotoTencentMap(data);
                else
                    ToastUtil.setToast("请安装腾讯地图");
            }
        });


        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The isShowing guard keeps dismiss from being called on a dialog that is already
                // closed.
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });

        // Before the dialog is shown, each installed app gets a suffix on its label; this costs
        // three more full package scans.
        if (isInstalled(packageNames[0]))
            tv_baidu.setText("百度地图（已安装）");
        if (isInstalled(packageNames[1]))
            tv_gaode.setText("高德地图（已安装）");
        if (isInstalled(packageNames[2]))
            tv_tengxun.setText("腾讯地图（安装）");

        mDialog.setContentView(mInflate);
        Window dialogWindow = mDialog.getWindow();
        // Bottom gravity, MATCH_PARENT width and a y of 10 make the dialog a full-width sheet
        // sitting 10 pixels above the bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 10;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        mDialog.show();
    }

    /**
     * 检查手机上是否安装了指定的软件
     */
    private boolean isInstalled(String packageName) {
        PackageManager manager = context.getPackageManager();
        // Flag 0 requests plain PackageInfo for every package visible to the app; the loop returns
        // true on the first exact packageName match and false otherwise.
        List<PackageInfo> packageInfo = manager.getInstalledPackages(0);
        if (packageInfo != null) {
            for (PackageInfo pInfo : packageInfo) {
                if (pInfo.packageName.equals(packageName))
                    return true;
            }
        }
        return false;
    }

    /**
     * Parses both strings as doubles and treats them as a point (x, y). It nudges the radius by
     * 0.00002·sin(πy) and the angle by 0.000003·cos(πx), then converts back and adds fixed
     * offsets. For example, x = 0 and y = 0 give z = 0 and theta = 0.000003, so the result is lat
     * 0.006, lon 0.0065. A parse failure is caught and returns null.
     */
    private LatLng pianyi(String lon, String lat) {
        try {
            double x = Double.valueOf(lon);
            double y = Double.valueOf(lat);
            double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * Math.PI);
            double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * Math.PI);
            double gg_lon = z * Math.cos(theta) + 0.0065;
            double gg_lat = z * Math.sin(theta) + 0.006;
            LatLng gps = new LatLng(gg_lat, gg_lon);
            return gps;
        }catch (Exception e){

        }
        return null;
    }

    /**
     * 去百度地图 查看位置
     */
    private void gotoBaiDuMap(FamousHospitalPageEntity.ReturnDataBean data) {
        if(TextUtils.isEmpty(data.getLongitude())){
            ToastUtil.setToast("位置有误，无法定位");
            return ;
        }
        // Only the longitude is checked for emptiness; the latitude argument comes from
        // getDimension.
        LatLng latLng = pianyi(data.getLongitude(), data.getDimension());
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // The converted point is written as latitude then longitude.
        String uriString = "baidumap://map/geocoder?location=" + latLng.latitude + "," + latLng.longitude;
        Uri uri = Uri.parse(uriString);
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * 去高德地图 选择路线
     */
    private void gotoGaoDeMap(FamousHospitalPageEntity.ReturnDataBean data) {
        if(TextUtils.isEmpty(data.getLongitude())){
            ToastUtil.setToast("位置有误，无法定位");
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // This route URI uses the raw unconverted values, with getDimension as dlat and
        // getLongitude as dlon, and leaves the start coordinates empty.
        String uriString = "androidamap://route?sourceApplication=appName&slat=&slon=&sname=我的位置&dlat=" + data.getDimension() + "&dlon=" + data.getLongitude() + "&dname=目的地&dev=0&t=2";
        Uri uri = Uri.parse(uriString);
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * 去腾讯地图 选择路线
     */
    private void gotoTencentMap(FamousHospitalPageEntity.ReturnDataBean data) {
        if(TextUtils.isEmpty(data.getLongitude())){
            ToastUtil.setToast("位置有误，无法定位");
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // tocoord is written as latitude,longitude from the raw values, with no conversion through
        // pianyi, and the start fields are left empty.
        String uriString = "qqmap://map/routeplan?type=drive&from=&fromcoord=&to=目的地&tocoord=" + data.getDimension() + "," + data.getLongitude() + "&policy=0&referer=appName";
        Uri uri = Uri.parse(uriString);
        intent.setData(uri);
        context.startActivity(intent);
    }
}
