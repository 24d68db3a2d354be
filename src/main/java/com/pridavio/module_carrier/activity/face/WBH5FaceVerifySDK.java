package com.pridavio.module_carrier.activity.face;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * The H5 face-verification helper that H5FaceWebChromeClient asks: whether a camera or file
 * request comes from the verification page that FaceWebViewActivity opened, and recording the
 * face video with the device's camera app for the page's video input.
 */
public class WBH5FaceVerifySDK {
    static final int VIDEO_REQUEST = 17;
    private static final WBH5FaceVerifySDK INSTANCE = new WBH5FaceVerifySDK();

    /** The verification page being shown; requests from its origin count as face verification. */
    private String pageUrl;
    private ValueCallback<Uri> uploadMsg;
    private ValueCallback<Uri[]> filePathCallback;

    public static WBH5FaceVerifySDK getInstance() {
        return INSTANCE;
    }

    void setPageUrl(String url) {
        pageUrl = url;
    }

    public boolean isTencentH5FaceVerify(String origin) {
        if (origin == null || pageUrl == null) {
            return false;
        }
        Uri a = Uri.parse(origin), b = Uri.parse(pageUrl);
        return TextUtils.equals(a.getScheme(), b.getScheme()) && TextUtils.equals(a.getHost(), b.getHost())
                && a.getPort() == b.getPort();
    }

    /** A video input of the verification page (acceptType is used when there are no params). */
    public boolean isTencentH5FaceVerify(WebView webView, WebChromeClient.FileChooserParams params, String acceptType) {
        String type = params != null && params.getAcceptTypes() != null ? TextUtils.join(",", params.getAcceptTypes()) : acceptType;
        return type != null && type.contains("video") && (webView == null || isTencentH5FaceVerify(webView.getUrl()));
    }

    public boolean recordVideoForApiBelow21(ValueCallback<Uri> uploadMsg, String acceptType, Activity activity) {
        this.uploadMsg = uploadMsg;
        return record(activity);
    }

    public boolean recordVideoForApi21(WebView webView, ValueCallback<Uri[]> filePathCallback, Activity activity,
                                       WebChromeClient.FileChooserParams params) {
        this.filePathCallback = filePathCallback;
        return record(activity);
    }

    private boolean record(Activity activity) {
        Intent intent = new Intent(android.provider.MediaStore.ACTION_VIDEO_CAPTURE)
                .putExtra("android.intent.extras.CAMERA_FACING", 1);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            receiveH5FaceVerifyResult(VIDEO_REQUEST, Activity.RESULT_CANCELED, null);
            return false;
        }
        activity.startActivityForResult(intent, VIDEO_REQUEST);
        return true;
    }

    /** Hands the recorded video (or nothing) to the page's pending input; false for other requests. */
    boolean receiveH5FaceVerifyResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != VIDEO_REQUEST) {
            return false;
        }
        Uri video = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        if (uploadMsg != null) {
            uploadMsg.onReceiveValue(video);
        }
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(video == null ? null : new Uri[]{video});
        }
        uploadMsg = null;
        filePathCallback = null;
        return true;
    }
}
