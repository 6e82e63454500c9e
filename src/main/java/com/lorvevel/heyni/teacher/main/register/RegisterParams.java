/*
 * Carries the registration form between screens as an intent extra. It is filled in step by step
 * before RegisterPresenter copies its fields into the request map. learn_reason travels in the
 * parcel but the presenter does not send it.
 */
package com.lorvevel.heyni.teacher.main.register;

import android.os.Parcel;
import android.os.Parcelable;

public class RegisterParams implements Parcelable {

    public String learn_reason;
    public String first_name;
    public String last_name;
    public String email;
    public String sex;
    public String birthday;
    public String password;
    public String default_lang;
    public String time_zone;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in the Parcel constructor exactly. One field
     * out of place shifts every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.learn_reason);
        dest.writeString(this.first_name);
        dest.writeString(this.last_name);
        dest.writeString(this.email);
        dest.writeString(this.sex);
        dest.writeString(this.birthday);
        dest.writeString(this.password);
        dest.writeString(this.default_lang);
        dest.writeString(this.time_zone);
    }

    public RegisterParams() {
    }

    /**
     * Reads the nine fields back in the same order writeToParcel wrote them.
     */
    protected RegisterParams(Parcel in) {
        this.learn_reason = in.readString();
        this.first_name = in.readString();
        this.last_name = in.readString();
        this.email = in.readString();
        this.sex = in.readString();
        this.birthday = in.readString();
        this.password = in.readString();
        this.default_lang = in.readString();
        this.time_zone = in.readString();
    }

    public static final Parcelable.Creator<RegisterParams> CREATOR = new Parcelable.Creator<RegisterParams>() {
        @Override
        public RegisterParams createFromParcel(Parcel source) {
            return new RegisterParams(source);
        }

        @Override
        public RegisterParams[] newArray(int size) {
            return new RegisterParams[size];
        }
    };
}
