/*
 * Lists the recent conversations of the IM SDK newest first and opens a one-to-one chat on a tap.
 * The whole list is queried again on pull-to-refresh, on first load and whenever the SDK reports a
 * recent-contact change; the observer is added in initView and removed in onDestroy.
 * deleteContactWithoutSys clears the non-official conversations, then posts the event that
 * MsgMainFragment listens to and queries its own list again.
 */
package com.dorrono.livehot.page.fragment

import android.view.View
import com.dorrono.common.utils.ThinkingPonitEventKey
import com.dorrono.hily.R
import com.dorrono.hily.databinding.FragmentContactsBinding
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.DataCache
import com.dorrono.livehot.page.adapter.ContactsAdapter
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.RecentContact

/**
 * The conversations page of the news tab: the recent contacts of the IM service, newest first,
 * each opening its chat.
 */
class ContactsFragment : LazyFragment<FragmentContactsBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = ContactsFragment()
    }

    private val mAdapter by lazy { ContactsAdapter() }

    /**
     * Any change triggers a full new query rather than a merge of the changed items.
     */
    private val recentContactObserver = Observer<List<RecentContact>> { queryRecentContacts() }

    override fun attachLayoutRes(): Int = R.layout.fragment_contacts

    override fun initView(view: View) {
        binding.contactSrl.setOnRefreshListener { queryRecentContacts() }
        binding.contactRv.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val contact = mAdapter.data[position]
            // Tracking values are set on shared static fields before the chat opens. The unread
            // value is 1 when the tapped conversation had unread messages, else 0.
            ThinkingPonitEventKey.H_MSG_LEAVE_ISUNREAD = if (contact.unreadCount > 0) 1 else 0
            ThinkingPonitEventKey.H_MSG_LEAVE_PATH = "msg_list"
            ThinkingPonitEventKey.SYSTEM_VIEW_PATH = "news"
            NimUIKit.startP2PSession(context, contact.contactId, "msglist")
        }
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentContactObserver, true)
    }

    override fun loadData() {
        queryRecentContacts()
    }

    private fun queryRecentContacts() {
        NIMClient.getService(MsgService::class.java).queryRecentContacts(100)
            .setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
                override fun onResult(code: Int, result: List<RecentContact>?, exception: Throwable?) {
                    // The answer can arrive after the view is gone, and the binding must not be
                    // touched then.
                    if (view == null) return
                    binding.contactSrl.finishRefresh()
                    // Only code 200 with a result fills the list. Any other outcome shows an empty
                    // list with the empty view and drops what was shown before. For example, times
                    // 300, 900 and 500 are shown as 900, 500, 300.
                    val data = if (code == 200 && result != null) result.sortedByDescending { it.time } else emptyList()
                    mAdapter.setList(data)
                    if (data.isEmpty()) {
                        mAdapter.setEmptyView(R.layout.layout_empty_view)
                    }
                }
            })
    }

    /**
     * Deletes every conversation and its history, but those of the customer service, the system
     * and the station.
     */
    fun deleteContactWithoutSys() {
        val msgService = NIMClient.getService(MsgService::class.java)
        val cache = DataCache.getInstance()
        // This works on the list currently shown, not on a fresh query. The official test is the
        // same as MsgMainFragment.isOfficial.
        mAdapter.data.filterNot {
            cache.customerServices.contains(it.contactId) || cache.isSysMsg(it.contactId) || cache.isStationMsg(it.contactId)
        }.forEach {
            msgService.clearChattingHistory(it.contactId, it.sessionType, false)
            msgService.deleteRecentContact(it)
        }
        LiveEventBusHelper.post("event_msg_box_clear_contacts", "")
        // The list is queried again so that it drops the deleted conversations.
        queryRecentContacts()
    }

    override fun onDestroy() {
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentContactObserver, false)
        super.onDestroy()
    }
}
