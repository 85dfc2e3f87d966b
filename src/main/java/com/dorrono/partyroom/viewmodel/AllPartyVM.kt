/*
 * Serves the party home screen's languages, top-three rank avatars and banners as HttpHelper
 * flows, each passed through getCatchFlow so that failures go to ApiExceptionHandler with the
 * default toast.
 */
package com.dorrono.partyroom.viewmodel

import com.dorrono.partyroom.entity.PartyRoomBanner
import com.dorrono.partyroom.entity.PartyRoomLanguage
import com.dorrono.partyroom.entity.Top3RanksAvatar
import com.dorrono.partyroom.http.HttpHelper
import kotlinx.coroutines.flow.Flow

class AllPartyVM : BaseViewModel(){


    /**
     * 获取语言列表
     * */
    fun getLanguageList(): Flow<List<PartyRoomLanguage>>{
        return getCatchFlow(HttpHelper.getLanguageList())
    }

    /**
     * 获取排行榜前三头像
     * */
    fun getTop3RanksAvatar(): Flow<Top3RanksAvatar?> {
        return getCatchFlow(HttpHelper.getTop3RanksAvatar())
    }

    /**
     * Unlike the other two flows, this one has a nullable list type, so collectors must handle a
     * null banner list.
     */
    fun getPartyHomeBannerList(): Flow<List<PartyRoomBanner>?> {
        return getCatchFlow(HttpHelper.getPartyHomeBannerList())
    }

}
