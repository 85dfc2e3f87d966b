/*
 * Calls HttpHelper request flows with canned server bodies and checks how the JSON maps onto the
 * app's entities. Each test registers a body for one path, then blocks on the flow's first
 * emission with runBlocking. The rule signs in with two tokens, and logOut removes that login
 * after every test so it does not carry over into later tests.
 */
package com.dorrono.partyroom.http

import android.app.Application
import com.dorrono.AppRule
import com.dorrono.common.helper.LoginHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Party-room requests through HttpHelper, its request pieces and the party-room Retrofit client,
 * answered by the stand-in of the app's server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpHelperTest {

    // The party room is reached signed in: the client sends the user's tokens.
    @get:Rule
    val app = AppRule("""{"token":"t-1","auth_token":"a-1"}""")

    @After
    fun logOut() = LoginHelper.get().removeLoginEntity()

    @Test
    fun enterPartyRoomReturnsTheRoom() {
        app.answer(
            "sapi/weidou/v1/client/party/room/enter",
            """{"id":"r-7","ownerId":42,"roomName":"Friday","yxRoomId":"yx-7","roomTempId":3}"""
        )

        val room = runBlocking { HttpHelper.enterPartyRoom("r-7", "").first() }

        assertEquals("r-7", room.id)
        assertEquals(42L, room.ownerId)
        assertEquals("Friday", room.roomName)
        assertEquals("yx-7", room.yxRoomId)
    }

    @Test
    fun gameTaskRanksBecomeUserRanks() {
        app.answer(
            "sapi/marketing/v1/client/gameTask/getRanking",
            """{"list":[{"rank":1,"anchorId":9,"nickname":"Bo","avatarUrl":null,"expectedReward":500}],
               "myRanking":null}"""
        )

        // The ranking is reshaped as it is read: anchorId becomes userId, rank becomes rankIndex
        // and expectedReward becomes rankValue. A null avatarUrl comes back as an empty avatar,
        // and a null myRanking as a null myRank.
        val ranking = runBlocking { HttpHelper.getGameTaskRanks("DAY", "DAY").first() }!!

        val first = ranking.rankList!!.single()
        assertEquals(9L, first.userId)
        assertEquals(1, first.rankIndex)
        assertEquals(500L, first.rankValue)
        assertEquals("Bo", first.nickname)
        assertEquals("", first.avatar)
        assertNull(ranking.myRank)
    }
}
