/*
 * Binds organisation card entries into health_item. Relation type 1 rows show one icon and a
 * nested flexbox list of disease names. Any other type shows a different icon and the merchant
 * name. The recommend fee is visible only while MyApplication.isLogin is true, and the title and
 * total price are always set.
 */
package com.valvotro.newdoctor.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.okhttp.entity.CheckHealEntity;

import java.util.Arrays;
import java.util.List;

public class HealThyCheckAdapter extends BaseQuickAdapter<CheckHealEntity.ReturnDataBean.OrgCardInfosBean, BaseViewHolder> {

    private List<CheckHealEntity.ReturnDataBean.OrgCardInfosBean> datalist;
    private String TAG = "MyDiagnoseImageAdapter";
    private Gson mGson;
    private int type = 0;

    public HealThyCheckAdapter(@Nullable List<CheckHealEntity.ReturnDataBean.OrgCardInfosBean> datalist) {
        super(R.layout.health_item, datalist);
        this.datalist = datalist;
        mGson = new Gson();
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, CheckHealEntity.ReturnDataBean.OrgCardInfosBean item) {
        ImageView type_image = helper.getView(R.id.im_type);
        // Only type 1 takes the disease-list branch; every other value, including 0, falls to the
        // merchant branch.
        if (item.getRelationType() ==1) {
            type_image.setImageResource(R.drawable.icon_te);
            helper.setVisible(R.id.tv_shopname, false);
            RecyclerView address = helper.getView(R.id.address);
            String str = item.getDiseaseName();
            // A null or empty disease name hides the nested list, so no adapter is attached for
            // this row.
            if (str == null || str.equals("")) {
                helper.setVisible(R.id.address, false);
            } else {
                helper.setVisible(R.id.address, true);
                // Disease names are split on ";", so "A;B" becomes two chips.
                List<String> mlist = Arrays.asList(str.split(";"));

                // A new wrapping row layout manager and a new FlexDiseaseAdapter are created on
                // each bind. Vertical scrolling is turned off so the nested list does not scroll
                // inside the outer row.
                address.setLayoutManager(new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                address.setAdapter(new FlexDiseaseAdapter(mlist));
            }

        } else {
            type_image.setImageResource(R.drawable.icon_you);
            // The merchant branch hides the disease list explicitly because a recycled holder may
            // have shown it for a type 1 row.
            helper.setVisible(R.id.address, false);
            helper.setVisible(R.id.tv_shopname, true);
            helper.setText(R.id.tv_shopname,""+item.getMerchantName() );
        }

        helper.setText(R.id.tv_title, ""+item.getRelationName());
        // The login flag is read on each bind, so rows bound after login state changes update when
        // rebound.
        if (MyApplication.isLogin){
            helper.setVisible(R.id.tv_service_price, true);
            helper.setText(R.id.tv_service_price, "推荐费￥"+item.getRecomIncome());
        }else {
            helper.setVisible(R.id.tv_service_price, false);
        }

        helper.setText(R.id.tv_total_price,"￥"+item.getPrice() );


    }
}
