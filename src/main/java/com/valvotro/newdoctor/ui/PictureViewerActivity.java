/*
 * Fills mPictures from the intent before attaching a pager adapter that builds one
 * PictureSlideFragment per entry on demand, then jumps to the requested page if that page exists.
 */
package com.valvotro.newdoctor.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.fragment.PictureSlideFragment;
import com.valvotro.newdoctor.view.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen viewer for the images in "pic_all" (a list of paths or URLs), opened at
 * "pic_position". Each page is a zoomable PictureSlideFragment: a tap closes the viewer, a long
 * press saves the image.
 */
public class PictureViewerActivity extends AppCompatActivity {
    @BindView(R.id.viewpager)
    ViewPagerFixed viewpager;

    private List<String> mPictures = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_viewer);
        ButterKnife.bind(this);
        List<String> pictures = (List<String>) getIntent().getSerializableExtra("pic_all");
        // A missing list leaves mPictures empty, so the pager shows no pages.
        if (pictures != null) {
            mPictures.addAll(pictures);
        }
        int position = getIntent().getIntExtra("pic_position", 0);
        // The adapter reads mPictures directly in getItem and getCount, and the pager can recreate
        // pages from it later. The list must therefore not change after this point without the
        // adapter being told.
        viewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return PictureSlideFragment.newInstance(mPictures.get(i));
            }

            @Override
            public int getCount() {
                return mPictures.size();
            }
        });
        // Out-of-range positions are ignored: with three pictures, a pic_position of 5 or -1
        // leaves the pager on the first page.
        if (position >= 0 && position < mPictures.size()) {
            viewpager.setCurrentItem(position);
        }
    }
}
