/*
 * Shows recent IM sessions in the lower half of the screen and keeps that list sorted and current.
 * initView sets up the list, registers the online-state observer and starts an auto refresh, which
 * runs queryRecentContacts. A full query clears contactCache and rebuilds it from up to 50
 * sessions. Each recent-contact event instead upserts one entry and re-sorts every cached value.
 * Both paths reload stickTopSet and sort on the IO dispatcher, then set the adapter list and
 * subscribe newly seen contact ids, whose online-state callbacks refresh the matching rows.
 */
package com.dorrono.livehot.page.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.helper.OnlineStateEventHelper
import com.dorrono.common.helper.TycoonImSendPendingManager
import com.dorrono.hily.R
import com.dorrono.hily.databinding.ActivityLiveNewsBinding
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.interf.Callback
import com.dorrono.library.utils.DataCache
import com.dorrono.library.utils.ToastUtil
import com.dorrono.livehot.helper.StickTopSessionHelper
import com.dorrono.livehot.page.adapter.ContactsAdapter
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.RecentContact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class LiveNewsActivity : BaseActivity<ActivityLiveNewsBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, fromPath: String) {
            val intent = Intent(context, LiveNewsActivity::class.java)
            intent.putExtra("from_path", fromPath)
            context.startActivity(intent)
        }
    }

    val contactsAdapter by lazy { ContactsAdapter() }

    /**
     * Default kept when the intent carries no extras or no "from_path" value.
     */
    private var mFromPath="live_call"

    /** 消息缓存，key 为 contactId，便于增量更新与排序 */
    private val contactCache: MutableMap<String, RecentContact> = ConcurrentHashMap()

    /**
     * Replaced as a whole by refreshStickTopSet on the IO dispatcher and read by comparator;
     * Volatile makes the new set visible to whichever thread sorts next.
     */
    @Volatile
    private var stickTopSet: Set<String> = emptySet()

    /**
     * Ranks by tiers: station messages, then system messages, then customer-service accounts, then
     * sticky sessions, and finally newest time first; each tier only decides when exactly one of
     * the two contacts belongs to it.
     */
    val comparator: Comparator<RecentContact> = Comparator { o1, o2 ->
        val isStation1 = DataCache.getInstance().isStationMsg(o1.contactId)
        val isStation2 = DataCache.getInstance().isStationMsg(o2.contactId)
        if (isStation1 != isStation2) {
            return@Comparator if (DataCache.getInstance().isStationMsg(o1.contactId)) -1 else 1
        }
        val isSys1 = DataCache.getInstance().isSysMsg(o1.contactId)
        val isSys2 = DataCache.getInstance().isSysMsg(o2.contactId)
        if (isSys1 != isSys2) {
            return@Comparator if (DataCache.getInstance().isSysMsg(o1.contactId)) -1 else 1
        }
        val c1 = DataCache.getInstance().customerServices.contains(o1.contactId)
        val c2 = DataCache.getInstance().customerServices.contains(o2.contactId)
        if (c1 != c2) {
            return@Comparator if (c1) -1 else 1
        }
        val sticky1 = stickTopSet.contains(o1.contactId)
        val sticky2 = stickTopSet.contains(o2.contactId)
        if (sticky1 != sticky2) {
            return@Comparator if (sticky1) -1 else 1
        }
        // Uses the sign of the Long difference and never converts it to Int, so large gaps cannot
        // overflow; times 2000 and 1000 give diff 1000, which returns -1 and puts the 2000 session
        // first.
        val diff = o1.time - o2.time
        if (diff == 0L) 0 else if (diff > 0) -1 else 1
    }

    override fun attachLayoutRes(): Int = R.layout.activity_live_news

    override fun initView() {
        setHalfScreen()
        LiveEventBusHelper.observe("event_observe_recentcontact", RecentContact::class.java, this) { recentContact ->
            recentContactChange(recentContact)
        }
        // Divider in a faint translucent white, inset 10dp from both the left and right edges.
        binding.rv.addItemDecoration(DividerItemDecoration(nowActivity, DividerItemDecoration.VERTICAL).apply {
            setDrawable(InsetDrawable(ColorDrawable(Color.parseColor("#0FFFFFFF")), SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(10f), 0))
        })
        // With no item animator, full-list replacements and online-status payload updates redraw
        // rows without animation.
        binding.rv.itemAnimator = null
        binding.rv.adapter = contactsAdapter
        contactsAdapter.setOnItemClickListener { _, _, position ->
            val item = contactsAdapter.getItem(position)
            // Records that this contact was opened from the IM list before the chat screen starts.
            TycoonImSendPendingManager.markFromImList(item.contactId, "im_list")
            NimUIKit.startP2PSession(nowActivity, item.contactId,mFromPath)
        }
        binding.refreshLayout.let { layout ->
            layout.setOnRefreshListener { refresh() }
        }
        binding.viewTop.apply {
            setOnClickListener {
                // Blocks repeated taps for one second while the activity finishes.
                this.isClickable = false
                finish()
                postDelayed({ this.isClickable = true }, 1000)
            }
        }
        // Registered before autoRefresh so status changes for the first loaded rows are delivered.
        registerObservers(true)
        binding.refreshLayout.autoRefresh()
    }

    override fun initData(savedInstanceState: Bundle?) {
        val bundle = intent?.extras
        if (bundle != null) {
             mFromPath = bundle.getString("from_path", "live_call")
        }
    }

    fun setHalfScreen() {
        // viewTop takes half the screen height, for example 2340 px gives 1170 px; tapping it
        // closes the activity.
        binding.viewTop.layoutParams.height = (ScreenUtil.screenHeight * 0.5f).toInt()
    }

    private fun refresh() {
        queryRecentContacts()
    }

    /** 下拉刷新或首次加载：查询最近 50 条会话并更新 UI。由 RefreshLayout 的 onRefresh 调用。 */
    private fun queryRecentContacts() {
        NIMClient.getService(MsgService::class.java)
            .queryRecentContacts(50)
            .setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
                override fun onResult(code: Int, recents: List<RecentContact>?, e: Throwable?) {
                    // A non-200 code and an empty result both stop the spinner and leave the
                    // current list and cache untouched; a toast appears only when an exception is
                    // supplied.
                    if (code != 200) {
                        binding.refreshLayout.finishRefresh()
                        e?.let { ToastUtil.showToast(it.message) }
                        return
                    }
                    if (recents.isNullOrEmpty()) {
                        binding.refreshLayout.finishRefresh()
                        e?.let { ToastUtil.showToast(it.message) }
                        return
                    }
                    // Cleared before the coroutine so the cache holds only sessions from this
                    // query.
                    contactCache.clear()
                    val list = ArrayList<RecentContact>()
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            refreshStickTopSet()
                            Collections.sort(recents, comparator)
                            for (c in recents) {
                                // Only sessions that are not the station account, not system
                                // messages and not customer service enter both the cache and the
                                // list, in sorted order.
                                if (c.contactId != DataCache.getInstance().STATION_YXACC_ID &&
                                    !DataCache.getInstance().isSysMsg(c.contactId) &&
                                    !DataCache.getInstance().customerServices.contains(c.contactId)) {
                                    contactCache[c.contactId] = c
                                    list.add(c)
                                }
                            }
                        }
                        // Runs after withContext returns to lifecycleScope's main dispatcher, so
                        // the adapter and refresh layout are updated on the main thread.
                        contactsAdapter.setList(list)
                        subscribeEvent(list)
                        binding.refreshLayout.finishRefresh()
                    }
                }
            })
    }

    /**
     * Changes for filtered contacts are ignored; otherwise the entry keyed by contactId is
     * replaced, all cached sessions are re-sorted, and the adapter receives the whole new list.
     */
    private fun recentContactChange(recentContact: RecentContact) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // 过滤站点、系统、客服会话
                if (recentContact.contactId != DataCache.getInstance().STATION_YXACC_ID &&
                    !DataCache.getInstance().isSysMsg(recentContact.contactId) &&
                    !DataCache.getInstance().customerServices.contains(recentContact.contactId)) {
                    contactCache[recentContact.contactId] = recentContact
                    val toSort = contactCache.values.toMutableList()
                    refreshStickTopSet()
                    Collections.sort(toSort, comparator)
                    // True when the changed session now sorts to the top, for example after a new
                    // message makes it the newest non-sticky session.
                    val isFirst = toSort.firstOrNull()?.contactId == recentContact.contactId
                    withContext(Dispatchers.Main) {
                        val lm = binding.rv.layoutManager as? LinearLayoutManager
                        // Near the top means the first visible position is 0 or 1; a missing
                        // layout manager or an empty list yields -1, which also counts.
                        val needToScroll = (lm?.findFirstVisibleItemPosition() ?: -1) <= 1
                        contactsAdapter.setList(toSort)
                        subscribeEvent(toSort)
                        if (isFirst && needToScroll) {
                            // Jumps back to the first row, 120 ms later, only when both conditions
                            // hold, so a user scrolled further down keeps their position.
                            binding.rv.postDelayed({ binding.rv.scrollToPosition(0) }, 120)
                        }
                    }
                }
            }
        }
    }

    private fun refreshStickTopSet() {
        // Called only from the IO dispatcher, right before each sort.
        stickTopSet = StickTopSessionHelper.queryStickTopSet()
    }

    private fun registerObservers(register: Boolean) {
        // Adds the observer with true from initView and removes the same instance with false in
        // onDestroy.
        OnlineStateEventHelper.getInstance().registerOnlineStateChangeObserver(onlineStateObserver, register)
    }

    private val onlineStateObserver = object : Callback<List<String>> {
            // A null or empty list does nothing; accounts with no visible row are skipped, and
            // matching rows get the "UPDATE_ONLINE_STATUS" payload for a partial rebind.
            override fun onSuccess(accounts: List<String>?) {
                accounts?.takeIf { it.isNotEmpty() }?.forEach { account ->
                    val position = contactsAdapter.data.indexOfFirst { it.contactId == account }
                    if (position != -1) {
                        contactsAdapter.notifyItemChanged(position, "UPDATE_ONLINE_STATUS")
                    }
                }
            }

            override fun onFailure(throwable: Throwable) {}
        }

    /**
     * Every contact id subscribed during this activity's life; ids are never removed, so each is
     * subscribed at most once across refreshes.
     */
    private val publishers = ArrayList<String>()
    private fun subscribeEvent(data: List<RecentContact>) {
        if (data.isNullOrEmpty()) return
        val list = arrayListOf<String>()
        data.forEach {
            // Only ids not seen before are sent; with publishers {a, b} and data [b, c], only [c]
            // is subscribed, and an empty list is still passed when nothing is new.
            if (!publishers.contains(it.contactId)) {
                list.add(it.contactId)
                publishers.add(it.contactId)
            }
        }
        OnlineStateEventHelper.getInstance().subscribeOnlineStateEvent(list)
    }

    override fun onDestroy() {
        // Cancels pending sort coroutines before the observer is removed and the activity is torn
        // down.
        lifecycleScope.cancel()
        registerObservers(false)
        super.onDestroy()
    }

}
