/*
 * Multi-item entity for a header row; it holds a balance string and reports the adapter's
 * TYPE_HEADER code as its item type.
 */
package com.lorvevel.heyni.teacher.main.me.wallet;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MyWalletHeader implements MultiItemEntity {

    public String balance;

    public MyWalletHeader(String balance) {
        this.balance = balance;
    }

    @Override
    public int getItemType() {
        return MyWalletAdapter.TYPE_HEADER;
    }
}
