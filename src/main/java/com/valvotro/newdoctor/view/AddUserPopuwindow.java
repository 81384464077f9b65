/*
 * Shows a full-width drop-down list of patient records and hands the tapped record to a callback
 * before closing. The constructor inflates the layout, copies the given records into its own list
 * and attaches an adapter that reads that same list. Because of this, reFreshData can swap the
 * contents in place and only notify the adapter. Whenever the popup closes, the host activity's
 * window alpha is reset to 1.
 */
package com.valvotro.newdoctor.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.AddUserAdapter;
import com.valvotro.newdoctor.entity.GetPatientInfoByNameOrMobileEntity;

import java.util.ArrayList;
import java.util.List;

public class AddUserPopuwindow extends PopupWindow {
    private static final String TAG = "TaskPopuwindow";
    private View conentView;
    AddUserAdapter allTaskTitleAdapter;
    private Activity context;
    /**
     * Optional: item taps check it for null, so passing null only makes a tap close the window.
     */
    private final onComfirmListener listener;
    /**
     * The popup owns this list and shares it with the adapter. Callers' lists are copied in, so
     * later changes to them show only after reFreshData.
     */
    List<GetPatientInfoByNameOrMobileEntity> listtask = new ArrayList<>();

    public AddUserPopuwindow(Activity context, List<GetPatientInfoByNameOrMobileEntity> listtask, onComfirmListener comfirmListener) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.listener = comfirmListener;
        conentView = inflater.inflate(R.layout.popwinwod_add_user, null);
        setContentView(conentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        update();
        this.setOutsideTouchable(false);
        // A fully transparent background drawable, so the window draws no background of its own.
        this.setBackgroundDrawable(new ColorDrawable(0));
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                // Runs however the popup was closed, so the activity window always returns to full
                // opacity.
                darkenBackground(1f);
            }
        });
        this.listtask.clear();
        this.listtask.addAll(listtask);
        initRecyleview();
        setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void initRecyleview() {
        MaxLimitRecyclerView rlv_numbers = conentView.findViewById(R.id.rlv_numbers);
        allTaskTitleAdapter = new AddUserAdapter(listtask);
        rlv_numbers.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));
        rlv_numbers.setAdapter(allTaskTitleAdapter);
        allTaskTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                allTaskTitleAdapter.notifyDataSetChanged();
                if (listener != null) {
                    // position indexes the same list the adapter shows, so the callback gets
                    // exactly the tapped record.
                    listener.onComfirmClick(listtask.get(position));
                }
                dismissPopupWindow();
            }
        });

    }
    /**
     * 关闭popupWindow
     */
    public void dismissPopupWindow() {
        this.dismiss();
    }
    /**
     * 让popupWindow背景变暗或变亮
     *
     * @param bgAlpha 透明度
     */
    private void darkenBackground(Float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    /**
     * Clears and refills rather than replacing the field, because the adapter holds a reference to
     * this same list object.
     */
    public void reFreshData(List<GetPatientInfoByNameOrMobileEntity> listtask) {
        this.listtask.clear();
        this.listtask.addAll(listtask);
        if (allTaskTitleAdapter != null)
            allTaskTitleAdapter.notifyDataSetChanged();
    }

    public void showPopupWindow(View parent) {
        // Keeps showAsDropDown from being called on a window that is already showing; it is
        // anchored at parent's bottom-left with no offset.
        if (!this.isShowing()) {
            showAsDropDown(parent, 0, 0);
        }
    }

    public interface onComfirmListener {
        //选中的用户
        void onComfirmClick(GetPatientInfoByNameOrMobileEntity selUser);
    }
}
