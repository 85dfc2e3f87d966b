/*
 * Shows the recent-conversation list in a RecyclerView through ContactsAdapter and routes row
 * taps, avatar taps and long presses to sessions, profiles or edit dialogs. The parent supplies
 * the list with setData, and showData renders it only once the lazy load has run. loadData then
 * registers the online-state observer and LiveEventBus listeners, which change single rows by
 * payload notifications, and onDestroyView unregisters the online-state observer. Each refresh
 * subscribes online-state events for ordinary contacts not yet in publishers. Pin and unpin
 * re-sort with the parent's comparator, so the parent fragment must be a MsgMainFragment.
 */
package com.dorrono.livehot.page.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrono.common.entity.CallParamsModel
import com.dorrono.common.helper.OnlineStateEventHelper
import com.dorrono.common.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.page.dialog.CommonDialog
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.common.utils.ThinkingPonitEventKey
import com.dorrono.hily.R
import com.dorrono.hily.databinding.FragmentMsgListBinding
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.entity.IntimacyEntity
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.interf.Callback
import com.dorrono.library.utils.BaseListener
import com.dorrono.library.utils.ClickMoreUtils
import com.dorrono.library.utils.DataCache
import com.dorrono.livehot.entity.ConversationProfileEntity
import com.dorrono.livehot.page.activity.StationInfoListActivity
import com.dorrono.livehot.page.activity.UserInfoActivity
import com.dorrono.livehot.page.adapter.ContactsAdapter
import com.dorrono.livehot.page.dialog.SessionLongPressDialog
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo
import com.trello.rxlifecycle2.android.FragmentEvent
import java.util.Collections

class MsgListFragment : LazyFragment<FragmentMsgListBinding>() {

