/*
 * Holds one bookings response: today's and upcoming bookings as two lists of BookBean. BookBean is
 * a row the multi-type adapter can show, and it always reports TYPE_ITEM. It can be written to a
 * Parcel and rebuilt from one through writeToParcel, the Parcel constructor and CREATOR.
 */
package com.lorvevel.heyni.teacher.main.me.book;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MyBookData {
    /**
     * MyBookActivity puts this list under the first heading and upcoming under the second.
     */
    public List<BookBean> today;
    public List<BookBean> upcoming;

    /**
     * Also used on its own for the overdue list, which arrives as a bare list of these beans.
     */
    public static class BookBean implements MultiItemEntity, Parcelable {
        public String id;
        public int order_type;
        public String order_no;
        public String order_desc;
        public String teacher_id;
        public int started_at;
        public int end_at;
        public int state;
        public int total_time;
        public int pay_state;
        public int book_fee;
        public int total_fee;
        public String teacher_name;
        public String teacher_logo;
        public String week;
        public String day;
        public String time;
        public String order_type_text;
        public String state_text;
        public long timeout;

        @Override
        public int getItemType() {
            // The type is fixed, so every bean is drawn with the booking row layout and cast to
            // BookBean in MyBookAdapter.convert.
            return MyBookAdapter.TYPE_ITEM;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here must match the read order in BookBean(Parcel) field by field,
            // because a Parcel is read back by position. A new field must be added at the same
            // position in both.
            dest.writeString(this.id);
            dest.writeInt(this.order_type);
            dest.writeString(this.order_no);
            dest.writeString(this.order_desc);
            dest.writeString(this.teacher_id);
            dest.writeInt(this.started_at);
            dest.writeInt(this.end_at);
            dest.writeInt(this.state);
            dest.writeInt(this.total_time);
            dest.writeInt(this.pay_state);
            dest.writeInt(this.book_fee);
            dest.writeInt(this.total_fee);
            dest.writeString(this.teacher_name);
            dest.writeString(this.teacher_logo);
            dest.writeString(this.week);
            dest.writeString(this.day);
            dest.writeString(this.time);
            dest.writeString(this.order_type_text);
            dest.writeString(this.state_text);
            dest.writeLong(this.timeout);
        }

        /**
         * Needed alongside the Parcel constructor, because declaring that one removes the implicit
         * no-argument constructor.
         */
        public BookBean() {
        }

        protected BookBean(Parcel in) {
            this.id = in.readString();
            this.order_type = in.readInt();
            this.order_no = in.readString();
            this.order_desc = in.readString();
            this.teacher_id = in.readString();
            this.started_at = in.readInt();
            this.end_at = in.readInt();
            this.state = in.readInt();
            this.total_time = in.readInt();
            this.pay_state = in.readInt();
            this.book_fee = in.readInt();
            this.total_fee = in.readInt();
            this.teacher_name = in.readString();
            this.teacher_logo = in.readString();
            this.week = in.readString();
            this.day = in.readString();
            this.time = in.readString();
            this.order_type_text = in.readString();
            this.state_text = in.readString();
            this.timeout = in.readLong();
        }

        public static final Parcelable.Creator<BookBean> CREATOR = new Parcelable.Creator<BookBean>() {
            @Override
            public BookBean createFromParcel(Parcel source) {
                // Rebuilds a bean by reading the Parcel in the same order writeToParcel wrote it.
                return new BookBean(source);
            }

            @Override
            public BookBean[] newArray(int size) {
                return new BookBean[size];
            }
        };
    }
}
