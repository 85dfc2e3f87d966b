/*
 * Route path constants for a call-module activity and an app-module implementation.
 */
package com.dorrono.library.route

object ConstantARouter {

    //call 模块
    const val PATH_CALL_SHENGWANG1V1CALLACTIVITY = "/call/ShengWang1V1CallActivity"

    //app模块
    const val PATH_APP_APPROUTEIMPL = "/app/AppRouteImpl"
}
