/*
 * Renders each slot of the flattened timetable as a checkbox cell and tracks which positions are
 * checked. convert styles the cell by state, restores its check state from the selected map, then
 * attaches a listener that records changes and hands the whole map to CheckChangedListener, which
 * is OrderTeacherActivity. Cells are recycled, so the map keyed by layout position, not the view,
 * holds the true check state.
 */
package com.lorvevel.heyni.teacher.main.teacher.order;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.SparseBooleanArray;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvevel.heyni.teacher.R;

import java.util.List;

public class OrderTeacherAdapter extends BaseQuickAdapter<DayData.DataBean, BaseViewHolder> {

    private OrderTeacherAdapter.CheckChangedListener listener;
    private Context context;
    /**
     * Position to checked flag; entries written by the listener stay in the map even after they
     * turn false.
     */
    private SparseBooleanArray selected = new SparseBooleanArray();

    public OrderTeacherAdapter(@Nullable List<DayData.DataBean> data, OrderTeacherAdapter.CheckChangedListener listener, Context context) {
        super(R.layout.item_teacher_free, data);
        this.listener = listener;
        this.context = context;

        // Pre-fills false for each starting item; a missing key also reads as false, so later
        // positions need no entry.
        for (int i = 0; i < data.size(); i++) {
            selected.put(i, false);
        }
    }

    @Override
    protected void convert(final BaseViewHolder helper, DayData.DataBean item) {
        helper.setText(R.id.teacher_time, item.date);
        final CheckBox checkBox = helper.getView(R.id.teacher_time);

        // State 0 is an open slot, selectable unless it is a blank placeholder; states 1 and 2 are
        // locked; other values leave the recycled cell's styling unchanged.
        switch (item.state) {
            case 0:
                helper.setBackgroundRes(R.id.teacher_time, R.drawable.teacher_time_item_bg);
                if (selected.get(helper.getLayoutPosition())) {
                    checkBox.setTextColor(checkBox.getContext().getResources().getColor(R.color.white));
                } else {
                    checkBox.setTextColor(checkBox.getContext().getResources().getColor(R.color.text_color_b1b1b1));
                }

                // Placeholder cells added by OrderTeacherActivity have a null started_at, so they
                // cannot be tapped.
                checkBox.setClickable(item.started_at != null);
                checkBox.setFocusable(true);
                break;
            case 1:
                helper.setBackgroundRes(R.id.teacher_time, R.drawable.teacher_open_time_bg);
                helper.setTextColor(R.id.teacher_time, context.getResources().getColor(R.color.text_color_424242));
                checkBox.setClickable(false);
                checkBox.setFocusable(false);
                break;
            case 2:
                // 设置背景已预约
                helper.setBackgroundRes(R.id.teacher_time, R.color.text_color_feb500);
                helper.setTextColor(R.id.teacher_time, context.getResources().getColor(R.color.white));
                checkBox.setClickable(false);
                checkBox.setFocusable(false);
                break;
            default:
                break;
        }

        // Restores this position's check state from the map, overriding whatever the recycled view
        // showed. The recycled view's old listener is taken off first so the restore does not fire it.
        helper.setOnCheckedChangeListener(R.id.teacher_time, null);
        if (selected.get(helper.getLayoutPosition())) {
            helper.setChecked(R.id.teacher_time, true);
        } else {
            helper.setChecked(R.id.teacher_time, false);
        }

        // Reads the layout position when the change happens, not at bind time, so the map entry
        // follows the cell's current position.
        helper.setOnCheckedChangeListener(R.id.teacher_time, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                selected.put(helper.getLayoutPosition(), isChecked);
                // Passes the same map instance on every change, so the activity's reference always
                // matches the adapter's state.
                listener.onChanged(selected);

                if (isChecked) {
                    checkBox.setTextColor(checkBox.getContext().getResources().getColor(R.color.white));
                } else {
                    checkBox.setTextColor(checkBox.getContext().getResources().getColor(R.color.text_color_b1b1b1));
                }
            }
        });
    }

    interface CheckChangedListener {
        void onChanged(SparseBooleanArray selected);
    }
}
