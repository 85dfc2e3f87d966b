/*
 * Holds the host's current rank, the gap to the previous list position, and a received-gift
 * ranking list.
 */
package com.dorrono.common.entity

class AnchorReceiveRankEntity {
    /**
     * 当前主播排名
     */
    var currentAnchorRank:String = ""
    /**
     * 距离上个榜单差距
     */
    var diffNum:String = ""
    /**
     * 回播
     */
    var costNum:String = ""
    /**
     * 收礼排行表
     */
    var anchorReceiveRankList:ArrayList<Map<String,String>>? = null
}
