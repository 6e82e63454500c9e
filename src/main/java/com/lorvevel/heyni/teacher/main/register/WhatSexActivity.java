/*
 * Collects sex and birth date, then hands the RegisterParams received under REGISTER_EXTRA on to
 * WhatEmailActivity. The checked RadioGroup button becomes a sex code. The date picked in a
 * DatePickerDialog is written into birthDateValue by the listener field, and the next-step handler
 * reads that text back as the birthday. Moving on requires a non-empty birthday text.
 */
package com.lorvevel.heyni.teacher.main.register;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseActivity;

import java.util.Calendar;

/**
 * description : 填性别
 */
public class WhatSexActivity extends BaseActivity {
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.next_step)
    TextView nextStep;
    @BindView(R.id.man)
    RadioButton man;
    @BindView(R.id.woman)
    RadioButton woman;
    @BindView(R.id.free)
    RadioButton free;
    @BindView(R.id.register_sex)
    RadioGroup registerSex;
    @BindView(R.id.birth_date_value)
    TextView birthDateValue;
    @BindView(R.id.root_view)
    RelativeLayout rootView;

    private RegisterParams registerParams;

    public static void startSelf(Context context, RegisterParams registerParams) {
        Intent intent = new Intent(context, WhatSexActivity.class);
        intent.putExtra("REGISTER_EXTRA", registerParams);
        context.startActivity(intent);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return false;
    }

    @Override
    public void initIntent() {
        registerParams = getIntent().getParcelableExtra("REGISTER_EXTRA");
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_what_sex);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void initLogic() {

    }

    @Override
    public void initRefPush() {

    }

    @OnClick({R.id.icon_back, R.id.next_step, R.id.birth_date_value})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.next_step:
                // Maps the checked button to a code: man "1", woman "2", free "3". With nothing
                // checked the group returns -1, no case matches, and sex keeps whatever value it
                // had.
                int checkedRadioButtonId = registerSex.getCheckedRadioButtonId();
                switch (checkedRadioButtonId) {
                    case R.id.man:
                        registerParams.sex = "1";
                        break;
                    case R.id.woman:
                        registerParams.sex = "2";
                        break;
                    case R.id.free:
                        registerParams.sex = "3";
                        break;
                }
                // The sex code is written before this check, so a tap rejected for a missing
                // birthday has still updated sex.
                String birthday = birthDateValue.getText().toString();
                if (TextUtils.isEmpty(birthday)) {
                    Snackbar.make(rootView, R.string.input_birthday, Snackbar.LENGTH_SHORT)
                            .setActionTextColor(Color.WHITE)
                            .setAction("", null).show();
                    return;
                }
                registerParams.birthday = birthday;
                WhatEmailActivity.startSelf(this, registerParams);
                break;
            case R.id.birth_date_value:
                // The picker opens on today's date, in the FullScreenDialog style, and its result
                // arrives through listener.
                Calendar c = Calendar.getInstance();
                DatePickerDialog dpd = new DatePickerDialog(this,
                        R.style.FullScreenDialog,
                        listener,
                        c.get(Calendar.YEAR),
                        c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
                dpd.show();

                break;
        }
    }

    /**
     * Formats the picked date as year-month-day without zero padding. DatePicker months count from
     * 0, hence the +1, so 5 March 2001 (month 2) becomes "2001-3-5".
     */
    DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            birthDateValue.setText(year + "-" + (month + 1) + "-" + day);
        }
    };
}
