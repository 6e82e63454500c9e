package com.lorvevel.heyni.teacher.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 输入框: an EditText in a layout, whose getText() gives the String typed.
 * Takes android:hint and android:inputType (e.g. textPassword) from XML.
 */
public class GEditText extends LinearLayout {

    // sorted as obtainStyledAttributes needs
    private static final int[] ATTRS = {android.R.attr.hint, android.R.attr.inputType};

    private EditText editText;

    public GEditText(Context context) {
        this(context, null);
    }

    public GEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        editText = new EditText(context);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        editText.setHint(a.getText(0));
        editText.setInputType(a.getInt(1, InputType.TYPE_CLASS_TEXT));
        a.recycle();
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getText() {
        return editText.getText().toString();
    }
}
