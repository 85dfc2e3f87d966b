package com.dorrono.library.helper

import com.blankj.utilcode.util.SPUtils

/**
 * Both values are read once, on first access to this object. A later write to SPUtils is not seen
 * here unless the property is also assigned.
 */
object IntimacyConfigHelper {
    /**
     * Defaults to false when the key has never been saved. Kotlin reads it as a property or calls
     * isShowIntimacy()/setShowIntimacy(), so the accessors' JVM names are kept for those functions.
     */
    @get:JvmName("showIntimacy")
    @set:JvmName("showIntimacy")
    var isShowIntimacy = SPUtils.getInstance().getBoolean(SPConst.SP_IS_SHOW_INTIMACY, false)
    /**
     * Defaults to 1 when the key has never been saved.
     */
    @set:JvmName("resetInteractiveRounds")
    var resetInteractiveRounds = SPUtils.getInstance()
        .getInt(SPConst.SP_RESET_INTERACTIVE_ROUNDS, 1)

    fun isShowIntimacy(): Boolean = isShowIntimacy

    fun setShowIntimacy(show: Boolean) {
        isShowIntimacy = show
    }

    fun setResetInteractiveRounds(rounds: Int) {
        resetInteractiveRounds = rounds
    }
}
