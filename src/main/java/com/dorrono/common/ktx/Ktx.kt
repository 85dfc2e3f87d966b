/*
 * Role, gender, VIP and balance checks on login and user entities, plus Locale.US number
 * formatting and converters from milliseconds or seconds to display strings.
 */
package com.dorrono.common.ktx

import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.entity.UserEntity
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * LoginEntity treats types 2 and 9 as anchor, while the UserEntity and Int versions accept only 2.
 */
fun LoginEntity.isAnchor(): Boolean {
    return userType == 2 || userType == 9
}

fun LoginEntity.isUser(): Boolean {
    return userType == 1
}
fun LoginEntity.isMale(): Boolean {
    return gender == 1
}
fun LoginEntity.isFemale(): Boolean {
    return gender == 2
}

fun LoginEntity.getUserTypeStr(): String {
    return if (isAnchor()) "anchor" else "user"
}

/**
 * Uses Int.isAnchor, so type 9 maps to "user" here but to "anchor" for a LoginEntity.
 */
fun Int.getUserTypeStr(): String {
    return if (isAnchor()) "anchor" else "user"
}

/**
 * True when the balance exactly equals the price: 50 diamonds against price 50 gives 0, which
 * passes.
 */
fun LoginEntity.checkBalance(chatPrice: Int): Boolean{
    return (this.diamondNum - chatPrice) >= 0
}
fun LoginEntity.isVip(): Boolean{
    return this.vip > 0
}

fun LoginEntity.isValid(): Boolean{
    return this.valid == 1
}

/** The same checks, called with the entity as the argument. */
@JvmName("isAnchorOf")
fun isAnchor(entity: LoginEntity): Boolean = entity.isAnchor()

@JvmName("isUserOf")
fun isUser(entity: LoginEntity): Boolean = entity.isUser()

@JvmName("isVipOf")
fun isVip(entity: LoginEntity): Boolean = entity.isVip()

/** The same check, read as a property. */
val LoginEntity.isAnchor: Boolean @JvmName("isAnchorProperty") get() = isAnchor()

fun UserEntity.isAnchor(): Boolean {
    return userType == 2
}
fun UserEntity.isUser(): Boolean {
    return userType == 1
}
fun UserEntity.isRobot(): Boolean {
    return userType == 3
}
fun UserEntity.isMale(): Boolean {
    return gender == 1
}

/**
 * Locale.US fixes comma grouping and a dot decimal: 1234567 gives "1,234,567".
 */
fun formatNumber(number: Int): String {
    return NumberFormat.getInstance(Locale.US).format(number)
}

/**
 * NumberFormat keeps at most three fraction digits by default, so 1.23456 gives "1.235".
 */
fun formatNumber(number: Double): String {
    return NumberFormat.getInstance(Locale.US).format(number)
}

/** The same, called on the number: 1234.5.formatNumber() gives "1,234.5". */
fun Number.formatNumber(): String {
    return NumberFormat.getInstance(Locale.US).format(this)
}

/** ms to yyyy-MM-dd HH:mm:ss*/
fun timeStamp2YYMMddHHmmss(timeStamp: String) : String{
    // The input must be a numeric millisecond string, or toLong throws NumberFormatException;
    // output uses the device's default time zone.
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.US)
    return simpleDateFormat.format(Date(timeStamp.toLong()))
}

/**
 * Each part is padded to two digits, and hours are not capped: 3725 gives "01:02:05", 360000 gives
 * "100:00:00".
 */
fun seconds2HMSString(seconds: Long): String{
    val second = if (seconds % 60 < 10) {
        "0" + seconds % 60
    } else {
        (seconds % 60).toString()
    }
    val minute = if (seconds % 3600 / 60 < 10) {
        "0" + seconds % 3600 / 60
    } else {
        (seconds % 3600 / 60).toString()
    }
    val hour = if (seconds / 3600 < 10) {
        "0" + seconds / 3600
    } else {
        (seconds / 3600).toString()
    }
    return "$hour:$minute:$second"
}
/** The same, called on the seconds. */
fun Number.seconds2HMSString(): String = seconds2HMSString(toLong())

fun seconds2ShortHMSString(seconds: Long): String{
    val second = if (seconds % 60 < 10) {
        "0" + seconds % 60
    } else {
        (seconds % 60).toString()
    }
    val minute = if (seconds % 3600 / 60 < 10) {
        "0" + seconds % 3600 / 60
    } else {
        (seconds % 3600 / 60).toString()
    }
    val hour = if (seconds / 3600 < 10) {
        "0" + seconds / 3600
    } else {
        (seconds / 3600).toString()
    }
    // Hours are dropped only when they pad to "00": 125 gives "02:05", 3725 gives "01:02:05".
    return "${if( hour == "00") "" else "$hour:"}$minute:$second"
}

