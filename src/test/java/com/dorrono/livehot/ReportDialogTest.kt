package com.dorrono.livehot

import android.app.Application
import android.graphics.Rect
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorrono.AppRule
import com.dorrono.hily.R
import com.dorrono.idle
import com.dorrono.livehot.page.activity.MyCircleActivity
import com.dorrono.livehot.page.dialog.ReportDialog
import com.dorrono.open
import com.dorrono.rowsDrawn
import com.dorrono.waitFor
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** A circle post's report, on a phone of 1080 x 1920 px: the reasons are drawn, and the one tapped is what the server gets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h640dp-xxhdpi")
class ReportDialogTest {

    @get:Rule
    val app = AppRule("""{"userId":7,"nickname":"Ann","yxAccid":"ann","userType":2}""")

    @Test
    fun theSecondReasonTappedIsSent() {
        // the circle list's path, named as the app keeps it (Base64)
        app.answer("YXBpL2V4cGFuZC9mcmllbmRzQ2lyY2xlL3F1ZXJ5TGlzdA==",
            """[{"id":41,"userId":2001,"nickname":"Bob","icon":"","textContent":"Sunny day","createTime":"2024-05-01"}]""")
        val circle = open { MyCircleActivity.start(it, 2001L, "Bob") }.get() as AppCompatActivity
        val list = circle.findViewById<RecyclerView>(R.id.circleRv)
        waitFor("the post") { list.adapter!!.itemCount > 0 }
        rowsDrawn(list)[0].findViewById<View>(R.id.ivReport).performClick()
        idle()
        val report = circle.supportFragmentManager.fragments.filterIsInstance<ReportDialog>().single()
        waitFor("the report dialog") { report.view?.isLaidOut == true }

        // the dialog's window as the window manager lays it out on the phone's screen
        val reasons = report.requireView().findViewById<RadioGroup>(R.id.rgReport)
        val second = reasons.getChildAt(1) as RadioButton
        val at = IntArray(2).also { second.getLocationOnScreen(it) }
        val box = Rect(at[0], at[1], at[0] + second.width, at[1] + second.height)
        // its label's lines fit in the room beside the radio mark (a window as narrow as the close icon leaves none)
        val room = second.width - second.compoundPaddingLeft - second.compoundPaddingRight
        val label = (0 until second.lineCount).maxOf { second.layout.getLineWidth(it) }
        assertTrue("the second reason at $box: its label $label px wide in $room px", room > 0 && label <= room && Rect(0, 0, 1080, 1920).contains(box))
        second.performClick()
        report.requireView().findViewById<View>(R.id.btnReport).performClick()

        // the request the app's client sends (logged before its encryption) carries that reason, and the stand-in's answer closes the dialog
        waitFor("the report at the server") { report.dialog == null }
        assertTrue(ShadowLog.getLogsForTag("dorrono").any {
            "feedbackVideo" in it.msg && "\"feedbackType\":\"Harassment or repulsive language\"" in it.msg
        })
    }
}
