/*
 * Carries the end-of-call values (a student id, a double price, an int total_time and an order id)
 * between activities by making them Parcelable. CREATOR rebuilds an instance through the protected
 * Parcel constructor.
 */
package com.lorvevel.heyni.teacher.main.teacher.call;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 通话结束
 */

public class CallEndData implements Parcelable {

    public String student_id;
    public double price;
    public int total_time;
    public String order_id;

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * writeToParcel and the Parcel constructor must use the same order (price, total_time,
     * order_id, student_id) rather than the declaration order. If the two differ, values are read
     * into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.price);
        dest.writeInt(this.total_time);
        dest.writeString(this.order_id);
        dest.writeString(this.student_id);
    }

    public CallEndData() {
    }

    protected CallEndData(Parcel in) {
        this.price = in.readDouble();
        this.total_time = in.readInt();
        this.order_id = in.readString();
        this.student_id = in.readString();

    }

    public static final Parcelable.Creator<CallEndData> CREATOR = new Parcelable.Creator<CallEndData>() {
        @Override
        public CallEndData createFromParcel(Parcel source) {
            return new CallEndData(source);
        }

        @Override
        public CallEndData[] newArray(int size) {
            return new CallEndData[size];
        }
    };
}
