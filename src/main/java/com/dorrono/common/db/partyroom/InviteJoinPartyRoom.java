/*
 * Room entity for the InviteJoinPartyRoom table: one row per invitation, with the room and the two
 * account ids as nullable text and sendTime as a non-null integer column. No index or unique key
 * is declared, so saving the same invitation twice stores two rows, told apart only by their auto
 * ids.
 */
package com.dorrono.common.db.partyroom;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An invitation the user sent to another account to join a party room, with its send time.
 */
@Entity
public class InviteJoinPartyRoom {

    /**
     * 0 until saved; Room then assigns the next id.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String roomId;
    private String invitingYxAccid;
    private String invitedYxAccid;
    private long sendTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getInvitingYxAccid() {
        return invitingYxAccid;
    }

    public void setInvitingYxAccid(String invitingYxAccid) {
        this.invitingYxAccid = invitingYxAccid;
    }

    public String getInvitedYxAccid() {
        return invitedYxAccid;
    }

    public void setInvitedYxAccid(String invitedYxAccid) {
        this.invitedYxAccid = invitedYxAccid;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }
}
