/*
 * Binds recommended goods to rows showing name, specification, activity price, a settlement line,
 * a share earning and a picture. The settlement line depends on two codes: settlementMethod 1
 * gives offline settlement and any other value online, while settlementType picks how the
 * commission is written. Any exception thrown while binding is caught, so a row can then stay only
 * partly filled.
 */
package com.valvotro.newdoctor.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.AdviceGoodEntity;
import com.valvotro.newdoctor.utils.GlideUtils;

import java.util.List;

public class AdviceAdapter extends BaseQuickAdapter<AdviceGoodEntity.DataBean, BaseViewHolder> {

    List<AdviceGoodEntity.DataBean> mPaintList;

    public AdviceAdapter(@Nullable List<AdviceGoodEntity.DataBean> data) {
        super(R.layout.advice_good_item, data);
        mPaintList = data;

    }

    @Override
    protected void convert(BaseViewHolder holder, AdviceGoodEntity.DataBean item) {
        try {
            holder.setText(R.id.tv_good_name, item.getName() + "");
            holder.setText(R.id.tv_sepction, item.getSpecification() + "");

            holder.setText(R.id.tv_price, item.getActivityPrice() + "");
            // Type 0 always shows a commission of 0, whatever settlementValue holds.
            if (item.getSettlementType() == 0) {
                if (item.getSettlementMethod() == 1) {
                    holder.setText(R.id.tv_bilie, "线下结算 | " + "佣金￥" + 0);

                } else {
                    holder.setText(R.id.tv_bilie, "线上结算 | " + "佣金￥" + 0);

                }
                // All three branches set the same share text from settlementAmountPer, e.g. 2.5
                // shows as 分享赚 2.5元.
                holder.setText(R.id.tv_share, "分享赚 " + item.getSettlementAmountPer() + "元");


            } else if (item.getSettlementType() == 1) {
                if (item.getSettlementMethod() == 1) {
                    holder.setText(R.id.tv_bilie, "线下结算 | " + "佣金金额￥" + item.getSettlementValue());

                } else {
                    holder.setText(R.id.tv_bilie, "线上结算 | " + "佣金金额￥" + item.getSettlementValue());

                }
                holder.setText(R.id.tv_share, "分享赚 " + item.getSettlementAmountPer() + "元");


            } else {
                if (item.getSettlementMethod() == 1) {
                    holder.setText(R.id.tv_bilie, "线下结算 | " + "佣金比例" + item.getSettlementValue() + "%");

                } else {
                    holder.setText(R.id.tv_bilie, "线上结算 | " + "佣金比例" + item.getSettlementValue() + "%");

                }

                holder.setText(R.id.tv_share, "分享赚 " + item.getSettlementAmountPer() + "元");


            }
            ImageView imageView = holder.getView(R.id.avatar);
            // A null picturePath shows the default picture so a recycled row does not keep an old one.
            if (item.getPicturePath() != null) {
                GlideUtils.loadMedicaineCommonmage(item.getPicturePath().getShowUrl(), imageView);
            } else {
                GlideUtils.loadMedicaineCommonmage(null, imageView);
            }

        } catch (Exception e) {
        }
    }
}
