/*
 * Carries one language string, set by the constructor, to whoever receives this event.
 */
package com.lorvevel.heyni.teacher.entity.event;

public class ChangeLanguageEvent {
    public String language;

    public ChangeLanguageEvent(String language) {
        this.language = language;
    }
}
