package com.valvotro.newdoctor.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valvotro.newdoctor.fragment.TuikuanFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the refund-order tabs, one TuikuanFragment per status.
 */
public class TuikuanAdapter extends FragmentPagerAdapter {
    private List<TuikuanFragment> fragmentList = new ArrayList<>();

    public TuikuanAdapter(FragmentManager fm, List<TuikuanFragment> fragmentList) {
        super(fm);
        this.fragmentList.addAll(fragmentList);
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
