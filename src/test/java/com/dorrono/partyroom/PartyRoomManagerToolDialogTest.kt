/*
 * Runs the room owner's tool dialog against canned server answers. setUp registers answers for the
 * lock and music endpoints, fills the shared PartyRoomDataManager with a locked room and disabled
 * music, and only then shows the dialog. Each of the first two tests clicks a row, waits until a
 * view flips, and then checks both the stored state and the label, so they depend on the dialog
 * writing the answered state back into PartyRoomDataManager. The last test opens the password
 * dialog by itself and reads the analytics events it tracked.
 */
package com.dorrono.partyroom

import android.app.Application
import com.dorrono.AppRule
import com.dorrono.of
import com.dorrono.partyroom.entity.MusicSetting
import com.dorrono.partyroom.entity.PartyRoomInfo
import com.dorrono.partyroom.manager.PartyRoomDataManager
import com.dorrono.partyroom.page.dialog.EnterPartyRoomPwdDialog
import com.dorrono.partyroom.page.dialog.PartyRoomManagerToolDialog
import cn.thinkingdata.analytics.TDAnalytics
import com.dorrono.show
import com.dorrono.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The owner's room tools: each row sends its request through HttpHelper to the server stand-in
 * and shows the new state once the server has answered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PartyRoomManagerToolDialogTest {

    @get:Rule
    val app = AppRule("""{"userId":9,"nickname":"Owner"}""")

    private lateinit var dialog: PartyRoomManagerToolDialog

    @Before
    fun setUp() {
        // Both endpoints answer with the JSON string "ok". The tests check only what changes once
        // an answer has come back.
        answer("room/lockRoom")
        answer("music/enableMusic")
        // lockFlag 1 gives the starting state that unlocksALockedRoom asserts, a selected lock
        // icon, before it expects lockFlag 0 after the click.
        PartyRoomDataManager.postRoomInfo(of<PartyRoomInfo>(
            """{"id":"r1","ownerId":9,"roomName":"Night Talk","yxRoomId":"yx-r1","roomRoleType":1,"lockFlag":1,
               "roomMusicSwitc":1,"roomTempId":1}"""
        ))
        // isEnabled 0 with playStatus 1 puts the music label at off. After the switch, the music
        // test expects isEnabled 1 and playStatus 0.
        PartyRoomDataManager.postMusicSetting(of<MusicSetting>("""{"isEnabled":0,"playStatus":1,"songName":""}"""))
        dialog = PartyRoomManagerToolDialog.newInstance()
        show(dialog)
    }

    @Test
    fun unlocksALockedRoom() {
        assertTrue(dialog.binding.ivLockRoom.isSelected)
        // a finger reaches the row only where it is shown with a size
        val row = dialog.binding.llLockRoom
        assertTrue(row.isShown && row.width > 0 && row.height > 0)

        row.performClick()
        // The assertions after this call rely on the condition having become true, because the
        // view changes only after the request's answer is handled.
        waitFor { !dialog.binding.ivLockRoom.isSelected }

        assertEquals(0, PartyRoomDataManager.roomInfo!!.lockFlag)
        assertEquals(dialog.getString(R.string.off), dialog.binding.tvLockRoom.text.toString())
    }

    @Test
    fun turnsTheRoomMusicOnAndStopsThePlayer() {
        assertEquals(dialog.getString(R.string.off), dialog.binding.tvMusicStatus.text.toString())

        dialog.binding.llMusicStatus.performClick()
        waitFor { dialog.binding.tvMusicStatus.isSelected }

        assertEquals(dialog.getString(R.string.on), dialog.binding.tvMusicStatus.text.toString())
        assertEquals(1, PartyRoomDataManager.musicSetting!!.isEnabled)
        assertEquals(0, PartyRoomDataManager.musicSetting!!.playStatus)
    }

    @Test
    fun aLockPasswordTypedAndClosedIsNotSentToAnalytics() {
        val pwd = EnterPartyRoomPwdDialog.newInstance(true)
        show(pwd)
        pwd.binding.editCode.setText("4821")
        pwd.binding.ivClose.performClick()

        // last takes the newest event with this name, so any earlier event of the same name in the
        // tracked list is ignored.
        val event = TDAnalytics.getTrackedEvents().last { it.eventName == "h_lockRoom_setting" }
        assertEquals("exit", event.properties.getString("result"))
        assertNotEquals("4821", event.properties.getString("password"))
    }

    /**
     * Adds the party client prefix, so answer("room/lockRoom") registers
     * sapi/weidou/v1/client/party/room/lockRoom with the body "ok".
     */
    private fun answer(path: String) = app.answer("sapi/weidou/v1/client/party/$path", "\"ok\"")
}
