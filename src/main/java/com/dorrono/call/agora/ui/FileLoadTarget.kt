/*
 * Glide target that receives a loaded File and hands it to callback.onSuccess. This class
 * overrides no failure hook, so only a ready resource reaches the callback.
 */
package com.dorrono.call.agora.ui

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dorrono.library.interf.Callback

import java.io.File

/**
 * Glide SimpleTarget, 加载 File 后回调 callback.
 */
class FileLoadTarget(
    private val callback: Callback<File>
) : SimpleTarget<File>() {

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        callback.onSuccess(resource)
    }
}
