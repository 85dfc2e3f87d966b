/*
 * Plain holder pairing a user id with a prompt text and a numeric prompt type.
 */
package com.dorrono.library.entity;

/**
 * An intimacy prompt shown in the chat with userId.
 */
public class IntimacyTip {
    private long userId;
    private String content;
    /**
     * Reads 0 when unset, and the class itself assigns no meaning to any value.
     */
    private int promptType;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPromptType() {
        return promptType;
    }

    public void setPromptType(int promptType) {
        this.promptType = promptType;
    }
}
