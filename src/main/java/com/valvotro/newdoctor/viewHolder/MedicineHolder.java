/*
 * Caches the single nested list of one row so an adapter can set its layout manager and adapter
 * directly.
 */
package com.valvotro.newdoctor.viewHolder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotro.newdoctor.R;

public class MedicineHolder extends  RecyclerView.ViewHolder {
    public RecyclerView recyclerView;
    public MedicineHolder(View itemView) {
        super(itemView);
        recyclerView= (RecyclerView) itemView.findViewById(R.id.recycleView_medicine);
    }
}
