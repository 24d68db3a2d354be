/*
 * Loads an image into an ImageView with Glide. source may be anything Glide accepts, such as a URL
 * string or a resource id. The circle variant crops the result to a circle, and each request
 * follows the given context's lifecycle.
 */
package com.albevel.lib_common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载，地址或资源 id
 */
public class GlideUtils {

    public static void setImageView(Context context, Object source, ImageView imageView) {
        Glide.with(context).load(source).into(imageView);
    }

    public static void setCricleImageView(Context context, Object source, ImageView imageView) {
        Glide.with(context).load(source).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
