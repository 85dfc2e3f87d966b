/*
 * Tracks the h_outcall_view event once user detail arrives, adding the user level to the given
 * properties.
 */
package com.dorrono.common.utils

import cn.thinkingdata.analytics.TDAnalytics

import com.dorrono.common.entity.ShuShuDetailEntity
import com.dorrono.library.utils.BaseListener

import org.json.JSONObject

/**
 * 外呼弹窗 h_outcall_view
 */
class HOutcallViewCallBack(private val properties:JSONObject):BaseListener<Int,ShuShuDetailEntity>() {
    override fun onCallBack(status: Int?, shuShuDetailEntity: ShuShuDetailEntity?) {
        properties.put("userlvl",ThinkingPonitEvent.getUserLevelName(shuShuDetailEntity))
        // The properties pass through ThinkingPonitEvent.addPhoneArg right before tracking.
        TDAnalytics.track("h_outcall_view", ThinkingPonitEvent.addPhoneArg(properties))
    }
}
