/*
 * Room queries for party-room invitations: a replacing insert, a live list sorted newest first,
 * and a single-row lookup by room, inviter and invitee.
 */
package com.dorrono.common.db.partyroom

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface InviteJoinPartyRoomDao {

    /**
     * When the id matches an existing row, that row is deleted and the new one inserted. The
     * result is the inserted row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsert(inviteJoinPartyRoom: InviteJoinPartyRoom): Long

    // 查询表中所有记录
    @Query("SELECT * FROM InviteJoinPartyRoom ORDER BY sendTime DESC")
    fun getInviteJoinPartyRooms(): Flow<List<InviteJoinPartyRoom>>

    // 根据 roomId、invitedYxAccid 和 invitingYxAccid 查询数据
    @Query("SELECT * FROM InviteJoinPartyRoom WHERE roomId = :roomId AND invitingYxAccid = :invitingYxAccid AND invitedYxAccid = :invitedYxAccid LIMIT 1")
    fun findInviteJoinPartyRoomByIds(roomId: String, invitingYxAccid: String, invitedYxAccid: String): InviteJoinPartyRoom?
}
