/*
 * A DialogFragment with no added behaviour. It declares the callback through which a dialog
 * reports a result bundle together with its fragment tag.
 */
package com.lorvevel.heyni.teacher.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * 对话框 Fragment 基类
 */
public class FragmentBasic extends DialogFragment {

    /**
     * 宿主 Activity 接收对话框操作结果
     */
    public interface OnActionListener {
        void OnActionTaken(Bundle arg, String fragmentTag);
    }
}
