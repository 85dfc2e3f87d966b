/*
 * Shows a fixed FAQ dialog whose fifth answer is built in code as styled text. buildA5 makes three
 * label and description pairs through appendLine, with a newline between each pair. Each label is
 * bold and tinted a light blue, while its description stays plain. The order of the calls in
 * buildA5 sets the order of the lines.
 */
package com.dorrono.mine.page.dialog

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import com.dorrono.library.base.BaseDialog
import com.dorrono.mine.R
import com.dorrono.mine.databinding.DialogBigRFaqBinding

class BigRFaqDialog : BaseDialog<DialogBigRFaqBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_big_r_faq

    override fun initView() {
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.tvFaqA5.text = buildA5()
        val confirm: View = binding.tvConfirm
        confirm.setOnClickListener {
            // Ignore further taps for one second
            confirm.isClickable = false
            dismiss()
            confirm.postDelayed({ confirm.isClickable = true }, 1000L)
        }
    }

    override fun initData() {}

    /**
     * Newlines are appended only between pairs, so the text does not end with a blank line.
     */
    private fun buildA5(): CharSequence {
        val labelColor = Color.parseColor("#5DD7FF")
        return SpannableStringBuilder().apply {
            appendLine(this, labelColor, getString(R.string.mine_big_r_faq_a5_live_label), getString(R.string.mine_big_r_faq_a5_live_desc))
            append("\n")
            appendLine(this, labelColor, getString(R.string.mine_big_r_faq_a5_party_label), getString(R.string.mine_big_r_faq_a5_party_desc))
            append("\n")
            appendLine(this, labelColor, getString(R.string.mine_big_r_faq_a5_private_label), getString(R.string.mine_big_r_faq_a5_private_desc))
        }
    }

    /**
     * start is taken before the label is appended, so both spans cover only the label. For
     * example, with 10 existing chars and a 4-char label, the spans cover 10 to 14.
     * EXCLUSIVE_EXCLUSIVE stops the spans from spreading onto the " desc" text appended right
     * after them.
     */
    private fun appendLine(sb: SpannableStringBuilder, highlightColor: Int, label: String, desc: String) {
        val start = sb.length
        sb.append(label)
        sb.setSpan(
            ForegroundColorSpan(highlightColor),
            start,
            sb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sb.setSpan(StyleSpan(Typeface.BOLD), start, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.append(" ").append(desc)
    }

    companion object {
        @JvmStatic
        fun newInstance(): BigRFaqDialog = BigRFaqDialog()
    }
}
