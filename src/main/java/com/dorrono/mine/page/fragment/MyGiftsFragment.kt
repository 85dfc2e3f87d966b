/*
 * Shows a gift wall with a two-button radio group that switches between received and sent gifts,
 * both shown through one shared adapter. Checking a button restyles both buttons, giving the
 * checked one a gradient and the other a translucent solid colour, and then requests the matching
 * list. initView checks the received button after attaching the listener, so the first load goes
 * through onChecked and not through loadData. Each response handler drops its result if the
 * selected button has changed since the request, so a late reply for one tab cannot overwrite the
 * other tab. refresh reloads whichever tab is selected.
 */
package com.dorrono.mine.page.fragment

import android.view.View

import androidx.core.content.ContextCompat

import com.dorrono.common.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.library.base.LazyFragment
import com.dorrono.mine.R
import com.dorrono.mine.databinding.FragmentMyGiftsBinding
import com.dorrono.mine.page.adapter.GiftWallAdapter
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.trello.rxlifecycle2.android.FragmentEvent

class MyGiftsFragment : LazyFragment<FragmentMyGiftsBinding>() {

    val mAdapter by lazy { GiftWallAdapter() }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_my_gifts
    }

    override fun initView(view: View) {
        binding.rv.adapter = mAdapter
        // The listener is attached before check() so that the initial selection goes through
        // onChecked.
        binding.rgGift.setOnCheckedChangeListener { _, i ->
            onChecked(i)
        }
        binding.rgGift.check(R.id.rbReceived)
    }

    /**
     * Any id other than rbReceived is treated as the sent tab.
     */
    private fun onChecked(checkedId: Int) {
        if (checkedId == R.id.rbReceived) {
            binding.rbReceived.shapeDrawableBuilder.setSolidGradientOrientation(ShapeGradientOrientation.START_TO_END)
                .setSolidGradientColors(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_8515FF
                    ), ContextCompat.getColor(
                        requireContext(),
                        R.color.color_E40132
                    )
                ).intoBackground()

            binding.rbSend.shapeDrawableBuilder.setSolidColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_33ffffff
                )
            ).intoBackground()
            getReceivedGiftWallList()
        } else {
            binding.rbSend.shapeDrawableBuilder.setSolidGradientOrientation(ShapeGradientOrientation.START_TO_END)
                .setSolidGradientColors(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_8515FF
                    ), ContextCompat.getColor(
                        requireContext(),
                        R.color.color_E40132
                    )
                ).intoBackground()

            binding.rbReceived.shapeDrawableBuilder.setSolidColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_33ffffff
                )
            ).intoBackground()
            getSendGiftWallList()
        }
    }

    /**
     * This only calls super; the lists are loaded from the radio group's listener instead.
     */
    override fun loadData() {
        super.loadData()
    }

    fun refresh() {
        if (binding.rbReceived.isChecked) {
            getReceivedGiftWallList()
        } else {
            getSendGiftWallList()
        }
    }

    fun getReceivedGiftWallList() {
        HttpHelper.getReceivedGiftWallList().compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<ArrayList<Map<String, Any>>>() {

                override fun onSuccess(list: ArrayList<Map<String, Any>>?) {
                    // For example, if the user taps Received and then Sent and the received reply
                    // comes back last, rbReceived is no longer checked, so the reply is ignored.
                    if (!binding.rbReceived.isChecked) return
                    mAdapter.setList(list)
                    // The list is replaced first, and the empty view is shown when the result is
                    // null or empty.
                    if (list.isNullOrEmpty()) {
                        mAdapter.setEmptyView(R.layout.layout_empty_view)
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    // On failure only a toast is shown, and the adapter keeps what it showed
                    // before.
                    showToast(errorMsg)
                }
            })
    }

    fun getSendGiftWallList() {
        HttpHelper.getSendGiftWallList().compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<ArrayList<Map<String, Any>>>() {

                override fun onSuccess(list: ArrayList<Map<String, Any>>?) {
                    // This is the reverse of the received guard: the reply applies only while the
                    // sent button is still checked.
                    if (binding.rbReceived.isChecked) return
                    mAdapter.setList(list)
                    if (list.isNullOrEmpty()) {
                        mAdapter.setEmptyView(R.layout.layout_empty_view)
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    showToast(errorMsg)
                }
            })
    }
}
