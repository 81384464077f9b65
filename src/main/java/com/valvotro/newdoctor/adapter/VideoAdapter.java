/*
 * Binds each video entry of a product detail to a card with a cover image, a title and a watch
 * count. Each bind reads the current bean fields, so the adapter keeps no state of its own.
 */
package com.valvotro.newdoctor.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.TeyaoDetailEntity;
import com.valvotro.newdoctor.utils.GlideUtils;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<TeyaoDetailEntity.VideosInfosBean, BaseViewHolder> {
    List<TeyaoDetailEntity.VideosInfosBean> mPaintList;

    public VideoAdapter(List<TeyaoDetailEntity.VideosInfosBean> mPaintList) {
        super(R.layout.video_item, mPaintList);
        this.mPaintList = mPaintList;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeyaoDetailEntity.VideosInfosBean item) {
        ImageView imVideo = helper.getView(R.id.im_video);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_watch_count = helper.getView(R.id.tv_watch_count);
        GlideUtils.loadCommonmage(item.getPicSrc(), imVideo);
        // Appending "" makes the title a String before it is set.
        tv_title.setText(item.getTitle() + "");
        // The shown count combines getRealCount and getInitCount and then adds the "次观看" suffix.
        tv_watch_count.setText((item.getRealCount() + item.getInitCount()) + "次观看");

    }
}
