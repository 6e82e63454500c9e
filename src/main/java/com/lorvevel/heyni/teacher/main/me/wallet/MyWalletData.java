/*
 * Wallet response: the available balance and one page of bill entries, each with display text and
 * a numeric withdraw state.
 */
package com.lorvevel.heyni.teacher.main.me.wallet;

import java.util.List;

public class MyWalletData {
    public double available;
    public List<BillList> list;

    public static class BillList {
        public String amount;
        public String desc;
        public String updated_at;
        public String state_txt;
        public int withdraw_state;
    }
}
