/*
 * Multi-type adapter for slow-disease entries. The constructor maps each item-type value to its
 * own row layout, and the base adapter picks a layout for each item from that type. Binding only
 * looks up the rvAdviceMedcine view.
 */
package com.valvotro.newdoctor.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.AppLicationEntity;
import com.valvotro.newdoctor.entity.SlowDiseaseEntity;

import java.util.List;

public class DiseaseAdapter extends BaseMultiItemQuickAdapter<SlowDiseaseEntity, BaseViewHolder> {
    private String TAG = "MyDiagnoseImageAdapter";
    private Gson mGson;
    private List<AppLicationEntity> datalist;
    private int type = 0;
    //item布局
    private static final int GOOD_ADVICE_MEDCINE = 2;
    private static final int ADVICE_MEDCINE = 1;
    private static final int HEALTH_MEDCINE = 3;

    public DiseaseAdapter(List<SlowDiseaseEntity> data) {
        super(data);
        /****
         *   添加项目类型,
         *   根据布局的类型添加标识值
         *
         */
        addItemType(ADVICE_MEDCINE, R.layout.item_good_advice);
        // Note the pairing: ADVICE_MEDCINE (1) uses item_good_advice and GOOD_ADVICE_MEDCINE (2)
        // uses item_advice_medicine. Keep the value-to-layout pairs as they are when adding types.
        addItemType(GOOD_ADVICE_MEDCINE, R.layout.item_advice_medicine);
        addItemType(HEALTH_MEDCINE, R.layout.item_health_medicine);
    }

    @Override
    protected void convert(BaseViewHolder holder, SlowDiseaseEntity item) {
        RecyclerView rvAdviceMedcine = holder.getView(R.id.rvAdviceMedcine);
    }
}
