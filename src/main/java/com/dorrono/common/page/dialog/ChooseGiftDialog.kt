/*
 * Shows a bottom sheet of gifts as horizontally snapping pages of eight, with one dot per page.
 * The user picks a gift and a count of 1, 9 or 99, and the pick is handed to registered listeners.
 * Arguments from newInstance set the giving mode and the source type; initView wires the views,
 * then initData loads the list from the source that type selects and setData splits it into pages.
 * The selection is one index into the whole list, built from the current page and the tapped slot,
 * and each gift's own selected flag and giftNum carry the state the adapter draws. Without giving
 * mode, tapping a gift sends it at once and closes the dialog.
 */
package com.dorrono.common.page.dialog

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.dorrono.common.Const
import com.dorrono.common.R
import com.dorrono.common.databinding.DialogChooseGiftBinding
import com.dorrono.common.helper.CallGiftHelper
import com.dorrono.common.helper.LiveGiftHelper
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.helper.PageChangeListenerHelper
import com.dorrono.common.page.adapter.ChooseGiftAdapter
import com.dorrono.library.app.LibApp
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.library.entity.GiftEntity
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.interf.CallbackWrapper
import com.dorrono.library.route.BaseRoute
import com.dorrono.library.utils.PartyCallGiftListener
import org.jetbrains.anko.dip
import org.jetbrains.anko.margin

/**
 * Each adapter item is one page holding up to eight gifts, so RecyclerView positions are page
 * numbers, not gift indices.
 */
open class ChooseGiftDialog : BaseBottomDialog<DialogChooseGiftBinding>(), View.OnClickListener {

    /**
     * 声明礼物item适配器
     */
    private lateinit var mAdapter: ChooseGiftAdapter
    private var givingMode = true           // 赠送模式
    /**
     * Compared with "live" and "party_call" in initData to pick the source; any other value,
     * including the empty default, uses the call gift list.
     */
    private var fromType: String = ""        // 礼物来源类型
    /**
     * 选中礼物的位置
     */
    private var choosePosition = 0

    /**
     * 当前选择的礼物数量的位置
     */
    private lateinit var chooseCountView: View

    /**
     * 当前选择的页面
     */
    private var currentIndex = 0

    /**
     * 总共多少页
     */
    private var pageCount = 0

    /**
     * 礼物集合
     */
    private var giftList: List<GiftEntity> = ArrayList<GiftEntity>()

    /**
     * Both listeners are optional and independent; clickSendButton notifies each one that is set.
     */
    private var onChooseGiftListener: OnChooseGiftListener? = null
    private var onNewChooseGiftListener: NewOnChooseGiftListener? = null

    /**
     * Returns the dialog so the setter can be chained after newInstance.
     */
    fun setOnChooseGiftListener(onChooseGiftListener: OnChooseGiftListener): ChooseGiftDialog {
        this.onChooseGiftListener = onChooseGiftListener
        return this
    }

    fun setOnNewChooseGiftListener(onChooseGiftListener: NewOnChooseGiftListener): ChooseGiftDialog {
        onNewChooseGiftListener = onChooseGiftListener
        return this
    }

    /**
     * Takes an index into the whole gift list, not a slot within a page. It must be set before the
     * list loads, because setData marks that gift selected and scrolls to its page; for example,
     * 19 lands on page 2 (19 / 8).
     */
    fun setChoosePosition(position: Int) {
        choosePosition = position
    }

    override fun getLayoutId(): Int = R.layout.dialog_choose_gift

