/*
 * Shows medication classes in the same list_alldisease_item layout as the disease type list,
 * styling each row from its isselect flag. Selected rows get bold primary text, a white background
 * and the tv_select marker, while the others get normal gray text, the unselected background and
 * no marker. The selection lives on the items, so the caller changes the flags and refreshes the
 * adapter.
 */
package com.valvotro.newdoctor.adapter;

import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.TeyaoListEntity;

import java.util.List;

public class AllTeyaoListAdapter extends BaseQuickAdapter<TeyaoListEntity, BaseViewHolder> {

    public AllTeyaoListAdapter(List<TeyaoListEntity> data) {
        super(R.layout.list_alldisease_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TeyaoListEntity item) {
        TextView text = holder.getView(R.id.tv_diseasename);
        text.setText(item.getMedicationClassName() + "");

        LinearLayout linearLayout = holder.getView(R.id.container);
        // Typeface and color are set in both branches so a recycled row does not keep bold text
        // from an earlier selected class.
        if (item.isIsselect()){
            text.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
            text.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        }else {
            text.getPaint().setTypeface(Typeface.DEFAULT);
            text.setTextColor(ContextCompat.getColor(getContext(), R.color.font_gray_4));
        }

        if (item.isIsselect()) {
            holder.setGone(R.id.tv_select, false);
            linearLayout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        } else {
            holder.setGone(R.id.tv_select, true);
            linearLayout.setBackgroundColor(getContext().getResources().getColor(R.color.disease_unselect));
        }

    }}
