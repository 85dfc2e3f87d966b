/*
 * Runs the app's startup setup and the follow-up work that server responses set off. init calls
 * each step in a fixed order. Analytics, ML Kit and Agora setup return early outside the main
 * process, while Bugly, ARouter and the base NIM SDK run in every process. ARouter is set up
 * before Agora setup, which navigates to "/app/AppRouteImpl". The stored login entity drives later
 * chains: a successful NIM login leads to call kit setup, and an Agora token request leads to
 * initAgora. Server config values are written to SPUtils for other code to read.
 */
package com.dorrono.livehot.app

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import cn.thinkingdata.analytics.TDAnalytics
import cn.thinkingdata.analytics.TDConfig
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$app`
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.dorrono.call.page.activity.AVChatActivity
import com.dorrono.common.Config
import com.dorrono.common.Const
import com.dorrono.common.app.CommonApp
import com.dorrono.common.bridge.ModuleBridge
import com.dorrono.common.entity.AgoraTokenEntity
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.helper.CountryHelper
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.helper.NIMInitHelper
import com.dorrono.common.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.ktx.isAnchor
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.hily.R
import com.dorrono.library.app.LibApp
import com.dorrono.library.helper.IntimacyConfigHelper
import com.dorrono.library.interf.Callback
import com.dorrono.library.route.BaseRoute
import com.dorrono.library.utils.ChannelUtils
import com.dorrono.library.utils.DataCache
import com.dorrono.library.utils.LogUtils
import com.dorrono.library.utils.ToastUtil
import com.dorrono.livehot.bridge.ActivityBridgeImpl
import com.dorrono.livehot.entity.CustomerServiceEntity
import com.dorrono.livehot.entity.ExperienceConfigEntity
import com.dorrono.livehot.netease.NimSDKOptionConfig
import com.dorrono.livehot.page.dialog.ActivityDialogHelper
import com.dorrono.livehot.session.SessionHelper
import com.dorrono.partyroom.manager.PartyRoomErrorHandler
import com.netease.lava.nertc.sdk.NERtcOption
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.api.UIKitOptions
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.util.NIMUtil
import com.netease.yunxin.nertc.ui.CallKitNotificationConfig
import com.netease.yunxin.nertc.ui.CallKitUI
import com.netease.yunxin.nertc.ui.CallKitUIOptions
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.bugly.crashreport.CrashReport
import org.json.JSONObject

/**
 * @description 应用启动初始化
 */
object Initialization {
    
    /**
     * Set to true only after CallKitUI.init returns without throwing in initYunXinRtc; nothing in
     * this object sets it back to false.
     */
    var isNERTCInitialized = false

    /**
     * Several steps check NIMUtil.isMainProcess themselves, so this can run in any process. The
     * network steps (getConfigMapByKey, getYXAppKey, the Agora token request) only start requests,
     * so their results land in SPUtils and restart work later, after init has returned.
     */
    fun init(application: Application) {
        // ML Kit 初始化
        initMlKit(application)
        //微书云资源keys存储
        getConfigMapByKey()
        // Crash reporting starts in every process; initBugly itself limits uploading to the main
        // process.
        initBugly(application)
        initTDAnalytics(application)
        // ARouter 初始化
        initARouter(application)
        //初始化跨app通信
        initBridge()
        //PartyRoom 错误提示弹窗
        PartyRoomErrorHandler.register()
        //活动弹窗辅助类注册
        ActivityDialogHelper.register()
        //刷新控件设置
        initSmartRefreshLayout()
        //初始化国家列表
        initCountryData()
        // NimSDK 初始化
        initNimSdk(application)
        // Until the server's im_key is stored, it is fetched, and NIM starts again with it.
        if (SPUtils.getInstance().getString(Const.SP_IM_KEY).isEmpty()) {
            getYXAppKey(application)
        }
        //注册ActivityLifecycleCallbacks
        register(application)
        //声网
        setAgora(application)
    }


    /**
     * Bugly is configured through a UserStrategy before initCrashReport, because the strategy is
     * read at init time; the false argument leaves Bugly's debug mode off.
     */
    private fun initBugly(application: Application) {
        // bugly 初始化
        val strategy = CrashReport.UserStrategy(application)
        val mainProcess: Boolean = NIMUtil.isMainProcess(application)
        LogUtils.d("CrashReportInfo 主进程:" + mainProcess)
        // Upload is enabled only where NIMUtil reports the main process, so reports are uploaded
        // from that process only.
        strategy.isUploadProcess = mainProcess
        // Manufacturer and model are joined with no separator, e.g. "Maker" and "X1" give
        // "MakerX1".
        strategy.setDeviceModel(Build.MANUFACTURER + Build.MODEL)
        strategy.setAppChannel(ChannelUtils.getChannelName(application))
        strategy.setAppPackageName(AppUtils.getAppPackageName())
        // A fixed "-RELEASE" suffix is added to whatever version name AppUtils returns.
        strategy.setAppVersion(AppUtils.getAppVersionName() + "-RELEASE")
        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false, strategy)
        val loginEntity = LoginHelper.get().loginEntity
        // The user id is attached only if a login is already stored at startup; a user who logs in
        // later is not tagged by this method.
        if (loginEntity != null) {
            CrashReport.setUserId(loginEntity.userId.toString())
        }
    }

    /**
     * 程序启动时触发ML Kit SDK初始化
     */
    private fun initMlKit(application: Application) {
        // ML Kit face detection is only prepared in the main process.
        if (!NIMUtil.isMainProcess(application)) {
            return
        }
        try {
            val options = FaceDetectorOptions.Builder()
                .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
                .build()
            // A fast-mode detector client is created and closed at once; nothing here keeps or
            // uses it.
            val faceDetector = FaceDetection.getClient(options)
            faceDetector.close()
        } catch (e: Exception) {
            // Any exception is logged and startup continues.
            LogUtils.e("initMlKit failed: " + e.message)
        }
    }

    private fun setAgora(application: Application) {
        // Agora setup needs both the main process and a stored login; with no login it does
        // nothing.
        if(!NIMUtil.isMainProcess(application)){
            return
        }
        val loginEntity = LoginHelper.get().loginEntity
        if(loginEntity != null){
            getAgoraRtmToken(loginEntity)
        }
    }

    /**
     * Both callbacks end in initAgora. On success with a non-null token, it is first stored as
     * JSON under "sp_agora_token_key" + userId. On a null token or a failed request, initAgora
     * falls back to whatever token is already stored for that user.
     */
    private fun getAgoraRtmToken(user: LoginEntity) {
        HttpHelper.getAgoraRtmToken()//获取声网token
            .subscribe(object : RxObserver<AgoraTokenEntity?>() {
                override fun onSuccess(agoraToken: AgoraTokenEntity?) {
                    if (agoraToken != null) {
                        SPUtils.getInstance().put("sp_agora_token_key" + user.userId, Gson().toJson(agoraToken))
                    } else {
                        ThinkingPonitEvent.hAgoraGetAgoraRtmTokenError("initAgora agoraToken isEmpty")
                    }

                    initAgora(user)
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    ToastUtil.showToast("getAgoraRtmToken onFail: $errorMsg")
                    ThinkingPonitEvent.hAgoraGetAgoraRtmTokenError("getAgoraRtmToken onFail:$errorMsg")
                    initAgora(user)
                }
            })
    }
    /**
     * Reads the per-user token JSON that getAgoraRtmToken writes. If present, it navigates to
     * "/app/AppRouteImpl" and casts the result to BaseRoute to pass the RTM and RTC tokens, which
     * needs initARouter to have run. If absent, it shows a toast and, unless user.valid is 0, ends
     * the process 3 seconds later.
     */
    internal  fun initAgora(user: LoginEntity) {
        //sp获取声网tokenKey
        val agoraTokenString: String =
            SPUtils.getInstance().getString("sp_agora_token_key" + user.userId)
        if (!TextUtils.isEmpty(agoraTokenString)) {
            val agoraTokenEntity: AgoraTokenEntity = Gson().fromJson(agoraTokenString, AgoraTokenEntity::class.java)

            val navigation = ARouter.getInstance()
                .build("/app/AppRouteImpl").navigation()
            (navigation as BaseRoute).initAgora(agoraTokenEntity.rtmToken, agoraTokenEntity.rtcToken)

        } else {
            ToastUtil.showToast("initAgora agoraToken isEmpty")
            //agoraToken获取失败后，延时退出app
            if (user.valid == 0) {
                return
            }
            // The no-argument Handler binds to the calling thread's Looper, so initAgora must be
            // called on a thread that has one.
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    System.exit(0)
                    throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
                }
            },3000L)
        }
    }

    /**
     * Analytics is initialized only in the main process; other processes return before any
     * TDAnalytics call.
     */
    private fun initTDAnalytics(application: Application){
        //TD初始化必须放在主进程
        if(!NIMUtil.isMainProcess(application)){
            return
        }
        //线上环境 关闭日志
        TDAnalytics.enableLog(false)

        // Mode and multi-process support are set on this config before TDAnalytics.init reads it.
        val config = TDConfig.getInstance(`application`, Config.TDANALYTICS_APPID, Config.TDANALYTICS_SERVER_URL)
        config.setMode(TDConfig.TDMode.NORMAL)
        //Boolean 如果使用了多进程，需要进行配置为true，即设置支持多进程。
        config.setMutiprocess(true)
        TDAnalytics.init(config)

        //设置用户唯一id 目前先用设备ID
        TDAnalytics.setDistinctId(DeviceUtils.getUniqueDeviceId())
        //设置动态属性
        TDAnalytics.setDynamicSuperProperties(object : TDAnalytics.TDDynamicSuperPropertiesHandler{
            // The SDK calls this for each tracked event, so the flags reflect app state at the
            // moment of the event, not at startup.
            override fun getDynamicSuperProperties(): JSONObject {
                val properties = JSONObject()
                properties.put("isProxy", CommonApp.isProxyUser)
                properties.put("isCalling", LibApp.isCalling)
                properties.put("isLiveing", LibApp.isLiveing)
                properties.put("isHide", LibApp.isHide)
                properties.put("tinkerId", ThinkingPonitEvent.tinkerId.toString())
                // Foreground state is read from AppUtils each time the properties are built.
                properties.put("appForeground", AppUtils.isAppForeground())

                val loginEntity = LoginHelper.get().loginEntity
                if(loginEntity != null){
                    // With no login, events carry no hostid.
                    properties.put("hostid", loginEntity.getUserId().toString())
                }
                return properties
            }

        })

        //开启自动采集
        TDAnalytics.enableAutoTrack(43)
    }

    private fun initARouter(application: Application) {
        ARouter.init(`application`)
        // init finds the generated route tables by scanning the APK's dex files; where there are
        // none to scan (a JVM host) the app's group is added here, so "/app/AppRouteImpl" resolves.
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$app`())
    }

    private fun initBridge() {
        // Hands this app's ActivityBridgeImpl to the shared ModuleBridge singleton, so code that
        // goes through ModuleBridge uses this implementation.
        ModuleBridge.get().setActivityBridge(ActivityBridgeImpl())
    }

    /**
     * Sets process-wide default creators; every SmartRefreshLayout built afterwards uses them
     * unless it sets its own header or footer.
     */
    internal fun initSmartRefreshLayout() {
        //设置全局默认配置（优先级最低，会被其他设置覆盖）
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            val materialHeader = MaterialHeader(context)
            // The header spinner takes the color_FF55CC color resource.
            materialHeader.setColorSchemeColors(ColorUtils.getColor(R.color.color_FF55CC))
            materialHeader
        }
        // The footer is a ClassicsFooter with its drawable size set to 20.
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            ClassicsFooter(context).setDrawableSize(20F)
        }
    }

    private fun initCountryData() {
        CountryHelper.get().loadCountryList()
    }

    /**
     * 初始化 NimSDK
     *
     * @param application Application上下文
     */
    internal fun initNimSdk(application: Application) {
        // NIMClient.init runs in every process and gets null login info, so no login starts here;
        // the main-process branch below logs in with loginNIMServer. getYXAppKey also calls this
        // method again once a new key is stored, so every step here can run twice.
        val applicationContext = application.applicationContext
        NIMClient.init(
            applicationContext,
            null,
            NimSDKOptionConfig.getSDKOptions(applicationContext)
        )
        // The UI kit, NIMInitHelper, SessionHelper and login run only in the main process; other
        // processes get only the base SDK.
        if (NIMUtil.isMainProcess(applicationContext)) {
            NimUIKit.init(applicationContext, getUIKitOptions(applicationContext))
            NIMInitHelper.getInstance().init(true)

            SessionHelper.init()
            observeOnlineStatus(applicationContext)

            val loginEntity = LoginHelper.get().loginEntity
            if (loginEntity != null) {
                // The UI kit account is set before login starts, so it is already present while
                // login is pending.
                NimUIKit.setAccount(loginEntity.yxAccid)
                LoginHelper.get().loginNIMServer(
                    loginEntity,
                    object : Callback<LoginInfo> {
                        // Call kit setup waits for a successful NIM login; initYunXinRtc still
                        // applies its own valid and anchor checks.
                        override fun onSuccess(info: LoginInfo?) {
                            com.blankj.utilcode.util.LogUtils.d("音视频 init im loginNIMServer登录完成:")
                            initYunXinRtc(applicationContext)
                        }

                        override fun onFailure(throwable: Throwable) {
                            // On login failure the error is shown as a toast and the app is
                            // relaunched.
                            ToastUtil.showToast("im login onFailure:" + throwable.localizedMessage)
                            AppUtils.relaunchApp()
                        }
                    }
                )
            }
        }
    }

    private fun getUIKitOptions(context: Context): UIKitOptions {
        val options = UIKitOptions()
        // The cache dir is NimSDKOptionConfig's app cache dir plus "/nim"; initYunXinRtc puts its
        // logs under the same path, in "/nim/extra_log".
        options.appCacheDir = NimSDKOptionConfig.getAppCacheDir(context) + "/nim"
        // 替换背景图
        options.messageLeftBackground = R.drawable.message_item_start_selector
        options.messageRightBackground = R.drawable.message_item_end_selector
        return options
    }

    /**
     * 获取登录的账号密码
     *
     * @return LoginInfo
     */
    private fun getLoginInfo(): LoginInfo? {
        val loginEntity = LoginHelper.get().loginEntity
        if (loginEntity != null) {
            //云信IM账户
            val account = loginEntity.yxAccid
            //云信IM token
            val token = loginEntity.imToken
            // LoginInfo is built only when both the NIM account and the IM token are non-empty,
            // and the UI kit account is set as a side effect; otherwise the method returns null,
            // including when nobody is logged in.
            if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
                NimUIKit.setAccount(account)
                return LoginInfo(account, token)
            }
        }
            return null
    }

    /**
     * 音视频初始化
     */
    fun initYunXinRtc(applicationContext: Context) {
        // With a stored login, setup stops for valid == 0 or for users that are not anchors; with
        // no stored login both checks are skipped and setup goes ahead.
        val loginEntity = LoginHelper.get().loginEntity
        if (loginEntity != null) {
            if (loginEntity.valid == 0) return
            if (!loginEntity.isAnchor()) return
        }
        try {
            val nertcSdkOption = NERtcOption()
            nertcSdkOption.logDir =
                NimSDKOptionConfig.getAppCacheDir(applicationContext) + "/nim/extra_log"
            // The app key comes from Config.YX_KEY, which getYXAppKey may replace. The call
            // timeout is 45 * 1000 = 45000 ms. The token service always answers with null, so no
            // RTC token is supplied.
            CallKitUI.init(
                applicationContext,
                CallKitUIOptions.Builder()
                    .rtcAppKey(Config.YX_KEY)
                    .currentUserAccId(NimUIKit.getAccount())
                    .timeOutMillisecond(45 * 1000L)
                    .p2pVideoActivity(AVChatActivity::class.java)
                    .notificationConfigFetcher { CallKitNotificationConfig(R.mipmap.ic_my_launcher) }//Push 通知显示配置
                    .resumeBGInvitation(true)//在APP处于后台时，是否需要继续响铃来电
                    .rtcTokenService { _, callback ->
                        // token 传 null
                        callback.onSuccess(null)
                    }
                .contactSelector { _, _, _, _ ->
                }
                .rtcSdkOption(nertcSdkOption)
                .logRootPath(nertcSdkOption.logDir)
                .build()
            )
            // Reached only if CallKitUI.init did not throw; an exception is printed and leaves the
            // flag as it was.
            isNERTCInitialized = true
            com.blankj.utilcode.util.LogUtils.d("音视频 rtc init 执行完成")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    private fun register(application: Application) {
        // Both lifecycle callbacks are registered with no main-process check, so they apply in
        // every process that runs init.
        application.registerActivityLifecycleCallbacks(ActivityLifecycleCallbacksForOnlineStatus())
        application.registerActivityLifecycleCallbacks(ActivityLifecycleCallbacksForOnlineStatistics())
    }

    /**
     * 微书云配置参数，本地存储
     */
    private fun getYXAppKey(application: Application) {
        // Only "im_key" is requested, and the response map is read by that same key.
        val params = HashMap<String, Any>(1)
        params["searchValue"] = "im_key"
        HttpHelper.getConfigMapByKey(params)
            .subscribe(object : RxObserver<Map<String, Any>?>() {
                override fun onSuccess(stringObjectMap: Map<String, Any>?) {
                    // A missing or empty value stores nothing and does not restart NIM.
                    val yxAppKey = stringObjectMap?.get("im_key") as String?
                    if (!TextUtils.isEmpty(yxAppKey)) {
                        SPUtils.getInstance().put("sp_im_key", yxAppKey)
                        // Config.YX_KEY is updated before initNimSdk runs again, so call kit setup
                        // reached from this restart passes the new key as rtcAppKey.
                        Config.YX_KEY = yxAppKey!!
                        initNimSdk(application)
                    }
                }

                // A failed request is ignored and the key stays unstored.
                override fun onFail(errorCode: String, errorMsg: String) {
                }
            })
    }


    /**
     * 预加载完成后需要登进首页的预加载数据
     */
    fun preloadDataWithLogin() {
        // Both requests only start here; their results reach DataCache, SPUtils and
        // IntimacyConfigHelper when the responses arrive.
        getCustomerServiceList()
        getIntimacyExperienceConfig()
    }

    /**
     * 获取客服列表，缓存客服IM账号
     */
    private fun getCustomerServiceList() {
        com.dorrono.livehot.http.HttpHelper.getCustomerServiceList()
            .subscribe(object : RxObserver<ArrayList<CustomerServiceEntity>?>() {
                override fun onSuccess(customerServiceEntities: ArrayList<CustomerServiceEntity>?) {
                    // Only the first entry's imId is kept. The cached set is replaced with a
                    // one-element set, and a null or empty list leaves the previous cache as it
                    // was.
                    if (customerServiceEntities != null && customerServiceEntities.isNotEmpty()) {
                        val imId = customerServiceEntities[0].imId
                        val customerServices: MutableSet<String?> = java.util.HashSet()
                        customerServices.add(imId)
                        DataCache.getInstance().customerServices = customerServices
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                }
            })
    }

    /**
     * 微书云配置参数，本地存储
     */
    private fun getConfigMapByKey() {
        val params = HashMap<String, Any>()
        val keys: MutableList<String> = ArrayList()
        keys.add("anchor_private_reply")
        keys.add("achor_hide_button")
        keys.add("prime_achor_can_call")
        keys.add("WhatsApp")
        keys.add("is_use_old_microsoft_trans")
        keys.add("microsoft_translator_config")
        keys.add("show_agora_live_config_key")
        keys.add("private_call_rule_config")
        keys.add("party_call_rule_config")
        keys.add("max_no_use_app_reminder_time")
        keys.add("max_call_timeout_count_offline")
        keys.add("match_call_check_face_time_point")
        keys.add("free_msg_points")
        keys.add("pay_msg_points")
        keys.add("anchor_call_task_open")
        keys.add("gift_wall_switch")
        // Proxy users never request intimacy_enable, and intimacy display is turned off at once
        // instead.
        if (!CommonApp.isProxyUser) {//非投流用户才请求
            keys.add("intimacy_enable")
        } else {
            IntimacyConfigHelper.setShowIntimacy(false)
        }
        keys.add("call_config")
        keys.add("party_config")
        keys.add("party_admin_count")
        keys.add("medals_num")
        keys.add("anchor_subsidy_top_x")
        keys.add("party_room_battle_config")
        keys.add("agent_h5_url")

        //换成字符串穿吧
        val searchValue = TextUtils.join(",", keys)
        params["searchValue"] = searchValue

        HttpHelper.getConfigMapByKey(params)
            .subscribe(object : RxObserver<Map<String, Any>?>() {
                override fun onSuccess(stringObjectMap: Map<String, Any>?) {
                    if (stringObjectMap != null) {
                        for (entry in stringObjectMap.entries) {
                            // Null values become empty strings, and every value is turned into
                            // text with toString, e.g. a Double 3.0 is stored as "3.0".
                            val key = entry.key as String
                            var value = entry.value
                            if (value == null) {
                                value = ""
                            }
                            value = value.toString()
                            // intimacy_enable is the only key stored as a Boolean: true only for
                            // the exact text "true", so "TRUE" or "1" give false. It also updates
                            // IntimacyConfigHelper right away.
                            if (key == "intimacy_enable") {
                                val intimacyEnable = TextUtils.equals(value.toString(), "true")
                                SPUtils.getInstance().put("intimacy_enable", intimacyEnable)
                                IntimacyConfigHelper.setShowIntimacy(intimacyEnable)
                                continue
                            }
                            // Every other key is stored as text under its own name, so readers
                            // must use getString for these values.
                            SPUtils.getInstance().put(key, value.toString())
                        }
                    }
                }

                // On failure nothing is written, so values saved by earlier runs stay in SPUtils.
                override fun onFail(errorCode: String, errorMsg: String) {
                }
            })
    }


    /**
     * 进入登录时，请求重置轮次接口，保存sp
     */
    private fun getIntimacyExperienceConfig() {
        // Proxy users skip the request and get intimacy hidden, as in getConfigMapByKey.
        if (CommonApp.isProxyUser) {
            IntimacyConfigHelper.setShowIntimacy(false)
            return
        }
        val params = HashMap<String, Any>()
        params["actionType"] = 1
        com.dorrono.livehot.http.HttpHelper.getIntimacyExperienceConfig(params)
            .subscribe(object :
                RxObserver<ArrayList<ExperienceConfigEntity>>() {
                override fun onSuccess(experienceConfigEntitys: ArrayList<ExperienceConfigEntity>) {
                    // Only the first entry's actionCount is used. It is saved under
                    // "sp_reset_interactive_rounds" and pushed to IntimacyConfigHelper, and an
                    // empty list changes nothing.
                    if (!experienceConfigEntitys.isEmpty()) {
                        com.blankj.utilcode.util.LogUtils.d("ExperienceConfig", "修改轮数")
                        val resetInteractiveRounds = experienceConfigEntitys[0].actionCount
                        SPUtils.getInstance().put("sp_reset_interactive_rounds", resetInteractiveRounds)
                        IntimacyConfigHelper.setResetInteractiveRounds(resetInteractiveRounds)
                    }
                }

                // A failed request is ignored, so the stored round count and IntimacyConfigHelper
                // keep their previous values.
                override fun onFail(errorCode: String?, errorMsg: String?) {}
            })
    }


    fun observeOnlineStatus(applicationContext: Context) {
    }
}
