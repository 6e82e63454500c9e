/*
 * Shows the user's notes as a paged list with pull-to-refresh and load-more, and opens a note's
 * full text on tap. The activity holds the page number, MyNotePresenter reads it through getPage,
 * and MyNoteModel's request ends in finishData or loadFail. Refresh resets the page to 1 and
 * load-more increments it, each before asking the presenter, so the page must change before every
 * presenter call.
 */
package com.lorvevel.heyni.teacher.main.me.note;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseMvpActivity;
import com.lorvevel.heyni.teacher.widget.GTitleBar;
import com.lorvevel.heyni.teacher.widget.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

public class MyNoteActivity extends BaseMvpActivity<MyNoteView,MyNotePresenter> implements MyNoteView, BaseQuickAdapter.RequestLoadMoreListener,BaseQuickAdapter.OnItemClickListener,SwipeRefreshLayout.OnRefreshListener{
    @BindView(R.id.title_bar)
    GTitleBar titleBar;
    @BindView(R.id.note_list)
    RecyclerView noteRecycler;
    private MyNoteAdapter adapter;
    /**
     * Replaced by the list returned for page 1 and extended by appending later pages; the adapter
     * is given this list again after each result.
     */
    List<MyNoteData> noteDataList = new ArrayList<>();
    /**
     * Starts at 1, the page onRefresh also sets, and onLoadMoreRequested adds 1 before each
     * request.
     */
    int page = 1;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Both loading indicators stop before the null check, so a null result still ends them.
     * Example: page 1 brings 10 notes, so load-more stays on; page 2 brings 4, the list grows to
     * 14, and fewer than 10 turns load-more off.
     */
    @Override
    public void finishData(List<MyNoteData> dataList) {
        refreshLayout.setRefreshing(false);
        adapter.loadMoreComplete();
        if(dataList==null){
            return;
        }
        if(page==1){
            noteDataList = dataList;
            refreshLayout.setRefreshing(false);
        }else{
            noteDataList.addAll(dataList);
        }
        adapter.setNewData(noteDataList);
        if(dataList.size()<10){
            adapter.setEnableLoadMore(false);
        }else{
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void loadFail() {
        refreshLayout.setRefreshing(false);
        adapter.loadMoreComplete();
        // Rolling back means the next load-more asks again for the failed page; page 1 is never
        // lowered.
        if (page > 1) page--;
    }

    @Override
    public String getPage() {
        // Sent as text, for example "2" after one load-more.
        return page+"";
    }

    @Override
    public MyNotePresenter initPresenter() {
        return new MyNotePresenter(this,this);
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
        noteRecycler.setLayoutManager(new LinearLayoutManager(context));
        noteRecycler.addItemDecoration(new RecyclerViewDivider(context, LinearLayoutManager.HORIZONTAL,2,getResources().getColor(R.color.color_F4F4F4)));
        adapter = new MyNoteAdapter(noteDataList,context);
        noteRecycler.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this,noteRecycler);
        adapter.setOnItemClickListener(this);
        // The adapter must exist before this first request, since its result reaches finishData,
        // which uses the adapter; this request goes out with page 1.
        presenter.getMyNotes();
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
        page++;
        presenter.getMyNotes();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes noteDataList, the same list last handed to the adapter.
        NoteDetailActivity.startSelf(this,noteDataList.get(position).content);
    }

    @Override
    public void onRefresh() {
        page = 1;
        presenter.getMyNotes();
    }
}
