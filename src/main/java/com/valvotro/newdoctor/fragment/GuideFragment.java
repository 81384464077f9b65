package com.valvotro.newdoctor.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.base.BasicFragment;

/**
 * One page of the first-run guide. GuideActivity gives each page its position (0, 1 or 2) with
 * setdata; the page shows its picture and, in lay_bottom, one dot per page with its own dot
 * lit.
 */
public class GuideFragment extends BasicFragment {
    /**
     * Number of indicator dots drawn, independent of the colour table below.
     */
    private static final int PAGE_COUNT = 3;
    /**
     * Background colours, chosen per page by position modulo the table length. With three entries,
     * position 3 would reuse the first colour.
     */
    private static final int[] PAGE_COLORS = {0xFF2E86DE, 0xFF20B2AA, 0xFFF39C12};

    @BindView(R.id.iv_guide)
    ImageView ivGuide;
    @BindView(R.id.lay_bottom)
    LinearLayout layBottom;

    /**
     * Set through setdata before the view is built, because initView reads it. If setdata is never
     * called it stays 0, and the first dot is lit.
     */
    private int position;

    public void setdata(int position) {
        this.position = position;
    }

    @Override
    protected int initViewResId() {
        return R.layout.fragment_guide;
    }

    @Override
    protected void initView() {
        // The modulo keeps the index inside the table for positions of 3 or more, which map back
        // to the start.
        ivGuide.setBackgroundColor(PAGE_COLORS[position % PAGE_COLORS.length]);
        ivGuide.setImageResource(R.mipmap.icon);
        // Dot size is 8 dp converted to pixels. For example, at density 2.0 this gives 16 px
        // squares with 8 px on each side.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        // Clears old dots so that running initView again does not add a second row.
        layBottom.removeAllViews();
        for (int i = 0; i < PAGE_COUNT; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = size / 2;
            lp.rightMargin = size / 2;
            // A dot is lit only when its index equals position. Every other dot gets the second
            // colour.
            dot.setBackgroundColor(i == position ? Color.WHITE : 0x80FFFFFF);
            layBottom.addView(dot, lp);
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void otherViewClick(View view) {
    }
}
