/*
 * Renders the medication-class list. Each MedicineStoreeListEntity shows its class name. Its
 * iselect flag switches bold type, text color, the tv_select marker and the row background.
 */
package com.valvotro.newdoctor.adapter;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.MedicineStoreeListEntity;

import java.util.List;

public class MedicineAdviceListAdapter extends BaseQuickAdapter<MedicineStoreeListEntity, BaseViewHolder> {
    public MedicineAdviceListAdapter(List<MedicineStoreeListEntity> data) {
        super(R.layout.list_alldisease_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicineStoreeListEntity item) {
        TextView mCityName = helper.getView(R.id.tv_diseasename);
        mCityName.setText(item.getMedicationClassName() + "");
        LinearLayout container = helper.getView(R.id.container);
        if (item.isIselect()) {
            // The typeface is set on the TextPaint directly, and both branches set it. A recycled
            // row that was bold therefore returns to DEFAULT.
            TextPaint tapr = mCityName.getPaint();
            tapr.setTypeface(Typeface.DEFAULT_BOLD);
            // Selected rows use colorPrimary. The other branch uses font_gray_4.
            mCityName.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));

        } else {
            TextPaint tapr = mCityName.getPaint();
            tapr.setTypeface(Typeface.DEFAULT);
            mCityName.setTextColor(ContextCompat.getColor(getContext(), R.color.font_gray_4));
        }
        // Second check on the same flag. Selected rows show tv_select (setGone false) on white.
        // Others hide it on disease_unselect.
        if (item.isIselect()) {
            helper.setGone(R.id.tv_select, false);
            container.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        } else {
            helper.setGone(R.id.tv_select, true);
            container.setBackgroundColor(getContext().getResources().getColor(R.color.disease_unselect));
        }
    }
}
