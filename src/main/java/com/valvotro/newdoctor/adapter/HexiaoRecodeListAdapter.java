/*
 * Binds daily write-off groups into hexiaolist_item. Each row shows the date, or the fixed "today"
 * label when it matches the current day, and a total count. A nested vertical list for the group's
 * records uses HexiaoRecodeListChildAdapter. isToday and date2TimeStamp are static date helpers
 * built on the "yyyy-MM-dd" pattern.
 */
package com.valvotro.newdoctor.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.HexiaoYouhuiquanEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HexiaoRecodeListAdapter extends BaseQuickAdapter<HexiaoYouhuiquanEntity.DataBean, BaseViewHolder> {


    List<HexiaoYouhuiquanEntity.DataBean> mPaintList;

    public HexiaoRecodeListAdapter(@Nullable List<HexiaoYouhuiquanEntity.DataBean> data) {
        super(R.layout.hexiaolist_item, data);
        this.mPaintList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, HexiaoYouhuiquanEntity.DataBean item) {

        // The used date is made a string first. A null date becomes "null", which never equals
        // today's formatted date.
        if (isToday(item.getUsedDate() + "")) {
            helper.setText(R.id.tv_time, "今天");
        } else {
            helper.setText(R.id.tv_time, item.getUsedDate() + "");
        }
        helper.setText(R.id.tv_total, "共计核销" + item.getUsedCount() + "笔");

        RecyclerView recyclerView = helper.getView(R.id.recyleview);
        // A new child adapter and layout manager are built on every bind. The nested list always
        // reflects the bound item's records.
        HexiaoRecodeListChildAdapter hexiaoRecodeListChildAdapter = new HexiaoRecodeListChildAdapter(item.getOrgCouponUsedRecords());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(hexiaoRecodeListChildAdapter);
    }


    /**
     * Parses a "yyyy-MM-dd" string in the default time zone and returns whole seconds since the
     * epoch. Any parse failure is printed and yields 0. Not called from this class.
     */
    public static Long date2TimeStamp(String date) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.parse(date).getTime() / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0L;
    }


    /**
     * Formats the current time in the default time zone as "yyyy-MM-dd" and compares by exact
     * string equality. A value with a time part or a different pattern never counts as today.
     */
    public static boolean isToday(String birthday) {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        java.util.Date date = new Date(System.currentTimeMillis());
        String stringtime = formatter.format(date);
        if (birthday.equals(stringtime)) {
            return true;// 今天
        }
        return false;
    }
}
