/*
 * Gives a WebView page native calls through JavascriptInterface methods. The page can read app
 * parameters as JSON, report events, open activities or the system browser, close the page and ask
 * about live and party room state. These calls arrive off the UI thread, so each navigation method
 * first takes the current top activity and then does its work inside runOnUiThread. Token
 * injection and commonJump both depend on isAppPage. That check compares the host of pageUrl with
 * the server host and with the host of the first page loaded.
 */
package com.dorrono.common.h5

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LanguageUtils
import com.dorrono.common.Config
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.app.LibApp
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.route.BaseRoute
import com.dorrono.library.utils.LogUtils
import com.hjq.gson.factory.GsonFactory
import java.util.HashMap
import java.util.Locale

class H5NativeInterface {

    /**
     * Sends the language the app has applied, or the system language when none is applied; tokens
     * are added only on app pages; requestParams is merged last.
     */
    @JavascriptInterface
    fun getAppParams(): String {
        val gson = GsonFactory.getSingletonGson()
        val map = HashMap<String, Any?>()
        map["appId"] = "20735424"
        map["clientType"] = "anchor"
        map["platform"] = "android"
        val systemLang = Locale.getDefault().language
        val appliedLanguage = LanguageUtils.getAppliedLanguage()
        map["Accept-Language"] = appliedLanguage?.language ?: systemLang

        // Inject Tokens, for the app's own pages only
        val loginEntity = LoginHelper.get().loginEntity
        // Tokens are left out when no user is logged in, or when the current host matches neither
        // the server host nor the first page's host.
        if (loginEntity != null && isAppPage()) {
            map["token"] = loginEntity.token
            map["auth_token"] = loginEntity.auth_token
        }

        // Merge requestParams if present
        if (!requestParams.isNullOrEmpty()) {
            // requestParams is parsed as a JSON object on every call, and putAll lets its keys
            // overwrite earlier entries; e.g. {"platform":"web"} replaces android, and a "token"
            // key replaces the injected token.
            val extraParams = GsonFactory.getSingletonGson().fromJson(requestParams, MutableMap::class.java) as Map<String, Any?>
            map.putAll(extraParams)
        }

        // Merge reportParams if present
        if (!reportParams.isNullOrEmpty()) {
            // 直接作为字符串放入 map
            map["reportParams"] = reportParams
        }

        return gson.toJson(map)
    }

    /**
     * Both are read again on each getAppParams call, so a value set later shows up on the page's
     * next call.
     */
    var requestParams: String? = null
    var reportParams: String? = null

    @JavascriptInterface
    fun reportShuShu(eventName: String, params: String) {
        ThinkingPonitEvent.shushuPoint(eventName, params)
    }

