/*
 * Glide target for a file download. On success it reports the source URL to the callback, not the
 * downloaded file. On failure it shows a toast and logs the error, and the callback is never
 * called.
 */
package com.dorrono.call.page.fragment

import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dorrono.library.interf.Callback
import com.dorrono.library.utils.LogUtils
import com.dorrono.library.utils.ToastUtil

import java.io.File

private class FileLoadTarget(private val callback: Callback<String>, private val url: String) : SimpleTarget<File>() {
    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        LogUtils.d("下载文件成功")
        callback.onSuccess(url)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        ToastUtil.showToast("load file failed")
        LogUtils.d("下载文件失败")
    }
}
