/*
 * Feeds banner images from FindImageBannerEntity items, loading each getImagePath into an
 * ImageHolder built from the image layout. updateData replaces the banner's items and redraws
 * them.
 */
package com.valvotro.newdoctor.adapter;

import android.view.ViewGroup;

import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.FindImageBannerEntity;
import com.valvotro.newdoctor.utils.GlideUtils;
import com.valvotro.newdoctor.viewHolder.ImageHolder;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class FindImageAdapter extends BannerAdapter<FindImageBannerEntity, ImageHolder> {

    public FindImageAdapter(List<FindImageBannerEntity> mDatas) {
        super(mDatas);
    }

    //更新数据
    public void updateData(List<FindImageBannerEntity> data) {
        // Clearing comes before copying, so passing mDatas itself leaves the banner empty. A null
        // data list throws after the old items are already removed.
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }


    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {

        return new ImageHolder(BannerUtils.getView(parent, R.layout.image));
    }

    @Override
    public void onBindView(ImageHolder holder, FindImageBannerEntity data, int position, int size) {
        GlideUtils.loadCommonmage(data.getImagePath(),   holder.imageView);
    }
}
