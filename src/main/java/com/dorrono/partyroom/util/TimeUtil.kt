/*
 * Turns a count of seconds into its largest whole unit, cutting the rest: 3700 gives "1 hour".
 */
package com.dorrono.partyroom.util

object TimeUtil {
    fun sendCondToString(time: Long): String {
        return if (time >= 60*60){
            "${time/60/60} hour"
        }else if (time >= 60){
            "${time/60} minute"
        }else{
            "${time} second"
        }
    }
}
