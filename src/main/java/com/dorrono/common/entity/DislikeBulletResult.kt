/*
 * Mutable result whose fields default to false and zero.
 */
package com.dorrono.common.entity

data class DislikeBulletResult(
    var muted: Boolean = false, //本次点不喜欢后是否触发整场禁言
    var dislikeCount: Int =0, //累计点不喜欢次数
)
