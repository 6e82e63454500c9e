/*
 * Response for the withdraw start screen: the available balance, the notice and alert texts, the
 * is_apply flag, and optional Alipay and PayPal accounts. It is Parcelable so it can be passed
 * between Android components. Each class writes and reads its fields in the same order; if the
 * orders differ, the later values shift into the wrong fields. The nested account beans follow the
 * same rule.
 */
package com.lorvevel.heyni.teacher.main.me.withdraw;

import android.os.Parcel;
import android.os.Parcelable;

public class WithdrawBeginData implements Parcelable {

    /**
     * Withdrawable balance; goConfirm refuses amounts above it.
     */
    public double available;
    public String content;
    public String alert_text;
    public String desc;
    public PaypalBean paypal;
    public AlipayBean alipay;
    /**
     * A value of 1 lets the confirm dialog go on to the amount checks; any other value stops
     * there.
     */
    public int is_apply;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read in this exact order: a double, three strings, alipay,
        // paypal, an int.
        dest.writeDouble(this.available);
        dest.writeString(this.content);
        dest.writeString(this.alert_text);
        dest.writeString(this.desc);
        // Nested beans are written through their own writeToParcel; a null bean is written as null
        // and read back as null.
        dest.writeParcelable(this.alipay, flags);
        dest.writeParcelable(this.paypal, flags);
        dest.writeInt(this.is_apply);
    }

    public WithdrawBeginData() {
    }

    protected WithdrawBeginData(Parcel in) {
        this.available = in.readDouble();
        this.content = in.readString();
        this.alert_text = in.readString();
        this.desc = in.readString();
        // Class loaders come from the nested classes, so their CREATORs can be found while
        // reading.
        this.alipay = in.readParcelable(AlipayBean.class.getClassLoader());
        this.paypal = in.readParcelable(PaypalBean.class.getClassLoader());
        this.is_apply = in.readInt();
    }

    /**
     * Android uses this to rebuild the object from a Parcel and to create typed arrays.
     */
    public static final Parcelable.Creator<WithdrawBeginData> CREATOR = new Parcelable.Creator<WithdrawBeginData>() {
        @Override
        public WithdrawBeginData createFromParcel(Parcel source) {
            return new WithdrawBeginData(source);
        }

        @Override
        public WithdrawBeginData[] newArray(int size) {
            return new WithdrawBeginData[size];
        }
    };

    /**
     * PayPal payout account; goConfirm sends name as the method and account as the destination.
     */
    public static class PaypalBean implements Parcelable {

        public String type;
        public String name;
        public String account;
        public String account_type;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same four-string order as the Parcel constructor below.
            dest.writeString(this.type);
            dest.writeString(this.name);
            dest.writeString(this.account);
            dest.writeString(this.account_type);
        }

        public PaypalBean() {
        }

        protected PaypalBean(Parcel in) {
            this.type = in.readString();
            this.name = in.readString();
            this.account = in.readString();
            this.account_type = in.readString();
        }

        public static final Parcelable.Creator<PaypalBean> CREATOR = new Parcelable.Creator<PaypalBean>() {
            @Override
            public PaypalBean createFromParcel(Parcel source) {
                return new PaypalBean(source);
            }

            @Override
            public PaypalBean[] newArray(int size) {
                return new PaypalBean[size];
            }
        };
    }

    /**
     * Alipay payout account, laid out like PaypalBean but with account_name in place of
     * account_type.
     */
    public static class AlipayBean implements Parcelable {

        public String type;
        public String name;
        public String account;
        public String account_name;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same four-string order as the Parcel constructor below.
            dest.writeString(this.type);
            dest.writeString(this.name);
            dest.writeString(this.account);
            dest.writeString(this.account_name);
        }

        public AlipayBean() {
        }

        protected AlipayBean(Parcel in) {
            this.type = in.readString();
            this.name = in.readString();
            this.account = in.readString();
            this.account_name = in.readString();
        }

        public static final Parcelable.Creator<AlipayBean> CREATOR = new Parcelable.Creator<AlipayBean>() {
            @Override
            public AlipayBean createFromParcel(Parcel source) {
                return new AlipayBean(source);
            }

            @Override
            public AlipayBean[] newArray(int size) {
                return new AlipayBean[size];
            }
        };
    }
}
