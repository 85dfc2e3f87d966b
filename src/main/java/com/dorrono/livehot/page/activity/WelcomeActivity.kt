/*
 * Acts as the launch screen. It finishes at once when the launch only brought an existing task
 * forward or when it is not the task root. Otherwise it waits one second when a login entity is
 * cached and two seconds when none is, then routes on, and an incoming-call event on the live
 * event bus skips the wait. With a cached login it reports the user to analytics, refetches anchor
 * info and opens MainActivity or AuditStatusMainActivity. Without one, or when the fetch fails, it
 * resets the NERTC flag and opens LoginActivity, and the main-thread handler is the shared timer,
 * cleared on navigation and on destroy.
 */
package com.dorrono.livehot.page.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import cn.thinkingdata.analytics.TDAnalytics
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dorrono.common.app.CommonApp
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.ktx.isAnchor
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.hily.R
import com.dorrono.hily.databinding.ActivityWelcomeBinding
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.BaseToastUtil
import com.dorrono.library.utils.ChannelUtils
import com.dorrono.library.utils.ImageLoader
import com.dorrono.livehot.app.Initialization
import com.dorrono.livehot.entity.AdEntity
import com.dorrono.login.ktx.uploadAppInfo
import com.dorrono.login.page.activity.LoginActivity
import com.dorrono.livehot.helper.CallMatchHelper
import com.dorrono.livehot.helper.ReviewAVChatStrategy
import com.dorrono.common.http.ResponseCode
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo
import com.trello.rxlifecycle2.android.ActivityEvent
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * 欢迎界面
 */