    /**
     * Starts any activity in this app's package by its fully qualified class name, but only on app
     * pages; an unknown class throws in startActivity, and that exception is printed and
     * swallowed.
     */
    @JavascriptInterface
    fun commonJump(className: String) {
        if (!isAppPage()) return
        val activity = getNowActivity() ?: return
        activity.runOnUiThread {
            try {
                val intent = Intent()
                intent.setClassName(activity, className)
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JavascriptInterface
    fun jumpPartRoom(roomId: String) {
        val activity = getNowActivity() ?: return
        activity.runOnUiThread {
            // Looks up the route object registered at /app/AppRouteImpl through ARouter, casts it
            // to BaseRoute, and passes the fixed tag h5_lottery.
            val route = ARouter.getInstance().build("/app/AppRouteImpl").navigation() as BaseRoute
            route.startPartyRoom(activity, roomId, "h5_lottery")
        }
    }

    @JavascriptInterface
    fun jumpLiveRoom() {
        val activity = getNowActivity() ?: return
        activity.runOnUiThread {
            val route = ARouter.getInstance().build("/app/AppRouteImpl").navigation() as BaseRoute
            route.startLive(activity)
        }
    }

    /**
     * Expects JSON with type and url, and only type system opens the URL, through ACTION_VIEW in a
     * new task. Any other type, or a launch that throws, sends the page a failed nativeOpenState
     * for that URL. An empty url or JSON that can't be parsed sends nothing, because targetUri is
     * still null.
     */
    @JavascriptInterface
    fun openBrowser(params: String) {
        val activity = getNowActivity() ?: return
        activity.runOnUiThread {
            var shouldNotifyResult = false
            var targetUri: Uri? = null
            try {
                val map = GsonFactory.getSingletonGson().fromJson(params, Map::class.java)
                val type = map["type"] as? String
                val urlStr = map["url"] as? String
                if (urlStr.isNullOrEmpty()) return@runOnUiThread
                targetUri = Uri.parse(urlStr)

                if (type == "system") {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, targetUri)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(intent)
                        shouldNotifyResult = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                        shouldNotifyResult = false
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            targetUri?.let { uri ->
                if (shouldNotifyResult) {
                    dispatchNativeOpenState(webView, uri, success = true)
                } else {
                    dispatchNativeOpenState(webView, uri, success = false)
                }
            }
        }
    }

    @JavascriptInterface
    fun jumpWallet() {
        val activity = getNowActivity() ?: return
        activity.runOnUiThread {
            try {
                val intent = Intent()
                // The activity is named by a string, so a missing class is found only at run time,
                // and it is logged instead of crashing the bridge.
                intent.setClassName(activity, "com.dorrono.mine.page.activity.MyBalanceDetailsActivity")
                intent.putExtra("position", 0)
                activity.startActivity(intent)
            } catch (e: Exception) {
                LogUtils.e("H5 jumpWallet failed: ${e.message}")
            }
        }
    }

    /**
     * pageType and hideMonthTab come from the page and go straight through as extras, with
     * selectedIndex fixed at 0; failures are only logged.
     */
    @JavascriptInterface
    fun jumpRanking(pageType: String, hideMonthTab: Boolean) {
        val activity = getNowActivity() ?: return
        activity.runOnUiThread {
            try {
                val intent = Intent()
                intent.setClassName(activity, "com.dorrono.partyroom.page.activity.PartyRoomRankingActivity")
                intent.putExtra("selectedIndex", 0)
                intent.putExtra("pageType", pageType)
                intent.putExtra("hideMonthTab", hideMonthTab)
                activity.startActivity(intent)
            } catch (e: Exception) {
                LogUtils.e("H5 jumpRanking failed: ${e.message}")
            }
        }
    }

    @JavascriptInterface
    fun closePage() {
        // Posts this instance's sessionId under the close-page event key; closing is left to
        // whatever subscribes to that event.
        LiveEventBusHelper.post("event_h5_close_page", sessionId)
    }

    @JavascriptInterface
    fun isInLiveRoom(): Boolean {
        return LibApp.isLiveing
    }

    @JavascriptInterface
    fun isInPartyRoom(): Boolean {
        return !LibApp.partyRoomId.isNullOrEmpty()
    }

    /**
     * Returns null when no activity is on top or the top one is finishing or destroyed, and every
     * caller then drops the request silently.
     */
    private fun getNowActivity() : Activity? {
        val currentTopActivity = ActivityUtils.getTopActivity() ?: return null
        if (currentTopActivity.isFinishing || currentTopActivity.isDestroyed) return null
        return currentTopActivity
    }

    /** Whether the page shown is served from the app's own server host or the host of the page the app opened. */
    private fun isAppPage(): Boolean {
        // A missing pageUrl or a URL without a host, such as about:blank, counts as not an app
        // page; the host comparison ignores case.
        val host = Uri.parse(pageUrl ?: return false).host ?: return false
        return host.equals(Uri.parse(Config.SERVER_URL).host, ignoreCase = true) || host.equals(openedHost, ignoreCase = true)
    }

    /**
     * Sent as the payload of closePage's event.
     */
    var sessionId: String = ""
    /**
     * Target of openBrowser's nativeOpenState events; while it is null, those events are dropped.
     */
    var webView: WebView? = null
    /** The URL of the page shown, set by the WebView's client as each page starts; the first is the page the app opened. */
    @Volatile
    var pageUrl: String? = null
        set(value) {
            // openedHost is set by the first value that has a host and never changes after that. A
            // first page on a.com followed by one on b.com leaves it a.com, so b.com pages count
            // as app pages only if b.com is the server host. A null or hostless value leaves it
            // unset.
            if (openedHost == null) openedHost = Uri.parse(value ?: "").host
            field = value
        }
    private var openedHost: String? = null
}
