/*
 * Banner adapter where each page is a StoreEntity holding a list of medicines. The list is shown
 * in a two-column grid through FindMedicineAdviceAdapter. Tapping a medicine starts
 * TeyaoDetailActivity with the tapped index and the page's whole medicine list as extras.
 */
package com.valvotro.newdoctor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.MedicineListEntity;
import com.valvotro.newdoctor.entity.StoreEntity;
import com.valvotro.newdoctor.ui.TeyaoDetailActivity;
import com.valvotro.newdoctor.viewHolder.MedicineHolder;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MedicineAdviceAdapter extends BannerAdapter<StoreEntity, MedicineHolder> {

    private Activity context;
    private boolean isposition;
    /**
     * Reassigned on every bind, so it refers to the last page bound. Each page's RecyclerView
     * keeps its own adapter instance.
     */
    private FindMedicineAdviceAdapter mPriceAdapter;

    public MedicineAdviceAdapter(List<StoreEntity> datas, Activity context) {
        super(datas);
        this.context = context;
        this.isposition=isposition;

    }


    @Override
    public MedicineHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new MedicineHolder(BannerUtils.getView(parent, R.layout.banner2_item_medicinestore));
    }

    @Override
    public void onBindView(MedicineHolder holder, StoreEntity data, int position, int size) {
        // The click listener captures this list. The same list object feeds
        // FindMedicineAdviceAdapter.
        List<MedicineListEntity.ReturnDataBean>  mPaintList=data.getmPaintList();
        mPriceAdapter = new FindMedicineAdviceAdapter(data.getmPaintList());
        // Two columns, so a page with five medicines lays out as three rows: 2, 2 and 1.
        GridLayoutManager manager = new GridLayoutManager(context, 2) ;
        holder.recyclerView.setLayoutManager(manager);
        holder.recyclerView.setAdapter(mPriceAdapter);
        mPriceAdapter.setOnItemClickListener(new OnItemClickListener(){

            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Copies into an ArrayList so the extra can be cast to Serializable. Its elements
                // must also serialize, or writing the extra fails. For example, tapping the third
                // cell sends position 2 with the whole page list. A null page list throws here.
                List<MedicineListEntity.ReturnDataBean>  list=new ArrayList<>();
                list.addAll(mPaintList);
                Intent intent=new Intent(context, TeyaoDetailActivity.class);
                intent.putExtra("position",position);
                intent.putExtra("bean", (Serializable) list);
                context.startActivity(intent);
            }
        });
    }


}
