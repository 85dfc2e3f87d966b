/*
 * Shows a bottom dialog that pages through the room's music list (type 3) 20 items at a time and
 * lets the user tick songs and delete them. The base list dialog drives loading: fetchData builds
 * the request, passes results to updateAdapter and failures to fetchDataError. Tick state lives in
 * the adapter's checkedIds, and every change to it is followed by changeTvDelUi so the delete
 * button's count and enabled state stay in step. Deleting sends a snapshot of the ticked ids, then
 * resets the controls, refreshes the list and posts an event. onStart fixes the window to a
 * full-width bottom sheet.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogEditLocalMusicBinding
import com.dorrono.partyroom.databinding.EditItemLocalMusicBinding
import com.dorrono.partyroom.entity.NetMusic
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import com.dorrono.partyroom.manager.PartyRoomDataManager
import com.dorrono.partyroom.page.adapter.EditLocalMusicAdapter
import com.dorrono.partyroom.page.dialog.base.BaseListBottomDialog
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * @Description:编辑本地歌单dialog
 */
class EditLocalMusicDialog : BaseListBottomDialog<DialogEditLocalMusicBinding, NetMusic,
        BaseDataBindingHolder<EditItemLocalMusicBinding>>(), OnItemClickListener {
    companion object {
        /**
         * Creates the dialog with an empty arguments bundle, since it needs no parameters.
         */
        fun newInstance() = EditLocalMusicDialog().apply {
            arguments = Bundle()
        }
    }

    override fun initData() {
        // Assigned before calling super so any use of pageSize inside the base initData already
        // sees 20.
        pageSize = 20
        super.initData()
    }

    override fun initView() {
        super.initView()
        binding.ivClose.apply {
            setOnClickListener {
                // Blocks repeat taps for one second so a quick double tap cannot act twice.
                isClickable = false
                dismiss()
                postDelayed({ isClickable = true }, 1000)
            }
        }
        binding.cbSelectAll.setOnClickListener { selectOrUnSelectAll() }
        binding.tvDel.apply {
            setOnClickListener {
                isClickable = false
                onDelSelectMusic()
                postDelayed({ isClickable = true }, 1000)
            }
        }
        // Starts the label at a count of zero, because nothing is ticked when the dialog opens.
        binding.tvDel.text = getString(R.string.deleted, "0")
    }

    /**
     * 全选/全不选歌曲
     */
    private fun selectOrUnSelectAll() {
        // The click has already toggled the box, so isChecked is its new state. Ticking adds the
        // id of every loaded item, and unticking clears all ids.
        if (binding.cbSelectAll.isChecked) {
            (adapter as EditLocalMusicAdapter).data.forEach {
                (adapter as EditLocalMusicAdapter).checkedIds.add(it.id)
            }
        } else {
            (adapter as EditLocalMusicAdapter).checkedIds.clear()
        }
        (adapter as EditLocalMusicAdapter).notifyDataSetChanged()
        changeTvDelUi()
    }


    override fun getLayoutId(): Int = R.layout.dialog_edit_local_music

    override fun getRecyclerViewId(): Int {
        return R.id.rvList
    }

    override fun getSmartRefreshLayoutId(): Int {
        return R.id.smartRefreshLayout
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())


    override fun createItemDecoration(): RecyclerView.ItemDecoration? = null

    override fun createAdapter(): BaseQuickAdapter<NetMusic, BaseDataBindingHolder<EditItemLocalMusicBinding>> =
        EditLocalMusicAdapter().apply {
            setOnItemClickListener(this@EditLocalMusicDialog)
        }


    override fun fetchData() {
        this.apply {
            val map = HashMap<String, Any>().apply {
                put("musicType", 3)
                //非刷新加载更多时 获取最后一首歌的排序权重
                if (!isRefreshLoad && adapter.data.isNotEmpty()) {
                    put("offset", adapter.data[adapter.data.size - 1].sortWeight)
                }
                put("pageSize", pageSize)
            }
            lifecycleScope.launch {
                // Request failures go to fetchDataError, while each successful result is passed to
                // updateAdapter.
                ApiExceptionHandler.getCatchFlow(HttpHelper.getNetMusics(map), { fetchDataError() })
                    .collect { result ->
                        updateAdapter(result)
                    }
            }
        }
    }

    override fun createEmptyView(): View {
        return View.inflate(requireContext(), R.layout.party_room_music_layout_empty_view, null)
    }

    override fun onStart() {
        super.onStart()
        initParam()
    }

    private fun initParam() {
        val window = dialog?.window
        window?.apply {
            setGravity(Gravity.BOTTOM)
            this.decorView.setPadding(0, 0, 0, 0)
            val lp = this.attributes
            lp?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                // Fixed height of 621dp converted to pixels, so the sheet is the same physical
                // size on every screen density.
                height = ConvertUtils.dp2px(621f)
            }
            this.attributes = lp
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        with(this.adapter as EditLocalMusicAdapter) {
            val id = getItem(position).id
            if (isSelectMusic(id)) {
                unSelectMusic(position)
            } else {
                selectMusic(position)
            }
            changeTvDelUi()
            // The box is ticked only when the checked count equals the loaded count. For example,
            // 20 loaded and 20 checked ticks it, while 19 of 20 leaves it unticked.
            binding.cbSelectAll.isChecked = checkedIds.size == data.size
        }
    }

    /**
     * 删除按钮UI文案变化
     */
    private fun changeTvDelUi() {
        val checkedSize = (adapter as EditLocalMusicAdapter).checkedIds.size
        binding.run {
            tvDel.isEnabled = checkedSize > 0
            tvDel.text = getString(R.string.deleted, checkedSize.toString())
        }
    }

    /**
     * 删除选中的歌曲
     */
    private fun onDelSelectMusic() {
        // Without room info, nothing is sent and the tap does nothing.
        val roomInfo = PartyRoomDataManager.getRoomInfo() ?: return
        // Copied to a list so the request and the later cleanup use exactly the ids ticked at the
        // moment of the tap.
        val checkedIds = (adapter as EditLocalMusicAdapter).checkedIds.toList()
        lifecycleScope.launch {
            ApiExceptionHandler.getCatchFlow(
                HttpHelper.removeLocalMusic(roomInfo.id, roomInfo.yxRoomId, checkedIds),
            )
                .onStart { showLoading() }
                .onCompletion { hideLoading() }
                .collect {
                    binding.cbSelectAll.isChecked = false
                    binding.tvDel.apply {
                        isEnabled = false
                        text = getString(R.string.deleted, "0")
                    }
                    // Removes only the ids that were sent, so any song ticked while the request
                    // was running stays ticked.
                    checkedIds.forEach {
                        (adapter as EditLocalMusicAdapter).checkedIds.remove(it)
                    }
                    // Reloads the list so the deleted songs disappear from the view.
                    smartRefreshLayout.autoRefresh()
                    // Tells other subscribers that local music was removed so they can update
                    // their own state.
                    LiveEventBusHelper.post("EVENT_PARTY_ROOM_REMOVE_LOCAL_MUSIC", "")
                }
        }
    }

}
