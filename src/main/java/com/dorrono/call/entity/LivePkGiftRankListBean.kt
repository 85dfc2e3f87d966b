/*
 * Carries one live PK gift-ranking entry; only contribution and isVip must be passed, the other
 * fields have defaults.
 */
package com.dorrono.call.entity

import java.io.Serializable

class LivePkGiftRankListBean(
    var anchorId: Int = 0,
    var nickName: String = "",
    var avatar: String = "",
    var countryId: String? = "",
    var levelName: String? = "",
    var contribution: Int,//贡献值
    var isVip: Boolean,//true为vip，false为普通用户
) :Serializable
