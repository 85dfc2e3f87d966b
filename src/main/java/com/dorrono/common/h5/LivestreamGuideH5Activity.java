/*
 * Shows a web page with a title bar and a load progress bar. start passes the URL and title as
 * Intent extras. initData reads them back, appends the login token when the URL carries
 * needLogin=true, and fires an analytics event when it carries isPkActive=true. initView builds
 * and configures a WebView inside commonContainer and exposes an H5NativeInterface to page scripts
 * as App, and loadData then loads the final URL. loadData reads both url and webView, so it relies
 * on initData and initView having run first; onDestroy takes the WebView down and releases it.
 */
package com.dorrono.common.h5;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.dorrono.common.R;
import com.dorrono.common.base.BaseActivity;
import com.dorrono.common.databinding.ActivityLivestreamGuideH5Binding;
import com.dorrono.common.helper.LoginHelper;
import com.dorrono.common.utils.ThinkingPonitEvent;
import com.dorrono.library.utils.LogUtils;

public class LivestreamGuideH5Activity extends BaseActivity<ActivityLivestreamGuideH5Binding> {

    /**
     * Extra keys written by start and read back in initData.
     */
    private static final String KEY_H5_URL = "KEY_H5_URL";
    private static final String KEY_H5_TITLE = "KEY_H5_TITLE";

    private WebView webView;
    private String url;
    private String title;

    /**
     * Either argument may be null; initData stores whatever arrives without checks.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, LivestreamGuideH5Activity.class);
        intent.putExtra(KEY_H5_URL, url);
        intent.putExtra(KEY_H5_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_livestream_guide_h5;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        url = intent.getStringExtra(KEY_H5_URL);
        title = intent.getStringExtra(KEY_H5_TITLE);
        // Anything thrown in this block, such as from parsing a null url or fetching the token, is
        // only logged; url then keeps the last value assigned to it and the analytics event is
        // skipped.
        try {
            Uri uri = Uri.parse(url);
            // getBooleanQueryParameter gives false when the parameter is absent or is "false" or
            // "0" (any case), and true for any other value, so needLogin=1 also counts.
            boolean needLogin = uri.getBooleanQueryParameter("needLogin", false);
            if (needLogin) {
                // The token is appended after the existing query, so page?needLogin=true becomes
                // page?needLogin=true&token=<encoded token>; the uri passed to handlePointEvent
                // keeps the form without the token.
                Uri.Builder builder = uri.buildUpon();
                builder.appendQueryParameter("token", LoginHelper.get().getLoginEntity().getToken());
                url = builder.build().toString();
            }

            handlePointEvent(uri);

        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }


    @Override
    protected void initView() {
        binding.commonTitleView.setTitle(title);
        // The WebView is built in code and added with MATCH_PARENT so it fills the container;
        // onDestroy later detaches it from that parent.
        webView = new WebView(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.commonContainer.addView(webView, params);
        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setLoadsImagesAutomatically(true);
        //支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        //开启JavaScript支持
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowFileAccess(true);
        // Scripts on file: pages may not reach other file: or any-origin content, while file: and
        // content: URLs themselves stay loadable.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // Versions above LOLLIPOP (API 21) get the compatibility mode for mixed HTTP and HTTPS
        // content; API 21 itself keeps the default.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setGeolocationEnabled(true);
        // The bridge object is reachable from page scripts as window.App and is told the current
        // page URL from onPageStarted.
        H5NativeInterface jsNativeInterface = new H5NativeInterface();
        jsNativeInterface.setWebView(webView);
        webView.addJavascriptInterface(jsNativeInterface, "App");

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // newProgress runs from 0 to 100.
                binding.commonProgressBar.setProgress(newProgress);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Fires for each page start, including redirects, so the bridge holds the URL of
                // the most recently started page.
                jsNativeInterface.setPageUrl(url);
                binding.commonProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);

            }

            // The default handling cancels the load when the certificate check fails.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished can arrive before progress reaches 100; the bar then stays
                // visible until a later finish sees 100.
                if (webView.getProgress() == 100) {
                    binding.commonProgressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        // url may carry the token appended in initData.
        webView.loadUrl(url);
    }

    /**
     * Fires the analytics event only when isPkActive parses as true by the same rule as needLogin.
     */
    private void handlePointEvent(Uri uri) {
        boolean isPkActive = uri.getBooleanQueryParameter("isPkActive", false);
        if (isPkActive) {
            ThinkingPonitEvent.hostPkActivity();
        }
    }


    @Override
    protected void onDestroy() {
        if (webView == null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        // Stop the WebView, detach it from its parent and release it
        webView.stopLoading();
        // Loading a blank page replaces the current content before the view is torn down.
        webView.loadUrl("about:blank");
        Handler handler = webView.getHandler();
        if (handler != null) {
            // A null token removes every pending callback and message on the WebView's handler.
            handler.removeCallbacksAndMessages(null);
        }
        webView.removeAllViews();
        ViewParent parent = webView.getParent();
        // The view is detached from its container before destroy is called.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) (parent)).removeView(webView);
        }
        webView.setWebViewClient(null);
        webView.setWebChromeClient(null);
        webView.clearHistory();
        webView.destroy();
        // Clearing the field lets a repeated onDestroy return at the null check.
        webView = null;
        super.onDestroy();
    }
}
