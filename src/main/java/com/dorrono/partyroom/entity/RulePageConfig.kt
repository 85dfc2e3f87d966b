/*
 * Holds a rules page's id and its text content.
 */
package com.dorrono.partyroom.entity

data class RulePageConfig (
    var id: Long,
    var ruleContent: String
)
