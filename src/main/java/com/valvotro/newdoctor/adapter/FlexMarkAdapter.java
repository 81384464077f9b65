/*
 * Binds tag library items into mark_item as selectable chips. The item's isIsselect flag chooses
 * between a selected and a plain background and text colour. Colours are resolved through the
 * application context, not the view's own context.
 */
package com.valvotro.newdoctor.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.okhttp.entity.TagEneity;

import java.util.List;

public class FlexMarkAdapter extends BaseQuickAdapter<TagEneity.TagLibrarysBean.TagLibraryItemsBean, BaseViewHolder> {


    public FlexMarkAdapter(@Nullable List<TagEneity.TagLibrarysBean.TagLibraryItemsBean> data) {
        super(R.layout.mark_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagEneity.TagLibrarysBean.TagLibraryItemsBean item) {
        TextView view = helper.getView(R.id.mCityName);
        // A null tag name is shown as "null" because of the string concatenation.
        view.setText(""+item.getTagLibraryItemName());
        LinearLayout linearLayout = helper.getView(R.id.container);
        // Both branches set the background and the text colour. Without either one, a recycled
        // holder would keep the look of the row it showed before.
        if (item.isIsselect()) {
            linearLayout.setBackgroundResource(R.drawable.shape_mark_bg_select);
            view.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.colorPrimary));
        } else {
            linearLayout.setBackgroundResource(R.drawable.shape_mark_bg);
            view.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.font_gray_3));
        }
    }
}
