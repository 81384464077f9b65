/*
 * Binds each coupon to a card with an expandable usage description, the coupon name, its
 * denomination, validity text, spending threshold and taken, used and remaining counts. The isShow
 * flag on each bean controls whether the description is open and which arrow shows. Amounts pass
 * through strs, which cuts trailing decimal zeros and turns empty values into "0".
 */
package com.valvotro.newdoctor.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.YouhuiquanEntity;

import java.util.List;

public class YouhuiquanListAdapter extends BaseQuickAdapter<YouhuiquanEntity.DataBean, BaseViewHolder> {
    List<YouhuiquanEntity.DataBean> mPaintList;

    public YouhuiquanListAdapter(List<YouhuiquanEntity.DataBean> mPaintList) {
        super(R.layout.youhuiquan_item, mPaintList);
        this.mPaintList = mPaintList;

    }

    @Override
    protected void convert(BaseViewHolder holder, YouhuiquanEntity.DataBean uniBeans) {
        ImageView imShow = holder.getView(R.id.im_show);
        // When isShow is true the description is shown and the arrow points up; setGone with true
        // hides it.
        if (uniBeans.isShow()) {
            holder.setGone(R.id.tv_desc, false);
            imShow.setImageResource(R.drawable.icon_paixu_up);
        } else {
            holder.setGone(R.id.tv_desc, true);
            imShow.setImageResource(R.drawable.icon_paixu_down);
        }

        holder.setText(R.id.tv_type, uniBeans.getOrgCouponName() + "");
        holder.setText(R.id.tv_account, strs(uniBeans.getDenomination()));
        // With no end time, validity is relative: takedDay 0 means it starts at once, otherwise,
        // e.g. takedDay 3 and effectiveDay 30, it gives "领券后3天生效，有效期30天".
        if (TextUtils.isEmpty(uniBeans.getEndTime())) {//无固定日期
            if (uniBeans.getTakedDay() == 0) {
                holder.setText(R.id.tv_endtime, "领券后立即生效，有效期" + uniBeans.getEffectiveDay() + "天");
            } else {
                holder.setText(R.id.tv_endtime, "领券后" + uniBeans.getTakedDay() + "天生效，有效期" + uniBeans.getEffectiveDay() + "天");

            }
        } else {
            holder.setText(R.id.tv_endtime, uniBeans.getEndTime() + "到期");
        }
        holder.setText(R.id.tv_desc, uniBeans.getUseDesc() + "");
        // Because strs normalises first, "0", "0.00", empty and null thresholds all count as no
        // threshold.
        if (strs(uniBeans.getOrderAmountCanUse()).equals("0")) {
            holder.setText(R.id.tv_keyong, "(无门槛)");
        } else {
            holder.setText(R.id.tv_keyong, "(满" + strs(uniBeans.getOrderAmountCanUse()) + "元可用)");
        }
        // Remaining is getCouponQuantity minus getTakedTotalNum, e.g. 100 issued and 40 taken show
        // 60; the used count does not change it.
        holder.setText(R.id.tv_endcound, "已领:" + uniBeans.getTakedTotalNum() + "张丨已使用:" + uniBeans.getUsedTotalNum() + "张丨剩余：" + (uniBeans.getCouponQuantity() - uniBeans.getTakedTotalNum()) + "张");

    }


    /**
     * Null or empty gives "0". Only strings with a dot after the first character are trimmed, e.g.
     * "12.50" becomes "12.5" and "20.00" becomes "20." and then "20". "100" and ".5" come back
     * unchanged.
     */
    private static String strs(String amount) {
        if (!TextUtils.isEmpty(amount)) {

            if (amount.indexOf(".") > 0) {
                //正则表达
                amount = amount.replaceAll("0+?$", "");//去掉后面无用的零
                amount = amount.replaceAll("[.]$", "");//如小数点后面全是零则去掉小数点
                return amount;
            }
            return amount;
        } else {
            return "0";
        }

    }
}
