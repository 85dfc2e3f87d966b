/*
 * Saves invitations so that a second save for the same room, inviter and invitee overwrites the
 * stored row instead of adding another. Both upsert variants look up the existing row, copy its id
 * onto the new object and insert with REPLACE. One returns the result directly. The other emits it
 * from a cold Flow that runs only when collected.
 */
package com.dorrono.common.db.partyroom

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import com.dorrono.common.db.NIMSystemMessageDB

object InviteJoinPartyRoomRepository {

    /**
     * Lazy, so the database opens on the first DAO use.
     */
    private val inviteJoinPartyRoomDao: InviteJoinPartyRoomDao by lazy { NIMSystemMessageDB.get().inviteJoinPartyRoomDao() }

    fun smartUpsertAsync(newInvite: InviteJoinPartyRoom): Flow<Boolean> = flow {
        val inviteJoinPartyRoomExisting =
            inviteJoinPartyRoomDao.findInviteJoinPartyRoomByIds(
                newInvite.roomId,
                newInvite.invitingYxAccid,
                newInvite.invitedYxAccid
            )
        //保留id
        inviteJoinPartyRoomExisting?.let { newInvite.id = it.id }
        // newInvite's id was overwritten just above when a matching row exists, so the caller's
        // object keeps that stored id.
        val upsertId = inviteJoinPartyRoomDao.upsert(newInvite)
        emit(upsertId > 0)
    }

    @JvmStatic
    fun smartUpsert(newInvite: InviteJoinPartyRoom): Boolean {
        val inviteJoinPartyRoomExisting =
            inviteJoinPartyRoomDao.findInviteJoinPartyRoomByIds(
                newInvite.roomId,
                newInvite.invitingYxAccid,
                newInvite.invitedYxAccid
            )
        //保留id
        inviteJoinPartyRoomExisting?.let { newInvite.id = it.id }
        val upsertId = inviteJoinPartyRoomDao.upsert(newInvite)
        return upsertId > 0
    }

    fun findInviteJoinPartyRoomByIds(
        roomId: String,
        invitingYxAccid: String,
        invitedYxAccid: String,
    ): InviteJoinPartyRoom? =
        inviteJoinPartyRoomDao.findInviteJoinPartyRoomByIds(roomId, invitingYxAccid, invitedYxAccid)
}
