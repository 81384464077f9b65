/*
 * Builds a vertical section from view_base_home: a title taken from the subclass's setTitle and a
 * 4-column grid of entries. The adapter and the tap handler both read the shared mList, so
 * setData's copy is what is shown and what taps resolve against. A tap passes the entry at that
 * position to the TabClickListener, if one is set.
 */
package com.valvotro.newdoctor.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.MinFunctionAdapter;
import com.valvotro.newdoctor.entity.AppLicationEntity;
import com.valvotro.newdoctor.view.TabClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled home section: a 4-column grid of function entries. Taps go to the TabClickListener.
 */
public abstract class BaseHomeView extends LinearLayout {
    /**
     * Backing list handed to the adapter; it is filled in place and never replaced, so the adapter
     * keeps seeing it.
     */
    protected final List<AppLicationEntity> mList = new ArrayList<>();
    protected MinFunctionAdapter mAdapter;
    private TabClickListener mTabClick;

    public BaseHomeView(Context context) {
        this(context, null);
    }

    public BaseHomeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseHomeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_base_home, this, true);
        TextView title = findViewById(R.id.tv_home_title);
        // setTitle runs inside this superclass constructor, before the subclass's own fields are
        // initialised, so implementations must not depend on those fields.
        title.setText(setTitle());
        RecyclerView recyclerView = findViewById(R.id.rv_home_function);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        mAdapter = new MinFunctionAdapter(mList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (mTabClick != null) {
                    // Position indexes mList, the same list the adapter displays, so the entry
                    // matches the tapped cell.
                    mTabClick.onSessionClick(mList.get(position));
                }
            }
        });
    }

    /**
     * 区块标题
     */
    public abstract String setTitle();

    public void setTabClick(TabClickListener tabClick) {
        mTabClick = tabClick;
    }

    /**
     * Copies the entries, since AppLicationUtils reuses its lists between calls.
     */
    public void setData(List<AppLicationEntity> list) {
        // Clears then copies; a null list leaves the section empty, and the notify redraws the
        // grid either way.
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
    }
}
