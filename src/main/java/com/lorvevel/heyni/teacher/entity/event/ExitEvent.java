/*
 * Carries one content string, set by the constructor, to the receiver.
 */
package com.lorvevel.heyni.teacher.entity.event;

public class ExitEvent {
    public String content;

    public ExitEvent(String content) {
        this.content = content;
    }
}
