/*
 * Shows a code-entry dialog with two modes, chosen by the isSet argument that newInstance puts in
 * the arguments bundle. In entry mode, confirm passes the typed code to the callback set by
 * setListener. In set mode, confirm posts the code to the server. The code view's listener
 * switches the confirm button between an enabled gradient style and a disabled translucent style.
 * setError clears the input and shows a red hint, and with reached = true it also locks the input
 * and button through maxReached, which makes the listener ignore further changes. Back presses and
 * outside taps cannot close the dialog.
 */
package com.dorrono.mine.page.dialog

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.dorrono.common.http.RxObserver
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.interf.Callback
import com.dorrono.library.utils.BaseListener
import com.dorrono.mine.R
import com.dorrono.mine.databinding.DialogSetWidthdrawPwdBinding
import com.dorrono.mine.http.HttpHelper
import com.noober.background.drawable.DrawableCreator

class SetWithdrawPwdDialog : BaseDialog<DialogSetWidthdrawPwdBinding>() {

    /**
     * Only setError assigns this; once true, the code-view listener returns early, so nothing can
     * re-enable the confirm button.
     */
    var maxReached = false

    /**
     * Null until setListener is called; in that case confirm in entry mode does nothing.
     */
    private var callback: Callback<String>? = null

    override fun getLayoutId(): Int = R.layout.dialog_set_widthdraw_pwd

