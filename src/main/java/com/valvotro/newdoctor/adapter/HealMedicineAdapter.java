/*
 * Binds health popular-science articles into heal_medicine_item. Each row shows a full-path
 * picture, a title, view and relay counts, a creation date and a divider that is hidden on the
 * last row. The last-row test reads the list passed to the constructor, so that list has to stay
 * the one the adapter shows.
 */
package com.valvotro.newdoctor.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.JiankangKePuEntity;
import com.valvotro.newdoctor.utils.GlideUtils;

import java.util.List;

public class HealMedicineAdapter extends BaseQuickAdapter<JiankangKePuEntity.DataBean.ReturnDataBean, BaseViewHolder> {
    private List<JiankangKePuEntity.DataBean.ReturnDataBean> datalist;
    private String TAG = "MyDiagnoseImageAdapter";
    private Gson mGson;
    private int type = 0;

    public HealMedicineAdapter(List<JiankangKePuEntity.DataBean.ReturnDataBean> datalist) {
        super(R.layout.heal_medicine_item, datalist);
        this.datalist = datalist;
        mGson = new Gson();
        this.type = type;
    }

    @Override
    protected void convert(final BaseViewHolder helper, JiankangKePuEntity.DataBean.ReturnDataBean item) {
        // The position is compared with the size of the stored constructor list, not getData().
        // Both branches set visibility so recycled holders are reset.
        if (helper.getAdapterPosition() == datalist.size() - 1) {
            helper.setVisible(R.id.line, false);
        } else {
            helper.setVisible(R.id.line, true);
        }

        ImageView imageView = helper.getView(R.id.im_picture);
        String articleTitle = item.getArticleTitle();
        String path = item.getImagePathFull();
        // Loads getImagePathFull rather than a relative path into im_picture on every bind.
        GlideUtils.loadMedicaineCommonmage(path, imageView);
        helper.setText(R.id.tv_med_name, TextUtils.isEmpty(articleTitle) ? "" : articleTitle);
        // The parenthesised expression is evaluated before being joined to the label.
        helper.setText(R.id.tv_liulan_count, "浏览" + (item.getViewCounts() + item.getVisitBasic()));
        // The relay count is appended as is after its label.
        helper.setText(R.id.tv_zhuanfa_count, "转发" + item.getRelayCounts());
        if (!TextUtils.isEmpty(item.getCreateTime())) {
            // Shows only the leading "yyyy-MM-dd" part. An empty create time clears tv_time.
            helper.setText(R.id.tv_time, item.getCreateTime().substring(0, 10));
        } else {
            helper.setText(R.id.tv_time, "");
        }

    }

}
