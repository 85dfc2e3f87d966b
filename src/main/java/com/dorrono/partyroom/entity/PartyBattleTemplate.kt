package com.dorrono.partyroom.entity

/** 派对对战模板条目 */
data class PartyBattleTemplate(
    var id: Long = 0L,
    var name: String = "",
    var defaultDuration: Int = 300,
    var visualTheme: String? = null,
    var openingLine: String? = null,
    var sort: Int = 0
)
