// Stand-in for the ImagePicker library (com.lcw.library.imagepicker): a fluent configuration
// singleton whose start(activity, requestCode) opens ImagePickerActivity for a result. The picker
// lists the device's images and returns the chosen file paths as a String ArrayList under
// EXTRA_SELECT_IMAGES ("selectItems") with RESULT_OK.
package com.lcw.library.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.lcw.library.imagepicker.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ImagePicker {

    /** Result extra: ArrayList<String> of the selected image paths. */
    public static final String EXTRA_SELECT_IMAGES = "selectItems";

    static final String EXTRA_TITLE = "imagepicker.title";
    static final String EXTRA_SHOW_CAMERA = "imagepicker.showCamera";
    static final String EXTRA_SHOW_IMAGE = "imagepicker.showImage";
    static final String EXTRA_SHOW_VIDEO = "imagepicker.showVideo";
    static final String EXTRA_SINGLE_TYPE = "imagepicker.singleType";
    static final String EXTRA_MAX_COUNT = "imagepicker.maxCount";
    static final String EXTRA_PRESELECTED = "imagepicker.preselected";

    private static volatile ImagePicker instance;

    private String title = "";
    private boolean showCamera;
    private boolean showImage = true;
    private boolean showVideo;
    private boolean singleType = true;
    private int maxCount = 1;
    private ArrayList<String> imagePaths = new ArrayList<>();
    private ImageLoader imageLoader;

    private ImagePicker() {
    }

    public static ImagePicker getInstance() {
        if (instance == null) {
            synchronized (ImagePicker.class) {
                if (instance == null) {
                    instance = new ImagePicker();
                }
            }
        }
        return instance;
    }

    public ImagePicker setTitle(String title) {
        this.title = title;
        return this;
    }

    public ImagePicker showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public ImagePicker showImage(boolean showImage) {
        this.showImage = showImage;
        return this;
    }

    public ImagePicker showVideo(boolean showVideo) {
        this.showVideo = showVideo;
        return this;
    }

    public ImagePicker setSingleType(boolean singleType) {
        this.singleType = singleType;
        return this;
    }

    public ImagePicker setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /** Paths to show as already selected when the picker opens. */
    public ImagePicker setImagePaths(List<String> imagePaths) {
        this.imagePaths = imagePaths == null ? new ArrayList<>() : new ArrayList<>(imagePaths);
        return this;
    }

    public ImagePicker setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_SHOW_CAMERA, showCamera);
        intent.putExtra(EXTRA_SHOW_IMAGE, showImage);
        intent.putExtra(EXTRA_SHOW_VIDEO, showVideo);
        intent.putExtra(EXTRA_SINGLE_TYPE, singleType);
        intent.putExtra(EXTRA_MAX_COUNT, Math.max(1, maxCount));
        intent.putStringArrayListExtra(EXTRA_PRESELECTED, new ArrayList<>(imagePaths));
        activity.startActivityForResult(intent, requestCode);
    }
}
