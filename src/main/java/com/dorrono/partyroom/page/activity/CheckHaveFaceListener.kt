/*
 * Handles a failed face check by compressing the image at filePath with Luban and passing the
 * resulting path to the activity's doOnUploadPic, while a successful check does nothing.
 * Compression runs asynchronously, so the upload starts only from the compress callback.
 */
package com.dorrono.partyroom.page.activity

import com.dorrono.common.app.CommonApp
import com.dorrono.common.utils.facecheck.OnFaceCheckListener
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class CheckHaveFaceListener(private val filePath: String, private val activity: PartyRoomActivity) : OnFaceCheckListener {
    override fun onFailed() {
        Luban.with(CommonApp.getContext())
            .setMaxSize(15)
            .ignoreBy(15)
            .load(filePath)
            .setCompressListener(object : OnNewCompressListener {
                override fun onStart() {

                }

                override fun onSuccess(source: String?, compressFile: File?) {
                    // If Luban supplies no compressed file, the original source path is uploaded
                    // instead.
                    activity.doOnUploadPic(compressFile?.absolutePath ?: source!!)
                }

                override fun onError(source: String?, e: Throwable?) {

                }
            }).launch()
    }

    override fun onSuccess() {

    }
}
