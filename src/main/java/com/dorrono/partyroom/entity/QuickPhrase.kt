/*
 * Immutable phrase record in which every field, id and orderNum included, is nullable.
 */
package com.dorrono.partyroom.entity

data class QuickPhrase(
    val id: Long?,

    val content: String?,

    val msgType: Int?,

    val orderNum: Int?
)
