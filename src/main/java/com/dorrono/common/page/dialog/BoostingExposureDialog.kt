/*
 * Shows a centred dialog whose title and body come from a string map cached in AppCache. A close
 * icon reports false to an optional listener and then dismisses the dialog. The window is
 * stretched to full width with wrapped height. newInstance builds the fragment with an empty
 * argument bundle.
 */
package com.dorrono.common.page.dialog

import android.os.Bundle
import android.view.ViewGroup
import com.dorrono.common.R
import com.dorrono.common.databinding.DialogBoostingExposureBinding
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.utils.AppCache
import com.dorrono.library.utils.ImageLoader
import org.jetbrains.anko.sdk27.coroutines.onClick

class BoostingExposureDialog : BaseDialog<DialogBoostingExposureBinding>() {

    private var listener: OnDialogButtonClickListener? = null

    fun setOnDialogButtonClickListener(listener: OnDialogButtonClickListener): BoostingExposureDialog {
        this.listener = listener
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_boosting_exposure
    }

    override fun initView() {
        val data = AppCache.getInstance().getBoostingExposureDialogData()
        // With no cached map, the title and body keep whatever the layout gives them.
        if (data != null) {
            binding.tvTitle.text = data["msgTitle"]
            binding.tvContent.text = data["content"]
        }

        binding.ivClose.onClick {
            // Close is the only button wired here, and it always reports false.
            listener?.onDialogButtonClick(false)
            dismiss()
        }
        ImageLoader.load(binding.ivHuoJian, R.drawable.huojian)
    }

    override fun initData() {
        // This runs in initData and makes the window full width, with a height that follows the
        // content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    interface OnDialogButtonClickListener {
        fun onDialogButtonClick(rightClick: Boolean)
    }

    companion object {

        @JvmStatic
        fun newInstance(): BoostingExposureDialog {
            val args = Bundle()
            val fragment = BoostingExposureDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
