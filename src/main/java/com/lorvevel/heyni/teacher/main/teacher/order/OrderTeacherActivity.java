/*
 * Screen where the user picks free slots on a teacher's five-day timetable and books them.
 * setListener builds the five-column grid and adapter, then asks the presenter for free time; the
 * model's callback reaches finishData, which fills the day headers and lays slots into targetList
 * row by row. The adapter reports each check change through onChanged, which keeps the selection
 * map and count. The order button confirms through a dialog, submitData turns the checked slots
 * into JSON, and the presenter posts it, ending in finishAddBooks.
 */
package com.lorvevel.heyni.teacher.main.teacher.order;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseMvpActivity;
import com.lorvevel.heyni.teacher.avchat.common.log.LogUtil;
import com.lorvevel.heyni.teacher.entity.IsOk;
import com.lorvevel.heyni.teacher.entity.event.EventRefreshBookList;
import com.lorvevel.heyni.teacher.widget.GTitleBar;
import com.lorvevel.heyni.teacher.widget.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderTeacherActivity extends BaseMvpActivity<OrderTeacherView, OrderTeacherPresenter> implements OrderTeacherView, OrderTeacherAdapter.CheckChangedListener {

    public static final String TEACHER_ID = "TEACHER_ID";
    @BindView(R.id.title_bar)
    GTitleBar titleBar;
    @BindView(R.id.day1)
    TextView day1;
    @BindView(R.id.day1_date)
    TextView day1Date;
    @BindView(R.id.day2)
    TextView day2;
    @BindView(R.id.day2_date)
    TextView day2Date;
    @BindView(R.id.day3)
    TextView day3;
    @BindView(R.id.day3_date)
    TextView day3Date;
    @BindView(R.id.day4)
    TextView day4;
    @BindView(R.id.day4_date)
    TextView day4Date;
    @BindView(R.id.day5)
    TextView day5;
    @BindView(R.id.day5_date)
    TextView day5Date;
    @BindView(R.id.time_recycler)
    RecyclerView timeRecycler;//课程
    private String teacherId;
    private String jsonParams;

    /**
     * Flattened grid that backs the adapter: index = row * 5 + day, so adapter positions in the
     * selection map index straight into it.
     */
    List<DayData.DataBean> targetList = new ArrayList<>();
    private OrderTeacherAdapter adapter;
    @BindView(R.id.already_order)
    TextView alreadyOrder;
    @BindView(R.id.order_teacher)
    Button orderTeacher;
    @BindView(R.id.root_view)
    View rootView;
    /**
     * Same map instance the adapter keeps, keyed by adapter position; it stays null until the
     * first check change.
     */
    private SparseBooleanArray sparseBooleanArray;
    /**
     * Number of true entries in the map, shown in the confirm dialog.
     */
    private int selectCount;
    private String bookIds;

    /**
     * 启动自身
     */
    public static void startSelf(Context context) {
        Intent intent = new Intent(context, OrderTeacherActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void finishData(List<DayData> data) {
        // Any reply other than exactly five days is dropped because the header has five fixed
        // columns, so the later size check always holds here.
        if (data == null || data.size() != 5) return;

        // Longest day list gives the row count; for list sizes 3,1,0,2,3 there are 3 rows and 15
        // cells.
        int maxLength = 0;

        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).lists != null && data.get(i).lists.size() > maxLength) {
                maxLength = data.get(i).lists.size();
            }
        }

        if (data.size() == 5) {
            day1.setText(data.get(0).week);
            day1Date.setText(data.get(0).date);
            day2.setText(data.get(1).week);
            day2Date.setText(data.get(1).date);
            day3.setText(data.get(2).week);
            day3Date.setText(data.get(2).date);
            day4.setText(data.get(3).week);
            day4Date.setText(data.get(3).date);
            day5.setText(data.get(4).week);
            day5Date.setText(data.get(4).date);
        }

        // 按一列 一列 一列的去排列
        for (int i = 0; i < maxLength; i++) {
            for (int j = 0; j < data.size(); j++) {
                if (data.get(j).lists != null && data.get(j).lists.size() > i)
                    targetList.add(data.get(j).lists.get(i));
                else
                    targetList.add(new DayData.DataBean());
            }
        }

        // Hands the filled list to the adapter so the grid redraws.
        adapter.setNewData(targetList);


    }

    @Override
    public String getTeacherId() {
        return teacherId;
    }

    @Override
    public String getJsonParams() {
        return jsonParams;
    }

    @Override
    public void finishAddBooks(IsOk data) {
        showSnackbar(R.string.set_success, rootView);
        EventBus.getDefault().post(new EventRefreshBookList());
        finish();
    }

    @Override
    public OrderTeacherPresenter initPresenter() {
        // The activity serves as both the view and the Activity the presenter needs.
        return new OrderTeacherPresenter(this, this);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return false;
    }


    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_order_teacher);

    }

    @Override
    public void setListener() {
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Five spans match the five day columns, so each grid row is one slot index across the
        // days, as finishData arranges it.
        timeRecycler.setLayoutManager(new GridLayoutManager(this, 5));
        timeRecycler.addItemDecoration(new RecyclerViewDivider(context, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.white)));

        // The adapter gets the still-empty targetList and this activity as its check listener;
        // finishData later fills the same list.
        adapter = new OrderTeacherAdapter(targetList, this, this);
        timeRecycler.setAdapter(adapter);

        // Started only after the adapter exists, because the reply goes to finishData, which calls
        // adapter.setNewData.
        presenter.getTeachersFreeTime();

        alreadyOrder.setText(String.format(getString(R.string.already_order_time), 0));
    }

    @Override
    public void initLogic() {


    }

    @Override
    public void initRefPush() {

    }


    @OnClick(R.id.order_teacher)
    public void onViewClicked() {
        // Taps are ignored until the adapter has reported a change; a map holding only false
        // entries still passes, and submitData then yields empty JSON, which the presenter answers
        // with a toast.
        if (sparseBooleanArray == null || sparseBooleanArray.size() <= 0) return;
        // The positive button dismisses and submits; the negative button only dismisses.
        showDefaultDialog(String.format(getString(R.string.order_count_confirm),selectCount), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                submitData();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds the booking JSON from checked cells. keyAt walks positions in ascending order, so
     * items follow the grid's row-major order. Gson writes the shape
     * {"data":[{"started_at":…,"end_at":…}]}. When nothing is checked, jsonParams becomes empty so
     * postReady shows a toast instead of posting.
     */
    private void submitData() {
        List<AddBookParams.BookItem> bookItemList = new ArrayList<>();
        AddBookParams bookParams = new AddBookParams();

        for (int i = 0; i < sparseBooleanArray.size(); i++) {
            int position = sparseBooleanArray.keyAt(i);
            boolean checked = sparseBooleanArray.get(position);

            if (checked) {
                DayData.DataBean dayData = targetList.get(position);

                AddBookParams.BookItem item = new AddBookParams.BookItem();
                item.started_at = dayData.started_at;
                item.end_at = dayData.end_at;
                bookItemList.add(item);
            }
        }

        if (bookItemList.size() == 0) {
            jsonParams = "";
        } else {
            bookParams.data = bookItemList;
            jsonParams = new Gson().toJson(bookParams);
        }

        presenter.postReady();
    }

    @Override
    public void onChanged(SparseBooleanArray selected) {
        sparseBooleanArray = selected;
        LogUtil.e("asker", sparseBooleanArray.toString());

        int count =0;
        for (int i = 0; i < sparseBooleanArray.size(); i++) {
            int position = sparseBooleanArray.keyAt(i);
            boolean checked = sparseBooleanArray.get(position);
            if (checked) {
               count++;
            }
        }

        selectCount = count;
        alreadyOrder.setText(String.format(getString(R.string.already_order_time), count));
    }
}
