/*
 * Tracks the h_msg_leave event when user detail arrives, adding the user level and the three
 * constructor counts to a JSON object shared by reference.
 */
package com.dorrono.common.utils

import cn.thinkingdata.analytics.TDAnalytics

import com.dorrono.common.entity.ShuShuDetailEntity
import com.dorrono.library.utils.BaseListener

import kotlin.jvm.internal.Ref

import org.json.JSONObject

/**
 * 留言消息
 */
class HMsgLeaveCallBack(private val properties:Ref.ObjectRef<JSONObject>,private val isUnread:Int,private val msgRec:Int,
                        private val msgSend:Int):BaseListener<Int,ShuShuDetailEntity>() {
    override fun onCallBack(status: Int?, shuShuDetailEntity: ShuShuDetailEntity?) {
        // put mutates the shared element, so the caller's object keeps these keys too.
        properties.element.put("userlvl",ThinkingPonitEvent.getUserLevelName(shuShuDetailEntity))
        properties.element.put("isunread",isUnread)
        properties.element.put("msgrec",msgRec)
        properties.element.put("msgsend",msgSend)
        TDAnalytics.track("h_msg_leave", properties.element)
    }
}
