/*
 * Shows a three-page swipeable introduction in portrait and, on reaching its last page, asks for
 * privacy consent before moving on to MainActivity. onCreate inflates the layout, binds the pager
 * through ButterKnife and only then builds the pager, so viewpager is set before initviewpager
 * uses it. Each page is a GuideFragment given its index by the inner PagerAdapter. Consent is kept
 * in SpUtils under IS_HAS_AGREE; agreeing also clears IS_FIRST_USE, stores the privacy version and
 * finishes this screen.
 */
package com.valvotro.newdoctor.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvotro.newdoctor.MainActivity;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.base.BaseAppcompatActivity;
import com.valvotro.newdoctor.dialog.PrivacyDialog;
import com.valvotro.newdoctor.fragment.GuideFragment;
import com.valvotro.newdoctor.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseAppcompatActivity {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    public static final int REQUEST_CODE = 111;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setDarkStatusWhite(true);
        // Binding has to come after setContentView, because the views it looks up exist only once
        // the layout is inflated.
        ButterKnife.bind(this);

        initviewpager();
    }

    private boolean checkPermission() {
        List<String> permissionList = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(MyApplication.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(MyApplication.getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.CAMERA);
        }
        if (ContextCompat.checkSelfPermission(MyApplication.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(MyApplication.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (ContextCompat.checkSelfPermission(MyApplication.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        if (permissionList.size() != 0) {
            String[] permissions = new String[permissionList.size()];
            for (int i = 0; i < permissionList.size(); i++) {
                permissions[i] = permissionList.get(i);
            }
            requestPermissions(permissions, REQUEST_CODE);
            return false;
        } else {
            return true;
        }
    }

    private void initviewpager() {
        PagerAdapter fragmentAdapter = new PagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(fragmentAdapter);
        // ViewPager raises any limit below 1 to 1, so the pages next to the current one are still
        // created and kept.
        viewpager.setOffscreenPageLimit(0);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The privacy dialog is shown on the last guide page until the user agrees
                if (i == 2) {
                    // Index 2 is the last page because getCount returns 3. The flag is read on
                    // every selection, so swiping away and back offers the dialog again until the
                    // user agrees.
                    boolean hasAgree = SpUtils.getBoolean("IS_HAS_AGREE", false);
                    if (!hasAgree) {
                        PrivacyDialog privacyDialog = new PrivacyDialog(GuideActivity.this);
                        privacyDialog.show("", "", new PrivacyDialog.DialogListener() {
                            @Override
                            public void confirm() {
                                // All three preferences are written before MainActivity starts, so
                                // a later launch sees the consent and the current privacy version.
                                // finish removes the guide, so Back does not return to it.
                                SpUtils.put("IS_FIRST_USE", false);
                                SpUtils.put("IS_HAS_AGREE", true);
                                SpUtils.put("privacy_version", MyApplication.PrivacyVersion);
                                Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                                startActivity(intent);
                                GuideActivity.this.finish();

                            }

                            @Override
                            public void cancel() {
                                // Declining only stores false. The activity stays open, and the
                                // dialog is offered again the next time page 2 is selected.
                                SpUtils.put("IS_HAS_AGREE", false);
                            }
                        });
                    }
                }
            }


            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * FragmentPagerAdapter keeps the fragments it creates in the fragment manager and calls
     * getItem only for a position it has not created yet.
     */
    class PagerAdapter extends FragmentPagerAdapter {



        public PagerAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {
            // The position (0, 1 or 2) passed to setdata is the only thing that tells the three
            // pages apart here.
            GuideFragment fragment = new GuideFragment();
            fragment.setdata(position);
            return fragment;
        }

        @Override
        public int getCount() {
            // onPageSelected treats index 2 as the last page, so changing this count also means
            // changing that check.
            return 3;
        }
    }
}
