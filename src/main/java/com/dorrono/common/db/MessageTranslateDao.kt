package com.dorrono.common.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Maybe

/**
 * Translations of chat messages, one per msgId; the table is trimmed to the newest rows.
 */
@Dao
interface MessageTranslateDao {

    /**
     * REPLACE on the unique msgId keeps one translation per message, the newest.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTranslate(messageTranslate: MessageTranslate)

    /**
     * Deletes all but the keep newest rows.
     */
    @Query("DELETE FROM MessageTranslate WHERE id NOT IN (SELECT id FROM MessageTranslate ORDER BY id DESC LIMIT (:keep))")
    fun trimToRecent(keep: Int)

    /**
     * Completes empty when the message has no translation.
     */
    @Query("SELECT * FROM MessageTranslate WHERE msgId = (:msgId) ORDER BY id DESC LIMIT 1")
    fun getLastMessageTranslate(msgId: String): Maybe<MessageTranslate>
}
