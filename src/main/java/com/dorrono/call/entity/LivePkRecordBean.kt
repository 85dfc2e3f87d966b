/*
 * Bundles the PK win count and total PK count with a mutable list of record entries.
 */
package com.dorrono.call.entity

class LivePkRecordBean (
    var validWinCount: Int,//胜场次数
    var totalPkCount: Int,//总PK场次
    var records: MutableList<LivePkRecordListBean>,
)
