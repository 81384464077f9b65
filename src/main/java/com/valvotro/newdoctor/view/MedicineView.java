/*
 * Home section that loads the entries from AppLicationUtils.getChufang into the shared home layout
 * under the title 处方管理, with badge counts set afterwards by entry name.
 */
package com.valvotro.newdoctor.view;

import android.content.Context;
import android.util.AttributeSet;

import com.valvotro.newdoctor.base.BaseHomeView;
import com.valvotro.newdoctor.entity.AppLicationEntity;
import com.valvotro.newdoctor.utils.AppLicationUtils;

/**
 * Home section of the prescription entries, with a pending-count badge per entry.
 */
public class MedicineView extends BaseHomeView {

    public MedicineView(Context context) {
        super(context);
        setData(AppLicationUtils.getChufang());
    }

    public MedicineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setData(AppLicationUtils.getChufang());
    }

    @Override
    public String setTitle() {
        return "处方管理";
    }

    /**
     * 设置名称为 title 的入口角标数，0 时不显示
     */
    public void setRedTitle(String title, int count) {
        // Every entry whose getAppDesc equals title is updated and redrawn on its own; a title
        // with no match changes nothing, and title must not be null.
        for (int i = 0; i < mList.size(); i++) {
            AppLicationEntity entity = mList.get(i);
            if (title.equals(entity.getAppDesc())) {
                entity.setUnReadNum(count);
                mAdapter.notifyItemChanged(i);
            }
        }
    }
}
