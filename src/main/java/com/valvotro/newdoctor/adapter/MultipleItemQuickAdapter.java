/*
 * Drives a multi-type list whose rows each hold one custom view chosen by item type: 0 a
 * MedicineView, 1 a ConfiguView, 2 an OperateView. Binding registers this adapter as the tab-click
 * callback of each view, so taps inside them come back to onSessionClick. That method passes each
 * tap through ordered checks before forwarding the description to the TabclickListener given at
 * construction. reFreshTab reaches back into the type-0 row to update its highlighted title.
 */
package com.valvotro.newdoctor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.dialog.SelectedIDcardDialog;
import com.valvotro.newdoctor.entity.AppLicationEntity;
import com.valvotro.newdoctor.entity.QuickMultipleEntity;
import com.valvotro.newdoctor.listener.TabclickListener;
import com.valvotro.newdoctor.ui.LoginActivity;
import com.valvotro.newdoctor.utils.AppLicationUtils;
import com.valvotro.newdoctor.utils.AppUtils;
import com.valvotro.newdoctor.utils.LogUtils;
import com.valvotro.newdoctor.utils.ToastUtil;
import com.valvotro.newdoctor.view.ConfiguView;
import com.valvotro.newdoctor.view.MedicineView;
import com.valvotro.newdoctor.view.OperateView;
import com.valvotro.newdoctor.view.TabClickListener;
import com.valvotro.okhttp.entity.MedicationCompanyEntity;

import java.util.List;

public class MultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<QuickMultipleEntity, BaseViewHolder>
        implements TabClickListener {
    private static final String TAG = "MultipleItemQuickAdapter";
    private SelectedIDcardDialog mSelectedPictureDialog;
    private Activity mActivity;
    /**
     * gotoWebview calls this without a null check, so the constructor must receive a non-null
     * listener.
     */
    private TabclickListener listener;


    public MultipleItemQuickAdapter(List<QuickMultipleEntity> data, Activity mActivity,
                                    TabclickListener listener)
    {
        super(data);
        // These ids must match the item types that the QuickMultipleEntity objects report, and 1
        // means configure while 2 means operate.
        addItemType(0, R.layout.recyleview_item_medical);
        addItemType(2, R.layout.recyleview_item_operate);
        addItemType(1, R.layout.recyleview_item_configure);
        this.mActivity = mActivity;
        this.listener = listener;

    }

    @Override
    protected void convert(BaseViewHolder helper, QuickMultipleEntity item) {
        LogUtils.d(TAG, "" + helper.getItemViewType());
        switch (helper.getItemViewType()) {
            case 0:
                MedicineView medicine = helper.getView(R.id.medicin_view);
                medicine.setTabClick(this);
                break;
            case 2:
                OperateView operate = helper.getView(R.id.Operate_View);
                operate.setTabClick(this);
                break;
            case 1:  //设置
                ConfiguView configu = helper.getView(R.id.Configu_View);
                configu.setTabClick(this);
                // The configure view's data is rebuilt from AppLicationUtils.getConfigua() on
                // every bind, not taken from the item.
                configu.setData(AppLicationUtils.getConfigua());
                break;
        }

    }


    /**
     * Each failing check ends the tap. The five listed entries open without login, and a
     * logged-out user is sent to LoginActivity. After that, every entry except the two exempt ones
     * needs company data to be loaded.
     */
    @Override
    public void onSessionClick(AppLicationEntity entity) {
        Log.d(TAG, "常用" + entity);
        String desc = entity.getAppDesc();
        if (desc.equals("优选推荐") || desc.equals("药品集采")
                | desc.equals("特色服务推荐") || desc.equals("VIP预约推荐") | desc.equals("肺癌早筛")) {
            gotoWebview(desc);
            return;
        }
        if (!MyApplication.isLogin) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            intent.putExtra("toLogin", 1);
            getContext().startActivity(intent);
            return;
        }
        if (!desc.equals("处方审核") && !desc.equals("购药回访")
                && MyApplication.medicationCompanyEntity == null) {
            ToastUtil.setToast("请等待数据加载完成");
            return;
        }
        // Every entry except "处方审核" also needs doctorStatus 2. Any other status is handed to
        // AppUtils.checkAuthenStatus and the tap stops.
        if (!desc.equals("处方审核")) {
            // Only "购药回访" can arrive here with null company data. It gets a placeholder that
            // carries the doctor's status, so DoctorInfoEntity must be set at that point.
            if (MyApplication.medicationCompanyEntity == null) {
                MyApplication.medicationCompanyEntity = new MedicationCompanyEntity();
                MyApplication.medicationCompanyEntity.setCheckStatus(MyApplication.DoctorInfoEntity.getDrStatus());
            }
            //判断认证审核是否通过
            if (MyApplication.doctorStatus != 2) {
                AppUtils.checkAuthenStatus(MyApplication.doctorStatus, getContext());
                return;
            }
        }
        gotoWebview(desc);


    }

    /**
     * Every tap that passes the checks ends as a single listener call, with the entry's
     * description as the title.
     */
    private void gotoWebview(String title) {
        listener.onHomeFunctionClickListener(title);
    }

    /**
     * Only index 0 does anything: the index serves both as the switch key and as the adapter
     * position, so the medicine row must sit at position 0. Indexes 1 and 2 are accepted and
     * ignored.
     */
    public void reFreshTab(int index,int tabindex, String title) {
        switch (index) {
            case 0:
                Log.d("Multiple",""+getData().toString());
                MedicineView medicine = (MedicineView) getViewByPosition(index, R.id.medicin_view);
                // The view is null when that position has no bound view holder, and the update is
                // then skipped.
                if (medicine != null) {
                    medicine.setRedTitle(title,tabindex);
                }
                break;
            case 1:
                break;
            case 2:
                break;
        }
    }
}
