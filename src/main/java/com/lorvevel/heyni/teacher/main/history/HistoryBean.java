/*
 * One call-history record; HistoryAdapter shows a total_time of zero as a lost call.
 */
package com.lorvevel.heyni.teacher.main.history;

public class HistoryBean {

    public String id;
    public String student_id;
    public String student_name;
    public String start_time;
    public String started_at;
    public String end_at;
    public int total_time;
    public String logo;
}
