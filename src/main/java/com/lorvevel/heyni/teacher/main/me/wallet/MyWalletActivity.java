/*
 * Shows the wallet screen: a header row with the available balance and two links, above a paged
 * list of bill entries. The presenter reads the current page from getPage before each request,
 * then calls back finishData or loadFail. The page field is the state they share: onRefresh sets
 * it to 1, onLoadMoreRequested increments it, and loadFail steps it back. setListener must create
 * the adapter before the first request, because both callbacks use it.
 */
package com.lorvevel.heyni.teacher.main.me.wallet;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseMvpActivity;
import com.lorvevel.heyni.teacher.activity.WebViewActivity;
import com.lorvevel.heyni.teacher.application.GApplication;
import com.lorvevel.heyni.teacher.main.me.withdraw.WithdrawBeginActivity;
import com.lorvevel.heyni.teacher.widget.GTitleBar;
import com.lorvevel.heyni.teacher.widget.RecyclerViewDivider;
import com.lorvevel.heyni.teacher.widget.wheel.EmptyView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MyWalletActivity extends BaseMvpActivity<MyWalletView, MyWalletPresenter>
          implements MyWalletView, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.title_bar)
    GTitleBar titleBar;
    @BindView(R.id.empty_view)
    EmptyView emptyView;
    @BindView(R.id.note_list)
    RecyclerView noteRecycler;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout refreshLayout;

    private MyWalletAdapter adapter;
    /**
     * 1-based number of the most recently requested page, sent as text through getPage.
     */
    int page = 1;
    /**
     * Collects entries across pages; it is given to the adapter at construction and again through
     * setNewData.
     */
    List<MyWalletData.BillList> walletDataList = new ArrayList<>();

    View headerView;
    TextView balanceText;

    public static void start(Context context) {
        Intent starter = new Intent(context, MyWalletActivity.class);
        context.startActivity(starter);
    }

    /**
     * The refresh spinner and the load-more footer are stopped first, so they end even when data
     * is null.
     */
    @Override
    public void finishData(MyWalletData data) {
        refreshLayout.setRefreshing(false);
        adapter.loadMoreComplete();
        if (data != null) {
            // Always two decimals and at least one integer digit, with no grouping: 12.5 becomes
            // "12.50", 0.3 becomes "0.30" and 1234.5 becomes "1234.50".
            DecimalFormat fnum = new DecimalFormat("##0.00");
            balanceText.setText(String.format(getString(R.string.monetary_unit), fnum.format(data.available)));

            // Page 1 comes from the first load or a refresh, so the old rows are dropped instead
            // of repeated.
            if (page == 1) {
                walletDataList.clear();
            }
            walletDataList.addAll(data.list);
            if (walletDataList.size() > 0) {
                adapter.setNewData(walletDataList);
            } else {
                // an empty first page still clears the rows shown
                adapter.notifyDataSetChanged();
            }
            // a page with fewer than 10 entries is the last one
            if (data.list.size() < 10) {
                // For example, a page of 7 turns loading off until a refresh returns 10 or more,
                // which turns it back on.
                adapter.setEnableLoadMore(false);
            } else {
                adapter.setEnableLoadMore(true);
            }
        }
    }

    /**
     * Undoes the increment from onLoadMoreRequested, so the next scroll asks for the same page
     * again. For example, if page 3 fails, page drops back to 2 and the next load requests 3. Page
     * 1 is left as it is.
     */
    @Override
    public void loadFail() {
        refreshLayout.setRefreshing(false);
        adapter.loadMoreComplete();
        if (page > 1) page--;
    }

    /**
     * The presenter reads this just before each request, so the value at that moment is what gets
     * sent.
     */
    @Override
    public String getPage() {
        return "" + page;
    }

    @Override
    public MyWalletPresenter initPresenter() {
        return new MyWalletPresenter(this, this);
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
        // An empty list still shows the header row, so the empty view stays hidden.
        emptyView.setVisibility(View.GONE);

        // Inflated without a parent and added as the adapter's header, so it scrolls along with
        // the bills.
        headerView = View.inflate(this, R.layout.item_wallet_header, null);
        balanceText = headerView.findViewById(R.id.bill_balance);
        headerView.findViewById(R.id.btn_payment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplication(), WithdrawBeginActivity.class));
            }
        });
        headerView.findViewById(R.id.check_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = GApplication.getInstance().getUserInfo().fee_help_url;
                WebViewActivity.start(context, url, getString(R.string.fee_info));
            }
        });

        noteRecycler.setLayoutManager(new LinearLayoutManager(context));
        noteRecycler.addItemDecoration(new RecyclerViewDivider(context, LinearLayoutManager.HORIZONTAL, 2, getResources().getColor(R.color.color_F4F4F4)));
        adapter = new MyWalletAdapter(walletDataList, context);
        noteRecycler.setAdapter(adapter);
        // Reaching the end of the list calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, noteRecycler);
        adapter.setOnItemClickListener(this);
        // The first request uses page 1; the adapter already exists when its callbacks arrive.
        presenter.getMyWallet();
        refreshLayout.setOnRefreshListener(this);
        adapter.addHeaderView(headerView);
        titleBar.setHeaderTitle(getString(R.string.wallet));
        titleBar.setRightText("");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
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
    public void onLoadMoreRequested() {
        // Incremented before the request so that getPage reports the new page.
        page++;
        presenter.getMyWallet();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes finishData replace the list instead of appending to it.
        page = 1;
        presenter.getMyWallet();
    }
}
