/*
 * Holds one field, the picture URL, read and set through its getter and setter.
 */
package com.dorrono.livehot.entity;

/**
 * Splash advertisement shown by WelcomeActivity.
 */
public class AdEntity {
    private String picUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