@SuppressLint("CustomSplashScreen")
class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>() {
    /**
     * Main-looper handler that owns the splash delay; it is kept in a field so its queue can be
     * cleared in toNextPage and onDestroy.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    private var adPicUrl: String? = null

    override fun beforeSetContentView() {
        // Runs before the layout is set: a relaunch that only brought the existing task to the
        // front, or a launch into a task this screen does not root, finishes instead of showing a
        // second splash.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        if (!isTaskRoot) {
            finish()
            return
        }
    }

    override fun attachLayoutRes(): Int = R.layout.activity_welcome

    override fun initData(savedInstanceState: Bundle?) {
        // The observation is tied to this activity's lifecycle; an incoming call invitation routes
        // immediately rather than waiting for the timer.
        LiveEventBusHelper.observe("EVENT_INCOMING_CALL", InvitedInfo::class.java, this) {
            toNextPage()
        }
    }

    override fun initView() {
        // Same guards as beforeSetContentView; returning here keeps a finishing instance from
        // starting the delay timer.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        if (!isTaskRoot) {
            finish()
            return
        }
        requestPermissions()

    }

    private fun requestPermissions() {
        delayToNextPage()
    }

    override fun loadData() {
    }

    private fun loadAdPic() {
        if (ObjectUtils.isNotEmpty(adPicUrl)) {
            ImageLoader.load(
                binding.welcomeIcAd,
                adPicUrl,
                object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {

                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.welcomeLlLogo.visibility = View.GONE
                        return false
                    }
                })
        }
    }

    private fun delayToNextPage() {
        // Example: a cached login entity gives a 1000 ms wait, while a user with no cached entity
        // gets 2000 ms.
        val time: Long = if (LoginHelper.get().loginEntity != null) 1000 else 2000
        handler.postDelayed({
            toNextPage()
        }, time)
    }

    override fun onDestroy() {
        // Drops the pending delayed navigation so it cannot run against a destroyed activity.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun toNextPage() {
        // Clears the pending timer so that an early call event does not lead to a second
        // navigation when the delay expires.
        handler.removeCallbacksAndMessages(null)
        val loginEntity = LoginHelper.get().loginEntity
        // With a cached login the session is resumed: app info is uploaded, the user id becomes
        // the analytics identity, an app-open event is sent, and the server copy of the account
        // decides the next screen.
        if (loginEntity != null) {
            uploadAppInfo()
            TDAnalytics.login(loginEntity.userId.toString())
            ThinkingPonitEvent.appOpen()
            requestAnchorInfo()
        } else {
            // Marks NERTC as not initialized before sending the user to log in; the same reset
            // comes before every route to LoginActivity in this class.
            Initialization.isNERTCInitialized = false
            LoginActivity.start(this)
            finish()
        }
    }

    private fun requestAnchorInfo() {
        // The subscription is disposed on DESTROY, so its callbacks cannot navigate after the
        // activity is gone.
        HttpHelper.requestAnchorInfo()
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<LoginEntity?>() {
                override fun onSuccess(loginEntity: LoginEntity?) {
                    if (loginEntity != null) {
                        // The fresh entity replaces the cached one before any check, so later
                        // reads through LoginHelper see the server values.
                        LoginHelper.get().saveLoginEntity(loginEntity)
                        // user type 9 is a proxy account
                        if (loginEntity.userType == 9 && !CommonApp.isProxyUser) {
                            BaseToastUtil.showToastWarn(
                                this@WelcomeActivity.getString(
                                    com.dorrono.login.R.string.you_are_a_proxy_and_cannot_login_app,
                                    getString(
                                        com.dorrono.hily.R.string.app_name
                                    )
                                )
                            )
                            LoginHelper.get().logout()
                            return
                        }
                        // Only an anchor whose valid field is non-zero reaches MainActivity; an
                        // anchor with valid 0 and any non-anchor go to the audit-status screen.
                        if (loginEntity.isAnchor() && loginEntity.valid != 0
                        ) {
                            MainActivity.start(nowActivity)
                        } else {
                            AuditStatusMainActivity.start(
                                nowActivity
                            )
                        }
                    } else {
                        Initialization.isNERTCInitialized = false
                        LoginActivity.start(nowActivity)
                    }
                    // Finishes for each outcome past the proxy check, so the splash does not stay
                    // on the back stack.
                    finish()
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    // Every failure falls back to login; only error code 1006 is handled without a
                    // toast.
                    if (!TextUtils.equals(errorCode, "1006")) {
                        showToast(errorMsg)
                    }
                    Initialization.isNERTCInitialized = false
                    LoginActivity.start(nowActivity)
                    finish()
                }
            })
    }

    private fun getAdvertisement() {
        com.dorrono.livehot.http.HttpHelper.getAdvertisement()
            .compose(bindToLifecycle())
            .subscribe(object : RxObserver<AdEntity?>() {
                override fun onSuccess(adEntity: AdEntity?) {
                    // Stores the picture URL for loadAdPic, which loads it only when it is
                    // non-empty and hides the logo once the image is ready.
                    adPicUrl = adEntity?.picUrl
                }

                override fun onFail(
                    errorCode: String,
                    errorMsg: String
                ) {
                }
            })
    }

    private fun getReviewInfo() {
        // Builds the review query from the platform tag AOS, the installed version name and the
        // upper-cased channel name; Locale.ROOT keeps the upper-casing independent of the device
        // language.
        val map = HashMap<String, Any>().apply {
            put("osType", "AOS")
            put("version", AppUtils.getAppVersionName())
            put("channel", ChannelUtils.getChannelName(this@WelcomeActivity).uppercase(Locale.ROOT))
        }
        com.dorrono.livehot.http.HttpHelper.getReviewInfo(map)
            .subscribe(object : com.dorrono.common.http.RxObserver<Void>() {
                override fun onSuccess(aVoid: Void?) {}

                override fun onFail(errorCode: String, errorMsg: String) {
                    // Review mode is signalled by a failure whose code equals AOS_ON_REVIEW: it
                    // sets the global review flag and switches CallMatchHelper to
                    // ReviewAVChatStrategy, while a success changes nothing.
                    if (ResponseCode.AOS_ON_REVIEW.code == errorCode) {
                        CommonApp.isReview = true
                        CallMatchHelper.getInstance()
                            .setAVChatStrategy(ReviewAVChatStrategy())
                    }
                }
            })
    }


    private fun getConfig() {
        val map = HashMap<String, Any>()
        val copywritingList: MutableList<String> = ArrayList()
        copywritingList.add("WhatsApp")
        // Config keys are sent comma-joined in searchValue; with the single key here, the value is
        // just WhatsApp.
        val array = TextUtils.join(",", copywritingList)
        map["searchValue"] = array
        HttpHelper.getConfigMapByKey(map)
            .subscribe(object : RxObserver<Map<String, Any>>() {
                override fun onSuccess(map: Map<String, Any>?) {
                    // The value is saved to SharedPreferences under the WhatsApp key only when it
                    // is a non-empty string.
                    val whatsApp = map?.get("WhatsApp") as String?
                    if (!TextUtils.isEmpty(whatsApp)) {
                        SPUtils.getInstance().put("WhatsApp", whatsApp)
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                }
            })
    }

}
