/*
 * Stores the flag in the default SPUtils store and overwrites any earlier value.
 */
package com.dorrono.livehot.page.activity

import com.blankj.utilcode.util.SPUtils

/**
 * 将token过期（1002）登出的标记置为false
 */
internal fun resetTokenExpiredFlag() {
    SPUtils.getInstance().put("KEY_TOKEN_EXPIRED_1002_LOGOUT", false)
}
