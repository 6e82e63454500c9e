package com.lorvevel.heyni.teacher.main.schedule;

public class ScheduleReservableData {

    /**
     * id : 1c3d4565bad2f11d84cac205032e27a1
     * week : Sat
     * day : Dec 03rd
     * time : 12:00PM-01:00PM
     * state : 1
     * started_at : 1480867200
     * end_at : 1480870800
     */

    public String id;
    public String week;
    public String day;
    public String time;
    public int state;
    /**
     * Epoch seconds; in the sample, 1480870800 - 1480867200 = 3600, one hour, matching the
     * 12:00PM-01:00PM time text.
     */
    public int started_at;
    public int end_at;
}
