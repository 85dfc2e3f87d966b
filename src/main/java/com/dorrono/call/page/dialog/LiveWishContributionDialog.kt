/*
 * Shows a bottom dialog with a streamer's wish list: the wished gifts with their progress, and six
 * slots for the top gift senders. Everything comes from the fragment arguments that newInstance
 * writes: the ids, the nickname and the serialized wish list. initData fills the gift list and
 * centers short lists once the list is laid out, then fetches the sender ranking. While the dialog
 * is open, event-bus messages for received gifts and for a finished wish list update the progress
 * in place. Each received gift also fetches the ranking again.
 */
package com.dorrono.call.page.dialog

import android.graphics.Color
import android.os.Bundle
import androidx.core.view.doOnPreDraw
import com.dorrono.call.R
import com.dorrono.call.databinding.DialogLiveWishContributionBinding
import com.dorrono.call.http.HttpHelper
import com.dorrono.call.page.adapter.WishGiftProgressAdapter
import com.dorrono.call.page.adapter.WishGifterSlotAdapter
import com.dorrono.common.entity.LiveWishBannerEntity
import com.dorrono.common.entity.WishGifterRankEntity
import com.dorrono.common.http.RxObserver
import com.dorrono.common.nim.ReceiveGift
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.SpanBuilder
import com.trello.rxlifecycle2.android.FragmentEvent

class LiveWishContributionDialog : BaseBottomDialog<DialogLiveWishContributionBinding>() {

    private val giftAdapter by lazy { WishGiftProgressAdapter() }
    private val gifterAdapter by lazy { WishGifterSlotAdapter() }

    override fun getLayoutId(): Int = R.layout.dialog_live_wish_contribution

    override fun initView() {
        binding.rvGifts.adapter = giftAdapter
        binding.rvGifters.adapter = gifterAdapter
        // Six blank entries give the sender row its placeholders before the ranking request
        // answers, or when it fails.
        gifterAdapter.setList(emptySlots())
    }

    override fun initEvent() {
        super.initEvent()
        // Both observers are tied to this dialog's lifecycle through the owner argument.
        LiveEventBusHelper.observe("live_room_receivegift", ReceiveGift::class.java, this) {
            onReceiveGift(it)
        }
        LiveEventBusHelper.observe("event_wishlist_completed", String::class.java, this) {
            onWishlistCompleted()
        }
        // A missing or blank nickname falls back to a preview string, so the highlight always has
        // text to find.
        val nickname = arguments?.getString(KEY_NICKNAME)?.takeIf { it.isNotBlank() }
            ?: getString(R.string.wish_contribution_title_name_preview)
        binding.tvTitle.text = SpanBuilder.with(requireContext())
            .setText(getString(R.string.wish_contribution_title_fmt, nickname))
            .find(nickname)
            .color(Color.parseColor("#F44DEF"))
            .build()
        binding.ivClose.setOnClickListener {
            // Clicks are blocked for 1000 ms after dismiss, so repeated taps during the close are
            // ignored.
            it.isClickable = false
            dismiss()
            it.postDelayed({ it.isClickable = true }, 1000)
        }
    }

    override fun initData() {
        // A missing bundle, missing key or wrong type all give an empty list.
        val wishlist = arguments?.getSerializable(KEY_WISHLIST) as? ArrayList<LiveWishBannerEntity> ?: arrayListOf()
        giftAdapter.setList(wishlist)
        centerGiftsByCount(wishlist.size)
        loadGifters()
    }

