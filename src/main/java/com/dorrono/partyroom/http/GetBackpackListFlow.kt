/*
 * Fetches one page of backpack gift items for a scene; each collection sends a new request.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.BackpackGiftItem
import kotlinx.coroutines.flow.flow

/**
 * 背包列表
 */
fun getBackpackListFlow(scene: String, page: Int, pageSize: Int) =
    flow<List<BackpackGiftItem>?> {
        val map = HashMap<String, Any>()
        map["scene"] = scene
        map["page"] = page
        map["pageSize"] = pageSize
        // The emitted list may be null.
        emit(TransformResponseUtil.transformData(HttpHelper.httpService.getBackpackList(map)))
    }
