/*
 * Base payload for custom messages. attachType holds a code from NIMMsgAttachType and
 * attachTypeStr holds a separate string value. Subclasses such as NIMReceiveGift add the fields
 * for their own type.
 */
package com.dorrono.common.nim;

public class CustomMessage {

    private int attachType;
    private String attachTypeStr;
    private String content;

    public int getAttachType() {
        return attachType;
    }

    public void setAttachType(int attachType) {
        this.attachType = attachType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAttachTypeStr() {
        return attachTypeStr;
    }

    public void setAttachTypeStr(String attachTypeStr) {
        this.attachTypeStr = attachTypeStr;
    }

    /**
     * Prints only attachType; content and attachTypeStr are left out.
     */
    @Override
    public String toString() {
        return "CustomMessage{" +
                "attachType=" + attachType +
                '}';
    }
}
