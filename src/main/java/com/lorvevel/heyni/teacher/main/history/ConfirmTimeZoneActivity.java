/*
 * Asks the user to confirm a time zone. It shows a zone text and a local zone text received as
 * intent extras. It then either closes, opens TimeZoneActivity in its place, or uploads the
 * device's default zone ID and closes once the server reports success. start is the entry point
 * that packs both extras, and swipe-back is turned off for this screen.
 */
package com.lorvevel.heyni.teacher.main.history;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseActivity;
import com.lorvevel.heyni.teacher.entity.IsOk;
import com.lorvevel.heyni.teacher.main.me.setting.timezone.TimeZoneActivity;
import com.lorvevel.heyni.teacher.net.api.BaseObserver;
import com.lorvevel.heyni.teacher.net.httpdata.HttpData;

import java.util.TimeZone;

public class ConfirmTimeZoneActivity extends BaseActivity {

    public static final String KEY_TIMEZONE = "KEY_TIMEZONE";
    public static final String KEY_LOCAL_TIMEZONE = "KEY_LOCAL_TIMEZONE";
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.current_timezone)
    TextView currentTimezone;
    @BindView(R.id.location_timezone)
    TextView locationTimezone;
    @BindView(R.id.button)
    Button button;
    private String timeZone;

    /**
     * Both strings are only displayed; the confirm button sends neither of them.
     */
    public static void start(Context context, String timeZone, String localTimeZoneText) {
        Intent intent = new Intent(context, ConfirmTimeZoneActivity.class);
        intent.putExtra(KEY_TIMEZONE, timeZone);
        intent.putExtra(KEY_LOCAL_TIMEZONE, localTimeZoneText);
        context.startActivity(intent);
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
        setContentView(R.layout.aty_confirm_timezone);
    }

    @Override
    public void setListener() {
        // The extras are read here rather than in initIntent. A missing extra yields null, which
        // leaves the TextView empty.
        timeZone = getIntent().getStringExtra(KEY_TIMEZONE);
        currentTimezone.setText(timeZone);
        locationTimezone.setText(getIntent().getStringExtra(KEY_LOCAL_TIMEZONE));
    }

    @Override
    public void initLogic() {

    }

    @Override
    public void initRefPush() {

    }

    @OnClick({R.id.icon_back, R.id.modify_timezone, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.modify_timezone:
                // This screen finishes after launching the picker, so going back from the picker
                // does not return here.
                startActivity(new Intent(getApplicationContext(), TimeZoneActivity.class));
                finish();
                break;
            case R.id.button:
                // Uploads the device's current default zone ID, such as Europe/London, rather than
                // the value passed in the intent.
                TimeZone tz = TimeZone.getDefault();
                HttpData.getInstance().putTimeZone(tz.getID(), new BaseObserver<IsOk>(context) {
                    @Override
                    public void onSuccess(IsOk data) {
                        ConfirmTimeZoneActivity.this.finish();
                    }

                    // On failure only the base observer's handling runs, and the activity stays
                    // open.
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                    }
                });
                break;
        }
    }
}
