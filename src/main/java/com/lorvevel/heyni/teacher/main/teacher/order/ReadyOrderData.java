/*
 * Carries the order summary between screens: lesson count, teacher names and avatar url, total
 * sum, book ids and wallet figures. It moves through intents as a Parcelable, so writeToParcel and
 * the Parcel constructor must handle the same fields in the same order and with the same types.
 */
package com.lorvevel.heyni.teacher.main.teacher.order;

import android.os.Parcel;
import android.os.Parcelable;

public class ReadyOrderData implements Parcelable {
    public int count;
    public String first_name;
    public String last_name;
    public String name;
    public String logo;
    public float sum;
    public int per_minute;
    public String book_ids;
    public int sufficiency;
    public float difference;
    public float available;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the constructor below exactly: count, first, last and name strings, logo,
        // sum, per_minute, book_ids, sufficiency, difference, available. A new field has to be
        // added at the same position in both.
        dest.writeInt(this.count);
        dest.writeString(this.first_name);
        dest.writeString(this.last_name);
        dest.writeString(this.name);
        dest.writeString(this.logo);
        dest.writeFloat(this.sum);
        dest.writeInt(this.per_minute);
        dest.writeString(this.book_ids);
        dest.writeInt(this.sufficiency);
        dest.writeFloat(this.difference);
        dest.writeFloat(this.available);
    }

    public ReadyOrderData() {
    }

    protected ReadyOrderData(Parcel in) {
        this.count = in.readInt();
        this.first_name = in.readString();
        this.last_name = in.readString();
        this.name = in.readString();
        this.logo = in.readString();
        this.sum = in.readFloat();
        this.per_minute = in.readInt();
        this.book_ids = in.readString();
        this.sufficiency = in.readInt();
        this.difference = in.readFloat();
        this.available = in.readFloat();
    }

    /**
     * Android uses this to rebuild objects from a Parcel, for example when
     * ReadyOrderActivity.initLogic calls getParcelableExtra.
     */
    public static final Creator<ReadyOrderData> CREATOR = new Creator<ReadyOrderData>() {
        @Override
        public ReadyOrderData createFromParcel(Parcel source) {
            return new ReadyOrderData(source);
        }

        @Override
        public ReadyOrderData[] newArray(int size) {
            return new ReadyOrderData[size];
        }
    };
}
