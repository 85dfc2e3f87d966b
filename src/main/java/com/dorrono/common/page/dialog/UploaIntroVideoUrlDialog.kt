/*
 * Copies the bundled preview_video.mp4 asset into the cache directory and loads it into the
 * preview view. Tapping the preview starts VideoPreviewActivity with the cached path, once one
 * exists. The confirm button only closes the dialog. Both buttons ignore further taps for one
 * second after a click.
 */
package com.dorrono.common.page.dialog

import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import com.dorrono.common.R
import com.dorrono.common.databinding.DialogUploadIntroVideoUrlBinding
import com.dorrono.common.page.activity.VideoPreviewActivity
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.utils.ImageLoader
import java.io.File
import java.io.FileOutputStream

class UploaIntroVideoUrlDialog : BaseDialog<DialogUploadIntroVideoUrlBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): UploaIntroVideoUrlDialog {
            val args = Bundle()

            val fragment = UploaIntroVideoUrlDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 获取布局id
     *
     * @return layoutId
     */
    override fun getLayoutId(): Int {
        return R.layout.dialog_upload_intro_video_url
    }
    /**
     * Filled by initData only after the whole copy succeeds. While it is empty, the preview click
     * skips starting the activity.
     */
    var urlStr = ""
    override fun initView() {
        binding.tvConfirm.apply {
            setOnClickListener {
                isClickable = false
                // Dismissing needs no result. The delayed re-enable only guards against repeated
                // taps during the close.
                dismiss()
                postDelayed({ isClickable = true }, 1000)
            }
        }
        binding.ivPreView.apply {
            setOnClickListener {
                isClickable = false
                if (urlStr.isNotEmpty()){
                    VideoPreviewActivity.start(requireActivity(), urlStr)
                }
                postDelayed({ isClickable = true }, 1000)
            }
        }
    }

    override fun initData() {
        try {
            val inputStream = requireActivity().assets.open("preview_video.mp4")
            val file = File(requireActivity().cacheDir, "preview_video.mp4")
            // A copy left from an earlier opening is deleted before the asset is written again.
            if (file.exists()) {
                file.delete()
            }
            inputStream.use {
                // use closes both streams even if read or write throws. The exception then reaches
                // the catch below, and urlStr keeps its old value.
                FileOutputStream(file).use { fos ->
                    val buffer = ByteArray(1024)
                    var byteCount: Int
                    // The loop copies in 1024-byte chunks. For example, a 2500-byte asset takes
                    // passes of 1024, 1024 and 452 bytes before read returns -1.
                    while (inputStream.read(buffer).also { byteCount = it } != -1) {
                        fos.write(buffer, 0, byteCount)
                    }
                }
            }
            urlStr = Uri.fromFile(file).path.toString()
            ImageLoader.load(binding.ivPreView, urlStr)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The dialog window is sized to match the parent's width and wrap its content's height,
        // whatever the outcome of the copy.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }
}
