/*
 * Displays each string from the list as the text of the alpha view in letter_item.
 */
package com.valvotro.newdoctor.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;

import java.util.List;

public class LetterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LetterAdapter(List<String> data) {
        super(R.layout.letter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView title=helper.getView(R.id.alpha);
        // Appending "" turns a null entry into the text "null".
        title.setText(item+"");
    }
}