    companion object {

        /**
         * The flag travels in the arguments Bundle, and initView reads it back with false as the
         * default when no arguments are set.
         */
        fun newInstance(isShowIntimacy: Boolean): MsgListFragment {
            val fragment = MsgListFragment()
            val bundle = Bundle()
            bundle.putBoolean("isShowIntimacy", isShowIntimacy)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * The adapter is created on first access, so setConversationProfilesNoNotify can fill it
     * before initView has attached it to the RecyclerView.
     */
    val contactsAdapter: ContactsAdapter by lazy {
        ContactsAdapter()
    }

    /**
     * Holds the last list given by setData or re-sorted after a pin change; while it is null,
     * showData draws nothing.
     */
    var contactList: List<RecentContact>? = null

    override fun attachLayoutRes() = R.layout.fragment_msg_list

    override fun initView(view: View) {
        val isShowIntimacy = arguments?.getBoolean("isShowIntimacy") ?: false
        binding.rv.setHasFixedSize(true)
        // With no item animator, the payload-based notifyItemChanged calls below redraw rows
        // without a change animation.
        binding.rv.itemAnimator = null
        contactsAdapter.setIsShowIntimacy(isShowIntimacy)
        contactsAdapter.setNickNameAvatar()
        binding.rv.adapter = contactsAdapter
        contactsAdapter.addChildClickViewIds(R.id.contact_iv_avatar)
        contactsAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.contact_iv_avatar) {
                val recentContact = contactsAdapter.getItem(position)
                // Station, system and customer-service accounts have no profile page, so an avatar
                // tap on them is forwarded to the ordinary item click handler.
                if (recentContact.contactId == DataCache.getInstance().STATION_YXACC_ID
                    || (DataCache.getInstance().isSysMsg(recentContact.contactId))
                    || DataCache.getInstance().customerServices.contains(recentContact.contactId)
                ) {
                    //官方账号按普通条目点击处理
                    contactsAdapter.getOnItemClickListener()?.onItemClick(adapter, view, position)
                } else {
                    if (ClickMoreUtils.isFastClick()) {
                        //用户账号打开资料页面
                        getCallParamsByYxAccid(recentContact.contactId, object : BaseListener<Int, Long>() {
                            override fun onCallBack(type: Int, reply: Long) {
                                // The lookup passes the server userId as reply, and that id is
                                // what opens the profile.
                                UserInfoActivity.start(requireContext(), reply, "chatlist")
                            }
                        })
                    }

                }
            }
        }
        contactsAdapter.setOnItemClickListener { adapter, view, position ->
            val contact = contactsAdapter.data[position]
            if (DataCache.getInstance().isStationMsg(contact.contactId)) {
                // The unread count is cleared on the fixed STATION_YXACC_ID account rather than on
                // contact.contactId, whatever id isStationMsg matched.
                NIMClient.getService(MsgService::class.java)
                    .clearUnreadCount(DataCache.getInstance().STATION_YXACC_ID, SessionTypeEnum.P2P);
                StationInfoListActivity.start(activity)
                ThinkingPonitEvent.hNewsInClick("StationIfm")
            } else {
                // These are global analytics fields set before the session opens; a contact with 3
                // unread messages gives 1, and one with 0 gives 0.
                ThinkingPonitEventKey.H_MSG_LEAVE_ISUNREAD = if (contact.unreadCount > 0) 1 else 0
                ThinkingPonitEventKey.H_MSG_LEAVE_PATH = "msg_list"
                ThinkingPonitEventKey.SYSTEM_VIEW_PATH = "news"
                NimUIKit.startP2PSession(context, contact.contactId, "msglist")
                //成功点击其他系统与客服
                if (DataCache.getInstance().isSysMsg(contact.contactId)) {
                    ThinkingPonitEvent.hNewsInClick("SysteIfm")
                } else if (DataCache.getInstance().customerServices.contains(contact.contactId)) {
                    ThinkingPonitEvent.hNewsInClick("administrator")
                }
            }
        }
        // The dialog returns the label of the chosen action, which is matched against the
        // localized string resources below.
        contactsAdapter.setOnLongClickListener { id, contact, position ->
            val sessionId = contact.contactId
            val sessionLongPressDialog = SessionLongPressDialog.newInstance(sessionId)
            sessionLongPressDialog.setOnSendListener {
                if (it == getString(R.string.Delete)) {
                    val commonDialog: CommonDialog = CommonDialog.newInstance("If deleted, the chat's message history will be cleared")
                    commonDialog.setOnDialogButtonClickListener(object : CommonDialog.OnDialogButtonClickListener {
                        override fun onDialogButtonClick(isPositive: Boolean) {
                            if (isPositive) {
                                // The row is removed at the position captured when the long press
                                // happened, before the SDK calls; if any of them throws, including
                                // the cast to MsgMainFragment, the exception is only printed and
                                // the row stays removed.
                                contactsAdapter.removeAt(position)
                                try {
                                    NIMClient.getService(MsgService::class.java).deleteRecentContact(contact)
                                    NIMClient.getService(MsgService::class.java)
                                        .clearChattingHistory(contact.contactId, contact.sessionType, true)
                                    (requireParentFragment() as MsgMainFragment).setRemoveContact(contact)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    })
                    commonDialog.showAllowingStateLoss(childFragmentManager, "setOnLongClickListener")
                } else if (it == getString(R.string.Unpin_Message)) {
                    NIMClient.getService(MsgService::class.java).removeStickTopSession(contact.contactId, contact.sessionType, "").setCallback(object : RequestCallbackWrapper<Void>() {
                        override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                            if (200 == code) {
                                // After the server confirms with code 200, the current rows are
                                // copied, sorted with the parent's comparator and stored in
                                // contactList, so a later showData reuses this order.
                                val list = contactsAdapter.data.toMutableList()
                                Collections.sort(list, (requireParentFragment() as MsgMainFragment).comparator)
                                contactList = list
                                contactsAdapter.setList(contactList)
                            }
                        }
                    })
                } else if (it == getString(R.string.Stick)) {
                    NIMClient.getService(MsgService::class.java).addStickTopSession(contact.contactId, contact.sessionType, "").setCallback(object : RequestCallbackWrapper<StickTopSessionInfo>() {
                        override fun onResult(code: Int, result: StickTopSessionInfo?, exception: Throwable?) {
                            if (200 == code) {
                                // Same re-sort as for unpin, run only when adding the stick-top
                                // entry returns code 200.
                                val list = contactsAdapter.data.toMutableList()
                                Collections.sort(list, (requireParentFragment() as MsgMainFragment).comparator)
                                contactList = list
                                contactsAdapter.setList(contactList)
                            }
                        }
                    })
                }
            }
            sessionLongPressDialog.show(childFragmentManager, "SessionLongPressDialog")
        }
    }

    /**
     * Runs on the lazy first load; calling showData here renders a list that setData stored before
     * the view was ready.
     */
    override fun loadData() {
        super.loadData()
        registerObservers(true)
        registerLiveEventBusEvent()
        showData()
    }


    private fun registerLiveEventBusEvent() {
        // Passing this binds each LiveEventBus observer to the fragment's lifecycle, so these need
        // no manual unregistering.
        LiveEventBusHelper.observe("event_increase_intimacy", IntimacyEntity::class.java, this) {
            updateIntimacyStatus(it, 1)
        }
        LiveEventBusHelper.observe("event_bind_intimacy_cp", IntimacyEntity::class.java, this) {
            updateIntimacyStatus(it, 2)
        }
        LiveEventBusHelper.observe("event_is_show_intimacy", String::class.java, this) {
            contactsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Type 1 writes intimacyLevel and type 2 writes cpYxId, with a null id stored as an empty
     * string. Only the first row whose contactId equals userYxId is changed. A missing extension
     * map is replaced by a new one, which is assigned back to the contact.
     */
    private fun updateIntimacyStatus(intimacyEntity: IntimacyEntity, type: Int) {
        val targetIndex = contactsAdapter.data.indexOfFirst {
            it.contactId == intimacyEntity.userYxId
        }
        if (targetIndex != -1) {
            val newItem = contactsAdapter.data[targetIndex]
            val localExtension = newItem.extension ?: mutableMapOf()
            when (type) {
                1 -> {
                    localExtension.put("intimacyLevel", intimacyEntity.level)
                }
                2 -> {
                    localExtension.put("cpYxId", intimacyEntity.cpYxId ?: "")
                }
            }
            newItem.extension = localExtension
            // The payload marks this as a partial rebind of one row instead of a full one.
            contactsAdapter.notifyItemChanged(targetIndex, "UPDATE_INTIMACY_STATUS")
        }
    }

    private fun showData() {
        // Both the list and the view must be ready; setData before initialization only stores the
        // list.
        if (contactList == null || !isInitialized) {
            return
        }
        var isToBottom = false
        val layoutManager = binding.rv.layoutManager
        var linearLayoutManager: LinearLayoutManager? = null
        if (layoutManager is LinearLayoutManager) {
            linearLayoutManager = layoutManager
            // Auto-scroll is allowed only when the user is at the top, for example with item 0 or
            // 1 first visible; at item 5 the position is left alone.
            if (linearLayoutManager.findFirstVisibleItemPosition() <= 1) {
                isToBottom = true
            }
        }
        // The old top id is read before setList replaces the data, so the two can be compared
        // afterwards.
        val oldTopId = contactsAdapter.data.firstOrNull()?.contactId
        contactsAdapter.setList(contactList)
        if (contactList!!.size == 0) {
            contactsAdapter.setEmptyView(R.layout.layout_empty_view)
        }
        // Runs on every refresh; the publishers list keeps already subscribed accounts from being
        // sent again.
        subscribeEvent(contactList!!)
        val newTopId = contactList?.firstOrNull()?.contactId
        // Scrolls only when a different contact has moved to the top, for example when A was first
        // and B now is. The scroll is posted 120 ms later, after setList has been applied.
        if (isToBottom && null != newTopId && newTopId != oldTopId) {
            binding.rv.postDelayed(
                { binding.rv.scrollToPosition(0) },
                120L
            )
        }

    }

    /**
     * Public entry point for the parent; it can be called at any time, since showData drops the
     * call until the view exists.
     */
    fun setData(contactList: List<RecentContact>) {
        this.contactList = contactList
        showData()
    }

    /**
     * The map is swapped without any notify call, so rows show the new profiles only on their next
     * bind.
     */
    fun setConversationProfilesNoNotify(conversationProfiles: MutableMap<String, ConversationProfileEntity>) {
        contactsAdapter.conversationProfiles = conversationProfiles
    }


    /**
     * Called with true from loadData and with false from onDestroyView, so registration matches
     * the view's lifetime.
     */
    private fun registerObservers(register: Boolean) {
        //观察者
        OnlineStateEventHelper.getInstance()
            .registerOnlineStateChangeObserver(onlineStateObserver, register)
    }

    /**
     * Receives the account ids whose online state changed and rebinds each matching row with a
     * payload; a null or empty list and failures are ignored.
     */
    private val onlineStateObserver = object : Callback<List<String>?> {
                override fun onSuccess(param: List<String>?) {
                    if (param?.isNotEmpty() == true) {
                        for (accId in param) {
                            val targetIndex = contactsAdapter.data.indexOfFirst { it.contactId == accId }
                            if (targetIndex != -1) {
                                contactsAdapter.notifyItemChanged(targetIndex, "UPDATE_ONLINE_STATUS")
                            }
                        }
                    }
                }

                override fun onFailure(throwable: Throwable) {

                }
            }

    /**
     * Accumulates every account already subscribed across refreshes; entries are only ever added
     * here.
     */
    private val publishers = arrayListOf<String>()

    /**
     * 订阅会话列表在线状态事件
     */
    private fun subscribeEvent(contactList: List<RecentContact>) {
        // Example: for [station, A, B] with A already in publishers, only B is subscribed and
        // recorded. If every id is filtered out, the helper is still called with an empty list.
        if (contactList.isNotEmpty()) {
            val newPublishers = mutableListOf<String>()
            for (item in contactList) {
                val accId = item.contactId
                if (accId == DataCache.getInstance().STATION_YXACC_ID
                    || DataCache.getInstance().isSysMsg(accId)
                    || DataCache.getInstance().customerServices.contains(accId)
                    || publishers.contains(accId)
                ) {
                    continue
                } else {
                    newPublishers.add(accId)
                    publishers.add(accId)
                }
            }
            OnlineStateEventHelper.getInstance().subscribeOnlineStateEvent(newPublishers)
        }
    }

    /**
     * 根据网易id查询用户信息
     */
    private fun getCallParamsByYxAccid(otherYxAccid: String, callBack: BaseListener<Int, Long>) {
        val param = HashMap<String, Any>()
        param["searchValue"] = otherYxAccid
        // bindUntilEvent disposes the request when the view is destroyed, so the callback cannot
        // reach requireContext after that. A null model or a failure does nothing, and no profile
        // opens.
        HttpHelper.getCallParamsByYxAccid(param)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<CallParamsModel?>() {
                override fun onSuccess(callParamsModel: CallParamsModel?) {
                    if (callParamsModel != null) {
                        callBack.onCallBack(1, callParamsModel.userId)
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {}
            })
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the registration made in loadData; without it the helper would keep calling into
        // a fragment whose view is gone.
        registerObservers(false)
    }
}
