/*
 * One day of a teacher's timetable from the free-time request, with its week label, date and slot
 * list.
 */
package com.lorvevel.heyni.teacher.main.teacher.order;

import java.util.List;

public class DayData {

    public String date;
    public String timestamp;
    public String week;
    public List<DayData.DataBean> lists;

    public static class DataBean {

        public String started_at;
        public String book_id;
        public String date;
        public String end_at;
        public int state;
    }
}
