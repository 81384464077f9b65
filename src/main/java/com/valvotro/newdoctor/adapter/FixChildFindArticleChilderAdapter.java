/*
 * Binds article rows into list_article_item_childer. Each row gets a Glide-loaded picture, a
 * title, a view-count label, a publish date and a divider line. The list given to the constructor
 * is kept in datalist, and convert reads that list's size to decide which row is the last one.
 */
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
 * Takes the same entity type and layout as FixArticleAdapter. The difference is that the last-row
 * check uses the stored datalist instead of getData().
 */
public class FixChildFindArticleChilderAdapter extends BaseQuickAdapter<FixFindArticleEntity.ArticlesBean, BaseViewHolder> {
    private List<FixFindArticleEntity.ArticlesBean> datalist;
    private String TAG = "MyDiagnoseImageAdapter";
    private Gson mGson;
    private int type = 0;

    public FixChildFindArticleChilderAdapter(@Nullable List<FixFindArticleEntity.ArticlesBean> datalist) {
        super(R.layout.list_article_item_childer, datalist);
        this.datalist = datalist;
        mGson = new Gson();
        this.type = type;
    }

    @Override
    protected void convert(final BaseViewHolder helper, FixFindArticleEntity.ArticlesBean item) {
        // Compares against the size of the list passed in at construction. The divider therefore
        // follows that list, not whatever data the adapter holds later. Both branches set
        // visibility because a recycled holder keeps the previous row's setting.
        if (helper.getAdapterPosition() == datalist.size() - 1) {
            helper.setVisible(R.id.line, false);
        } else {
            helper.setVisible(R.id.line, true);
        }

        ImageView imageView = helper.getView(R.id.im_picture);
        String articleTitle = item.getArticleTitle();
        String path = item.getImagePath();
        GlideUtils.loadMedicaineCommonmage(path, imageView);
        helper.setText(R.id.tv_med_name, TextUtils.isEmpty(articleTitle) ? "" : articleTitle);
        helper.setText(R.id.tv_liulan_count, "浏览" + (item.getViewCounts() + item.getVisitBasic()));
        if (!TextUtils.isEmpty(item.getPublishTime())) {
            // The first ten characters of a non-empty publish time are shown. An empty value
            // clears tv_time so a recycled row does not show an old date.
            helper.setText(R.id.tv_time, item.getPublishTime().substring(0, 10));
        } else {
            helper.setText(R.id.tv_time, "");
        }
    }

}
