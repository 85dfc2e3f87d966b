/*
 * Fetches the file at url through Glide as a local File with a 20-second timeout, decodes it with
 * SVGAParser and plays it in ivSvga. The flow is newInstance, then initView, which reads the url
 * argument and wires the finish callback, then loadAnimation. The end of play, a decode error or a
 * failed download each call dismiss, which removes the fragment through the parent manager.
 * onDestroyView detaches the player callback, stops and clears the player, and then reports to
 * onDismissCallBack.
 */
package com.dorrono.mine.page.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.utils.ToastUtil
import com.dorrono.mine.R
import com.dorrono.mine.databinding.FragmentEffectPlaySvgaPreviewBinding
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import java.io.FileInputStream

/**
 * Plays an SVGA effect downloaded from url once, then removes itself when it ends or fails; the
 * SVGA counterpart of EffectPlayPreviewVideoFragment.
 */
class EffectPlayPreviewSvgaFragment : LazyFragment<FragmentEffectPlaySvgaPreviewBinding>() {

    /**
     * Set from the "url" argument in initView, so a value assigned before then is overwritten.
     */
    var url: String? = null

    var onDismissCallBack: ((Int) -> Unit)? = null // 页面销毁回调

    companion object {
        @JvmStatic
        fun newInstance(url: String): EffectPlayPreviewSvgaFragment {
            val args = Bundle()
            args.putString("url", url)
            val fragment = EffectPlayPreviewSvgaFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_effect_play_svga_preview
    }

    override fun initView(view: View) {
        url = arguments?.getString("url")
        // A loop count of 1 makes play end, so onFinished fires and the fragment removes itself.
        binding.ivSvga.loops = 1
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

    /**下载并解析动画文件*/
    private fun loadAnimation() {
        // Glide.with(this) needs an attached fragment, so a detached one starts no download.
        if (context == null) {
            return
        }
        binding.pbProgress.visibility = View.VISIBLE
        Glide.with(this)
            .asFile()
            .load(url)
            .apply(RequestOptions().timeout(20000))
            .into(object : SimpleTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    // The download can finish after the fragment is removed; decoding is skipped
                    // in that case.
                    if (isAdded && context != null) {
                        SVGAParser(requireContext()).decodeFromInputStream(FileInputStream(resource),
                            resource.absolutePath, object : SVGAParser.ParseCompletion {
                                override fun onComplete(videoItem: SVGAVideoEntity) {
                                    // Parsing also finishes later, and this check keeps binding
                                    // from being touched once the view is gone.
                                    if (!isAdded || view == null) return
                                    binding.pbProgress.visibility = View.GONE
                                    binding.ivSvga.setVideoItem(videoItem)
                                    binding.ivSvga.startAnimation()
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

    private fun dismiss() {
        // Repeated calls, from the end of play and from failures, do nothing once removed.
        if (!isAdded) {
            return
        }
        try {
            // commitAllowingStateLoss lets removal go through even after state is saved, where a
            // plain commit would throw.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The callback is detached first so no later player event can call dismiss on a view being
     * torn down.
     */
    override fun onDestroyView() {
        binding.ivSvga.callback = null
        binding.ivSvga.stopAnimation(true)
        // The callback always receives 0.
        onDismissCallBack?.invoke(0)
        super.onDestroyView()
    }
}
