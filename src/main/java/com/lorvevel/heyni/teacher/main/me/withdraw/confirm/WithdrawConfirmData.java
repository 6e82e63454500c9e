/*
 * Holds the response to the withdrawal request; WithdrawConfirmActivity.finishData receives it but
 * reads none of its fields.
 */
package com.lorvevel.heyni.teacher.main.me.withdraw.confirm;

public class WithdrawConfirmData {
    public int is_apply;
    public String content, desc;
    public double available;
    public AlipayBean alipay;
    public static class AlipayBean {
        public String account, type, account_name, name;
    }
    public PaypalBean paypal;
    public static class PaypalBean {
        public String account, account_type, type, name;
    }
}
