/*
 * requestPermission returns right away when everything is already granted. Otherwise it stores the
 * listener in a static map under a time-based key and passes the key, permissions and tip settings
 * to PermissionActivity. The activity then takes the listener back out with fetchListener. An
 * intent carries only parcelable or serializable data, which is why the listener travels by key.
 */
package com.lorvevel.heyni.teacher.grantor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 运行时权限：检查、申请（由透明的 PermissionActivity 申请并把结果交给 PermissionListener）
 */
public class PermissionsUtil {

    static final String KEY_PERMISSIONS = "permissions";
    static final String KEY_LISTENER = "listener_key";
    static final String KEY_SHOW_TIP = "show_tip";
    static final String KEY_TIP = "tip";

    /**
     * Pending listeners, each kept until PermissionActivity fetches it.
     */
    private static final HashMap<String, PermissionListener> listenerMap = new HashMap<>();

    /**
     * 全部权限都已授予时返回 true
     */
    public static boolean hasPermission(Context context, String... permissions) {
        // An empty array passes the loop, so the result is true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 已全部授予时直接回调 permissionGranted，否则打开 PermissionActivity 申请
     */
    public static void requestPermission(Context context, PermissionListener listener, String[] permissions,
                                         boolean showTip, TipInfo tip) {
        if (hasPermission(context, permissions)) {
            listener.permissionGranted(permissions);
            return;
        }
        // The key is the current time in milliseconds. Two requests in the same millisecond share
        // a key, and the later listener replaces the earlier one.
        String key = String.valueOf(System.currentTimeMillis());
        listenerMap.put(key, listener);
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra(KEY_PERMISSIONS, permissions);
        intent.putExtra(KEY_LISTENER, key);
        intent.putExtra(KEY_SHOW_TIP, showTip);
        intent.putExtra(KEY_TIP, tip);
        // Starting an activity from a non-activity context needs NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 取出并移除申请时保存的回调
     */
    static PermissionListener fetchListener(String key) {
        // Returns null for an unknown or already fetched key.
        return listenerMap.remove(key);
    }

    /**
     * 权限被拒绝时提示框的文字
     */
    public static class TipInfo implements Serializable {
        /**
         * Package-private so PermissionActivity can read the fields directly; Serializable lets
         * the whole object travel in the intent.
         */
        String title;
        String content;
        String cancel;//取消按钮
        String ensure;//去设置按钮

        public TipInfo(String title, String content, String cancel, String ensure) {
            this.title = title;
            this.content = content;
            this.cancel = cancel;
            this.ensure = ensure;
        }
    }
}
