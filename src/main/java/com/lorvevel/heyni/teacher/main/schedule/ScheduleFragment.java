/*
 * Hosts two child fragments in schedule_frame and switches between them with a radio group.
 * radio_enable selects ScheduleReservableFragment, and any other checked state selects
 * ScheduleAvailabilityFragment. initData shows the child for the button checked at that moment.
 * The listener set in setListener repeats the choice on every check change. The right text opens
 * OrderTeacherActivity.
 */
package com.lorvevel.heyni.teacher.main.schedule;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.fragment.BaseFragment;
import com.lorvevel.heyni.teacher.main.teacher.order.OrderTeacherActivity;

/**
 * 课表: 已预约 (ScheduleAvailabilityFragment) / 可预约 (ScheduleReservableFragment) 切换.
 */
public class ScheduleFragment extends BaseFragment {

    /**
     * These tags are the only link between a child fragment and showChild, which finds the
     * children by tag. Each tag must stay unique in the child fragment manager.
     */
    private static final String TAG_ALREADY = "schedule_already";
    private static final String TAG_ENABLE = "schedule_enable";

    @BindView(R.id.radio_already)
    AppCompatRadioButton radioAlready;
    @BindView(R.id.radio_enable)
    AppCompatRadioButton radioEnable;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.schedule_frame)
    FrameLayout scheduleFrame;
    @BindView(R.id.schedule_right_text)
    TextView rightText;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frag_schedule, container, false);
    }

    @Override
    protected void setListener() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than radio_enable, including -1 when the group is cleared,
                // shows ScheduleAvailabilityFragment.
                showChild(checkedId == R.id.radio_enable);
            }
        });
    }

    @Override
    protected void initData() {
        showChild(radioGroup.getCheckedRadioButtonId() == R.id.radio_enable);
    }

    /**
     * 子页面按 tag 复用, 只切换显示.
     */
    private void showChild(boolean enable) {
        // Example: the first switch to radio_enable finds no child under TAG_ENABLE, adds a new
        // ScheduleReservableFragment and hides the availability child if it exists. Later switches
        // find both children and only change their visibility.
        FragmentManager fm = getChildFragmentManager();
        Fragment already = fm.findFragmentByTag(TAG_ALREADY);
        Fragment reservable = fm.findFragmentByTag(TAG_ENABLE);
        FragmentTransaction ft = fm.beginTransaction();
        if (enable) {
            if (reservable == null) {
                ft.add(R.id.schedule_frame, new ScheduleReservableFragment(), TAG_ENABLE);
            } else {
                ft.show(reservable);
            }
            if (already != null) {
                ft.hide(already);
            }
        } else {
            if (already == null) {
                ft.add(R.id.schedule_frame, new ScheduleAvailabilityFragment(), TAG_ALREADY);
            } else {
                ft.show(already);
            }
            if (reservable != null) {
                ft.hide(reservable);
            }
        }
        // commitAllowingStateLoss commits the switch even after the activity has saved its state.
        // In that case the change may be missing after a restore.
        ft.commitAllowingStateLoss();
    }

    @OnClick(R.id.schedule_right_text)
    public void onViewClicked() {
        // 添加可预约时间
        OrderTeacherActivity.startSelf(getActivity());
    }
}
