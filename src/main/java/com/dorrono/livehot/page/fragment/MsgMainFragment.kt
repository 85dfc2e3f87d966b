/*
 * Keeps one list of recent conversations and splits it into two pages, user chats and official
 * ones, each with an unread total on its tab. queryRecentContacts runs on first load, on
 * pull-to-refresh, on each recent-contact change from the IM SDK and on each
 * "event_msg_box_clear_contacts" post. Its result is sorted, then handed to showContacts, which
 * stores it in contacts and feeds both pages and the tab counts. loadProfiles then fetches the
 * users' profiles and redraws the user page from contacts. setRemoveContact and clearMsg also work
 * from the stored contacts.
 */
package com.dorrono.livehot.page.fragment

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.page.dialog.ConfirmDialog
import com.dorrono.hily.R
import com.dorrono.hily.databinding.FragmentMsgMainBinding
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.helper.IntimacyConfigHelper
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.DataCache
import com.dorrono.library.utils.SendGroupMsgLevelCheckKtx
import com.dorrono.livehot.entity.ConversationProfileEntity
import com.dorrono.livehot.entity.MsgMainTabEntity
import com.dorrono.livehot.http.HttpHelper
import com.dorrono.livehot.page.activity.CallRecordsActivity
import com.dorrono.livehot.page.adapter.MsgMainTabAdapter
import com.dorrono.livehot.page.dialog.GroupMsgDialog
import com.dorrono.mine.page.activity.IntimateTaskActivity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.trello.rxlifecycle2.android.FragmentEvent

/**
 * The message tab: the user conversations and the official ones (customer service, system and
 * station messages) in two lists, each tab with its unread count. The lists follow the recent
 * contacts of the IM service; the profiles of the users talked to are fetched in one request.
 */
class MsgMainFragment : LazyFragment<FragmentMsgMainBinding>() {

    /** Pinned conversations first, then the most recent first. */
    val comparator = Comparator<RecentContact> { o1, o2 ->
        val msgService = NIMClient.getService(MsgService::class.java)
        val top1 = msgService.isStickTopSession(o1.contactId, o1.sessionType)
        val top2 = msgService.isStickTopSession(o2.contactId, o2.sessionType)
        // The pinned state decides first: when o1 is pinned and o2 is not, the result is -1, so o1
        // comes first.
        if (top1 != top2) {
            if (top1) -1 else 1
        } else {
            // With the same pinned state the newest comes first. With o1 at 500 and o2 at 300 this
            // is 300.compareTo(500), which is negative, so o1 comes first.
            o2.time.compareTo(o1.time)
        }
    }

    private val tabAdapter by lazy { MsgMainTabAdapter() }
    private val userListFragment = MsgListFragment.newInstance(true)
    private val officialListFragment = MsgListFragment.newInstance(false)
    /**
     * Holds the last sorted list shown, and is read by loadProfiles, setRemoveContact and
     * clearMsg.
     */
    private var contacts: List<RecentContact> = emptyList()

    private val recentContactObserver = Observer<List<RecentContact>> { queryRecentContacts() }

    override fun attachLayoutRes(): Int = R.layout.fragment_msg_main

