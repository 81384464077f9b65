/*
 * Lists the medicine's videos in a dialog 0.9 of the screen width and 0.6 of its height. Tapping a
 * row sends a request to add to that video's view count, starts VideoPlayActivity with the video's
 * url and title as extras, and then calls confirm(). The close icon dismisses the dialog and calls
 * cancel(). The count request runs on its own and does not hold up the player.
 */
package com.valvotro.newdoctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.VideoAdapter;
import com.valvotro.newdoctor.entity.TeyaoDetailEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.ui.VideoPlayActivity;
import com.valvotro.newdoctor.utils.LogUtils;
import com.valvotro.okhttp.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The medicine's videos. Tapping one counts a view on the server and plays it full screen.
 */
public class VideoeDialog {
    private Dialog mDialog;
    private Context mContext;

    public VideoeDialog(Context context) {
        mContext = context;
    }

    public void show(TeyaoDetailEntity entity, final DialogListener listener) {
        try {
            mDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
            View dialogView = View.inflate(mContext, R.layout.dialog_videoe, null);
            mDialog.setContentView(dialogView);
            // A null entity throws here; the catch logs it and no dialog is shown. A null video
            // list just gives an empty list.
            final List<TeyaoDetailEntity.VideosInfosBean> list = new ArrayList<>();
            if (entity.getVideosInfos() != null) {
                list.addAll(entity.getVideosInfos());
            }
            RecyclerView recyclerView = dialogView.findViewById(R.id.rv_video);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            VideoAdapter adapter = new VideoAdapter(list);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> a, View view, int position) {
                    // The position indexes the same list the adapter was built from.
                    TeyaoDetailEntity.VideosInfosBean bean = list.get(position);
                    // The request starts before the player opens, and its answer is not waited
                    // for.
                    addPlayCount(bean.getSpecialMedicationCommonVideoId());
                    Intent intent = new Intent(mContext, VideoPlayActivity.class);
                    intent.putExtra("url", bean.getSrc());
                    intent.putExtra("title", bean.getTitle());
                    mContext.startActivity(intent);
                    // confirm() runs once the player activity has been started.
                    listener.confirm();
                }
            });
            Dialogs.closeThen(dialogView.findViewById(R.id.im_close), mDialog, () -> listener.cancel());
            mDialog.show();
            // Sized after show(), as the window expects; a 1080 by 1920 screen gives 972 by 1152
            // pixels.
            Window dialogWindow = mDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics d = mContext.getResources().getDisplayMetrics();
            lp.width = (int) (d.widthPixels * 0.9);
            lp.height = (int) (d.heightPixels * 0.6);
            dialogWindow.setAttributes(lp);
        } catch (Exception e) {
            LogUtils.e("VideoeDialog  error!!!");
        }
    }

    private void addPlayCount(int videoId) {
        // The request runs on an IO thread and its callback on the main thread. The empty
        // onSuccees means the answer is not used.
        NetServices.Factory.getService().SpecialMedicationCommonVideoRealCountAdd(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<Object>(mContext, false) {
                    @Override
                    protected void onSuccees(BaseEntity<Object> t) throws Exception {
                    }
                });
    }

    public interface DialogListener {
        void confirm();

        void remove(int position);

        void cancel();
    }
}
