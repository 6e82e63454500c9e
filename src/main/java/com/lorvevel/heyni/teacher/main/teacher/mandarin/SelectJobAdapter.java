/*
 * Shows a list of CommonBean rows with the item_job_list layout, filling each row's job_name text
 * from the bean's name.
 */
package com.lorvevel.heyni.teacher.main.teacher.mandarin;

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

        helper.setText(R.id.job_name, item.name);
    }
}
