package com.solvovex.lonely.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solvovex.lonely.base.BaseViewBindActivity;
import com.solvovex.lonely.databinding.WebViewActivityBinding;

/**
 * Shows one web page (agreements, reports, rankings, gift and invitation pages) in webContainer.
 * Links open inside the same page.
 */
public class WebViewActivity extends BaseViewBindActivity<WebViewActivityBinding> {
    private static final String EXTRA_URL = "url";

    private WebView webView;

    /**
     * show names how the caller shows the page; the page reads the rest from its own url, so from,
     * classType, targetId and roomId are handed on as its query parameters.
     */
    public static void start(Context context, String show, String url) {
        startForShowUrl(context, show, url);
    }

    public static void startForShowUrl(Context context, String show, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    public static void startForReport(Context context, String from, String targetId, String url) {
        startForShowUrl(context, from, Uri.parse(url).buildUpon().appendQueryParameter("from", from)
                .appendQueryParameter("target_id", targetId).toString());
    }

    public static void startForClassType(Context context, String from, int classType, String targetId, String url) {
        startForReport(context, from, targetId, Uri.parse(url).buildUpon().appendQueryParameter("class_type", String.valueOf(classType)).toString());
    }

    public static void startForTargetId(Context context, String from, String roomId, int targetId, String url) {
        startForReport(context, from, String.valueOf(targetId), Uri.parse(url).buildUpon().appendQueryParameter("room_id", roomId).toString());
    }

    @Override
    protected WebViewActivityBinding createBinding(LayoutInflater inflater) {
        return WebViewActivityBinding.inflate(inflater);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        binding.webContainer.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        String url = getIntent().getStringExtra(EXTRA_URL);
        // With no address there is nothing to show, so the screen closes.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and leaves the screen only from the first page.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            binding.webContainer.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
