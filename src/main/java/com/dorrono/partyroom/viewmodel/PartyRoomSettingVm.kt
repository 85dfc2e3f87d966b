/*
 * Handles party room settings: uploads the room icon into a date-named folder, lists languages and
 * background images, updates room fields and sets a background, each through HttpHelper wrapped
 * with getCatchFlow.
 */
package com.dorrono.partyroom.viewmodel

import com.blankj.utilcode.util.TimeUtils
import com.dorrono.partyroom.entity.PartyRoomBackground
import com.dorrono.partyroom.entity.PartyRoomLanguage
import com.dorrono.partyroom.http.HttpHelper
import com.luck.picture.lib.entity.LocalMedia

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.flow.Flow

class PartyRoomSettingVm : BaseViewModel() {

    fun uploadFile(localMedias: List<LocalMedia>): Flow<String>{
        // Formats the current time as yyyyMMdd with Locale.US, so the folder name keeps ASCII
        // digits whatever the device locale; a day's uploads share one folder under
        // icon/partyroomicon/.
        val dateDir = TimeUtils.getNowString(SimpleDateFormat("yyyyMMdd", Locale.US))
        val dir = "icon/partyroomicon/" + dateDir
        return  HttpHelper.uploadFile(localMedias,dir).getCatchFlow()
    }

    fun getLanguageList(): Flow<List<PartyRoomLanguage>> {
        return HttpHelper.getLanguageList().getCatchFlow()
    }

    fun updatePartyRoom(params: Map<String, Any>): Flow<Any>{
        return HttpHelper.updatePartyRoom(params).getCatchFlow()
    }

    fun getPartyRoomBgImages(pageSize: Int, offset: String): Flow<List<PartyRoomBackground>?> {
        return HttpHelper.getPartyRoomBgImages(pageSize,offset).getCatchFlow()
    }

    fun setBgImages(roomId: String, bgImgId: String): Flow<Any> {
        return HttpHelper.setBgImages(roomId,bgImgId).getCatchFlow()
    }
}
