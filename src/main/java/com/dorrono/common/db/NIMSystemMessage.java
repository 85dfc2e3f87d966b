/*
 * Room entity for the NIMSystemMessage table, whose columns take the field names. String fields
 * may be null, while the number fields and read are stored as non-null integers.
 */
package com.dorrono.common.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A system notice kept on the device. It is parsed from the notification JSON with fastjson and
 * stored in the NIMSystemMessage table; read marks whether the user has seen it.
 */
@Entity
public class NIMSystemMessage {

    /**
     * 0 until saved; Room then assigns an increasing id, and the DAO reads treat the highest id as
     * the newest notice.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String yxAccid;
    private int attachType;
    private String msgTitle;
    private String content;
    private long messageTime;
    /**
     * Stored as INTEGER 0 or 1; a new object starts unread because a boolean defaults to false.
     */
    @ColumnInfo(name = "read")
    private boolean read;
    /**
     * The column is named SysMsg, capital S included, after this field. Renaming the field changes
     * the schema that NIMSystemMessageDB_Impl validates.
     */
    private String SysMsg;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getYxAccid() {
        return yxAccid;
    }

    public void setYxAccid(String yxAccid) {
        this.yxAccid = yxAccid;
    }

    public int getAttachType() {
        return attachType;
    }

    public void setAttachType(int attachType) {
        this.attachType = attachType;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(long messageTime) {
        this.messageTime = messageTime;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public String getSysMsg() {
        return SysMsg;
    }

    public void setSysMsg(String sysMsg) {
        this.SysMsg = sysMsg;
    }
}
