/*
 * Shows a confirm dialog with a title, a message and one or two buttons. Builder fills one
 * AlertParameters and passes it to the constructor. onCreateView binds the views and applies only
 * the texts that are not empty. onCreateDialog applies the outside-touch and back-key rules.
 * onClick reports the pressed button to the listener as the int tag given with that button's
 * label, together with the argument bundle.
 */
package com.lorvevel.heyni.teacher.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.utils.LogUtil;

public class ConfirmDialogFragment extends FragmentBasic implements View.OnClickListener {
    public static final String TAG = LogUtil.makeLogTag(ConfirmDialogFragment.class);
    public static final String TYPE = "TYPE";
    @BindView(R.id.textview_title)
    TextView textviewTitle;
    @BindView(R.id.textview_content)
    TextView textviewContent;
    @BindView(R.id.button_positive)
    Button buttonPositive;
    @BindView(R.id.view_v_line)
    View viewVLine;
    @BindView(R.id.button_negative)
    Button buttonNegative;
    private AlertParameters parameters;
    private Context context;
    private OnConfirmDialogClickListener onConfirmDialogClickListener;


    /**
     * Call this only after onCreateView has bound the views; before that the field is null and
     * this throws NullPointerException.
     */
    public void setTextviewContent(String textviewContent) {
        this.textviewContent.setText(textviewContent);
    }

    /**
     * Keeps neither the context nor any parameters, so the dialog acts like the no-argument one:
     * it shows the layout texts, has no listener, and only the positive button is visible.
     */
    public ConfirmDialogFragment(Context context) {
    }

    /**
     * p must not be null because its listener is read here. A non-null listener therefore implies
     * non-null parameters, which onClick relies on when it reads parameters.args.
     */
    public ConfirmDialogFragment(Context context, AlertParameters p) {
        parameters = p;
        this.context = context;
        if (p.onConfirmDialogClickListener != null)
            onConfirmDialogClickListener = p.onConfirmDialogClickListener;
    }

