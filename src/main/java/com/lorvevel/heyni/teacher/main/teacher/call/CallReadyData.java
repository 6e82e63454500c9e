/*
 * Four int fields with no behaviour; unset fields read as 0.
 */
package com.lorvevel.heyni.teacher.main.teacher.call;

/**
 * 准备通知
 */

public class CallReadyData {

    public int has_book;
    public int times;
    public int online_state;
    public int price;
}
