/*
 * Draws grid dividers for a RecyclerView. getItemOffsets reserves a gap to the right of each cell
 * except those in the last column and below each row, and onDraw paints rectangles of one colour
 * into those gaps. Both use the layout manager's span count and the adapter position to find a
 * cell's column and whether it is in the last row. Instances are made only through Builder, which
 * turns dimen and colour resources into pixel sizes and a colour.
 */
package com.valvotro.newdoctor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider lines between the cells of a grid: vertical lines of horizontalSpan between columns,
 * horizontal lines of verticalSpan between rows, and under the last row when showLastLine.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int mHorizontalSpan;
    private final int mVerticalSpan;
    private final boolean mShowLastLine;
    private final Paint mPaint = new Paint();

    private GridItemDecoration(Builder builder) {
        mHorizontalSpan = builder.horizontalSpan;
        mVerticalSpan = builder.verticalSpan;
        mShowLastLine = builder.showLastLine;
        mPaint.setColor(builder.color);
    }

    /**
     * Any manager other than GridLayoutManager counts as one column, so every cell is in the last
     * column and only row lines appear.
     */
    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    private boolean isLastRow(int position, int count, int spanCount) {
        // Row count rounds up: 10 items in 3 columns give 4 rows, and only position 9 (9 / 3 = 3)
        // is in the last row.
        int rows = (count + spanCount - 1) / spanCount;
        return position / spanCount == rows - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = spanCount(parent);
        int count = state.getItemCount();
        // Cells in the last column get no right gap; with 3 columns that is positions 2, 5, 8 and
        // so on.
        int right = (position % spanCount == spanCount - 1) ? 0 : mHorizontalSpan;
        // The last row gets no bottom gap unless showLastLine is set, matching the check in
        // onDraw.
        int bottom = (!mShowLastLine && isLastRow(position, count, spanCount)) ? 0 : mVerticalSpan;
        outRect.set(0, 0, right, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int spanCount = spanCount(parent);
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Children with no adapter position at this moment are skipped, since their column and
            // row cannot be computed.
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            if (mVerticalSpan > 0 && (mShowLastLine || !isLastRow(position, count, spanCount))) {
                // The row line runs past the cell's right edge by horizontalSpan so it also fills
                // the corner where it meets the column line.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + mHorizontalSpan,
                        child.getBottom() + mVerticalSpan, mPaint);
            }
            // The column line fills the right gap reserved by getItemOffsets for the cell's full
            // height.
            if (mHorizontalSpan > 0 && position % spanCount != spanCount - 1) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + mHorizontalSpan,
                        child.getBottom(), mPaint);
            }
        }
    }

    /**
     * Values left unset stay 0: a span of 0 means no gap and no line in that direction, and colour
     * 0 is fully transparent.
     */
    public static class Builder {
        private final Context context;
        private int horizontalSpan;
        private int verticalSpan;
        private int color;
        private boolean showLastLine;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 列间距（dimen 资源）
         */
        public Builder setHorizontalSpan(int dimenResId) {
            horizontalSpan = context.getResources().getDimensionPixelSize(dimenResId);
            return this;
        }

        /**
         * 行间距（dimen 资源）
         */
        public Builder setVerticalSpan(int dimenResId) {
            verticalSpan = context.getResources().getDimensionPixelSize(dimenResId);
            return this;
        }

        public Builder setColorResource(int colorResId) {
            color = ContextCompat.getColor(context, colorResId);
            return this;
        }

        public Builder setShowLastLine(boolean show) {
            showLastLine = show;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(this);
        }
    }
}
