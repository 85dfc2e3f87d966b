/*
 * Hosts four review-record lists in a ViewPager2, one for each status filter, with a row of shape
 * tabs above them. Tab i and page i share an index, so the filters list and the tabs list must
 * keep the same order. Tab taps and swipes both end in onPageSelected, which restyles every tab so
 * that only the current one shows the gradient.
 */
package com.dorrono.livehot.page.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.hily.R
import com.dorrono.hily.databinding.ActivityWishlistReviewRecordsBinding
import com.dorrono.livehot.page.fragment.WishlistReviewRecordsListFragment
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.hjq.shape.view.ShapeTextView

private val GRADIENT_START = Color.parseColor("#8515FF")
private val GRADIENT_END = Color.parseColor("#E40132")
private val SELECTED_TEXT = Color.parseColor("#FFFFFF")
private val UNSELECTED_BG = Color.parseColor("#2B213E")
private val UNSELECTED_TEXT = Color.parseColor("#9E7DDC")


/**
 * Wishlist 审核记录页。
 */
class WishlistReviewRecordsActivity : BaseActivity<ActivityWishlistReviewRecordsBinding>() {

    // apiStatus is the status value handed to each list fragment: null for ALL, 1 for approved, 2
    // for rejected and 0 for in review.
    private enum class ReviewFilter(val apiStatus: Int?) {
        ALL(null),
        APPROVED(1),
        REJECTED(2),
        IN_REVIEW(0)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, WishlistReviewRecordsActivity::class.java))
        }
    }

    private val filters = listOf(
        ReviewFilter.ALL,
        ReviewFilter.APPROVED,
        ReviewFilter.REJECTED,
        ReviewFilter.IN_REVIEW
    )

    // Built once and lazily, so the adapter and offscreenPageLimit see the same fragment list.
    private val pageFragments by lazy {
        filters.map { filter ->
            WishlistReviewRecordsListFragment.newInstance(filter.apiStatus)
        }
    }

    // Lazy so that binding is read only after layout inflation, from initView onward.
    private val tabs by lazy {
        listOf(
            binding.tvFilterAll,
            binding.tvFilterApproved,
            binding.tvFilterRejected,
            binding.tvFilterInReview
        )
    }

    override fun attachLayoutRes(): Int = R.layout.activity_wishlist_review_records

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        binding.vp2.adapter = BaseFragmentAdapter(this, pageFragments)
        // A limit equal to the page count (4) keeps every list page alive, so switching tabs does
        // not rebuild them.
        binding.vp2.offscreenPageLimit = pageFragments.size
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                applyFilterStyles(position)
            }
        })

        tabs.forEachIndexed { tabIndex, tab ->
            tab.setOnClickListener {
                // Disables the tapped tab for 1000 ms to absorb repeat taps; the page jump is
                // instant, and the styling follows from onPageSelected.
                tab.isClickable = false
                binding.vp2.setCurrentItem(tabIndex, false)
                tab.postDelayed({
                    tab.isClickable = true
                }, 1000)
            }
        }
        // Styles the tabs for the starting page without waiting for a page-change callback.
        applyFilterStyles(binding.vp2.currentItem)
    }

    override fun loadData() {
    }

    private fun applyFilterStyles(selectedIndex: Int) {
        tabs.forEachIndexed { tabIndex, tab ->
            styleTab(tab, isSelected = tabIndex == selectedIndex)
        }
    }

    // A selected tab gets SELECTED_TEXT on a left-to-right gradient from GRADIENT_START to
    // GRADIENT_END; an unselected one gets UNSELECTED_TEXT on a solid UNSELECTED_BG, each written
    // into the tab background through the shape builder.
    private fun styleTab(tab: ShapeTextView, isSelected: Boolean) {
        if (isSelected) {
            tab.setTextColor(SELECTED_TEXT)
            tab.shapeDrawableBuilder
                .setSolidGradientColors(GRADIENT_START, GRADIENT_END)
                .setSolidGradientOrientation(ShapeGradientOrientation.LEFT_TO_RIGHT)
                .intoBackground()
        } else {
            tab.setTextColor(UNSELECTED_TEXT)
            tab.shapeDrawableBuilder
                .setSolidColor(UNSELECTED_BG)
                .intoBackground()
        }
    }
}
