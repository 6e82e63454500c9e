/*
 * Shows one call history record: a header with the student's avatar, name, country, total talk
 * time and fee, and below it a swipe-refreshable list of the individual calls. The record id
 * arrives as an intent extra, and the presenter reads it through getCallId. finishData fills the
 * header and the list and keeps the latest response. The chat button uses that stored response to
 * open a one-to-one session with the student.
 */
package com.lorvevel.heyni.teacher.main.historydetail;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.api.NimUIKit;
import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseMvpActivity;
import com.lorvevel.heyni.teacher.utils.DateUtils;
import com.lorvevel.heyni.teacher.utils.GlideUtil;
import com.lorvevel.heyni.teacher.widget.RecyclerViewDivider;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HistoryDetailActivity extends BaseMvpActivity<HistoryDetailView, HistoryDetailPresenter> implements HistoryDetailView, SwipeRefreshLayout.OnRefreshListener {


    /**
     * The intent extra key, written by start and read back in setListener.
     */
    public static final String KEY_ID = "KEY_ID";
    @BindView(R.id.root_view)
    View rootView;
    @BindView(R.id.student_avatar)
    ImageView studentAvatar;
    @BindView(R.id.student_name)
    TextView studentName;
    @BindView(R.id.student_location)
    TextView studentLocation;

    @BindView(R.id.call_total_time)
    TextView callTotalTime;
    @BindView(R.id.call_total_price)
    TextView callTotalPrice;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    HistoryDetailAdapter detailAdapter;

    private String oid;
    private HistoryDetailData detailData;
    /**
     * When this is 1, finishData replaces the call list instead of appending to it.
     */
    private int page = 1;

    private List<HistoryDetailData.CallListBean> dataList = new ArrayList<>();

    /**
     * Builds the intent with the record id under KEY_ID; the id may be any string, but a null or
     * empty one leads to no request.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, HistoryDetailActivity.class);
        starter.putExtra(KEY_ID, id);
        context.startActivity(starter);
    }


    @Override
    public void finishData(HistoryDetailData data) {
        swipeLayout.setRefreshing(false);

        if (data != null) {
            detailData = data;
            // The pattern always gives two decimals and at least one integer digit, so 5.5 becomes
            // "5.50" and 0.256 becomes "0.26".
            DecimalFormat fnum = new DecimalFormat("##0.00");
            String totalFee = fnum.format(data.call_show.total_fee);
            // The fee string is put into the monetary_unit format resource.
            callTotalPrice.setText(String.format(getString(R.string.monetary_unit), totalFee));
            callTotalTime.setText(DateUtils.secondToText(data.call_show.total_time, context));

            // All header fields come from call_show, which must be present in any non-null
            // response.
            GlideUtil.getInstance().loadCircleImageHeader(context, studentAvatar, data.call_show.logo);
            studentName.setText(data.call_show.name);
            studentLocation.setText(data.call_show.country);
            // On a refresh the old rows are cleared before the new calls are added.
            if (page == 1) {
                dataList.clear();
            }
            dataList.addAll(data.call_list);
            detailAdapter.setNewData(dataList);
        }
    }

    @Override
    public String getCallId() {
        return oid;
    }

    @Override
    public HistoryDetailPresenter initPresenter() {
        return new HistoryDetailPresenter(this, this);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return false;
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_history_detail_new);
    }

    @Override
    public void setListener() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new RecyclerViewDivider(context, LinearLayoutManager.HORIZONTAL, 2, getResources().getColor(R.color.color_ececec)));
        detailAdapter = new HistoryDetailAdapter(dataList, context);
        recyclerView.setAdapter(detailAdapter);

        // The id must be set before getHistoryDetail runs; otherwise the presenter reads null and
        // sends no request.
        oid = getIntent().getStringExtra(KEY_ID);
        presenter.getHistoryDetail();

        swipeLayout.setOnRefreshListener(this);

    }

    @Override
    public void initLogic() {

    }

    @Override
    public void initRefPush() {

    }

    @Override
    public void onRefresh() {
        // Reloads the same record from page 1; the spinner stops in finishData.
        page = 1;
        presenter.getHistoryDetail();
    }

    @OnClick({R.id.icon_back, R.id.ic_to_chat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.ic_to_chat:
                // Chat opens only after data has loaded and the student account id is non-empty;
                // before that the tap does nothing.
                if (detailData != null && !TextUtils.isEmpty(detailData.call_show.student_accid)) {
                    NimUIKit.startP2PSession(context, detailData.call_show.student_accid);
                }
                break;
        }
    }
}
