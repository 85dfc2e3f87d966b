package com.dorrono.library.utils

import android.app.Application
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.dorrono.AppRule
import com.dorrono.host
import com.dorrono.idle
import com.dorrono.library.R
import com.dorrono.library.entity.GiftNotifyMsgEntity
import com.dorrono.of
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The gift toast of a page: it shows who sent which gift to whom, each with their own avatar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GiftToastTest {

    @get:Rule
    val app = AppRule(server = false)

    @Test
    fun aGiftToastShowsEachUserWithTheirOwnAvatar() {
        val gift = of<GiftNotifyMsgEntity>(
            """{"fromUser":"Bo","fromUserUrl":"https://example.invalid/bo.png","toUser":"Ann","toUserUrl":"https://example.invalid/ann.png","giftIcon":"https://example.invalid/rose.png","num":3}"""
        )
        val page = host()
        GiftToast.makeToastWithGift(page, gift, GiftToast.LENGTH_SHORT).show()
        // looked at while it shows, before its animations run out: the picture each avatar asks Glide for
        val asked = { id: Int -> DrawableImageViewTarget(page.findViewById<ImageView>(id)).request.toString() }
        assertEquals("Ann", page.findViewById<TextView>(R.id.tvToUser).text.toString())
        assertTrue(asked(R.id.ivFromAva), asked(R.id.ivFromAva).contains("model=https://example.invalid/bo.png"))
        assertTrue(asked(R.id.ivToAva), asked(R.id.ivToAva).contains("model=https://example.invalid/ann.png"))
        idle()
    }
}
