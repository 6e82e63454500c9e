/*
 * Fills each item_note_list row with the note's creation time, its content and a fixed label
 * inviting the user to view the detailed note.
 */
package com.lorvevel.heyni.teacher.main.me.note;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvevel.heyni.teacher.R;

import java.util.List;

public class MyNoteAdapter extends BaseQuickAdapter<MyNoteData, BaseViewHolder> {
    private Context context;
    public MyNoteAdapter(@Nullable List<MyNoteData> data, Context context) {
        super(R.layout.item_note_list, data);
        this.context =context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyNoteData item) {
        // Values are shown exactly as received, with no date formatting.
        helper.setText(R.id.note_time, item.created_at);
        helper.setText(R.id.note_content, item.content);
        helper.setText(R.id.note_more, "查看详细笔记");
    }
}
