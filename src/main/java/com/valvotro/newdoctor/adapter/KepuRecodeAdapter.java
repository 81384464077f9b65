package com.valvotro.newdoctor.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.KepuRecodeEntity;
import com.valvotro.newdoctor.utils.GlideUtils;

import java.util.List;

/**
 * Row for a popular-science article: title, publish date, read count and icon.
 */
public class KepuRecodeAdapter extends BaseQuickAdapter<KepuRecodeEntity, BaseViewHolder> {

    List<KepuRecodeEntity> mPaintList;

    public KepuRecodeAdapter(List<KepuRecodeEntity> mPaintList) {
        super(R.layout.item_kepu, mPaintList);
        this.mPaintList = mPaintList;
    }

    @Override
    protected void convert(BaseViewHolder helper, KepuRecodeEntity item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_read = helper.getView(R.id.tv_read);
        tv_title.setText(item.getTitle());
        // Only the first 11 characters of the publish time are kept. A 19-character timestamp
        // keeps its first 11, and a non-empty string shorter than 11 throws. An empty or null time
        // clears tv_time.
        if (!TextUtils.isEmpty(item.getPublishTime())) {
            tv_time.setText(item.getPublishTime().substring(0, 11));
        } else {
            tv_time.setText("");
        }
        tv_read.setText(item.getReadCount() + "次阅读");

        ImageView imageView = helper.getView(R.id.im_icon);
        GlideUtils.loadCommonmage(item.getMasterMapFull(), imageView);
    }
}