    private fun centerGiftsByCount(count: Int) {
        // The list is measured only just before drawing, so its width is read there; a width of
        // zero leaves the padding unchanged.
        binding.rvGifts.doOnPreDraw {
            val rv = binding.rvGifts
            val available = rv.width
            if (available <= 0) return@doOnPreDraw
            val density = resources.displayMetrics.density
            val cardWidthPx = (107 * density).toInt()
            val marginPx = (8 * density).toInt()
            // With density 2, cards are 214 px and the margin is 16 px; for two items and a 1000
            // px width, content is 444, start padding 278 and end padding 262. Zero or three or
            // more items clear the horizontal padding.
            if (count in 1..2) {
                // 物品数少于 3 个时居中展示
                // 内容总宽：count 个物品 + (count - 1) 个间距
                val contentWidth = cardWidthPx * count + marginPx * (count - 1)
                val sidePadding = ((available - contentWidth) / 2).coerceAtLeast(0)
                // paddingEnd 比 paddingStart 少一个间距
                val endPadding = (sidePadding - marginPx).coerceAtLeast(0)
                rv.setPadding(sidePadding, rv.paddingTop, endPadding, rv.paddingBottom)
            } else {
                rv.setPadding(0, rv.paddingTop, 0, rv.paddingBottom)
            }
        }
    }

    private fun emptySlots(): List<WishGifterRankEntity> = List(SLOT_COUNT) { WishGifterRankEntity() }

    private fun onReceiveGift(bean: ReceiveGift) {
        val list = giftAdapter.data
        val giftId = bean.giftId.toString()
        for (i in list.indices) {
            val entity = list[i]
            // The ids are compared as strings, and only the first matching entry is updated.
            if (entity.giftId == giftId) {
                val target = (entity.giftNum?.toLongOrNull() ?: 0L)
                // The count is capped at the target, so a target of 10 with 12 reported shows 10;
                // an unreadable value counts as 0.
                val fulfilled = (bean.compelteGiftNum.toString().toLongOrNull() ?: 0L).coerceAtMost(target)
                entity.compelteGiftNum = fulfilled.toString()
                giftAdapter.notifyItemChanged(i)
                break
            }
        }
        // The ranking is fetched on every gift event, even when no wished gift matched.
        loadGifters()
    }

    private fun onWishlistCompleted() {
        val list = giftAdapter.data
        // Each item's completed count is set to its target, so all bars show full.
        list.forEach { it.compelteGiftNum = it.giftNum }
        giftAdapter.notifyDataSetChanged()
    }

    private fun loadGifters() {
        val args = arguments ?: return
        val liveRecordId = args.getLong(KEY_LIVE_RECORD_ID)
        val anchorId = args.getLong(KEY_ANCHOR_ID)
        // No request is made without valid ids, and the slots keep their current content.
        if (liveRecordId <= 0 || anchorId <= 0) return
        HttpHelper.getWishTop6(liveRecordId, anchorId)
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribe(object : RxObserver<List<WishGifterRankEntity>>() {
                override fun onSuccess(t: List<WishGifterRankEntity>?) {
                    val list = (t ?: emptyList()).take(SLOT_COUNT)
                    // Four results, for example, become four entries plus two blanks, so the
                    // adapter always holds six.
                    val padded = list + List(SLOT_COUNT - list.size) { WishGifterRankEntity() }
                    gifterAdapter.setList(padded)
                }
                // A failure keeps whatever the slots already show.
                override fun onFail(errorCode: String, errorMsg: String) = Unit
            })
    }

    companion object {
        private const val KEY_LIVE_RECORD_ID = "liveRecordId"
        private const val KEY_ANCHOR_ID = "anchorId"
        private const val KEY_NICKNAME = "nickname"
        private const val KEY_WISHLIST = "wishlist"
        private const val SLOT_COUNT = 6

        /**
         * The ids must be positive for the sender ranking to load.
         */
        @JvmStatic
        fun newInstance(
            liveRecordId: Long,
            anchorId: Long,
            nickname: String,
            wishlist: ArrayList<LiveWishBannerEntity>
        ): LiveWishContributionDialog = LiveWishContributionDialog().apply {
            arguments = Bundle().apply {
                putLong(KEY_LIVE_RECORD_ID, liveRecordId)
                putLong(KEY_ANCHOR_ID, anchorId)
                putString(KEY_NICKNAME, nickname)
                putSerializable(KEY_WISHLIST, wishlist)
            }
        }
    }
}
