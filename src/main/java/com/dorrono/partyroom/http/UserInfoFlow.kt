/*
 * Cold flow that requests info for one user id and emits the transformed response once per
 * collection.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.PartyRoomUserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 获取同步用户信息接口
 * @param userId 用户id
 */
fun userInfoFlow(userId: Long
): Flow<PartyRoomUserInfo?> = flow<PartyRoomUserInfo?> {
    // userId is the only key sent.
    val params = HashMap<String, Any>()
    params["userId"] = userId
    emit(TransformResponseUtil.transformData(HttpHelper.httpService.getUserInfo(params)))
}
