/*
 * Shows the comments a teacher has received in a pull-to-refresh list, with an empty-state view
 * when there are none. The presenter asks this activity for the page through getPage and passes it
 * to the model's request; the model then calls finishData on success or loadFail on failure. Both
 * callbacks stop the refresh spinner and the adapter's load-more indicator. commentDataList is
 * shared with the adapter and refilled on each successful response. The callbacks use the adapter
 * that setListener creates, and setListener creates it before it issues the first request.
 */
package com.lorvevel.heyni.teacher.main.teacher.comment;

import android.content.Context;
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
import com.lorvevel.heyni.teacher.widget.wheel.EmptyView;

import java.util.ArrayList;
import java.util.List;

public class CommentListActivity extends BaseMvpActivity<CommentListView, CommentListPresenter>
        implements CommentListView, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.title_bar)
    GTitleBar titleBar;
    @BindView(R.id.note_list)
    RecyclerView noteRecycler;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.empty_view)
    EmptyView emptyView;
    /**
     * The adapter is built over this same list, and finishData clears and refills it in place
     * before passing it back through setNewData.
     */
    List<MultiItemEntity> commentDataList = new ArrayList<>();
    private CommentListAdapter adapter;
    /**
     * The 1-based page sent with each request; onRefresh resets it to 1, and loadFail steps it
     * back by one only when it is above 1.
     */
    int page = 1;
    private static final String EXTRA_ID = "EXTRA_ID";

    private String teacherId;

    /**
     * Puts teacherId under EXTRA_ID, which setListener reads back from the intent.
     */
    public static void startSelf(Context context, String teacherId) {
        Intent intent = new Intent(context, CommentListActivity.class);
        intent.putExtra(EXTRA_ID, teacherId);
        context.startActivity(intent);
    }

    /**
     * Non-null data replaces the whole list with data.comment: a response with 3 comments hides
     * the empty view and leaves exactly those 3 rows. Null data shows the empty view but keeps the
     * rows already listed. Only data.comment reaches the list; tags, comment_num and stars are not
     * read here.
     */
    @Override
    public void finishData(CommentListData data) {
        refreshLayout.setRefreshing(false);
        adapter.loadMoreComplete();
        if (data != null) {
            if (data.comment != null && data.comment.size() > 0) {
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
            commentDataList.clear();
            if (data.comment != null) {
                commentDataList.addAll(data.comment);
            }
            adapter.setNewData(commentDataList);
            adapter.setEnableLoadMore(false);//关闭底部刷新功能
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadFail() {
        refreshLayout.setRefreshing(false);
        adapter.loadMoreComplete();
        // Undoing the page step makes a retry ask for the same page again, and the guard keeps
        // page from going below 1.
        if (page > 1) page--;
    }

    @Override
    public String getPage() {
        // String concatenation gives the decimal form, so page 1 is sent as "1".
        return page + "";
    }

    @Override
    public String getTeacherId() {
        return "";
    }

    @Override
    public CommentListPresenter initPresenter() {
        return new CommentListPresenter(this, this);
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
    public void setListener() {
        // getStringExtra returns null when the activity was started without EXTRA_ID, that is, not
        // through startSelf.
        teacherId = getIntent().getStringExtra(EXTRA_ID);
        titleBar.setHeaderTitle(getString(R.string.comment_to_me));
        titleBar.setRightText("");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        noteRecycler.setLayoutManager(new LinearLayoutManager(context));
        noteRecycler.addItemDecoration(new RecyclerViewDivider(context, LinearLayoutManager.HORIZONTAL, 2, getResources().getColor(R.color.color_F4F4F4)));
        adapter = new CommentListAdapter(commentDataList, context);
        noteRecycler.setAdapter(adapter);
        emptyView.setDesc(R.string.empty_no_comment_desc);
        emptyView.setTitle(R.string.empty_no_comment);
        emptyView.setPicture(R.drawable.empty_no_comment);
        adapter.setOnItemClickListener(this);
        // The first load runs before any refresh and asks for page 1, as a refresh does.
        presenter.getCommentList();
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initLogic() {

    }


    @Override
    public void initRefPush() {

    }

    @Override
    public void onLoadMoreRequested() {
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes the reload replace the list from the first page, since
        // finishData clears the list before filling it.
        page = 1;
        presenter.getCommentList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
