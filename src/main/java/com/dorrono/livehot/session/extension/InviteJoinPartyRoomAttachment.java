/*
 * Party room invitation payload holding the inviter's nickname, the invite text, a room id and an
 * icon, each stored under a data key of the same name. packData and parseData use identical keys,
 * so packing and then parsing restores all four fields.
 */
package com.dorrono.livehot.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * Type 1002. The parser calls fromJson on its data object.
 */
public class InviteJoinPartyRoomAttachment extends CustomAttachment {

    private String nickName;
    private String inviteContent;
    private long roomId;
    private String icon;


    public InviteJoinPartyRoomAttachment() {
        super(CustomAttachmentType.INVITE_JOIN_PARTY_ROOM);
    }

    //Attachment的解析
    @Override
    protected void parseData(JSONObject data) {
        nickName = data.getString("nickName");
        inviteContent = data.getString("inviteContent");
        // getLong returns a boxed Long, so a missing "roomId" throws when unboxed into the
        // primitive field, while the three string fields simply become null.
        roomId = data.getLong("roomId");
        icon = data.getString("icon");
    }

    //发送时的JSON拼接
    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("nickName", nickName);
        data.put("inviteContent", inviteContent);
        // The room id is written as a JSON number, which getLong reads back directly.
        data.put("roomId", roomId);
        data.put("icon", icon);
        return data;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getInviteContent() {
        return inviteContent;
    }

    public void setInviteContent(String inviteContent) {
        this.inviteContent = inviteContent;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
