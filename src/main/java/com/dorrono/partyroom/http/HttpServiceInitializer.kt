/*
 * A lambda, not a service: each invocation gets a Retrofit for the virtual-item server URL and
 * creates ApiService from it.
 */
package com.dorrono.partyroom.http

import com.dorrono.common.Config
import com.dorrono.common.http.HttpConfigImpl

internal val httpServiceInitializer = {
        val tempRetrofit = PartyRoomHttpsUtils.getRetrofit(
            Config.VIRTUAL_ITEM_SERVER_URL,
            HttpConfigImpl()
        )
        tempRetrofit.create(ApiService::class.java)
    }
