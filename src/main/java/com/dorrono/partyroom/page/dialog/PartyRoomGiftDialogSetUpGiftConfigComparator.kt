/*
 * Orders gift configuration values ascending by integer value; every element must be a Number.
 */
package com.dorrono.partyroom.page.dialog

/**
 * 设置礼物配置参数, 按数值从小到大排序
 */
class  PartyRoomGiftDialogSetUpGiftConfigComparator<T>:Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues((o1 as Number).toInt(), (o2 as Number).toInt())
    }
}
