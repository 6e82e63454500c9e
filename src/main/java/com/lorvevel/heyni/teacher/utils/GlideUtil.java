/*
 * Loads images into ImageViews with Glide through a lazily created singleton. Resource or URL
 * loads can be circle-cropped. Avatars get a circle crop and a default head image. Corner images
 * get rounded corners.
 */
package com.lorvevel.heyni.teacher.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lorvevel.heyni.teacher.R;

/**
 * 图片加载 (Glide)
 */
public class GlideUtil {

    private GlideUtil() {
    }

    /**
     * The holder class delays creating the instance until getInstance first runs, and class
     * initialization makes that creation happen once.
     */
    private static class InstanceHolder {
        private static final GlideUtil instance = new GlideUtil();
    }

    public static GlideUtil getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 加载资源图片; isCircle crops it to a circle.
     */
    public void loadImage(Context context, ImageView imageView, int resId, boolean isCircle) {
        load(Glide.with(context).load(resId), isCircle).into(imageView);
    }

    /**
     * 加载网络图片; isCircle crops it to a circle.
     */
    public void loadImage(Context context, ImageView imageView, String url, boolean isCircle) {
        load(Glide.with(context).load(url), isCircle).into(imageView);
    }

    /**
     * 圆形头像: a url or a local file path; the default head while loading or when it is missing.
     */
    public void loadCircleImageHeader(Context context, ImageView imageView, String url) {
        // placeholder shows while loading, error shows when the load fails, and fallback shows
        // when url is null.
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(R.drawable.icon_default_head)
                        .error(R.drawable.icon_default_head)
                        .fallback(R.drawable.icon_default_head))
                .into(imageView);
    }

    /**
     * 圆角图片, radius in px
     */
    public void loadCornerImage(Context context, ImageView imageView, String url, int radius) {
        // radius goes to RoundedCorners unchanged, so callers must give pixels, not dp.
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))
                        .placeholder(R.drawable.icon_default_head)
                        .error(R.drawable.icon_default_head))
                .into(imageView);
    }

    private <T> RequestBuilder<T> load(RequestBuilder<T> builder, boolean isCircle) {
        // Without isCircle the builder is returned untouched and keeps Glide's default
        // transformation.
        return isCircle ? builder.apply(RequestOptions.circleCropTransform()) : builder;
    }
}
