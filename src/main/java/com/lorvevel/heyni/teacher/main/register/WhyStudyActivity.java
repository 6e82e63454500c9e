/*
 * Asks why the user studies. Four check boxes each toggle a code from "1" to "4" in a set, and a
 * next-step tap turns a non-empty set into RegisterParams.learn_reason and opens WhatNameActivity.
 * It reads nothing from its intent. It creates the RegisterParams that the name, sex and email
 * screens then fill in and pass along.
 */
package com.lorvevel.heyni.teacher.main.register;

import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseActivity;
import com.lorvevel.heyni.teacher.utils.LogUtil;

import java.util.HashSet;

/**
 * description : 为什么学
 */
public class WhyStudyActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.radio_social)
    CheckBox radioSocial;
    @BindView(R.id.radio_business)
    CheckBox radioBusiness;
    @BindView(R.id.radio_hobby)
    CheckBox radioHobby;
    @BindView(R.id.radio_family_name)
    CheckBox radioFamilyName;
    @BindView(R.id.root_view)
    View rootView;
    @BindView(R.id.textView2)
    TextView textView2;
    private static final String SOCIAL_CODE = "1";
    private static final String BUSINESS_CODE = "2";
    private static final String HOBBY_CODE = "3";
    private static final String FAMILY_NAME_CODE = "4";
    /**
     * Holds the codes of the boxes currently checked; being a set, a repeated checked event cannot
     * add a code twice.
     */
    private HashSet<String> params = new HashSet<>();
    private String answer;

    @Override
    public boolean getSwipeBackEnable() {
        return false;
    }

    @Override
    public void initIntent() {

    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_why_study);
    }

    @Override
    public void setListener() {
        // The activity handles all four boxes itself, and onCheckedChanged tells them apart by
        // view id.
        radioBusiness.setOnCheckedChangeListener(this);
        radioFamilyName.setOnCheckedChangeListener(this);
        radioHobby.setOnCheckedChangeListener(this);
        radioSocial.setOnCheckedChangeListener(this);

    }

    @Override
    public void initLogic() {

    }

    @Override
    public void initRefPush() {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.radio_social://社交
                computeParams(isChecked, SOCIAL_CODE);
                break;
            case R.id.radio_business://商业
                computeParams(isChecked, BUSINESS_CODE);
                break;
            case R.id.radio_hobby://兴趣爱好
                computeParams(isChecked, HOBBY_CODE);
                break;
            case R.id.radio_family_name://家族
                computeParams(isChecked, FAMILY_NAME_CODE);
                break;
            default:
                break;
        }
    }

    /**
     * Adds the code when a box becomes checked and removes it when it is unchecked, so the set
     * matches the boxes' state; removing a code that is absent does nothing.
     */
    public void computeParams(boolean isChecked, String code) {
        if (isChecked) {
            params.add(code);
        } else {
            params.remove(code);
        }
        LogUtil.e("asker", "参数" + params);
    }

    @OnClick(R.id.next_step)
    public void onViewClicked() {
        // At least one reason is required; this message is a fixed string rather than a resource.
        if (params.size() == 0) {
            Snackbar.make(rootView, "至少选择一项", Snackbar.LENGTH_SHORT).setActionTextColor(Color.WHITE)
                    .setAction("", null).show();
            return;
        }
        RegisterParams registerParams = new RegisterParams();
        // With boxes one and three checked the set prints as "[1, 3]", and stripping the brackets
        // leaves "1, 3". The order follows the HashSet's iteration, not the order the boxes were
        // ticked.
        registerParams.learn_reason = params.toString().replace("[", "").replace("]", "");
        WhatNameActivity.startSelf(this, registerParams);
    }
}
