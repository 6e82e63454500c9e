/*
 * Gson request body for booking: a list of slots, each holding start and end times.
 */
package com.lorvevel.heyni.teacher.main.teacher.order;

import java.util.List;

public class AddBookParams {
    List<BookItem> data;

    public static final class BookItem {
        public String started_at;
        public String end_at;
    }

}
