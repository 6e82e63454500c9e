/*
 * The call detail response: call_show holds the header summary and call_list holds the individual
 * calls. A total_time of zero in a row marks a lost call in the adapter.
 */
package com.lorvevel.heyni.teacher.main.historydetail;

import java.util.List;

public class HistoryDetailData {


    public CallShowBean call_show;
    public List<CallListBean> call_list;

    public static class CallShowBean {
        public String id;
        public String student_id;
        public String student_accid;
        public int total_time;
        public float total_fee;
        public String logo;
        public String name;
        public String country;
    }

    public static class CallListBean {
        public String id;
        public String year;
        public String time;
        public int total_time;
    }
}
