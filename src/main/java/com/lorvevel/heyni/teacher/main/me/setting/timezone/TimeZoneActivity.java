/*
 * Lets the user pick a time zone from a server list that can be searched by typing. setListener
 * sets up the adapter, asks the presenter for the list and hooks the search box to the adapter's
 * filter. finishData loads the answer into the adapter and re-runs the current search. Tapping a
 * row stores its time_zone in selectTime, which the presenter reads through getSelectTime to send
 * it. On success the screen posts SetTimeZoneEvent for SettingActivity and closes.
 */
package com.lorvevel.heyni.teacher.main.me.setting.timezone;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseMvpActivity;
import com.lorvevel.heyni.teacher.entity.IsOk;
import com.lorvevel.heyni.teacher.entity.event.SetTimeZoneEvent;
import com.lorvevel.heyni.teacher.widget.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//选择时区
public class TimeZoneActivity extends BaseMvpActivity<TimeZoneView, TimeZonePresenter>
        implements TimeZoneView, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.note_list)
    RecyclerView noteRecycler;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.icon_close)
    ImageView iconClose;
    @BindView(R.id.search_et)
    EditText searchEt;

    /**
     * Created in setListener; finishData and the search watcher both expect it to exist.
     */
    private TimeZoneAdapter adapter;
    /**
     * Starts as the empty list given to the adapter and is replaced by the server's list in
     * finishData.
     */
    List<TimeZoneData> timeZoneList = new ArrayList<>();
    List<TimeZoneData> currentList = new ArrayList<>();

    /**
     * The whole list comes in one answer, so page 1 makes finishData replace the list rather than
     * change the one a search may be copying.
     */
    int page = 1;
    private String selectTime;

    /**
     * Runs from the model's success callback; a null list only stops the refresh indicator and
     * load-more spinner.
     */
    @Override
    public void finishData(List<TimeZoneData> data) {
        refreshLayout.setRefreshing(false);
        adapter.loadMoreComplete();
        if (data != null) {
            if (page == 1) {
                timeZoneList = data;
                refreshLayout.setRefreshing(false);
            } else {
                timeZoneList.addAll(data);
            }
            adapter.setNewData(timeZoneList);
            // Searches filter the loaded list, and a search typed before it arrived runs again.
            adapter.setOriginalValues(timeZoneList);
            adapter.getFilter().filter(searchEt.getText().toString());
            // A short answer turns load-more off, for example 8 rows disables it while 12 rows
            // enables it.
            if (data.size() < 10) {
                adapter.setEnableLoadMore(false);
            } else {
                adapter.setEnableLoadMore(true);
            }
        }
    }

    @Override
    public String getPage() {
        // The presenter passes this value unchanged to the model's list request.
        return "";
    }

    @Override
    public void finishPutData(IsOk data) {
        showToast(getString(R.string.set_timezone_success));
        // SettingActivity picks this up on the main thread and shows the chosen value.
        EventBus.getDefault().post(new SetTimeZoneEvent(selectTime));
        finish();
    }

    @Override
    public String getSelectTime() {
        return selectTime;
    }

    @Override
    public TimeZonePresenter initPresenter() {
        return new TimeZonePresenter(this, this);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return false;
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_time_zone);
    }

    @Override
    public void setListener() {

        // The adapter must be built and set before presenter.getTimeZoneList, because finishData
        // calls into it when the answer arrives.
        noteRecycler.setLayoutManager(new LinearLayoutManager(context));
        noteRecycler.addItemDecoration(new RecyclerViewDivider(context, LinearLayoutManager.HORIZONTAL, 2, getResources().getColor(R.color.color_F4F4F4)));
        adapter = new TimeZoneAdapter(timeZoneList, context);
        noteRecycler.setAdapter(adapter);

        adapter.setOnItemClickListener(this);

        presenter.getTimeZoneList();
        searchEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke filters again on the adapter's own worker thread; results are
                // published back to the list on the main thread.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void initLogic() {

    }

    @Override
    public void initRefPush() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position refers to the filtered rows the adapter is showing, so the item is read
        // from getCurrentList and not from timeZoneList.
        selectTime = this.adapter.getCurrentList().get(position).time_zone;
        // selectTime has to be set first, since the presenter reads it through getSelectTime at
        // this call.
        presenter.putTimeZone();
    }

    @OnClick(R.id.icon_close)
    public void onViewClicked() {
        finish();
    }
}
