/*
 * Shows the intimacy-upgrade dialog over a bare activity, recreates the activity and finds the
 * dialog the fragment manager restored. The price must still be "99", so the dialog has to keep
 * its constructor values across recreation.
 */
package com.dorrono.common.page

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.dorrono.AppRule
import com.dorrono.common.page.dialog.IntimacyUpgradeAlertDialog
import com.dorrono.idle
import com.dorrono.show
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The hint shown when a gift raises the intimacy level: it keeps its gift when the page is recreated.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IntimacyUpgradeAlertDialogTest {

    @get:Rule
    val app = AppRule("""{"userId":7,"nickname":"Ann","yxAccid":"yx7"}""")

    @Test
    fun theUpgradeHintComesBackWithItsPriceWhenThePageIsRecreated() {
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        show(IntimacyUpgradeAlertDialog(5L, "99", "gift.png"), page.get())
        page.recreate()
        idle()
        // single() fails if recreation leaves no dialog or two of them.
        val dialog = page.get().supportFragmentManager.fragments.filterIsInstance<IntimacyUpgradeAlertDialog>().single()
        assertEquals("99", dialog.binding.tvGiftPrice.text.toString())
    }
}
