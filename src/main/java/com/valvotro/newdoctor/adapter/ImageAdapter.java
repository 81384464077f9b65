/*
 * Banner adapter that shows one advertisement image per page, loaded from each bean's
 * getMasterMap() through GlideUtils.
 */
package com.valvotro.newdoctor.adapter;

import android.view.ViewGroup;

import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.utils.GlideUtils;
import com.valvotro.newdoctor.viewHolder.ImageHolder;
import com.valvotro.okhttp.entity.ADentity;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public  class ImageAdapter extends BannerAdapter<ADentity.BannerADsBean, ImageHolder> {

    public ImageAdapter(List<ADentity.BannerADsBean> datas) {
        super(datas);
    }

    /**
     * Replaces the banner contents in place. It clears mDatas, copies in the new items, then
     * notifies so every page rebinds. A null argument throws from addAll after the clear has
     * already emptied the list.
     */
    public void updateData(List<ADentity.BannerADsBean> data) {
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(BannerUtils.getView(parent, R.layout.image));
    }

    @Override
    public void onBindView(ImageHolder holder, ADentity.BannerADsBean data, int position, int size) {
        GlideUtils.loadCommonmage(data.getMasterMap(), holder.imageView);
    }

}
