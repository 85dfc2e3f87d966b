/*
 * Withdrawal settings; isSet can change only inside this class.
 */
package com.dorrono.mine.entity

class WithDrawConfig {
    var isSet: Boolean = false
        private set
    val tryNum: Int = 3
    val message: String = ""


}
