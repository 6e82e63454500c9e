/*
 * Renders a mixed list of heading rows and booking rows, choosing each row's layout from the
 * item's getItemType. The two type constants are shared with MyBookTitle, MyBookData.BookBean and
 * MyBookActivity's click handler.
 */
package com.lorvevel.heyni.teacher.main.me.book;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvevel.heyni.teacher.R;

import java.util.List;

public class MyBookAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    public static final int TYPE_TITLE = 0x101;
    public static final int TYPE_ITEM = 0x102;
    private Context context;

    public MyBookAdapter(@Nullable List<MultiItemEntity> data, Context context) {
        super(data);
        this.context = context;
        // Each type constant is tied to its own row layout, and convert handles the same two
        // types.
        addItemType(TYPE_TITLE, R.layout.item_my_book_title);
        addItemType(TYPE_ITEM, R.layout.item_my_book_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Each branch's cast relies on the type-to-class pairing: only MyBookTitle returns
        // TYPE_TITLE and only BookBean returns TYPE_ITEM.
        switch (item.getItemType()) {
            case TYPE_TITLE:
                MyBookTitle title = (MyBookTitle) item;
                helper.setText(R.id.book_title, title.title);
                break;
            case TYPE_ITEM:
                MyBookData.BookBean bookBean = (MyBookData.BookBean) item;
                // The week, day and time strings are shown as received; nothing here formats them.
                helper.setText(R.id.book_week, bookBean.week);
                helper.setText(R.id.book_date, bookBean.day);
                helper.setText(R.id.book_time, bookBean.time);
                helper.setText(R.id.book_teacher_name, bookBean.teacher_name);
                if (bookBean.timeout != 0) {
                    long day = bookBean.timeout / 3600;
                    long hour = (bookBean.timeout) / 60000 - day * 60;
                }

                break;
        }

    }
}
