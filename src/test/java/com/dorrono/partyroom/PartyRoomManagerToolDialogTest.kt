package com.dorrono.partyroom

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.dorrono.common.app.CommonApp
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.partyroom.entity.MusicSetting
import com.dorrono.partyroom.entity.PartyRoomInfo
import com.dorrono.partyroom.manager.PartyRoomDataManager
import com.dorrono.partyroom.page.dialog.PartyRoomManagerToolDialog
import com.dorrono.server.StandInServer
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.URI
import com.dorrono.common.Config as AppConfig

/**
 * The owner's room tools: each row sends its request through HttpHelper to the server stand-in
 * and shows the new state once the server has answered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PartyRoomManagerToolDialogTest {

    @get:Rule
    val data = TemporaryFolder()

    private lateinit var server: StandInServer
    private lateinit var dialog: PartyRoomManagerToolDialog

    @Before
    fun setUp() {
        CommonApp(RuntimeEnvironment.getApplication(), 0, false, 0L, 0L, Intent())
        LoginHelper.get().saveLoginEntity(Gson().fromJson("""{"userId":9,"nickname":"Owner"}""", LoginEntity::class.java))
        server = StandInServer(data.root)
        server.start(URI.create(AppConfig.SERVER_URL).port)
        answer("room/lockRoom")
        answer("music/enableMusic")
        PartyRoomDataManager.postRoomInfo(
            Gson().fromJson(
                """{"id":"r1","ownerId":9,"roomName":"Night Talk","yxRoomId":"yx-r1","roomRoleType":1,"lockFlag":1,
                   "roomMusicSwitc":1,"roomTempId":1}""",
                PartyRoomInfo::class.java
            )
        )
        PartyRoomDataManager.postMusicSetting(
            Gson().fromJson("""{"isEnabled":0,"playStatus":1,"songName":""}""", MusicSetting::class.java)
        )
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        dialog = PartyRoomManagerToolDialog.newInstance()
        dialog.show(host.supportFragmentManager, "tools")
        idle()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun unlocksALockedRoom() {
        assertTrue(dialog.binding.ivLockRoom.isSelected)
        // a finger reaches the row only where it is shown with a size
        val row = dialog.binding.llLockRoom
        assertTrue(row.isShown && row.width > 0 && row.height > 0)

        row.performClick()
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

    private fun answer(path: String) {
        File(data.root, "sapi/weidou/v1/client/party/$path.json").apply { parentFile!!.mkdirs() }.writeText("\"ok\"")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("the server's answer never showed")
    }
}
