/*
 * Lists recent chat contacts whose last activity is more than one month old, leaving out
 * customer-service and system accounts, and lets the user open, delete one, or clear all of them.
 * Every refresh goes through queryRecentContacts: the NIM query returns on a callback, a
 * background thread filters the result, and the UI thread hands the list to the adapter.
 * Pull-to-refresh, loadData, recent-contact change events and bulk deletion all trigger that same
 * path. Observers for recent-contact and online-state changes are registered in initView and
 * removed in onDestroyView, so those two calls must stay paired.
 */
package com.dorrono.livehot.page.fragment

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.dorrono.common.helper.OnlineStateEventHelper
import com.dorrono.common.page.dialog.CommonDialog
import com.dorrono.common.utils.ThinkingPonitEventKey
import com.dorrono.hily.R
import com.dorrono.hily.databinding.FragmentNoInteractionContactsBinding
import com.dorrono.library.base.BaseFragment
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.interf.Callback
import com.dorrono.library.utils.DataCache
import com.dorrono.livehot.page.adapter.ContactsAdapter
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.RecentContact
import java.util.Calendar

class NoInteractionContactsFragment : BaseFragment<FragmentNoInteractionContactsBinding>() {

    private val mAdapter: ContactsAdapter by lazy {
        ContactsAdapter()
    }

    // Same instance is used to register and unregister
    private val recentContactObserver = object : Observer<List<RecentContact>> {
        // Any change to recent contacts triggers a full re-query rather than a patch of the
        // current list, so the one-month filter is applied again.
        override fun onEvent(t: List<RecentContact>) {
            queryRecentContacts()
        }
    }

    /**
     * Redraws only the rows whose contact is among the changed accounts, passing a payload so the
     * adapter can do a partial bind; a null or empty list does nothing.
     */
    private val onlineStateObserver = object : Callback<List<String>> {
        override fun onSuccess(accounts: List<String>?) {
            if (!accounts.isNullOrEmpty()) {
                val data = mAdapter.data
                val dataSize = data.size
                // Each row's contactId is looked up in the account list, so the cost grows with
                // rows times accounts.
                for (i in 0 until dataSize) {
                    val contactId = data[i].contactId
                    if (accounts.contains(contactId)) {
                        mAdapter.notifyItemChanged(i, "UPDATE_ONLINE_STATUS")
                    }
                }
            }
        }

        // Failures are ignored, and online dots stay as they were.
        override fun onFailure(throwable: Throwable) {
        }
    }

    fun newInstance(): NoInteractionContactsFragment {
        return NoInteractionContactsFragment()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_no_interaction_contacts
    }

    override fun initView(view: View) {
        binding.apply {
            srl.setOnRefreshListener {
                queryRecentContacts()
            }
            // The divider is drawn in the background colour and inset 10dp on the left and right,
            // so the line stops short of both row edges.
            val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            val drawable = ColorDrawable(ColorUtils.getColor(R.color.background))
            val offset = SizeUtils.dp2px(10f)
            itemDecoration.setDrawable(InsetDrawable(drawable, offset, 0, offset, 0))
            rv.addItemDecoration(itemDecoration)
            rv.adapter = mAdapter
        }
        mAdapter.apply {
            isLightStatusBar = true
            setOnItemClickListener { _, _, position ->
                val recentContact = mAdapter.data[position]
                // Records for analytics whether the contact had unread messages (1 or 0) and the
                // entry path, then opens the one-to-one chat with that contact.
                ThinkingPonitEventKey.H_MSG_LEAVE_ISUNREAD =
                    if (recentContact.unreadCount > 0) 1 else 0
                ThinkingPonitEventKey.H_MSG_LEAVE_PATH = "msg_list"
                ThinkingPonitEventKey.SYSTEM_VIEW_PATH = "news"
                NimUIKit.startP2PSession(this@NoInteractionContactsFragment.context, recentContact.contactId, "msglist")
            }
            // Only the "Delete" type acts, and only after confirmation; any other type is ignored.
            setOnLongClickListener { type, recentContact, _ ->
                if (type == "Delete") {
                    CommonDialog.newInstance("If deleted, the chat's message history will be cleared")
                        .setOnDialogButtonClickListener(object :
                            CommonDialog.OnDialogButtonClickListener {
                            override fun onDialogButtonClick(rightClick: Boolean) {
                                // Only the right-hand button deletes. History is cleared first,
                                // then the recent-contact entry is removed; the adapter itself is
                                // not edited here.
                                if (rightClick) {
                                    NIMClient.getService(MsgService::class.java)
                                        .clearChattingHistory(
                                            recentContact.contactId,
                                            recentContact.sessionType,
                                            false
                                        )
                                    NIMClient.getService(MsgService::class.java)
                                        .deleteRecentContact(recentContact)
                                }
                            }
                        })
                        .show(childFragmentManager, "setOnLongClickListener")
                }
            }
        }
        // Registration comes after the adapter is attached, because the online-state observer
        // reads and notifies mAdapter.
        registerObservers(true)
    }

