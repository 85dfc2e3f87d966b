/*
 * Exposes three HttpHelper requests as flows, each wrapped by getCatchFlow from BaseViewModel.
 * Each property has a getter, not a stored value, so every read calls HttpHelper again and returns
 * a new flow. Reading the same property twice therefore gives two separate flows.
 */
package com.dorrono.partyroom.viewmodel

import com.dorrono.partyroom.entity.CreatePartyRoomConditions
import com.dorrono.partyroom.entity.MyRoomAndFamilyInfo
import com.dorrono.partyroom.entity.PartyRoomBaseConfig
import com.dorrono.partyroom.http.HttpHelper

import kotlinx.coroutines.flow.Flow

class PartyVM : BaseViewModel() {

    /**
     * 获取自己的房间信息
     */
    val myRoomAndFamilyInfo: Flow<MyRoomAndFamilyInfo?> get() = getCatchFlow(HttpHelper.getMyRoomAndFamilyInfo())

    /**
     * 创建开黑房条件
     */
    val createPartyRoomConditions: Flow<CreatePartyRoomConditions?>
        get() = getCatchFlow(HttpHelper.getCreatePartyRoomConditions())

    /**
     * 获取开黑房基础配置信息
     */
    val partyBaseConfig: Flow<PartyRoomBaseConfig?> get() = getCatchFlow(HttpHelper.getPartyBaseConfig())
}
