/*
 * Routes banner and activity entry taps into H5 pages. A game task opens a full-screen
 * CommonH5Activity, while a room opens an H5Dialog bottom sheet. On the room path, the optional
 * room and source values are packed into two small JSON objects with the shared Gson instance.
 * Both paths ask for the top bar to be hidden.
 */
package com.dorrono.common.h5

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.hjq.gson.factory.GsonFactory

/**
 * Banner / 活动等入口跳转 H5 的统一封装。
 *
 * - [TYPE_GAME_TASK]：打开 [CommonH5Activity]，url={link}
 * - 房间：
 *   打开 [H5Dialog]，url={link}，
 *   requestParams={"roomId":..., "roomType":...}，reportParams={"path":"banner|live|party"}
 */
object BannerJumpHelper {

    const val TYPE_GAME_TASK = 5

    fun openGameTaskH5(context: Context, url: String) {
        // An empty link is silently ignored, so callers need not check it first.
        if (url.isEmpty()) return
        CommonH5Activity.start(
            context,
            H5Params(url = url, hideTopBar = true)
        )
    }

    /**
     * @param activity     宿主 Activity（用于弹出 BottomSheet）
     * @param url          banner link
     * @param roomId       房间 id
     * @param roomType     房间类型
     * @param fromPath     上报路径，[H5FromPathConst.PATH_BANNER] / [H5FromPathConst.PATH_LIVE] / [H5FromPathConst.PATH_PARTY]
     */
    fun openRoomH5Dialog(
        activity: FragmentActivity,
        url: String,
        roomId: String? = null,
        roomType: String? = null,
        fromPath: String? = null,
        tag: String = ""
    ) {
        if (url.isEmpty()) return
        val gson = GsonFactory.getSingletonGson()
        // 先把非空字段收集起来再序列化；字段都为空时不传
        val requestParamsMap = HashMap<String, String>()
        if (!roomId.isNullOrEmpty()) requestParamsMap["roomId"] = roomId
        if (!roomType.isNullOrEmpty()) requestParamsMap["roomType"] = roomType
        // Example: roomId "12" with a null roomType gives {"roomId":"12"}, while both empty gives
        // null, which H5Dialog.newInstance then leaves out of its arguments.
        val requestParams = if (requestParamsMap.isEmpty()) null else gson.toJson(requestParamsMap)

        val reportParamsMap = HashMap<String, String>()
        if (!fromPath.isNullOrEmpty()) reportParamsMap["path"] = fromPath
        val reportParams = if (reportParamsMap.isEmpty()) null else gson.toJson(reportParamsMap)

        // hideTopBar is forced to true here, so H5Dialog hides its title bar.
        H5Dialog.newInstance(
            H5Params(url = url, requestParams = requestParams, reportParams = reportParams, hideTopBar = true)
        ).show(activity.supportFragmentManager, tag)
    }
}
