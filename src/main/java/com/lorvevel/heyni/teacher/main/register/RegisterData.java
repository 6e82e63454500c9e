/*
 * Fields of the account record returned by a successful registration and passed to finishData.
 */
package com.lorvevel.heyni.teacher.main.register;

public class RegisterData {

    public String id;
    public String wy_token;
    public String created_at;
    public String updated_at;
    public String email;
    public String password;
}
