/*
 * Empty marker type whose only member is a no-argument constructor.
 */
package com.lorvevel.heyni.teacher.entity.event;

public class EventRefreshBookList {
    public EventRefreshBookList() {
    }

}
