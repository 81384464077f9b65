package com.valvotro.newdoctor.adapter;

import androidx.fragment.app.FragmentManager;

import com.valvotro.newdoctor.fragment.TuikuanFragment;

import java.util.List;

/**
 * Pages of the refund-order tabs, one TuikuanFragment per status.
 */
public class TuikuanAdapter extends ViewPagerAdapter {
    public TuikuanAdapter(FragmentManager fm, List<TuikuanFragment> fragmentList) {
        super(fm, fragmentList);
    }
}
