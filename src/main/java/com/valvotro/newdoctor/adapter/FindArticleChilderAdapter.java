/*
 * Shows the article rows inside one column: image, title, view count and a ten-character publish
 * time. It hides the divider under the last row.
 */
package com.valvotro.newdoctor.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.FindArticleEntity;
import com.valvotro.newdoctor.utils.GlideUtils;

import java.util.List;

public class FindArticleChilderAdapter extends BaseQuickAdapter<FindArticleEntity.ArticlesBean, BaseViewHolder> {

    private List<FindArticleEntity.ArticlesBean> datalist;
    private Gson mGson;
    private String TAG = "MyDiagnoseImageAdapter";
    private int type = 0;

    public FindArticleChilderAdapter(List<FindArticleEntity.ArticlesBean> datalist) {
        super(R.layout.list_article_item_childer, datalist);
        this.datalist = datalist;
        mGson = new Gson();
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, FindArticleEntity.ArticlesBean item) {
        // The divider is hidden only when the holder's adapter position equals the last index of
        // datalist; for a three-item list, only position 2 loses its line.
        if( helper.getAdapterPosition()==datalist.size()-1){
            helper.setVisible(R.id.line,false);
        }else{
            helper.setVisible(R.id.line,true);
        }
        ImageView imageView=helper.getView(R.id.im_picture);
        String articleTitle=item.getArticleTitle();
        GlideUtils.loadMedicaineCommonmage(item.getImagePath(),imageView);
        // A null or empty title is shown as an empty string.
        helper.setText(R.id.tv_med_name,TextUtils.isEmpty(articleTitle)?"":articleTitle);
        // The inner parentheses evaluate the two counts together first, so numeric counts are
        // summed rather than appended side by side after the label.
        helper.setText(R.id.tv_liulan_count,"浏览"+(item.getViewCounts()+item.getVisitBasic()));
        // A non-empty time shorter than ten characters throws StringIndexOutOfBoundsException.
        // When the time is empty, tv_time is cleared.
        if(!TextUtils.isEmpty(item.getPublishTime())){
            // Only the first ten characters of the publish time are shown.
            helper.setText(R.id.tv_time,item.getPublishTime().substring(0,10));
        }else{
            helper.setText(R.id.tv_time,"");
        }
    }
}
