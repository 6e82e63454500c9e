/*
 * Shows a paged list of call history records with pull-to-refresh and load-more, and opens the
 * detail screen when a row is tapped. The page counter is the shared state. Refresh resets it to
 * 1, load-more raises it before the presenter reads it through getPage, and loadFail steps it
 * back. finishData replaces the list for page 1 and appends for later pages. On each resume it
 * also fetches user info and may show one of three profile-state dialogs. The first successful
 * history response can show an ad dialog while the application's ad flag is set.
 */
package com.lorvevel.heyni.teacher.main.history;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.WebViewActivity;
import com.lorvevel.heyni.teacher.activity.WelcomeTeacherActivity;
import com.lorvevel.heyni.teacher.application.GApplication;
import com.lorvevel.heyni.teacher.entity.UserInfo;
import com.lorvevel.heyni.teacher.fragment.BaseMvpFragment;
import com.lorvevel.heyni.teacher.main.historydetail.HistoryDetailActivity;
import com.lorvevel.heyni.teacher.main.teacher.TeacherDetailActivity;
import com.lorvevel.heyni.teacher.net.api.BaseObserver;
import com.lorvevel.heyni.teacher.net.httpdata.HttpData;
import com.lorvevel.heyni.teacher.utils.GlideUtil;
import com.lorvevel.heyni.teacher.widget.RecyclerViewDivider;
import com.lorvevel.heyni.teacher.widget.wheel.EmptyView;

import java.util.ArrayList;
import java.util.List;

public class HistoryFragment extends BaseMvpFragment<PrivateView, PrivatePresenter> implements PrivateView,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {


    /**
     * Distinct flag values let the positive button in showPerfectDialog pick its action: this one
     * opens the teacher detail page, the checking one only closes, and the passed one opens the
     * welcome page.
     */
    public static final int FLAG_LESS_100 = 0x100;


    /**
     * 信息审核中
     */

    public static final int FLAG_100_CHECKING = 0x101;


    /**
     * 信息审核通过 没有查看引导
     */
    public static final int FLAG_100_PASSED = 0x102;

