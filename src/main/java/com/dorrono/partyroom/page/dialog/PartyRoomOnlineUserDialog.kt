/*
 * Shows a bottom-sheet list of the people currently online in a party room, loaded page by page
 * using a score as the cursor. newInstance puts the room id into the arguments, and initView
 * copies it into roomId. fetchData requests a page from HttpHelper and passes each result to
 * updateAdapter, or calls fetchDataError when the request flow fails. Each onStart resizes the
 * window to a full-width 565 dp panel at the bottom. Tapping a row opens that viewer's profile
 * dialog.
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
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogPartyRoomOnlineUserBinding
import com.dorrono.partyroom.entity.PartyRoomViewer
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import com.dorrono.partyroom.page.adapter.PartyRoomViewerAdapter
import com.dorrono.partyroom.page.dialog.base.BaseListBottomDialog
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 在线用户列表
 */
class PartyRoomOnlineUserDialog : BaseListBottomDialog<DialogPartyRoomOnlineUserBinding, PartyRoomViewer, BaseViewHolder>(), OnItemClickListener {

    /**
     * Room whose viewers are listed; it stays empty until initView copies it from the arguments,
     * and it is sent unchanged with every page request.
     */
    private var roomId = ""

    companion object {
        /**
         * Keeps the room id in the arguments bundle under "roomId" so that Android restores it
         * when it re-creates the fragment, which a constructor parameter would not survive.
         */
        fun newInstance(roomId: String): PartyRoomOnlineUserDialog {
            val args = Bundle()
            args.putString("roomId", roomId)
            val fragment = PartyRoomOnlineUserDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_party_room_online_user
    }

    override fun getSmartRefreshLayoutId(): Int {
        return R.id.smartRefreshLayout
    }

    override fun getRecyclerViewId(): Int {
        return R.id.rvOnlineUsers
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun createAdapter(): BaseQuickAdapter<PartyRoomViewer, BaseViewHolder> {
        return PartyRoomViewerAdapter().also { adapter ->
            adapter.setOnItemClickListener(this)
        }
    }

    override fun initView() {
        super.initView()
        ThinkingPonitEvent.partyRoomOnlineView()
        // Falls back to an empty id when the arguments are missing or hold no "roomId" entry.
        roomId = arguments?.getString("roomId", "").orEmpty()
    }

    override fun fetchData() {
        lifecycleScope.launch {
            // Cursor for the next page: on a load-more with rows already shown, the last row's
            // score is sent, so rows scored "900", "750", "400" send "400" as rank; a refresh or
            // an empty list sends an empty string instead.
            val rank = if (!isRefreshLoad && adapter.data.isNotEmpty()) {
                adapter.data[adapter.data.size - 1].score
            } else {
                ""
            }

            // Errors in the request flow go to fetchDataError rather than reaching collect, and
            // each result the flow emits is handed to updateAdapter.
            ApiExceptionHandler.getCatchFlow(
                HttpHelper.getPartyRoomOnlineUsers(roomId, rank, pageSize),
                { fetchDataError() }
            ).collect {
                updateAdapter(it)
            }
        }
    }

    override fun createEmptyView(): View {
        return View.inflate(requireContext(), R.layout.layout_empty_view, null)
    }

    override fun onStart() {
        super.onStart()
        initParam()
    }

    /**
     * Called from onStart, once the dialog window exists, so the bottom gravity, full width and
     * fixed 565 dp height are applied each time the dialog starts; zeroing the decor view padding
     * lets the content reach the screen edges.
     */
    private fun initParam() {
        val window = dialog?.window
        window?.apply {
            setGravity(Gravity.BOTTOM)
            decorView.setPadding(0, 0, 0, 0)
            val params = attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = ConvertUtils.dp2px(565f)
            attributes = params
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads the row from this dialog's own typed adapter rather than the untyped adapter
        // parameter, then shows the profile dialog for its userId on the activity's fragment
        // manager.
        this.adapter.getItem(position).let {
            ProfileBottomDialog.newInstance(it.userId).show(requireActivity().supportFragmentManager, "")
        }
    }
}
