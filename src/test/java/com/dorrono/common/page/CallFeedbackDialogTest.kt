/*
 * Shows CallFeedbackDialog for channel c1 while the rule's server answers the reasons list and the
 * submission. It waits for both reasons to reach the RecyclerView, taps the first and then the
 * confirm button. It then checks that the listener fired and that chooseItem is the tapped reason.
 * The listener firing is what the test waits on before reading chooseItem.
 */
package com.dorrono.common.page

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrono.AppRule
import com.dorrono.common.R
import com.dorrono.common.page.dialog.CallFeedbackDialog
import com.dorrono.rowsDrawn
import com.dorrono.show
import com.dorrono.waitFor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The feedback asked for after a call: the server's reasons show as rows, and the one tapped is
 * what is submitted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallFeedbackDialogTest {

    /**
     * The signed-in user for the dialog's requests.
     */
    @get:Rule
    val app = AppRule("""{"userId":7,"nickname":"Ann","yxAccid":"yx7"}""")

    @Test
    fun aPickedFeedbackReasonIsSubmitted() {
        // the reasons' path as HttpHelper keeps it
        app.answer("YXBpL2NoYXQvZ2V0RmVlZGJhY2tUeXBl", """[{"dictLabel":"No sound"},{"dictLabel":"Other"}]""")
        // The submission succeeds with a plain true.
        app.answer("api/chat/getAnchorFeedbackSubmit", "true")
        var chosen = false
        val feedback = CallFeedbackDialog.newInstance("c1").setOnChooseListener(object : CallFeedbackDialog.OnChooseListener {
            override fun onChoose() { chosen = true }
        })
        show(feedback)
        val reasons = feedback.requireDialog().findViewById<RecyclerView>(R.id.rv)
        // The reasons load in the background, so the test polls until both rows are in the
        // adapter.
        waitFor("the reasons") { reasons.adapter!!.itemCount == 2 }
        // The first row is "No sound".
        rowsDrawn(reasons)[0].performClick()
        feedback.requireDialog().findViewById<View>(R.id.tvSure).performClick()
        // The listener firing marks the end of the submission.
        waitFor("the submission") { chosen }
        // chooseItem is a map keyed by the reply's field names.
        assertEquals("No sound", feedback.chooseItem!!["dictLabel"])
    }
}
