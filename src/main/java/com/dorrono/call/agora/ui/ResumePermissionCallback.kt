/*
 * Permission result handler used on resume. It shows the permission-denied toast on failure and
 * overrides no success hook.
 */
package com.dorrono.call.agora.ui

import com.dorrono.call.R
import com.dorrono.library.interf.CallbackWrapper
import com.dorrono.library.utils.ToastUtil

/**
 * onResume 中权限申请失败处理, Toast 提示.
 */
class ResumePermissionCallback : CallbackWrapper<Boolean>() {

    override fun onFailure(throwable: Throwable) {
        ToastUtil.showToast(R.string.Permission_denied)
    }
}
