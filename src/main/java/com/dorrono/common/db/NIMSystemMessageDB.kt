/*
 * Room database in NIMSystemMessage.db that holds three tables: system messages, message
 * translations and party-room invitations. It hands out one shared instance. get() builds the
 * instance on first use under double-checked locking, and callers reach each table through its DAO
 * accessor. When an older file is opened, the migrations run in order: 1 to 2 adds the invitation
 * table, and 2 to 3 removes duplicate translations before making msgId unique.
 */
package com.dorrono.common.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.blankj.utilcode.util.Utils
import com.dorrono.common.db.partyroom.InviteJoinPartyRoom
import com.dorrono.common.db.partyroom.InviteJoinPartyRoomDao

/**
 * The version must equal the end version of the last migration. Room throws when it opens a file
 * whose version has no migration path to this one.
 */
@Database(
    entities = [NIMSystemMessage::class, MessageTranslate::class, InviteJoinPartyRoom::class],
    version = 3,
    exportSchema = false
)
abstract class NIMSystemMessageDB : RoomDatabase() {

    abstract fun nimSystemMessageDao(): NIMSystemMessageDao
    abstract fun messageTranslateDao(): MessageTranslateDao
    abstract fun inviteJoinPartyRoomDao(): InviteJoinPartyRoomDao

    companion object {
        /**
         * Volatile so that a thread reading the field outside the lock sees the fully built
         * instance.
         */
        @Volatile
        private var nimSystemMessageDB: NIMSystemMessageDB? = null
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // 创建表
                database.execSQL("CREATE TABLE IF NOT EXISTS `InviteJoinPartyRoom` (\n" +
                        "    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "    `roomId` TEXT,\n" +
                        "    `invitingYxAccid` TEXT,\n" +
                        "    `invitedYxAccid` TEXT,\n" +
                        "    `sendTime` INTEGER NOT NULL\n" +
                        ")")
            }
        }

        /**
         * Keeps only the highest id for each msgId, so ids 4 and 9 for one message leave only 9.
         * Without this step, building the unique index would fail on the duplicates.
         */
        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // 对现有表进行处理
                database.execSQL("DELETE FROM `MessageTranslate`\n" +
                        "WHERE `id` NOT IN (SELECT MAX(`id`) FROM `MessageTranslate` GROUP BY `msgId`)")

                // 添加UNIQUE约束
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_MessageTranslate_msgId` ON `MessageTranslate` (`msgId`)")
            }
        }

        @JvmStatic
        fun get(): NIMSystemMessageDB =
            nimSystemMessageDB ?: synchronized(this) {
                nimSystemMessageDB ?: buildDataBase().also { nimSystemMessageDB = it }
            }

        /**
         * allowMainThreadQueries lets the blocking DAO calls run on the main thread without Room
         * throwing.
         */
        private fun buildDataBase() =
            Room.databaseBuilder(
                Utils.getApp().applicationContext,
                NIMSystemMessageDB::class.java, "NIMSystemMessage.db"
            ).allowMainThreadQueries()
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
                .build()
    }
}
