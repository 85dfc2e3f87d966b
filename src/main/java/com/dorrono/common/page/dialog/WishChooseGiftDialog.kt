/*
 * Lets the user pick one gift and a quantity from a bottom sheet, then hands that choice to a
 * registered listener. initData fetches gifts through LiveGiftHelper, keeps those priced at 1200
 * or more and fills the adapter, while initView wires up the quantity field and the buttons. The
 * quantity is held between 1 and 99 by the text watcher and the minus and plus buttons, and is
 * clamped again on send. Send reads the adapter's selected position, stores the quantity on that
 * GiftEntity, notifies the listener and dismisses.
 */
package com.dorrono.common.page.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.dorrono.common.R
import com.dorrono.common.databinding.DialogWishChooseGiftBinding
import com.dorrono.common.helper.LiveGiftHelper
import com.dorrono.common.page.adapter.WishChooseGiftAdapter
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.library.entity.GiftEntity
import com.dorrono.library.interf.CallbackWrapper
import com.dorrono.library.utils.ToastUtil

class WishChooseGiftDialog : BaseBottomDialog<DialogWishChooseGiftBinding>() {
    /**
     * Receives the chosen gift with giftNum already set to the clamped quantity, at most once per
     * send click and just before the dialog dismisses.
     */
    interface OnChooseGiftListener {
        fun onChooseGift(giftEntity: GiftEntity)
    }

    companion object {
        @JvmStatic
        fun newInstance(): WishChooseGiftDialog {
            // No arguments are passed here, so the listener has to be attached afterwards through
            // setOnChooseGiftListener.
            val bundle = Bundle()

            val wishChooseGiftDialog = WishChooseGiftDialog()
            wishChooseGiftDialog.arguments = bundle

            return wishChooseGiftDialog
        }
    }

    private var onChooseGiftListener: OnChooseGiftListener? = null

    /**
     * Returns this so the call can be chained after newInstance; without a listener, send still
     * dismisses but the choice is not delivered anywhere.
     */
    fun setOnChooseGiftListener(onChooseGiftListener: OnChooseGiftListener): WishChooseGiftDialog {
        this.onChooseGiftListener = onChooseGiftListener
        return this
    }

    override fun getLayoutId(): Int = R.layout.dialog_wish_choose_gift

    private val mAdapter by lazy { WishChooseGiftAdapter() }

    override fun initView() {
        binding.rv.adapter = mAdapter

        binding.etNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty text is left alone so the user can clear the field while typing; the
                // minus, plus and send handlers then treat it as 1.
                if (s.isNullOrEmpty()) return
                // Out-of-range values are rewritten, e.g. "0" becomes "1" and "150" becomes "99".
                // The replace re-enters afterTextChanged, which then finds an in-range value and
                // stops. Text that does not parse as an Int is left unchanged.
                s.toString().toIntOrNull()?.let {
                    if (it < 1) {
                        s.replace(0, s.length, "1")
                    } else if (it > 99) {
                        s.replace(0, s.length, "99")
                    }
                }
            }

        })
        binding.tvLess.setOnClickListener {
            // Unparsable or empty text counts as 1, so minus does nothing at the lower bound.
            val num = binding.etNum.text.toString().toIntOrNull() ?: 1
            if (num > 1) {
                binding.etNum.setText((num - 1).toString())
            }
        }
        binding.tvAdd.setOnClickListener {
            val num = binding.etNum.text.toString().toIntOrNull() ?: 1
            // At 99 the count stays where it is and a toast explains the limit.
            if (num < 99) {
                binding.etNum.setText((num + 1).toString())
            } else {
                ToastUtil.showToast("You can only choose 99 at most")
            }
        }
        binding.tvSend.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Clicks are ignored for 1000 ms after each press, whether or not a gift is
                // selected, so a quick double tap cannot fire twice.
                binding.tvSend.isClickable = false
                // A clickPosition of -1 means no gift has been selected in the adapter.
                if (mAdapter.clickPosition == -1) {
                    ToastUtil.showToast("Please select a gift")
                } else {
                    val giftEntity: GiftEntity = mAdapter.getItem(mAdapter.clickPosition)
                    val num = binding.etNum.text.toString().toIntOrNull() ?: 1
                    // Clamped again because the field may still hold empty or unparsable text,
                    // which becomes 1 here.
                    giftEntity.giftNum = num.coerceIn(1..99)
                    onChooseGiftListener?.onChooseGift(giftEntity)
                    dismiss()
                }
                binding.tvSend.postDelayed({
                    binding.tvSend.isClickable = true
                }, 1000)
            }
        })
    }

    override fun initData() {
        showLoading()
        LiveGiftHelper.get().getGiftList(object : CallbackWrapper<List<GiftEntity>>() {
            override fun onSuccess(data: List<GiftEntity>) {
                hideLoading()
                // hideLoading runs first so the spinner goes away even if the dialog is gone. The
                // list is only set while the fragment is attached and its activity is alive.
                if (this@WishChooseGiftDialog.isDetached || !ActivityUtils.isActivityAlive(context)) return
                val wishGifts: MutableList<GiftEntity> = ArrayList()
                if (!data.isNullOrEmpty()) {
                    for (g in data) {
                        // Only gifts priced at 1200 or more are offered; a null or empty response
                        // leaves the adapter with an empty list.
                        if (g.getGiftPrice() >= 1200) {
                            wishGifts.add(g)
                        }
                    }
                }
                mAdapter.setList(wishGifts)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the loading indicator in case the view is destroyed before the gift request
        // returns.
        hideLoading()
    }

}