    public ConfirmDialogFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_confirm_dialog, container, false);
        ButterKnife.bind(this, view);
        buttonPositive.setOnClickListener(this);
        buttonNegative.setOnClickListener(this);
        // Each text is applied only when it is not empty, so a null or "" value keeps whatever the
        // layout defines.
        if (parameters != null && !TextUtils.isEmpty(parameters.textviewTitle)) {
            textviewTitle.setText(parameters.textviewTitle);
        }
        if (parameters != null && !TextUtils.isEmpty(parameters.textviewContent)) {
            textviewContent.setText(parameters.textviewContent);
        }
        if (parameters != null && !TextUtils.isEmpty(parameters.buttonPositive)) {
            buttonPositive.setText(parameters.buttonPositive);
        }
        // Example: setButtonNegative("Cancel", 2) shows the button and the divider. Never calling
        // it, or passing an empty label, hides both, so the positive button stands alone.
        if (parameters != null && !TextUtils.isEmpty(parameters.buttonNegative)) {
            buttonNegative.setVisibility(View.VISIBLE);
            viewVLine.setVisibility(View.VISIBLE);
            buttonNegative.setText(parameters.buttonNegative);
        } else {
            viewVLine.setVisibility(View.GONE);
            buttonNegative.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_positive:
                if (onConfirmDialogClickListener != null) {
                    // When args holds is_force = "1", the message switches to a downloading notice
                    // before the listener runs. Combined with setIsDissmiss(false), the dialog
                    // stays up showing that notice.
                    if (parameters.args != null && TextUtils.equals("1", parameters.args.getString("is_force"))) {
                        textviewContent.setText("正在下载，请稍后...");
                    }
                    // Example: setButtonPositive("OK", 1) makes this call report whichButton 1,
                    // with the args bundle and TAG.
                    onConfirmDialogClickListener.onConfirmDialogClick(parameters.args, TAG, parameters.tag1);
                }
                // The positive button dismisses unless isDissmiss is false (without parameters it
                // dismisses); the negative button below always dismisses.
                if (parameters == null || parameters.isDissmiss) dismiss();
                break;
            case R.id.button_negative:
                if (onConfirmDialogClickListener != null) {
                    onConfirmDialogClickListener.onConfirmDialogClick(parameters.args, TAG, parameters.tag2);
                }
                dismiss();
                break;
            default:
                break;
        }

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // super.show can throw IllegalStateException, for example after the host's state has been
        // saved. The exception is swallowed, and the dialog is simply not shown.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog != null) {
            if (parameters != null)
                dialog.setCanceledOnTouchOutside(parameters.outsideCancelable);
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Every back-key release is consumed, so back never cancels the dialog on its
                    // own; it closes only when backCancelable is true. Otherwise, if args holds
                    // back_exit = "1", the listener gets whichButton 110 and the dialog stays
                    // open.
                    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        if (parameters != null && parameters.backCancelable)
                            ConfirmDialogFragment.this.dismiss();
                        else if (parameters != null && parameters.args != null && TextUtils.equals("1", parameters.args.getString("back_exit"))) {
                            if (onConfirmDialogClickListener != null) {
                                onConfirmDialogClickListener.onConfirmDialogClick(parameters.args, TAG, 110);
                            }
                        }
                        return true;
                    }
                    return false;
                }
            });
        }
        return dialog;
    }

    /**
     * whichButton is the tag given to setButtonPositive or setButtonNegative, or 110 from the back
     * key; tag is always this class's TAG.
     */
    public interface OnConfirmDialogClickListener {
        void onConfirmDialogClick(Bundle arguments, @Nullable String tag, int whichButton);
    }

    /**
     * Settings record filled by Builder. The three flags default to true, so back, an outside
     * touch and the positive button all close the dialog unless they are turned off.
     */
    public static class AlertParameters {
        private Context context;
        private String textviewTitle, textviewContent, buttonPositive, buttonNegative;
        private int tag1, tag2;
        private boolean backCancelable = true;
        private boolean outsideCancelable = true;
        private OnConfirmDialogClickListener onConfirmDialogClickListener;
        private Bundle args;
        private boolean isDissmiss = true;
    }

    /**
     * Each setter writes into one shared AlertParameters and returns this for chaining. create
     * hands that same object to the fragment, so later setter calls still change what the dialog
     * reads afterwards. The listener is the exception, because the constructor copies it.
     */
    public static class Builder {
        AlertParameters parameters = new AlertParameters();

        public Builder(Context context) {
            parameters.context = context;
        }

        public Builder setTextviewTitle(String textviewTitle) {
            parameters.textviewTitle = textviewTitle;
            return this;
        }

        public Builder setTextviewContent(String textviewContent) {
            parameters.textviewContent = textviewContent;
            return this;
        }

        public Builder setButtonPositive(String buttonPositive, int tag1) {
            parameters.buttonPositive = buttonPositive;
            parameters.tag1 = tag1;
            return this;
        }

        public Builder setButtonNegative(String buttonNegative, int tag2) {
            parameters.buttonNegative = buttonNegative;
            parameters.tag2 = tag2;
            return this;
        }

        public Builder setArguments(Bundle arguments) {
            parameters.args = arguments;
            return this;
        }

        public Builder setBackCancelable(boolean backCancelable) {
            parameters.backCancelable = backCancelable;
            return this;
        }

        public Builder setOutSideCancelable(boolean outsideCancelable) {
            parameters.outsideCancelable = outsideCancelable;
            return this;
        }

        public Builder setOnConfirmDialogClickListener(OnConfirmDialogClickListener listener) {
            parameters.onConfirmDialogClickListener = listener;
            return this;
        }

        public Builder setIsDissmiss(boolean isDissmiss) {
            parameters.isDissmiss = isDissmiss;
            return this;
        }

        public ConfirmDialogFragment create() {
            return new ConfirmDialogFragment(parameters.context, parameters);
        }


    }


}
