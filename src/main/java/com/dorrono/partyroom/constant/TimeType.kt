/*
 * Day, week and month periods, each carrying its lowercase string value.
 */
package com.dorrono.partyroom.constant

/**
 * <p>
 * 有关时间的一些枚举类
 */
enum class TimeType(val value:String){
    DAY("day"),
    WEEK("week"),
    MONTH("month")
}
