package com.lorvevel.heyni.teacher.entity;

/**
 * Fields are filled by JSON key name. income is a float while available and freeze are double, so
 * income keeps only float precision.
 */
public class AccountBean {
    /**
     * id : 6
     * teacher_id : 12VUU19Y0
     * income : 28.39
     * available : 6
     * freeze : 13
     * points : 0
     * balance : 0
     * coupon : 1
     * paid : 0
     * discount : 0
     * created_at : null
     * updated_at : 2019-05-10 19:36:58
     */

    public String id;
    public String teacher_id;
    public double available;
    public double freeze;
    public float income;
    public int points;
    public double balance;
    public int coupon;
    public int paid;
    public int discount;
    public String created_at;
    public String updated_at;
}
