/*
 * Sets the window's status bar color on Lollipop and newer and does nothing on older versions.
 * setColorForSwipeBack paints an opaque color, darkened by calculateStatusColor. The two ImageView
 * methods let the content draw under a black bar of a given alpha and push one view down by the
 * status bar height once. The view is marked with a tag so it is not pushed down a second time.
 */
package com.lorvevel.heyni.teacher.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏
 */
public class StatusBarUtil {

    // marks a view whose top margin already holds the status bar height
    private static final int TAG_KEY_OFFSET = -123;

    /**
     * Status bar of the given color, darkened by alpha (0-255).
     */
    public static void setColorForSwipeBack(Activity activity, int color, int alpha) {
        // Window.setStatusBarColor only exists from Lollipop, so older versions keep their default
        // bar. The translucent flag must be cleared and the bar-background flag set, or the color
        // is not drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(calculateStatusColor(color, alpha));
        }
    }

    /**
     * Fully transparent status bar over the content; needOffsetView (may be null) moves down
     * below it.
     */
    public static void setTransparentForImageView(Activity activity, View needOffsetView) {
        setTranslucentForImageView(activity, 0, needOffsetView);
    }

    /**
     * Half transparent black status bar (alpha 0-255) over the content; needOffsetView (may be
     * null) moves down below it.
     */
    public static void setTranslucentForImageView(Activity activity, int alpha, View needOffsetView) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN lets the content start at the top of the screen under the bar, and
        // LAYOUT_STABLE keeps the insets fixed.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // An alpha of 0 gives a fully transparent bar and 255 gives solid black.
        window.setStatusBarColor(Color.argb(alpha, 0, 0, 0));
        // The tag keeps the margin from growing on a repeat call. With a 72 px bar and a 16 px
        // margin, the first call makes it 88 and a second call leaves it at 88. Views whose layout
        // params have no margins are left alone.
        if (needOffsetView != null && needOffsetView.getTag(TAG_KEY_OFFSET) == null
                && needOffsetView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            params.topMargin += getStatusBarHeight(activity);
            needOffsetView.setLayoutParams(params);
            needOffsetView.setTag(TAG_KEY_OFFSET, true);
        }
    }

    /**
     * getIdentifier returns 0 when the framework has no status_bar_height dimen, and the height is
     * then 0.
     */
    private static int getStatusBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Scales each channel by 1 - alpha/255 and rounds it. For red 200 and alpha 51 this is 200 *
     * 0.8 + 0.5, which gives 160. The result is always fully opaque, except when alpha is 0 and
     * the color comes back unchanged.
     */
    private static int calculateStatusColor(int color, int alpha) {
        if (alpha == 0) {
            return color;
        }
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        return Color.rgb(red, green, blue);
    }
}
