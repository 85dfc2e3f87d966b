/*
 * Passes a bitmap to a new FaceDetectorProcessor on every call, either for a general face check or
 * for a direct check of the given CheckType, and results come back through the supplied listener.
 */
package com.dorrono.common.utils

import android.graphics.Bitmap

import com.dorrono.common.utils.facecheck.FaceDetectorProcessor
import com.dorrono.common.utils.facecheck.OnFaceCheckListener
import com.dorrono.common.utils.facecheck.OnFaceDirectCheckListener

object FaceCheckUtils {
    fun check(bitmap: Bitmap, listener: OnFaceCheckListener) {
        FaceDetectorProcessor().checkBitmap(bitmap, listener)
    }

    fun checkBitmapDirect(bitmap: Bitmap, checkType: FaceDetectorProcessor.CheckType, listener: OnFaceDirectCheckListener) {
        FaceDetectorProcessor().checkBitmapDirect(bitmap, checkType, listener)
    }
}
