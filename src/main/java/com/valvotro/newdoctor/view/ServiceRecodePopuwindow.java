/*
 * A drop-down popup lists task types as a single-choice list. The constructor copies the caller's
 * list into listtask and binds it to a vertical RecyclerView. reFreshData rebuilds the same list
 * from MyApplication.dailyTaskEntity, putting a synthetic "全部任务" entry first. Tapping an item
 * marks only that item selected, reports its name, count and code to onComfirmListener, then
 * dismisses. Dismissing resets the host window's alpha to 1 through darkenBackground.
 */
package com.valvotro.newdoctor.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.AllTaskTitleAdapter;
import com.valvotro.okhttp.entity.DailyTaskEntity;

import java.util.ArrayList;
import java.util.List;

public class ServiceRecodePopuwindow extends PopupWindow {

    private View conentView;
    private Activity context;
    AllTaskTitleAdapter allTaskTitleAdapter;
    /**
     * The list instance handed to the adapter; every update clears and refills it in place, so the
     * adapter keeps seeing the same object.
     */
    List<DailyTaskEntity.ChronicTaskTypeSumBean> listtask=new ArrayList<>();
    private final onComfirmListener listener;
    private static final String TAG = "TaskPopuwindow";

    /**
     * Called once per item tap with that item's type name, total count and type code.
     */
    public interface onComfirmListener {
        void onComfirmClick(String status,int count,String taskcode);
    }
    public ServiceRecodePopuwindow(Activity context, List<DailyTaskEntity.ChronicTaskTypeSumBean>list, onComfirmListener listener) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.listener = listener;
        conentView = inflater.inflate(R.layout.popwinwod_service_recode, null);
        setContentView(conentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        update();
        this.setOutsideTouchable(false);
        // Gives the popup a fully transparent background instead of none.
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Resets the host window to full opacity on every dismissal, whether from a tap or
                // any other dismiss call.
                darkenBackground(1f);
            }
        });
        // Clearing first keeps repeated filling from duplicating entries. The caller's beans are
        // added by reference, so later isselect changes also reach them.
        listtask.clear();
        listtask.addAll(list);
        initRecyleview();
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // The second setSoftInputMode call replaces the first, so the mode left in effect is
        // ADJUST_RESIZE.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
    private void initRecyleview() {
        RecyclerView recyleview=conentView.findViewById(R.id.sr_task);
        allTaskTitleAdapter=new AllTaskTitleAdapter(listtask);
        recyleview.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));
        recyleview.setAdapter(allTaskTitleAdapter);

        /**
         * Item的点击事件
         */
        allTaskTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Single choice: the tapped item becomes selected and every other index is
                // cleared, so exactly one item is marked afterwards.
                listtask.get(position).setIsselect(true);
                for (int i = 0; i < listtask.size(); i++){
                    if (i!=position){
                        listtask.get(i).setIsselect(false);
                    }
                }
                allTaskTitleAdapter.notifyDataSetChanged();
                // The listener is told before dismissal, so its callback runs while the popup is
                // still showing.
                if(null!=listener){
                    listener.onComfirmClick(listtask.get(position).getTaskTypeName(),listtask.get(position).getTotalCount(),listtask.get(position).getTaskTypeCode());
                }
                dismissPopupWindow();
            }
        });
    }
    public void dismissPopupWindow(){
        this.dismiss();
    }
    /**
     * Writes the given value to the host window's alpha and turns on dim-behind; 1f means fully
     * opaque.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgcolor;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }
    /**
     * 刷新任务类型列表（首项为全部任务），选中名称与 status 相同的项
     * @param status 选中的任务类型名称，为空时选中全部任务
     */
    public void reFreshData(String status) {
        listtask.clear();
        if (MyApplication.dailyTaskEntity != null) {
            if (MyApplication.dailyTaskEntity.getChronicTaskTypeSum()!=null){
                // With a status, the list is built and then selected by exact name match. For
                // example, "全部任务" selects index 0. A name that matches no entry leaves nothing
                // selected.
                if(!TextUtils.isEmpty(status)) {
                    DailyTaskEntity.ChronicTaskTypeSumBean chronicTaskTypeSumBean = new DailyTaskEntity.ChronicTaskTypeSumBean();
                    chronicTaskTypeSumBean.setIsselect(false);
                    chronicTaskTypeSumBean.setTotalCount(MyApplication.dailyTaskEntity.getTotalCount());
                    chronicTaskTypeSumBean.setTaskTypeName("全部任务");
                    chronicTaskTypeSumBean.setTaskTypeCode("");
                    // The beans come from the shared entity by reference, so the selection flags
                    // set below also change MyApplication's copies.
                    listtask.addAll(MyApplication.dailyTaskEntity.getChronicTaskTypeSum());
                    // Inserted after addAll so that the synthetic entry sits at index 0 and shifts
                    // the real types down by one.
                    listtask.add(0, chronicTaskTypeSumBean);
                    for (int i = 0; i < listtask.size(); i++) {
                        if (status.equals(listtask.get(i).getTaskTypeName())) {
                            listtask.get(i).setIsselect(true);
                        } else {
                            listtask.get(i).setIsselect(false);
                        }
                    }
                }else{
                    DailyTaskEntity.ChronicTaskTypeSumBean chronicTaskTypeSumBean = new DailyTaskEntity.ChronicTaskTypeSumBean();
                    chronicTaskTypeSumBean.setIsselect(true);
                    chronicTaskTypeSumBean.setTotalCount(MyApplication.dailyTaskEntity.getTotalCount());
                    chronicTaskTypeSumBean.setTaskTypeName("全部任务");
                    chronicTaskTypeSumBean.setTaskTypeCode("");
                    for (int i = 0; i < MyApplication.dailyTaskEntity.getChronicTaskTypeSum().size(); i++){
                        MyApplication.dailyTaskEntity.getChronicTaskTypeSum().get(i).setIsselect(false);
                    }
                    listtask.addAll(MyApplication.dailyTaskEntity.getChronicTaskTypeSum());
                    listtask.add(0, chronicTaskTypeSumBean);
                }
            }else{
                DailyTaskEntity.ChronicTaskTypeSumBean chronicTaskTypeSumBean = new DailyTaskEntity.ChronicTaskTypeSumBean();
                chronicTaskTypeSumBean.setIsselect(true);
                chronicTaskTypeSumBean.setTotalCount(0);
                chronicTaskTypeSumBean.setTaskTypeName("全部任务");
                chronicTaskTypeSumBean.setTaskTypeCode("");
                listtask.add(0, chronicTaskTypeSumBean);
            }
        }else {
            DailyTaskEntity.ChronicTaskTypeSumBean chronicTaskTypeSumBean = new DailyTaskEntity.ChronicTaskTypeSumBean();
            chronicTaskTypeSumBean.setIsselect(true);
            chronicTaskTypeSumBean.setTotalCount(0);
            chronicTaskTypeSumBean.setTaskTypeName("全部任务");
            chronicTaskTypeSumBean.setTaskTypeCode("");
            listtask.add(0, chronicTaskTypeSumBean);
        }
        // This null guard skips the refresh when no adapter has been set.
        if (allTaskTitleAdapter!=null) {
            allTaskTitleAdapter.notifyDataSetChanged();
        }
    }
    /**
     * 显示popupWindow
     */
    public void showPopupWindow(View parent) {
        // Skipping this when already showing avoids a second show call on an open popup. Offsets
        // of 0 anchor it directly under the parent's bottom-left corner.
        if (!this.isShowing()) {
            // 以下拉方式显示popupwindow
            this.showAsDropDown(parent, 0, 0);
        }
    }
}
