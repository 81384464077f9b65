/*
 * Binds each hospital entry shown in a banner carousel. For each entry it loads the picture, shows
 * up to four outpatient departments in a four-column grid that does not scroll, and sets the click
 * handlers. Every click starts WebViewActivity with a numeric "type" extra plus an id string,
 * using the Activity given to the constructor. The two action buttons first check
 * MyApplication.isLogin. Users who are not logged in go to LoginActivity instead.
 */
package com.valvotro.newdoctor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.ui.LoginActivity;
import com.valvotro.newdoctor.ui.WebViewActivity;
import com.valvotro.newdoctor.utils.GlideUtils;
import com.valvotro.newdoctor.viewHolder.HosHolder;
import com.valvotro.okhttp.entity.ZiyingHosPiticaEntity;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class HospiticalAdapter extends BannerAdapter<ZiyingHosPiticaEntity.ReturnDataBean, HosHolder> {

    /**
     * Activity used as the Context for every Intent started from the click handlers below.
     */
    private Activity context;

    public HospiticalAdapter(List<ZiyingHosPiticaEntity.ReturnDataBean> datas, Activity context) {
        super(datas);
        this.context = context;

    }


    @Override
    public HosHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new HosHolder(BannerUtils.getView(parent, R.layout.banner_item));
    }

    /**
     * Runs for each banner page that is bound. It builds a new department adapter, layout manager
     * and set of listeners each time, so nothing is shared between pages.
     */
    @Override
    public void onBindView(HosHolder holder, final ZiyingHosPiticaEntity.ReturnDataBean data, int position, int size) {
        GlideUtils.loadOtherCommonmage(data.getPicturePath(), holder.imabner);
        // Copies the departments into a new list capped at four. For example, seven departments
        // leave indices 0 to 3 in the grid. A null department list leaves the grid empty.
        List<ZiyingHosPiticaEntity.ReturnDataBean.OrgOutpatientDepartsBean> mPaintList = new ArrayList<>();
        if (data.getOrgOutpatientDeparts() != null) {
            if (data.getOrgOutpatientDeparts().size() > 4) {
                mPaintList.addAll(data.getOrgOutpatientDeparts().subList(0, 4));
            } else {
                mPaintList.addAll(data.getOrgOutpatientDeparts());
            }

        }
        final KeshiAdapter mPriceAdapter = new KeshiAdapter(mPaintList);
        // Four columns with vertical scrolling turned off, so the four or fewer departments sit in
        // one row.
        GridLayoutManager manager = new GridLayoutManager(MyApplication.getContext(), 4) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        mPriceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("type", 55);
                // The grid position indexes the entity's own department list. Because the grid
                // shows subList(0, 4) in the same order, positions 0 to 3 point at the same
                // elements. The id is sent as a String.
                intent.putExtra("OrgOutpatientDepartId", data.getOrgOutpatientDeparts().get(position).getOrgOutpatientDepartId() + "");
                context.startActivity(intent);
            }
        });

        holder.lvyuyueguahao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Users who are not logged in are sent to LoginActivity with toLogin=1. The return
                // skips the web page.
                if (!MyApplication.isLogin) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("toLogin", 1);
                    context.startActivity(intent);
                    return;
                }
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("type", 56);
                intent.putExtra("OrgId", data.getOrgId() + "");
                context.startActivity(intent);
            }
        });
        holder.lvzhuanzhenjiancha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same login gate as lvyuyueguahao. Only the "type" extra differs: 57 here, 56
                // there.
                if (!MyApplication.isLogin) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("toLogin", 1);
                    context.startActivity(intent);
                    return;
                }
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("type", 57);
                intent.putExtra("OrgId", data.getOrgId() + "");
                context.startActivity(intent);
            }
        });
        holder.imabner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the banner picture opens the web page with no login check.
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("type", 60);
                intent.putExtra("OrgId", data.getOrgId() + "");
                context.startActivity(intent);
            }
        });
        // The grid gets its manager and adapter only after mPriceAdapter's item listener is
        // attached.
        holder.recyclerView.setLayoutManager(manager);
        holder.recyclerView.setAdapter(mPriceAdapter);
    }


}