/** The same, called on the seconds. */
fun Number.seconds2ShortHMSString(): String = seconds2ShortHMSString(toLong())

/**
 * 秒数转换
 */
fun seconds2MSStr(seconds: Long): String{
    // Whole hours are discarded by % 3600, so only minutes and seconds within the hour count.
    val second = (seconds % 60).toString()
    val minute = (seconds % 3600 / 60).toString()

    // 若秒钟为0 则分钟和秒均为0 只显示秒钟
    if (seconds % 60 == 0L && seconds % 3600 / 60 == 0L) {
        // No unit is added here or in the minutes-only case: 0 gives "0", 120 gives "2".
        return "$second"
    }

    // 若秒钟不为0 分钟为0 时时分均为0
    if (seconds % 60 > 0 && seconds % 3600 / 60 == 0L) {
        return "${second}s"
    }

    // 若秒钟为0 分钟不为0 时只显示分钟
    if (seconds % 60 == 0L && seconds % 3600 / 60 > 0) {
        return "$minute"
    }

    // 秒钟和分钟都不为0
    val s = if (seconds % 60 < 10) {
        "0" + seconds % 60
    } else {
        (seconds % 60).toString()
    }
    val m = (seconds % 3600 / 60).toString()

    // Only seconds are padded: 125 gives "2min05s".
    return "${m}min${s}s"
}

/**
 * 秒数转换
 */
fun Long.seconds2MSStrForTask(): String{
    // Same branching as seconds2MSStr but with units: 0 gives "0s", 120 gives "2m", 125 gives
    // "2m05s".
    val seconds = this
    val second = (seconds % 60).toString()
    val minute = (seconds % 3600 / 60).toString()

    // 若秒钟为0 则分钟和秒均为0 只显示秒钟
    if (seconds % 60 == 0L && seconds % 3600 / 60 == 0L) {
        return "${second}s"
    }

    // 若秒钟不为0 分钟为0 时时分均为0
    if (seconds % 60 > 0 && seconds % 3600 / 60 == 0L) {
        return "${second}s"
    }

    // 若秒钟为0 分钟不为0 时只显示分钟
    if (seconds % 60 == 0L && seconds % 3600 / 60 > 0) {
        return "${minute}m"
    }

    // 秒钟和分钟都不为0
    val s = if (seconds % 60 < 10) {
        "0" + seconds % 60
    } else {
        (seconds % 60).toString()
    }
    val m = (seconds % 3600 / 60).toString()

    return "${m}m${s}s"
}

fun Long.seconds2HMSStr(): String{
    val seconds = this
    //秒
    val second = (seconds % 60).toString()
    //分钟
    val minute = (seconds % 3600 / 60).toString()
    //小时
    val hour = (seconds / 3600).toString()
    // 若秒钟为0 则分钟和秒均为0 只显示秒钟
    if (seconds % 60 == 0L && seconds % 3600 / 60 == 0L && seconds / 3600 == 0L) {
        return "${second}s"
    }

    // 若秒钟不为0 分钟为0 时时分均为0
    if (seconds % 60 > 0 && seconds % 3600 / 60 == 0L && seconds / 3600 == 0L) {
        return "${second}s"
    }

    // 若秒钟为0 分钟不为0 时只显示分钟
    if (seconds % 60 == 0L && seconds % 3600 / 60 > 0 && seconds / 3600 == 0L) {
        return "${minute}m"
    }
    if (seconds % 60 == 0L && seconds % 3600 / 60 == 0L && seconds / 3600 > 0) {
        return "${hour}h"
    }


    // 秒钟和分钟都不为0
    val s = if (seconds % 60 < 10) {
        "0" + seconds % 60
    } else {
        (seconds % 60).toString()
    }
    val m = (seconds % 3600 / 60).toString()
    val h = (seconds / 3600).toString()

    // Mixed values fall through here with padded seconds: 3725 gives "1h2m05s", 3660 gives
    // "1h1m00s", 125 gives "2m05s".
    return if(seconds>= 3600){
        "${h}h${m}m${s}s"
    }else{
        "${m}m${s}s"
    }

}

/**
 * 用户类型是否为主播
 */
fun Int.isAnchor(): Boolean {
    // Only type 2 counts here, unlike LoginEntity.isAnchor.
    return this == 2
}
