/*
 * Builds the fragment for a page position and caches it, so each of positions 0 to 4 gets one
 * instance per factory, reused on every later call; any other position yields null.
 */
package com.valvotro.newdoctor.utils;

import androidx.fragment.app.Fragment;

import com.valvotro.newdoctor.fragment.DiseaseManageFragment;
import com.valvotro.newdoctor.fragment.FindMedicineForFragment;
import com.valvotro.newdoctor.fragment.HomeFragment;
import com.valvotro.newdoctor.fragment.MessageFragment;
import com.valvotro.newdoctor.fragment.MineFragment;

import java.util.HashMap;
import java.util.Map;

public class FragmentFactory {
    /**
     * Cache keyed by position; only non-null fragments are stored, so it holds at most five
     * entries.
     */
    private Map<Integer,Fragment> mFragments =new HashMap<>();

    public Fragment createFragment(int postition){
        Fragment fragment =mFragments.get(postition);
        if (fragment==null){
            if (postition==0){
                fragment =new HomeFragment();
            } else if (postition==1){
                fragment =new DiseaseManageFragment();
            } else if(postition==2){
                fragment =new MessageFragment();
            } else if(postition==3){
                fragment =new FindMedicineForFragment();
            } else if(postition==4){
                fragment =new MineFragment();
            }
            // An unknown position such as 5 or -1 leaves fragment null and is not stored, so the
            // caller gets null each time.
            if (fragment!=null){
                mFragments.put(postition,fragment);
            }
        }
        return fragment;
    }
}
