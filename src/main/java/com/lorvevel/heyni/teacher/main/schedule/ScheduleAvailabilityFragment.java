/*
 * Shows the teacher's lessons as one list split into a "today" section and an "upcoming" section,
 * with pull-to-refresh and an empty-state view. initData sets up the list and asks the presenter
 * for data. The presenter's model answers with finishData on success or loadFail on error, and the
 * same request is repeated on a pull-down or when an EventRefreshBookList arrives through
 * EventBus. finishData rebuilds bookDataList, which is the list the adapter shows, so a tapped
 * position indexes it directly. Tapping a lesson row opens its detail screen, while title rows do
 * nothing.
 */
package com.lorvevel.heyni.teacher.main.schedule;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.entity.event.EventRefreshBookList;
import com.lorvevel.heyni.teacher.fragment.BaseMvpFragment;
import com.lorvevel.heyni.teacher.main.me.book.MyBookTitle;
import com.lorvevel.heyni.teacher.main.me.bookdetail.BookDetailActivity;
import com.lorvevel.heyni.teacher.widget.RecyclerViewDivider;
import com.lorvevel.heyni.teacher.widget.wheel.EmptyView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScheduleAvailabilityFragment extends BaseMvpFragment<ScheduleView, SchedulePresenter> implements ScheduleView , BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Taken from the latest non-null response; it stays null until one arrives and is only read
     * through getUrl.
     */
    private String url;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.layout_recycler, container, false);
    }

    @BindView(R.id.empty_view)
    EmptyView emptyView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    private ScheduleAdapter adapter;

    /**
     * Shared with the adapter: it is passed to the adapter's constructor, and finishData refills
     * it in place and hands it back through setNewData.
     */
    List<MultiItemEntity> bookDataList = new ArrayList<>();

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        // The empty view is set up once here, and after that finishData only toggles its
        // visibility.
        emptyView.setDesc(R.string.empty_already_book_desc);
        emptyView.setTitle(R.string.empty_already_book);
        emptyView.setPicture(R.drawable.empty_no_already_book);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new RecyclerViewDivider(context, LinearLayoutManager.HORIZONTAL, 2, getResources().getColor(R.color.color_ececec)));
        adapter = new ScheduleAdapter(bookDataList, context);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        swipeLayout.setOnRefreshListener(this);
        // This is the first load; its result arrives later in finishData or loadFail.
        presenter.getAvailabilityList();
    }

    @Override
    public void finishData(ScheduleAvailableData data) {
        // The screen may be gone before the answer comes.
        if (getActivity() == null) return;
        // Stops the spinner in both branches below, whether the load came from initData, a
        // pull-down or an event.
        swipeLayout.setRefreshing(false);
        if (data != null) {
            this.url = data.url;
            // Clearing first makes each response replace the rows instead of adding to them.
            bookDataList.clear();
            MyBookTitle todayTitle = new MyBookTitle(getString(R.string.today));
            MyBookTitle upcomingTitle = new MyBookTitle(getString(R.string.will_be_begin));
            // A title is added only when its section has entries. For example, an empty today list
            // and two upcoming lessons give three rows: the upcoming title followed by its two
            // lessons.
            if (data.today != null && data.today.size() > 0) {
                bookDataList.add(todayTitle);
                bookDataList.addAll(data.today);
            }
            if (data.upcoming != null && data.upcoming.size() > 0) {
                bookDataList.add(upcomingTitle);
                bookDataList.addAll(data.upcoming);
            }
            // The list is empty only when both sections were null or empty.
            if(bookDataList.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            // Load-more is turned off after each refill because the whole list arrives in one
            // response.
            adapter.setNewData(bookDataList);
            adapter.setEnableLoadMore(false);
        } else {
            // A null response shows the empty view and leaves bookDataList as it was.
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getType() {
        return "";
    }

    @Override
    public String getPage() {
        return "";
    }

    @Override
    public void finishReservableData(List<ScheduleReservableData> data) {

    }

    @Override
    public void loadFail() {
        // On failure only the spinner stops, and the current rows and empty view stay as they
        // were.
        swipeLayout.setRefreshing(false);
    }

    @Override
    public SchedulePresenter initPresenter() {
        // The fragment is passed as the view, so the model's callbacks land back on this fragment.
        return new SchedulePresenter(this, getActivity());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Title rows carry TYPE_TITLE and are ignored, so only lesson rows are cast to TodayBean.
        int type = adapter.getItemViewType(position);
        if (type == ScheduleAdapter.TYPE_ITEM) {
            ScheduleAvailableData.TodayBean data = (ScheduleAvailableData.TodayBean) bookDataList.get(position);
            BookDetailActivity.startSelf(getActivity(), data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration in onCreate is paired with unregistration in onDestroy, so refresh events
        // are received for the whole life of the fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * The MAIN thread mode delivers the event on the main thread, and the reload that follows ends
     * in view updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventRefreshBookList event) {
        presenter.getAvailabilityList();
    }

    @Override
    public void onRefresh() {
        // A pull-down sends the same request as the first load, and finishData or loadFail stops
        // the spinner.
        presenter.getAvailabilityList();
    }

    public String getUrl() {
        return url;
    }
}
