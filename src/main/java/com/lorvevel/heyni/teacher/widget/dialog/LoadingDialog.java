/*
 * A dialog that shows the loading layout in its own style; a touch outside does not close it.
 */
package com.lorvevel.heyni.teacher.widget.dialog;

import android.app.Dialog;
import android.content.Context;

import com.lorvevel.heyni.teacher.R;

/**
 * 网络请求加载框
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialog);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
    }
}
