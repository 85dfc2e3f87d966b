/*
 * Requests one page of party rooms each time the returned flow is collected and emits the
 * transformed result once.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.PartyRoomInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Empty string arguments are left out of the query; `version` is always `v2`. */
fun partyRoomList(
  languageCode: String,
  snapshotId: String,
  offset: String,
  pageSize: Int,
  queryParam: String,
): Flow<List<PartyRoomInfo>> = flow {
  // For example, languageCode "en" with every other string empty sends only languageCode, pageSize
  // and version.
  val params = HashMap<String, Any>()
  if (languageCode.isNotEmpty()) {
    params["languageCode"] = languageCode
  }
  if (snapshotId.isNotEmpty()) {
    params["snapshotId"] = snapshotId
  }
  if (offset.isNotEmpty()) {
    params["offset"] = offset
  }
  // Always sent, even when zero or negative, because only the String arguments are checked for
  // emptiness.
  params["pageSize"] = pageSize
  if (queryParam.isNotEmpty()) {
    params["queryParam"] = queryParam
  }
  params["version"] = "v2"
  emit(TransformResponseUtil.transformData(HttpHelper.httpService.getPartyRoomList(params)))
}
