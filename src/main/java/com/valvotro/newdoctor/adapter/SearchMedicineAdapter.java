/*
 * Lists medicine search results on two lines: the name, then a specification line that carries the
 * specification and the brand.
 */
package com.valvotro.newdoctor.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.MedicineSearchEntity;

import java.util.List;

public class SearchMedicineAdapter extends BaseQuickAdapter<MedicineSearchEntity.ReturnDataBean, BaseViewHolder> {
    private int type = 0;
    private String TAG = "MyDiagnoseImageAdapter";
    private Gson mGson;
    private List<MedicineSearchEntity.ReturnDataBean> datalist;

    public SearchMedicineAdapter( List<MedicineSearchEntity.ReturnDataBean> data) {
        super(R.layout.list_searchmedicine_item, data);
        datalist = data;
        mGson = new Gson();
        this.type = type;

    }



    /**
     * The specification line starts with a fixed label, then the specification, a space and the
     * brand. An empty specification or brand is replaced with nothing, so specification "10mg"
     * with no brand shows the label followed by "10mg ".
     */
    @Override
    protected void convert(BaseViewHolder helper, MedicineSearchEntity.ReturnDataBean item) {
        helper.setText(R.id.tv_medicine_name, item.getName()+" ");

        helper.setText(R.id.tv_medicine_guige,
                "规格："+(TextUtils.isEmpty(item.getSpecification())?"":item.getSpecification())+" "
                        + (!TextUtils.isEmpty(item.getBrand())?item.getBrand():""));
    }
}
