/*
 * Shows a user whose account is under review or suspended: review or ban text with a countdown, a
 * copyable WhatsApp row, a summary of local system messages, and a list of recent IM sessions
 * limited to customer-service and system-message contacts. loadData reads system messages from the
 * local database and fetches the customer-service list from the server. For each service account
 * that has no session yet, a welcome message is inserted locally and the session is pinned. Every
 * path then ends in queryRecentContacts, which filters up to 100 recent contacts, sorts a copy on
 * an IO thread and hands it to the adapter. A NIM recent-contact observer, registered in initView
 * and unregistered in onDestroyView, re-runs that query after a 500 ms debounce.
 */
package com.dorrono.livehot.page.fragment

import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dorrono.common.db.NIMSystemMessageDB
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.ktx.isAnchor
import com.dorrono.common.ktx.seconds2HMSString
import com.dorrono.common.utils.ThinkingPonitEventKey
import com.dorrono.hily.R
import com.dorrono.hily.databinding.FragmentAuditStatusMsgBinding
import com.dorrono.library.base.BaseFragment
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.helper.TranslateManager
import com.dorrono.library.interf.Callback
import com.dorrono.library.utils.DataCache
import com.dorrono.livehot.entity.CustomerServiceEntity
import com.dorrono.livehot.helper.StickTopSessionHelper
import com.dorrono.livehot.http.HttpHelper
import com.dorrono.livehot.page.activity.RankTypeActivity
import com.dorrono.livehot.page.activity.SystemMessageActivity
import com.dorrono.livehot.page.adapter.ContactsAdapter
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Collections
import java.util.concurrent.TimeUnit

class AuditStatusMsgFragment : BaseFragment<FragmentAuditStatusMsgBinding>() {
    private var mAdapter: ContactsAdapter? = null

    /**
     * Holds the ban countdown subscription so onDestroyView can dispose it.
     */
    protected var disposable: Disposable? = null

