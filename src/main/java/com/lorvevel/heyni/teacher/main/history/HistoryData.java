/*
 * Call-history response holding the entries that HistoryAdapter shows, plus one alert record. The
 * alert's type, state, text, image and timestamps are all kept exactly as received.
 */
package com.lorvevel.heyni.teacher.main.history;

import java.util.List;

public class HistoryData {
    public static class Alert {
        public String id;
        public String user_type;
        public int type;
        public int state;
        public String value;
        public String img;
        public int position;
        public String created_at;
        public String updated_at;
        public String client_type;
    }

    public List<HistoryBean> histories;
    public Alert alert;

}
