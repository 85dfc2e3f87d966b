package com.dorrono.common.nim;

import java.util.Map;

/**
 * A text message sent during a video call; ext carries the sender's level, nickname, id and chat
 * bubble.
 */
public class NIMVideoChatMsg extends CustomMessage {

    private Map<String, Object> ext;

    public Map<String, Object> getExt() {
        return ext;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
    }
}
