package com.lorvevel.heyni.teacher.entity;

/**
 * Adds profile fields to LoginEntity. Sample keys such as agent_id or email have no field here and
 * are not mapped.
 */
public class LoginUserInfo extends LoginEntity {
    /**
     *agent_id : LYV3URU
     * created_at : 2016-08-31 15:40:59
     * updated_at : 2017-01-09 09:04:06
     * sites : UM7RXFG
     * companies : 8MHF73PI
     * main_site : UM7RXFG
     * main_company : 8MHF73PI
     * tag :
     * id_card_number :
     * id_card_image :
     * state : 1
     * email :
     */

    public String parent_id;
    public String created_at;
    public String updated_at;
    public String full_address;
    public String company_user_no;
}
