package com.valvotro.newdoctor.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valvotro.newdoctor.fragment.AppletFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the mini-program order tabs, one AppletFragment per status.
 */
public class AppletAdapter extends FragmentPagerAdapter {
    private List<AppletFragment> fragmentList = new ArrayList<>();

    public AppletAdapter(FragmentManager fm, List<AppletFragment> fragmentList) {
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
