/*
 * Binds each medicine in a selectable list: product image, one name line built from brand, name
 * and specification, the manufacturer, and a check icon. Selection lives in each bean's isSelect
 * flag. The adapter only mirrors that flag, so whoever toggles it must refresh the row for the
 * icon to change.
 */
package com.valvotro.newdoctor.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.MoreYaopinEntity;
import com.valvotro.newdoctor.utils.GlideUtils;

import java.util.List;

public class YaoPinListAdapter extends BaseQuickAdapter<MoreYaopinEntity.ReturnDataBean, BaseViewHolder> {
    private String TAG = "MyDiagnoseImageAdapter";
    private Gson mGson;
    private List<MoreYaopinEntity.ReturnDataBean> datalist;
    private int type = 0;

    public YaoPinListAdapter(List<MoreYaopinEntity.ReturnDataBean> datalist) {
        super(R.layout.more_yaopin_item, datalist);
        this.datalist = datalist;
        mGson = new Gson();
        this.type=type;

    }

    @Override
    protected void convert(BaseViewHolder helper, MoreYaopinEntity.ReturnDataBean item) {
        ImageView ivImg = helper.getView(R.id.im_picture);//商品图片
        GlideUtils.loadMedicaineCommonmage(item.getPicturePath(), ivImg);
        String brand = item.getBrand();//品牌
        // An empty brand becomes "", so the line then starts with a space: an empty brand, name
        // "X" and specification "10mg" give " X 10mg".
        helper.setText(R.id.tv_med_name, (TextUtils.isEmpty(brand) ? "" : brand) + " " + item.getName() + " " + item.getSpecification());
        // A null or empty manufacturer shows as a blank line.
        helper.setText(R.id.tv_med_address, (TextUtils.isEmpty(item.getManufacturer()) ? "" : item.getManufacturer()) + "");
        // Both branches set an icon, so a recycled row never keeps the previous item's check
        // state.
        if (item.isSelect()) {
            helper.setImageResource(R.id.im_select, R.drawable.registered_check);
        } else {
            helper.setImageResource(R.id.im_select, R.drawable.registered_notcheck);

        }

    }
}
