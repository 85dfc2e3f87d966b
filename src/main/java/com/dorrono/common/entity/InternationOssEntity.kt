package com.dorrono.common.entity

/**
 * The post-policy parameters for an upload to the international OSS site; cdnUrl is the public
 * address prefix of the uploaded file.
 */
class InternationOssEntity {
    var host: String = ""
    var policy: String = ""
    var signature: String = ""
    var accessid: String = ""
    var cdnUrl: String = ""
}
