/*
 * Binds each bill entry to an item_wallet_item row: description, amount and date as text, plus an
 * optional state badge whose background colour follows the withdraw state. The BaseQuickAdapter
 * base class holds the list and any header rows.
 */
package com.lorvevel.heyni.teacher.main.me.wallet;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvevel.heyni.teacher.R;

import java.util.List;

public class MyWalletAdapter extends BaseQuickAdapter<MyWalletData.BillList, BaseViewHolder> {

    /**
     * Item type codes; MyWalletHeader reports TYPE_HEADER as its type.
     */
    public static final int TYPE_ITEM = 0x111;
    public static final int TYPE_HEADER = 0x112;

    private Context context;

    public MyWalletAdapter(@Nullable List<MyWalletData.BillList> data, Context context) {
        super(R.layout.item_wallet_item, data);
        this.context = context;
    }

    /**
     * Runs for each visible bill row. Rows are reused, so both branches set the badge's
     * visibility.
     */
    @Override
    protected void convert(BaseViewHolder helper, MyWalletData.BillList item) {
        helper.setText(R.id.bill_desc, item.desc);
        helper.setText(R.id.bill_money, item.amount);
        helper.setText(R.id.bill_date, item.updated_at);
        if (TextUtils.isEmpty(item.state_txt)) {
            helper.setVisible(R.id.bill_state, false);
        } else {
            helper.setVisible(R.id.bill_state, true);
            helper.setText(R.id.bill_state, item.state_txt);
            // state badge colour depends on the withdraw state
            switch (item.withdraw_state) {
                // States -2 and -1 share one colour. A value outside -2 to 2 sets no colour.
                case -2:
                case -1:
                    helper.setBackgroundColor(R.id.bill_state, Color.parseColor("#D70500"));
                    break;
                case 0:
                    helper.setBackgroundColor(R.id.bill_state, Color.parseColor("#FFB400"));
                    break;
                case 1:
                    helper.setBackgroundColor(R.id.bill_state, Color.parseColor("#FF8A00"));
                    break;
                case 2:
                    helper.setBackgroundColor(R.id.bill_state, Color.parseColor("#1E82D2"));
                    break;
            }
        }

    }
}
