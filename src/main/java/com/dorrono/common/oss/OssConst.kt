/*
 * Keeps the adjustable picture base address, bucket and endpoint, plus fixed object-key prefixes
 * and type labels; the endpoint is stored encoded and decoded once, when the object is first
 * initialized.
 */
package com.dorrono.common.oss

import com.dorrono.library.utils.Base64Utils

object OssConst {
    @JvmStatic
    var urlPicAddress: String = "https://cdn.example/"

    @JvmStatic
    var bucket: String = "YOUR_BUCKET"
    @JvmStatic
    var endpoint: String = Base64Utils.base64Decode("aHR0cHM6Ly9vc3MtYWNjZWxlcmF0ZS5hbGl5dW5jcy5jb20=")
    
    /**
     * Returns the base that relative keys are appended to when building full picture URLs.
     */
    @JvmStatic
    fun urlPicAddress() = urlPicAddress
    
    const val PREFIX_AVATAR = "avatar/"
    const val PREFIX_PHOTOS = "photos/"
    const val PREFIX_VIDEOS = "videos/"
    const val PREFIX_LOGS = "logs/"
    const val PREFIX_FEEDBACK = "feedback/"
    
    const val TYPE_IMAGE = "image"
    const val TYPE_VIDEO = "video"
    const val TYPE_LOG = "log"
}
