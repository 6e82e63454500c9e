/*
 * Uploads selected images the same way as UploadService when the "upload" extra equals UPLOADPIC.
 * It compresses each path from "selImageList", keys each file part by index and name, and adds the
 * orderId, isInspect, object, type and is_public parts. It also stores the same fields as JSON in
 * preferences before calling HttpData.uploadPic. Subscribers receive the response object, or an
 * UploadImageEvent when the response is null or the call fails.
 */
package com.lorvevel.heyni.teacher.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lorvevel.heyni.teacher.application.GApplication;
import com.lorvevel.heyni.teacher.compresshelper.CompressHelper;
import com.lorvevel.heyni.teacher.data.SharedPreferencesUtil;
import com.lorvevel.heyni.teacher.entity.EditUserInfoData;
import com.lorvevel.heyni.teacher.entity.ImageItem;
import com.lorvevel.heyni.teacher.entity.UploadImageEvent;
import com.lorvevel.heyni.teacher.net.api.BaseObserver;
import com.lorvevel.heyni.teacher.net.httpdata.HttpData;
import com.lorvevel.heyni.teacher.utils.JacksonUtil;
import com.lorvevel.heyni.teacher.utils.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     desc  : 上传图片
 * </pre>
 */
public class UploadVideoService  extends IntentService {

    private static final String TAG = LogUtil.makeLogTag(UploadVideoService.class);
    public static final String UPLOAD_CLIENTID = "uploadClientId";
    public static final String UPLOADPIC = "uploadPic";
    Context mContext;
    GApplication application =GApplication.getInstance();

    public UploadVideoService(){
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String upload = "";
        mContext = this;
        if (intent != null) {
            upload = intent.getStringExtra("upload");
        }
        // A null intent, or any upload value other than UPLOADPIC, leaves the service idle.
        if (TextUtils.equals(upload, UPLOADPIC)) {
            // Required extra: size() is called on it directly.
            ArrayList<ImageItem> selImageList = (ArrayList<ImageItem>) intent.getSerializableExtra("selImageList");
            Map<String, RequestBody> photos = new HashMap<>();
            if (selImageList.size() > 0) {
                for (int i = 0; i < selImageList.size(); i++) {
                    File file = CompressHelper.getDefault(mContext).compressToFile(new File(selImageList.get(i).path));
                    RequestBody requestFile =
                            RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    // Keys follow the same pattern: i = 1 with b.jpg gives logo[1]";
                    // filename="b.jpg.
                    photos.put("logo[" + i + "]" + "\"; filename=\"" + file.getName(), requestFile);
                }
            }
            // With a null media type each value is sent as UTF-8 text. The three extras must be
            // non-null, or create throws.
            RequestBody OrderId = RequestBody.create(null, intent.getStringExtra("orderId"));
            RequestBody Type = RequestBody.create(null, "image");
            RequestBody IsInspect = RequestBody.create(null, intent.getStringExtra("isInspect"));
            RequestBody Object = RequestBody.create(null, intent.getStringExtra("object"));
            RequestBody IsPublic = RequestBody.create(null, "1");

            Map<String, String> mapUpd = new HashMap<>();
            mapUpd.put("value", intent.getStringExtra("orderId"));
            mapUpd.put("type", "image");
            mapUpd.put("is_inspect", intent.getStringExtra("isInspect"));
            mapUpd.put("object", intent.getStringExtra("object"));
            mapUpd.put("is_public", "1");
            final String mapupdStr = JacksonUtil.getInstance().writeValueAsString(mapUpd);
            // Saved before the request runs, so the JSON is stored even when the upload fails.
            SharedPreferencesUtil.getInstance(mContext).setUpdPic(mapupdStr);
            LogUtil.e("asker", "开始上传");

            HttpData.getInstance().uploadPic(OrderId, photos, Type, IsInspect, Object, IsPublic, new BaseObserver<EditUserInfoData>(getApplication()) {
                @Override
                public void onSuccess(EditUserInfoData imageUploadDatas) {
                    /**
                     * 修改图片
                     */
                    LogUtil.e("asker", "上传成功");
                    // No UserBean is posted here. A null response yields UploadImageEvent, the
                    // same event the failure callback posts.
                    if(null==imageUploadDatas){
                        EventBus.getDefault().post(new UploadImageEvent());
                    }else{
                        EventBus.getDefault().post(imageUploadDatas);
                    }
                }

                @Override
                public void onFailure(int errCode, String msg) {
                    super.onFailure(errCode, msg);
                    /**
                     * 修改图片
                     */
                    LogUtil.e("asker", "上传失败" + msg);

                    EventBus.getDefault().post(new UploadImageEvent());
                }
            });
        }
    }
}
