/*
 * Shows a list of region models in a RecyclerView: each row is inflated from one layout, given the
 * shared listener, and bound to the model at its position.
 */
package com.lorvevel.heyni.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.entity.RegionModel;
import com.lorvevel.heyni.teacher.iinterface.ViewHolderListener;
import com.lorvevel.heyni.teacher.viewholder.RegionSelectRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 *	描述：地区选择器RecyclerView 主适配器
 */

public class RegionSelectRecyclerAdapter extends BaseRecyclerAdapter<RegionSelectRecyclerViewHolder> {

    private List<RegionModel> dataList = new ArrayList<>();

    public RegionSelectRecyclerAdapter(Context context, ViewHolderListener viewHolderListener) {
        super(context, viewHolderListener);
    }

    public void refData(List<RegionModel> dataSource) {
        // The caller's list is kept by reference and redrawn in full; a null list counts as zero
        // items.
        this.dataList = dataSource;
        notifyDataSetChanged();
    }

    @Override
    public RegionSelectRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false gives the row its layout params without
        // adding it to the parent.
        View view = LayoutInflater.from(context).inflate(R.layout.region_select_recycler_item, parent, false);
        return new RegionSelectRecyclerViewHolder(context, view, viewHolderListener);
    }

    @Override
    public void onBindViewHolder(RegionSelectRecyclerViewHolder holder, int position) {
        holder.setContent(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }
}
