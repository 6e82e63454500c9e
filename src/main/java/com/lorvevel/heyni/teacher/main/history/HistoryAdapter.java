/*
 * Binds each call-history entry to an item_private_list row, showing duration, avatar, student
 * name and call start time.
 */
package com.lorvevel.heyni.teacher.main.history;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.utils.DateUtils;
import com.lorvevel.heyni.teacher.utils.GlideUtil;

import java.util.List;

public class HistoryAdapter extends BaseQuickAdapter<HistoryBean, BaseViewHolder> {
    private Context context;


    public HistoryAdapter(@Nullable List<HistoryBean> data, Context context) {
        super(R.layout.item_private_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryBean item) {
        // The duration is set first and then replaced when total_time is 0. A call with total_time
        // 0 shows the lost_call string in text_color_D70500; any other value keeps the formatted
        // duration in text_color_424242.
        helper.setText(R.id.student_total_time, DateUtils.secondToText(item.total_time, mContext));
        if (item.total_time == 0) {
            helper.setText(R.id.student_total_time, R.string.lost_call);
            helper.setTextColor(R.id.student_total_time, context.getResources().getColor(R.color.text_color_D70500));
        } else {
            // The colour is set in both branches because rows are reused. Without this, a recycled
            // lost-call row would keep its lost-call colour.
            helper.setTextColor(R.id.student_total_time, context.getResources().getColor(R.color.text_color_424242));
        }
        ImageView imageView = helper.getView(R.id.student_avatar);
        // The colours and the avatar use the context passed to the constructor, while the duration
        // formatter uses the adapter's mContext.
        GlideUtil.getInstance().loadCircleImageHeader(context, imageView, item.logo);
        helper.setText(R.id.student_name, item.student_name + "  ");
        helper.setText(R.id.call_time, item.start_time);
    }
}
