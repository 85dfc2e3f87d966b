/*
 * A dialog fragment built by newInstance with a Parcelable item and a live flag. initView reads
 * both back, sets click handling and the loop count, then loadAnimation fetches itemImg through
 * Glide as a File with a 20-second timeout, decodes it with SVGAParser and plays it. After a
 * successful decode, setUserData fills the sender strip in live mode and hides it three seconds
 * later through a main-looper handler. onStart stretches the window to full screen and, in live
 * mode, makes it transparent and non-focusable. A finished animation, a failed download or decode,
 * a tap to close or a false effect-switch event each call dismiss; onDestroyView clears the
 * handler and the player, then notifies onDismissCallBack.
 */
package com.dorrono.mine.page.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.entity.VirtualItemEntity
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.ToastUtil
import com.dorrono.mine.R
import com.dorrono.mine.databinding.DialogVirtuaItemPreviewBinding
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import java.io.FileInputStream

/**
 * Full-screen dialog that downloads an item's SVGA animation and plays it; the SVGA counterpart of
 * VirtualItemPreviewVideoDialog. In live mode it plays once over a transparent window and shows
 * the sender's info; otherwise it loops behind a dimmed panel with a close button.
 */
class VirtualItemPreviewDialog : BaseDialog<DialogVirtuaItemPreviewBinding>() {
    /**
     * Read from the "data" argument in initView and may be null, so each read uses ?. and a
     * missing itemType leaves the bottom strip hidden.
     */
    var virtualItemEntity: VirtualItemEntity? = null
    /**
     * Decides the window style in onStart, the close handling and loop count in initView, the
     * spinner in loadAnimation, and whether setUserData shows anything.
     */
    var live = false
    /**
     * Created lazily on the main looper so the delayed hide of llBottom runs on the UI thread;
     * onDestroyView drops all its pending posts.
     */
    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }
    var onDismissCallBack: ((Int) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_virtua_item_preview
    }

    private fun setUserData() {
        if (!live) {
            //非直播时不显示下方用户信息
            return
        }
        ImageLoader.load(binding.ivIcon, virtualItemEntity?.userIcon, R.drawable.ic_default_avatar)
        binding.tvName.text = virtualItemEntity?.userName
        // Maps the type to a label: itemType 2 gives the frame text, while null or 4 gives an
        // empty string, which hides the strip.
        val itemType = when (virtualItemEntity?.itemType) {
            1 -> getString(R.string.vehicle) //座驾
            2 -> getString(R.string.frame) //头像框
            3 -> getString(R.string.entrance) //进场动画
            else -> ""
        }
        if (itemType.isEmpty()) {
            binding.llBottom.visibility = View.GONE
        } else {
            binding.tvType.text = "$itemType "
            binding.tvItem.text = virtualItemEntity?.itemName
            binding.llBottom.visibility = View.VISIBLE
            // Hides the strip after 3000 ms; this post is removed in onDestroyView so it cannot
            // run against a destroyed binding.
            handler.postDelayed({
                binding.llBottom.visibility = View.GONE
            }, 3000L)
        }
    }

    override fun onStart() {
        super.onStart()
        // Returns early when there is no dialog window to size.
        val dialogWindow = dialog?.window ?: return
        val params = dialogWindow.attributes
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        if (live) {
            //有动画的弹窗面板透明，动画此时会显示出来
            params.dimAmount = 0f
            // The window takes no key focus, which leaves input with the window behind it while
            // the animation plays.
            params.flags = params.flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // The changed attributes take effect only once they are assigned back to the window.
        dialogWindow.attributes = params
    }

    override fun initView() {
        virtualItemEntity = arguments?.getParcelable("data")
        // The !! throws if arguments are missing, so the dialog must be created through
        // newInstance; a missing "live" key alone reads as false.
        live = arguments?.getBoolean("live")!!
        if (live) {
            binding.ivClose.visibility = View.INVISIBLE
            binding.rootView.setOnClickListener {
                // Blocks repeated taps for 1000 ms so a burst of clicks does not keep calling
                // dismiss.
                it.isClickable = false
                dismiss()
                it.postDelayed({ it.isClickable = true }, 1000)
            }
        } else {
            binding.ivClose.visibility = View.VISIBLE
            binding.ivClose.setOnClickListener {
                dismiss()
            }
        }
        // Live mode plays once and closes at the end; otherwise the animation repeats.
        binding.ivSvga.loops = if (live) 1 else 0
        binding.ivSvga.callback = object : SVGACallback {
            override fun onPause() {}

            override fun onFinished() {
                dismiss()
            }

            override fun onRepeat() {}

            override fun onStep(frame: Int, percentage: Double) {}
        }
        loadAnimation()
    }

    private fun loadAnimation() {
        // Glide.with(this) needs a context, so a detached dialog loads nothing.
        context ?: return
        if (!live) {
            //不是直播就显示等待动画
            binding.pbProgress.visibility = View.VISIBLE
        }
        Glide.with(this)
            .asFile()
            .load(virtualItemEntity?.itemImg)
            .apply(RequestOptions().timeout(20000))
            .into(object : SimpleTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    // The download can finish after the dialog has closed; decoding is skipped in
                    // that case.
                    if (isAdded && context != null) {
                        SVGAParser(requireContext()).decodeFromInputStream(FileInputStream(resource),
                            resource.absolutePath, object : SVGAParser.ParseCompletion {
                                override fun onComplete(videoItem: SVGAVideoEntity) {
                                    // The view check keeps binding untouched after teardown;
                                    // setUserData runs only after a decode, so the sender strip
                                    // appears together with the animation.
                                    if (!isAdded || view == null) return
                                    binding.pbProgress.visibility = View.GONE
                                    binding.ivSvga.setVideoItem(videoItem)
                                    binding.ivSvga.startAnimation()
                                    setUserData()
                                }

                                override fun onError() {
                                    if (!isAdded) return
                                    ToastUtil.showToast(getString(R.string.file_invalid))
                                    dismiss()
                                }
                            }, true)
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    if (!isAdded) return
                    ToastUtil.showToast(getString(R.string.load_file_failed))
                    dismiss()
                }
            })
    }

    override fun onDestroyView() {
        // Removes the pending llBottom hide before the view goes away.
        handler.removeCallbacksAndMessages(null)
        binding.ivSvga.callback = null
        binding.ivSvga.stopAnimation(true)
        // This runs on every view teardown, whatever closed the dialog, always with 0.
        onDismissCallBack?.invoke(0)
        super.onDestroyView()
    }

    override fun initEvent() {
        super.initEvent()
        // Receiving false closes the preview, as for the video preview.
        LiveEventBusHelper.observe("event_live_virtual_item_effect_is_open", Boolean::class.java, this) { result ->
            if (!result) {
                dismiss()
            }
        }
    }

    /**
     * Nothing to load here, because all data comes from arguments in initView.
     */
    override fun initData() {
    }

    companion object {
        @JvmStatic
        fun newInstance(bean: VirtualItemEntity, live: Boolean): VirtualItemPreviewDialog {
            val bundle = Bundle()
            bundle.putParcelable("data", bean)
            bundle.putBoolean("live", live)
            val fragment = VirtualItemPreviewDialog()
            fragment.arguments = bundle
            return fragment
        }
    }
}
