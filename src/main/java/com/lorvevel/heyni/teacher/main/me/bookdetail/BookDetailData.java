/*
 * The server's response for one booking, delivered to finishData; the activity shows some of these
 * fields and uses others for chat and calendar.
 */
package com.lorvevel.heyni.teacher.main.me.bookdetail;

public class BookDetailData {
    public String id;
    public String day;
    public String week;
    public String time;
    public float book_fee;
    public String book_desc;
    public String student_id;
    public String student_name;
    public String student_accid;
    public String student_logo;
    public String order_id;
    public int order_type;
    public String order_type_text;
    /**
     * Both times are in seconds; the activity multiplies them by 1000 for the calendar.
     */
    public long started_at;
    public long end_at;
    public String roomid;

     public int timeout;
     public int state;
    public String state_text;
     public long total_time;
     public float total_fee;
     public int pay_state;
}
