/*
 * onCreate sets up the WebView, records the page URL on the WBH5FaceVerifySDK singleton and then
 * loads it. The chrome client calls back into requestCameraPermission or
 * requestCameraAndSomePermissions, and a granted request resumes verification on that same client.
 * Video recorded by the camera app returns through onActivityResult to the singleton, which passes
 * it to the page's pending file input. Pressing back does not close the screen at once: the server
 * is asked for the face record, and the screen closes only after that reply or after the carrier
 * submission that follows it.
 */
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
import com.pridavio.module_carrier.api.CarrierApi;
import com.pridavio.module_carrier.bean.CarrierInfoBean;
import com.pridavio.module_carrier.bean.FaceRecordBean;
import com.albevel.lib_common.base.BaseResponse;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.utils.SPUtil;
import com.albevel.lib_common.utils.ToastUtils;

/**
 * Shows the H5 face-verification page whose address comes in the "url" extra, in a WebView whose
 * chrome client asks this activity for the camera when the page wants it. Leaving the page asks
 * the server for the verification result; once passed, the carrier info that ShiMingFaceActivity
 * handed on in "carrierdBena" is submitted.
 */
public class FaceWebViewActivity extends AppCompatActivity {

    /**
     * Kept as a field so that the permission callbacks resume verification on the same client the
     * WebView uses; it is assigned in onCreate before the page can ask for anything.
     */
    private H5FaceWebChromeClient chromeClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carrier_face_webview);
        WebView webView = findViewById(R.id.face_webview);
        WebSettings settings = webView.getSettings();
        // The page needs JavaScript and DOM storage to run.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Lets the page start media without a user tap, so the camera preview can begin on its
        // own.
        settings.setMediaPlaybackRequiresUserGesture(false);
        // A plain WebViewClient keeps navigation inside this WebView instead of handing links to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        chromeClient = new H5FaceWebChromeClient(this, findViewById(R.id.face_progress));
        webView.setWebChromeClient(chromeClient);
        String url = getIntent().getStringExtra("url");
        // This must run before loadUrl, so that the origin check on the page's first camera or
        // file request compares against this URL.
        WBH5FaceVerifySDK.getInstance().setPageUrl(url);
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the screen directly; every path below ends in
        // finish. The user id comes from SPUtil, with "" when none is stored.
        HttpService.Create(this, HttpService.get(CarrierApi.class).queryFaceRecord(SPUtil.get("userId", "").toString()))
                .subscribe(new HttpCall<FaceRecordBean>() {
                    @Override
                    public void onSucess(FaceRecordBean record) {
                        // Only a present result whose oriCode is "0" counts as passed. A null
                        // result or any other code shows the server message and closes the screen.
                        if (record.getResult() != null && "0".equals(record.getResult().getOriCode())) {
                            // The carrier details are read back from the "carrierdBena" extra as a
                            // serialized CarrierInfoBean and sent as they are.
                            submit((CarrierInfoBean) getIntent().getSerializableExtra("carrierdBena"));
                        } else {
                            ToastUtils.show(record.getMsg());
                            finish();
                        }
                    }

                    @Override
                    public void onErrors(String msg) {
                        ToastUtils.show(msg);
                        finish();
                    }
                });
    }

    private void submit(CarrierInfoBean info) {
        HttpService.Create(this, HttpService.get(CarrierApi.class).carrierRz(info))
                .subscribe(new HttpCall<BaseResponse>() {
                    @Override
                    public void onSucess(BaseResponse response) {
                        // Code 200 shows 认证成功, any other code shows the server message, and the
                        // screen closes either way.
                        ToastUtils.show(response.getCode() == 200 ? "认证成功" : response.getMsg());
                        finish();
                    }

                    @Override
                    public void onErrors(String msg) {
                        ToastUtils.show(msg);
                        finish();
                    }
                });
    }

    public void requestCameraPermission() {
        // Asks for the camera only; once it is granted, the chrome client's enterTrtcFaceVerify
        // runs.
        permissions(chromeClient::enterTrtcFaceVerify, Manifest.permission.CAMERA);
    }

    /**
     * Asks for camera, microphone and storage together; once granted, the video flag is passed
     * unchanged to enterOldModeFaceVerify.
     */
    public void requestCameraAndSomePermissions(boolean video) {
        permissions(() -> chromeClient.enterOldModeFaceVerify(video), Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * On a grant the given continuation runs; a denial only shows a toast, so verification does
     * not go on.
     */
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
        // Every result is forwarded. The helper acts only on its own video request code and
        // returns false for any other code.
        WBH5FaceVerifySDK.getInstance().receiveH5FaceVerifyResult(requestCode, resultCode, data);
    }
}
