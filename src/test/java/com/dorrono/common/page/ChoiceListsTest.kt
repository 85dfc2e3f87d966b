package com.dorrono.common.page

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrono.AppRule
import com.dorrono.common.R
import com.dorrono.common.page.dialog.CallFeedbackDialog
import com.dorrono.common.page.dialog.WishChooseGiftDialog
import com.dorrono.idle
import com.dorrono.library.entity.GiftEntity
import com.dorrono.rowsDrawn
import com.dorrono.show
import com.dorrono.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The dialogs whose choices are a list from the server: the call's feedback reasons and the
 * wishlist's gifts show as rows, and the one tapped is what the dialog hands on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChoiceListsTest {

    @get:Rule
    val app = AppRule("""{"userId":7,"nickname":"Ann","yxAccid":"yx7"}""")

    @Test
    fun aPickedFeedbackReasonIsSubmitted() {
        // the reasons' path as HttpHelper keeps it
        app.answer("YXBpL2NoYXQvZ2V0RmVlZGJhY2tUeXBl", """[{"dictLabel":"No sound"},{"dictLabel":"Other"}]""")
        app.answer("api/chat/getAnchorFeedbackSubmit", "true")
        var chosen = false
        val feedback = CallFeedbackDialog.newInstance("c1").setOnChooseListener(object : CallFeedbackDialog.OnChooseListener {
            override fun onChoose() { chosen = true }
        })
        show(feedback)
        val reasons = feedback.requireDialog().findViewById<RecyclerView>(R.id.rv)
        waitFor("the reasons") { reasons.adapter!!.itemCount == 2 }
        rowsDrawn(reasons)[0].performClick()
        feedback.requireDialog().findViewById<View>(R.id.tvSure).performClick()
        waitFor("the submission") { chosen }
        assertEquals("No sound", feedback.chooseItem!!["dictLabel"])
    }

    @Test
    fun aPickedWishGiftIsHandedOn() {
        app.answer("api/gift/v3/getGiftList",
            """{"giftList":{"Popular":[{"name":"Rose","giftPrice":1},{"name":"Car","giftPrice":1500},{"name":"Yacht","giftPrice":9000}]}}""")
        var wished: GiftEntity? = null
        val chooser = WishChooseGiftDialog.newInstance().setOnChooseGiftListener(object : WishChooseGiftDialog.OnChooseGiftListener {
            override fun onChooseGift(giftEntity: GiftEntity) { wished = giftEntity }
        })
        show(chooser)
        val gifts = chooser.requireDialog().findViewById<RecyclerView>(R.id.rv)
        waitFor("the gifts of 1200 and more") { gifts.adapter!!.itemCount == 2 }
        val tiles = rowsDrawn(gifts)
        assertTrue(tiles[0].top == tiles[1].top && tiles[1].left > tiles[0].left)
        tiles[1].performClick()
        chooser.requireDialog().findViewById<View>(R.id.tvSend).performClick()
        idle()
        assertEquals("Yacht", wished!!.name)
    }
}
