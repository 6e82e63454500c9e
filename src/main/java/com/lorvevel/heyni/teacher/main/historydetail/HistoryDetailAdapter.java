/*
 * Binds each call row with its date, time and duration text; a call with total_time 0 shows the
 * lost-call text in red instead.
 */
package com.lorvevel.heyni.teacher.main.historydetail;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.utils.DateUtils;

import java.util.List;

public class HistoryDetailAdapter extends BaseQuickAdapter<HistoryDetailData.CallListBean,BaseViewHolder> {

    private Context context;

    public HistoryDetailAdapter(@Nullable List<HistoryDetailData.CallListBean> data, Context context) {
        super(R.layout.item_student_call_history, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryDetailData.CallListBean item) {
        helper.setText(R.id.call_date, item.year);
        helper.setText(R.id.call_time, item.time);
        helper.setText(R.id.call_total_time, DateUtils.secondToText(item.total_time,context));
        // The duration is set first and replaced for zero-length calls. The else branch resets the
        // colour because a recycled row may still carry red from an earlier item.
        if(item.total_time == 0) {
            helper.setText(R.id.call_total_time, R.string.lost_call);
            helper.setTextColor(R.id.call_total_time, context.getResources().getColor(R.color.text_color_D70500));
        } else {
            helper.setTextColor(R.id.call_total_time, context.getResources().getColor(R.color.text_color_424242));
        }
    }
}
