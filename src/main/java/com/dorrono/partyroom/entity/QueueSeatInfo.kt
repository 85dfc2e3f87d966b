/*
 * Holds a queue of MicApplicationInfo records, a total, and an index.
 */
package com.dorrono.partyroom.entity

data class QueueSeatInfo(
    var totalNum: Long,
    var myIndex: Long,
    var records: MutableList<MicApplicationInfo>?
)
