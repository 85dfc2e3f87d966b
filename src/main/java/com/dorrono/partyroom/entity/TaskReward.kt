package com.dorrono.partyroom.entity

/**
 * gems is held as text, and extendJson may be null.
 */
data class TaskReward(
    var rewardName: String,//奖励名称
    var gems: String,//钱包表里的值，币 钻 等等
    var rewardType: Int,//奖励类型 0=钻石礼包(金币) 1=座驾 2=vip 3=皇冠座驾  4=新人audio优先卡 5=新人人脸优先卡 6=audio复活卡 7=皇冠选项服饰  8新人3连动画礼物 9=以上2+6 10=vip体验卡 11=1/2无限畅聊卡
    var effectiveHours: Int,//有效时长小时 传0表示永久有效
    var extendJson: AnchorTaskRewardExt?,//拓展字段
)
