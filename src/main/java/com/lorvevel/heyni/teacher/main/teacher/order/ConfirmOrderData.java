/*
 * Plain data holder for an order-confirmation payload: amounts, total time, order ids and payment
 * details.
 */
package com.lorvevel.heyni.teacher.main.teacher.order;

public class ConfirmOrderData {

    public int balance;
    public int pay_price;
    public int total_fee;
    public int total_time;
    public String order_ids;
    public String pay_type;
    public String pay_mode;
    public String pay_token;
}
