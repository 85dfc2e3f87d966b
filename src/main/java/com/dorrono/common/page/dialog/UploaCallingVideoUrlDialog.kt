/*
 * Copies the bundled calling_video.mp4 asset into the app cache, shows it in the preview view
 * through ImageLoader, and opens VideoPreviewActivity with the copied file's path when the preview
 * is tapped. urlStr links the steps: initData fills it, and the preview click reads it.
 */
package com.dorrono.common.page.dialog

import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import com.dorrono.common.R
import com.dorrono.common.databinding.DialogUploadCallingVideoUrlBinding
import com.dorrono.common.page.activity.VideoPreviewActivity
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.utils.ImageLoader
import java.io.File
import java.io.FileOutputStream

class UploaCallingVideoUrlDialog : BaseDialog<DialogUploadCallingVideoUrlBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): UploaCallingVideoUrlDialog {
            val args = Bundle()

            val fragment = UploaCallingVideoUrlDialog()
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
        return R.layout.dialog_upload_calling_video_url
    }
    /**
     * Path of the cached copy. It stays empty if the copy throws, and then tapping the preview
     * does nothing.
     */
    var urlStr = ""
    override fun initView() {
        binding.tvConfirm.apply {
            setOnClickListener {
                // The button stays unclickable until the 1000 ms post runs, so a quick double tap
                // acts only once.
                isClickable = false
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
            val inputStream = requireActivity().assets.open("calling_video.mp4")
            val file = File(requireActivity().cacheDir, "calling_video.mp4")
            // Any earlier copy is removed, so each opening writes the asset afresh.
            if (file.exists()) {
                file.delete()
            }
            inputStream.use {
                val fos = FileOutputStream(file)
                fos.use {
                    val buffer = ByteArray(1024)
                    var byteCount: Int
                    // read returns -1 at end of stream, and each pass writes only the byteCount
                    // bytes it read, up to 1024.
                    while (inputStream.read(buffer).also { byteCount = it } != -1) {
                        fos.write(buffer, 0, byteCount)
                    }
                }
            }
            // For a file Uri, path is the file's absolute path, such as
            // <cacheDir>/calling_video.mp4.
            urlStr = Uri.fromFile(file).path.toString()
            ImageLoader.load(binding.ivPreView, urlStr)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This sits outside the try, so the window still spans the full width when the copy fails.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }
}
