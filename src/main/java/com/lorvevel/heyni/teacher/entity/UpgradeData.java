package com.lorvevel.heyni.teacher.entity;

/**
 * version is a dotted string such as 2.0.0; compared as plain text, 2.10.0 would sort before
 * 2.9.0. desc has zh, hk and en variants.
 */
public class UpgradeData {
    /**
     * app_type : sales
     * version : 2.0.0
     * device_os : android
     * is_force : 0
     * is_alert : 0
     * desc : 版本描述版本描述版本描述版本描述
     * zh_desc : 版本描述版本描述版本描述版本描述
     * hk_desc : 版本描述版本描述版本描述版本描述
     * en_desc : 版本描述版本描述版本描述版本描述
     * download_url : http:xxxxxxx
     * download_type : market
     * created_at : 2017-07-11 09:48:29
     */

    public String app_type;
    public String version;
    public String device_os;
    public int is_force;//    0为非强制更新   1为强制更新
    public int is_alert;
    public String desc;
    public String zh_desc;
    public String hk_desc;
    public String en_desc;
    public String download_url;
    public String download_type;
    public String created_at;
}
