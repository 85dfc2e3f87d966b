/*
 * Shows the current party room's kick-out blocklist in a bottom dialog and lets the user remove
 * entries from it. fetchData loads the list through HttpHelper wrapped in ApiExceptionHandler's
 * catch flow and passes it to the base class's updateAdapter. After a refresh load that returns
 * entries, a one-second ticker counts down the remaining duration of limited-duration bans
 * directly in the adapter's data. A removal first asks for confirmation in a CommonTipDialog, then
 * calls the server and drops the row. Once the list is empty, the ticker stops and the empty view
 * is shown.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.library.utils.ToastUtil
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.KickOutRoomType
import com.dorrono.partyroom.databinding.DialogBlockListBinding
import com.dorrono.partyroom.databinding.ItemBlockListBinding
import com.dorrono.partyroom.entity.BlacklistInfo
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import com.dorrono.partyroom.manager.PartyRoomDataManager
import com.dorrono.partyroom.page.adapter.BlocklistAdapter
import com.dorrono.partyroom.page.dialog.base.BaseListBottomDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class BlocklistDialog :
    BaseListBottomDialog<DialogBlockListBinding, BlacklistInfo, BaseDataBindingHolder<ItemBlockListBinding>>(),
    OnItemChildClickListener {
    /**
     * Holds the running countdown coroutine so that startTimer can cancel the previous ticker
     * before it launches another; null until the first start.
     */
    private var timerJob: Job? = null
    companion object {
        fun newInstance(): BlocklistDialog {
            val args = Bundle()
            val dialog = BlocklistDialog()
            dialog.arguments = args
            return dialog
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_block_list

    override fun getSmartRefreshLayoutId(): Int = R.id.smartRefreshLayout

    override fun getRecyclerViewId(): Int = R.id.rvList

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())

    }

    override fun createAdapter(): BaseQuickAdapter<BlacklistInfo, BaseDataBindingHolder<ItemBlockListBinding>> {
        return BlocklistAdapter().apply {
            setOnItemChildClickListener(this@BlocklistDialog)
        }
    }

    /**
     * With no room info, no request is made and nothing is updated. Failures go to fetchDataError.
     * The timer starts only on a refresh load with a non-null, non-empty result, so an empty
     * blocklist never ticks.
     */
    override fun fetchData() {
        val roomInfo = PartyRoomDataManager.getRoomInfo() ?: return
        lifecycleScope.launch {
            ApiExceptionHandler.getCatchFlow(HttpHelper.getKickOutBlacklist(roomInfo.id)) {
                fetchDataError()
            }.collect {
                updateAdapter(it)
                if (isRefreshLoad) {
                    if (!it.isNullOrEmpty()) {
                        startTimer()
                    }
                }
            }
        }
    }

    override fun createEmptyView(): View? {
        return View.inflate(requireContext(), R.layout.layout_empty_view, null)
    }

    /**
     * The window is resized each time the dialog starts: full width, and a height of 565 dp
     * converted to pixels.
     */
    override fun onStart() {
        super.onStart()
        initParam()
    }

    private fun initParam() {
        val params = dialog?.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ConvertUtils.dp2px(565f)
        dialog?.window?.attributes = params
    }

    /**
     * Only taps on ivRemove are handled; other child views are ignored.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.ivRemove -> {
                showRemoveTipDialog(position)
            }
        }
    }

    private fun showRemoveTipDialog(position: Int) {
        CommonTipDialog.newInstance().setConfirmText(getString(R.string.remove))
            .setContent(getString(R.string.after_removing_the_blocklist_the_user_can_enter_your_party_room))
            .setIsShowTitle(true).setCallBack(object :
                CommonTipDialog.CallBack {
                override fun onConfirm() {
                    removeBlacklist(position)
                }
            }).show(childFragmentManager,"")
    }

    /**
     * The position is the one captured when the confirmation was shown, and the item is read
     * before the request is launched. The loading indicator wraps the request, and onCompletion
     * hides it whether the call succeeds or fails.
     */
    private fun removeBlacklist(position: Int) {
        val roomInfo = PartyRoomDataManager.getRoomInfo() ?: return
        val item = adapter.getItem(position)
        lifecycleScope.launch {
            ApiExceptionHandler.getCatchFlow(HttpHelper.removeKickOutBlacklist(roomInfo.id, item.userId))
                .onStart {
                    showLoading()
                }.onCompletion {
                    hideLoading()
                }.collect {
                    ToastUtil.showToast(getString(R.string.removed_successfully))
                    adapter.removeAt(position)
                    if (adapter.data.isEmpty()) {
                        stopTimer()
                        adapter.setEmptyView(createEmptyView()!!)
                    }
                }
        }
    }

    /**
     * Does nothing when no timer has been started.
     */
    fun stopTimer() {
        timerJob?.cancel()
    }
    /**
     * Calling stopTimer first keeps at most one ticker alive. The first emission comes after one
     * second and then one follows every second, while the emitted counter itself is ignored.
     * flowOn moves only the delay loop to IO, so the collector still touches the adapter on
     * lifecycleScope's main dispatcher. For example, a limited-duration entry with duration 3
     * reads 2, 1 and then 0 over three ticks and then stops changing. Each changed row is notified
     * with a payload instead of a plain full change.
     */
    fun startTimer() {
        stopTimer()
         timerJob = lifecycleScope.launch {
             flow {
                 var countdown: Long = 0
                 delay(1000)
                 while (true) {
                     emit(countdown++)
                     delay(1000)
                 }
             }.flowOn(Dispatchers.IO).collect {
                 Log.d("BlocklistDialog", "定时器在跑着")
                 adapter.data.forEachIndexed { index, blacklistInfo ->
                     if (blacklistInfo.banType == KickOutRoomType.LIMITED_DURATION.value&&blacklistInfo.duration>0) {
                         blacklistInfo.duration = blacklistInfo.duration -1
                         adapter.notifyItemChanged(index,"UPDATE_PARTY_ROOM_ADD_BLACK_LIST_COUNTDOWN")
                     }
                 }
             }
        }
    }

    /**
     * Returning null adds no divider between rows.
     */
    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    /**
     * Load-more is off, so the whole blocklist comes in a single page.
     */
    override fun getEnableLoadMore(): Boolean {
        return false
    }

}
