/*
 * Holds a ranking board: the viewer's own entry, an untyped countdown map, and the list of ranked
 * entries.
 */
package com.dorrono.mine.entity

import java.util.HashMap

class NewStreamerTaskRankingEntity {
    var myRankInfo: RankingEntity? = null

    var countdown: HashMap<String, Any>? = null
    var rankings: List<RankingEntity>? = null

    class RankingEntity {
        var rank = 0
        var avatar: String = ""
        var nickname: String = ""
        var country: String = ""
        var rankValue = 0
    }
}
