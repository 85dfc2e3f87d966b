/*
 * Holds one mass-message copywriting template as a plain mutable bean: an int id and its text.
 * Both are read and written only through the getters and setters.
 */
package com.dorrono.livehot.entity;

/**
 * A copywriting template of the mass message.
 */
public class MassMsgCopywritingEntity {
    private int id;
    private String copywritingContent;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCopywritingContent() {
        return copywritingContent;
    }

    public void setCopywritingContent(String copywritingContent) {
        this.copywritingContent = copywritingContent;
    }
}
