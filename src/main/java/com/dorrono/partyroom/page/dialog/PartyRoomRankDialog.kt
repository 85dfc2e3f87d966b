/*
 * Shows a bottom sheet with two rank pages for a room: a contribution page and an honor page, each
 * a PartyRoomRankFragment built with type 1 or 2. A horizontal tag strip and a ViewPager2 use the
 * same indices. Tapping a tag selects it and moves the pager, and every page change marks the
 * matching tag, which keeps the two in step. The selectIndex argument picks the first page, and
 * each onStart resizes the window to a full-width 621 dp panel.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogPartyRoomRankBinding
import com.dorrono.partyroom.page.adapter.PartyRoomRankTagAdapter
import com.dorrono.partyroom.page.fragment.PartyRoomRankFragment

class PartyRoomRankDialog : BaseBottomDialog<DialogPartyRoomRankBinding>(), OnItemClickListener {

    /**
     * Pages in tag order: index 0 is contribution (type 1) and index 1 is honor (type 2), so a tag
     * position can be used directly as a page index.
     */
    private val mFragments = arrayListOf<Fragment>()
    private val partyRoomRankTagAdapter by lazy { PartyRoomRankTagAdapter() }

    companion object {
        /**
         * Stores the room id and the page to open first in the arguments bundle, and initView
         * reads them back.
         */
        fun newInstance(roomId: String, selectIndex: Int): PartyRoomRankDialog {
            val args = Bundle()
            args.putString("roomId", roomId)
            args.putInt("selectIndex", selectIndex)
            val fragment = PartyRoomRankDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_party_room_rank
    }

    override fun initView() {
        val roomId = arguments?.getString("roomId").orEmpty()
        // getInt returns 0 when the key is absent, and the elvis operator covers missing
        // arguments, so the contribution page is the default either way.
        val index = arguments?.getInt("selectIndex") ?: 0

        mFragments.add(PartyRoomRankFragment.newInstance(roomId, 1))
        mFragments.add(PartyRoomRankFragment.newInstance(roomId, 2))

        binding.rvRankTags.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvRankTags.adapter = partyRoomRankTagAdapter
        partyRoomRankTagAdapter.setOnItemClickListener(this)
        // Tags must be added in the same order as mFragments, because the click and page callbacks
        // treat a position as both a tag and a page.
        partyRoomRankTagAdapter.addData("${getString(R.string.contribution)}")
        partyRoomRankTagAdapter.addData("${getString(R.string.Honor)}")

        // Swiping is turned off, so the page changes only through tag taps or setCurrentItem.
        binding.vp2.isUserInputEnabled = false
        // A limit equal to the page count keeps both fragments alive off screen, so switching tags
        // does not rebuild either list.
        binding.vp2.offscreenPageLimit = mFragments.size
        binding.vp2.adapter = BaseFragmentAdapter(this, mFragments)
        binding.vp2.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    partyRoomRankTagAdapter.setSelectedIndex(position)
                }
            }
        )

        // The callback is registered before this call, so jumping to a non-zero starting index
        // also marks that index's tag.
        binding.vp2.setCurrentItem(index)
    }

    override fun initData() {

    }

    override fun onStart() {
        super.onStart()
        initParam()
    }

    /**
     * Same window setup as the online-user dialog but with a 621 dp height, applied in onStart
     * once the window exists.
     */
    private fun initParam() {
        val window = dialog?.window
        window?.apply {
            setGravity(Gravity.BOTTOM)
            decorView.setPadding(0, 0, 0, 0)
            val params = attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = ConvertUtils.dp2px(621f)
            attributes = params
        }
    }

    /**
     * Marks the tag right away and moves the pager; when the page changes, onPageSelected sets the
     * same index again.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        partyRoomRankTagAdapter.setSelectedIndex(position)
        binding.vp2.setCurrentItem(position)
    }
}
