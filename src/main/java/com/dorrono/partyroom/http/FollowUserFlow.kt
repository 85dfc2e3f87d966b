package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.flow

/**
 * 关注用户 API
 *
 * @param followUserId  被关注用户ID
 * @param followType   关注类型
 */
fun followUserFlow(followUserId: Long, followType: Int) = flow<Any?> {
    val map = HashMap<String, Any>()

    // followUserId goes as a Long and followType as an Int, unchanged.
    map["followUserId"] = followUserId
    map["followType"] = followType

    emit(TransformResponseUtil.transformData(HttpHelper.httpService.followUser(map)))
}
