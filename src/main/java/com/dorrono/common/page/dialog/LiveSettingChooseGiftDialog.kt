/*
 * Shows a bottom dialog where the user picks one gift from a horizontally paged list, sets how
 * many to send and confirms. initData loads gifts through LiveGiftHelper and filters them by the
 * price bounds given to newInstance. setData then splits the filtered list into pages of eight,
 * builds one dot per page and hands the pages to ChooseGiftAdapter. PagerSnapHelper snaps
 * scrolling to whole pages, and the page listener keeps currentIndex and the selected dot in step.
 * Taps turn a slot on a page into the flat index choosePosition, and the confirm button reports
 * that gift to both listeners; the entities from the callback are changed in place, not copied.
 */
package com.dorrono.common.page.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.dorrono.common.Const
import com.dorrono.common.R
import com.dorrono.common.databinding.LiveSettingDialogChooseGiftBinding
import com.dorrono.common.helper.LiveGiftHelper
import com.dorrono.common.helper.PageChangeListenerHelper
import com.dorrono.common.page.adapter.ChooseGiftAdapter
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.library.entity.GiftEntity
import com.dorrono.library.interf.CallbackWrapper
import android.widget.LinearLayout
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.margin

@SuppressLint("CheckResult")
class LiveSettingChooseGiftDialog : BaseBottomDialog<LiveSettingDialogChooseGiftBinding>(), View.OnClickListener {

    /**
     * Flat, filtered gift list. choosePosition indexes into it, and it stays empty until the load
     * succeeds.
     */
    private var giftList: List<GiftEntity> = ArrayList<GiftEntity>()
    private val mAdapter by lazy { ChooseGiftAdapter() }
    /**
     * Zero-based index of the page the snap helper last settled on.
     */
    private var currentIndex: Int = 0 //当前页
    /**
     * Number of pages of eight, which is also the adapter's item count.
     */
    private var pageCount: Int = 0
    private var onChooseGiftListener: OnChooseGiftListener? = null
    private var onNewChooseGiftListener: NewOnChooseGiftListener? = null
    /**
     * Index into the flat giftList, not into a page. It is used without a bounds check, so it must
     * fall inside the filtered list.
     */
    private var choosePosition = 0

    fun setOnChooseGiftListener(onChooseGiftListener: OnChooseGiftListener): LiveSettingChooseGiftDialog {
        this.onChooseGiftListener = onChooseGiftListener
        return this
    }

    fun setOnNewChooseGiftListener(onChooseGiftListener: NewOnChooseGiftListener): LiveSettingChooseGiftDialog {
        this.onNewChooseGiftListener = onChooseGiftListener
        return this
    }

    /**
     * Call this before the dialog shows, because setData marks giftList[choosePosition] selected
     * and initView scrolls to its page.
     */
    fun setChoosePosition(position: Int) {
        this.choosePosition = position
    }

    override fun getLayoutId(): Int {
        return R.layout.live_setting_dialog_choose_gift
    }