    override fun loadData() {
        queryRecentContacts()
    }

    /**
     * Calendar clamps the month step, so on 31 March the cutoff is 28 or 29 February at the same
     * time of day.
     */
    private fun queryRecentContacts() {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -1)
        val oneMonthAgo = calendar.timeInMillis
        // At most 100 contacts are fetched and filtered afterwards, so older contacts beyond the
        // newest 100 never appear, and the list may show fewer than 100.
        NIMClient.getService(MsgService::class.java).queryRecentContacts(100)
            .setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
                override fun onResult(
                    code: Int,
                    result: List<RecentContact>?,
                    exception: Throwable?
                ) {
                    // The refresh indicator is stopped on every outcome, success or failure.
                    binding.srl.finishRefresh()
                    // A failed or empty result leaves the old list on screen; a toast appears only
                    // when an exception is present.
                    if (code == 200 && !result.isNullOrEmpty()) {
                        Thread {
                            val data = ArrayList<RecentContact>()
                            for (contact in result) {
                                // Stops filtering early once the activity is gone, and the check
                                // below then drops the partial result.
                                if (activity == null || activity!!.isFinishing || activity!!.isDestroyed) {
                                    break
                                }
                                if (!DataCache.getInstance().customerServices.contains(contact.contactId)
                                    && !DataCache.getInstance().isSysMsg(contact.contactId)
                                ) {
                                    // Kept only if strictly older than the cutoff: a contact last
                                    // active 40 days ago stays, one from 10 days ago is dropped.
                                    if (contact.time < oneMonthAgo) data.add(contact)
                                }
                            }
                            if (activity != null && !activity!!.isFinishing && !activity!!.isDestroyed) {
                                activity!!.runOnUiThread {
                                    // setList replaces the whole list; the empty layout is set
                                    // only when nothing passed the filter.
                                    mAdapter.setList(data)
                                    if (data.isEmpty()) {
                                        mAdapter.setEmptyView(R.layout.layout_empty_view)
                                    }
                                }
                            }
                        }.start()
                    } else {
                        exception?.run {
                            showToast(this.message)
                        }
                    }
                }
            })
    }

    /**
     * Deletes history and the recent entry for every contact currently in the adapter; since those
     * are already filtered, system and customer-service accounts are not touched.
     */
    fun deleteContactWithoutSys() {
        showLoading()
        Thread {
            mAdapter.data.takeIf {
                !it.isNullOrEmpty()
            }?.let {
                for (item in it) {
                    NIMClient.getService(MsgService::class.java)
                        .clearChattingHistory(
                            item.contactId,
                            item.sessionType,
                            false
                        )
                    NIMClient.getService(MsgService::class.java)
                        .deleteRecentContact(item)
                }
                // The clear event is posted only when there was at least one contact to delete.
                LiveEventBusHelper.post(
                    "event_msg_box_clear_contacts",
                    ""
                )
            }
            // Loading is hidden and the list re-queried whether or not anything was deleted.
            requireActivity().runOnUiThread {
                hideLoading()
                queryRecentContacts()
            }
        }.start()
    }


    /**
     * The same observer instances are passed for both registering and unregistering, so removal
     * matches what was added.
     */
    private fun registerObservers(register: Boolean) {
        // 消息监听
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeRecentContact(recentContactObserver, register)
        OnlineStateEventHelper.getInstance().registerOnlineStateChangeObserver(onlineStateObserver, register)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters both observers once the view is gone, so they no longer drive re-queries or
        // adapter updates.
        registerObservers(false)
    }
}
