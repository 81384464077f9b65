package com.valvotro.newdoctor.adapter;

import androidx.fragment.app.FragmentManager;

import com.valvotro.newdoctor.fragment.AppletFragment;

import java.util.List;

/**
 * Pages of the mini-program order tabs, one AppletFragment per status.
 */
public class AppletAdapter extends ViewPagerAdapter {
    public AppletAdapter(FragmentManager fm, List<AppletFragment> fragmentList) {
        super(fm, fragmentList);
    }
}
