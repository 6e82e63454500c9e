/*
 * Shows past bookings as a paged list, using the same layout and MyBookAdapter as MyBookActivity
 * but with booking rows only and no headings. The page field counts the requests: setListener and
 * onRefresh ask for page 1, and onLoadMoreRequested moves to the next page. OverdueBookPresenter
 * reads the value through getPage. Results come back through finishData, which replaces or extends
 * bookDataList, or through loadFail, which steps the page back.
 */
package com.lorvevel.heyni.teacher.main.me.book;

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
 * 已过期的预约
 */
public class OverdueBookActivity extends BaseMvpActivity<OverdueBookView, OverdueBookPresenter> implements OverdueBookView, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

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
    public void finishData(List<MyBookData.BookBean> data) {
        refreshLayout.setRefreshing(false);
        adapter.loadMoreComplete();
        // A null result changes neither the rows nor whether load-more stays enabled.
        if (data != null) {
            // Only page 1, the first request or a refresh, clears the list. Later pages are
            // appended.
            if (page == 1) {
                bookDataList.clear();
                refreshLayout.setRefreshing(false);
            }
            bookDataList.addAll(data);
            adapter.setNewData(bookDataList);
            // A page shorter than 10 rows is taken as the last one: 10 rows keep load-more on, 7
            // rows turn it off. The same check after a refresh can turn it back on.
            if (data.size() < 10) {
                adapter.setEnableLoadMore(false);
            } else {
                adapter.setEnableLoadMore(true);
            }
        }
    }

    @Override
    public void loadFail() {
        refreshLayout.setRefreshing(false);
        adapter.loadMoreComplete();
        // Takes back the increment from onLoadMoreRequested. After page 2 fails, the counter is 1
        // again and the next load-more asks for page 2 once more; page 1 stays 1.
        if (page > 1) page--;
    }

    @Override
    public String getPage() {
        return page + "";
    }


    @Override
    public OverdueBookPresenter initPresenter() {
        return new OverdueBookPresenter(this, this);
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
        titleBar.setRightText("");
        noteRecycler.setLayoutManager(new LinearLayoutManager(context));
        noteRecycler.addItemDecoration(new RecyclerViewDivider(context, LinearLayoutManager.HORIZONTAL, 2, getResources().getColor(R.color.color_F4F4F4)));
        adapter = new MyBookAdapter(bookDataList, context);
        noteRecycler.setAdapter(adapter);
        // Registers this activity for load-more on noteRecycler; each request then arrives in
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, noteRecycler);
        adapter.setOnItemClickListener(this);
        presenter.getOverdueBooks();
        refreshLayout.setOnRefreshListener(this);

    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        presenter.getOverdueBooks();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes finishData clear the old rows before it adds the new first page.
        page = 1;
        presenter.getOverdueBooks();
    }
}
