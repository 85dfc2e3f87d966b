/*
 * Bottom dialog that walks the user through two ViewPager2 pages: an icon page built from the
 * "icon" argument, then a gift page. It turns the chosen gift into a PrivateInfoEntity. Create it
 * through newInstance so the argument exists. Set onChooseCallBack before the final Save click to
 * receive the result.
 */
package com.dorrono.common.page.dialog

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.dorrono.common.R
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.common.databinding.DialogSecretMessageBinding
import com.dorrono.common.page.fragment.SecretMsgGiftFragment
import com.dorrono.common.page.fragment.SecretMsgIconFragment
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.library.entity.PrivateInfoEntity
import com.dorrono.library.utils.ToastUtil
import androidx.fragment.app.Fragment

class SecretMessagesDialog : BaseBottomDialog<DialogSecretMessageBinding>(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun newInstance(
            icon: String
        ): SecretMessagesDialog {
            val args = Bundle()
            args.putString("icon", icon)
            val dialog = SecretMessagesDialog()
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Receives the built entity just before the dialog dismisses itself; when null, the choice is
     * dropped without notice.
     */
    var onChooseCallBack: ((PrivateInfoEntity) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_secret_message
    }

    override fun initView() {
        // A dim amount of zero leaves the screen behind the dialog undarkened.
        dialog?.window?.setDimAmount(0f)

        // Throws if the dialog was created without newInstance, because the "icon" key would then
        // be absent.
        val imgPath = requireArguments().getString("icon")!!

        mFragments.add(SecretMsgIconFragment.newInstance(imgPath))
        val giftFragment = SecretMsgGiftFragment()
        mFragments.add(giftFragment)
        // A limit equal to the page count, two here, keeps both pages loaded instead of rebuilding
        // them on swipe.
        binding.vp2.offscreenPageLimit = mFragments.size
        binding.vp2.adapter = BaseFragmentAdapter(this, mFragments)
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Shows a one-based counter, so position 0 of two pages reads "1/2".
                binding.tvDot.text = (position + 1).toString() + "/" + mFragments.size
                binding.tvNext.text = if (position == 1) "Save" else "Next"
            }
        })
        val tvNext: View = binding.tvNext
        tvNext.setOnClickListener {
            // Blocks repeated clicks for one second
            tvNext.isClickable = false
            // Set before branching; on the first page, moving to page 1 makes onPageSelected write
            // the same label again.
            binding.tvNext.text = "Save"
            if (binding.vp2.currentItem == 0) {
                binding.vp2.currentItem += 1
            } else if (giftFragment.giftAdapter.clickPosition < 0) {
                ToastUtil.showToast("Please select a gift")
            } else {
                val giftEntity = giftFragment.giftAdapter.getItem(giftFragment.giftAdapter.clickPosition)

                val give = PrivateInfoEntity()
                give.gift = giftEntity.id
                give.giftIcon = imgPath
                give.giftPrice = giftEntity.giftPrice.toString()

                onChooseCallBack?.invoke(give)
                dismiss()
            }
            // Re-enables the button after one second on every path, including after the dialog has
            // been dismissed.
            tvNext.postDelayed({ tvNext.isClickable = true }, 1000L)
        }
    }

    /**
     * Although declared below initView, this property initializer runs at construction, so the
     * list exists before initView fills it.
     */
    private val mFragments = ArrayList<Fragment>()
    override fun initData() {
    }

    override fun onClick(v: View?) {
    }
}
