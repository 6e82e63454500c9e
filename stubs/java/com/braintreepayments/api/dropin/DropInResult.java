package com.braintreepayments.api.dropin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Braintree Drop-in's DropInResult: what a paid Drop-in returns. The stand-in
 * never pays, so it never makes one; it is here for the app's result handling to compile.
 */
public class DropInResult implements Parcelable {

    private final String deviceData;

    public DropInResult(String deviceData) {
        this.deviceData = deviceData;
    }

    public String getDeviceData() {
        return deviceData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceData);
    }

    public static final Creator<DropInResult> CREATOR = new Creator<DropInResult>() {
        @Override
        public DropInResult createFromParcel(Parcel in) {
            return new DropInResult(in.readString());
        }

        @Override
        public DropInResult[] newArray(int size) {
            return new DropInResult[size];
        }
    };
}
