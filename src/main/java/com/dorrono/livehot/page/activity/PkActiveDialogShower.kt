/*
 * Callable object that the popup observer passes to a null-check helper; it creates a fresh PK
 * activity dialog from the bean and shows it at once.
 */
package com.dorrono.livehot.page.activity

import com.dorrono.call.entity.PkActivityPopupBean
import com.dorrono.call.page.dialog.PkActiveDialog

/**
 * popup 为 true 时显示 pk 活动弹窗
 */
internal object PkActiveDialogShower : (PkActivityPopupBean, String, Boolean) -> Unit {
    override fun invoke(bean: PkActivityPopupBean, url: String, popup: Boolean) {
        if (popup) {
            val dialog = PkActiveDialog.newInstance(bean)
            dialog.show()
        }
    }
}
