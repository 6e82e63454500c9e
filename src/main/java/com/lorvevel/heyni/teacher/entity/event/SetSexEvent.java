/*
 * Carries one sex string, set by the constructor, to the receiver.
 */
package com.lorvevel.heyni.teacher.entity.event;

/**
 * 修改性别
 */
public class SetSexEvent {
    public String sex;
    public SetSexEvent(String sex) {
        this.sex=sex;
    }

}
