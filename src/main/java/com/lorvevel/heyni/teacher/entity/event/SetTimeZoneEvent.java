/*
 * Carries one time zone string, set by the constructor, to the receiver.
 */
package com.lorvevel.heyni.teacher.entity.event;

public class SetTimeZoneEvent {
    public String timeZone;

    public SetTimeZoneEvent(String timeZone) {
        this.timeZone = timeZone;
    }

}
