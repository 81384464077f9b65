package com.valvotro.newdoctor.fragment;

import android.os.Bundle;
import android.view.View;

import com.valvotro.newdoctor.entity.MedicineListEntity;

import java.util.List;

/**
 * The "收藏药品" tab of the find screen: the doctor's favourite medicines, shown as the
 * "药品推荐" tab shows its list (pages of six in the banner, same layout and views), and the
 * no-data view when there is no favourite.
 */
public class MedicineStoreFragment extends FindMedicineFragment {

    public static MedicineStoreFragment newInstance(String name, int type) {
        Bundle args = new Bundle();
        args.putString("type", "" + type);
        MedicineStoreFragment fragment = new MedicineStoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** The favourites that came before the tab was first shown; shown once its views exist. */
    private List<MedicineListEntity.ReturnDataBean> pending;
    private boolean received;

    @Override
    protected void initData() {
        if (received) {
            refreshData(pending);
        }
    }

    @Override
    public void refreshData(List<MedicineListEntity.ReturnDataBean> list) {
        pending = list;
        received = true;
        if (banner3 == null) {
            return;
        }
        super.refreshData(list);
        boolean empty = list == null || list.isEmpty();
        banner3.setVisibility(empty ? View.GONE : View.VISIBLE);
        indicator3.setVisibility(empty ? View.GONE : View.VISIBLE);
        mNodataContainer.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
