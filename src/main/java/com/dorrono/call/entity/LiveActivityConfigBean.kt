package com.dorrono.call.entity

/**
 * [parameter，Configuration item]
 * @property liveName String 活动名称
 * @property liveIcon String 活动头像
 * @property liveLink String 参加活动入口-直播H5链接
 * @property livePortUse String 使用场景：直播、语聊
 * @property openType Int 页面打开方式：0 跳转后关闭
 * @property exposureType Int （直播间展示位置）：0仅热门展示  ；1所有展示
 * @property liveFlameIcon String 直播间头像火焰框
 * @property activityStatus Int 活动状态：1不在活动时间内；20活动结束；2进行中；
 * @property beginTime Long
 * @property endTime Long
 * @property doublingStartDate Long 助力倍增开始时间：10位时间戳，为空表示没有参加该活动
 * @property doublingEndDate Long 助力倍增结束时间：10位时间戳，为空表示没有参加该活动
 * @property countDownNum Long 倒计时数字: 0时，表示不显示倒计时
 * @property screenName String 屏幕名称：表示使用的直播间，为空表示不判断是否展示，有值判断使用的直播间是否和对应屏幕名称相同，不同则不展示
 * @property status Int 状态（直播间浮动框-活动状态判断）：3离开时  ；5到时间后
 */
data class LiveActivityConfigBean(
    //id表象的是id，随着后台配置的活动，这个值可能是0
    var id: Long?,//活动id
    var liveName: String? = null,//活动名称
    var liveIcon: String? = null,//活动头像
    var liveLink: String? = null,//参加活动入口-直播H5链接
    var livePortUse: String? = null,//使用场景：直播、语聊
    var openType: Int? = 0,//页面打开方式：0 跳转后关闭
    var activityStatus: Int?=null,//活动状态：1不在活动时间内；20活动结束；2进行中；
    var countDownNum: Long?=null,//0时，表示不显示倒计时
    var screenName: String?=null,// 屏幕名称：表示使用的直播间，为空表示不判断是否展示，有值判断使用的直播间是否和对应屏幕名称相同，不同则不展示
    var beginTime: Long?=null,// 活动开始时间
    var endTime: Long?=null,// 活动结束时间
    var exposureType: Int?=null,//（直播间展示位置）：0仅热门展示  ；1所有展示
    var doublingStartDate: Long?=null,//助力倍增开始时间：10位时间戳，为空表示没有参加该活动
    var doublingEndDate: Long?=null,//助力倍增结束时间：10位时间戳，为空表示没有参加该活动
    var liveFlameIcon:String?=null,//直播间头像火焰框
){
    //不用管状态码的值
    @Transient
    var status:Int=3
}
