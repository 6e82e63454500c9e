/*
 * View contract that supplies mobile, code and password and receives a LoginEntity.
 */
package com.lorvevel.heyni.teacher.mvp.view;

import com.lorvevel.heyni.teacher.entity.LoginEntity;

public interface SystemResetPwdView extends BaseView{
    void finshData(LoginEntity loginEntity);
    String getMobile();
    String getCode();
    String getPassword();
}
