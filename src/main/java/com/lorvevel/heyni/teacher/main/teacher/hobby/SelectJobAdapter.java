/*
 * Single-layout list adapter that writes each CommonBean's name into the job_name text of
 * item_job_list.
 */
package com.lorvevel.heyni.teacher.main.teacher.hobby;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.main.teacher.CommonBean;

import java.util.List;

public class SelectJobAdapter extends BaseQuickAdapter<CommonBean, BaseViewHolder> {
    public SelectJobAdapter(@Nullable List<CommonBean> data, Context context) {
        super(R.layout.item_job_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonBean item) {
        // Only the name is shown; no other CommonBean field reaches the row.
        helper.setText(R.id.job_name, item.name);
    }
}
