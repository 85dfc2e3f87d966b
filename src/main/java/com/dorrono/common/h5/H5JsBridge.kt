/*
 * Fires a nativeOpenState CustomEvent in the page with state success or failed and the URL, each
 * JSON-quoted into a string literal; a null WebView does nothing.
 */
package com.dorrono.common.h5

import android.net.Uri
import android.webkit.WebView
import org.json.JSONObject

fun dispatchNativeOpenState(webView: WebView?, uri: Uri, success: Boolean) {
    webView ?: return
    val state = if (success) {
        "success"
    } else {
        "failed"
    }
    val js = "window.dispatchEvent(new CustomEvent('nativeOpenState', { detail: { state: ${JSONObject.quote(state)}, url: ${JSONObject.quote(uri.toString())} } }));"
    webView.post {
        webView.evaluateJavascript(js, null)
    }
}
