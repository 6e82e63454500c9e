/*
 * Has the same three fields as CallStartData; no logic.
 */
package com.lorvevel.heyni.teacher.main.teacher.call;

/**
 * 接通成功
 */

public class CallSuccessData {

    public long times;
    public long book_timeout;
    public String order_id;

}
