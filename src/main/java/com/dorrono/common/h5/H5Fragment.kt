/*
 * Loads a web page in a WebView and links it to native code. initView reads the url and the two
 * JSON strings from the arguments, configures the WebView, and may append the login token before
 * loading. initWebView creates an H5NativeInterface, exposed to scripts as App, that carries the
 * parameters, the current page url and a random session id. A bus event bearing that id closes the
 * hosting dialog or activity. The WebViewClient drives the progress bar and cancels on certificate
 * errors, and for proxy users it hands non-web schemes to other apps.
 */
package com.dorrono.common.h5

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.dorrono.common.R
import com.dorrono.common.app.CommonApp
import com.dorrono.common.databinding.FragmentH5Binding
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.BaseFragment
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.LogUtils

import java.util.Locale
import java.util.UUID

class H5Fragment : BaseFragment<FragmentH5Binding>() {

    companion object {
        private const val KEY_URL = "url"
        private const val KEY_REQUEST_PARAMS = "requestParams"
        private const val KEY_REPORT_PARAMS = "reportParams"

        @JvmStatic
        fun newInstance(url: String, requestParams: String? = null, reportParams: String? = null): H5Fragment {
            val bundle = Bundle()
            bundle.putString(KEY_URL, url)
            // Null or empty parameters are left out, so initView reads them back as null.
            if (!requestParams.isNullOrEmpty()) {
                bundle.putString(KEY_REQUEST_PARAMS, requestParams)
            }
            if (!reportParams.isNullOrEmpty()) {
                bundle.putString(KEY_REPORT_PARAMS, reportParams)
            }
            return H5Fragment().apply { arguments = bundle }
        }
    }

    override fun attachLayoutRes() = R.layout.fragment_h5

    override fun initView(view: View) {
        // newInstance always writes the url key, so the assertion holds for fragments made through
        // it.
        var url = arguments?.getString(KEY_URL)!!
        val requestParams = arguments?.getString(KEY_REQUEST_PARAMS)
        val reportParams = arguments?.getString(KEY_REPORT_PARAMS)
        initWebView(requestParams, reportParams)
        // A parse or build failure is only logged, and the url as passed in is still loaded below.
        try {
            val uri = Uri.parse(url)
            handlePointEvent(uri)
            val uriBuilder: Uri.Builder = uri.buildUpon()
            // 如果地址需要token则自动添加
            val needLogin = uri.getBooleanQueryParameter("needLogin", false)
            if (needLogin) {
                val loginEntity = LoginHelper.get().loginEntity
                // A token is added only when the link has needLogin=true, a user is logged in and
                // the link carries no token. Example: a link ending in ?needLogin=true gains
                // &token= followed by the stored token, while a link that already has a token is
                // left unchanged.
                if (loginEntity != null && uri.getQueryParameter("token") == null) {
                    uriBuilder.appendQueryParameter("token", loginEntity.token)
                }
            }
            url = uriBuilder.build().toString()
        } catch (e: Exception) {
            LogUtils.e(e.message)
        }
        binding.webView.loadUrl(url)
    }

    private fun initWebView(requestParams: String?, reportParams: String?) {
        val webSetting: WebSettings = binding.webView.settings
        webSetting.cacheMode = WebSettings.LOAD_DEFAULT
        webSetting.loadsImagesAutomatically = true
        webSetting.setSupportZoom(true)
        webSetting.builtInZoomControls = true
        webSetting.javaScriptEnabled = true
        webSetting.pluginState = WebSettings.PluginState.ON
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webSetting.domStorageEnabled = true
        webSetting.databaseEnabled = true
        webSetting.allowFileAccess = true
        webSetting.allowFileAccessFromFileURLs = false // 禁止文件页读取其他文件
        webSetting.allowContentAccess = true // 允许内容访问
        webSetting.allowUniversalAccessFromFileURLs = false //禁止文件页跨域请求
        if (Build.VERSION.SDK_INT > 21) {
            webSetting.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE //兼容https和http
        }
        webSetting.setGeolocationEnabled(true)
        // Colour 0 is fully transparent, so the layout behind the WebView shows through until the
        // page paints.
        binding.webView.setBackgroundColor(0)

        // JS 桥接对象，携带请求/上报参数和本页的会话 id
        val nativeInterface = H5NativeInterface()
        nativeInterface.requestParams = requestParams
        nativeInterface.reportParams = reportParams
        // A fresh id for each view lets a close event target this page alone, even when several H5
        // pages are open.
        val sessionId = UUID.randomUUID().toString()
        nativeInterface.sessionId = sessionId
        // 收到本会话的关闭事件时关闭所在弹窗或页面
        LiveEventBusHelper.observe<String>(
            "event_h5_close_page",
            String::class.java,
            viewLifecycleOwner
        ) {
            // Events carrying another session's id are ignored.
            if (it != sessionId) return@observe
            val parent: Fragment? = parentFragment
            // Inside H5Dialog the parent is a DialogFragment, so only the sheet closes. In
            // CommonH5Activity there is no parent fragment, so the activity finishes.
            if (parent is DialogFragment) {
                parent.dismissAllowingStateLoss()
            } else {
                getActivity()?.finish()
            }
        }
        nativeInterface.webView = binding.webView
        // Scripts reach the bridge as window.App.
        binding.webView.addJavascriptInterface(nativeInterface, "App")
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                binding.commonProgressBar.progress = newProgress
            }
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The bridge's pageUrl follows each page that starts loading.
                nativeInterface.pageUrl = url
                // 设置进度条可见
                binding.commonProgressBar.visibility = View.VISIBLE
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url
                val scheme = url?.scheme?.lowercase(Locale.ROOT)
                // Only proxy users get external handling. Example: a tel link goes to another app,
                // while http, https, file and about links, and every link for other users, fall
                // through to the default WebView handling.
                if (CommonApp.isProxyUser && url != null && scheme != null &&
                    scheme != "http" && scheme != "https" && scheme != "file" && scheme != "about"
                ) {
                    return handleExternalScheme(view, url)
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                return super.shouldInterceptRequest(view, request)
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // 证书错误时中止加载
                handler?.cancel()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The bar is hidden only when the WebView reports full progress, so a finish
                // callback at a lower progress leaves it showing.
                if (binding.webView.progress == 100) {
                    // 加载完成隐藏进度条
                    binding.commonProgressBar.visibility = View.GONE
                }
            }
        }
    }

    private fun handleExternalScheme(view: WebView?, uri: Uri): Boolean {
        // Without a context the link is still consumed, so the WebView does not try to load it.
        val context = this.context ?: return true
        val isSuccess = try {
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                // NEW_TASK allows the start from a context that is not an activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            LogUtils.e(e.message)
            false
        }
        // The outcome, true when the intent started, is passed on with the WebView and uri.
        dispatchNativeOpenState(view, uri, isSuccess)
        // Returning true on both outcomes stops the WebView from loading the scheme itself.
        return true
    }

    private fun handlePointEvent(uri: Uri) {
        // A link with isPkActive=true records a tracking event before the page loads.
        if (uri.getBooleanQueryParameter("isPkActive", false)) {
            ThinkingPonitEvent.hostPkActivity()
        }
    }

    override fun onDestroyView() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return
        }
        // The WebView is stopped, emptied and destroyed before super tears down the view.
        binding.webView.stopLoading()
        binding.webView.removeAllViews()
        binding.webView.destroy()
        super.onDestroyView()
    }
}
