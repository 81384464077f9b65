/*
 * Shows mark options as rows of two kinds. Type 2 rows show an editable field whose text is passed
 * to the registered OnInputDateListener. All other rows show a count label styled as selected or
 * unselected. The listener is read only when text changes, so it can be set after the adapter is
 * built.
 */
package com.valvotro.newdoctor.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.MarkSelectEntity;

import java.util.List;

public class SignMarkAdapter extends BaseQuickAdapter<MarkSelectEntity, BaseViewHolder> {



    public SignMarkAdapter( List<MarkSelectEntity> data) {
        super(R.layout.mark_sign_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MarkSelectEntity item) {
        // For type 2 the label is removed and the edit field shown. For other types the field is
        // removed and the label shown.
        if(item.getType()==2){
            helper.setGone(R.id.mCityName,true);
            helper.setGone(R.id.et_data,false);
            EditText et_data = helper.getView(R.id.et_data);
            // The watcher added by an earlier bind is kept in the field's tag under R.id.et_data.
            // Removing it first stops a recycled field from holding several watchers that all
            // report input.
            Object oldWatcher = et_data.getTag(R.id.et_data);
            if(oldWatcher instanceof TextWatcher){
                et_data.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if(listener!=null){
                        listener.input(s.toString());
                    }
                    if(TextUtils.isEmpty(s)){
                        et_data.setBackgroundResource(R.drawable.shape_edit_age);
                    }else {
                        et_data.setBackgroundResource(R.drawable.shape_mark_bg_select);
                    }
                }
            };
            // The watcher is attached before setText, so binding a row already sends the item's
            // title to the listener and sets the matching background.
            et_data.addTextChangedListener(watcher);
            et_data.setTag(R.id.et_data, watcher);

            et_data.setText(""+item.getTitle());
        }else{
            helper.setGone(R.id.mCityName,false);
            helper.setGone(R.id.et_data,true);
            TextView mCityName = helper.getView(R.id.mCityName);
            // The title gets a fixed suffix, so a title of "3" shows "3" followed by that suffix.
            mCityName.setText(item.getTitle()+"次");
            LinearLayout container = helper.getView(R.id.container);
            // Selected rows get the selected background and primary-colour text. Unselected rows
            // get the plain background and gray text.
            if(item.isIsselect()){
                container.setBackgroundResource(R.drawable.shape_mark_bg_select);
                mCityName.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.colorPrimary));
            }else {
                container.setBackgroundResource(R.drawable.shape_mark_bg);
                mCityName.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.font_gray_3));
            }

        }


    }


    /**
     * Single receiver for type 2 input. Setting a new one replaces the previous one.
     */
    private OnInputDateListener listener;

    public void addOninputListener(OnInputDateListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the complete current text of a type 2 field after each change.
     */
    public interface OnInputDateListener {
        void input(String input);
    }

}