    override fun initView() {

        // requireArguments throws if the dialog was created without an arguments bundle, so
        // construction is meant to go through newInstance.
        val isSet = requireArguments().getBoolean("isSet", false)
        val message = requireArguments().getString("message")

        binding.ivClose.setOnClickListener {
            // Clickability is turned off for 1000 ms so a rapid second tap cannot act again while
            // the first dismissal is in progress.
            binding.ivClose.isClickable = false
            dismissAllowingStateLoss()
            binding.ivClose.postDelayed({ binding.ivClose.isClickable = true }, 1000)
        }

        binding.tvConfirm.setOnClickListener {
            binding.tvConfirm.isClickable = false
            // In entry mode the dialog does not dismiss itself here; it only hands
            // binding.vcv.text to the callback.
            if (isSet) callback?.onSuccess(binding.vcv.text) else setWithdrawPassWord()
            binding.tvConfirm.postDelayed({ binding.tvConfirm.isClickable = true }, 1000)
        }

        binding.vcv.setListener(object : BaseListener<String, Boolean>() {
            override fun onCallBack(status: String?, finish: Boolean?) {
                if (maxReached) return
                // Only finish == true enables confirm; false or null disables it.
                if (finish == true) {
                    binding.tvConfirm.isEnabled = true
                    binding.tvConfirm.setTextColor(Color.WHITE)
                    val bg = DrawableCreator.Builder()
                        .setCornersRadius(SizeUtils.dp2px(24f).toFloat())
                        .setGradientColor(Color.parseColor("#8515FF"), Color.parseColor("#E40132"))
                        .setGradientAngle(0)
                        .build()
                    binding.tvConfirm.background = bg
                } else {
                    binding.tvConfirm.isEnabled = false
                    binding.tvConfirm.setTextColor(Color.parseColor("#33FFFFFF"))
                    val bg = DrawableCreator.Builder()
                        .setCornersRadius(SizeUtils.dp2px(24f).toFloat())
                        .setSolidColor(Color.parseColor("#1AFFFFFF"))
                        .build()
                    binding.tvConfirm.background = bg
                    // In entry mode, any edit that leaves the code unfinished restores the default
                    // prompt and color, replacing an error shown by setError.
                    if (isSet) {
                        binding.tvHint.text = getString(R.string.Please_input_withdraw_password)
                        binding.tvHint.setTextColor(Color.parseColor("#FF9E7DDC"))
                    }
                }
            }
        })

        if (isSet) {
            binding.tvTitle.text = getString(R.string.Input_Password)
            // A non-empty message opens the dialog already showing it as an error, with reached
            // false, so input is not locked.
            if (!message.isNullOrEmpty()) setError(false, message)
            else {
                binding.tvHint.text = getString(R.string.Please_input_withdraw_password)
            }
            val whatsapp = SPUtils.getInstance().getString("WhatsApp")
            if (!whatsapp.isNullOrEmpty()) {
                // With a stored value "abc", contact is "abc " (length 4) and text is "abc  "
                // (length 5), so the span over [4, 5) swaps the last space for the copy icon and
                // keeps one space before it.
                val contact = "$whatsapp "
                val text = "$contact "
                val span = SpannableString(text)
                val icon = ContextCompat.getDrawable(requireContext(), R.drawable.icon_copy_purple)
                val iconSize = SizeUtils.dp2px(14f)
                // ImageSpan draws the drawable at its bounds, so they are set to a 14 dp square
                // before the span is created.
                icon?.setBounds(0, 0, iconSize, iconSize)
                icon?.setTint(Color.parseColor("#FFFA06F4"))
                span.setSpan(
                    ImageSpan(icon!!, ImageSpan.ALIGN_BASELINE),
                    contact.length,
                    contact.length + 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding.tvContact.text = span
                binding.llCopy.setOnClickListener {
                    binding.llCopy.isClickable = false
                    val clipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // Copies only the stored value, without the padding spaces or the icon.
                    clipboardManager.setText(whatsapp)
                    showToast(getString(R.string.copy_success))
                    binding.llCopy.postDelayed({ binding.llCopy.isClickable = true }, 1000)
                }
            }
            // The row is shown in entry mode even when no value is stored; in that case it gets no
            // click listener and no text.
            binding.llCopy.visibility = View.VISIBLE
        } else {
            binding.tvTitle.text = getString(R.string.Set_Password)
            binding.tvHint.text = getString(R.string.Please_set_a_password_numbers_only)
            binding.llCopy.visibility = View.GONE
        }

        if (!maxReached) {
            // Focus and the soft keyboard are requested 200 ms after posting, and this step is
            // skipped when maxReached is set.
            binding.vcv.editText.postDelayed({
                binding.vcv.editText.requestFocus()
                KeyboardUtils.showSoftInput(binding.vcv.editText)
            }, 200)
        }

    }

    override fun initData() {
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // With the dialog not cancelable, it closes only through the close button or a successful
        // set request.
        setCancelable(false)
    }

    /**
     * Sends the current code. Success dismisses the dialog; failure shows the server message and
     * keeps the typed code so the user can retry.
     */
    fun setWithdrawPassWord() {
        showLoading()
        val paramsMap = HashMap<String, Any>()
        paramsMap["password"] = binding.vcv.text
        HttpHelper.setWithdrawPassWord(paramsMap)
            .compose(bindToLifecycle())
            .subscribe(object : RxObserver<Any>() {
                override fun onSuccess(data: Any) {
                    hideLoading()
                    dismiss()
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }
            })
    }

    /**
     * The input is cleared before the hint is written, so the error text is set last. When reached
     * is true, the text field and confirm button are disabled and given the same flat style the
     * listener uses for the disabled state.
     */
    fun setError(reached: Boolean, error: String) {
        maxReached = reached
        binding.vcv.editText.setText("")
        binding.tvHint.text = error
        binding.tvHint.setTextColor(Color.parseColor("#FFF30034"))
        if (maxReached) {
            binding.vcv.editText.isEnabled = false
            binding.tvConfirm.isEnabled = false
            binding.tvConfirm.setTextColor(Color.parseColor("#33FFFFFF"))
            val bg = DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(24f).toFloat())
                .setSolidColor(Color.parseColor("#1AFFFFFF"))
                .build()
            binding.tvConfirm.background = bg
        }
    }

    /**
     * Returns the dialog itself so the call can be chained onto newInstance.
     */
    fun setListener(listener: Callback<String>): SetWithdrawPwdDialog {
        this.callback = listener
        return this
    }

    companion object {
        @JvmStatic
        fun newInstance(isSet: Boolean, message: String): SetWithdrawPwdDialog {
            val bundle = Bundle().apply {
                putBoolean("isSet", isSet)
                putString("message", message)
            }
            return SetWithdrawPwdDialog().apply {
                arguments = bundle
            }
        }
    }

}
