/*
 * Pages through a fixed list of fragments in a state-saving pager. The constructor copies both the
 * data list and the fragment list into its own lists. Page count and page lookup both come only
 * from the fragment copy.
 */
package com.valvotro.newdoctor.adapter;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.valvotro.okhttp.entity.ZhuanbingzhuankeEntity;

import java.util.ArrayList;
import java.util.List;

public class DiseaseFragmentAdapter extends FragmentStatePagerAdapter {
    private List<ZhuanbingzhuankeEntity.ReturnDataBean> mList = new ArrayList<>();
    private List<Fragment> fragmentlsit = new ArrayList<>();
    private static final String TAG = "DiseaseFragmentAdapter";
    private Context context;

    public DiseaseFragmentAdapter(FragmentManager fm, Context context, List<ZhuanbingzhuankeEntity.ReturnDataBean> mList, List<Fragment> fragmentlsit) {
        super(fm);
        // Copying into owned lists means later changes to the caller's lists do not change the
        // pages.
        this.mList.clear();
        this.mList.addAll(mList);
        this.fragmentlsit.clear();
        this.fragmentlsit.addAll(fragmentlsit);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        Log.d(TAG,""+fragmentlsit.size());
        // The pager asks only for positions from 0 to getCount()-1, so this get stays within the
        // fragment list.
        return fragmentlsit.get(position);
    }

    @Override
    public int getCount() {
        return fragmentlsit.size();
    }
}
