/*
 * Shows disease types as a selectable list in which each item's isSelect flag decides how its row
 * looks. A selected row gets bold primary-colored text, a white background and a visible tv_select
 * marker, and an unselected row gets normal gray text, the unselected background and no marker.
 * The adapter only reads the flag, so the caller changes isSelect and refreshes the adapter to
 * move the selection.
 */
package com.valvotro.newdoctor.adapter;

import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.GetClerkDiseaseTypesEntity;

import java.util.List;

public class AllDiseaseTypeAdapter extends BaseQuickAdapter<GetClerkDiseaseTypesEntity, BaseViewHolder> {

    public AllDiseaseTypeAdapter(List<GetClerkDiseaseTypesEntity> data) {
        super(R.layout.list_alldisease_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetClerkDiseaseTypesEntity item) {
        TextView text = holder.getView(R.id.tv_diseasename);
        text.setText(item.getDiseaseTypeName() + "");

        // Both branches set typeface and color, since a recycled row would otherwise keep the bold
        // style of an earlier selected item.
        if (item.isSelect) {
            text.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
            text.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else {
            text.getPaint().setTypeface(Typeface.DEFAULT);
            text.setTextColor(ContextCompat.getColor(getContext(), R.color.font_gray_4));
        }

        LinearLayout linearLayout = holder.getView(R.id.container);
        if (item.isSelect) {
            // setGone with false shows the marker, and with true removes it from the layout.
            holder.setGone(R.id.tv_select, false);
            linearLayout.setBackgroundColor(getContext().getResources().getColor(R.color.white));


        } else {
            holder.setGone(R.id.tv_select, true);
            linearLayout.setBackgroundColor(getContext().getResources().getColor(R.color.disease_unselect));

        }
    }
}
