package com.pridavio.module_carrier.activity.face;

import androidx.appcompat.app.AppCompatActivity;

public class FaceWebViewActivity extends AppCompatActivity {
    public void requestCameraPermission() {
    }

    public void requestCameraAndSomePermissions(boolean video) {
    }
}
