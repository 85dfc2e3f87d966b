/*
 * Declares Room access to NIMSystemMessage rows: single inserts and deletes, batch updates, and
 * three reads filtered by yxAccid with the newest first.
 */
package com.dorrono.common.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Flowable

/**
 * The system notices of one account; the reads emit again whenever the table changes.
 */
@Dao
interface NIMSystemMessageDao {

    /**
     * Only id is unique in this table, so REPLACE acts only when a row with the same id already
     * exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSystemMessage(nimSystemMessage: NIMSystemMessage)

    @Delete
    fun deleteSystemMessage(nimSystemMessage: NIMSystemMessage)

    /**
     * Rows are matched by id; objects whose id is not in the table change nothing.
     */
    @Update
    fun updateSystemMessage(nimSystemMessage: List<@JvmSuppressWildcards NIMSystemMessage>)

    @Query("SELECT * FROM nimsystemmessage where yxAccid = (:yxAccid) order by id DESC limit 1")
    fun getLastSystemMessage(yxAccid: String): Flowable<NIMSystemMessage>

    @Query("SELECT * FROM nimsystemmessage where yxAccid = (:yxAccid) order by id DESC")
    fun getAllSystemMessage(yxAccid: String): Flowable<List<NIMSystemMessage>>

    /**
     * SQLite reads LIMIT a, b as skipping a rows and then returning at most b, so startIndex 20
     * with endIndex 10 gives the 21st to 30th newest notices.
     */
    @Query("SELECT * FROM nimsystemmessage where yxAccid = (:yxAccid) order by id DESC limit (:startIndex),(:endIndex)")
    fun getLimitSystemMessage(yxAccid: String, startIndex: Int, endIndex: Int): Flowable<List<NIMSystemMessage>>
}
