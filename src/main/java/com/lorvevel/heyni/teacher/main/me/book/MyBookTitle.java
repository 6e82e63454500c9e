/*
 * A heading row; reporting TYPE_TITLE makes MyBookAdapter draw its text with the title layout.
 */
package com.lorvevel.heyni.teacher.main.me.book;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MyBookTitle implements MultiItemEntity {
    public String title;

    public MyBookTitle(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        return MyBookAdapter.TYPE_TITLE;
    }
}
