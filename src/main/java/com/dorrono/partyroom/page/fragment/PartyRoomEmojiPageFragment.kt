/*
 * Shows a list of emojis, received as JSON in the fragment arguments, split into pages inside a
 * ViewPager2, with a row of dots marking the current page. When the view is created, the list is
 * parsed and chunked into pages. The last page selected for this tab is read from
 * PartyRoomEmojiPageManager and restored on a posted callback. The restored flag stops page
 * changes from being saved until that restore has run. A tap on an emoji is only forwarded on the
 * event bus.
 */
package com.dorrono.partyroom.page.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.PartyRoomEmojiConst
import com.dorrono.partyroom.databinding.FragmentPartyRoomEmojiPageBinding
import com.dorrono.partyroom.entity.PartyRoomEmoji
import com.dorrono.partyroom.manager.PartyRoomEmojiPageManager
import com.dorrono.partyroom.page.adapter.PartyRoomEmojiPageAdapter

/**
 * 表情面板 Fragment，将表情按每页 8 个分页显示。
 * 表情列表通过 arguments（JSON）传入。
 */
class PartyRoomEmojiPageFragment : LazyFragment<FragmentPartyRoomEmojiPageBinding>() {

    /**
     * A tap on any emoji on any page is posted on the event bus under the panel click key; nothing
     * else in this fragment reacts to it.
     */
    private val pageAdapter by lazy {
        PartyRoomEmojiPageAdapter { emoji ->
            LiveEventBusHelper.post("EVENT_PARTY_ROOM_EMOJI_PANEL_CLICK", emoji)
        }
    }

    /**
     * Keys the saved page in PartyRoomEmojiPageManager, so each tab keeps its own position.
     */
    private var tabIndex: Int = 0
    /**
     * Stays false until the posted restore runs, so onPageSelected calls fired while the pager
     * first fills and settles at 0 do not overwrite the saved page.
     */
    private var restored = false

    /**
     * Read by the page callback to redraw the dots, so it is set before any page change can
     * happen.
     */
    private var currentPageCount: Int = 0

    override fun attachLayoutRes(): Int = R.layout.fragment_party_room_emoji_page

    override fun initView(rootView: View) {
        tabIndex = arguments?.getInt(ARG_TAB_INDEX, 0) ?: 0
        binding.vpEmojiPages.adapter = pageAdapter
        binding.vpEmojiPages.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateDotIndicator(currentPageCount, position)
                if (restored) {
                    PartyRoomEmojiPageManager.setSelectedPage(tabIndex, position)
                }
            }
        })

        // 恢复上次选中的页，同时刷新圆点指示器
        val lastPosition = PartyRoomEmojiPageManager.getSelectedPage(tabIndex)

        // 统一从 arguments 读取表情列表
        val emojisJson = arguments?.getString(ARG_EMOJIS_JSON) ?: ""
        // A missing or empty JSON gives an empty list, which means no pages and no dots.
        val emojis: List<PartyRoomEmoji> = if (emojisJson.isEmpty()) emptyList()
        else GsonUtils.fromJson(emojisJson, object : TypeToken<List<PartyRoomEmoji>>() {}.type)

        // With a page size of 8, 19 emojis become pages of 8, 8 and 3, so currentPageCount is 3.
        val pages = emojis.chunked(PartyRoomEmojiConst.PANEL_PAGE_SIZE)
        currentPageCount = pages.size
        pageAdapter.setPages(pages)

        // A saved index that no longer fits, such as 3 when there are only 2 pages, falls back to
        // the first page.
        val targetPosition = if (lastPosition in 0 until currentPageCount) lastPosition else 0
        // Posting delays the jump until the pager has taken the new pages. The dots are redrawn
        // directly because onPageSelected may not fire when the target is already the current
        // item. Only after that is saving turned on and the restored position stored.
        binding.llDotIndicator.post {
            binding.vpEmojiPages.setCurrentItem(targetPosition, false)
            updateDotIndicator(currentPageCount, targetPosition)
            restored = true
            PartyRoomEmojiPageManager.setSelectedPage(tabIndex, targetPosition)
        }
    }

    /**
     * 动态更新圆点指示器。
     *
     * @param pageCount    总页数
     * @param selectedIndex 当前选中页索引
     */
    private fun updateDotIndicator(pageCount: Int, selectedIndex: Int) {
        val container = binding.llDotIndicator
        // All dots are rebuilt on every call, so a stale count or selection never lingers; with
        // zero or one page the row stays empty.
        container.removeAllViews()
        if (pageCount <= 1) return

        val dotHeight = ConvertUtils.dp2px(4f)
        val dotWidthSelected = ConvertUtils.dp2px(8f)
        val dotWidthNormal = ConvertUtils.dp2px(4f)
        val dotMargin = ConvertUtils.dp2px(4f)

        for (i in 0 until pageCount) {
            val dot = ImageView(container.context)
            val isSelected = i == selectedIndex
            val width = if (isSelected) dotWidthSelected else dotWidthNormal
            val params = LinearLayout.LayoutParams(width, dotHeight).apply {
                // Only dots after the first get a start margin, so the spacing sits between dots
                // and not before the row.
                marginStart = if (i == 0) 0 else dotMargin
                gravity = Gravity.CENTER_VERTICAL
            }
            dot.layoutParams = params
            dot.setImageResource(
                if (isSelected) R.drawable.bg_emoji_dot_selected else R.drawable.bg_emoji_dot_normal
            )
            container.addView(dot)
        }
    }

    companion object {
        private const val ARG_EMOJIS_JSON = "arg_emojis_json"
        private const val ARG_TAB_INDEX = "arg_tab_index"

        /**
         * The list is stored as JSON in the arguments so the fragment can be recreated from its
         * Bundle; initView parses it back.
         */
        fun newInstance(emojis: List<PartyRoomEmoji>, tabIndex: Int): PartyRoomEmojiPageFragment {
            val fragment = PartyRoomEmojiPageFragment()
            val args = Bundle()
            args.putString(ARG_EMOJIS_JSON, GsonUtils.toJson(emojis))
            args.putInt(ARG_TAB_INDEX, tabIndex)
            fragment.arguments = args
            return fragment
        }
    }
}
