package com.pridavio.module_carrier.utils;

import android.widget.ImageView;

import com.albevel.lib_common.utils.GlideUtils;
import com.lcw.library.imagepicker.utils.ImageLoader;

/** ImagePicker's image loader: shows each picked image with Glide. */
public class GlideLoader implements ImageLoader {
    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        GlideUtils.setImageView(imageView.getContext(), imagePath, imageView);
    }
}