    override fun initView() {

        // Removes the background dim behind the sheet.
        dialog?.window?.setDimAmount(0f)
        // Missing arguments fall back to giving mode on and an empty source type.
        givingMode = arguments?.getBoolean(KEY_GIVING_MODE, true) ?: true
        fromType = arguments?.getString(KEY_FROM_TYPE, "") ?: ""

        // Shows the stored diamond count first; the balance refresh events observed in initData
        // overwrite it later.
        setMyBalance(LoginHelper.get().loginEntity?.diamondNum ?: 0)

        binding.giftRv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mAdapter = ChooseGiftAdapter(fromType)
        binding.giftRv.adapter = mAdapter
        binding.giftRv.setHasFixedSize(true)

        // Registers the eight slot views of a page so taps on them reach the child click listener
        // below.
        mAdapter.addChildClickViewIds(
                R.id.giv_item_1
                , R.id.giv_item_2
                , R.id.giv_item_3
                , R.id.giv_item_4
                , R.id.giv_item_5
                , R.id.giv_item_6
                , R.id.giv_item_7
                , R.id.giv_item_8
        )

        /**
         * 子条目点击
         */
        mAdapter.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                // Each slot id maps to its 0-based slot within the page; clickItemChild adds the
                // page offset.
                R.id.giv_item_1 -> clickItemChild(view, 0)
                R.id.giv_item_2 -> clickItemChild(view, 1)
                R.id.giv_item_3 -> clickItemChild(view, 2)
                R.id.giv_item_4 -> clickItemChild(view, 3)
                R.id.giv_item_5 -> clickItemChild(view, 4)
                R.id.giv_item_6 -> clickItemChild(view, 5)
                R.id.giv_item_7 -> clickItemChild(view, 6)
                R.id.giv_item_8 -> clickItemChild(view, 7)
            }
        }

        // Clears any fling listener first, because a SnapHelper will not attach to a RecyclerView
        // that already has one.
        binding.giftRv.setOnFlingListener(null)
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.giftRv)
        // When a page snaps into place, the old page's dot is cleared and the new one set.
        // currentIndex follows, so later slot taps map to the gifts on the visible page.
        binding.giftRv.addOnScrollListener(PageChangeListenerHelper(snapHelper, object : PageChangeListenerHelper.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                binding.giftLlDot.getChildAt(currentIndex).isSelected = false
                binding.giftLlDot.getChildAt(position).isSelected = true
                currentIndex = position
            }
        }))

        // Without giving mode the top row and the bottom send bar are hidden, leaving only the
        // gift pages.
        binding.giftRlTop.visibility = if (givingMode) View.VISIBLE else View.GONE
        binding.giftLlBottom.visibility = if (givingMode) View.VISIBLE else View.GONE
        // Count 1 starts highlighted, matching the giftNum of 1 that a newly chosen gift gets.
        chooseCountView = binding.giftTvCount1
        chooseCountView.isSelected = true
        binding.giftTvCount1.setOnClickListener(this)
        binding.giftTvCount9.setOnClickListener(this)
        binding.giftTvCount99.setOnClickListener(this)
        binding.giftTvSend.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The button is disabled for 1000 ms around each send, so quick repeat taps do not
                // send twice.
                view.isClickable = false
                clickSendButton()
                view.postDelayed({ view.isClickable = true }, 1000)
            }
        })


        // Same 1000 ms guard against repeat taps on the balance view.
        binding.giftTvBalance.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                view.isClickable = false
                toRechargeCoin()
                view.postDelayed({ view.isClickable = true }, 1000)
            }
        })

        // Posted so it runs after the RecyclerView has been laid out; it scrolls to the page of a
        // preset gift beyond the first page.
        binding.giftRv.post {
            if (choosePosition > 0 && choosePosition >= 8 && mAdapter.itemCount > choosePosition / 8) {
                binding.giftRv.smoothScrollToPosition(choosePosition / 8)
            }
        }
    }

    internal fun toRechargeCoin() {
    }

    /**
     * Moves the selection. The old gift is cleared and its count reset to 1, then the new index is
     * the page offset plus the slot; for example, page 2, slot 3 gives 2 * 8 + 3 = 19.
     */
    private fun clickItemChild(v: View?, childPosition: Int) {
        giftList[choosePosition].apply {
            selected = false
            giftNum = 1
        }
        choosePosition = currentIndex * 8 + childPosition
        giftList[choosePosition].apply {
            selected = true
            giftNum = 1
        }
        // Every adapter item is a page, so this range redraws all pages, and both the old and the
        // new gift's pages update.
        mAdapter.notifyItemRangeChanged(0, pageCount)
        // Count highlight goes back to 1, since the new gift's giftNum was just set to 1.
        chooseCountView.isSelected = false
        chooseCountView = binding.giftTvCount1
        chooseCountView.isSelected = true
        // In non-giving mode a tap is the whole choice, so the gift is sent at once and
        // clickSendButton then dismisses the dialog.
        if (!givingMode) {
            clickSendButton()
        }
    }


    override fun initData() {

        // Price bounds default to 0, which means no bound on that side; only the live source
        // applies them.
        val minGiftPrice = arguments?.getInt(KEY_MINPRICE, 0)!!
        val maxGiftPrice = arguments?.getInt(KEY_MAXPRICE, 0)!!

        // Balance refresh events, observed with this dialog as owner, keep the shown balance
        // current.
        LiveEventBusHelper.observe("REFRESH_USER_BALANCE", Int::class.java, this) {
            setMyBalance(it)
        }

        // Each source's success and failure paths call hideLoading.
        showLoading()
        if ("live" == fromType) {
            LiveGiftHelper.get().getGiftList(object : CallbackWrapper<List<GiftEntity>>() {
                override fun onSuccess(data: List<GiftEntity>) {
                    hideLoading()
                    // Results that arrive after the dialog is detached or its activity is gone are
                    // dropped, so the views are not touched.
                    if (!isDetached && ActivityUtils.isActivityAlive(context)) {
                        val giftsInPriceRange = mutableListOf<GiftEntity>()
                        // Min 100 and max 500 keep prices 100 to 500 inclusive. Min 100 with max 0
                        // keeps 100 and up, and min 0 with max 500 keeps up to 500. With neither
                        // bound, only gifts at or above Const.LIVE_CALL_MIN_GIFT_PRICE remain.
                        data.forEach {
                            // 判断最低/高礼物价格 若超出范围 则不展示
                            if (minGiftPrice > 0) {
                                if (maxGiftPrice > 0) {
                                    if (it.giftPrice in minGiftPrice..maxGiftPrice) {
                                        giftsInPriceRange.add(it)
                                    }
                                } else {
                                    if (it.giftPrice >= minGiftPrice) {
                                        giftsInPriceRange.add(it)
                                    }
                                }
                            } else {
                                if (maxGiftPrice > 0) {
                                    if (it.giftPrice <= maxGiftPrice) {
                                        giftsInPriceRange.add(it)
                                    }
                                } else {
                                    if (it.giftPrice >= Const.LIVE_CALL_MIN_GIFT_PRICE) {
                                        giftsInPriceRange.add(it)
                                    }
                                }
                            }
                        }
                        giftList = giftsInPriceRange
                        setData()
                    }
                }

                override fun onFailure(throwable: Throwable) {
                    super.onFailure(throwable)
                    hideLoading()
                }
            })
        } else if ("party_call" == fromType) {
            (ARouter.getInstance().build("/app/AppRouteImpl").navigation() as BaseRoute).getPartyCallGiftList(LibApp.partyRoomId, object : PartyCallGiftListener {
                // The party call list comes through the app route for the current party room; a
                // null list leaves the current gifts unchanged.
                override fun onSuccess(data: List<GiftEntity>?) {
                    hideLoading()
                    if (data != null && !isDetached && ActivityUtils.isActivityAlive(context)) {
                        giftList = data
                        setData()
                    }
                }

                override fun onFailUre() {
                    hideLoading()
                }

            })
        } else {
            // Any other source type, including the empty default, takes the call gift list
            // unfiltered.
            CallGiftHelper.get().getGiftList(object : CallbackWrapper<List<GiftEntity>>() {
                override fun onSuccess(data: List<GiftEntity>) {
                    hideLoading()
                    if (!isDetached && ActivityUtils.isActivityAlive(context)) {
                        giftList = data
                        setData()
                    }
                }

                override fun onFailure(throwable: Throwable) {
                    super.onFailure(throwable)
                    hideLoading()
                }
            })
        }
    }

    /**
     * Rebuilds the pages from giftList. The page count rounds up: 17 gifts give 17 / 8 = 2, plus 1
     * for the remainder, so 3 pages; 16 gifts give 2; an empty list gives 0 pages and no dots.
     */
    private fun setData() {
        pageCount = (giftList.size / 8) + if (giftList.size % 8 == 0) 0 else 1
        initDotIndicators()
        if (giftList.isNotEmpty()) {
            // Marks the preset choosePosition as selected, so the adapter highlights it on first
            // draw.
            giftList[choosePosition].selected = true
        }

        val groupList = mutableListOf<List<GiftEntity>>()
        // Page j takes the existing indices from j * 8 to j * 8 + 7, so with 17 gifts the last
        // page holds only index 16.
        for (j in 0 until pageCount) {
            val pageGifts = ArrayList<GiftEntity>(8)
            for (i in 0 until 8) {
                if (giftList.size > j * 8 + i) {
                    pageGifts.add(giftList[j * 8 + i])
                }
            }
            groupList.add(pageGifts)
        }
        mAdapter.setList(groupList)
        binding.giftRv.post {
            // Each adapter item is a page of 8 gifts, so the preset gift's page is scrolled to.
            if (choosePosition >= 8 && mAdapter.itemCount > choosePosition / 8) {
                binding.giftRv.smoothScrollToPosition(choosePosition / 8)
            }
        }
    }

    /**
     * Draws one 6 dp dot with 2 dp margins per page. The dot for currentIndex starts selected, and
     * onPageSelected moves the selection afterwards.
     */
    private fun initDotIndicators() {
        // Cleared first so that a reload does not stack a second set of dots.
        binding.giftLlDot.removeAllViews()
        for (i in 0 until pageCount) {
            val view = View(context)
            view.setBackgroundResource(R.drawable.bg_gift_dot_selector)
            view.isSelected = currentIndex == i
            val params = LinearLayout.LayoutParams(requireActivity().dip(6), requireActivity().dip(6)).apply {
                margin = requireActivity().dip(2)
            }
            binding.giftLlDot.addView(view, params)
        }
    }

    /**
     * Maps the three count buttons to the counts 1, 9 and 99.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.gift_tv_count_1 -> clickSendCountView(v, 1)
            R.id.gift_tv_count_9 -> clickSendCountView(v, 9)
            R.id.gift_tv_count_99 -> clickSendCountView(v, 99)
        }
    }

    /**
     * Stores the count on the selected gift itself, so it travels with the GiftEntity passed to
     * listeners. Taps are ignored until gifts have loaded.
     */
    private fun clickSendCountView(v: View, count: Int) {
        if (giftList.isNotEmpty()) {
            chooseCountView.isSelected = false
            chooseCountView = v
            chooseCountView.isSelected = true
            giftList[choosePosition].giftNum = count
            mAdapter.notifyItemRangeChanged(0, pageCount)
        }
    }


    /**
     * Hands the selected gift, carrying its giftNum, to each listener that is set; the new-style
     * listener also gets the gift's index in the whole list. Without giving mode the dialog closes
     * afterwards, even when no gift was loaded.
     */
    internal fun clickSendButton() {
        if (giftList.isNotEmpty()) {

            if (onChooseGiftListener != null) {
                onChooseGiftListener!!.onChooseGift(giftList[choosePosition])
            }
            if (onNewChooseGiftListener != null) {
                onNewChooseGiftListener!!.onChooseGift(giftList[choosePosition], choosePosition)
            }
        }
        if (!givingMode) {
            dismiss()
        }
    }

    private fun setMyBalance(balance: Int) {
        binding.giftTvBalance.text = balance.toString()
    }


    /**
     * 赠送礼物的监听器
     */
    interface OnChooseGiftListener {
        fun onChooseGift(giftEntity: GiftEntity)
    }


    interface NewOnChooseGiftListener {
        /**
         * position is the gift's index in the full list, not its slot on the page.
         */
        fun onChooseGift(giftEntity: GiftEntity, position: Int)
    }

    /**
     * Hides the loading indicator in case a gift request is still pending when the view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        hideLoading()
    }

    companion object {

        /**
         * Argument keys written by newInstance and read in initView and initData.
         */
        private const val KEY_MINPRICE = "key_minPrice"
        private const val KEY_MAXPRICE = "key_maxPrice"
        private const val KEY_GIVING_MODE = "givingMode"
        private const val KEY_FROM_TYPE = "key_from_type"

        /**
         * Sets only the giving mode. With no type the dialog loads the call gift list, and the
         * missing price bounds read as 0.
         */
        @JvmStatic
        fun newInstance(givingMode: Boolean = true): ChooseGiftDialog {
            val args = Bundle()
            args.putBoolean(KEY_GIVING_MODE, givingMode)
            val fragment = ChooseGiftDialog()
            fragment.arguments = args
            return fragment
        }

        /**
         * Same as the full form with both price bounds at 0, so the live source applies only its
         * minimum price.
         */
        @JvmStatic
        fun newInstance(givingMode: Boolean = true, type: String): ChooseGiftDialog {
            return newInstance(givingMode, type, 0, 0)
        }

        /**
         * Price bounds take effect only when type is "live".
         */
        @JvmStatic
        fun newInstance(givingMode: Boolean = true, type: String, minPrice: Int, maxPrice: Int): ChooseGiftDialog {
            val args = Bundle()
            args.putBoolean(KEY_GIVING_MODE, givingMode)
            args.putString(KEY_FROM_TYPE, type)
            args.putInt(KEY_MINPRICE, minPrice)
            args.putInt(KEY_MAXPRICE, maxPrice)
            val fragment = ChooseGiftDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
