/*
 * Serializable holder for one list of MedicineListEntity.ReturnDataBean items, with one item's
 * keys shown in the sample comment. The field has package access, so code in this package can
 * bypass the accessors, and both accessors pass the same list reference through.
 */
package com.valvotro.newdoctor.entity;

import java.io.Serializable;
import java.util.List;

public class StoreEntity implements Serializable {


    /**
     * mPaintList : [{"CostPrice":"1.00","MaxPrice":"1.00","MinPrice":"1.00","DrugsServiceFee":"1.00","GoodsId":105078,"GoodsName":"测试","GoodsType":2,"StructureNo":"2404","StructureName":"抗疫情专区（处方药）","GoodsPrice":"1.00","Description":null,"EvalRate":"0.00%","KeyWord":"测试","AuditItem":1,"MedicFrom":"100712","MaxPurchaseNum":0,"MainUrls":"","Remark":"","BasicUnit":"123","GoodsNormallist":[{"GoodsNormal":1,"AttributName":"123"}],"Tag":"","IsPre":1,"Advice":null,"IsStock":1}]
     */

    List<MedicineListEntity.ReturnDataBean> mPaintList;

    public List<MedicineListEntity.ReturnDataBean> getmPaintList() {
        return mPaintList;
    }

    public void setmPaintList(List<MedicineListEntity.ReturnDataBean> mPaintList) {
        this.mPaintList = mPaintList;
    }
}
