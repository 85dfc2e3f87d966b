package com.dorrono.common.db

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.dorrono.common.db.partyroom.InviteJoinPartyRoom
import com.dorrono.common.db.partyroom.InviteJoinPartyRoomRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's database opened over a version 1 file: the kept migrations bring it to version 3, the
 * schema check passes, and the DAOs keep one row per message and per invite.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NIMSystemMessageDBTest {

    @Test
    fun opensVersion1FileThroughTheMigrations() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The database opens under the application Utils holds, which an earlier test may have set.
        Utils.init(app)
        // and an earlier test may have opened the database over its own files; this one opens it anew
        NIMSystemMessageDB::class.java.getDeclaredField("nimSystemMessageDB").apply { isAccessible = true }.set(null, null)
        val file = app.getDatabasePath("NIMSystemMessage.db")
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `NIMSystemMessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `yxAccid` TEXT, `attachType` INTEGER NOT NULL, `msgTitle` TEXT, `content` TEXT, `messageTime` INTEGER NOT NULL, `read` INTEGER NOT NULL, `SysMsg` TEXT)")
            db.execSQL("CREATE TABLE `MessageTranslate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msgId` TEXT, `translate` TEXT)")
            db.execSQL("INSERT INTO MessageTranslate (msgId, translate) VALUES ('m1', 'old'), ('m1', 'new'), ('m2', 'two')")
            db.execSQL("INSERT INTO NIMSystemMessage (yxAccid, attachType, content, messageTime, read) VALUES ('a', 1, 'hello', 5, 0)")
            db.version = 1
        }

        val database = NIMSystemMessageDB.get()
        val translations = database.messageTranslateDao()
        // 2 -> 3 kept the newest row of each msgId
        assertEquals("new", translations.getLastMessageTranslate("m1").blockingGet().translate)
        assertEquals("hello", database.nimSystemMessageDao().getAllSystemMessage("a").blockingFirst().single().content)

        // the unique msgId makes a second translation replace the first
        translations.insertTranslate(MessageTranslate().apply { msgId = "m2"; translate = "zwei" })
        assertEquals("zwei", translations.getLastMessageTranslate("m2").blockingGet().translate)
        translations.trimToRecent(1)
        assertNull(translations.getLastMessageTranslate("m1").blockingGet())
        assertEquals("zwei", translations.getLastMessageTranslate("m2").blockingGet().translate)

        // 1 -> 2 made the invite table; the same room, inviter and invitee keep one row
        fun invite(time: Long) = InviteJoinPartyRoom().apply {
            roomId = "r"; invitingYxAccid = "me"; invitedYxAccid = "you"; sendTime = time
        }
        InviteJoinPartyRoomRepository.smartUpsert(invite(1))
        InviteJoinPartyRoomRepository.smartUpsert(invite(2))
        assertEquals(2L, InviteJoinPartyRoomRepository.findInviteJoinPartyRoomByIds("r", "me", "you")!!.sendTime)
        database.query("SELECT COUNT(*) FROM InviteJoinPartyRoom", null).use {
            it.moveToFirst(); assertEquals(1, it.getInt(0))
        }
    }
}
