/*
 * Binds ScheduleReservableData entries to rows of the item_reservable layout, each row showing the
 * entry's week, day and time text. The draggable base adapter supplies the list handling, and
 * convert fills one row at a time.
 */
package com.lorvevel.heyni.teacher.main.schedule;

import android.content.Context;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvevel.heyni.teacher.R;

import java.util.List;

public class ReservableAdapter extends BaseItemDraggableAdapter<ScheduleReservableData, BaseViewHolder> {

    public ReservableAdapter(List<ScheduleReservableData> data, Context context) {
        super(R.layout.item_reservable, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScheduleReservableData item) {
        // The three strings are shown exactly as they arrive, with no formatting applied here.
        helper.setText(R.id.book_week, item.week);
        helper.setText(R.id.book_date, item.day);
        helper.setText(R.id.book_time, item.time);

    }
}
