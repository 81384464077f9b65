/*
 * Lists disease entries found through a medicine search. Each row repeats the disease name on both
 * lines, followed by the clinic department on the first line and the detail text on the second.
 */
package com.valvotro.newdoctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.SearchMedicineEntity;

import java.util.List;

public class SearchMedicineDataAdapter extends BaseQuickAdapter<SearchMedicineEntity.DISEASEINFOBean, BaseViewHolder> {
    private int type = 0;
    private String TAG = "MyDiagnoseImageAdapter";
    private Gson mGson;
    private List<SearchMedicineEntity.DISEASEINFOBean> datalist;

    public SearchMedicineDataAdapter(List<SearchMedicineEntity.DISEASEINFOBean> data ) {
        super(R.layout.list_searchmedicine_data_item, data);
        datalist = data;
        mGson = new Gson();
        this.type = type;
    }



    /**
     * Values are joined as they are, with no empty checks, so a name "Flu" and department
     * "Internal" give "Flu Internal" on the first line.
     */
    @Override
    protected void convert(BaseViewHolder helper, SearchMedicineEntity.DISEASEINFOBean item) {
        helper.setText(R.id.tv_disease_name,item.getDISEASE_NAME()+" "+item.getDISEASE_CLINIC_DEPARTMENT());
        helper.setText(R.id.tv_detail,item.getDISEASE_NAME()+" "+item.getDISEASE_DETAIL());
    }
}
