/*
 * Serializable holder of an account's id, name, mobile, token and state, its company and site,
 * several descriptive text fields and a list of permission strings; the sample above shows only
 * some of them.
 */
package com.lorvevel.heyni.teacher.entity;

import java.io.Serializable;
import java.util.List;

public class LoginEntity implements Serializable{

    /**
     * id : SSUT7P16
     * token : xx
     * state : 1
     * company_id : 44400K8K
     * site_id : KL9957A0
     * system_telephone : 12399
     */

    public String id;
    public String name;
    public String mobile;
    public String token;
    public int state;  //首次登录推送   0、需要修改密码 ；  1、 可以登录
    public String company_id;
    public String company_name;
    public String site_id;
    public String system_telephone;

    public String withdrawals_desc;
    public String new_helper;
    public String upload_desc;
    public String order_desc;
    public String part_back_address;
    public String register_protocol;
    public List<String> user_permissions;
}
