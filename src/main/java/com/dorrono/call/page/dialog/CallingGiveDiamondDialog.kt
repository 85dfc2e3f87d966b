/*
 * Non-cancelable dialog announcing a diamond bonus earned during a call. newInstance stores the
 * amount in the arguments. initData reads it back to fill tvDiamond, and builds tvContent from two
 * string resources, the amount and an inline diamond icon. Either button dismisses the dialog and
 * then invokes confirmCallBck. onStart locks cancellation and fixes the width each time the dialog
 * starts.
 */
package com.dorrono.call.page.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SizeUtils
import com.dorrono.call.R
import com.dorrono.call.databinding.DialogCallingGiveDiamondBinding
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.utils.CenterAlignImageSpan
import kotlin.Unit

class CallingGiveDiamondDialog : BaseDialog<DialogCallingGiveDiamondBinding>() {


    /**
     * Runs after dismissal for both tvConfirm and ivClose, so the host cannot tell the two taps
     * apart.
     */
    var confirmCallBck: (() -> Unit)? = null
    override fun getLayoutId(): Int {
        return R.layout.dialog_calling_give_diamond
    }

    override fun initView() {
        val tvConfirm = binding.tvConfirm
        tvConfirm.setOnClickListener {
            // Ignore further taps for one second
            tvConfirm.isClickable = false
            dismiss()
            confirmCallBck?.invoke()
            tvConfirm.postDelayed({ tvConfirm.isClickable = true }, 1000L)
        }

        val ivClose = binding.ivClose
        // The close button repeats the confirm behaviour: it blocks taps, dismisses, runs
        // confirmCallBck and re-enables after one second.
        ivClose.setOnClickListener {
            ivClose.isClickable = false
            dismiss()
            confirmCallBck?.invoke()
            ivClose.postDelayed({ ivClose.isClickable = true }, 1000L)
        }
    }

    override fun initData() {
        // Falls back to 0 when arguments are absent; instances built by newInstance always carry
        // this key.
        val giveDiamondNum = arguments?.getLong("giveDiamondNum") ?: 0L
        binding.tvDiamond.text = giveDiamondNum.toString()

        val isRtl = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val ss: SpannableStringBuilder = SpannableStringBuilder()
        if (isRtl) {
            // Right-to-left mark so the mixed text keeps RTL order
            ss.insert(0, "\u200F")
        }
        ss.append(getString(R.string.user_recharged_grab_your))

        // Example: for 50 the text reads the localized prefix, then " 50", then the icon, then the
        // bonus string.
        ss.append(" $giveDiamondNum")
        // The span covers only the first of the two spaces, so the icon replaces it and the second
        // space separates the icon from the bonus text.
        val myStr = SpannableString("  ")
        var drawable = ContextCompat.getDrawable(requireContext(), R.drawable.icon_new_diamond)

        // The bounds fix the icon at 16 dp square, whatever its intrinsic size.
        drawable?.setBounds(
            0,
            0,
            SizeUtils.dp2px(16f),
            SizeUtils.dp2px(16f)
        )
        val imgSpan = CenterAlignImageSpan(drawable!!)
        myStr.setSpan(imgSpan, 0, 1, 1)
        ss.append(myStr)

        ss.append(getString(R.string.bonus))
        binding.tvContent.text = ss

    }

    companion object {

        @JvmStatic
        fun newInstance(
            giveDiamondNum: Long
        ): CallingGiveDiamondDialog {
            val args = Bundle()
            args.putLong("giveDiamondNum", giveDiamondNum)
            val fragment = CallingGiveDiamondDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onStart() {
        super.onStart()
        // With back presses and outside taps disabled, the user can only close the dialog through
        // the two buttons, both of which invoke confirmCallBck.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        dialog?.window?.let {
            val params = it.attributes.apply {
                // Only the width is set, to 320 dp; the height keeps the window's existing value.
                width = ConvertUtils.dp2px(320f)
            }
            it.attributes = params
        }
    }

}
