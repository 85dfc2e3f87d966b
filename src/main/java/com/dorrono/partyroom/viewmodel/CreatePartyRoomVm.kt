/*
 * Backs room creation: it uploads the chosen media, creates the room, and loads languages and room
 * templates through HttpHelper flows. Every call except the template list goes through
 * getCatchFlow.
 */
package com.dorrono.partyroom.viewmodel

import com.blankj.utilcode.util.TimeUtils
import com.dorrono.library.http.exception.ApiException
import com.dorrono.partyroom.entity.PartyRoomInfo
import com.dorrono.partyroom.entity.PartyRoomLanguage
import com.dorrono.partyroom.entity.PartyRoomMode
import com.dorrono.partyroom.http.HttpHelper
import com.luck.picture.lib.entity.LocalMedia
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.Flow

class CreatePartyRoomVm : BaseViewModel() {

    fun uploadFile(localMedias: List<LocalMedia>): Flow<String> {
        // Files go under a folder for each day, named by the current date as yyyyMMdd; Locale.US
        // keeps the digits ASCII whatever the device locale.
        return getCatchFlow(HttpHelper.uploadFile(localMedias, "icon/partyroomicon/${TimeUtils.getNowString(SimpleDateFormat("yyyyMMdd", Locale.US))}"))
    }

    fun createPartyRoom(
        roomName: String,roomAvatar: String,greetingMessage: String,roomLanguage: String,roomTempId: Long,bgImgId: String, onError: ((ApiException) -> Unit)? = { }
    ): Flow<PartyRoomInfo> {
        return getCatchFlow(HttpHelper.createPartyRoom(roomName,roomAvatar,greetingMessage,roomLanguage,roomTempId,bgImgId), onError)
    }

    fun getLanguageList(): Flow<List<PartyRoomLanguage>>{
        return getCatchFlow(HttpHelper.getLanguageList())
    }

    fun getRoomTempList(type: Int): Flow<List<PartyRoomMode>?>{
        // This flow is not wrapped, so template-load errors reach the collector.
        return HttpHelper.getRoomTempList(type)
    }
}
