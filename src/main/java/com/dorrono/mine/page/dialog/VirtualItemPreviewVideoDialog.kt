/*
 * Shows a full-screen preview of a virtual item by downloading its animation file with Glide and
 * playing it through an alpha-channel PlayerController attached to playerContainer. The "live"
 * argument selects one of two modes: live is transparent, closes on any tap, plays once and shows
 * a short user banner; otherwise it shows a close button, a loading spinner and loops. Calls run
 * in a fixed order: initView reads the arguments, builds and attaches the controller, then starts
 * the download; a finished download calls startVideoAnimation. The player's start and end
 * callbacks hide the spinner and dismiss, and onDestroyView releases everything and notifies
 * onDismissCallBack.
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
import com.dorrono.library.utils.LogUtils
import com.dorrono.library.utils.ToastUtil
import com.dorrono.mine.R
import com.dorrono.mine.databinding.DialogVirtuaItemVideoPreviewBinding
import com.ss.ugc.android.alpha_player.IMonitor
import com.ss.ugc.android.alpha_player.IPlayerAction
import com.ss.ugc.android.alpha_player.controller.PlayerController
import com.ss.ugc.android.alpha_player.model.AlphaVideoViewType
import com.ss.ugc.android.alpha_player.model.Configuration
import com.ss.ugc.android.alpha_player.model.DataSource
import com.ss.ugc.android.alpha_player.model.ScaleType
import com.ss.ugc.android.alpha_player.player.DefaultSystemPlayer
import java.io.File

class VirtualItemPreviewVideoDialog : BaseDialog<DialogVirtuaItemVideoPreviewBinding>() {
    var virtualItemEntity: VirtualItemEntity? = null
    var live = false
    /**
     * Main-thread handler used only for the delayed banner hide; recycleAll clears it so the hide
     * never runs after the view is gone.
     */
    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }
    /**
     * Invoked with 0 from onDestroyView, so it fires on every close path.
     */
    var onDismissCallBack: ((Int) -> Unit)? = null
    override fun getLayoutId(): Int {
        return R.layout.dialog_virtua_item_video_preview
    }

    private fun setUserData() {
        if (!live) {
            //非直播时不显示下方用户信息
            return
        }
        ImageLoader.load(binding.ivIcon, virtualItemEntity?.userIcon, R.drawable.ic_default_avatar)
        binding.tvName.text = virtualItemEntity?.userName
        // Types 1, 2 and 3 map to labels; any other value, including a null entity, gives an empty
        // string, which hides the banner below.
        val itemType = when (virtualItemEntity?.itemType) {
            1 -> {
                //座驾
                getString(R.string.vehicle)
            }

            2 -> {
                //头像框
                binding.tvType.text = "${getString(R.string.frame)}"
                getString(R.string.frame)
            }

            3 -> {
                //进场动画
                getString(R.string.entrance)
            }

            else -> {
                ""
            }
        }
        if (itemType.isEmpty()) {
            binding.llBottom.visibility = View.GONE
        } else {
            binding.tvType.text = "$itemType "
            binding.tvItem.text = virtualItemEntity?.itemName
            binding.llBottom.visibility = View.VISIBLE
            // The banner stays visible for 3000 ms after playback starts, then hides.
            handler.postDelayed({
                binding.llBottom.visibility = View.GONE
            }, 3000L)
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val dialogWindow = dialog.window
            if (dialogWindow != null) {
                val params = dialogWindow.attributes
                params.height = WindowManager.LayoutParams.MATCH_PARENT
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                // In live mode the window is undimmed, transparent and doesn't take input focus,
                // so the content beneath stays visible around the animation.
                if (live) {
                    //有动画的弹窗面板透明，动画此时会显示出来
                    params.dimAmount = 0f
                    params.flags = params.flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                // Writing the attributes back is what applies the size and flag changes.
                dialogWindow.attributes = params
            }
        }
    }

    override fun initView() {
        virtualItemEntity = arguments?.getParcelable("data")
        // The !! requires arguments to be set, as newInstance does; without them this throws.
        live = arguments?.getBoolean("live")!!
        if (live) {
            binding.ivClose.visibility = View.INVISIBLE
            // Any tap dismisses; clicks are turned off for 1000 ms so repeated taps can't dismiss
            // twice.
            binding.rootView.setOnClickListener {
                it.isClickable = false
                dismiss()
                it.postDelayed(Runnable { it.isClickable = true }, 1000)
            }
        } else {
            binding.ivClose.visibility = View.VISIBLE
            binding.ivClose.setOnClickListener {
                dismiss()
            }
        }
        val configuration = Configuration(requireContext(), this)
        configuration.setAlphaVideoViewType(AlphaVideoViewType.GL_TEXTURE_VIEW)
        // The controller is created and attached here, before loadAnimation, because
        // startVideoAnimation needs an attached controller to play.
        playerControlle = PlayerController.get(configuration, DefaultSystemPlayer())
        playerControlle!!.setPlayerAction(object : IPlayerAction {
            // Runs when playback begins, so the spinner stays up for the whole download.
            override fun startAction() {
                hideMyLoading()
                setUserData()
            }

            override fun endAction() {
                dismiss()
            }

            override fun onVideoSizeChanged(videoWidth: Int, videoHeight: Int, scaleType: ScaleType) {

            }
        })
        playerControlle!!.setMonitor(object : IMonitor {
            override fun monitor(
                result: Boolean,
                playType: String,
                what: Int,
                extra: Int,
                errorInfo: String,
            ) {
            }
        })
        binding.playerContainer.let { playerControlle!!.attachAlphaView(it) }
        loadAnimation()
    }

    private fun loadAnimation() {
        // With no context the download isn't started and the spinner isn't shown.
        context ?: return
        if (!live) {
            //不是直播就显示等待动画
            showMyLoading()
        }
        LogUtils.d("下载文件开始：" + virtualItemEntity?.itemImg)
        // Downloads time out after 20000 ms and go to onLoadFailed, which toasts and closes.
        val conf = RequestOptions()
            .timeout(20000)

        Glide.with(this)
            .asFile()
            .load(virtualItemEntity?.itemImg)
            .apply(conf)
            .into(object : SimpleTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    // Skips playback if the fragment was detached while the download ran.
                    if (isAdded && context != null) {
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

    /**
     * Splits the file into its directory and name, uses the same file for portrait and landscape
     * with TopFill scaling, and loops only outside live mode.
     */
    fun startVideoAnimation(resource: File) {
        val name = resource.name
        val scaleType = ScaleType.TopFill.ordinal
        val dataSource = DataSource()
            .setBaseDir(resource.parent)
            .setPortraitPath(name, scaleType)
            .setLandscapePath(name, scaleType)
            .setLooping(!live)
        if (dataSource.isValid()) {
            //开始播放
            playerControlle?.start(dataSource)
        } else {
            ToastUtil.showToast(getString(R.string.file_invalid))
            dismiss()
        }
    }


    /**
     * Stops pending banner callbacks, detaches the view, then releases the player; called once
     * from onDestroyView.
     */
    private fun recycleAll() {
        handler.removeCallbacksAndMessages(null)
        playerControlle?.detachAlphaView(binding.playerContainer)
        playerControlle?.release()
    }

    //显示加载动画
    fun showMyLoading() {
        // Any exception from binding access is printed and swallowed, so the spinner calls can't
        // crash the dialog.
        try {
            binding.pbProgress.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //隐藏加载动画
    fun hideMyLoading() {
        try {
            binding.pbProgress.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Cleanup runs before super.onDestroyView, while binding is still usable.
     */
    override fun onDestroyView() {
        hideMyLoading()
        recycleAll()
        onDismissCallBack?.invoke(0)
        super.onDestroyView()
    }

    override fun initEvent() {
        super.initEvent()
        // Bound to this dialog's lifecycle; a false value closes the preview at once.
        LiveEventBusHelper.observe("event_live_virtual_item_effect_is_open", Boolean::class.java, this) { result ->
            //监听是否整个关闭特效动画
            if (!result) {
                dismiss()
            }
        }
    }

    override fun initData() {
    }

    /**
     * Null until initView runs; later calls use ?. so they do nothing if it was never created.
     */
    var playerControlle: PlayerController? = null

    companion object {
        @JvmStatic
        fun newInstance(bean: VirtualItemEntity, live: Boolean): VirtualItemPreviewVideoDialog {
            val bundle = Bundle()
            bundle.putParcelable("data", bean)
            bundle.putBoolean("live", live)
            val fragment = VirtualItemPreviewVideoDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

}
