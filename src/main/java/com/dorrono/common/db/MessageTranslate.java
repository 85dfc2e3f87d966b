/*
 * Room entity that holds one translated text for a message id. The auto id grows with each insert,
 * so the DAO can treat the highest id as the newest row and trim older ones.
 */
package com.dorrono.common.db;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * The translation of one chat message, keyed by the message id (one row per msgId).
 */
@Entity(indices = {@Index(value = {"msgId"}, unique = true)})
public class MessageTranslate {

    // Stays 0 until saved; the insert binds it through nullif(?, 0), so SQLite assigns the next
    // id.
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String msgId;
    private String translate;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getTranslate() {
        return translate;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }
}
