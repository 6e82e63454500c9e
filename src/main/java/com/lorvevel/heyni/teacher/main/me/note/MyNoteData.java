/*
 * Holds one note; the list row shows created_at and content, and the detail screen shows content.
 */
package com.lorvevel.heyni.teacher.main.me.note;

public class MyNoteData {

    public String id;
    public int order_id;
    public int type;
    public String content;
    public String created_at;
    public String updated_at;
    public String type_text;

}
