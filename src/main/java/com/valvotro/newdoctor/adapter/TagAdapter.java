/*
 * Binds tag groups: each row shows the group's name above a nested list of its tags, laid out in
 * wrapped rows and drawn by FlexMarkAdapter. Tapping a tag flips the selection flag on the tag
 * bean itself, so the selection lives in the data list given to the constructor and can be read
 * back from there. A group whose tag list is null or empty hides both the title and the nested
 * list.
 */
package com.valvotro.newdoctor.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.valvotro.newdoctor.R;
import com.valvotro.okhttp.entity.TagEneity;

import java.util.List;

public class TagAdapter extends BaseQuickAdapter<TagEneity.TagLibrarysBean, BaseViewHolder> {
    private int type = 0;

    private List<TagEneity.TagLibrarysBean> datalist;
    private Gson mGson;


    private String TAG = "MyDiagnoseImageAdapter";

    public TagAdapter(List<TagEneity.TagLibrarysBean> data) {
        super(R.layout.tag_item, data);
        this.datalist = data;
        mGson = new Gson();
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, TagEneity.TagLibrarysBean item) {
        List<TagEneity.TagLibrarysBean.TagLibraryItemsBean> strlist = item.getTagLibraryItems();
        if (strlist != null) {
            if (strlist.size() == 0) {
                helper.setVisible(R.id.tv_title, false);
                helper.setVisible(R.id.address, false);
            } else {
                helper.setVisible(R.id.tv_title, true);
                helper.setVisible(R.id.address, true);
                // Prefixing an empty string turns the name into text; a null name shows as the
                // word null.
                helper.setText(R.id.tv_title, "" + item.getTagLibraryName());

            // The nested list gets a fresh layout manager and adapter on every bind, so a reused
            // row never keeps the previous group's tags.
            RecyclerView recycl_flex = (RecyclerView) helper.getView(R.id.address);
            recycl_flex.setLayoutManager(new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP) {
                @Override

                public boolean canScrollVertically() {
                    return false;
                }
            });
            FlexMarkAdapter mFlexCityAdapter = new FlexMarkAdapter(strlist);
            recycl_flex.setAdapter(mFlexCityAdapter);
            mFlexCityAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Toggles the tapped tag, then refreshes the whole nested list so
                    // FlexMarkAdapter redraws it in its new state.
                    item.getTagLibraryItems().get(position).setIsselect(!item.getTagLibraryItems().get(position).isIsselect());
                    mFlexCityAdapter.notifyDataSetChanged();
                }
            });
            }
        } else {
            helper.setVisible(R.id.tv_title, false);
            helper.setVisible(R.id.address, false);
        }
    }


}
