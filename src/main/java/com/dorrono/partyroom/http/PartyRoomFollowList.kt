/*
 * Wraps the follow-list request in a cold flow: each collection puts all three arguments into a
 * query map and emits one transformed result.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.FollowInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun partyRoomFollowList(
  followType: Int,
  pageIndex: Int,
  pageSize: Int,
): Flow<List<FollowInfo>?> = flow {
  val params = HashMap<String, Any>()
  params["followType"] = followType
  params["pageIndex"] = pageIndex
  params["pageSize"] = pageSize
  emit(TransformResponseUtil.transformData(HttpHelper.httpService.getPartyRoomFollowList(params)))
}
