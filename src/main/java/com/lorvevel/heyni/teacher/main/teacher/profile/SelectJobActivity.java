/*
 * Shows a list of professions to pick from, opened for a result. setListener builds the
 * RecyclerView and adapter over an empty list, then fetches the profession list from the server
 * and swaps it in. Tapping a row returns the chosen CommonBean under "job" and closes the screen.
 */
package com.lorvevel.heyni.teacher.main.teacher.profile;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseActivity;
import com.lorvevel.heyni.teacher.main.teacher.CommonBean;
import com.lorvevel.heyni.teacher.net.api.BaseObserver;
import com.lorvevel.heyni.teacher.net.httpdata.HttpData;
import com.lorvevel.heyni.teacher.widget.GTitleBar;
import com.lorvevel.heyni.teacher.widget.RecyclerViewDivider;
import com.lorvevel.heyni.teacher.widget.wheel.EmptyView;

import java.util.ArrayList;
import java.util.List;

public class SelectJobActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    public static final String KEY_JOB="KEY_JOB";
    @BindView(R.id.title_bar)
    GTitleBar titleBar;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.note_list)
    RecyclerView noteList;
    @BindView(R.id.empty_view)
    EmptyView emptyView;
    private SelectJobAdapter adapter;
    private List<CommonBean> jobList = new ArrayList<>();
    private String currentJob;

    public static void start(Activity context,String currentJob,int requestCode){
        Intent starter = new Intent(context, SelectJobActivity.class);
        starter.putExtra(KEY_JOB,currentJob);
        context.startActivityForResult(starter,requestCode);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return false;
    }

    @Override
    public void initIntent() {
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_my_note);
    }

    @Override
    public void setListener() {
        emptyView.setVisibility(View.GONE);
        titleBar.setHeaderTitle(getString(R.string.teacher_job));
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        noteList.setLayoutManager(new LinearLayoutManager(context));
        noteList.addItemDecoration(new RecyclerViewDivider(context, LinearLayoutManager.HORIZONTAL, 2,getResources().getColor(R.color.color_F4F4F4)));
        adapter = new SelectJobAdapter(jobList, context);
        noteList.setAdapter(adapter);
        // Pull-to-refresh is switched off because the list loads only once, in this method.
        swipeLayout.setEnabled(false);
        // On success jobList is replaced by the server list and given to the adapter, so positions
        // in onItemClick match the rows shown. A null reply leaves the list empty.
        HttpData.getInstance().getConfigList("api/v1/teacher/teacher/profession",new BaseObserver<ArrayList<CommonBean>>(context) {
            @Override
            public void onSuccess(ArrayList<CommonBean> data) {
                if (data != null) {
                    jobList = data;
                    adapter.setNewData(jobList);
                }
            }

            @Override
            public void onFailure(int state, String error) {
                super.onFailure(state, error);
            }
        });
        adapter.setOnItemClickListener(this);
    }


    @Override
    public void initLogic() {

    }

    @Override
    public void initRefPush() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The result goes into the starting intent, so its original KEY_JOB extra travels back
        // with the chosen item.
        Intent intent = getIntent();
        intent.putExtra("job",jobList.get(position));
        setResult(RESULT_OK,intent);
        finish();
    }
}
