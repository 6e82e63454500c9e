/*
 * Holds a single public int state and has no behaviour.
 */
package com.lorvevel.heyni.teacher.main.schedule;

/**
 * 取消预约请求数据
 */
public class BookCancelData {

    public int state;
}
