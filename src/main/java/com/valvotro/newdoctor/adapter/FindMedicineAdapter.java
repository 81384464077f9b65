package com.valvotro.newdoctor.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Pages of the find-medicine tabs, one per fragment of the list.
 */
public class FindMedicineAdapter extends ViewPagerAdapter {
    public FindMedicineAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm, fragmentList);
    }
}
