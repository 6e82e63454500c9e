/*
 * Screen that shows the order-completion layout; apart from setting that layout, its BaseActivity
 * hooks are empty and only the back icon does anything, closing the screen.
 */
package com.lorvevel.heyni.teacher.main.teacher.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseActivity;

public class CompleteOrderActivity extends BaseActivity {
    @BindView(R.id.policy_content)
    TextView policyContent;
    @BindView(R.id.btn_complete)
    Button btnComplete;
    @BindView(R.id.icon_back)
    ImageView iconBack;

    @Override
    public boolean getSwipeBackEnable() {
        return false;
    }

    @Override
    public void initIntent() {

    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_complete_order);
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

    @OnClick({R.id.icon_back, R.id.btn_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.btn_complete:
                break;

        }
    }
}
