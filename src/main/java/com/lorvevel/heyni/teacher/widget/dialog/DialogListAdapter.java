/*
 * Shows each string of a list as one row of item_dialog_list, writing the string into that row's
 * item_dialog_list_tv text view.
 */
package com.lorvevel.heyni.teacher.widget.dialog;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvevel.heyni.teacher.R;

import java.util.List;

public class DialogListAdapter extends BaseQuickAdapter<String, BaseViewHolder>
{

    private List<String> dataList;

    public DialogListAdapter(Context context, List<String> dataList)
    {
        super(R.layout.item_dialog_list, dataList);
        this.dataList = dataList;

    }

    @Override
    protected void convert(BaseViewHolder helper, String item)
    {
        // This is called for each bound row with its string, and rows are reused, so the text is
        // set every time.
        helper.setText(R.id.item_dialog_list_tv, item);
    }
}
