/*
 * Shows a bottom-sheet list of party-room backgrounds in a three-column grid and passes the one
 * the user confirms to onChoose. The base list dialog drives loading through fetchData and the
 * refresh layout, and each call asks HttpHelper for one page, using the last loaded item's score
 * as the cursor. The adapter's selectedPosition is the shared state: a refresh may preselect the
 * room's current background, a tap on an item sets it, and the confirm button reads it.
 * newInstance puts the current background id into the arguments, and initView reads it back.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogChoosePartyRoomBackgroundBinding
import com.dorrono.partyroom.databinding.ItemPartyRoomBackgroundBinding
import com.dorrono.partyroom.entity.PartyRoomBackground
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import com.dorrono.partyroom.page.adapter.PartyRoomBackgroundAdapter
import com.dorrono.partyroom.page.dialog.base.BaseListBottomDialog
import kotlinx.coroutines.launch

class ChoosePartyRoomBackgroundDialog :
    BaseListBottomDialog<DialogChoosePartyRoomBackgroundBinding, PartyRoomBackground, BaseDataBindingHolder<ItemPartyRoomBackgroundBinding>>(),
    OnItemClickListener {

    /**
     * Called with the chosen background after the dialog has been dismissed. If it is null, the
     * choice is dropped.
     */
    var onChoose: ((PartyRoomBackground) -> Unit)? = null
    /**
     * The id of the room's current background. It is used only to preselect a matching item in a
     * refreshed page.
     */
    private var roomBackGroundId: String = ""

    companion object {
        /**
         * The id is stored under the same "roomBackGroundId" key that initView reads.
         */
        fun newInstance(roomBackGroundId: String): ChoosePartyRoomBackgroundDialog {
            val fragment = ChoosePartyRoomBackgroundDialog()
            val bundle = Bundle()
            bundle.putString("roomBackGroundId", roomBackGroundId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_choose_party_room_background

    override fun getSmartRefreshLayoutId(): Int = R.id.smartRefreshLayout

    override fun getRecyclerViewId(): Int = R.id.rvBackground

    override fun createItemDecoration(): RecyclerView.ItemDecoration? = null

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(requireContext(), 3)
    }


    /**
     * One lazily created adapter is shared by createAdapter, the preselection in fetchData, item
     * clicks and the confirm handler.
     */
    private val partyRoomBackgroundAdapter by lazy { PartyRoomBackgroundAdapter() }

    override fun createAdapter(): BaseQuickAdapter<PartyRoomBackground, BaseDataBindingHolder<ItemPartyRoomBackgroundBinding>> {
        // Registering this dialog routes item taps to onItemClick.
        partyRoomBackgroundAdapter.setOnItemClickListener(this)
        return partyRoomBackgroundAdapter
    }

    override fun fetchData() {
        lifecycleScope.launch {

            // A refresh or an empty list starts from the beginning with a blank score. Otherwise
            // the last item's score is the cursor: with 12 items loaded, the request passes
            // data[11].score.
            val score = if (isRefreshLoad == true || adapter.data.isNullOrEmpty()) {
                ""
            } else {
                adapter.data[adapter.data.size - 1].score
            }

            // Failures go to fetchDataError, and each successful response is handed to
            // updateAdapter.
            ApiExceptionHandler
                .getCatchFlow(HttpHelper.getPartyRoomBgImages(pageSize, score), { fetchDataError() })
                .collect { response ->
                    updateAdapter(response)

                    // Only a page returned by a refresh is searched. If the current background is
                    // not in that page, nothing is preselected and the confirm button's enabled
                    // state is left unchanged.
                    if (isRefreshLoad == true) {
                        if (!response.isNullOrEmpty()) {
                            val index = response.indexOfFirst { it.id == roomBackGroundId }
                            if (index >= 0) {
                                partyRoomBackgroundAdapter.selectedPosition = index
                                binding.tvConfirm.isEnabled = true
                            }
                        }

                    }
                }
        }
    }

    override fun createEmptyView(): View {
        return View.inflate(requireContext(), R.layout.layout_empty_view, null)
    }

    override fun initView() {
        super.initView()
        roomBackGroundId = arguments?.getString("roomBackGroundId", "") ?: ""

        // The button is blocked for one second so a double tap cannot fire onChoose twice. The
        // selection is read after dismiss, from the adapter's stored position.
        binding.tvConfirm.setOnClickListener {
            it.isClickable = false
            dismiss()
            val index = partyRoomBackgroundAdapter.selectedPosition
            val bg = partyRoomBackgroundAdapter.getItem(index)
            onChoose?.invoke(bg)
            it.postDelayed(
                {
                    it.isClickable = true
                },
                1 * 1000L
            )
        }
    }

    override fun onStart() {
        super.onStart()

        // The sheet spans the full width and is 422dp tall.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(422f))
    }


    /**
     * Any tapped position becomes the selection and enables confirm.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        partyRoomBackgroundAdapter.selectedPosition = position
        binding.tvConfirm.isEnabled = true
    }
}
