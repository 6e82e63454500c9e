/*
 * Shows the app name and a formatted version string, with a back icon that closes the screen. Of
 * the lifecycle hooks, only loadViewLayout and setListener do anything. setListener writes into
 * the bound text views, so the binding must already exist when it runs.
 */
package com.lorvevel.heyni.teacher.main.me.setting;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseActivity;
import com.lorvevel.heyni.teacher.utils.GUtil;

/**
 * 关于：应用名称和版本号。
 */
public class AboutActivity extends BaseActivity {

    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.about_app_name)
    TextView aboutAppName;
    @BindView(R.id.about_version)
    TextView aboutVersion;

    @Override
    public boolean getSwipeBackEnable() {
        return false;
    }

    @Override
    public void initIntent() {

    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_about);
    }

    @Override
    public void setListener() {
        aboutAppName.setText(R.string.app_name);
        // about_version serves as a format pattern, so it needs a placeholder for the value from
        // GUtil.getCurrentVersion; the formatted result replaces the whole text.
        aboutVersion.setText(String.format(getString(R.string.about_version), GUtil.getCurrentVersion(context)));
    }

    @Override
    public void initLogic() {

    }

    @Override
    public void initRefPush() {

    }

    @OnClick(R.id.icon_back)
    public void onViewClicked() {
        // The binding's debounced back-icon listener calls this method with no argument.
        finish();
    }
}
