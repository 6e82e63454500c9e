/*
 * Callbacks through which LoginPresenter reads the login form and LoginModel reports a successful
 * login.
 */
package com.lorvevel.heyni.teacher.main.login;

import com.lorvevel.heyni.teacher.mvp.view.BaseView;

public interface LoginView extends BaseView {


    void finishLogin(LoginData loginData);

    String getPassword();

    String getAccount();

    String getLanguage();
}
