/*
 * Shows a paged list of recent chat contacts, each paired with a timestamp, and sends a room
 * invite to the contacts the user picks. fetchData asks the view model for the page after the last
 * shown contact and gathers the flow into a list. When the flow ends, it hands that list to the
 * base list fragment, and a first page with rows also starts a once-per-second tick that redraws
 * every row. onItemClick blocks picking a contact whose invite interval has not yet passed.
 * onCommit logs an analytics event, sends the invite and closes the parent dialog on success.
 */
package com.dorrono.partyroom.page.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.utils.ToastUtil
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.FragmentInviteRecentChatBinding
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.manager.PartyRoomDataManager
import com.dorrono.partyroom.page.adapter.InviteRecentChatAdapter
import com.dorrono.partyroom.page.dialog.InviteOthersJoinPartyRoomDialog
import com.dorrono.partyroom.page.fragment.base.BaseListFragment
import com.dorrono.partyroom.viewmodel.InviteRecentChatVM
import com.hjq.gson.factory.GsonFactory
import com.netease.nimlib.sdk.msg.model.RecentContact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class InviteRecentChatFragment : BaseListFragment<FragmentInviteRecentChatBinding, Pair<RecentContact, Long>, BaseViewHolder>(), OnItemClickListener {

    private val mViewModel: InviteRecentChatVM by lazy { ViewModelProvider(this)[InviteRecentChatVM::class.java] }

    private var roomId = ""

    private var timerJob: Job? = null

    companion object {
        fun newInstance(roomId: String): InviteRecentChatFragment {
            val data = Bundle()
            data.putString("roomId", roomId)
            val fragment = InviteRecentChatFragment()
            fragment.arguments = data
            return fragment
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        // Falls back to an empty room id when the fragment was created without newInstance.
        roomId = arguments?.getString("roomId") ?: ""
        binding.tvInvite.setOnClickListener {
            // Clicks stay off for one second, so a fast double tap cannot send the same invite
            // twice.
            binding.tvInvite.isClickable = false
            onCommit()
            binding.tvInvite.postDelayed({ binding.tvInvite.isClickable = true }, 1000)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        pageSize = 20
    }

    private fun onCommit() {
        val adapter = this.adapter as InviteRecentChatAdapter
        // The checked ids are copied once, so the same list is both logged and sent even if the
        // selection changes during the request.
        val ids = adapter.checkedIds.toList()
        // Analytics failures are caught and printed, so they never stop the invite request below.
        try {
            val roomInfo = PartyRoomDataManager.getRoomInfo()
            if (roomInfo != null) {
                val jsonString = GsonFactory.getSingletonGson().toJson(ids)
                ThinkingPonitEvent.partyRoomInviteClick("Recent Chat", roomId, roomInfo.ownerId.toString(), jsonString)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        lifecycleScope.launch {
            mViewModel.inviteUserJoinRoom(roomId, ids)
                .onStart { showLoading() }
                .onCompletion { hideLoading() }
                .collect {
                    // Runs only when the flow emits; the cast assumes this fragment is hosted
                    // inside InviteOthersJoinPartyRoomDialog and throws otherwise.
                    ToastUtil.showToast("invite success")
                    (parentFragment as InviteOthersJoinPartyRoomDialog).dismiss()
                }
        }
    }

    override fun getSmartRefreshLayoutId(): Int {
        return R.id.smartRefreshLayout
    }

    override fun getRecyclerViewId(): Int {
        return R.id.rvRecentChat
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun createAdapter(): BaseQuickAdapter<Pair<RecentContact, Long>, BaseViewHolder> {
        return InviteRecentChatAdapter().apply { setOnItemClickListener(this@InviteRecentChatFragment) }
    }

    override fun fetchData() {
        val list = mutableListOf<Pair<RecentContact, Long>>()
        val lastData = adapter.data
        // On a refresh the cursor is null, so the query starts from the top; on load-more the last
        // shown contact is the cursor for the next page.
        val lastRecentContact = if (lastData.isNotEmpty() && !isRefreshLoad) lastData[lastData.size - 1].first else null
        lifecycleScope.launch {
            ApiExceptionHandler.getCatchFlow(
                mViewModel.queryRecentContacts(roomId, lastRecentContact, pageSize)
                    .onCompletion {
                        // it is null only when the flow ended without an error; on an error,
                        // fetchDataError runs and the adapter is not updated.
                        if (it == null) {
                            Log.d("fetchData", "onCompletion is called")
                            updateAdapter(list, 3)
                            if (lastRecentContact == null) {//加载更多的时候不用开启定时器
                                // The tick only starts for a first page that has rows; an empty
                                // first page leaves any earlier timer running.
                                if (list.isNotEmpty()) startTimer()
                            }
                        }
                    },
                {
                    fetchDataError()
                }
            ).collect {
                // Items are only gathered here; the adapter receives the whole page at once in
                // onCompletion.
                list.add(it)
            }

        }
    }

    override fun createEmptyView(): View {
        return View.inflate(requireContext(), R.layout.layout_empty_view, null)
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_invite_recent_chat
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val chatAdapter = this.adapter as InviteRecentChatAdapter
        val recentContact = chatAdapter.getItem(position)
        val lastTimeStamp = recentContact.second
        // inviteInterval is scaled by 1000 to milliseconds; with no room info it is 0, so no
        // contact is blocked. Example: an interval of 60 with the last invite 20000 ms ago gives
        // remain = 60000 - 20000 = 40000 > 0, so the click is ignored.
        val interval = (PartyRoomDataManager.getRoomInfo()?.inviteInterval ?: 0L) * 1000
        val currentTimeStamp = System.currentTimeMillis()
        val remain = interval - (currentTimeStamp - lastTimeStamp)
        if (remain > 0) {
            return
        }
        val contactId = recentContact.first.contactId
        if (chatAdapter.isSelectUser(contactId)) {
            chatAdapter.unSelectUser(position)
        } else {
            chatAdapter.selectUser(position)
        }
        // The invite button is enabled only while at least one contact is checked.
        binding.tvInvite.isEnabled = chatAdapter.checkedIds.isNotEmpty()
    }

    fun stopTimer() {
        timerJob?.cancel()
    }

    fun startTimer() {
        // Cancels any earlier timer, so repeated refreshes never leave two ticks running.
        stopTimer()
        timerJob = lifecycleScope.launch {
            flow {
                // The first tick comes one second after start, not immediately.
                delay(1000)
                var index = 0L
                // Loops until stopTimer cancels the job or lifecycleScope ends.
                while (true) {
                    emit(index)
                    index++
                    delay(1000)
                }
            }.flowOn(Dispatchers.IO)
                .collect {
                    Log.d("InviteRecentChat", "定时器在跑着")
                    // Notifies every row with a payload instead of a full rebind; what changes
                    // depends on how the adapter handles that payload.
                    adapter.notifyItemRangeChanged(0, adapter.itemCount, "update_invite_join_party_room_countdown")
                }
        }
    }
}
