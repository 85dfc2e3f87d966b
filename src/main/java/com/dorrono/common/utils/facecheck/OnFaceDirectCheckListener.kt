/*
 * Callback for checkBitmapDirect: the matched direction with tracking id, or failure.
 */
package com.dorrono.common.utils.facecheck

interface OnFaceDirectCheckListener {
    fun onSuccess(result: FaceDetectorProcessor.CheckDirectResult, trackingId:Int)
    fun onFailed()
}
