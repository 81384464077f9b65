/*
 * Supplies a three-page pager. FragmentStatePagerAdapter calls getItem whenever a page must be
 * built, and it saves and restores the state of pages that leave the screen.
 */
package com.valvotro.newdoctor.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.valvotro.newdoctor.fragment.AllTaskFragment;
import com.valvotro.newdoctor.fragment.OutTimeFragment;
import com.valvotro.newdoctor.fragment.TodayTaskFragment;

public class ToddayTaskAdapter extends FragmentStatePagerAdapter {
    private Context context;
    private String[] mList;

    public ToddayTaskAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {


        // Positions 0 and 1 get AllTaskFragment and TodayTaskFragment. Every other position gets
        // OutTimeFragment, which in practice is 2, since getCount is 3.
        if (position == 0) {
            return new AllTaskFragment();
        } else if (position == 1) {
            return new TodayTaskFragment();
        } else {
            return new OutTimeFragment();
        }


    }

    @Override
    public int getCount() {
        return 3;
    }
}
