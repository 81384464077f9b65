package com.valvotro.newdoctor.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.FixFindArticleEntity;
import com.valvotro.newdoctor.utils.GlideUtils;

import java.util.List;

/**
 * Binds article rows into list_article_item_childer. The constructor's list is also kept in
 * datalist; convert uses the adapter's data to tell which row is last.
 */
public class FixArticleAdapter extends BaseQuickAdapter<FixFindArticleEntity.ArticlesBean, BaseViewHolder> {
    private List<FixFindArticleEntity.ArticlesBean> datalist;
    private String TAG = "MyDiagnoseImageAdapter";
    private Gson mGson;
    private int type = 0;

    public FixArticleAdapter(@Nullable List<FixFindArticleEntity.ArticlesBean> datalist) {
        super(R.layout.list_article_item_childer, datalist);
        this.datalist = datalist;
        mGson = new Gson();
        this.type = type;
    }

    @Override
    protected void convert(final BaseViewHolder helper, FixFindArticleEntity.ArticlesBean item) {
        // Only the row at the last index of the adapter's data hides its divider. Both branches set
        // visibility because a recycled holder keeps whatever the previous row set.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setVisible(R.id.line, false);
        } else {
            helper.setVisible(R.id.line, true);
        }

        ImageView imageView = helper.getView(R.id.im_picture);
        String articleTitle = item.getArticleTitle();
        String path = item.getImagePath();
        GlideUtils.loadMedicaineCommonmage(path, imageView);
        helper.setText(R.id.tv_med_name, TextUtils.isEmpty(articleTitle) ? "" : articleTitle);
        // The shown count is view count plus base count, e.g. 120 + 30 shows "浏览150".
        helper.setText(R.id.tv_liulan_count, "浏览" + (item.getViewCounts() + item.getVisitBasic()));
        if (!TextUtils.isEmpty(item.getPublishTime())) {
            // Keeps the first ten characters, the "yyyy-MM-dd" part. An empty publish time clears
            // tv_time.
            helper.setText(R.id.tv_time, item.getPublishTime().substring(0, 10));
        } else {
            helper.setText(R.id.tv_time, "");
        }
    }

}
