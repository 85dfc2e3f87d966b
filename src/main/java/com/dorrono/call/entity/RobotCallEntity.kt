package com.dorrono.call.entity

import java.io.Serializable

//用户视频外拨的，返回的对象
class RobotCallEntity : Serializable {
    /**
     * 通话id
     */
    var id: Int = 0

    /**
     * 视频语言code  （用于直接播放对应语言视频）
     */
    var languageCode: String = ""

    /**
     * 机器人视频时长
     */
    var videoDuration: Int = 0

    /**
     * 自动挂断时间
     */
    var autoHangupTime: Int = 0

    /**
     *  视频地址
     */
    var fileUrl: String = ""

    /**
     * 外拨的用户id
     */
    var userId: String = ""

    /**
     * 声网房间号
     */
    var agoraChannelId: String = ""

    /**
     * 录音的id
     */
    var recordId: String = ""
}
