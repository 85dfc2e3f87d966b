/*
 * Mutable holder for the anchor application form, with one getter and one setter for each field.
 * Nothing is checked or copied. Each field stays null until set, and the lists are shared with
 * whoever passed them in or read them out.
 */
package com.dorrono.library.entity;

import com.luck.picture.lib.entity.LocalMedia;
import java.util.ArrayList;

/**
 * The anchor application form as filled in so far, kept locally until it is sent.
 */
public class ApplyLocalParamsEntity {
    private String language;
    /**
     * Holds LocalMedia items from the picture selection library.
     */
    private ArrayList<LocalMedia> picList;
    private ArrayList<String> videos;
    private String localHeader;
    private String nickname;
    private String birthday;
    private String countryName;
    private String countryId;
    private String inviteCode;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public ArrayList<LocalMedia> getPicList() {
        return picList;
    }

    /**
     * Keeps the caller's list itself. Later changes the caller makes to that list show up here.
     */
    public void setPicList(ArrayList<LocalMedia> picList) {
        this.picList = picList;
    }

    public ArrayList<String> getVideos() {
        return videos;
    }

    /**
     * Stores the given list as is. Null is accepted and is later returned by getVideos.
     */
    public void setVideos(ArrayList<String> videos) {
        this.videos = videos;
    }

    public String getLocalHeader() {
        return localHeader;
    }

    public void setLocalHeader(String localHeader) {
        this.localHeader = localHeader;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
