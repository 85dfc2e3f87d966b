package com.dorrono.partyroom.http

import com.dorrono.common.Config
import com.dorrono.common.http.HttpConfigImpl

/**
 * Same server URL as httpServiceInitializer, but built through getRxRetrofit instead.
 */
internal val rxHttpServiceInitializer = {
    val tempRetrofit = PartyRoomHttpsUtils.getRxRetrofit(
        Config.VIRTUAL_ITEM_SERVER_URL,
        HttpConfigImpl()
    )
    tempRetrofit.create(ApiService::class.java)
}
