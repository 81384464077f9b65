/*
 * Shows one department picture per keshi_item cell, loaded with GlideUtils.loadKeshiCommonmage.
 * HospiticalAdapter uses it for its department grid and attaches the item click handling from
 * outside.
 */
package com.valvotro.newdoctor.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.utils.GlideUtils;
import com.valvotro.okhttp.entity.ZiyingHosPiticaEntity;

import java.util.List;

public class KeshiAdapter extends BaseQuickAdapter<ZiyingHosPiticaEntity.ReturnDataBean.OrgOutpatientDepartsBean, BaseViewHolder> {

    private String TAG = "MyDiagnoseImageAdapter";
    private List<ZiyingHosPiticaEntity.ReturnDataBean.OrgOutpatientDepartsBean> datalist;
    private Gson mGson;
    private int type = 0;

    public KeshiAdapter(List<ZiyingHosPiticaEntity.ReturnDataBean.OrgOutpatientDepartsBean> dataListParam) {
        super(R.layout.keshi_item, dataListParam);
        this.datalist = dataListParam;
        this.mGson = new Gson();
        this.type = type;
    }

    /**
     * Only the image is bound. The cell shows no text from the department bean.
     */
    @Override
    protected void convert(BaseViewHolder helper, ZiyingHosPiticaEntity.ReturnDataBean.OrgOutpatientDepartsBean bean) {
        ImageView mImageView = (ImageView) helper.getView(R.id.im_picture);
        GlideUtils.loadKeshiCommonmage(bean.getImgPicture(), mImageView);
    }
}
