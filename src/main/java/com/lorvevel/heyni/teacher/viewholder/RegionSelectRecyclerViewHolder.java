/*
 * One row of the region list. The constructor looks up the name TextView once, and setContent puts
 * a RegionModel's name into it each time the row is bound.
 */
package com.lorvevel.heyni.teacher.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.entity.RegionModel;
import com.lorvevel.heyni.teacher.iinterface.ViewHolderListener;

/**
 * 地区选择列表的一行：显示地区名称
 */
public class RegionSelectRecyclerViewHolder extends RecyclerView.ViewHolder {

    private TextView regionName;

    public RegionSelectRecyclerViewHolder(Context context, View itemView, ViewHolderListener viewHolderListener) {
        super(itemView);
        regionName = itemView.findViewById(R.id.region_name);
    }

    /**
     * Called for each bind, so a recycled row's old name is replaced.
     */
    public void setContent(RegionModel model) {
        regionName.setText(model.getName());
    }
}
