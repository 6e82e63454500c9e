/*
 * Holds a user's profile (identity, contact, status codes, pricing, time zones, descriptive texts
 * and three lists of id/name items) as public fields, and is Parcelable so it can travel in an
 * Intent or Bundle. writeToParcel writes the fields in a fixed order, and the Parcel constructor
 * reads them back in exactly that order. CREATOR is the entry point the framework uses to call
 * that constructor. The nested ZhTypeBean does the same for the language, certificate and lesson
 * items.
 */
package com.lorvevel.heyni.teacher.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserBean implements Parcelable{


    /**
     * id : DEBD8UGD
     * wy_token : null
     * first_name :
     * last_name :
     * sex_text : 女
     * state : 2
     * level : 1
     * star : 3.0
     * time_total : 12
     * percentage : 0
     * time_zone : +01:00
     * default_lang : en
     * medal : 0
     * unit_price : 0.1
     * original_price : null
     * brokerage_rate : 5
     * sex : 0
     * birthday : null
     * online_state : 1
     * created_at : null
     * updated_at : 2019-05-09 16:54:40
     * level_text : LV1
     * read_guide : 0 是否读取老师规则 0-否 1-是
     * lessons : [{"id":"1","name":"英国课本"},{"id":"2","name":"国际课本"},{"id":"3","name":"股市课本"},{"id":5,"name":"期货课本"},{"id":6,"name":"实时教学"}]
     * certs : [{"id":1,"name":"不锁会计"},{"id":2,"name":"TOEIC"}]
     * languages : [{"id":1,"name":"德语"},{"id":2,"name":"西班牙语"},{"id":3,"name":"简体中文"},{"id":4,"name":"英文"},{"id":8,"name":"繁體中"}]
     * intro_type : 1
     * local_time_zone : +01:00
     * location : 上海
     * industry : 生活方式 - 其他
     * zh_type_txt : 国际课本 股市课本 英国课本 期货课本 实时教学
     * comment_num : 8
     * time_zone_text : +04:30,北京时间比您早4.5小时
     * local_time_zone_text : +06:30,kabul比您早4.5小时
     */
    public String id;
    public String email;
    public String wy_token;
    public String first_name;
    public String last_name;
    public String name;
    public String nickname;
    public String mobile;
    public String sex_text;// 男不显示  女显示性别
    public int state;//0 待审核 1 已通过 2认证未通过3已冻结
    public int read_guide;//是否读取老师规则 0-否 1-是
    public int percentage;// 信息完整度  100为可以上线正常使用
    //    0 未设置，1男，2女 ，新注册时为0 ，完成基本信息资料时,0设置为1,2 ，性别为男显示1，性别为女显示2
    public int sex;
    public String logo;//头像
    public String birthday;
    public String id_card;
    public int online_state;//上下线状态 1 下线 2上线
    public int level;//等级
    public long time_total;//累计上课时长，单位：分钟
    public double star;//好评等级：5分制
    public String time_zone;
    public String default_lang;
    public int medal;
    public float unit_price;//单价(RMB)
    public String roomid;
    public float original_price;
    public int brokerage_rate;// 经纪人抽成  1-10正整数
    public String pay_password;
    public String created_at;
    public String updated_at;

    public String fullname;//用户名
    public String desc;//喊话
    public String profile;//我的履历
    public String education;//教育
    public String hobby;//教学理念

    public int intro_type; //简介类型 1 视频 2 文字
    public String school; //毕业学校
    public String intro_url; // 简介视频url
    public String location; // 城市
    public String accid;
    public String zh_type_txt;
    public int comment_num; // 教师的评论数量


    public String industry; // 行业

    public String time_zone_text; // 老师时区描述
    public String local_time_zone_text; // 用户时区描述

    public String local_time_zone; //  本地时区

    public String level_text; // 等级名称
    /**
     * All three lists hold ZhTypeBean entries, an id and a name each, as in the sample above.
     */
    public List<ZhTypeBean> languages;
    public List<ZhTypeBean> certs;
    public List<ZhTypeBean> lessons;


    @Override
    public int describeContents() {
        // 0 means the flattened form holds no file descriptors.
        return 0;
    }

    /**
     * Every field is written with a type-specific call in a fixed order that the Parcel
     * constructor must mirror exactly. A Parcel stores no field names, so one swapped or missing
     * call shifts every later read onto the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so unset text fields survive
        // the round trip.
        dest.writeString(this.id);
        dest.writeString(this.email);
        dest.writeString(this.wy_token);
        dest.writeString(this.first_name);
        dest.writeString(this.last_name);
        dest.writeString(this.name);
        dest.writeString(this.nickname);
        dest.writeString(this.mobile);
        dest.writeString(this.sex_text);
        // state, read_guide, percentage and sex go out as ints and must be read back with readInt
        // at the same positions.
        dest.writeInt(this.state);
        dest.writeInt(this.read_guide);
        dest.writeInt(this.percentage);
        dest.writeInt(this.sex);
        dest.writeString(this.logo);
        dest.writeString(this.birthday);
        dest.writeString(this.id_card);
        dest.writeInt(this.online_state);
        dest.writeInt(this.level);
        // time_total goes through writeLong and star through writeDouble, so neither loses range
        // or precision.
        dest.writeLong(this.time_total);
        dest.writeDouble(this.star);
        dest.writeString(this.time_zone);
        dest.writeString(this.default_lang);
        dest.writeInt(this.medal);
        dest.writeFloat(this.unit_price);
        dest.writeString(this.roomid);
        dest.writeFloat(this.original_price);
        dest.writeInt(this.brokerage_rate);
        dest.writeString(this.pay_password);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeString(this.fullname);
        dest.writeString(this.desc);
        dest.writeString(this.profile);
        dest.writeString(this.education);
        dest.writeString(this.hobby);
        dest.writeInt(this.intro_type);
        dest.writeString(this.school);
        dest.writeString(this.intro_url);
        dest.writeString(this.location);
        dest.writeString(this.accid);
        dest.writeString(this.zh_type_txt);
        dest.writeInt(this.comment_num);
        dest.writeString(this.industry);
        dest.writeString(this.time_zone_text);
        // local_time_zone is written before local_time_zone_text, unlike their declaration order.
        // The reader uses the same order, and any change must be made in both places.
        dest.writeString(this.local_time_zone);
        dest.writeString(this.local_time_zone_text);
        dest.writeString(this.level_text);
        // writeTypedList writes each ZhTypeBean through its own writeToParcel; a null list is
        // written as a length of -1 and read back as null, not as an empty list.
        dest.writeTypedList(this.languages);
        dest.writeTypedList(this.certs);
        dest.writeTypedList(this.lessons);
    }

    /**
     * No-argument constructor for creating an empty bean and filling its fields directly.
     */
    public UserBean() {
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them. It is protected, so code
     * outside this package and its subclasses rebuilds objects through CREATOR.
     */
    protected UserBean(Parcel in) {
        this.id = in.readString();
        this.email = in.readString();
        this.wy_token = in.readString();
        this.first_name = in.readString();
        this.last_name = in.readString();
        this.name = in.readString();
        this.nickname = in.readString();
        this.mobile = in.readString();
        this.sex_text = in.readString();
        this.state = in.readInt();
        this.read_guide = in.readInt();
        this.percentage = in.readInt();
        this.sex = in.readInt();
        this.logo = in.readString();
        this.birthday = in.readString();
        this.id_card = in.readString();
        this.online_state = in.readInt();
        this.level = in.readInt();
        this.time_total = in.readLong();
        this.star = in.readDouble();
        this.time_zone = in.readString();
        this.default_lang = in.readString();
        this.medal = in.readInt();
        this.unit_price = in.readFloat();
        this.roomid = in.readString();
        this.original_price = in.readFloat();
        this.brokerage_rate = in.readInt();
        this.pay_password = in.readString();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.fullname = in.readString();
        this.desc = in.readString();
        this.profile = in.readString();
        this.education = in.readString();
        this.hobby = in.readString();
        this.intro_type = in.readInt();
        this.school = in.readString();
        this.intro_url = in.readString();
        this.location = in.readString();
        this.accid = in.readString();
        this.zh_type_txt = in.readString();
        this.comment_num = in.readInt();
        this.industry = in.readString();
        this.time_zone_text = in.readString();
        this.local_time_zone = in.readString();
        this.local_time_zone_text = in.readString();
        this.level_text = in.readString();
        // createTypedArrayList builds an ArrayList with ZhTypeBean.CREATOR, matching the
        // writeTypedList calls above.
        this.languages = in.createTypedArrayList(ZhTypeBean.CREATOR);
        this.certs = in.createTypedArrayList(ZhTypeBean.CREATOR);
        this.lessons = in.createTypedArrayList(ZhTypeBean.CREATOR);
    }

    /**
     * Parcelable requires this public static field named CREATOR; the framework calls
     * createFromParcel to rebuild a UserBean and newArray when unparcelling arrays.
     */
    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel source) {
            return new UserBean(source);
        }

        @Override
        public UserBean[] newArray(int size) {
            // Returns an array of nulls of the requested length for the caller to fill.
            return new UserBean[size];
        }
    };

    /**
     * One id/name pair used in the languages, certs and lessons lists; its id is kept as text.
     */
    public static class ZhTypeBean implements Parcelable {
        /**
         * id : 1
         * name : 英国课本
         */

        public String id;
        public String name;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes id then name; the Parcel constructor reads them in the same order.
            dest.writeString(this.id);
            dest.writeString(this.name);
        }

        public ZhTypeBean() {
        }

        protected ZhTypeBean(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
        }

        /**
         * Used by createTypedArrayList in UserBean to rebuild each list entry.
         */
        public static final Parcelable.Creator<ZhTypeBean> CREATOR = new Parcelable.Creator<ZhTypeBean>() {
            @Override
            public ZhTypeBean createFromParcel(Parcel source) {
                return new ZhTypeBean(source);
            }

            @Override
            public ZhTypeBean[] newArray(int size) {
                return new ZhTypeBean[size];
            }
        };
    }
}
