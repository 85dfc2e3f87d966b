/*
 * Tracks the h_videocall_fns event, possibly overriding endreason and adding the user level from
 * fetched user detail, then clears a global path key.
 */
package com.dorrono.common.utils

import cn.thinkingdata.analytics.TDAnalytics

import com.dorrono.common.entity.ShuShuDetailEntity
import com.dorrono.library.utils.BaseListener

import kotlin.jvm.internal.Ref

import org.json.JSONObject

/**
 * 结束视频聊天按钮
 */
class HVideocallFnsCallBack (
        private val endReason:String?,
        private val videoPrice:Int,
        private  val  properties:Ref.ObjectRef<JSONObject>):BaseListener<Int,ShuShuDetailEntity>(){
    override fun onCallBack(status: Int?, shuShuDetailEntity: ShuShuDetailEntity?) {
        // A user-ended call becomes userranout when balance is below price, e.g. 30 below 50; a
        // null entity keeps the given reason.
        if(endReason=="userend"&&shuShuDetailEntity!=null&&shuShuDetailEntity.userBalance<videoPrice){
            properties.element.put("endreason","userranout")
        }
        properties.element.put("userlvl",ThinkingPonitEvent.getUserLevelName(shuShuDetailEntity))
        TDAnalytics.track("h_videocall_fns", properties.element)
        //全局变量置空
        ThinkingPonitEventKey.H_VIDEOCALL_FNS_PATH = ""
    }
}