    override fun initView(view: View) {
        // The tab order must match the page order and the unread indices in showContacts: 0 is the
        // user chats and 1 the official ones.
        val tabs = listOf(R.string.chat, R.string.system_information).map {
            MsgMainTabEntity().apply { name = getString(it) }
        }
        binding.rvTab.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvTab.adapter = tabAdapter
        tabAdapter.setList(tabs)
        // Jumps to the page without the swipe animation.
        tabAdapter.onClickListen = { binding.vp2.setCurrentItem(it, false) }
        val fragments = arrayListOf<Fragment>(userListFragment, officialListFragment)
        // Both pages are kept alive, so the page that is not shown keeps its list.
        binding.vp2.offscreenPageLimit = fragments.size
        binding.vp2.adapter = BaseFragmentAdapter(this, fragments)
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Swipes move the tab highlight just as taps do.
                tabAdapter.clickPosition = position
                tabAdapter.notifyDataSetChanged()
            }
        })
        binding.srl.setOnRefreshListener { queryRecentContacts() }
        binding.ivClear.setOnClickListener { clearMsg() }
        binding.ivRcords.setOnClickListener { CallRecordsActivity.start(requireContext()) }
        binding.ivIntimacyTask.visibility = if (IntimacyConfigHelper.isShowIntimacy) View.VISIBLE else View.GONE
        binding.ivIntimacyTask.setOnClickListener {
            startActivity(Intent(requireContext(), IntimateTaskActivity::class.java))
        }
        SendGroupMsgLevelCheckKtx.isCheckLevelCanGroupSendByView(
            LoginHelper.get().loginEntity?.userLevel, binding.rvGroupMsg
        )
        binding.rvGroupMsg.setOnClickListener { GroupMsgDialog().show(childFragmentManager, "GroupMsgDialog") }
        // The observer is added here and removed in onDestroy, and every change queries the whole
        // list again.
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentContactObserver, true)
        // This event is posted by clearMsg below and by ContactsFragment after its deletions, so
        // the lists refresh once the conversations are gone.
        LiveEventBusHelper.observe("event_msg_box_clear_contacts", String::class.java, this) { queryRecentContacts() }
    }

    override fun loadData() {
        queryRecentContacts()
    }

    private fun isOfficial(contactId: String): Boolean {
        val cache = DataCache.getInstance()
        return cache.customerServices.contains(contactId) || cache.isSysMsg(contactId) || cache.isStationMsg(contactId)
    }

    private fun queryRecentContacts() {
        NIMClient.getService(MsgService::class.java).queryRecentContacts(100)
            .setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
                override fun onResult(code: Int, result: List<RecentContact>?, exception: Throwable?) {
                    // The answer can arrive after the view is gone, and the binding must not be
                    // touched then.
                    if (view == null) return
                    binding.srl.finishRefresh()
                    // On failure the lists keep what they showed before; only the refresh
                    // indicator stops.
                    if (code != 200 || result == null) return
                    showContacts(result.sortedWith(comparator))
                }
            })
    }

    private fun showContacts(list: List<RecentContact>) {
        contacts = list
        // partition puts the matching items in the first list, so the official ones go there and
        // the users go in the second. Each list keeps the sorted order.
        val (official, users) = list.partition { isOfficial(it.contactId) }
        userListFragment.setData(users)
        officialListFragment.setData(official)
        // For example, users with 2 and 3 unread messages and a system message with 1 give 5 on
        // the chat tab and 1 on the official tab.
        tabAdapter.data[0].unRead = users.sumOf { it.unreadCount }
        tabAdapter.data[1].unRead = official.sumOf { it.unreadCount }
        tabAdapter.notifyDataSetChanged()
        // No request is made when there are no user conversations.
        if (users.isNotEmpty()) loadProfiles(users)
    }

    /** The profiles of the users talked to, by account; the user list is redrawn with them. */
    private fun loadProfiles(users: List<RecentContact>) {
        val params = hashMapOf<String, Any>("yxAccids" to users.map { it.contactId })
        HttpHelper.batchConversationProfile(params)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<ArrayList<ConversationProfileEntity>>() {
                override fun onSuccess(data: ArrayList<ConversationProfileEntity>?) {
                    // An empty answer leaves the user page as it is.
                    if (data.isNullOrEmpty()) return
                    userListFragment.setConversationProfilesNoNotify(
                        data.filter { it.yxAccid != null }.associateBy { it.yxAccid }.toMutableMap()
                    )
                    // The page is rebuilt from contacts rather than from the users that were sent,
                    // so a list that changed while the request ran is shown as it is now.
                    userListFragment.setData(contacts.filterNot { isOfficial(it.contactId) })
                }

                // On failure the user page keeps showing without profiles.
                override fun onFail(errorCode: String?, errorMsg: String?) {}
            })
    }

    /** Removes a deleted conversation from the lists and the unread counts. */
    fun setRemoveContact(contact: RecentContact) {
        // Both the account and the session type must match, so the same account in another session
        // type stays. Only the local lists change here; nothing is deleted in the SDK.
        showContacts(contacts.filterNot { it.contactId == contact.contactId && it.sessionType == contact.sessionType })
    }

    private fun clearMsg() {
        ConfirmDialog.newInstance("Clear all conversations?")
            .setOnDialogButtonClickListener(object : ConfirmDialog.OnDialogButtonClickListener {
                override fun onDialogButtonClick(isOk: Boolean) {
                    if (!isOk) return
                    val msgService = NIMClient.getService(MsgService::class.java)
                    // Official conversations are kept; each other one loses its history and is
                    // removed from the recent contacts.
                    contacts.filterNot { isOfficial(it.contactId) }.forEach {
                        msgService.clearChattingHistory(it.contactId, it.sessionType, false)
                        msgService.deleteRecentContact(it)
                    }
                    // The observer set in initView catches this and queries the lists again.
                    LiveEventBusHelper.post("event_msg_box_clear_contacts", "")
                }
            }).show(childFragmentManager, "clearMsg")
    }

    override fun onDestroy() {
        // This matches the registration in initView; false removes the observer.
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentContactObserver, false)
        super.onDestroy()
    }
}
