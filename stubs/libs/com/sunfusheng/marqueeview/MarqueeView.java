// Stand-in for MarqueeView (com.sunfusheng.marqueeview), which no registry here serves: only the members
// this app calls. A ViewFlipper that shows one line of the list at a time and reports clicks.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Shows each list item as a clickable single-line TextView that reports its own position, and
 * flips among them every three seconds when there are at least two.
 */
public class MarqueeView extends ViewFlipper {
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context, AttributeSet attrs) {
        // No custom layout attributes are read here; the real view takes its flip interval and
        // text styling from its mv-prefixed attributes.
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void startWithList(List<String> items, int inAnimResId, int outAnimResId) {
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            final TextView tv = new TextView(getContext());
            tv.setText(items.get(i));
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, tv);
                    }
                }
            });
            addView(tv, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        setInAnimation(getContext(), inAnimResId);
        setOutAnimation(getContext(), outAnimResId);
        if (items.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
