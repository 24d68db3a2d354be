package com.pridavio.module_carrier.activity.face;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.pridavio.module_carrier.R;
import com.albevel.lib_common.utils.ToastUtils;

/**
 * Shows the H5 face-verification page whose address comes in the "url" extra, in a WebView whose
 * chrome client asks this activity for the camera when the page wants it.
 */
public class FaceWebViewActivity extends AppCompatActivity {

    private H5FaceWebChromeClient chromeClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carrier_face_webview);
        WebView webView = findViewById(R.id.face_webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new WebViewClient());
        chromeClient = new H5FaceWebChromeClient(this, findViewById(R.id.face_progress));
        webView.setWebChromeClient(chromeClient);
        String url = getIntent().getStringExtra("url");
        WBH5FaceVerifySDK.getInstance().setPageUrl(url);
        webView.loadUrl(url);
    }

    public void requestCameraPermission() {
        permissions(chromeClient::enterTrtcFaceVerify, Manifest.permission.CAMERA);
    }

    public void requestCameraAndSomePermissions(boolean video) {
        permissions(() -> chromeClient.enterOldModeFaceVerify(video), Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void permissions(Runnable granted, String... permissions) {
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(String[] permission) {
                granted.run();
            }

            @Override
            public void permissionDenied(String[] permission) {
                ToastUtils.show("请允许相应权限，否则无法进行实名认证");
            }
        }, permissions);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        WBH5FaceVerifySDK.getInstance().receiveH5FaceVerifyResult(requestCode, resultCode, data);
    }
}
