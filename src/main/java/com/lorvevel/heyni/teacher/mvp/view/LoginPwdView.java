/*
 * View contract for password login: supplies mobile and password and receives the result.
 */
package com.lorvevel.heyni.teacher.mvp.view;

import com.lorvevel.heyni.teacher.entity.LoginEntity;

public interface LoginPwdView extends BaseView{
    int WARN_TYPE_1=0x200|1;
    String getPwd();
    String getMobile();
    void finishData(LoginEntity data);
}
