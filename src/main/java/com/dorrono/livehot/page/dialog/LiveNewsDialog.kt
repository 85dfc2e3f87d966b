/*
 * Shows a bottom-sheet dialog that lists recent chat contacts from the NIM message service and
 * refreshes each row's online status. In initData, the dialog listens for single-contact change
 * events, registers the online-state observer and then auto-refreshes, which runs
 * queryRecentContacts. That query sorts and filters the contacts on an IO coroutine, stores them
 * in contactCache, then, back on the main thread, sets the adapter list and subscribes the new ids
 * for online state. recentContactChange merges one contact into contactCache and re-sorts it.
 * Every sort first reloads stickTopSet, because the comparator reads it.
 */
package com.dorrono.livehot.page.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.dorrono.common.helper.OnlineStateEventHelper
import com.dorrono.hily.R
import com.dorrono.hily.databinding.DialogLiveNewsBinding
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.interf.Callback
import com.dorrono.library.utils.DataCache
import com.dorrono.library.utils.ToastUtil
import com.dorrono.livehot.helper.StickTopSessionHelper
import com.dorrono.livehot.page.adapter.ContactsAdapter
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.RecentContact
import java.util.ArrayList
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveNewsDialog : BaseBottomDialog<DialogLiveNewsBinding>() {

    companion object {
        /**
         * Creates the dialog with an empty argument bundle.
         */
        @JvmStatic
        fun newInstance(): LiveNewsDialog {
            val args = Bundle()
            val fragment = LiveNewsDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created on first use, so initView and the observers share one adapter instance.
     */
    val contactsAdapter: ContactsAdapter by lazy {
        ContactsAdapter()
    }

    /**
     * Maps contactId to contact. It is written from IO coroutines, so it is synchronized. A
     * repeated contactId replaces the value but keeps its insertion slot; the list is re-sorted
     * anyway.
     */
    internal val contactCache: MutableMap<String, RecentContact> = Collections.synchronizedMap(linkedMapOf())
    /**
     * Holds the contact ids already sent for online-state subscription. It only grows, so each id
     * is subscribed once per dialog instance.
     */
    private val publishers: ArrayList<String> = ArrayList()

    // 置顶集合必须使用 volatile 修饰以保证多线程可见性
    @Volatile
    private var stickTopSet: Set<String> = emptySet()

    /**
     * Orders contacts in tiers: station contacts first, then system contacts, then
     * customer-service contacts, then pinned contacts, and finally newest message first. For times
     * o1=100 and o2=300, time is 200, which returns 1, so o2 comes first. Returning the sign
     * avoids truncating the Long difference to Int.
     */
    val comparator =
        Comparator<RecentContact> { o1, o2 ->

            if (DataCache.getInstance().isStationMsg(o1.contactId)
                !=
                DataCache.getInstance().isStationMsg(o2.contactId)
            ) {
                if (DataCache.getInstance().isStationMsg(o1.contactId)) {
                    return@Comparator -1
                } else {
                    return@Comparator 1
                }
            } else {
                if (DataCache.getInstance().isSysMsg(o1.contactId)
                    != DataCache.getInstance().isSysMsg(o2.contactId)
                ) {
                    if (DataCache.getInstance().isSysMsg(o1.contactId)) {
                        return@Comparator -1
                    } else {
                        return@Comparator 1
                    }
                } else {
                    if (DataCache.getInstance().customerServices.contains(o1.contactId)
                        != DataCache.getInstance().customerServices.contains(o2.contactId)
                    ) {
                        if (DataCache.getInstance().customerServices.contains(o1.contactId)) {
                            return@Comparator -1
                        } else {
                            return@Comparator 1
                        }
                    } else {
                    /*
                     * 联系人经过优先级顺序排序后，最终按照联系人的消息时间倒序排列
                     */
                        val isSticky1 = stickTopSet.contains(o1.contactId)
                        val isSticky2 = stickTopSet.contains(o2.contactId)
                        if (isSticky1 == isSticky2) {
                            val time = o2.time - o1.time
                            if (time == 0L) {
                                return@Comparator 0
                            } else {
                                return@Comparator if (time > 0) 1 else -1
                            }
                        } else {
                            return@Comparator if (isSticky1) -1 else 1
                        }
                    }
                }
            }
        }

    override fun getLayoutId(): Int {
        return R.layout.dialog_live_news
    }

    override fun initView() {
        val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // The divider is semi-transparent white, inset 10dp on the left and right.
        val drawable = ColorDrawable(Color.parseColor("#4DFFFFFF"))
        itemDecoration.setDrawable(InsetDrawable(drawable, SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(10f), 0))
        binding.rv.addItemDecoration(itemDecoration)


        binding.rv.adapter = contactsAdapter
        contactsAdapter.setOnItemClickListener { adapter, view, position ->
            val contact = adapter.getItem(position) as RecentContact
        }

        binding.refreshLayout.setOnRefreshListener {
            refresh()
        }
    }

    private fun refresh() {
        queryRecentContacts()
    }

    private fun queryRecentContacts() {
        // Asks for at most 50 recent contacts. The callback below may run off the main thread, but
        // it only touches views before the coroutine starts.
        NIMClient.getService(MsgService::class.java)
            .queryRecentContacts(50)
            .setCallback(object :
                RequestCallbackWrapper<List<RecentContact>?>() {
                override fun onResult(
                    code: Int,
                    contacts: List<RecentContact>?,
                    exception: Throwable?
                ) {
                    // When the request fails, the spinner stops and the exception message is shown
                    // if there is one. The current list stays as it was.
                    if (code != 200) {
                        binding.refreshLayout.finishRefresh()
                        exception?.run {
                            ToastUtil.showToast(message)
                        }
                        return
                    }

                    // An empty or null result also keeps the old adapter list and only stops the
                    // spinner.
                    if (contacts.isNullOrEmpty()) {
                        binding.refreshLayout.finishRefresh()
                        exception?.run {
                            ToastUtil.showToast(message)
                        }
                        return
                    }

                    // The cache is cleared before it is refilled, so contacts that dropped out of
                    // the top 50 leave it.
                    contactCache.clear()

                    val newList = arrayListOf<RecentContact>()
                    lifecycleScope.launch(Dispatchers.IO) {
                        // 在后台线程更新本地置顶会话集合, 并且在内存中维护一份，不用每次从系统缓存中读取
                        refreshStickTopSet()

                        // Sorts the list returned by the SDK in place. stickTopSet must be
                        // refreshed on the line above so that pinned order is current.
                        Collections.sort(contacts, comparator)
                        contacts.forEach {
                            it.run {
                                // Station, system and customer-service contacts are left out of
                                // the refreshed list and the cache.
                                if (contactId != DataCache.getInstance().STATION_YXACC_ID &&
                                    !DataCache.getInstance().isSysMsg(contactId) &&
                                    !DataCache.getInstance().customerServices.contains(contactId)
                                ) {
                                    contactCache.put(contactId, this)
                                    newList.add(this)
                                }
                            }
                        }

                        withContext(Dispatchers.Main) {
                            contactsAdapter.setList(newList)

                            // 订阅新联系人的在线状态
                            subscribeEvent(newList)

                            binding.refreshLayout.finishRefresh()
                        }
                    }
                }
            })
    }

    private fun recentContactChange(contact: RecentContact) {
        lifecycleScope.launch(Dispatchers.IO) {
            // Does not apply the refresh filter, so any contact received through the event bus is
            // added.
            contactCache[contact.contactId] = contact
            // Copies the values so the sort works on a snapshot, not on the synchronized map.
            val oldList: List<RecentContact> = contactCache.values.toMutableList()
            refreshStickTopSet()
            Collections.sort(oldList, comparator)
            withContext(Dispatchers.Main) {
                contactsAdapter.setList(oldList)
                subscribeEvent(oldList)
            }
        }
    }

    override fun initData() {
        LiveEventBusHelper.observe(
            "event_observe_recentcontact",
            RecentContact::class.java,
            this
        ) { recentContactChange(it) }

        registerObservers(true)

        // The list is filled by the refresh callback, not directly here.
        binding.refreshLayout.autoRefresh()
    }

    private fun registerObservers(register: Boolean) {
        OnlineStateEventHelper.getInstance()
            .registerOnlineStateChangeObserver(onlineStateObserver, register)
    }

    /**
     * For each account id whose status changed, finds its row by contactId and rebinds only that
     * row with the "UPDATE_ONLINE_STATUS" payload. Ids not in the list give -1 and are skipped.
     */
    private val onlineStateObserver = object : Callback<List<String>?> {
                override fun onSuccess(data: List<String>?) {
                    data?.forEach {
                        contactsAdapter.data.indexOfFirst { r ->
                            (r as RecentContact).contactId == it
                        }.run {
                            if (this != -1) {
                                contactsAdapter.notifyItemChanged(this, "UPDATE_ONLINE_STATUS")
                            }
                        }
                    }
                }

                override fun onFailure(throwable: Throwable) {

                }
            }

    /**
     * Sends only the ids not yet in publishers. If every id is already known, an empty list is
     * passed to subscribeOnlineStateEvent.
     */
    internal fun subscribeEvent(contacts: List<RecentContact>) {
        if (!contacts.isNullOrEmpty()) {
            val newList = arrayListOf<String>()
            contacts.forEach {
                if (!publishers.contains(it.contactId)) {
                    newList.add(it.contactId)
                    publishers.add(it.contactId)
                }
            }
            OnlineStateEventHelper.getInstance().subscribeOnlineStateEvent(newList)
        }
    }

    // 刷新置顶会话集合，在后台线程调用
    internal fun refreshStickTopSet() {
        // The whole set is replaced in a single volatile write, so a comparator running on another
        // thread sees either the old set or the new one.
        stickTopSet = StickTopSessionHelper.queryStickTopSet()
    }

    override fun onStart() {
        super.onStart()
        // The dialog takes half the screen height; for a 2400px screen, that is 1200px.
        var height = ScreenUtils.getScreenHeight() * 0.5
        getDialog()?.getWindow()?.run {
            var attributes = attributes
            attributes.height = height.toInt()
            setAttributes(attributes)
        }
    }

    override fun onDestroyView() {
        lifecycleScope.cancel()
        // 清除监听
        registerObservers(false)

        super.onDestroyView()
    }
}
