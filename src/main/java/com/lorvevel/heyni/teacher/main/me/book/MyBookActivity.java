/*
 * Shows the user's bookings as one list: a heading row, today's bookings, a second heading row,
 * then the upcoming bookings. setListener wires the list, adapter and title bar, then asks
 * MyBookPresenter for data. The presenter reads the page through getPage, and MyBookModel answers
 * with finishData or loadFail. The title bar's right action opens OverdueBookActivity.
 */
package com.lorvevel.heyni.teacher.main.me.book;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseMvpActivity;
import com.lorvevel.heyni.teacher.widget.GTitleBar;
import com.lorvevel.heyni.teacher.widget.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的预约
 */
public class MyBookActivity extends BaseMvpActivity<MyBookView, MyBookPresenter> implements MyBookView, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.note_list)
    RecyclerView noteRecycler;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.title_bar)
    GTitleBar titleBar;
    private MyBookAdapter adapter;
    List<MultiItemEntity> bookDataList = new ArrayList<>();
    /**
     * Starts at 1 for the first request from setListener, the page a refresh asks for, and
     * load-more adds 1.
     */
    int page = 1;

    @Override
    public void initRefPush() {

    }

    @Override
    public void finishData(MyBookData data) {
        refreshLayout.setRefreshing(false);
        adapter.loadMoreComplete();
        if (data != null) {
            // Each successful response replaces the whole list. For example, 2 bookings today and
            // 3 upcoming give 7 rows: heading, 2 rows, heading, 3 rows. today and upcoming must
            // both be non-null, because ArrayList.addAll throws on null.
            bookDataList.clear();
            MyBookTitle todayTitle = new MyBookTitle("今天");
            MyBookTitle upComingTitle = new MyBookTitle("即将开始的");
            bookDataList.add(todayTitle);
            bookDataList.addAll(data.today);
            bookDataList.add(upComingTitle);
            bookDataList.addAll(data.upcoming);
            adapter.setNewData(bookDataList);
            // Everything arrives in one response, so the adapter's load-more footer is turned off.
            adapter.setEnableLoadMore(false);
        }

    }

    @Override
    public void loadFail() {
        refreshLayout.setRefreshing(false);
        adapter.loadMoreComplete();
        // Undoes a load-more step so the next attempt asks for the same page again; page 1 is
        // never lowered.
        if (page > 1) page--;
    }

    @Override
    public String getPage() {
        // Turns the counter into the string the presenter passes on, e.g. 3 becomes "3".
        return page + "";
    }


    @Override
    public MyBookPresenter initPresenter() {
        return new MyBookPresenter(this, this);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return false;
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_my_note);
    }

    @Override
    public void initLogic() {

    }

    @Override
    public void setListener() {

        titleBar.setRightText("已过期的");
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplication(), OverdueBookActivity.class));
            }
        });
        noteRecycler.setLayoutManager(new LinearLayoutManager(context));
        noteRecycler.addItemDecoration(new RecyclerViewDivider(context, LinearLayoutManager.HORIZONTAL, 2, getResources().getColor(R.color.color_F4F4F4)));
        // The adapter is built on bookDataList itself, which is why finishData can refill that
        // list and hand it back.
        adapter = new MyBookAdapter(bookDataList, context);
        noteRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        presenter.getMyBooks();
        refreshLayout.setOnRefreshListener(this);

    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        presenter.getMyBooks();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (adapter.getItemViewType(position)) {
            case MyBookAdapter.TYPE_TITLE:

                break;
            case MyBookAdapter.TYPE_ITEM:

                break;
        }
    }

    @Override
    public void onRefresh() {
        // A refresh resets the counter first, since the presenter reads it through getPage when it
        // sends the request.
        page = 1;
        presenter.getMyBooks();
    }
}
