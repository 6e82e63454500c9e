/*
 * Describes the response for the lesson list: a today list and an upcoming list of TodayBean, plus
 * a description text and a url. TodayBean serves both as a row for ScheduleAdapter, where it
 * reports TYPE_ITEM, and as a Parcelable, so a single lesson can be passed to another screen. Its
 * writeToParcel and its Parcel constructor must handle the same fields in the same order.
 * UpcomingBean holds the same kind of lesson fields without timeout and accid.
 */
package com.lorvevel.heyni.teacher.main.schedule;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 已预约课程
 */
public class ScheduleAvailableData {

    /**
     * Either list may be null or empty; the fragment checks both before adding a section.
     */
    public List<TodayBean> today;
    public List<TodayBean> upcoming;
    public String teach_booked_desc;
    public String url;

    public static class TodayBean implements MultiItemEntity, Parcelable {

        public String id;
        public int order_type;
        public String order_no;
        public String order_desc;
        public String student_id;
        public int started_at;
        public int end_at;
        public int state;
        public int total_time;
        public int pay_state;
        public int book_fee;
        public int total_fee;
        public String student_name;
        public String student_logo;
        public String week;
        public String day;
        public String time;
        public int timeout;
        public String order_type_text;
        public String state_text;
        public String accid;

        /**
         * Every instance reports TYPE_ITEM, so ScheduleAdapter binds it with the lesson layout and
         * the fragment treats it as tappable.
         */
        @Override
        public int getItemType() {
            return ScheduleAdapter.TYPE_ITEM;
        }

        @Override
        public int describeContents() {
            // Returns 0 because none of the fields is a file descriptor.
            return 0;
        }

        /**
         * Parcel reads are positional, so this order must match the Parcel constructor exactly. A
         * field added in only one place shifts every later value, so that, for example, an int
         * slot would be read as a string.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeInt(this.order_type);
            dest.writeString(this.order_no);
            dest.writeString(this.order_desc);
            dest.writeString(this.student_id);
            dest.writeInt(this.started_at);
            dest.writeInt(this.end_at);
            dest.writeInt(this.state);
            dest.writeInt(this.total_time);
            dest.writeInt(this.pay_state);
            dest.writeInt(this.book_fee);
            dest.writeInt(this.total_fee);
            dest.writeString(this.student_name);
            dest.writeString(this.student_logo);
            dest.writeString(this.week);
            dest.writeString(this.day);
            dest.writeString(this.time);
            dest.writeInt(this.timeout);
            dest.writeString(this.order_type_text);
            dest.writeString(this.state_text);
            dest.writeString(this.accid);
        }

        /**
         * Creates an empty instance whose strings start null and whose ints start at zero.
         */
        public TodayBean() {
        }

        /**
         * Reads the fields back in the same order writeToParcel wrote them.
         */
        protected TodayBean(Parcel in) {
            this.id = in.readString();
            this.order_type = in.readInt();
            this.order_no = in.readString();
            this.order_desc = in.readString();
            this.student_id = in.readString();
            this.started_at = in.readInt();
            this.end_at = in.readInt();
            this.state = in.readInt();
            this.total_time = in.readInt();
            this.pay_state = in.readInt();
            this.book_fee = in.readInt();
            this.total_fee = in.readInt();
            this.student_name = in.readString();
            this.student_logo = in.readString();
            this.week = in.readString();
            this.day = in.readString();
            this.time = in.readString();
            this.timeout = in.readInt();
            this.order_type_text = in.readString();
            this.state_text = in.readString();
            this.accid = in.readString();
        }

        /**
         * Parcelable requires this CREATOR, and Android uses it to rebuild single instances and
         * arrays from a Parcel.
         */
        public static final Creator<TodayBean> CREATOR = new Creator<TodayBean>() {
            @Override
            public TodayBean createFromParcel(Parcel source) {
                return new TodayBean(source);
            }

            @Override
            public TodayBean[] newArray(int size) {
                return new TodayBean[size];
            }
        };
    }

    /**
     * It is neither a MultiItemEntity nor Parcelable, so it cannot be placed in ScheduleAdapter's
     * list or put into a Parcel the way TodayBean can.
     */
    public static class UpcomingBean {

        public String id;
        public int order_type;
        public String order_no;
        public String order_desc;
        public String student_id;
        public int started_at;
        public int end_at;
        public int state;
        public int total_time;
        public int pay_state;
        public int book_fee;
        public int total_fee;
        public String student_name;
        public String student_logo;
        public String week;
        public String day;
        public String time;
        public String order_type_text;
        public String state_text;
    }


}
