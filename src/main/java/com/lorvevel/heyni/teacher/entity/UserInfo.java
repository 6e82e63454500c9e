package com.lorvevel.heyni.teacher.entity;

import java.util.List;

/**
 * In the account sample, amounts arrive as quoted strings such as "28.39", while AccountBean
 * declares numeric fields, so the parser has to convert them.
 */
public class UserInfo {
    /**
     * motto : [{"zh":"坚持，让厉害的人更厉害","en":"insist on what makes the powerful more powerful"},{"zh":"吃喝玩乐，然后就没有然后","en":"to eat and drink, then to enjoy the fun, and then there is no more"},{"zh":"你看不起我的穷，我瞧不起你的闲","en":"You look down on my poor, I look down on your idle"},{"zh":"有多努力，就有多幸运的","en":"The harder you are, the luckier you are"}]
     * account : {"id":"6","teacher_id":"12VUU19Y0","income":"28.39","available":"6","freeze":"13","points":"0","balance":"0","coupon":"1","paid":"0","discount":"0","created_at":null,"updated_at":"2017-08-21 14:19:19"}
     */
    /**
     * share_url : http://www.baidu.com
     * share_text : 美语外教——“拉近”你我的国际距离，更快的学会美语！
     * study_url : http://www.baidu.com
     * book_help_url : http://www.baidu.com
     * fee_help_url : http://www.baidu.com
     * withdraws_url : http://www.baidu.com
     * privacy_url : http://www.baidu.com
     * help_url : http://www.baidu.com
     * register_url : http://www.baidu.com
     */

    public String study_url;
    public String book_help_url;
    public String fee_help_url;
    public String withdraws_url;
    public String privacy_url;
    public String help_url;
    public String register_url;
    public String share_url; // app分享地址
    public String share_text; //app分享文字内容
    public UserBean user;
    public AccountBean account;
    public List<MottoBean> motto;

    /**
     * One motto in two languages; zh and en hold the same saying.
     */
    public static class MottoBean {
        /**
         * zh : 坚持，让厉害的人更厉害
         * en : insist on what makes the powerful more powerful
         */

        public String zh;
        public String en;
    }
}
