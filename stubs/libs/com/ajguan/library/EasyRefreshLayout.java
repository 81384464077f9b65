// Stand-in for EasyRefreshLayout (com.ajguan.library), which no registry here serves: only the members
// this app calls. A ViewGroup around one scrolling child: pulling down while the child is at its top
// shows a header and, past a threshold, refreshes; in COMMON_MODEL, reaching the last item of the list
// (or dragging up at its end) loads more. When the child holds several lists (one layout shared by
// screens that fill different ones), the list followed is the one shown that has an adapter.
package com.ajguan.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class EasyRefreshLayout extends ViewGroup {
    private final List<EasyEvent> events = new ArrayList<>();
    private final TextView header;
    private final TextView footer;
    private final int touchSlop;
    private final int triggerDistance;
    private LoadModel loadModel = LoadModel.COMMON_MODEL;
    private final List<RecyclerView> lists = new ArrayList<>();
    private float downY;
    private boolean dragging;
    private boolean refreshing;
    private boolean loading;
    private int offset;

    public EasyRefreshLayout(Context context) {
        this(context, null);
    }

    public EasyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = dp(40);
        header = makeText("下拉刷新");
        footer = makeText("正在加载...");
        footer.setVisibility(GONE);
        footer.setBackgroundColor(0xFFF5F5F5);
        addView(header);
        addView(footer);
    }

    private TextView makeText(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.GRAY);
        tv.setPadding(0, dp(12), 0, dp(12));
        tv.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return tv;
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public void addEasyEvent(EasyEvent event) {
        events.add(event);
    }

    public void setLoadMoreModel(LoadModel model) {
        loadModel = model;
        if (model == LoadModel.NONE) {
            loading = false;
            footer.setVisibility(GONE);
        }
    }

    public void refreshComplete() {
        refreshing = false;
        dragging = false;
        setOffset(0);
    }

    public void loadMoreComplete() {
        loading = false;
        footer.setVisibility(GONE);
    }

    public void loadMoreFail() {
        loading = false;
        footer.setVisibility(GONE);
    }

    /** The child from the layout (the one view that is not the header or the footer). */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v != header && v != footer) {
                return v;
            }
        }
        return null;
    }

    private void findLists(View v) {
        if (v instanceof RecyclerView) {
            lists.add((RecyclerView) v);
        } else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                findLists(g.getChildAt(i));
            }
        }
    }

    /** The list the screen uses: shown with an adapter, else one with an adapter, else the first. */
    private RecyclerView list() {
        RecyclerView withAdapter = null;
        for (RecyclerView rv : lists) {
            if (rv.getAdapter() != null) {
                if (rv.getVisibility() == VISIBLE) {
                    return rv;
                }
                withAdapter = withAdapter == null ? rv : withAdapter;
            }
        }
        return withAdapter != null ? withAdapter : lists.isEmpty() ? null : lists.get(0);
    }

    private View scrollTarget() {
        RecyclerView list = list();
        return list != null ? list : content();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        footer.bringToFront();
        findLists(content());
        for (RecyclerView rv : lists) {
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    if (dy > 0 && rv == list() && atLastItem(rv)) {
                        loadMore();
                    }
                }
            });
        }
    }

    private static boolean atLastItem(RecyclerView rv) {
        RecyclerView.Adapter<?> adapter = rv.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return false;
        }
        if (rv.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager lm = (LinearLayoutManager) rv.getLayoutManager();
            return lm.findLastVisibleItemPosition() >= adapter.getItemCount() - 1;
        }
        return !rv.canScrollVertically(1);
    }

    private void loadMore() {
        if (loadModel != LoadModel.COMMON_MODEL || loading || refreshing) {
            return;
        }
        loading = true;
        footer.setVisibility(VISIBLE);
        for (EasyEvent e : new ArrayList<>(events)) {
            e.onLoadMore();
        }
    }

    private void refresh() {
        refreshing = true;
        header.setText("正在刷新...");
        setOffset(Math.max(header.getMeasuredHeight(), triggerDistance));
        for (EasyEvent e : new ArrayList<>(events)) {
            e.onRefreshing();
        }
    }

    private void setOffset(int value) {
        offset = value;
        if (!refreshing) {
            header.setText(value >= triggerDistance ? "释放立即刷新" : "下拉刷新");
        }
        requestLayout();
    }

    /** Looks at a move: starts a pull when dragging down at the top, loads more when dragging up at the end. */
    private void onMove(float y) {
        float dy = y - downY;
        View target = scrollTarget();
        if (!refreshing && dy > touchSlop && (target == null || !target.canScrollVertically(-1))) {
            dragging = true;
            downY = y;
        } else if (dy < -touchSlop && (target == null || !target.canScrollVertically(1))) {
            loadMore();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    onMove(ev.getY());
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    onMove(ev.getY());
                } else {
                    setOffset(Math.max(0, (int) ((ev.getY() - downY) / 2)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (offset >= triggerDistance) {
                        refresh();
                    } else {
                        setOffset(0);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int w = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int h = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        int wSpec = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == header || child == footer) {
                child.measure(wSpec, MeasureSpec.makeMeasureSpec(h, MeasureSpec.AT_MOST));
            } else {
                child.measure(wSpec, MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        int bottom = b - t - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == header) {
                child.layout(left, top + offset - child.getMeasuredHeight(), right, top + offset);
            } else if (child == footer) {
                child.layout(left, bottom - child.getMeasuredHeight(), right, bottom);
            } else {
                child.layout(left, top + offset, right, top + offset + child.getMeasuredHeight());
            }
        }
    }

    public interface EasyEvent {
        void onLoadMore();

        void onRefreshing();
    }
}
