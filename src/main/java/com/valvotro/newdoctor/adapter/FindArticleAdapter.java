/*
 * Shows article columns, each with a title and a vertical nested list of its articles built by
 * FindArticleChilderAdapter. Tapping an article opens WebViewActivity with type 75 and that
 * article's id as a String under "articalid". A new child adapter and layout manager are created
 * on every bind, so recycled rows never keep the previous column's articles.
 */
package com.valvotro.newdoctor.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.FindArticleEntity;
import com.valvotro.newdoctor.ui.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class FindArticleAdapter extends BaseQuickAdapter<FindArticleEntity, BaseViewHolder> {

    private List<FindArticleEntity> datalist;
    private Gson mGson;
    private String TAG = "MyDiagnoseImageAdapter";
    private int type = 0;

    public FindArticleAdapter(List<FindArticleEntity> datalist) {
        super(R.layout.list_article_item, datalist);
        this.datalist = datalist;
        mGson = new Gson();
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, FindArticleEntity item) {
        helper.setText(R.id.tv_title,item.getArticleColumnName());
         RecyclerView recyclerView=helper.getView(R.id.recyleview);
        // A fresh list is built for each bind. The click listener below captures it, so the
        // position it receives indexes this column's articles. getArticles must not return null,
        // because addAll would throw.
        List<FindArticleEntity.ArticlesBean> spcAdviceList = new ArrayList<>();
        spcAdviceList.clear();
        spcAdviceList.addAll(item.getArticles());
        FindArticleChilderAdapter findArticleChilderAdapter=new FindArticleChilderAdapter(spcAdviceList);
        // The layout manager uses the application context; the launched Intent uses the adapter's
        // getContext instead.
        recyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));
        recyclerView.setAdapter(findArticleChilderAdapter);
        findArticleChilderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent=new Intent(getContext(),WebViewActivity.class);
                intent.putExtra("type",75);
                // The article id is turned into a String by appending it to an empty string before
                // it is put in the extra.
                intent.putExtra("articalid",""+spcAdviceList.get(position).getArticleId());
                getContext().startActivity(intent);
            }
        });
    }
}
