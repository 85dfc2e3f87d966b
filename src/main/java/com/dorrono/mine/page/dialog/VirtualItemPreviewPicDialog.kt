/*
 * Shows a full-screen preview of one image whose URL arrives in the "url" argument set by
 * newInstance. initView wires a tap-anywhere dismiss and starts a Glide load into ivSvga. The
 * progress bar is shown before the load starts and is hidden once Glide reports either outcome.
 * The dialog also closes when the live-event bus reports the effect switch as off. When its view
 * is torn down, it hides the progress bar and passes 0 to onDismissCallBack.
 */
package com.dorrono.mine.page.dialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.mine.R
import com.dorrono.mine.databinding.DialogVirtuaPicItemPreviewBinding
import android.graphics.drawable.Drawable

class VirtualItemPreviewPicDialog : BaseDialog<DialogVirtuaPicItemPreviewBinding>() {

    /**
     * Invoked with 0 from onDestroyView, so it runs each time the dialog's view is destroyed.
     */
    var onDismissCallBack: ((Int) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_virtua_pic_item_preview
    }

    override fun initView() {
        // A tap anywhere on the root view closes the preview; disabling the view for 1000 ms stops
        // repeated dismiss calls.
        binding.rootView.setOnClickListener {
            it.isClickable = false
            dismiss()
            it.postDelayed({
                it.isClickable = true
            }, 1000L)
        }

        // Read back from the bundle built in newInstance.
        val svgaUrl = arguments?.getString("url")

        showMyLoading()
        Glide.with(requireContext())
            .load(svgaUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // The load can finish after the dialog has been detached, so the progress bar
                    // is touched only while the fragment is still added and has a context.
                    if (isAdded && context != null) {
                        hideMyLoading()
                    }
                    // Returning false lets Glide carry on with its default failure handling for
                    // the target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    if (isAdded && context != null) {
                        hideMyLoading()
                    }
                    // Returning false lets Glide set the drawable into ivSvga itself.
                    return false
                }
            })
            .into(binding.ivSvga)
    }

    override fun initData() {

    }

    fun showMyLoading() {
        // Any exception from touching the binding is printed and swallowed instead of reaching the
        // caller.
        try {
            binding.pbProgress.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideMyLoading() {
        try {
            binding.pbProgress.visibility = View.GONE
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            val attr = window.attributes
            // The window is resized on every start, after the base class has run its own onStart.
            attr.height = WindowManager.LayoutParams.MATCH_PARENT
            attr.width = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = attr
        }
    }

    override fun onDestroyView() {
        hideMyLoading()
        onDismissCallBack?.invoke(0)
        super.onDestroyView()
    }

    override fun initEvent() {
        super.initEvent()
        /**
         * 特效开关
         */
        LiveEventBusHelper.observe(
            "event_live_virtual_item_effect_is_open", Boolean::class.java, this
        ) {
            // Only a false value closes the preview; a true value leaves it open.
            if (!it) {
                dismiss()
            }
        }
    }

    companion object {

        /**
         * 创建预览Dialog实例
         */
        @JvmStatic
        fun newInstance(url: String): VirtualItemPreviewPicDialog {
            val args = Bundle()
            args.putString("url", url)
            val fragment = VirtualItemPreviewPicDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
