/*
 * One time zone row: name and offset are shown, three names searched, time_zone sent.
 */
package com.lorvevel.heyni.teacher.main.me.setting.timezone;

public class TimeZoneData {


    public String id;
    public String name;
    public String time_zone;
    public String offset;
    public String en_name;
    public String zh_name;
    public String fan_name;
    public String country_code;
    public String comments;
}
