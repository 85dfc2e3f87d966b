/*
 * Loads two intimacy settings from SPUtils once, on first access, and keeps them in memory; the
 * defaults are hidden and one round.
 */
package com.dorrono.library.helper

import com.blankj.utilcode.util.SPUtils

object IntimacyConfigHelper {
    var isShowIntimacy = SPUtils.getInstance().getBoolean(SPConst.SP_IS_SHOW_INTIMACY, false)
        /**
         * The JVM name avoids a clash with the explicit isShowIntimacy() function below.
         */
        @JvmName("showIntimacyValue") get
        private set
    var resetInteractiveRounds = SPUtils.getInstance()
        .getInt(SPConst.SP_RESET_INTERACTIVE_ROUNDS, 1)
        private set

    // Callers use both the property and the accessor form.
    fun isShowIntimacy(): Boolean = isShowIntimacy

    fun setShowIntimacy(showIntimacy: Boolean) {
        isShowIntimacy = showIntimacy
    }

    fun setResetInteractiveRounds(resetInteractiveRounds: Int) {
        this.resetInteractiveRounds = resetInteractiveRounds
    }
}
