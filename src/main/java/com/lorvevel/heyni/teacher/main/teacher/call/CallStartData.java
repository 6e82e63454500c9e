/*
 * Holds two long values and an order id string; no logic.
 */
package com.lorvevel.heyni.teacher.main.teacher.call;

/**
 * 通话开始
 */

public class CallStartData {

    public long times;
    public long book_timeout;
    public String order_id;
}
