/*
 * Lets the user view and edit the profile carried in by the UserBean extra: name, gender,
 * birthday, email and avatar. Name edits come back from ModifyNameActivity and go through the
 * presenter and model, which call finishData on success. Birthday and gender edits call HttpData
 * directly. Avatar edits from the camera or the gallery end in uploadImage, which hands the file
 * to UploadService. Name, birthday and gender edits clear and refill the shared params map first,
 * so each request carries only that field's keys. Successful saves post an empty UserBean on
 * EventBus.
 */
package com.lorvevel.heyni.teacher.main.me.edit;

import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.activity.BaseMvpActivity;
import com.lorvevel.heyni.teacher.entity.ImageItem;
import com.lorvevel.heyni.teacher.entity.IsOk;
import com.lorvevel.heyni.teacher.entity.UserBean;
import com.lorvevel.heyni.teacher.entity.event.SetSexEvent;
import com.lorvevel.heyni.teacher.net.api.BaseObserver;
import com.lorvevel.heyni.teacher.net.httpdata.HttpData;
import com.lorvevel.heyni.teacher.service.UploadService;
import com.lorvevel.heyni.teacher.utils.GlideUtil;
import com.lorvevel.heyni.teacher.widget.dialog.BaseListDialog;
import com.lorvevel.heyni.teacher.widget.dialog.BaseNiceDialog;
import com.lorvevel.heyni.teacher.widget.dialog.NiceDialog;
import com.lorvevel.heyni.teacher.widget.dialog.ViewConvertListener;
import com.lorvevel.heyni.teacher.widget.dialog.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EditUserInfoActivity extends BaseMvpActivity<EditUserInfoView, EditUserInfoPresenter> implements EditUserInfoView {

    @BindView(R.id.user_avatar)
    ImageView userAvatar;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_sex)
    TextView userSex;
    @BindView(R.id.user_date)
    TextView userDate;
    @BindView(R.id.user_location)
    TextView userLocation;
    @BindView(R.id.user_phone)
    TextView userPhone;
    @BindView(R.id.user_email)
    TextView userEmail;
    @BindView(R.id.root_view)
    View rootView;

    /**
     * Intent key shared by startSelf and setListener; UserBean has to be Parcelable because it is
     * read back with getParcelableExtra.
     */
    private static final String EXTRA_USER_BEAN = "USER_BEAN";
    private UserBean userBean;

    /**
     * Request body shared with the presenter through getParamsMap. Each edit clears it before
     * writing, so it only ever holds the keys of the latest edit.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * Gender code the dialog will send: "1" for man, "2" for woman, "3" for the free option. It
     * starts null and is seeded from userBean.sex each time the dialog opens.
     */
    private String selectSex;
    /**
     * The request codes are all distinct so onActivityResult can route each returning screen to
     * its own case.
     */
    private static final int REQUEST_CAMERA = 0x301;
    /**
     * Target file of the latest camera capture. It is set in useCamera and read back when
     * REQUEST_CAMERA returns; the saved state keeps it if the screen is recreated meanwhile.
     */
    private File file;
    /**
     * Bundle key under which onSaveInstanceState stores the camera target file.
     */
    private static final String KEY_CAMERA_FILE = "camera_file";
    private static final int REQUEST_NAME = 0x90;
    private static final int REQUEST_EMAIL = 0x91;
    private static final int GALLERY_REQUEST_CODE = 0x99;

    /**
     * Opens this screen for the given profile; setListener reads the bean back under
     * EXTRA_USER_BEAN.
     */
    public static void startSelf(Context context, UserBean userBean) {
        Intent intent = new Intent(context, EditUserInfoActivity.class);
        intent.putExtra(EXTRA_USER_BEAN, userBean);
        context.startActivity(intent);
    }

    /**
     * Called by the model after editUserName succeeds. The empty UserBean posted on EventBus
     * carries no data and only signals subscribers that the profile changed.
     */
    @Override
    public void finishData(IsOk data) {
        showSnackbar(getString(R.string.modify_success), rootView);
        EventBus.getDefault().post(new UserBean());
    }

    /**
     * Returns the live map rather than a copy, so the presenter sees exactly what onActivityResult
     * has just written.
     */
    @Override
    public Map<String, String> getParamsMap() {
        return params;
    }


    @Override
    public EditUserInfoPresenter initPresenter() {
        return new EditUserInfoPresenter(this, this);
    }


    @Override
    public boolean getSwipeBackEnable() {
        return false;
    }


    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_edit_userinfo);
    }

    @Override
    public void setListener() {
        // Fills the fields from the passed profile. If the extra is absent, the views keep their
        // layout defaults.
        userBean = getIntent().getParcelableExtra(EXTRA_USER_BEAN);
        if (null != userBean) {
            userName.setText(userBean.name);
            userSex.setText(userBean.sex_text);
            userDate.setText(userBean.birthday);
            userPhone.setText(userBean.mobile);
            userEmail.setText(userBean.email);
            GlideUtil.getInstance().loadCircleImageHeader(getApplicationContext(), userAvatar, userBean.logo);
        }
    }

    @Override
    public void initLogic() {

    }

    @Override
    public void initRefPush() {

    }

    /**
     * The location and phone rows are bound here but fall through to default, so tapping them does
     * nothing.
     */
    @OnClick({R.id.icon_back, R.id.user_avatar, R.id.user_name_layout, R.id.user_sex_layout, R.id.user_date_layout, R.id.user_email_layout, R.id.user_location_layout, R.id.user_phone_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.user_avatar:
                // The chosen option is matched by its displayed text in onSelect, so both places
                // must resolve the same string resources.
                final String[] options = {getString(R.string.take_picture), getString(R.string.gallery)};

                final BaseListDialog dialog = new BaseListDialog();
                dialog.setDataList(Arrays.asList(options));
                dialog.show(getSupportFragmentManager(), "di");
                dialog.setSelectListener(new BaseListDialog.OnListSelectListener() {
                    @Override
                    public void onSelect(String selectedText, int position) {
                        if (TextUtils.equals(getString(R.string.take_picture), selectedText)) {
                            useCamera();
                        } else if (TextUtils.equals(getString(R.string.gallery), selectedText)) {
                            // Opens a picker over external image media. The chosen URI comes back
                            // under GALLERY_REQUEST_CODE.
                            Intent intentToPickPic = new Intent(Intent.ACTION_PICK, null);
                            intentToPickPic.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    "image/jpeg");
                            startActivityForResult(intentToPickPic, GALLERY_REQUEST_CODE);
                        }
                    }
                });
                break;
            case R.id.user_name_layout:
                // Prefills the name screen with the stored parts; the result returns under
                // REQUEST_NAME.
                ModifyNameActivity.start(this, userBean.first_name, userBean.last_name, REQUEST_NAME);
                break;
            case R.id.user_sex_layout:
                showDialog();
                break;
            case R.id.user_date_layout:
                // Calendar.getInstance gives the current date, and the picker opens on it.
                Calendar c = Calendar.getInstance();
                if (!TextUtils.isEmpty(userBean.birthday)) {
                    if (userBean.birthday.contains("-")) {
                    }
                }
                DatePickerDialog dpd = new DatePickerDialog(this, R.style.FullScreenDialog, listener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dpd.show();
                break;
            case R.id.user_email_layout:
                // 编辑邮箱
                ModifyEmailActivity.start(this, userBean.email, REQUEST_EMAIL);
                break;
            default:
                break;
        }
    }

    /**
     * DatePicker months are zero-based, hence month + 1. For example, year 2020, month 0 and day 5
     * become "2020-1-5", with no zero padding. The date is sent straight to editBirth, not through
     * the presenter.
     */
    DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            userDate.setText(year + "-" + (month + 1) + "-" + day);
            // Clear first so keys from an earlier edit are not sent along with the birthday.
            params.clear();
            params.put("birthday", year + "-" + (month + 1) + "-" + day);
            //修改生日
            HttpData.getInstance().editBirth(params, new BaseObserver<IsOk>(EditUserInfoActivity.this) {
                @Override
                public void onSuccess(IsOk isOk) {
                    showSnackbar(getString(R.string.modify_success), rootView);
                    EventBus.getDefault().post(new UserBean());
                }
            });

        }
    };

    /**
     * Shows a bottom sheet with three gender radio buttons. OK sends the choice and Cancel only
     * dismisses.
     */
    public void showDialog() {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_select_sex)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        RadioGroup radioGroup = holder.getView(R.id.radio_group_sex);
                        final RadioButton rbSexFree = holder.getView(R.id.rb_sex_free);
                        final RadioButton rbSexMan = holder.getView(R.id.rb_sex_man);
                        RadioButton rbSexWoman = holder.getView(R.id.rb_sex_woman);

                        // The preselection runs before the change listener is attached, so it does
                        // not write back into userBean. A sex outside 1 to 3 leaves selectSex at
                        // its previous value.
                        if (userBean != null) {
                            switch (userBean.sex) {
                                case 1:
                                    rbSexMan.setChecked(true);
                                    selectSex = "1";
                                    break;
                                case 2:
                                    rbSexWoman.setChecked(true);
                                    selectSex = "2";
                                    break;
                                case 3:
                                    rbSexFree.setChecked(true);
                                    selectSex = "3";
                                    break;
                            }
                        }


                        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                // Each radio change updates selectSex and userBean.sex at once,
                                // even if the dialog is later cancelled.
                                switch (checkedId) {
                                    case R.id.rb_sex_man:
                                        selectSex = "1";
                                        userBean.sex = 1;
                                        break;
                                    case R.id.rb_sex_woman:
                                        selectSex = "2";
                                        userBean.sex = 2;
                                        break;
                                    case R.id.rb_sex_free:
                                        selectSex = "3";
                                        userBean.sex = 3;
                                        break;
                                }
                            }
                        });
                        holder.setOnClickListener(R.id.base_dialog_ok, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Any selectSex other than "1" or "2" shows the "other" label.
                                // SetSexEvent is posted before editGender is sent, so listeners
                                // learn of the choice even before the server answers.
                                dialog.dismiss();
                                params.clear();
                                params.put("sex", selectSex);
                                if (TextUtils.equals("1", selectSex)) {
                                    userSex.setText(R.string.sex_man);
                                } else if (TextUtils.equals("2", selectSex)) {
                                    userSex.setText(R.string.sex_woman);
                                } else {
                                    userSex.setText(R.string.other);
                                }
                                EventBus.getDefault().post(new SetSexEvent(selectSex));
                                // 修改
                                HttpData.getInstance().editGender(params, new BaseObserver<IsOk>(EditUserInfoActivity.this) {
                                    @Override
                                    public void onSuccess(IsOk isOk) {
                                        showSnackbar(getString(R.string.modify_success), rootView);
                                        EventBus.getDefault().post(new UserBean());
                                    }
                                });
                            }
                        });
                        holder.setOnClickListener(R.id.base_dialog_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setDimAmount(0.3f) // dialog周边灰色的深度
                .setShowBottom(true)  //  是否展示底部
                .show(getSupportFragmentManager());
    }

    /**
     * Only RESULT_OK is handled; cancelled or failed screens leave everything unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The display shows the last name first: first "Ann" and last "Lee" show as "Lee
                // Ann". userBean is updated so reopening the name screen prefills the new values.
                // editUserInfo then sends the params written just above.
                case REQUEST_NAME:
                    String firstName = data.getStringExtra("firstName");
                    String lastName = data.getStringExtra("lastName");
                    params.clear();
                    params.put("first_name", firstName);
                    params.put("last_name", lastName);
                    userName.setText(lastName + " " + firstName);
                    userBean.first_name = firstName;
                    userBean.last_name = lastName;
                    presenter.editUserInfo();
                    break;
                // Only the local display and bean are updated here; the server request is made
                // inside ModifyEmailActivity.
                case REQUEST_EMAIL:
                    String email = data.getStringExtra(ModifyEmailActivity.KEY_EMAIL);
                    userEmail.setText(email);
                    userBean.email = email;
                    break;
                // The content URI is turned into a file path for Glide and the upload. Any
                // exception is printed, and the avatar stays as it was.
                case GALLERY_REQUEST_CODE:
                    try {
                        Uri imageUri = data.getData();
                        if (null != imageUri) {
                            String path = getRealFilePath(context, imageUri);
                            GlideUtil.getInstance().loadCircleImageHeader(getApplicationContext(), userAvatar, path);
                            uploadImage(path);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // The data intent is not read, because EXTRA_OUTPUT told the camera to write into
                // file. That field was set in useCamera or restored from saved state.
                case REQUEST_CAMERA:
                    GlideUtil.getInstance().loadCircleImageHeader(getApplicationContext(), userAvatar, file.getAbsolutePath());
                    uploadImage(file.getAbsolutePath());
                    break;
            }
        }
    }

    /**
     * Keeps the camera target across recreation so the REQUEST_CAMERA result can still find the
     * path. File is Serializable, so it fits in the Bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(KEY_CAMERA_FILE, file);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        file = (File) savedInstanceState.getSerializable(KEY_CAMERA_FILE);
    }

    /**
     * Wraps the single path in an ImageItem list and starts UploadService with fixed extras. The
     * upload runs in the service, and no result comes back to this screen here.
     */
    private void uploadImage(String path) {
        ImageItem imageItem = new ImageItem();
        imageItem.path = path;
        ArrayList<ImageItem> itemList = new ArrayList<>();
        itemList.add(imageItem);
        Intent intent = new Intent(context, UploadService.class);
        intent.putExtra("upload", "uploadPic");
        intent.putExtra("orderId", "");
        intent.putExtra("selImageList", itemList);
        intent.putExtra("object", "order");
        intent.putExtra("isInspect", "1");
        context.startService(intent);
    }

    /**
     * 返回真实路径
     */
    public static String getRealFilePath(final Context context, final Uri uri) {
        // With no scheme or a file scheme, the URI path is returned. A content scheme is queried
        // for the DATA column and the first row's value is taken. Other schemes, an empty cursor
        // or a missing column give null. Every non-null cursor is closed.
        if (null == uri) {
            return null;
        }
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null,
                    null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }

    /**
     * Creates a timestamped jpg under the "heini" folder of external storage, creating parent
     * folders as needed. The file is exposed through a FileProvider whose authority is the package
     * name plus ".provider", so that authority must match the provider the manifest declares. Read
     * permission is granted, and the URI is passed as EXTRA_OUTPUT.
     */
    private void useCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/heini/" + System.currentTimeMillis() + ".jpg");
        file.getParentFile().mkdirs();
        Uri uri = FileProvider.getUriForFile(EditUserInfoActivity.this, getPackageName() + ".provider", file);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, REQUEST_CAMERA);
    }
}
