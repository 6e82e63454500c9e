/*
 * Login reply: the UserInfo user data plus the app-server access token that finishLogin saves.
 */
package com.lorvevel.heyni.teacher.main.login;

import com.lorvevel.heyni.teacher.entity.UserInfo;

public class LoginData extends UserInfo {
    public String token;
}
