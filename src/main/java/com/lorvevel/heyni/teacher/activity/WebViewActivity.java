/*
 * Shows one web page in a WebView under a title bar. start puts the url and title into the intent,
 * and initIntent reads them back. setListener finds the views and configures the WebView, then
 * initLogic sets the title and loads the url. The WebView is destroyed before the base onDestroy
 * runs.
 */
package com.lorvevel.heyni.teacher.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.widget.GTitleBar;

/**
 * 网页页面：标题栏显示 title，加载 url
 */
public class WebViewActivity extends BaseActivity {

    public static final String KEY_URL = "url";
    private static final String KEY_TITLE = "title";

    private GTitleBar titleBar;
    private WebView webView;
    private String url;
    private String title;

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return true;
    }

    @Override
    public void initIntent() {
        // Either value is null when the intent lacks that extra.
        url = getIntent().getStringExtra(KEY_URL);
        title = getIntent().getStringExtra(KEY_TITLE);
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_webview);
    }

    @Override
    public void setListener() {
        titleBar = findViewById(R.id.title_bar);
        webView = findViewById(R.id.web_view);
        //页面内的链接仍在本页面打开
        webView.setWebViewClient(new WebViewClient());
        // Set before loadUrl in initLogic, so it already applies to the first page.
        webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void initLogic() {
        titleBar.setHeaderTitle(title);
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy so the WebView releases its resources while the
        // activity is still being torn down.
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public void initRefPush() {

    }
}
