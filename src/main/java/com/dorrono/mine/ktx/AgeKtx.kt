/*
 * Computes age in whole years from a birth date against the current time, subtracting one while
 * this year's birthday is still ahead; a birth date later than now throws.
 */
package com.dorrono.mine.ktx

import java.util.Calendar
import java.util.Date

fun getAgeByBirthDay(birthday: Date): Int {
    val now = Calendar.getInstance()
    val birth = Calendar.getInstance()
    birth.time = birthday

    if (now.before(birth)) {
        throw IllegalArgumentException("The birthDay is before Now.It's unbelievable!")
    }

    val yearNow = now.get(Calendar.YEAR)
    val monthNow = now.get(Calendar.MONTH) + 1
    val dayOfMonthNow = now.get(Calendar.DAY_OF_MONTH)

    val yearBirth = birth.get(Calendar.YEAR)
    val monthBirth = birth.get(Calendar.MONTH) + 1
    val dayOfMonthBirth = birth.get(Calendar.DAY_OF_MONTH)

    var age = yearNow - yearBirth

    // Example: born 15 May 2000, on 10 May 2024 the year difference gives 24, then equal months
    // and 10 < 15 make it 23.
    if (monthNow <= monthBirth) {
        if (monthNow == monthBirth) {
            if (dayOfMonthNow < dayOfMonthBirth) age--
        } else {
            age--
        }
    }
    return age
}
