// Stand-in for the ImagePicker library (com.lcw.library.imagepicker): the image-loading hook the
// app plugs in with ImagePicker.setImageLoader; the picker screen calls loadImage to show each
// image's thumbnail.
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String imagePath);
}
