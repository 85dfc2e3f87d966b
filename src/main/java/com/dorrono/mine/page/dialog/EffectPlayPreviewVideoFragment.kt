/*
 * Plays a one-shot transparent video effect inside a fragment. The url from the arguments is first
 * downloaded to a local file with Glide. The file's directory and name then go to an alpha-channel
 * PlayerController attached to the binding's player container. The fragment removes itself when
 * playback ends, the download fails or the data source is rejected. initView must run first
 * because it creates the controller that startVideoAnimation and recycleAll use, and onDestroyView
 * releases that controller and then fires onDismissCallBack.
 */
package com.dorrono.mine.page.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.utils.LogUtils
import com.dorrono.library.utils.ToastUtil
import com.dorrono.mine.R
import com.dorrono.mine.databinding.FragmentEffectVideoPreviewBinding
import com.ss.ugc.android.alpha_player.IMonitor
import com.ss.ugc.android.alpha_player.IPlayerAction
import com.ss.ugc.android.alpha_player.controller.PlayerController
import com.ss.ugc.android.alpha_player.model.AlphaVideoViewType
import com.ss.ugc.android.alpha_player.model.Configuration
import com.ss.ugc.android.alpha_player.model.DataSource
import com.ss.ugc.android.alpha_player.model.ScaleType
import com.ss.ugc.android.alpha_player.player.DefaultSystemPlayer

import java.io.File

class EffectPlayPreviewVideoFragment : LazyFragment<FragmentEffectVideoPreviewBinding>(){

    /**
     * Stays null until initView creates it; every use is a safe call, so start, detach and release
     * do nothing before then.
     */
    var playerControlle: PlayerController? = null

    private val handler by lazy { Handler(Looper.getMainLooper()) }

    var url:String? = null

    /**
     * Invoked with 0 from onDestroyView, so it fires on any view teardown, not only after dismiss.
     */
    var onDismissCallBack:((Int)->Unit)? = null // 页面销毁回调

    companion object {
        @JvmStatic
        fun newInstance(url: String): EffectPlayPreviewVideoFragment {
            val args = Bundle()
            // The "url" key must match the one read back in initView.
            args.putString("url", url)
            val fragment = EffectPlayPreviewVideoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_effect_video_preview
    }

    override fun initView(view: View) {
        LogUtils.d("礼物动画测试：initView")

        url = arguments?.getString("url")

        // The fragment itself is passed to the configuration along with its context.
        val configuration = Configuration(requireContext(), this)
        configuration.alphaVideoViewType = AlphaVideoViewType.GL_SURFACE_VIEW
        playerControlle = PlayerController.get(configuration, DefaultSystemPlayer())
        playerControlle?.setPlayerAction(object:IPlayerAction{
            override fun startAction() {
                // 开始播放
                hideMyLoading()

            }

            // Looping is set to false in startVideoAnimation, so this runs once after the single
            // play and removes the fragment.
            override fun endAction() {
                // 播放结束
                dismiss()
            }

            override fun onVideoSizeChanged(videoWidth: Int, videoHeight: Int, scaleType: ScaleType) {
            }

        })
        playerControlle?.setMonitor(object : IMonitor {
            override fun monitor(
                result: Boolean, playType: String, what: Int,
                extra: Int, errorInfo: String
            ) {
            }
        })

        // The alpha view must be attached to the container before start is called in
        // startVideoAnimation.
        playerControlle?.attachAlphaView(binding.playerContainer)

        loadAnimation()
    }

    /**下载视频文件*/
    private fun loadAnimation(){

        // Glide.with(this) needs an attached fragment, so without a context the download is
        // skipped.
        if(context == null){
            return
        }

        Glide.with(this)
            .asFile()
            .load(url)
            .apply(RequestOptions().timeout(20000))
            .into(object : SimpleTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    // The download can finish after the fragment was removed; playing then would
                    // use a controller that recycleAll already released.
                    if(isAdded&&context!=null){
                        // 开始播放动画
                        startVideoAnimation(resource)

                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    ToastUtil.showToast(getString(R.string.load_file_failed))
                    dismiss()
                }
            })

    }

    fun startVideoAnimation(resource: File) {

        // 开始播放动画
        val dir = resource.parent //文件父目录
        val videoName = resource.name //文件名称
        // Portrait and landscape use the same file and scale type, so the video fills from the top
        // in either orientation.
        val scaleType = ScaleType.TopFill.ordinal

        val dataSource = DataSource()
            .setBaseDir(dir) //文件父目录
            .setPortraitPath(videoName, scaleType)
            .setLandscapePath(videoName, scaleType)
            .setLooping(false)

        // An invalid source shows a toast and removes the fragment instead of starting playback.
        if (dataSource.isValid) {
            playerControlle?.start(dataSource)
        } else {
            ToastUtil.showToast(getString(R.string.file_invalid))
            dismiss()
        }
    }

    /**
     * Returns early when the fragment is not added, the activity cannot be obtained, or the
     * activity is finishing. Otherwise it takes the view out of the activity's content frame when
     * needed, then removes the fragment with a transaction.
     */
    private fun dismiss(){
        if(!isAdded){
            return
        }
        var act: FragmentActivity?
        try {
            act = requireActivity()
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        if (act.isFinishing) {
            return
        }
        val curView: View? = view
        if (curView != null) {
            val curContain = act.findViewById<ViewGroup>(android.R.id.content)
            if (curContain != null) {
                val curParent = curView.parent
                // Only a view that sits directly in android.R.id.content is removed by hand; when
                // called off the main thread, the removal is posted to the main looper.
                if (curParent == curContain) {
                    try {
                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            Handler(Looper.getMainLooper()).post(Runnable {
                                try {
                                    curContain.removeView(curView)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            })
                        } else {
                            curContain.removeView(curView)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        try {
            // commitAllowingStateLoss lets the removal go through even after the activity state
            // has been saved, where a plain commit would throw.
            parentFragmentManager.beginTransaction()
                .remove(this).commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Clears pending handler work, detaches the player view from the container and releases the
     * controller, in that order.
     */
    private fun recycleAll(){
        // 清空消息
        handler.removeCallbacksAndMessages(null)
        playerControlle?.detachAlphaView(binding.playerContainer)
        playerControlle?.release()
    }

    fun showMyLoading(){
        try {
            binding.pbProgress.visibility = View.VISIBLE
        } catch (e:Exception){
            e.printStackTrace()
        }

    }

    fun hideMyLoading(){
        try {
            binding.pbProgress.visibility = View.GONE
        } catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * The loading bar is hidden and the player released before the dismiss callback and before
     * super.onDestroyView.
     */
    override fun onDestroyView() {
        hideMyLoading()
        recycleAll()
        onDismissCallBack?.invoke(0)
        super.onDestroyView()
    }

}
