/*
 * Each time the returned flow is collected it requests the party home banners without parameters
 * and emits one converted, possibly null, list.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.PartyRoomBanner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 派对首页banner图
 */
fun getPartyHomeBannerListFlow(): Flow<List<PartyRoomBanner>?> =
    flow {
        val result = HttpHelper.httpService.getPartyHomeBannerList()
        emit( TransformResponseUtil.transformData( result))
    }
