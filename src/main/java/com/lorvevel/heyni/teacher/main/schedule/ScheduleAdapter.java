/*
 * Shows a mixed list of section titles and lesson rows, choosing a layout by each entry's item
 * type. The constructor registers one layout per type, and convert casts each entry to the class
 * that matches its type before filling the row.
 */
package com.lorvevel.heyni.teacher.main.schedule;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.main.me.book.MyBookTitle;

import java.util.List;

public class ScheduleAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>{

    private Context context;
    public ScheduleAdapter(@Nullable List<MultiItemEntity> data, Context context) {
        super(data);
        this.context = context;
        // Both types must be registered here, or the base adapter has no layout to inflate for
        // entries of that type.
        addItemType(TYPE_TITLE, R.layout.item_my_book_title);
        addItemType(TYPE_ITEM, R.layout.item_reservable);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case TYPE_TITLE:
                // The cast relies on the type: an entry reporting TYPE_TITLE must be a
                // MyBookTitle, or this line throws ClassCastException.
                MyBookTitle title = (MyBookTitle) item;
                helper.setText(R.id.book_title, title.title);
                break;
            case TYPE_ITEM:
                // TodayBean reports TYPE_ITEM, so both today and upcoming lessons reach this
                // branch and share the item_reservable layout.
                ScheduleAvailableData.TodayBean data = (ScheduleAvailableData.TodayBean) item;
                helper.setText(R.id.book_week, data.week);
                helper.setText(R.id.book_date, data.day);
                helper.setText(R.id.book_time, data.time);

                break;
        }

    }

    /**
     * The two values must differ, and the fragment compares against TYPE_ITEM to decide which rows
     * can be tapped.
     */
    public static final int TYPE_TITLE = 0x101;
    public static final int TYPE_ITEM = 0x102;
}
