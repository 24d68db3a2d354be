/*
 * Shows a web page inside the activity: the title bar text comes from the intent's "title" extra
 * and the page address from its "url" extra, with JavaScript turned on for the page.
 */
package com.albevel.lib_common.activiy;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.albevel.lib_common.R;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.view.TitleBar;

/**
 * 网页：标题取 title，地址取 url
 */
public class CommonWebViewActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_common_webview;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.common_title_bar);
        titleBar.setTitle(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        WebView webView = findViewById(R.id.common_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient keeps link taps loading inside this WebView instead of
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
