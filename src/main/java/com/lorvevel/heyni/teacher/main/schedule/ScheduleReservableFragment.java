/*
 * Shows a paged list of reservable schedule slots with pull-to-refresh and load-more, and lets the
 * user cancel a booking by tapping its row. The presenter reads the page number from getPage and
 * reports back through finishReservableData or loadFail. Refresh, load-more and
 * EventRefreshBookList events all share the page counter and the list that the adapter displays. A
 * cancel first asks for confirmation and then calls booksCancel; a non-zero state leads to a
 * follow-up confirm call. Either successful cancel reloads the list from page 1.
 */
package com.lorvevel.heyni.teacher.main.schedule;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.entity.IsOk;
import com.lorvevel.heyni.teacher.entity.event.EventRefreshBookList;
import com.lorvevel.heyni.teacher.fragment.BaseMvpFragment;
import com.lorvevel.heyni.teacher.net.api.BaseObserver;
import com.lorvevel.heyni.teacher.net.httpdata.HttpData;
import com.lorvevel.heyni.teacher.widget.RecyclerViewDivider;
import com.lorvevel.heyni.teacher.widget.wheel.EmptyView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScheduleReservableFragment extends BaseMvpFragment<ScheduleView, SchedulePresenter> implements ScheduleView, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.empty_view)
    EmptyView emptyView;
    View rootView;
    Unbinder unbinder;
    /**
     * The page number starts at 1. It goes up on load-more, goes back to 1 on refresh or event,
     * and steps back in loadFail, so a failed load-more asks for the same page again.
     */
    int page = 1;

    /**
     * The adapter is given this same list. It is cleared only when page 1 arrives and appended
     * otherwise, and cancelBook uses the tapped row position as an index into it.
     */
    List<ScheduleReservableData> dataArrayList = new ArrayList<>();
    private ReservableAdapter adapter;


    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // Caching the inflated view means a later initView call neither binds again nor sends a
        // second first-page request.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_recycler, container, false);
            ButterKnife.bind(this, rootView);

            init();
        }
        return rootView;
    }

    private void init() {
        emptyView.setDesc(R.string.empty_open_time_desc);
        emptyView.setTitle(R.string.empty_open_time);
        emptyView.setPicture(R.drawable.empty_no_open);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new RecyclerViewDivider(context, LinearLayoutManager.HORIZONTAL, 2, getResources().getColor(R.color.color_F4F4F4)));
        adapter = new ReservableAdapter(dataArrayList, context);
        adapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        swipeLayout.setOnRefreshListener(this);
        // The first page-1 request is sent once, after the adapter and listeners are in place, so
        // its callback finds them ready.
        presenter.getReservableList();
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void finishData(ScheduleAvailableData data) {

    }

    @Override
    public String getType() {
        return "";
    }

    @Override
    public String getPage() {
        // The page is sent as a string, so after two load-mores the presenter gets "3".
        return String.valueOf(page);
    }

    @Override
    public void finishReservableData(List<ScheduleReservableData> data) {
        if (data != null) {

            // Both the load-more footer and the refresh spinner are stopped before the list
            // changes.
            adapter.loadMoreComplete();
            swipeLayout.setRefreshing(false);
            // Page 1 replaces the old rows, so a refresh does not duplicate items; later pages are
            // appended.
            if (page == 1) {
                dataArrayList.clear();
            }
            dataArrayList.addAll(data);
            if (dataArrayList.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            // A page with fewer than 10 items is taken as the last one. For example, 7 results
            // turn load-more off, while exactly 10 keep it on, and the next page, even if empty,
            // then turns it off.
            adapter.setNewData(dataArrayList);
            //超出加载更多
            if (data.size() < 10) {
                adapter.setEnableLoadMore(false);
            } else {
                adapter.setEnableLoadMore(true);
            }
        } else {
            // A null result shows the empty view and leaves the list and the page number as they
            // were.
            emptyView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public SchedulePresenter initPresenter() {
        return new SchedulePresenter(this, getActivity());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
        //提醒取消预约
        if (context instanceof Activity){
            // The dialog is built only when the context is an Activity. The position is captured
            // as final so that the confirm button cancels the row that was tapped.
            android.support.v7.app.AlertDialog.Builder adb = new android.support.v7.app.AlertDialog.Builder(context);
            adb.setTitle(R.string.system_notice);
            adb.setMessage(R.string.confirm_cancel_this_time);
            adb.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    cancelBook(position);
                }
            });
            adb.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            adb.create().show();
        }

    }

    //取消预约
    private void cancelBook(int position) {
        // The position refers to dataArrayList as it was when the row was tapped.
        final ScheduleReservableData data = dataArrayList.get(position);

        HttpData.getInstance().booksCancel(data.id, new BaseObserver<BookCancelData>(context) {
            @Override
            public void onSuccess(BookCancelData bookCancelData) {
                if (bookCancelData != null) {
                    // State 0 means the booking was cancelled at once. Any other state goes
                    // straight to the confirm endpoint with the same id, with no second dialog. A
                    // null response does nothing.
                    if (bookCancelData.state == 0) {
                        Snackbar.make(rootView, R.string.cancel_success, Snackbar.LENGTH_SHORT)
                                .setActionTextColor(Color.WHITE)
                                .setAction("", null)
                                .show();
                        // The list reloads from page 1 so the cancelled slot disappears.
                        onRefresh();
                    } else {
                        //需再次确认是否取消？
                        confirmCancelBook(data);
                    }
                }
            }
        });
    }

    private void confirmCancelBook(final ScheduleReservableData data) {
        // The contents of IsOk are not checked; any successful callback shows the message and
        // refreshes.
        HttpData.getInstance().booksCancelConfirm(data.id, new BaseObserver<IsOk>(context) {
            @Override
            public void onSuccess(IsOk isOk) {
                Snackbar.make(rootView, "取消成功", Snackbar.LENGTH_SHORT)
                        .setActionTextColor(Color.WHITE)
                        .setAction("", null)
                        .show();
                onRefresh();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, which spans the fragment's lifetime
        // rather than its view's.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventRefreshBookList event) {
        // An external refresh event acts like pull-to-refresh and reloads page 1.
        page = 1;
        presenter.getReservableList();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request is sent; loadFail undoes this if the request
        // fails.
        page++;
        presenter.getReservableList();
    }

    @Override
    public void onRefresh() {
        page = 1;
        presenter.getReservableList();
    }

    @Override
    public void loadFail() {
        adapter.loadMoreComplete();
        swipeLayout.setRefreshing(false);
        // The guard keeps the page at 1 or more. For example, a failed load of page 3 steps back
        // to 2, so the next load-more asks for 3 again.
        if (page > 1) page--;
    }
}
