/*
 * Holds an id and a name as strings and can be written to and rebuilt from a Parcel, for example
 * inside an Intent extra.
 */
package com.lorvevel.heyni.teacher.main.teacher;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 通用选项（配置列表、资料里的 *_list）
 * id : 1
 * name : 英国课本
 */
public class CommonBean implements Parcelable {

    public String id;
    public String name;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads id then name, so the write order here must match it. Null
        // strings are written and read back as null.
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    public CommonBean() {
    }

    protected CommonBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<CommonBean> CREATOR = new Parcelable.Creator<CommonBean>() {
        @Override
        public CommonBean createFromParcel(Parcel source) {
            return new CommonBean(source);
        }

        @Override
        public CommonBean[] newArray(int size) {
            return new CommonBean[size];
        }
    };
}
