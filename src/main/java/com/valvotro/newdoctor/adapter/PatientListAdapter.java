/*
 * Binds one row per patient for choosing recipients, with row and avatar taps reported through
 * OnItemClickListener. setDatalist supplies the list and each bind reads it at the given position.
 * A row shows a letter header only when its first name letter differs from the row above, so the
 * list must already be sorted by nameLetter for each letter to get one header. The tick always
 * shows, set from the item's isIselect flag, so a caller that flips that flag must notify the
 * adapter before the row redraws.
 */
package com.valvotro.newdoctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.PatientTagListEntity;
import com.valvotro.newdoctor.utils.GlideUtils;
import com.valvotro.newdoctor.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Patient rows to pick from when sending content, bound like the patient list's rows: a letter
 * header where the name letter changes, the tick of the row's selection, avatar, name, sex, age,
 * phone, disease label, sign-ins, member and source marks and WeChat status. A tap on a row goes to onItemClick, a tap on the avatar to onItemchildClick.
 */
public class PatientListAdapter extends RecyclerView.Adapter<PatientListAdapter.ViewHolder> {
    /**
     * Used for inflating rows and resolving colours; held for the adapter's life.
     */
    private Context mContext;
    /**
     * Starts empty so getItemCount is 0 before any data; setDatalist may replace it with null,
     * which getItemCount also treats as 0.
     */
    private List<PatientTagListEntity.ReturnDataBean> mDatalist = new ArrayList<>();
    /**
     * Read when a tap happens, not at bind time, so a listener set after binding still receives
     * taps.
     */
    private OnItemClickListener mListener;

    public PatientListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Shows this list; the adapter keeps the caller's instance, so later changes to it show after
     * a notify.
     */
    public void setDatalist(List<PatientTagListEntity.ReturnDataBean> datalist) {
        mDatalist = datalist;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.patient_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // The header rule compares first letters only: previous "Li" and current "Liu" both give
        // "L", so the header is hidden; a following "Wang" gives "W" and shows it.
        PatientTagListEntity.ReturnDataBean item = mDatalist.get(position);
        String letter = firstLetter(item.getNameLetter());
        String previous = position > 0 ? firstLetter(mDatalist.get(position - 1).getNameLetter()) : null;
        // Position 0 always gets a header; rows with an empty or null nameLetter share "" and are
        // grouped under one "#" header.
        if (position == 0 || !TextUtils.equals(letter, previous)) {
            holder.alpha.setVisibility(View.VISIBLE);
            holder.alpha.setText(TextUtils.isEmpty(letter) ? "#" : letter);
        } else {
            holder.alpha.setVisibility(View.GONE);
        }
        // Tick shown on every row in this adapter; the image depends only on isIselect.
        holder.imageSelect.setVisibility(View.VISIBLE);
        holder.imageSelect.setImageResource(item.isIselect() ? R.drawable.icon_xuanze : R.drawable.icon_weixuanze);
        holder.patientName.setText(TextUtils.isEmpty(item.getPatientName()) ? "未知姓名" : item.getPatientName());
        int sex = item.getPatientSex();
        // Sex codes: 1 gives 男, 2 gives 女, any other value 未知; the same code is passed to the
        // avatar loader below.
        holder.sex.setText(sex == 1 ? "男" : sex == 2 ? "女" : "未知");
        holder.age.setText(TextUtils.isEmpty(item.getAge()) ? "" : item.getAge());
        holder.mobile.setText(TextUtils.isEmpty(item.getMobile()) ? "" : item.getMobile());
        holder.diseaseLabel.setText(TextUtils.isEmpty(item.getPatientDisGroupName()) ? "暂无标签" : item.getPatientDisGroupName());
        // Only 0 counts as not following; every other value shows the followed style, so text,
        // colour and background are all set in both branches to undo a recycled row's state.
        if (item.getIsAttentWeChat() == 0) {
            holder.guanzhu.setText("未关注");
            holder.guanzhu.setTextColor(ContextCompat.getColor(mContext, R.color.font_gray_4));
            holder.guanzhu.setBackgroundResource(R.drawable.shape_weiguanzhu);
        } else {
            holder.guanzhu.setText("已关注");
            holder.guanzhu.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            holder.guanzhu.setBackgroundResource(R.drawable.shape_yiguanzhu);
        }
        // Sign-in count shown as text, e.g. 3 gives "签到3次".
        holder.dengjiTime.setText("签到" + item.getRegisterNum() + "次");
        if (item.getMemberTag() == 1) {
            holder.imagetype.setImageResource(R.drawable.wechatpay);
            holder.imagetype.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the mark's space so the row layout stays the same, unlike the source
            // mark below, which is removed with GONE unless source is 1.
            holder.imagetype.setVisibility(View.INVISIBLE);
        }
        holder.from.setVisibility(item.getSource() == 1 ? View.VISIBLE : View.GONE);
        GlideUtils.loadPatientImage(item.getPicturePath(), holder.avatar, sex);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // getAdapterPosition is read at tap time so it matches the row's current
                    // place; it can be RecyclerView.NO_POSITION while the row is being removed.
                    mListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemchildClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Returns "" for null or empty input, so the header logic never calls substring on an empty
     * string.
     */
    private static String firstLetter(String nameLetter) {
        return TextUtils.isEmpty(nameLetter) ? "" : nameLetter.substring(0, 1);
    }

    @Override
    public int getItemCount() {
        return mDatalist == null ? 0 : mDatalist.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemchildClick(View view, int position);
    }

    /**
     * Looks each child view up once per holder so binding does no findViewById calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView alpha;
        ImageView imageSelect;
        CircleImageView avatar;
        TextView patientName;
        TextView sex;
        TextView age;
        TextView mobile;
        TextView diseaseLabel;
        TextView guanzhu;
        TextView dengjiTime;
        ImageView imagetype;
        TextView from;

        ViewHolder(View itemView) {
            super(itemView);
            alpha = itemView.findViewById(R.id.alpha);
            imageSelect = itemView.findViewById(R.id.imageSelect);
            avatar = itemView.findViewById(R.id.avatar);
            patientName = itemView.findViewById(R.id.patient_name);
            sex = itemView.findViewById(R.id.sex);
            age = itemView.findViewById(R.id.age);
            mobile = itemView.findViewById(R.id.tv_mobile_phone);
            diseaseLabel = itemView.findViewById(R.id.tv_diseaselabel);
            guanzhu = itemView.findViewById(R.id.tv_guanzhu);
            dengjiTime = itemView.findViewById(R.id.tv_dengji_time);
            imagetype = itemView.findViewById(R.id.imagetype);
            from = itemView.findViewById(R.id.tv_from);
        }
    }
}
