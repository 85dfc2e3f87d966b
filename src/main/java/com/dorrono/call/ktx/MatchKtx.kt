/*
 * Adds match start and cancel extension functions to LoginEntity, for anchors and for users.
 */
package com.dorrono.call.ktx

import com.dorrono.common.entity.LoginEntity

fun LoginEntity.startAnchorMatch(){//开始主播匹配
}
fun LoginEntity.cancelAnchorMatch(){//取消主播匹配
}
fun LoginEntity.cancelUserMatch(){//取消用户匹配
}
