/*
 * Describes one banner: image URL, click type and target URL, all nullable.
 */
package com.dorrono.mine.entity

class BannerVo {
    var picUrl: String? = null
    var clickType: Int? = null
    var directUrl: String? = null
}
