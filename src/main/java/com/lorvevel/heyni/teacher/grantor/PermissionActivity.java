/*
 * onCreate reads the permissions, the listener key, the tip flag and the tip text from the intent.
 * It closes at once if the permissions or the listener are missing; otherwise it asks the system.
 * When every permission is granted, the listener is told immediately. Otherwise, if a tip is
 * available, a dialog offers the app's settings page, and the grant state is checked again on
 * return in onRestart.
 */
package com.lorvevel.heyni.teacher.grantor;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

/**
 * 透明的申请权限页面：申请后把结果交给 PermissionListener 并关闭
 */
public class PermissionActivity extends AppCompatActivity {

    /**
     * Any value works, as long as it matches the check in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 64;

    private String[] permissions;
    private PermissionListener listener;
    private boolean showTip;
    private PermissionsUtil.TipInfo tipInfo;
    /**
     * 从系统设置页返回时重新检查
     */
    private boolean fromSetting = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        permissions = intent.getStringArrayExtra(PermissionsUtil.KEY_PERMISSIONS);
        // fetchListener removes the entry. An activity recreated from the same intent, for example
        // after rotation, therefore finds no listener and closes.
        listener = PermissionsUtil.fetchListener(intent.getStringExtra(PermissionsUtil.KEY_LISTENER));
        // Shows the tip by default when the extra is absent.
        showTip = intent.getBooleanExtra(PermissionsUtil.KEY_SHOW_TIP, true);
        tipInfo = (PermissionsUtil.TipInfo) intent.getSerializableExtra(PermissionsUtil.KEY_TIP);
        if (permissions == null || listener == null) {
            finish();
            return;
        }
        ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart also runs when returning from other screens, so the flag limits this re-check
        // to the trip to settings.
        if (fromSetting) {
            fromSetting = false;
            // Settings reports no result back, so the grant state is read directly.
            if (PermissionsUtil.hasPermission(this, permissions)) {
                listener.permissionGranted(permissions);
            } else {
                listener.permissionDenied(permissions);
            }
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return;
        }
        if (isAllGranted(grantResults)) {
            // Reports the requested array this.permissions, not the callback parameter of the same
            // name.
            listener.permissionGranted(this.permissions);
            finish();
        } else if (showTip && tipInfo != null) {
            showMissingPermissionDialog();
        } else {
            listener.permissionDenied(this.permissions);
            finish();
        }
    }

    private boolean isAllGranted(int[] grantResults) {
        // An empty result, which the system returns when the request is interrupted, counts as not
        // granted.
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 提示缺少权限：取消则回调拒绝，确定则打开本应用的系统设置页
     */
    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(tipInfo.title);
        builder.setMessage(tipInfo.content);
        // Not cancelable, so the dialog can only close through one of its two buttons.
        builder.setCancelable(false);
        builder.setNegativeButton(tipInfo.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.permissionDenied(permissions);
                finish();
            }
        });
        builder.setPositiveButton(tipInfo.ensure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                fromSetting = true;
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package: URI opens this app's details page, where permissions can be
                // switched on.
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            }
        });
        builder.create().show();
    }
}
