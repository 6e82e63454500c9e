/*
 * Opens a single-field text editor for a result: the caller passes initial text, title, length
 * limit and a request flag, and gets the edited text back under KEY_CONTENT. setListener reads the
 * extras, fills the field and installs a live counter and a length filter. initLogic wires the
 * title bar's right button to check the text and return it. The counter shows the current length
 * against maxLength, and MaxTextLengthFilter trims typed or pasted input so the field stays within
 * that limit.
 */
package com.lorvevel.heyni.teacher.main.teacher.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseActivity;
import com.lorvevel.heyni.teacher.widget.GTitleBar;

public class EditBriefActivity extends BaseActivity {
    private static final String KEY_FLAG = "KEY_FLAG";
    private static final String KEY_CONTENT = "KEY_CONTENT";
    private static final String KEY_LENGTH = "KEY_LENGTH";
    private static final String KEY_TITLE = "KEY_TITLE";
    private static final String KEY_EMPTY = "KEY_EMPTY";

    /**
     * flag is stored as an extra and also used as the request code, so the caller's
     * onActivityResult sees it as requestCode. Without KEY_EMPTY the extra defaults to true, so
     * empty text is refused on save.
     */
    public static void start(Activity context,int flag, String content, String title, int length) {
        Intent starter = new Intent(context, EditBriefActivity.class);
        starter.putExtra(KEY_FLAG, flag);
        starter.putExtra(KEY_CONTENT, content);
        starter.putExtra(KEY_LENGTH, length);
        starter.putExtra(KEY_TITLE, title);
        context.startActivityForResult(starter,flag);
    }

    /**
     * Passing isNotEmpty as false lets the user save an empty text.
     */
    public static void start(Activity context,int flag, String content, String title, int length,boolean isNotEmpty) {
        Intent starter = new Intent(context, EditBriefActivity.class);
        starter.putExtra(KEY_FLAG, flag);
        starter.putExtra(KEY_CONTENT, content);
        starter.putExtra(KEY_LENGTH, length);
        starter.putExtra(KEY_TITLE, title);
        starter.putExtra(KEY_EMPTY, isNotEmpty);
        context.startActivityForResult(starter,flag);
    }
    @BindView(R.id.title_bar)
    GTitleBar titleBar;
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.input_num)
    TextView numText;
    @BindView(R.id.root_view)
    View rootView;

    private String title;
    /**
     * Read from KEY_LENGTH, defaulting to 0 when absent, which leaves room for no characters.
     */
    private int maxLength;

    @Override
    public boolean getSwipeBackEnable() {
        return false;
    }

    @Override
    public void initIntent() {

    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_edit_brief);
    }

    @Override
    public void setListener() {
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        intent.getIntExtra(KEY_FLAG, -1);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refreshes the counter after every change, for example "12/200".
                numText.setText(String.format("%d/%d", s.length(), maxLength));
            }
        });
        String content = intent.getStringExtra(KEY_CONTENT);
        title = intent.getStringExtra(KEY_TITLE);
        // Null content becomes "" so that content.length() below can be read.
        if (TextUtils.isEmpty(content)) {
            content = "";
        }
        editText.setText(content);
        titleBar.setHeaderTitle(title);
        // The setText above fires the watcher before the limit has been read, so the counter is
        // written again here with the real maxLength.
        maxLength = intent.getIntExtra(KEY_LENGTH, 0);
        numText.setText(String.format("%d/%d", content.length(), maxLength));
        setMaxLength(maxLength);
    }

    private void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        // The filter receives maxLength+1 and its constructor subtracts one, so the limit it
        // enforces equals maxLength.
        InputFilter[] filters = {new MaxTextLengthFilter(maxLength+1)};
        editText.setFilters(filters);
    }

    @Override
    public void initLogic() {
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = editText.getText().toString();
                // Empty text is refused with a snackbar unless the caller allowed it (KEY_EMPTY
                // false). Otherwise the text goes back under KEY_CONTENT in the starting intent, so
                // the caller's own extras return with it.
                if (TextUtils.isEmpty(content) && getIntent().getBooleanExtra(KEY_EMPTY, true)) {
                    Snackbar.make(titleBar, R.string.not_empty, Snackbar.LENGTH_SHORT)
                            .setActionTextColor(Color.WHITE)
                            .setAction("", null).show();
                } else {
                    Intent intent = getIntent();
                    intent.putExtra(KEY_CONTENT, content);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void initRefPush() {

    }

    class MaxTextLengthFilter implements InputFilter {
        private int mMaxLength;

        public MaxTextLengthFilter(int max) {
            mMaxLength = max-1;
        }

        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // keep is how many of the incoming characters fit: the limit minus what remains after
            // the replaced range is removed. Example: with a limit of 10 and 8 characters in the
            // field, pasting 5 at the cursor (dstart equals dend) gives keep = 10 - 8 = 2, so the
            // overflow snackbar shows and only the first 2 pasted characters go in. Returning ""
            // rejects the input and null accepts it unchanged.
            int keep = mMaxLength - (dest.length() - (dend - dstart));
            if (keep < (end-start)){
                showSnackbar(R.string.edit_content_overflow,rootView);
            }
            if (keep <= 0) {
                return "";
            } else if (keep >= end - start) {
                return null;
            } else {
                return source.subSequence(start, start + keep);
            }
        }
    }

}
