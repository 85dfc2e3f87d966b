/*
 * Holds one mailbox message as plain fields, each read back exactly as set. Unset Strings are null
 * and hasRead is false.
 */
package com.dorrono.library.entity;

/**
 * A message in the in-app mailbox; an id of -1 stands for none.
 */
public class StationInfoEntity {
    /**
     * A fresh object has id 0, not -1, so the "none" marker must be set explicitly.
     */
    private long id;
    private String mailTitle;
    private String mailContent;
    private boolean hasRead;
    /**
     * The expiry is kept as a String; it is not parsed or checked here.
     */
    private String expiryDate;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMailTitle() {
        return mailTitle;
    }

    public void setMailTitle(String mailTitle) {
        this.mailTitle = mailTitle;
    }

    public String getMailContent() {
        return mailContent;
    }

    public void setMailContent(String mailContent) {
        this.mailContent = mailContent;
    }

    /**
     * The getter is named getHasRead rather than isHasRead, so code that finds bean properties by
     * naming convention may not see it as a boolean property.
     */
    public boolean getHasRead() {
        return hasRead;
    }

    public void setHasRead(boolean hasRead) {
        this.hasRead = hasRead;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }
}