    override fun initView() {
        // With a dim amount of zero, the screen behind the sheet is not darkened.
        dialog?.window?.setDimAmount(0f)

        binding.giftRv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)    //水平
        binding.giftRv.adapter = mAdapter
        binding.giftRv.setHasFixedSize(true)
        //设置gift item child 的id
        mAdapter.addChildClickViewIds(R.id.giv_item_1, R.id.giv_item_2, R.id.giv_item_3, R.id.giv_item_4, R.id.giv_item_5, R.id.giv_item_6, R.id.giv_item_7, R.id.giv_item_8)
        //gift item child click 事件
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // Each of the eight child ids maps to a fixed slot 0 to 7 on the current page;
                // clickItemChild adds the page offset.
                R.id.giv_item_1 -> {
                    clickItemChild(view, 0)
                }
                R.id.giv_item_2 -> {
                    clickItemChild(view, 1)
                }
                R.id.giv_item_3 -> {
                    clickItemChild(view, 2)
                }
                R.id.giv_item_4 -> {
                    clickItemChild(view, 3)
                }
                R.id.giv_item_5 -> {
                    clickItemChild(view, 4)
                }
                R.id.giv_item_6 -> {
                    clickItemChild(view, 5)
                }
                R.id.giv_item_7 -> {
                    clickItemChild(view, 6)
                }
                R.id.giv_item_8 -> {
                    clickItemChild(view, 7)
                }
            }
        }

        // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has an
        // OnFlingListener, so it is cleared first.
        binding.giftRv.onFlingListener = null   //为了适配 PagerSnapHelper
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(binding.giftRv)    //左右滚动一页

        //监听 page 改变
        binding.giftRv.addOnScrollListener(PageChangeListenerHelper(pagerSnapHelper, object : PageChangeListenerHelper.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // currentIndex still holds the previous page at this point, so the old dot is
                // cleared before currentIndex is overwritten.
                binding.giftLlDot.getChildAt(currentIndex).isSelected = false   //取消上一个
                binding.giftLlDot.getChildAt(position).isSelected = true        //选中当前

                currentIndex = position
            }
        }))

        binding.tvConfirm.apply {
            // 点击后禁用 1 秒，防止重复点击
            setOnClickListener {
                this.isClickable = false
                clickSendButton()
                postDelayed({
                    this.isClickable = true
                }, 1000)
            }
        }

        // Posted so that it runs after the first layout. Each adapter item is a whole page, so the
        // target is choosePosition / 8; for example, gift 19 is on page 2. Positions 0 to 7 are
        // already on page 0, so no scroll is needed for them.
        binding.giftRv.post(Runnable {
            if (choosePosition > 0) {
                if (choosePosition >= 8) {
                    binding.giftRv.smoothScrollToPosition(choosePosition / 8)
                }
            }
        })

    }

    private fun clickItemChild(view: View, childPosition: Int) {
        // The previous choice loses its selection, and its count goes back to 1 before the choice
        // moves.
        giftList[choosePosition].isSelected = false
        giftList[choosePosition].giftNum = 1

        // For example, page 1 and slot 3 give 1 * 8 + 3 = 11.
        choosePosition = currentIndex * 8 + childPosition
        giftList[choosePosition].isSelected = true
        giftList[choosePosition].giftNum = 1
        // The old and new choices can sit on different pages, so every page is refreshed.
        mAdapter.notifyItemRangeChanged(0, pageCount)
    }

    override fun initData() {
        // A missing arguments bundle makes !! throw. newInstance always sets both keys, and 0
        // means no bound.
        val minGiftPrice = arguments?.getInt(KEY_MINPRICE, 0)!!
        val maxGiftPrice = arguments?.getInt(KEY_MAXPRICE, 0)!!
        showLoading()
        LiveGiftHelper.get().getGiftList(object : CallbackWrapper<List<GiftEntity>>(){
            override fun onSuccess(data: List<GiftEntity>) {
                hideLoading()
                // The callback can arrive after the dialog or its activity is gone, so nothing
                // touches the views in that case.
                if (!isDetached && ActivityUtils.isActivityAlive(context)) {
                    val list: MutableList<GiftEntity> = ArrayList()
                    for ( i in data) {
                        // Both bounds are inclusive: min 10 with max 50 keeps prices 10 through
                        // 50. With neither bound set, only gifts priced at least
                        // Const.LIVE_CALL_MIN_GIFT_PRICE are kept.
                        if (minGiftPrice > 0) {
                            if (maxGiftPrice > 0) {//区间判断
                                if (i.giftPrice >= minGiftPrice && i.giftPrice <= maxGiftPrice) {
                                    list.add(i)
                                }
                            }else {//只有最小值判断
                                if (i.giftPrice >= minGiftPrice) {
                                    list.add(i)
                                }
                            }
                        } else {
                            if (maxGiftPrice > 0) {//只有最大值判断
                                if (i.giftPrice <= maxGiftPrice) {
                                    list.add(i)
                                }
                            }else {//一般礼物 只获取价格不低于最低价的礼物
                                if (i.giftPrice >= Const.LIVE_CALL_MIN_GIFT_PRICE) {
                                    list.add(i)
                                }
                            }
                        }
                    }
                    giftList = list
                    setData()
                }
            }
        })
    }

    private fun setData() {
        // Ceiling division: 17 gifts give 2 + 1 = 3 pages, and 16 gifts give exactly 2.
        pageCount = giftList.size / 8 + if (giftList.size % 8 == 0) 0 else 1
        initDotIndicators()

        if (giftList.isNotEmpty()) {
            // An empty result skips this line, because indexing an empty list would throw.
            giftList[choosePosition].isSelected = true //选中当前位置
        }

        // Builds consecutive slices of eight. The last page may be shorter, so 17 gifts give pages
        // of 8, 8 and 1.
        val list: MutableList<MutableList<GiftEntity>> = ArrayList()
        for (i in 0 until pageCount) {
            val giftBeanList: MutableList<GiftEntity> = ArrayList(8)
            for (j in 0 until 8) {
                if (giftList.size > i * 8 + j) {
                    giftBeanList.add(giftList[i * 8 + j])
                } else {
                    break
                }
            }
            list.add(giftBeanList)
        }

        mAdapter.setList(list)
    }

    private fun initDotIndicators() {
        binding.giftLlDot.removeAllViews()
        for (i in 0 until pageCount) {
            val view = View(context)
            view.backgroundResource = R.drawable.bg_gift_dot_selector
            // Marks the dot for currentIndex so that the indicator matches the page already shown.
            view.isSelected = currentIndex == i
            // Each dot is a 5dp square with a 2.5dp margin on every side.
            val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(requireActivity().dip(5), requireActivity().dip(5))
            layoutParams.margin = requireActivity().dip(2.5f)
            binding.giftLlDot.addView(view, layoutParams)
        }
    }

    /**
     * Maps each count view to a send count of 1, 9 or 99.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.gift_tv_count_1 -> {    //1次数量
                clickSendCountView(v, 1)
            }
            R.id.gift_tv_count_9 -> {    //9次数量
                clickSendCountView(v, 9)
            }
            R.id.gift_tv_count_99 -> {    //99次数量
                clickSendCountView(v, 99)
            }
        }
    }

    private fun clickSendCountView(v: View, count: Int) {
        if (giftList.isNotEmpty()) {
            // The count is stored on the chosen gift itself and is reset to 1 when clickItemChild
            // moves the choice away.
            giftList[choosePosition].giftNum = count
            mAdapter.notifyItemRangeChanged(0, pageCount)
        }
    }

    @SuppressLint("CheckResult")
    internal fun clickSendButton() {
        // Both listeners are notified if they are set. The dialog dismisses even when there is no
        // gift to report.
        if (giftList.isNotEmpty()) {
            onChooseGiftListener?.onChooseGift(giftList[choosePosition])
            onNewChooseGiftListener?.onChooseGift(giftList[choosePosition], choosePosition)
        }
        dismiss()
    }

    interface OnChooseGiftListener {
        /**
         * 选中礼物后的回调
         *
         * @param giftEntity 礼物的model
         */
        fun onChooseGift(giftEntity: GiftEntity)
    }
    interface NewOnChooseGiftListener {
        /**
         * 选中礼物后的回调
         *
         * @param giftEntity 礼物的model
         */
        fun onChooseGift(giftEntity: GiftEntity, position: Int)
    }

    companion object {
        private const val KEY_MINPRICE = "key_minPrice"
        private const val KEY_MAXPRICE = "key_maxPrice"
        /**
         * 创建BottomDialog 并传递数据
         *
         * @param minPrice 最小值
         * @param maxPrice 最大值
         */
        @JvmStatic
        fun newInstance(minPrice: Int, maxPrice: Int): LiveSettingChooseGiftDialog {
            // Passing 0 for either bound leaves that side of the price filter open.
            val bundle = Bundle()
            bundle.putInt(KEY_MINPRICE, minPrice)
            bundle.putInt(KEY_MAXPRICE, maxPrice)
            val dialog = LiveSettingChooseGiftDialog()
            dialog.arguments = bundle
            return dialog
        }
    }
}