    @BindView(R.id.list_teacher)
    RecyclerView listTeacher;

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.empty_view)
    EmptyView emptyView;
    /**
     * The adapter is built once in init over dataArrayList, so the adapter and this fragment share
     * the same list.
     */
    private HistoryAdapter adapter;
    /**
     * Cached so initView inflates, binds and runs init only once, even when the fragment's view is
     * asked for again.
     */
    View rootView;

    /**
     * Page numbers start at 1; getPage hands this value to the presenter as text.
     */
    private int page = 1;
    private int type = 0;


    /**
     * Positions in onItemClick index straight into this list, which is also the adapter's data.
     */
    List<HistoryBean> dataArrayList = new ArrayList<>();


    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frag_private, container, false);
            ButterKnife.bind(this, rootView);
            init();
        }

        return rootView;
    }

    private void init() {
        listTeacher.setLayoutManager(new LinearLayoutManager(context));
        listTeacher.addItemDecoration(new RecyclerViewDivider(context, LinearLayoutManager.HORIZONTAL, 2,
                getResources().getColor(R.color.color_ececec)));
        adapter = new HistoryAdapter(dataArrayList, context);
        listTeacher.setAdapter(adapter);


        emptyView.setPicture(R.drawable.empty_no_call);
        emptyView.setTitle(R.string.no_call_history);
        emptyView.setDesc(R.string.no_call_history_desc);


        swipeRefreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, listTeacher);
        adapter.setOnItemClickListener(this);

        // Page 1 makes finishData clear the list before adding the first response.
        page = 1;
        presenter.getCallHistory();

    }


    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void finishData(HistoryData data) {
        // Both loading indicators stop first, whatever the response holds.
        adapter.loadMoreComplete();
        swipeRefreshLayout.setRefreshing(false);

        if (data != null) {
            // 广告如果没有显示 并且广告数据不为空 显示
            if (gApplication.isShowAd() && data.alert != null && getActivity() != null) {
                showADDialog(data.alert);
                // The flag is cleared after showing, so later pages and refreshes do not show the
                // dialog again.
                gApplication.setShowAd(false);
            }
            if (page == 1) {
                dataArrayList.clear();
                dataArrayList.addAll(data.histories);
            } else {
                dataArrayList.addAll(data.histories);
            }
            if (dataArrayList != null && dataArrayList.size() > 0) {
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
            adapter.setNewData(dataArrayList);
            // A response with fewer than 10 items is taken as the last page: 7 items turn
            // load-more off, while exactly 10 keep it on, and a following empty page then turns it
            // off.
            if (data.histories.size() < 10) {
                adapter.setEnableLoadMore(false);
            } else {
                adapter.setEnableLoadMore(true);
            }
        } else {
            // A null response shows the empty view but leaves the current list as it is.
            emptyView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The close icon only dismisses. Tapping the image dismisses and opens alert.value in the web
     * view, but only when that value is non-empty; otherwise the tap does nothing.
     */
    private void showADDialog(HistoryData.Alert alert) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.easy_dialog_style);
        View dialogView = View.inflate(context, R.layout.dialog_ad, null);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        final ImageView imageView = dialogView.findViewById(R.id.ad_image);
        GlideUtil.getInstance().loadImage(context, imageView,
                alert.img, false);
        ImageView adClose = dialogView.findViewById(R.id.ad_close);
        adClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(alert.value)) {
                    alertDialog.dismiss();
                    WebViewActivity.start(context, alert.value, "");
                }
            }
        });
    }

    @Override
    public String getType() {
        return type + "";
    }

    @Override
    public String getPage() {
        return page + "";
    }

    @Override
    public PrivatePresenter initPresenter() {
        return new PrivatePresenter(this, getActivity());
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request so the presenter reads the new number; loadFail
        // undoes the step if the request fails.
        page++;
        presenter.getCallHistory();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HistoryDetailActivity.start(getActivity(),dataArrayList.get(position).id);
    }

    @Override
    public void onRefresh() {
        page = 1;
        presenter.getCallHistory();
    }

    @Override
    public void loadFail() {
        adapter.loadMoreComplete();
        swipeRefreshLayout.setRefreshing(false);
        // Undoes the load-more step, so page 3 failing returns to 2 and the next load-more asks
        // for 3 again; a failed first page stays at 1.
        if (page > 1) page--;
    }

    @Override
    public void onResume() {
        super.onResume();
        HttpData.getInstance().initInfo("", new BaseObserver<UserInfo>(context) {
            @Override
            public void onSuccess(UserInfo userInfo) {
                // The screen may be gone before the answer comes.
                if (getActivity() == null) return;
                // The order of checks matters. State 2 with read_guide 0 always gets the passed
                // dialog, whatever the percentage. State 2 with read_guide 1 and percentage 80
                // falls through to the last branch. Percentage 100 in any state other than 1 shows
                // nothing.
                if (userInfo.user.state == 2 //审核通过
                        && userInfo.user.read_guide == 0    //没有查看
                        ) {
                    showPerfectDialog(getString(R.string.passed), getString(R.string.learn_more), FLAG_100_PASSED);


                } else if (userInfo.user.percentage == 100
                        && userInfo.user.state == 1 //审核中
                        ) {
                    showPerfectDialog(getString(R.string.profile_checking), getString(R.string.iknow), FLAG_100_CHECKING);
                } else if (userInfo.user.percentage < 100) { //没有填写完成
                    showPerfectDialog(getString(R.string.personal_info_less_than_100), getString(R.string.to_perfect), FLAG_LESS_100);
                }
            }
        });
    }


    /**
     * The dialog cannot be cancelled, so only the positive button closes it. The flag chooses what
     * follows. Because this runs from onResume, a dialog can appear again on every resume.
     */
    private void showPerfectDialog(String message, String positiveText, final int flag) {
        AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());
        adb.setTitle(R.string.system_notice);
        adb.setMessage(message);
        adb.setCancelable(false);

        adb.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                switch (flag) {
                    case FLAG_LESS_100:
                        TeacherDetailActivity.startSelf(getActivity(), GApplication.getInstance().getUserBean());
                        break;
                    case FLAG_100_CHECKING:
                        break;
                    case FLAG_100_PASSED:
                        startActivity(new Intent(context, WelcomeTeacherActivity.class));
                        break;
                }
            }
        });
        adb.create().show();
    }


}
