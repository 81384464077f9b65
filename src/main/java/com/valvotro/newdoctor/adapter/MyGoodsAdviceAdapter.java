/*
 * Fills my_advice_good_item rows from MyAdviceGoodEntity.DataBean with the order status, the
 * commission, the paid price, and the first medication's name, specification and settlement text.
 * It also loads the order picture. All views are cleared first, then filled inside one try block.
 */
package com.valvotro.newdoctor.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.MyAdviceGoodEntity;
import com.valvotro.newdoctor.utils.GlideUtils;
import com.valvotro.newdoctor.utils.ToastUtil;

import java.util.List;

public class MyGoodsAdviceAdapter extends BaseQuickAdapter<MyAdviceGoodEntity.DataBean, BaseViewHolder> {
    List<MyAdviceGoodEntity.DataBean> mPaintList;
    public MyGoodsAdviceAdapter(List<MyAdviceGoodEntity.DataBean> paintList) {
        super(R.layout.my_advice_good_item, paintList);
        mPaintList = paintList;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAdviceGoodEntity.DataBean bean) {
        // Clearing before the try matters because binding stops at the first failing getter.
        // Without it, the later views would keep text from whichever order the recycled holder
        // showed before.
        helper.setText(R.id.tv_status, "");
        helper.setText(R.id.tv_yongjin, "");
        helper.setText(R.id.tv_price, "");
        helper.setText(R.id.tv_medicine_name, "");
        helper.setText(R.id.tv_sepction, "");
        helper.setText(R.id.tv_bilie, "");
        // A null source is sent to the image helper, so the avatar is reset along with the texts.
        GlideUtils.loadMedicaineCommonmage(null, helper.getView(R.id.avatar));
        // Any missing field, including an empty medication list, ends binding for this row and
        // shows a toast. Fields already set keep their values; the rest stay empty.
        try {
            // A status outside 1 to 6 leaves tv_status empty.
            switch (bean.getActivityOrderInfo().getStatus()){
                case 1:
                    helper.setText(R.id.tv_status,"待支付");
                    break;
                case 2:
                    helper.setText(R.id.tv_status,"待自提");
                    break;
                case 3:
                    helper.setText(R.id.tv_status,"已完成");
                    break;
                case 4:
                    helper.setText(R.id.tv_status,"退款中");
                    break;
                case 5:
                    helper.setText(R.id.tv_status,"已退款");
                    break;
                case 6:
                    helper.setText(R.id.tv_status,"已关闭");
                    break;
            }
            helper.setText(R.id.tv_yongjin,""+bean.getActivityOrderInfo().getPromoterCommission());
            // Only the first medication is shown, so an order with several items displays just
            // that one.
            helper.setText(R.id.tv_price,"实付："+bean.getMedicationInfos().get(0).getTotalPrice());
            helper.setText(R.id.tv_medicine_name,""+bean.getMedicationInfos().get(0).getName());
            helper.setText(R.id.tv_sepction,""+bean.getMedicationInfos().get(0).getSpecification());
            // The settlement type picks the tv_bilie text: 0 shows a fixed zero, 1 shows the value
            // as an amount, and any other type shows it as a percentage. For example, type 2 with
            // value 5 gives "佣金比例 ￥5%".
            if(bean.getMedicationInfos().get(0).getSettlementType()==0){
                helper.setText(R.id.tv_bilie," 佣金金额 ￥0");
            }else if(bean.getMedicationInfos().get(0).getSettlementType()==1) {
                helper.setText(R.id.tv_bilie," 佣金金额 ￥"+bean.getMedicationInfos().get(0).getSettlementValue());
            }else {
                helper.setText(R.id.tv_bilie,"佣金比例 ￥"+bean.getMedicationInfos().get(0).getSettlementValue()+"%");
            }
            ImageView im_icon=helper.getView(R.id.avatar);
            // The picture comes from the order info and is loaded last, so any earlier failure
            // leaves the avatar in its reset state.
            GlideUtils.loadMedicaineCommonmage(bean.getActivityOrderInfo().getPicturePath().getShowUrl(),im_icon);
        }catch (Exception e){
            ToastUtil.setToast("数据加载异常");
        }

    }
}
