/*
 * Callback for checkBitmap reporting whether any face was found.
 */
package com.dorrono.common.utils.facecheck

interface OnFaceCheckListener {
    fun onSuccess()
    fun onFailed()
}
