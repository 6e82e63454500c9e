/*
 * Gathers app-wide constants and one helper, getStateCode, that turns a status label into a
 * number. Nested classes group request codes, online-state numbers, language ids and tags,
 * parameter keys and relative API paths. All are fixed values except SDCARD_PATH and the shared
 * date formatter, which are built once when the class loads.
 */
package com.lorvevel.heyni.teacher.constant;

import android.os.Environment;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class Constant {

    public static final int STATUS_BAR_ALPHA = 50;

    public static final String CHANNEL_GOOGLE = "google";

    public static final String REGISTER_EXTRA = "REGISTER_EXTRA";

    public static final String ZHISHENG_PUSH_EXIT = "ZHISHENG_PUSH_EXIT";

    /**
     * Computed once at class load from the external storage root plus a fixed subfolder, so later
     * storage changes are not reflected.
     */
    public static final String SDCARD_PATH = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + "/android_zhisheng";

    //主页地址
    public static final String HOME_URL = "https://api.teacherapp.example//";

    public static final String YOUDAO_APPKEY = "YOUR_YOUDAO_APPKEY";

    /**
     * One shared SimpleDateFormat, which keeps internal state, so use from several threads needs
     * locking; the pattern puts minutes, seconds and hour before day, month and year.
     */
    public static final SimpleDateFormat DATEFORMAT_FULLTIME_TURN = new SimpleDateFormat("mm:ss:HH dd-MM-yyyy",
            Locale.ENGLISH);

    /**
     * Maps five status labels to codes 0, 10, 20, 40 and 60 in the order listed; any other label
     * falls through and returns 0, the same as the first label, and a null state throws
     * NullPointerException from the string switch.
     */
    public static int getStateCode(String state){
        int code = 0;

        switch (state){
            case "待受理":
                code = 0;
                break;
            case "待指派":
                code = 10;
                break;
            case "待预约":
                code = 20;
                break;
            case "服务中":
                code = 40;
                break;
            case "已关闭":
                code = 60;
                break;
        }

        return code;
    }

    public static final class Extra {

        /**
         * Values are hexadecimal, so the jump from 0x109 to 0x110 is 265 to 272 in decimal; each
         * code is unique, which lets a result handler tell the requests apart.
         */
        public static final int REQUEST_CODE_BRIEF = 0x101;

        public static final int REQUEST_CODE_RECORD_VIDEO = 0x102;

        public static final int REQUEST_CODE_HOBBY = 0x103;

        public static final int REQUEST_CODE_SCHOOL = 0x104;

        public static final int REQUEST_CODE_PROFILE = 0x105;

        public static final int REQUEST_CODE_JOB = 0x106;

        public static final int REQUEST_CODE_NATIVE_PACLE = 0x107;

        public static final int REQUEST_CODE_RESIDENCE = 0x108;

        public static final int REQUEST_CODE_PHONE_NOMBER = 0x109; //修改手机号码

        public static final int REQUEST_CODE_WECHAT = 0x110;

        public static final int REQUEST_CODE_MANDARIN = 0x111; //普通话证书

        public static final int REQUEST_CODE_TEACHER_CERT = 0x112;

        public static final int REQUEST_CODE_TEACHER_CERT_NAME = 0x113;

        public static final int REQUEST_CODE_TEACHER_CERT_LOCATION = 0x114;

        public static final int REQUEST_CODE_HOBBY_CERT = 0x115; //上传才艺证书

        /**
         * Differs from REQUEST_CODE_RECORD_VIDEO (0x102), so the two cannot be swapped.
         */
        public static final int REQUEST_RECORD_VIDEO = 0x116; //录视频
    }

    /**
     * 配置用户自己对应的线上状态类型
     */
    public static final class OnlineState {

        /**
         * Codes 0, 3 and 5 are not consecutive, so they must be compared by value and not used as
         * indexes.
         */
        public static final int STATE_OFFLINE = 0; //脱机

        public static final int STATE_BUSY = 3;//忙碌

        public static final int STATE_ONLINE = 5;//接单中

    }

    public static final class LanguageType {
        public static final int CHINESE = 1;
        public static final int TRADITIONAL = 2;
        public static final int ENGLISH = 3;

    }

    /**
     * Server-side tags, listed in the same order as the ints in LanguageType.
     */
    public static final class ServerLanguageType {
        public static final String S_CHINESE = "zh-CN";
        public static final String S_TRADITIONAL = "zh-HK";
        public static final String S_ENGLISH = "en";
    }

    /**
     * 接口请求通用参数
     */
    public static final class ParamsKey {

        /**
         * 修改教师资料，学历 参数key对应
         */
        public static final String PARAMS_KEY_EDUCATION = "education";

        /**
         * 修改教师资料，教龄 参数key对应
         */
        public static final String PARAMS_KEY_TEACHERING_EXPERIENCE = "teaching_experience";

        /**
         * 修改教师资料，海外教学经验 参数key对应
         */
        public static final String PARAMS_KEY_FOREIGN = "foreign_teaching_experience";

        /**
         * 修改教师资料，允许上课时间 参数key对应
         */
        public static final String PARAMS_KEY_ONLINE_TIEM = "online_time";

        /**
         * 修改教师资料，来源类型 参数key对应
         */
        public static final String PARAMS_KEY_SOURCE_TYPE = "source_type";

    }

    /**
     * Relative API paths with no leading slash.
     */
    public static final class U {

        public static final String URL_JOB_LIST = "api/v1/teacher/teacher/profession"; //职业列表

        public static final String URL_CERT_LIST = "api/v1/teacher/my/cert/list";

        public static final String URL_LESSON_LIST = "api/v1/teacher/my/lesson/list";

        public static final String URL_LANGUAGE_LIST = "api/v1/teacher/my/language/list";

        public static final String URL_ZH_TYPE_LIST = "api/v1/teacher/my/zh_type/list";

        public static final String URL_HOBBY_LIST = "api/v1/teacher/teacher/my/hobby";

    }
}
