/*
 * Drives the WebView chrome events for an H5 face-verification page. It hides or shows the
 * progress bar as the page loads and confirms every JS confirm() without showing a dialog. Camera
 * permission requests and file-chooser callbacks that pass the WBH5FaceVerifySDK check are stored
 * in fields, and the activity is asked for permissions. Once permissions are settled, the activity
 * calls back into this client. enterTrtcFaceVerify grants a stored PermissionRequest.
 * enterOldModeFaceVerify hands a stored chooser callback to the SDK for video recording. Each
 * enter method depends on the matching callback having run first.
 */
package com.pridavio.module_carrier.activity.face;

import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class H5FaceWebChromeClient extends WebChromeClient {
    private static final String TAG="H5FaceWebChromeClient";
    private FaceWebViewActivity activity;
    private WebView webView;
    /**
     * Pending camera request saved by onPermissionRequest and granted later in
     * enterTrtcFaceVerify; null until a checked origin asks.
     */
    private PermissionRequest request;
    /**
     * Legacy chooser callback and accept type, set in openFileChooser and passed to
     * recordVideoForApiBelow21.
     */
    private ValueCallback<Uri> uploadMsg;
    /**
     * Newer chooser callback and params, set in onShowFileChooser and passed to
     * recordVideoForApi21.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private String acceptType;
    private WebChromeClient.FileChooserParams fileChooserParams;
    private ProgressBar webViewProgressBar;
    public H5FaceWebChromeClient(FaceWebViewActivity activity, ProgressBar webViewProgressBar) {
        this.activity = activity;
        this.webViewProgressBar=webViewProgressBar;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // No custom handling; the WebView default prompt behaviour applies.
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        // 直接确认，不弹出对话框
        result.confirm();
        // Returning true marks the dialog as handled, so the page's confirm() call receives true.
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Only an exact 100 hides the bar; for example, 40 shows it at 40.
        if (newProgress == 100) {
            webViewProgressBar.setVisibility(View.GONE);
        } else {
            //如果progressBar处于GONE的状态，将其改为VISABLE的状态，否则会看不见。
           webViewProgressBar.setVisibility(View.VISIBLE);
            webViewProgressBar.setProgress(newProgress);
        }
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // 当H5页面有访问摄像头权限的请求，会触发这个回调
        if (request!= null && request.getOrigin() != null) {
            // 保存请求，待相机权限获取后再授权
            if (WBH5FaceVerifySDK.getInstance().isTencentH5FaceVerify(request.getOrigin().toString())) {
                Log.d(TAG, "onPermissionRequest 发起腾讯h5刷脸的相机授权");
                this.request = request;
                if (activity != null){
                    activity.requestCameraPermission();
                }
            }

        }
    }
    /**
     * 授予摄像头权限，并进入刷脸页面
     */
    public void enterTrtcFaceVerify(){
        Log.d(TAG,"enterTrtcFaceVerify");
        // Strictly greater than LOLLIPOP, so nothing happens on API 21 and below.
        if (Build.VERSION.SDK_INT> Build.VERSION_CODES.LOLLIPOP) {
            if (request != null && request.getOrigin() != null) {
                Log.d(TAG,"enterTrtcFaceVerify getOrigin()!=null");
                if (WBH5FaceVerifySDK.getInstance().isTencentH5FaceVerify(request.getOrigin().toString())) {
                    // Grants every resource the page asked for, not just the camera.
                    request.grant(request.getResources());
                    request.getOrigin();
                }
            } else if (request == null) {
                Log.d(TAG,"enterTrtcFaceVerify request==null");
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                }
            }
        }
    }

    /**
     * 旧版文件选择回调，保存参数并申请相机等权限
     * @param uploadMsg 选择结果回调
     * @param acceptType 接受的文件类型
     * @param capture 未使用
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        Log.d(TAG, "openFileChooser-------");
        // Only acceptType is checked here; the WebView and params are passed as null.
        if (WBH5FaceVerifySDK.getInstance().isTencentH5FaceVerify(null,null,acceptType)) {
            this.uploadMsg = uploadMsg;
            this.acceptType = acceptType;
            if (activity != null) {
                // Passes true here, while onShowFileChooser passes false.
                activity.requestCameraAndSomePermissions(true);
            }

        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // 录制视频
        Log.d(TAG, "onShowFileChooser-------");
        if (WBH5FaceVerifySDK.getInstance().isTencentH5FaceVerify(webView, fileChooserParams, null)) {
            this.webView=webView;
            this.filePathCallback = filePathCallback;
            this.fileChooserParams = fileChooserParams;
            if (activity != null) {
                activity.requestCameraAndSomePermissions(false);
            }
        }
        // Returns true for every call, including ones the check rejects; in that case the callback
        // is not stored.
        return true;
    }

    /**
     * 进入旧版录制视频
     * @param lowVersion 是否使用API 21以下的方式
     */
    public boolean enterOldModeFaceVerify(boolean lowVersion){
        Log.d(TAG,"enterOldFaceVerify");

        // Returns true only when the chosen SDK recording call returns true. Both calls read the
        // fields saved by the matching chooser callback.
        if (lowVersion) {
            if (WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(uploadMsg, acceptType, activity)) {
                return true;
            }
        } else {
            if (WBH5FaceVerifySDK.getInstance().recordVideoForApi21(webView, filePathCallback, activity, fileChooserParams)) {
                return true;
            }
        }
        return false;
    }
}
