package com.dorrono.livehot.page.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.dorrono.common.nim.NIMOnlineStatus
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorrono.call.agora.service.CallServiceManager
import com.dorrono.call.agora.ui.MatchModeHelper
import com.dorrono.call.entity.PkActiveDialogBean
import com.dorrono.call.entity.PkActivityPopupBean
import com.dorrono.common.Config
import com.dorrono.common.Const
import com.dorrono.common.app.CommonApp
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.common.helper.ConfigHelper
import com.dorrono.common.helper.GiftHelper
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.helper.NIMEventPublishHelper
import com.dorrono.common.helper.XXPermissionHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.http.SuccessOnlyRxObserver
import com.dorrono.common.http.VirtualItemHttpHelper
import com.dorrono.common.http.VirtualItemRxObserver
import com.dorrono.common.ktx.onSingleClick
import com.dorrono.common.ktx.updateOnlineStatus
import com.dorrono.common.page.activity.BaseWebViewActivity
import com.dorrono.common.page.activity.LongTimeNoUseAppActivity
import com.dorrono.common.page.dialog.CommonDialog
import com.dorrono.common.page.dialog.LevelLivePermissionDialog
import com.dorrono.common.page.dialog.LiveBeBannedDialog
import com.dorrono.common.page.dialog.MatchLeadDialog
import com.dorrono.common.page.dialog.MatchRulesDialog
import com.dorrono.common.page.dialog.NoLevelLivePermissionDialog
import com.dorrono.common.page.dialog.SetToBusyDialog
import com.dorrono.common.utils.AESUtils
import com.dorrono.common.utils.HilyDateUtils
import com.dorrono.common.utils.SwipeToDismissUtils
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.common.utils.ThinkingPonitEventKey
import com.dorrono.common.utils.UserLoginPreferences
import com.dorrono.common.utils.permission.PermissionInterceptor
import com.dorrono.common.websocket.VptWebSocketManager
import com.dorrono.hily.R
import com.dorrono.hily.databinding.ActivityMainBinding
import com.dorrono.library.app.LibApp
import com.dorrono.library.entity.MatchPoolCloseEventBean
import com.dorrono.library.entity.StationInfoEntity
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.interf.CallbackWrapper
import com.dorrono.library.route.BaseRoute
import com.dorrono.library.utils.AppCache
import com.dorrono.library.utils.BaseListener
import com.dorrono.library.utils.DataCache
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.ToastUtil
import com.dorrono.livehot.app.Initialization
import com.dorrono.livehot.entity.UpdateEntity
import com.dorrono.livehot.helper.RoomChatObserverHelper
import com.dorrono.livehot.helper.ScoreHelper
import com.dorrono.livehot.helper.StickTopSessionHelper
import com.dorrono.livehot.http.HttpHelper
import com.dorrono.livehot.netease.UserPreferences
import com.dorrono.livehot.page.dialog.StationInfoDialog
import com.dorrono.livehot.page.dialog.UpdateAppDialog
import com.dorrono.livehot.page.fragment.HomeHomeFragment
import com.dorrono.livehot.page.fragment.HomeMatchFragment
import com.dorrono.livehot.page.fragment.HomeProfileFragment
import com.dorrono.livehot.page.fragment.HomeWorkFragment
import com.dorrono.livehot.page.fragment.LiveListFragment
import com.dorrono.livehot.page.fragment.MsgMainFragment
import com.dorrono.livehot.tinker.TinkerDownloadManager
import com.dorrono.mine.page.fragment.ProxyChargeFragment
import com.dorrono.partyroom.entity.SkipPartyRoomInfo
import com.dorrono.partyroom.manager.PartyRoomMinimizeHelper
import com.dorrono.partyroom.page.activity.PartyRoomActivity
import com.dorrono.partyroom.page.fragment.PartyFragment
import com.hjq.gson.factory.GsonFactory
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.shape.drawable.ShapeDrawable
import com.netease.nim.uikit.common.util.sys.TimeUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : BaseActivity<ActivityMainBinding>() {

    private val TAG = "MainActivity"

    private val mFragments = ArrayList<Fragment>()
    private var homeFragment: HomeHomeFragment? = null
    private var msgFragment: MsgMainFragment? = null
    private var workFragment: HomeWorkFragment? = null
    private var profileFragment: HomeProfileFragment? = null
    private var partyFragment: PartyFragment? = null
    private var chargeFragment: ProxyChargeFragment? = null

    var homeworkFragment: HomeWorkFragment? = null

    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    var callTaskOpen = ""

    var userBindAnchorBusinessId = ""

    val roomChatObserverHelper = RoomChatObserverHelper()

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_main
    }

    override fun initData(savedInstanceState: Bundle?) {

        initAppCache()

        UserLoginPreferences.setLoginTimestamp(System.currentTimeMillis())

        callTaskOpen = SPUtils.getInstance().getString("anchor_call_task_open")

        initNertc()

        initLiveEventBus()

        getAppUserInfo()

        LoginHelper.get().setIsLoginSimpleTag(true)

        initOpenWebSocket()

        handler.postDelayed(Runnable {
            appVersionCheck()
        }, 2000)
    }

    override fun initView() {

        val bnv = binding.bnv
        bnv.itemIconTintList = null
        // 去除BottomNavigationView长按文字Toast
        val menuView = bnv.getChildAt(0)
        if (menuView is ViewGroup) {
            menuView.children.forEach { child -> child.setOnLongClickListener { true } }
        }

        // 初始化Fragment
        msgFragment = MsgMainFragment()
        if (!CommonApp.isProxyUser) {
            homeFragment = HomeHomeFragment.newInstance()
            mFragments.add(homeFragment!!)
            mFragments.add(msgFragment!!)
            partyFragment = PartyFragment.newInstance()
            mFragments.add(partyFragment!!) // 在初始化 mFragments 时添加第三个 Fragment
        } else {
            val menu = binding.bnv.menu
            menu.findItem(R.id.naHome).apply {
                setTitle(getString(R.string.proxy_charge))
                setIcon(ContextCompat.getDrawable(this@MainActivity, R.drawable.nav_icon_proxy_charge_selector))
            }
            menu.removeItem(R.id.naParty) // 移除 naParty 菜单项

            chargeFragment = ProxyChargeFragment()
            mFragments.add(chargeFragment!!)
            mFragments.add(msgFragment!!)
        }
        workFragment = HomeWorkFragment.newInstance()
        mFragments.add(workFragment!!)
        profileFragment = HomeProfileFragment.newInstance()
        mFragments.add(profileFragment!!)

        // 对 ViewPager2 进行配置
        binding.vp2.isUserInputEnabled = false
        binding.vp2.offscreenPageLimit = mFragments.size
        binding.vp2.adapter = BaseFragmentAdapter(this, mFragments)
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                try {
                    if (mFragments[position] is HomeHomeFragment) {
                        val home = mFragments[position] as HomeHomeFragment
                        val mainHome = home.mFragments[home.binding.vp2.currentItem]
                        if (mainHome is LiveListFragment || mainHome is HomeMatchFragment) {
                            binding.llRoot.setBackgroundResource(R.drawable.home_bg2)
                        } else {
                            binding.llRoot.setBackgroundResource(R.drawable.home_bg)
                        }
                    } else {
                        binding.llRoot.setBackgroundResource(R.drawable.home_bg)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val menu = binding.bnv.menu
                val menuItem = menu.getItem(position)
                menuItem.setChecked(true)
            }
        })

        // 设置BottomNavigationView监听器
        binding.bnv.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.naHome -> binding.vp2.setCurrentItem(0, false)
                R.id.naNews -> binding.vp2.setCurrentItem(mFragments.indexOf(msgFragment!!), false)
                R.id.naParty -> binding.vp2.setCurrentItem(mFragments.indexOf(partyFragment!!), false)
                R.id.naWork -> binding.vp2.setCurrentItem(mFragments.indexOf(workFragment!!), false)
                R.id.naProfile-> binding.vp2.setCurrentItem(mFragments.indexOf(profileFragment!!), false)
                else -> return@setOnItemSelectedListener false
            }
            return@setOnItemSelectedListener true
        }
        // 设置初始化显示工作页
        binding.vp2.setCurrentItem(mFragments.indexOf(workFragment!!), false)

        binding.flNewbieTask.onSingleClick {
            val loginEntity = LoginHelper.get().loginEntity
            if (loginEntity != null) {
                // 获取任务id
                val taskNo = loginEntity.taskNo
                val params = HashMap<String, Any>()
                params["taskNo"] = if (taskNo == null || taskNo < 1) {
                    1
                } else {
                    taskNo
                }
                HttpHelper.completeTaskWithNo(params).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(
                    object : RxObserver<Boolean?>() {
                        override fun onSuccess(bean: Boolean?) {
                            ToastUtil.showToast("Recharge successfully")
                        }

                        override fun onFail(errorCode: String?, errorMsg: String?) {
                        }
                    }
                )
            }
        }

        initAfterImLogin()
        matchPoolOpen(0, showToast = false, reSet = true)
        startMainTimeTiming()

        LibApp.logining = false

        requestPermissions()

    }

    private var unreadCountRefreshed = false

    var isFirst = true

    var chatRoomId: String = ""

    private var mainTimeDisposable: Disposable? = null

    private fun initLiveEventBus() {
        // 监听来自活动的事件
        LiveEventBusHelper.observe(
            "EVENT_PARTY_ROOM_JUMP_OTHER_TOP3", SkipPartyRoomInfo::class.java, this
        ) { it ->
            handler.postDelayed({
                if (it.partyRoomInfo != null) {
                    PartyRoomActivity.start(this, it.partyRoomInfo!!, "other_top_room")
                } else {
                    PartyRoomActivity.start(this, it.roomId!!, "other_top_room")
                }
            }, 1000)
        }

        LiveEventBusHelper.observe("event_to_work_online", String::class.java, this) { s ->
            if (LibApp.isHide) {
                LibApp.isHide = false
                setHide(true)
            }
        }

        LiveEventBusHelper.observe("event_to_home_match_page", String::class.java, this) {
            toMatchPage()
        }

        LiveEventBusHelper.observe("event_to_home_list_page", String::class.java, this) {
            toUserListPage()
        }

        LiveEventBusHelper.observe("event_to_news_page", String::class.java, this) {
            toNewsPage()
        }

        LiveEventBusHelper.observe(
            "event_user_bind_anchor", String::class.java, this
        ) {
            if (AppUtils.isAppForeground() && ActivityUtils.getTopActivity() is MainActivity) {
                setInviteUserBindAnchorView()
            }
        }

        LiveEventBusHelper.observe("event_1v1_call_end", String::class.java, this) {
            // LibApp.callTimeOutCount 连续未接打电话次数
            val countMax = SPUtils.getInstance().getString("max_call_timeout_count_offline")
            if (!TextUtils.isEmpty(countMax)) {
                try {
                    val countMaxInt = countMax.toInt()
                    if (LibApp.callTimeOutCount >= countMaxInt) {
                        AppCache.getInstance().setLastClickHideTime(0L)
                        LibApp.isHide = true
                        if (workFragment != null) {
                            workFragment!!.setHide()
                        }
                        NIMEventPublishHelper.get().publishBackgroundEvent()
                        updateOnlineStatus(NIMOnlineStatus.BACKGROUND)
                        ThinkingPonitEventKey.H_LONG_TIME_UNUSE_TYPE = "misscall"
                        showLongTimeUnuseDia()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        LiveEventBusHelper.observe("event_app_foreground", String::class.java, this) {
            initOpenWebSocket()
        }

        LiveEventBusHelper.observe("event_first_get_level_live_permission",
            String::class.java, this, { s ->
                val dia = supportFragmentManager.findFragmentByTag("levelLiveDia")
                if (dia != null) {
                    supportFragmentManager.beginTransaction().remove(dia).commit()
                }
                LevelLivePermissionDialog.newInstance().setOnDialogButtonClickListener(
                    object : LevelLivePermissionDialog.OnDialogButtonClickListener {
                        override fun onDialogButtonClick(rightClick: Boolean) {
                            if (rightClick) {
                                liveClick(object : BaseListener<Int, String?>() {
                                    override fun onCallBack(code: Int, msg: String?) {
                                    }
                                })
                            }
                        }
                    })
                    .show(supportFragmentManager, "levelLiveDia")
            }
        )

        LiveEventBusHelper.observe("event_hiden_status_change", Boolean::class.java, this) {
            setHide(it)
        }

        LiveEventBusHelper.observe("event_im_login_succeed", String::class.java, this) {
            initAfterImLogin()
        }

        LiveEventBusHelper.observe("event_match_hand_close", MatchPoolCloseEventBean::class.java, this) {
            matchPoolOpen(0, showToast = it.showToast, reSet = true, it.faceCheckStatus)
        }

        LiveEventBusHelper.observe("event_match_hand_open", MatchPoolCloseEventBean::class.java, this) {
            matchPoolOpen(1, showToast = it.showToast, reSet = true, it.faceCheckStatus)
        }

        LiveEventBusHelper.observe("REFRESH_UNREAD_COUNT", Int::class.java, this) {
            unreadCountRefreshed = true
            showUnreadCount(it)
        }
    }

    private fun initAppCache() {
        if (AppCache.getInstance().getLastEndInComingCallTime() == 0L) {
            AppCache.getInstance().setLastEndInComingCallTime(System.currentTimeMillis())
        }

        if (LibApp.lastUseAppTime == 0L) {
            LibApp.lastUseAppTime = System.currentTimeMillis()
        }
    }

    private fun initNertc() {
        if (!Initialization.isNERTCInitialized) {
            Initialization.initYunXinRtc(CommonApp.getContext())
        }
    }

    fun toNewsPage() {
        binding.vp2.setCurrentItem(1, false)
    }

    fun toUserListPage() {
        binding.vp2.setCurrentItem(0, false)
        homeFragment?.toUserListPage()
    }

    fun toMatchPage() {
        binding.vp2.setCurrentItem(0, false)
        homeFragment?.toMatchPage()
    }

    fun initOpenWebSocket() {
        handler.postDelayed(
            {
                val loginEntity = LoginHelper.get().loginEntity
                if (loginEntity != null) {
                    val appToken = loginEntity.token
                    val params = HashMap<String, Any>()
                    params["appToken"] = appToken
                    val jsonString: String = GsonUtils.toJson(params)
                    val encrypt = AESUtils.encrypt(
                        String(AESUtils.string2ByteArray("AES_KEY_PLACEHOLDER"), Charsets.UTF_8),
                        jsonString
                    )
                    val wbUrl = Config.getWB_WEBSOCKET_URL() + "webSocket?ciphertext=" + encrypt

                    LogUtils.d("webSocket wbUrl:" + Config.getWB_WEBSOCKET_URL())
                    VptWebSocketManager.getInstance().connect(wbUrl)
                }
            }, 1000
        )
    }

    private fun requestPermissions() {
        openNotify()
    }

    private fun openNotify() {
        XXPermissions.with(nowActivity).permission(Permission.POST_NOTIFICATIONS)
            .interceptor(PermissionInterceptor(getString(R.string.get_application_notification_messages_and_updated_content_in_time)))
            .request { permissions, all -> }
    }

    private var setToBusyDialog: SetToBusyDialog? = null

    fun getSetToBusyDialog(): SetToBusyDialog? {
        return setToBusyDialog
    }

    fun setSetToBusyDialog(setToBusyDialog: SetToBusyDialog?) {
        this.setToBusyDialog = setToBusyDialog
    }

    fun showSetToBusyDialog() {
        if (setToBusyDialog?.dialog?.isShowing == true) {
            return
        }
        setToBusyDialog = SetToBusyDialog.newInstance()
        setToBusyDialog!!.setOnDialogButtonClickListener(object : SetToBusyDialog.OnDialogButtonClickListener {
            override fun onDialogButtonClick(rightClick: Boolean) {
                if (rightClick) {
                    matchClick(true)
                } else {
                    liveClick(object : BaseListener<Int, String?>() {
                        override fun onCallBack(code: Int, msg: String?) {
                            setToBusyDialog?.dismiss()
                        }
                    })
                }
            }
        })
        setToBusyDialog!!.show(supportFragmentManager, "setToBusyDialog")
    }

    override fun loadData() {
        //每次app启动换取一次最新的token
        exchangeToken()
        //获取全局id参数
        ConfigHelper.get().loadAppConfig()
        //获取礼物列表
        GiftHelper.get().loadGiftList()
        //获取积分列表
        ScoreHelper.get().loadScoreList()
    }

    /**
     * 版本检查
     */
    private fun appVersionCheck() {
        val params: MutableMap<String, Any> = HashMap<String,Any>(3)
        params["appId"] = "APP_ID_PLACEHOLDER"
        params["appVersion"] = AppUtils.getAppVersionName()
        params["osType"] = "AOS"
        HttpHelper.requestVersionInfo(params).compose(this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(object :
            RxObserver<UpdateEntity?>() {
            override fun onSuccess(updateEntity: UpdateEntity?) {
                if (updateEntity != null) {
                    showUpdateAppDialog(updateEntity)
                }
            }

            override fun onFail(errorCode: String?, errorMsg: String?) {

            }
        })
    }

    /**
     * 弹出更新App 弹窗
     */
    private fun showUpdateAppDialog(updateEntity: UpdateEntity) {
        val updateAppDialog = UpdateAppDialog(updateEntity)
        updateAppDialog.show(supportFragmentManager, "")
    }

    private fun initAfterImLogin() {
        if (NIMClient.getStatus() == StatusCode.LOGINED) {
            LogUtils.d("initAfterImLogin")
            createTextMessage(DataCache.getInstance().STATION_YXACC_ID, "Station information")
            getLoadList()
            //查询活动弹窗
            queryActiveDialog()
            //创建系统消息
            createTextMessage(DataCache.getInstance().sysMsgYxId, "System information")

            //创建客服消息
            createTextMessage(
                DataCache.getInstance().customerServicesYxId, getString(
                    R.string.hi_welcome_to_app_name, getString(R.string.app_name)
                )
            )
            //观察
            registerObservers(true)
            //获取进屋消息的房间id
            getImNoticeRoomId()

            checkStickTopSession()
        }

        setUnreadCount()

    }

    private fun checkStickTopSession() {
        lifecycleScope.launch(Dispatchers.IO) {
            if (!AppCache.getInstance().isStickTopSession) {
                StickTopSessionHelper.addListenerAndSendMessage()
            } else {
                StickTopSessionHelper.addListener()
            }
        }
    }

    private fun getLoadList() {
        if(CommonApp. isProxyUser) return
        val map: MutableMap<String, Any?> = HashMap()
        map["currentPage"] = 1
        map["pageSize"] = 1
        HttpHelper.getLoadList(map).compose(bindToLifecycle())
            .subscribe(object : RxObserver<ArrayList<StationInfoEntity>?>() {
                override fun onSuccess(bean: ArrayList<StationInfoEntity>?) {
                    if (bean != null && !bean.isEmpty()) {
                        val hashMapData = UserPreferences.getHashMapData(
                            "STATION_INFO_NEW", StationInfoEntity::class.java
                        )
                        if (hashMapData != null) {
                            val entity = hashMapData[bean[0].id.toString()]
                            if (entity != null) {
                                if (!entity.hasRead) {
                                    StationInfoDialog.newInstance(bean)
                                        .show(supportFragmentManager, "")
                                }
                            } else {
                                hashMapData[bean[0].id.toString()] = bean[0]
                                UserPreferences.putHashMapData("STATION_INFO_NEW", hashMapData)
                                StationInfoDialog.newInstance(bean)
                                    .showAllowingStateLoss(supportFragmentManager, "")
                            }
                        }

                        val newestInfo = bean[0]
                        val userId = LoginHelper.get().loginEntity.userId.toString()
                        val lastStationInfo = AppCache.getInstance().getNewestStationInfo(userId)
                        if (lastStationInfo.id != newestInfo.id) {
                            // 不同通知本地
                            NIMClient.getService(MsgService::class.java).insertLocalMessage(
                                MessageBuilder.createTextMessage(
                                    DataCache.getInstance().STATION_YXACC_ID, SessionTypeEnum.P2P, newestInfo.mailTitle
                                ), DataCache.getInstance().STATION_YXACC_ID
                            )
                        }
                        AppCache.getInstance().setNewestStationInfo(userId, newestInfo)
                    }
                }

                override fun onFail(errorCode: String?, errorMsg: String?) {
                }

            })
    }

    private fun queryActiveDialog() {
        if(CommonApp.isProxyUser) return
        val pkActiveDialogShowTime =
            SPUtils.getInstance().getLong("SP_PK_ACTIVE_DIALOG_SHOW_TIME")
        if (System.currentTimeMillis() - pkActiveDialogShowTime <= 1000 * 60 * 60 * 24) { // 24小时展示一次
            return
        }
        com.dorrono.call.http.HttpHelper.pkActivityPopup().subscribeOn(Schedulers.computation()).observeOn(
            AndroidSchedulers.mainThread(),
        ).subscribe(object : SuccessOnlyRxObserver<PkActivityPopupBean>() {
            override fun onSuccess(popupBean: PkActivityPopupBean?) {
                // The request answers with one activity; it pops up only when popup is true.
                val bean = listOfNotNull(popupBean?.takeIf { it.popup == true }?.let { PkActiveDialogBean(it.id?.toString(), it.url) })
                if (bean.isEmpty()) return

                val browsedString: String? = AppCache.getInstance().getBrowsedActiveList()
                val browsedList: ArrayList<String?> = if (browsedString is String)
                    Gson().fromJson<ArrayList<String?>?>(
                        browsedString, object : TypeToken<ArrayList<String?>?>() {
                        }.getType()
                    ) ?: ArrayList()
                else ArrayList()

                for (item in bean) {
                    if (item == null) continue
                    if (browsedList.contains(item.id)) continue
                    BaseWebViewActivity.start(
                        ActivityUtils.getTopActivity(),
                        item.link,
                        "",
                        false,
                        false,
                    )
                    browsedList.add(item.id)
                    AppCache.getInstance().setBrowsedActiveList(browsedList)

                    SPUtils.getInstance().put(
                        "SP_PK_ACTIVE_DIALOG_SHOW_TIME", System.currentTimeMillis()
                    )
                    break
                }
            }
        })
    }

    /**
     * Create local text message tip
     */
    private fun createTextMessage(account: String, text: String) {
        val recentContact =
            NIMClient.getService(MsgService::class.java).queryRecentContact(account, SessionTypeEnum.P2P)
        if (recentContact == null) {
            NIMClient.getService(MsgService::class.java).insertLocalMessage(
                MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, text), account
            )
        }
    }

    /**
     * 获取进入IM的房间id
     */
    private fun getImNoticeRoomId() {
        val params: MutableMap<String, Any?> = HashMap<String, Any?>()
        params["searchValue"] = 2
        HttpHelper.getImNoticeRoomId(params).compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<String?>() {
                override fun onSuccess(roomId: String?) {
                    if (roomId == null) return

                    chatRoomId = roomId
                    //进入房间
                    NIMClient.getService(ChatRoomService::class.java)
                        .enterChatRoomEx(EnterChatRoomData(roomId), 3).setCallback(object : RequestCallback<EnterChatRoomResultData> {
                            override fun onSuccess(param: EnterChatRoomResultData?) {
                                LogUtils.d("IM 房间获取成功")
                                roomChatObserverHelper.register(roomId)
                            }

                            override fun onFailed(code: Int) {
                                LogUtils.e("enterChatRoomEx failed: $code")
                            }

                            override fun onException(exception: Throwable) {
                            }
                        })
                }

                override fun onFail(errorCode: String?, errorMsg: String?) {
                }

            })
    }


    /**
     * 判断是否触达通话额度
     */
    fun hasExceededCallLimit(callBack: BaseListener<Int, String?>) {
        hasExceededCallLimit(true, callBack)
    }

    fun hasExceededCallLimit(showLoading: Boolean, callBack: BaseListener<Int, String?>) {
        if (showLoading) showLoading()
        com.dorrono.common.http.HttpHelper.hasExceededCallLimit()
            .compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(object : RxObserver<Map<String, Any>?>() {

                override fun onSuccess(bean: Map<String, Any>?) {
                    hideLoading()
                    if (bean != null && bean["isLimitMet"].toString() == "1") {
                        callBack.onCallBack(0, "")
                    } else {
                        callBack.onCallBack(1, "")
                    }
                }

                override fun onFail(errorCode: String?, errorMsg: String?) {
                    ToastUtil.showToast(errorMsg)
                    hideLoading()
                }
            })
    }


    /**
     * IM观察 register Observer
     *
     * @param register Whether to register
     */
    private fun registerObservers(register: Boolean) {
        if (register) {
            LiveEventBusHelper.observe(
                "event_observe_recentcontact", RecentContact::class.java,
                this@MainActivity
            ) {
                if (!unreadCountRefreshed) setUnreadCount()
            }
        }
    }

    private val unreadHandler = Handler(Looper.getMainLooper())
    private val unreadRunnable = Runnable { setUnreadCountInternal() }

    /**
     * Set the unread
     */
    private fun setUnreadCount() {
        unreadHandler.removeCallbacks(unreadRunnable)
        unreadHandler.postDelayed(unreadRunnable, 300)
    }

    private fun setUnreadCountInternal() {
        com.dorrono.library.utils.LogUtils.d("获取未读数开始")
        val messages = NIMClient.getService(MsgService::class.java).queryRecentContacts(100)
        messages.setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
            override fun onResult(code: Int, result: List<RecentContact>?, exception: Throwable?) {
                if (code == 200) {
                    if (!result.isNullOrEmpty()) {
                        lifecycleScope.launch(Dispatchers.IO) {
                            val unreadCount = result.sumOf { it.unreadCount }
                            withContext(Dispatchers.Main) { showUnreadCount(unreadCount) }
                        }
                        return
                    }
                }
                if (exception != null) showUnreadCount(0)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    fun showUnreadCount(t: Int) {
        val bottomNavigationMenuView: BottomNavigationMenuView = binding.bnv.getChildAt(0) as BottomNavigationMenuView
        val itemView = bottomNavigationMenuView.getChildAt(1) as BottomNavigationItemView
        var text = t.toString()
        if (t > 0) {
            if (t > 99) {
                text = "99+"
            }
            var badgeView = itemView.findViewWithTag<View>("unread_badge")
            if (badgeView == null) { // 首次添加
                badgeView = LayoutInflater.from(nowActivity).inflate(
                    R.layout.badge_layout, null
                )
                badgeView.tag = "unread_badge"
                itemView.addView(badgeView)
            }
            badgeView.visibility = View.VISIBLE
            val tvBadge = badgeView.findViewById<TextView>(R.id.tvBadge)
            tvBadge.text = text
        } else { // 隐藏未读红点
            val badgeView = itemView.findViewWithTag<View>("unread_badge")
            badgeView?.visibility = View.GONE
        }
    }

    private fun checkAgoraRtmLogin() {
        CallServiceManager.getInstance().checkRtmConnect()
    }

    private var matchLeadDialog: MatchLeadDialog? = null

    private var matchRulesDialog: MatchRulesDialog? = null

    fun getMatchLeadDialog(): MatchLeadDialog? {
        return matchLeadDialog
    }

    fun setMatchLeadDialog(matchLeadDialog: MatchLeadDialog?) {
        this.matchLeadDialog = matchLeadDialog
    }

    private val dayDateFormatter: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    }

    private val newbieTaskShapeDrawableOfficial: ShapeDrawable by lazy {
        ShapeDrawable()
    }

    private val newbieTaskShapeDrawableNormal: ShapeDrawable by lazy {
        ShapeDrawable()
    }

    /** 上次渲染的状态：0=隐藏，1=普通newbie_task，2=official_boost */
    private var lastNewbieTaskRenderState: Int = -1

    private fun startMainTimeTiming() {
        stopMainTimeTiming()
        if(CommonApp.isProxyUser) return
        val maxNoUseAppReminderTime = readMaxNoTouchAppReminderMs()
        mainTimeDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
            .compose(
                bindUntilEvent(
                    ActivityEvent.DESTROY
                )
            ).subscribe({ aLong ->
                val loginEntity = LoginHelper.get().getLoginEntity() ?: return@subscribe
                val now = System.currentTimeMillis()

                val lastEndInComingCallTime = AppCache.getInstance().getLastEndInComingCallTime()
                val enableMatchLead = if (lastEndInComingCallTime > 0) {
                    now - lastEndInComingCallTime > Const.MAX_NO_RECEIVE_CALL_TIME
                } else false

                val todayPre = if (enableMatchLead) {
                    val today = TimeUtils.millis2String(now, dayDateFormatter)
                    AppCache.getInstance().getMatchNoRemind(today)
                } else false

                val remainMs = loginEntity.newAnchorEndTime - now
                val taskActive = callTaskOpen == "1" && remainMs > 0L
                // 每4秒在official_boost与newbie_task之间切换
                val showOfficial = aLong / 4 % 2 == 0L
                runOnUiThread {
                    if (AppUtils.isAppForeground() && !LibApp.isHide && !LibApp.isCalling && !LibApp.isLiveing) {
                        setUserBindAnchorTime()
                        if (maxNoUseAppReminderTime > 0 && LibApp.lastUseAppTime > 0L) {
                            if (System.currentTimeMillis() - LibApp.lastUseAppTime > maxNoUseAppReminderTime) {
                                if (ActivityUtils.isActivityExistsInStack(LongTimeNoUseAppActivity::class.java)) return@runOnUiThread
                                //设置上一次点击隐身时间为0
                                AppCache.getInstance().setLastClickHideTime(0L)
                                //隐身
                                LibApp.isHide = true
                                if (workFragment != null) workFragment!!.setHide()
                                //发送后台事件
                                NIMEventPublishHelper.get().publishBackgroundEvent()
                                //主动隐身
                                updateOnlineStatus(NIMOnlineStatus.BACKGROUND)
                                ThinkingPonitEventKey.H_LONG_TIME_UNUSE_TYPE = "noclick"
                                //然后显示长时间未使用弹窗
                                showLongTimeUnuseDia()
                            }
                        }
                    }

                    if (AppUtils.isAppForeground() && ActivityUtils.getTopActivity() is MainActivity && !CommonApp.isMatchModeing) {
                        if (enableMatchLead) {
                            if (todayPre) return@runOnUiThread
                            if (matchLeadDialog?.dialog?.isShowing == true) return@runOnUiThread

                            matchLeadDialog = MatchLeadDialog.newInstance()
                            matchLeadDialog?.setOnDialogButtonClickListener(object : MatchLeadDialog.OnDialogButtonClickListener {
                                override fun onDialogButtonClick(rightClick: Boolean) {
                                    if (rightClick) {
                                        matchClick(false)
                                    }
                                }
                            })

                            matchRulesDialog?.dismiss()
                            matchLeadDialog?.show(
                                supportFragmentManager, "matchLeadDialog"
                            )

                            AppCache.getInstance().setLastEndInComingCallTime(0)
                        }
                    }

                    renderNewbieTask(taskActive, remainMs, showOfficial)
                }
            }, Functions.ERROR_CONSUMER)
    }

    /** Minutes（max_no_use_app_reminder_time）→ ms；unset/invalid → 0 */
    private fun readMaxNoTouchAppReminderMs(): Int {
        return try {
            val raw = SPUtils.getInstance().getString("max_no_use_app_reminder_time")
            if (TextUtils.isEmpty(raw)) 0 else raw.toInt() * 60 * 1000
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    private fun renderNewbieTask(active: Boolean, timeMs: Long, official: Boolean) {
        if (!active) {
            if (lastNewbieTaskRenderState != 0) {
                binding.flNewbieTask.visibility = View.INVISIBLE
                lastNewbieTaskRenderState = 0
            }
            return
        }

        val targetState = if (official) 2 else 1
        if (lastNewbieTaskRenderState != targetState) {
            binding.flNewbieTask.visibility = View.VISIBLE
            if (official) {
                binding.ivNewbieTask.setImageResource(R.drawable.official_boost)
                binding.ivNewbieTaskBg.setImageResource(R.drawable.official_boost_bg)
                newbieTaskShapeDrawableOfficial.intoBackground(binding.tvNewbieTaskTime)
            } else {
                binding.ivNewbieTask.setImageResource(R.drawable.newbie_task)
                binding.ivNewbieTaskBg.setImageResource(R.drawable.newbie_task_bg)
                newbieTaskShapeDrawableNormal.intoBackground(binding.tvNewbieTaskTime)
            }
            lastNewbieTaskRenderState = targetState
        }

        binding.tvNewbieTaskTime.text = HilyDateUtils.getInstance().getCountdownStr(timeMs)
    }

    private fun stopMainTimeTiming() {
        mainTimeDisposable?.dispose()
        mainTimeDisposable = null
    }

    fun matchClick(fromBusy: Boolean) {
        if (!CommonApp.isMatchModeing) {
            XXPermissions.with(this).permission(Permission.SYSTEM_ALERT_WINDOW).interceptor(
                PermissionInterceptor(
                    getString(R.string.Please_enable_the_system_floating_window_permission_first)
                )
            ).request { _, all ->
                if (!all) {
                    ToastUtil.showToast(getString(R.string.Permission_denied))
                    return@request
                }
                if (fromBusy) {
                    ToastUtil.showToast("finding your match! Sit tight")
                }
                matchPoolisOpen(true)
                LibApp.isHide = false
                setHide(true)
            }
        } else {
            if (fromBusy) {
                ToastUtil.showToast("matching queue")
            } else {
                matchPoolOpen(status = 0, showToast = true, reSet = true)
            }
        }
    }

    fun setHide(click: Boolean) {
        if (LibApp.isHide) {
            if (workFragment != null) workFragment!!.setHide()
            if (click) {
                lifecycleScope.launch(Dispatchers.IO) {
                    HttpHelper.updateUserLeftTime()
                }
                AppCache.getInstance().setLastClickHideTime(System.currentTimeMillis())
                NIMEventPublishHelper.get().publishBackgroundEvent()
                updateOnlineStatus(NIMOnlineStatus.BACKGROUND)
                if (CommonApp.isMatchModeing) {
                    matchPoolOpen(0, showToast = true, reSet = true)
                }
            } else {
                if (AppCache.getInstance().getLastClickHideTime() > 0 && System.currentTimeMillis() - AppCache.getInstance()
                        .getLastClickHideTime() >= Const.MAX_HIDE_TIME
                ) {
                    AppCache.getInstance().setLastClickHideTime(0L)
                    LibApp.isHide = false
                    NIMEventPublishHelper.get().publishForegroundEvent()
                    updateOnlineStatus(NIMOnlineStatus.FOREGROUND)
                    if (workFragment != null) workFragment!!.setHide()
                }
            }
        } else {
            if (workFragment != null) workFragment!!.setHide()
            if (click) {
                AppCache.getInstance().setLastClickHideTime(0L)
                NIMEventPublishHelper.get().publishForegroundEvent()
                updateOnlineStatus(NIMOnlineStatus.FOREGROUND)
            }
        }
    }

    private fun showLongTimeUnuseDia() {
        if (ActivityUtils.isActivityExistsInStack(LongTimeNoUseAppActivity::class.java)) return
        LongTimeNoUseAppActivity.start(nowActivity)
    }

    fun getMatchRulesDialog(): MatchRulesDialog? {
        return matchRulesDialog
    }

    fun setMatchRulesDialog(matchRulesDialog: MatchRulesDialog?) {
        this.matchRulesDialog = matchRulesDialog
    }

    private fun matchPoolisOpen(click: Boolean) {
        HttpHelper.matchPoolisOpen().compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<String?>() {
                override fun onSuccess(bean: String?) {
                    if (bean == "2") { //人脸认证失败  未认证
                        showMatchForbidDia(click, getString(R.string.match_open_fail_face_fail))
                    } else if (bean == "3") { // 认证已达最大次数
                        showMatchForbidDia(click, getString(R.string.match_open_fail_reached_max))
                    } else { //认证成功  去开启/关闭按钮
                        if (!click) return
                        if (TimeUtil.isSameDay(
                                AppCache.getInstance().getMatchOpenRuleShowTime(), System.currentTimeMillis()
                            )
                        ) {
                            matchPoolOpen(status = 1, showToast = true, reSet = true)
                        } else {
                            if (matchRulesDialog != null && matchRulesDialog!!.isAdded) return
                            matchRulesDialog = MatchRulesDialog.newInstance()
                            matchRulesDialog!!.isCancelable = false
                            matchRulesDialog!!.setOnDialogButtonClickListener(object : MatchRulesDialog.OnDialogButtonClickListener {
                                override fun onDialogButtonClick(rightClick: Boolean) {
                                    if (rightClick) {
                                        AppCache.getInstance().setMatchOpenRuleShowTime(System.currentTimeMillis())
                                        matchPoolOpen(status = 1, showToast = true, reSet = true)
                                    }
                                }
                            })
                            matchRulesDialog!!.show(supportFragmentManager, "")
                        }
                    }
                }

                override fun onFail(errorCode: String?, errorMsg: String?) {
                }
            })
    }


    private var matchForbidDia: CommonDialog? = null

    fun getMatchForbidDia(): CommonDialog? {
        return matchForbidDia
    }

    fun setMatchForbidDia(matchForbidDia: CommonDialog?) {
        this.matchForbidDia = matchForbidDia
    }


    private fun showMatchForbidDia(click: Boolean, bean: String) {
        if (click) {
            matchForbidDia = CommonDialog.newInstance(bean)
            matchForbidDia!!.isSingleButtonMode(true)
            matchForbidDia!!.showAllowingStateLoss(supportFragmentManager, "")
        }
        MatchModeHelper.stopMatchMode(true)
    }


    override fun onPause() {
        super.onPause()
        if (matchForbidDia != null) matchForbidDia!!.dismiss()
        if (matchLeadDialog != null) matchLeadDialog!!.dismiss()
        removeUserBindAnchorView(false)
    }

    override fun onResume() {
        super.onResume()
        LibApp.isLiveing = false
        LibApp.isCalling = false
        if (!LibApp.isShowPartyRoomFloatWindow) {
            LibApp.isPartying = false
            LibApp.partyRoomId = null
            LibApp.partyRoomSeatIndex = null
        }
        setHide(false)

        lifecycleScope.launch(Dispatchers.IO) {

            HttpHelper.updateUserLeftTime()
        }

        checkAgoraRtmLogin()
        checkMatch()
        // 检查是否需要处理用户邀请绑定的主播信息
        checkInviteUserBindAnchor()
        TinkerDownloadManager.checkNeedPatch()

        val baseRoute = ARouter.getInstance().build("/app/AppRouteImpl").navigation() as BaseRoute
        baseRoute.robotCalling(nowActivity)
        isFirst = false
    }


    //刷新token
    private fun exchangeToken() {
        val loginEntity = LoginHelper.get().getLoginEntity() ?: return
        val auth_token = loginEntity.auth_token
        var needExchange = false
        if (auth_token == null || auth_token.isEmpty()) {
            needExchange = true
        } else {
            val tokenTimeout = loginEntity.tokenTimeout
            val timeout = tokenTimeout / 60 / 60 / 24
            val lastGetAuthTokenTime = loginEntity.lastGetAuthTokenTime
            val currentTimeMillis = System.currentTimeMillis()
            //已使用天数
            val usedDay = (currentTimeMillis - lastGetAuthTokenTime) / 1000 / 60 / 60 / 24
            //剩余不足7天时换取
            if (usedDay >= timeout - 7) {
                needExchange = true
            }
        }
        if (!needExchange) return
        val params = HashMap<String, Any>()
        params["token"] = loginEntity.token
        VirtualItemHttpHelper.exchangeToken(params).compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : VirtualItemRxObserver<Map<String, Any>?>() {
                override fun onSuccess(entity: Map<String, Any>?) {
                    if (entity != null && entity.isNotEmpty()) {
                        val tokenValue = entity["tokenValue"]
                        if (tokenValue != null) {
                            val loginEntity = LoginHelper.get().getLoginEntity()
                            loginEntity.setAuth_token(tokenValue.toString())
                            if (entity["tokenTimeout"] != null) loginEntity.setTokenTimeout(entity["tokenTimeout"] as Int)
                            loginEntity.setLastGetAuthTokenTime(System.currentTimeMillis())
                            LoginHelper.get().saveLoginEntity(loginEntity)
                        }
                    }
                    hideLoading()
                }

                override fun onFail(errorCode: String?, errorMsg: String?) {
                    showToast(errorMsg)
                    hideLoading()
                }
            })
    }

    internal fun matchPoolOpen(status: Int, showToast: Boolean, reSet: Boolean, faceCheckStatus: Int = 0) {
        showLoading()
        val params =
            HashMap<String,Any>(1).apply { put("status", status) }.apply {
                if (status == 0) {
                    put("faceCheckStatus", faceCheckStatus)
                }
            }
        com.dorrono.common.http.HttpHelper.matchPoolOpen(params).compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<String?>() {
                override fun onSuccess(str: String?) {
                    hideLoading()
                    if (status == 1) {
                        if (showToast) ToastUtil.showToast(getString(R.string.match_turn_on_succeed))
                        MatchModeHelper.startMatchMode()

                    } else {
                        if (showToast) ToastUtil.showToast(getString(R.string.match_turn_off_succeed))
                        MatchModeHelper.stopMatchMode(reSet)
                    }
                }

                override fun onFail(errorCode: String?, errorMsg: String?) {
                    hideLoading()
                    if (showToast) showToast(errorMsg)
                }
            })
    }


    /**
     * live click
     */
    fun liveClick(callBack: BaseListener<Int, String?>?) {
        PartyRoomMinimizeHelper.destroyFloatWindow()
        //点击live
        ThinkingPonitEvent.clickLiveIcon()
        XXPermissionHelper.getInstance().checkAllPermission(
            this@MainActivity, object : CallbackWrapper<Boolean>() {
                override fun onFailure(throwable: Throwable) {
                    ToastUtil.showToast("do not have permission")
                }

                override fun onSuccess(data: Boolean?) {
                    super.onSuccess(data)
                    checkLiveBroadcastPermission(callBack)
                }
            })
    }

    /**
     * 检查直播权限
     */
    private fun checkLiveBroadcastPermission(callBack: BaseListener<Int, String?>?) {
        showLoading()
        com.dorrono.common.http.HttpHelper.checkLiveBroadcastPermission()
            .compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(object : RxObserver<Any?>() {
                override fun onSuccess(mLiveRoomEntity: Any?) { //判断权限是否允许
                    hideLoading()
                    MatchModeHelper.stopMatchModeIfNeedReSet()
                    callBack?.onCallBack(1, "")
                    if (AppCache.getInstance().isLiveRuleShowed) {
                        LiveSettingActivity.start(nowActivity)
                    } else {
                        LiveRuleActivity.start(nowActivity)
                    }
                }

                override fun onFail(errorCode: String?, errorMsg: String?) {
                    hideLoading()
                    if (errorCode == "2001") {
                        NoLevelLivePermissionDialog.newInstance(errorMsg.orEmpty())
                            .setOnDialogButtonClickListener(object : NoLevelLivePermissionDialog.OnDialogButtonClickListener {
                                override fun onDialogButtonClick(rightClick: Boolean) {
                                }
                            })
                            .show(supportFragmentManager, "noLevelLiveDia")
                    } else if (errorCode == "1992") {
                        val msg = GsonFactory.getSingletonGson().fromJson(
                            errorMsg, MutableMap::class.java
                        ) as MutableMap<String, Any>
                        LiveBeBannedDialog.newInstance(
                            msg["keyword"] as String?,
                            msg["endTime"] as String?,
                        ).setOnDialogButtonClickListener(object : LiveBeBannedDialog.OnDialogButtonClickListener {
                            override fun onDialogButtonClick(rightClick: Boolean) {
                            }
                        })
                            .show(supportFragmentManager, "LiveBeBannedDialog")
                    } else ToastUtil.showToast(errorMsg)
                }
            })
    }


    private fun checkMatch() {
        handler.postDelayed(Runnable {
            if (CommonApp.isMatchModeing) {
                MatchModeHelper.startMatchMode()
            } else {
                MatchModeHelper.stopMatchMode(true, false)
            }
            matchPoolisOpen(false)
        }, 1000)
    }


    private var mExitTime: Long = 0

    /**
     * press Exit
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (System.currentTimeMillis() - mExitTime > 2000) {
            ToastUtil.showToast(getString(R.string.Press_again_to_exit_the_app))
            mExitTime = System.currentTimeMillis()
        } else {
            AppUtils.exitApp()
        }
    }

    private fun getAppUserInfo() {
    }

    override fun onDestroy() {
        super.onDestroy()
        VptWebSocketManager.getInstance().close()
        lifecycleScope.cancel()
        registerObservers(false)

        roomChatObserverHelper.unregister()
        handler.removeCallbacksAndMessages(null)
        unreadHandler.removeCallbacksAndMessages(null)

        if (chatRoomId.isNotEmpty()) {
            NIMClient.getService(ChatRoomService::class.java).exitChatRoom(chatRoomId)
        }

        stopMainTimeTiming()
    }

    // 不调用super，不保存页面状态
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
    }

    private fun setInviteUserBindAnchorView() {
        if (binding.userBindAnchorView.llRoot.visibility == View.VISIBLE) return
        val userBindAnchorMap = AppCache.getInstance().userBindAnchorMap
        // 判断Map是否为空，并获取第一个key
        if (userBindAnchorMap.isNullOrEmpty()) return
        val firstKey = userBindAnchorMap.keys.firstOrNull()
        // 获取第一个key对应的数据
        val firstKeyData = userBindAnchorMap[firstKey] ?: return
        if (firstKeyData.isNullOrEmpty()) return
        userBindAnchorBusinessId = firstKey.toString()


        val icon = binding.userBindAnchorView.ivIcon
        val name = binding.userBindAnchorView.tvName
        val time = binding.userBindAnchorView.tvTime
        val content = binding.userBindAnchorView.tvContent
        ImageLoader.load(icon, firstKeyData["icon"], R.drawable.ic_default_avatar)
        name.text = firstKeyData["nickname"].toString()
        time.text = "10"
        content.text = firstKeyData["content"].toString()

        binding.userBindAnchorView.llRoot.visibility = View.VISIBLE

        val userId = firstKeyData["userId"].toString()
        // 103：充值成功 104：未充值
        val attachType = firstKeyData["attachType"].toString()

        val rechargeType = if (attachType == "103") {
            "successRecharge"
        } else if (attachType == "104") {
            "noRecharge"
        } else {
            ""
        }

        binding.userBindAnchorView.tvChat.onSingleClick {
            removeUserBindAnchorView(false)
            ThinkingPonitEvent.inviteHostPushCardClick(rechargeType, userId)
        }

        SwipeToDismissUtils.setupSwipeToDismiss(this@MainActivity, binding.userBindAnchorView.llRoot) {
            removeUserBindAnchorView(true)
        }
        // 统计邀请主播推送卡片
        ThinkingPonitEvent.inviteHostPushCardShow(rechargeType, userId)
    }

    private fun setUserBindAnchorTime() {
        // 只处理首页 且首页 llRoot 是可见的
        if (ActivityUtils.getTopActivity() !is MainActivity || binding.userBindAnchorView.llRoot.visibility != View.VISIBLE) {
            return
        }
        // 倒计时减一秒，结束后移除当前卡片并展示下一条
        val time = binding.userBindAnchorView.tvTime.text.toString().toInt() - 1
        binding.userBindAnchorView.tvTime.text = time.toString()
        if (time <= 0) {
            removeUserBindAnchorView(true)
        }
    }

    private fun removeUserBindAnchorView(next:Boolean) {
        binding.userBindAnchorView.llRoot.visibility = View.GONE
        val userBindAnchorMap = AppCache.getInstance().getUserBindAnchorMap()
        // userBindAnchorMap不为空且userBindAnchorBusinessId不为空，获取userBindAnchorMap对应的key
        if (!userBindAnchorMap.isNullOrEmpty() && userBindAnchorBusinessId.isNotEmpty()) {
            val bindInfo = userBindAnchorMap.get(userBindAnchorBusinessId)
            if (!bindInfo.isNullOrEmpty()) {
                userBindAnchorMap.remove(userBindAnchorBusinessId)
                AppCache.getInstance().setUserBindAnchorMap(userBindAnchorMap)
                userBindAnchorBusinessId = ""
            }
        }
        if (next) {
            checkInviteUserBindAnchor()
        }
    }

    private fun checkInviteUserBindAnchor() {
        val delay = if (isFirst) 2000L else 500L
        handler.postDelayed({
            setInviteUserBindAnchorView()
        }, delay)
    }
}
