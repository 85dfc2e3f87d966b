package com.dorrono.partyroom.http

import com.dorrono.common.Config
import com.dorrono.common.http.HttpConfigImpl

/**
 * Same server URL as httpServiceInitializer, but built through getRetrofit2 instead.
 */
internal val httpService2Initializer = {
    val tempRetrofit = PartyRoomHttpsUtils.getRetrofit2(
        Config.VIRTUAL_ITEM_SERVER_URL,
        HttpConfigImpl()
    )
    tempRetrofit.create(ApiService::class.java)
}
