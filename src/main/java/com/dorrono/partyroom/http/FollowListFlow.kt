/*
 * Puts the paging arguments and type into a parameter map, requests the follow list, and emits one
 * transformed result per collection.
 */
package com.dorrono.partyroom.http

import com.dorrono.common.entity.UserFriendEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun followListFlow(currentPage: Int, pageSize: Int, type: Int): Flow<UserFriendEntity> =
    flow {
        // The map allows null values so that keyword can be sent without a search term.
        val params = hashMapOf<String, Any?>()
        params["currentPage"] = currentPage
        params["pageSize"] = pageSize
        params["keyword"] = null
        params["type"] = type
        emit(TransformResponseUtil.transformData(HttpHelper.getHttpService().getFollowList(params)))
    }
