package com.lorvevel.heyni.teacher.entity;

/**
 * Only percentage is mapped; is_force and is_level have no field here.
 */
public class EditUserInfoData {
    /**
     * is_force : false
     * is_level : true
     * percentage : 0
     */

    public String percentage;
}
