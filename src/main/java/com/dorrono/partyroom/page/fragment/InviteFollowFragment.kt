/*
 * Shows a paged list of follow relationships for a party room, lets the user pick people and sends
 * them invites. Each page is collected into a local list, handed to the base list fragment in one
 * update, and a refresh that returns rows starts a one-second ticker that redraws each row's
 * invite countdown. A row can only be toggled once the room's invite interval has passed since its
 * stored timestamp. Committing logs an analytics event, calls the invite API and closes the parent
 * dialog on success.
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
import com.dorrono.partyroom.databinding.FragmentInviteFollowBinding
import com.dorrono.partyroom.entity.FollowInfo
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.manager.PartyRoomDataManager
import com.dorrono.partyroom.page.adapter.InviteFollowAdapter
import com.dorrono.partyroom.page.dialog.InviteOthersJoinPartyRoomDialog
import com.dorrono.partyroom.page.fragment.base.BaseListFragment
import com.dorrono.partyroom.viewmodel.InviteFollowVm
import com.hjq.gson.factory.GsonFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class InviteFollowFragment : BaseListFragment<FragmentInviteFollowBinding, Pair<FollowInfo,Long>, BaseViewHolder>(),
    OnItemClickListener {

    companion object {
        /**
         * Both values travel through the arguments bundle and are read back in initData; a type of
         * 0 is reported as "Follow" in analytics and any other value as "Followers".
         */
        fun newInstance(type:Int,roomId:String): InviteFollowFragment {
          return InviteFollowFragment().apply {
              val bundle = Bundle()
              bundle.putInt("type",type)
              bundle.putString("roomId",roomId)
              this.arguments = bundle
          }
        }
    }

    private var type = 0

    private val mViewModel by lazy {
        ViewModelProvider(this).get(InviteFollowVm::class.java)
    }

    private var roomId:String = ""

    /**
     * Holds the only countdown ticker, so startTimer can cancel the previous one before launching
     * another.
     */
    private var timerJob: Job? = null

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
       arguments?.let {
           type = it.getInt("type",0)
       }
        roomId = arguments?.getString("roomId") ?: ""
    }

    override fun initView(view: View) {
        super.initView(view)
        binding.tvInvite.setOnClickListener {
            binding.tvInvite.isClickable = false//防止多次点击
            onCommit()
            // Only clickability is restored after 1000 ms, so a second tap within that second is
            // ignored while the button still looks enabled.
            binding.tvInvite.postDelayed({
                binding.tvInvite.isClickable = true
            }, 1000)
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_invite_follow
    }

    override fun getSmartRefreshLayoutId(): Int {
        return R.id.smartRefreshLayout
    }

    override fun getRecyclerViewId(): Int {
        return R.id.rvFollow
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun createAdapter(): BaseQuickAdapter<Pair<FollowInfo, Long>, BaseViewHolder> {
        return InviteFollowAdapter().apply {
            setOnItemClickListener(this@InviteFollowFragment)
        }
    }

    override fun fetchData() {
        // Rows are gathered here across the whole collection so the adapter receives the page
        // once, not row by row.
        val list = mutableListOf<Pair<FollowInfo, Long>>()
        lifecycleScope.launch {
            val flow = ApiExceptionHandler.getCatchFlow(
                mViewModel.getPartyRoomFollowList(
                    roomId,
                    type,
                    currentPage,
                    pageSize
                ).onCompletion {
                    // A null cause means the flow finished without an exception; failures go to
                    // the handler's callback, which calls fetchDataError instead.
                    if (it == null){
                        Log.d("fetchData","onCompletion is called")
                        updateAdapter(list)
                        // Loading a later page never restarts the ticker, and an empty refresh
                        // does not start one.
                        if (isRefreshLoad && list.isNotEmpty()){
                            startTimer()
                        }
                    }
                }, {
                    fetchDataError()
            })
            flow.collect {
                list.add(it)
            }
        }

    }

    override fun createEmptyView(): View {
        return View.inflate(requireContext(), R.layout.layout_empty_view, null)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val followAdapter = this.adapter as InviteFollowAdapter
        val item = followAdapter.getItem(position)
        val time = item.second
        val inviteInterval = PartyRoomDataManager.roomInfo?.inviteInterval ?: 0L
        // Example: with an interval of 60 s and a timestamp 20,000 ms old, 60000 - 20000 = 40000 >
        // 0, so the tap is ignored; with no room info the interval is 0 and the row is selectable.
        val delayTime = inviteInterval * 1000 - (System.currentTimeMillis() - time)
        if (delayTime > 0) return

        if (followAdapter.isSelectUser(item.first.yxAccid)){
            followAdapter.unSelectUser(position)
        }else{
            followAdapter.selectUser(position)
        }
        // The invite button is enabled only while at least one user is checked.
        binding.tvInvite.isEnabled = followAdapter.checkedIds.isNotEmpty()

    }

    fun stopTimer() {
        timerJob?.cancel()
    }

     fun startTimer(){
        // Cancelling first keeps repeated refreshes from stacking tickers.
        stopTimer()
        timerJob =     lifecycleScope.launch {
            val timerFlow = flow {
                var count = 0L
                // The first tick comes one second after start, then one per second until cancelled
                // or the lifecycle scope ends.
                delay(1000)
                while (true){
                        emit(count++)
                        delay(1000)
                }
            }
            // Only the emitting loop moves to the IO dispatcher; collection stays in
            // lifecycleScope, so the adapter is notified from there.
            timerFlow.flowOn(Dispatchers.IO)
                .collect {
                    Log.d("InviteFollowFragment","定时器在跑着")
                    // The payload string lets the adapter rebind just the countdown part of each
                    // visible row instead of the full item.
                    adapter.notifyItemRangeChanged(0,adapter.itemCount,"update_invite_join_party_room_countdown")
                }
        }
    }


    private fun onCommit(){
        val adapter = this.adapter as InviteFollowAdapter
        // The checked ids are copied into a list before the coroutine starts, so later selection
        // changes do not alter this request.
        val listTargetIds = adapter.checkedIds.toList()
        // The analytics call sits in its own try block so an exception there is printed and the
        // invite request still runs.
        try {
            val roomInfo = PartyRoomDataManager.roomInfo

            if (roomInfo != null){
                val sendTargetIds = GsonFactory.getSingletonGson().toJson(listTargetIds)
                val targetType = if (type == 0) "Follow" else "Followers"
                ThinkingPonitEvent.partyRoomInviteClick(targetType,roomId,roomInfo.ownerId.toString(),sendTargetIds)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

        lifecycleScope.launch { 
            mViewModel.inviteUserJoinRoom(roomId,listTargetIds)
                .onStart {
                    showLoading()
                }.onCompletion {
                    hideLoading()
                }.collect {
                    ToastUtil.showToast("invite success")
                    // This cast requires the fragment to be hosted inside
                    // InviteOthersJoinPartyRoomDialog.
                    val dialog =   parentFragment as InviteOthersJoinPartyRoomDialog
                    dialog.dismiss()
                }
        }
    }
}