    /**
     * Total seconds the countdown runs, set by countDownStart; each tick subtracts the tick index
     * from it.
     */
    private var timeSecond = 0L
    /**
     * Unread count from the last system-message emission; tapping the system row zeroes it so the
     * badge hides at once.
     */
    var unreadSystemMsgNum: Int = 0
    /**
     * Resolved on first use, in getSystemMessageList, to supply the account id for the database
     * query.
     */
    private val loginEntity: LoginEntity by lazy { LoginHelper.get().loginEntity }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_audit_status_msg
    }

    override fun initView(view: View) {
        // Any post on this key re-queries recent contacts; `this` ties the subscription to the
        // fragment's lifecycle.
        LiveEventBusHelper.observe(
            "REFRESH_SYSTEM_MESSAGE",
            String::class.java,
            this
        ) {
            queryRecentContacts()
        }
        binding.ivRank.apply {
            setOnClickListener {
                // Clickability is turned off and restored 1000 ms later so a double tap opens only
                // one screen; the other click handlers below use the same pattern.
                isClickable = false
                RankTypeActivity.start(requireContext(), RankTypeActivity.WHEREFROM_AUDITSTATUSMAINACTIVITY)
                postDelayed({ isClickable = true }, 1000)
            }
        }
        with(binding) {

            srl.setOnRefreshListener {
                // The customer-service fetch ends in queryRecentContacts, which is what stops the
                // refresh spinner.
                getCustomerServiceList()
            }
            systemClRoot.apply {
                setOnClickListener {
                    isClickable = false
                    // 如果有未读的系统消息，清除未读
                    if (unreadSystemMsgNum > 0) {
                        unreadSystemMsgNum = 0
                        systemTvUnread.visibility = View.GONE
                        systemTvUnread.text = unreadSystemMsgNum.toString()
                    }
                    SystemMessageActivity.start(requireContext())
                    postDelayed({ isClickable = true }, 1000)
                }
            }
            // The stored WhatsApp value replaces the layout's text only when it is non-empty.
            val whatsApp = SPUtils.getInstance().getString("WhatsApp")
            if (null != whatsApp && whatsApp.isNotEmpty()) {
                tvCopy.text = whatsApp
            }
            llCopy.apply {
                setOnClickListener {
                    isClickable = false
                    // Copies whatever text the row shows, trimmed, so the layout default is copied
                    // when no stored value exists.
                    onClickCopy(binding.tvCopy.text.toString().trim())
                    postDelayed({ isClickable = true }, 1000)
                }
            }

            mAdapter = ContactsAdapter()
            mAdapter?.setOnItemClickListener(onItemClickListener)
            rv.adapter = mAdapter

            // Paired with registerObservers(false) in onDestroyView.
            registerObservers(true)
        }
    }

    // 设置剪切板
    fun onClickCopy(str: String) {
        val cmb = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb.text = str
        showToast(getString(R.string.copy_success))
    }

    /**
     * Picks the panel from loginEntity.valid: 0 shows the ban panel, 1 shows the review panel, and
     * any other value leaves both panels as they were. It uses binding, so it can only run once
     * the view exists.
     */
    fun setData(loginEntity: LoginEntity) {
        when (loginEntity.valid) {
            0 -> {
                //停用
                binding.llAudit.visibility = View.GONE
                binding.llBan.visibility = View.VISIBLE
                // A permanent ban shows fixed text and starts no countdown.
                if (loginEntity.banAlways) {
                    binding.tvBanStatus.text =
                        getString(R.string.Your_account_has_been_suspended_permanently)
                    binding.tvBanTime.text = getString(R.string.Permanently_banned)
                } else {
                    binding.tvBanStatus.text =
                        getString(
                            R.string.your_account_has_been_suspended_for_hours,
                            loginEntity.bannedSubType
                        )
                    // A temporary ban counts down to releaseTime and logs out when the count ends.
                    countDownStart(loginEntity.releaseTime)
                }
                binding.tvBanReason.text = loginEntity.bannedReason
            }
            1 -> {
                //审核
                binding.llAudit.visibility = View.VISIBLE
                binding.llBan.visibility = View.GONE
                // Anchors get the approval text, users still on review get the waiting text, and
                // everyone else gets the rejection text, with an empty reason when refusalReason
                // is null or empty.
                val status = if (isAnchor(loginEntity)) {
                    "Congratulations, your review has been approved. Please kill the app and restart it to enter"
                } else {
                    if (loginEntity.isOnReview)
                        "Thank you for submitting for review to join us, please patiently await the results. Below is our app's official WhatsApp. Feel free to contact us through the admin account in the app or via WhatsApp if you have any questions."
                    else {
                        //拒绝
                        val reason =
                            if (loginEntity.refusalReason.isNullOrEmpty()) "" else loginEntity.refusalReason
                        "Hello, your application is temporarily rejected due to content that needs to be revised. Please check the reason for rejection on the [Mine] homepage, make the necessary corrections, and resubmit.\nReason for rejection: $reason\nBelow is our app's official WhatsApp. Feel free to contact us through the admin account in the app or via WhatsApp if you have any questions."
                    }
                }
                binding.tvAuditStatus.text = status
                // The original text is captured once, so each successful translation replaces the
                // view's text with original plus translation rather than stacking translations.
                val str = binding.tvAuditStatus.text.toString().trim()
                binding.tvTranslate.apply {
                    setOnClickListener {
                        isClickable = false
                        val trans = TranslateManager.getInstance()
                        trans.translate(str, object : Callback<String> {
                            override fun onSuccess(tranStr: String) {
                                // 翻译成功
                                binding.tvAuditStatus.text = "$str\n$tranStr"
                            }

                            // On failure the text is left unchanged.
                            override fun onFailure(e: Throwable) {
                            }
                        })
                        postDelayed({ isClickable = true }, 1000)
                    }
                }
            }
        }
    }

    private fun countDownStart(endTimeSecond: Long) {
        try {
            // The argument is subtracted from a millisecond clock and the result divided by 1000,
            // giving remaining seconds.
            timeSecond = (endTimeSecond - System.currentTimeMillis()) / 1000
            val maxTimeSecond = 12 * 60 * 60 * 1000L
            // Remaining values above 43,200,000 have that amount subtracted once.
            if (timeSecond > maxTimeSecond) {
                timeSecond -= maxTimeSecond
            }
            // A release time already in the past becomes a 10-second countdown.
            if (timeSecond < 0) {
                timeSecond = 10
            }
        } catch (e: Exception) {
            timeSecond = 10
        }
        // intervalRange emits 0 through timeSecond−1, one per second, starting at once. Example:
        // 90 remaining seconds shows 90 down to 1, then completion writes 00:00:00 and logs out. A
        // timeSecond of 0 completes immediately and logs out.
        disposable = Flowable.intervalRange(0, timeSecond, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                binding.tvBanTime.text = "00:00:00"
                LoginHelper.get().logout()
            }
            .subscribe {
                val time = timeSecond - it
                binding.tvBanTime.text = time.seconds2HMSString()
            }
    }

    /**
     * Contacts kept by the last successful query. refreshMessages copies it, so the background
     * sort never touches this list.
     */
    private val items: ArrayList<RecentContact> = ArrayList()

    override fun loadData() {
        getSystemMessageList()
        getCustomerServiceList()
    }

    /**
     * Records "review" as the view path for event tracking before opening a P2P chat with the
     * tapped contact.
     */
    private val onItemClickListener = OnItemClickListener { adapter, view, position ->
        val contact = mAdapter!!.data[position]
        ThinkingPonitEventKey.SYSTEM_VIEW_PATH = "review"
        NimUIKit.startP2PSession(context, contact.contactId, "msglist")
    }

    private fun registerObservers(register: Boolean) {
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeRecentContact(messageObserver, register)
    }

    /**
     * Each change cancels the pending query and schedules a new one 500 ms later. Example: three
     * updates 100 ms apart lead to one query 500 ms after the last update.
     */
    var messageObserver: Observer<List<RecentContact>> =
        Observer { messages ->
            handler.removeCallbacks(messageRun)
            handler.postDelayed(messageRun, 500)
        }
    /**
     * A main-looper handler, so the debounced query starts on the UI thread; the observer reads it
     * only when invoked, after initialization.
     */
    private val handler = Handler(Looper.getMainLooper())
    var messageRun = Runnable { queryRecentContacts() }


    internal fun queryRecentContacts() {
        val service: MsgService =
            NIMClient.getService(MsgService::class.java)
        // Asks the NIM service for at most 100 recent contacts.
        service.queryRecentContacts(100)
            .setCallback(object : RequestCallbackWrapper<List<RecentContact?>?>() {
                override fun onResult(
                    code: Int,
                    recents: List<RecentContact?>?,
                    e: Throwable?
                ) {
                    // On code 200 the list is rebuilt from contacts that are either in the cached
                    // customer-service set or recognized by isSysMsg; otherwise only an exception
                    // message is shown.
                    if (code == 200 && null != recents) {
                        items.clear()
                        for (recent in recents) {
                            if (DataCache.getInstance()
                                    .customerServices.contains(recent?.contactId)
                                || DataCache.getInstance()
                                    .isSysMsg(recent?.contactId)
                            ) {
                                items.add(recent!!)
                            }
                        }
                        refreshMessages()
                    } else if (null != e) {
                        showToast(e.message)
                    }
                    // Runs on every result, so pull-to-refresh always ends once the query answers.
                    binding.srl.finishRefresh()

                }

            })
    }

    /**
     * 刷新消息列表
     */
    private fun refreshMessages() {
        // The sort runs on a snapshot in the background, and onSuccess delivers that sorted
        // snapshot to the adapter on the main thread.
        val list = ArrayList(items)
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Boolean?>() {
            override fun doInBackground(): Boolean {
                // The pinned set must be reloaded before sorting because the comparator reads it.
                refreshStickTopSet()
                sortRecentContacts(list)
                return true
            }

            override fun onSuccess(result: Boolean?) {
                mAdapter?.setList(list)
            }
        })
    }

    @Volatile
    private var stickTopSet: Set<String>? = emptySet()
    private fun sortRecentContacts(list: List<RecentContact>?) {
        // Null or empty lists are left unsorted.
        if (list == null || list.isEmpty()) {
            return
        }
        Collections.sort(list, comp)
    }

    /**
     * Pinned contacts come before unpinned ones, and within each group newer time comes first.
     * Example: A pinned at time 100, B unpinned at 500 and C unpinned at 300 sort as A, B, C.
     */
    private val comp =
        Comparator<RecentContact> { recent1, recent2 ->
            // 先比较置顶tag
            val sticky1 = stickTopSet!!.contains(recent1.contactId)
            val sticky2 = stickTopSet!!.contains(recent2.contactId)
            if (sticky1 != sticky2) {
                return@Comparator if (sticky1) -1 else 1
            } else {
                val time1 = recent1.time
                val time2 = recent2.time
                return@Comparator if (time1 == time2) {
                    0
                } else {
                    if (time1 - time2 > 0) -1 else 1
                }
            }
        }

    private fun refreshStickTopSet() {
        stickTopSet = StickTopSessionHelper.queryStickTopSet()
    }

    /**
     * 获取客服列表
     */
    private fun getCustomerServiceList() {
        // Bound until DESTROY_VIEW. A non-empty result goes to createCustomerContact; an empty or
        // null result, or a failure after its toast, queries the contacts directly.
        HttpHelper.getCustomerServiceList()
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<ArrayList<CustomerServiceEntity>?>() {
                override fun onSuccess(data: ArrayList<CustomerServiceEntity>?) {
                    if (data != null && data.size > 0) {
                        createCustomerContact(data)
                    } else {
                        queryRecentContacts()
                    }

                }

                override fun onFail(
                    errorCode: String,
                    errorMsg: String,
                ) {
                    showToast(errorMsg)
                    queryRecentContacts()
                }
            })
    }

    /**
     * 为客服imId创建本地会话并显示
     */
    private fun createCustomerContact(customerServices: List<CustomerServiceEntity>) {
        // Each service account ends in at least one queryRecentContacts call, so N accounts
        // trigger up to N queries. The cached set is replaced only after the loop, with every imId
        // from this response.
        val msgService = NIMClient.getService(MsgService::class.java)
        val customerSet: MutableSet<String?> = HashSet()
        for (i in customerServices.indices) {
            val imId = customerServices[i].imId
            customerSet.add(imId)
            // No session exists yet, so inserting a local welcome text message creates one.
            if (null == msgService.queryRecentContact(imId, SessionTypeEnum.P2P)) {
                msgService.insertLocalMessage(  // 创建消息存入数据库
                    MessageBuilder.createTextMessage(
                        imId,  // 聊天对象的id
                        SessionTypeEnum.P2P,  // 聊天类型
                        getString(R.string.hi_welcome_to_app_name,getString(R.string.app_name)) // 消息内容
                    ), imId
                )
                // Looked up after the insert so the pin callback can push this contact to
                // observers.
                val recentContact =
                    msgService.queryRecentContact(
                        imId,
                        SessionTypeEnum.P2P
                    )
                // Pins the new session; only code 200 triggers the update and re-query, and any
                // other result does nothing.
                msgService.addStickTopSession(imId, SessionTypeEnum.P2P, "")
                    .setCallback(object : RequestCallbackWrapper<StickTopSessionInfo?>() {
                        override fun onResult(
                            code: Int,
                            result: StickTopSessionInfo?,
                            exception: Throwable?,
                        ) {
                            if (200 == code) {
                                msgService.updateRecentAndNotify(recentContact)
                                queryRecentContacts()
                            }
                        }
                    })
            } else {
                // An existing session just refreshes the list.
                queryRecentContacts()
            }
        }
        DataCache.getInstance().customerServices = customerSet
    }

    /**
     * Subscribes until DESTROY_VIEW and updates the row on the main thread for each emitted list.
     * data[0] is shown as the latest message, and errors are ignored.
     */
    private fun getSystemMessageList() {
        //获取数据库数据并展示
        NIMSystemMessageDB.get().nimSystemMessageDao().getAllSystemMessage(loginEntity.yxAccid)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ data ->
                var unReadCount = 0
                // Counts unread entries; the badge shows "99+" above 99 and is hidden at 0.
                // Example: 120 unread shows "99+".
                data.forEach {
                    if (!it.isRead) {
                        unReadCount++
                    }
                }
                var systemContent = if (data.isEmpty()) getString(R.string.No_message) else {
                    val system = data[0]
                    val content = system.content
                    content
                }
                binding.systemTvContent.text = systemContent
                // An empty list or a messageTime of 0 leaves the time text blank.
                val lastTime = if (data.isEmpty()) 0L else data[0].messageTime
                binding.systemTvTime.text = if (lastTime == 0L) "" else TimeUtils.millis2String(
                    lastTime
                )
                //处理未读逻辑
                if (unReadCount <= 0) {
                    binding.systemTvUnread.visibility = View.GONE
                } else {
                    binding.systemTvUnread.visibility = View.VISIBLE
                }
                binding.systemTvUnread.text =
                    if (unReadCount > 99) "99+" else unReadCount.toString()
                // Kept so that tapping the system row knows whether there is a badge to clear.
                if (unReadCount != unreadSystemMsgNum) {
                    unreadSystemMsgNum = unReadCount
                }
            }, {

            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown, so it cannot log the user out after the view is gone, then detaches
        // the NIM observer.
        disposable?.dispose()
        registerObservers(false)
    }
}
