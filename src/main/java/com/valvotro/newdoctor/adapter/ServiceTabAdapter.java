/*
 * Supplies a fixed two-page pager: page 0 a new ServiceRecodeFragment, every other position a new
 * ServiceTongjiFragment.
 */
package com.valvotro.newdoctor.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.valvotro.newdoctor.fragment.ServiceRecodeFragment;
import com.valvotro.newdoctor.fragment.ServiceTongjiFragment;

/**
 * The two pages of the service record: page 0 the records, page 1 the statistics.
 */
public class ServiceTabAdapter extends FragmentStatePagerAdapter {
    public ServiceTabAdapter(FragmentManager fm, Context context) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call; the state adapter calls this only when a page has
        // to be created.
        if (position == 0) {
            return new ServiceRecodeFragment();
        }
        return new ServiceTongjiFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
