/*
 * Shows the room modes of one type as a two-column grid and reports the chosen one to the parent
 * dialog. Creation goes through newInstance, which stores the type and current template id that
 * initView later reads back. fetchData loads the list for that type from the view model, routes
 * errors to fetchDataError, and then preselects the entry whose template id matches. setChoose is
 * the single path for a selection: it highlights the row and passes type, position and item to the
 * parent ChoosePartyModeDialog.
 */
package com.dorrono.partyroom.page.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.FragmentChoosePartyModeBinding
import com.dorrono.partyroom.entity.PartyRoomMode
import com.dorrono.partyroom.http.ApiExceptionHandler.getCatchFlow
import com.dorrono.partyroom.page.adapter.PartyRoomModeAdapter
import com.dorrono.partyroom.page.dialog.ChoosePartyModeDialog
import com.dorrono.partyroom.page.fragment.base.BaseListFragment
import com.dorrono.partyroom.viewmodel.CreatePartyRoomVm
import kotlinx.coroutines.launch

class ChoosePartyModeFragment :
    BaseListFragment<FragmentChoosePartyModeBinding, PartyRoomMode, BaseViewHolder>(),
    OnItemClickListener {
    /**
     * Scoped to this fragment, so each page of the dialog keeps its own view model.
     */
    private val mViewModel: CreatePartyRoomVm by lazy {
        ViewModelProvider(this).get(
            CreatePartyRoomVm::class.java
        )
    }

    val mAdapter: PartyRoomModeAdapter by lazy { PartyRoomModeAdapter() }
    private var type = 1
    var roomTempId = -1L
    override fun initView(view: View) {
        super.initView(view)
        // The !! calls require creation through newInstance, which always sets both keys.
        type = arguments!!.getInt("type")
        roomTempId = arguments!!.getLong("roomTempId")
    }

    override fun getSmartRefreshLayoutId(): Int = R.id.smartRefreshLayout
    override fun getRecyclerViewId(): Int = R.id.rvRecentChat
    override fun createLayoutManager(): RecyclerView.LayoutManager =
        GridLayoutManager(requireContext(), 2)

    override fun createItemDecoration(): RecyclerView.ItemDecoration? = null
    /**
     * The click listener is attached here, before the base class receives the adapter.
     */
    override fun createAdapter(): BaseQuickAdapter<PartyRoomMode, BaseViewHolder> {
        mAdapter.setOnItemClickListener(this)
        return mAdapter
    }

    override fun fetchData() {
        lifecycleScope.launch {
            mViewModel.getRoomTempList(type).getCatchFlow({
                fetchDataError()
            }).collect {
                updateAdapter(it)
                // Preselect the mode matching the current room template
                if (!it.isNullOrEmpty()) {
                    // Only the first matching template is selected; return@collect skips the rest
                    // of this emission but keeps collecting later ones.
                    for (i in it.indices) {
                        if (it[i].roomTempId == roomTempId) {
                            setChoose(i)
                            return@collect
                        }
                    }
                }
            }
        }
    }

    override fun createEmptyView(): View {
        return View.inflate(requireContext(), R.layout.layout_empty_view, null)
    }

    override fun attachLayoutRes(): Int = R.layout.fragment_choose_party_mode
    /**
     * The mode list arrives as one page, so paging is switched off.
     */
    override fun getEnableLoadMore(): Boolean = false
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        setChoose(position)
    }

    /**
     * The parent must be a ChoosePartyModeDialog, or the cast throws; position must be a valid
     * index for getItem.
     */
    fun setChoose(position: Int) {
        mAdapter.clickPosition = position
        mAdapter.notifyDataSetChanged()
        (parentFragment as ChoosePartyModeDialog).setChooseMode(
            type,
            position,
            mAdapter.getItem(position)
        )
    }

    fun clearChoose() {
        // -1 clears the highlight; unlike setChoose, the parent dialog is not told.
        mAdapter.clickPosition = -1
        mAdapter.notifyDataSetChanged()
    }

    companion object {
        fun newInstance(type: Int, roomTempId: Long): ChoosePartyModeFragment {
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putLong("roomTempId", roomTempId)
            val fragment = ChoosePartyModeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
