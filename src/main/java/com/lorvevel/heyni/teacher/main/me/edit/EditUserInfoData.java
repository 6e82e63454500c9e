/*
 * Plain data holder with a string id and two integer fields, money and amount.
 */
package com.lorvevel.heyni.teacher.main.me.edit;

public class EditUserInfoData {
    public String id;
    public int money;
    public int amount;
}
