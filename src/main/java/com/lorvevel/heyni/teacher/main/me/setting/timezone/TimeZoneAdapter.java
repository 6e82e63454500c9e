package com.lorvevel.heyni.teacher.main.me.setting.timezone;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.Filter;
import android.widget.Filterable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvevel.heyni.teacher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows time zone rows and filters them by a search text. dataList always holds the rows currently
 * shown.
 */
public class TimeZoneAdapter extends BaseQuickAdapter<TimeZoneData, BaseViewHolder> implements Filterable {

    /**
     * Guards the unfiltered snapshot: its creation, its replacement when a list is loaded, and the
     * copies the filter takes from it off the main thread.
     */
    private final Object mLock = new Object();
    private Context context;
    private List<TimeZoneData> dataList;
    private ArrayList<TimeZoneData> mOriginalValues;
    private MyFilter myFilter;

    public TimeZoneAdapter(@Nullable List<TimeZoneData> data, Context context) {
        super(R.layout.item_time_zone_list, data);
        this.context = context;
        this.dataList = data;

    }

    @Override
    protected void convert(BaseViewHolder helper, TimeZoneData item) {
        helper.setText(R.id.time_zone_name, item.name);
        helper.setText(R.id.time_zone_time, item.offset);
    }

    @Override
    public Filter getFilter() {
        if (myFilter == null) {
            myFilter = new MyFilter();
        }
        return myFilter;
    }

    public List<TimeZoneData> getCurrentList() {
        return dataList;
    }

    /**
     * Called on the main thread with a newly loaded list, shown through setNewData: later
     * searches filter a copy of it.
     */
    public void setOriginalValues(List<TimeZoneData> data) {
        synchronized (mLock) {
            mOriginalValues = new ArrayList<TimeZoneData>(data);
        }
        dataList = data;
    }

    class MyFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            // Before a list is loaded, the first filter call captures the shown rows; every load
            // replaces the snapshot through setOriginalValues, which this never overwrites.
            synchronized (mLock) {
                if (mOriginalValues == null) {
                    mOriginalValues = new ArrayList<TimeZoneData>(dataList);
                }
            }

            // Empty or null text restores a copy of the whole snapshot.
            if (prefix == null || prefix.length() == 0) {
                synchronized (mLock) {
                    ArrayList<TimeZoneData> list = new ArrayList<TimeZoneData>(mOriginalValues);
                    results.values = list;
                    results.count = list.size();
                }
            } else {
                // The text is matched anywhere in a name, not only at its start.
                String prefixString = prefix.toString().toLowerCase();
                ArrayList<TimeZoneData> values = mOriginalValues;
                int count = values.size();
                ArrayList<TimeZoneData> newValues = new ArrayList<TimeZoneData>(count);
                for (int i = 0; i < count; i++) {
                    TimeZoneData value = values.get(i);
                    // case-insensitive match against the names in every language
                    if (value.en_name.toLowerCase().contains(prefixString) || value.fan_name.toLowerCase().contains(prefixString) || value.zh_name.toLowerCase().contains(prefixString)) {
                        newValues.add(value);
                    }
                }

                results.values = newValues;
                results.count = newValues.size();
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread. It replaces dataList so getCurrentList matches the rows on
            // screen.
            dataList = (List<TimeZoneData>) results.values;
            setNewData(dataList);

        }

    }
}
