/*
 * Holds one profile photo or video and moves it through a Parcel. The three-argument constructor
 * builds an item from only its id, URL and type. The Parcel constructor, reached through CREATOR,
 * rebuilds all six fields.
 */
package com.dorrono.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A photo or video of a profile. mediaType: 1 image, 2 video; valid is the review state (2 under
 * review, 3 rejected); chargeFlag 1 marks a paid item; videoType "apply" marks the application video.
 */
public class MediaEntity implements Parcelable {

    private int id;
    private String mediaUrl;
    private int mediaType;
    private int valid;
    private int chargeFlag;
    private String videoType;

    public MediaEntity() {
    }

    /**
     * Leaves valid and chargeFlag at 0 and videoType null, so an item built here is not under
     * review, not rejected, not paid and not the application video.
     */
    public MediaEntity(int id, String mediaUrl, int mediaType) {
        this.id = id;
        this.mediaUrl = mediaUrl;
        this.mediaType = mediaType;
    }

    /**
     * Must read the six fields in the order and with the types writeToParcel writes them. Reading
     * a String where an int was written, or skipping one, corrupts every later field.
     */
    protected MediaEntity(Parcel in) {
        id = in.readInt();
        mediaUrl = in.readString();
        mediaType = in.readInt();
        valid = in.readInt();
        chargeFlag = in.readInt();
        videoType = in.readString();
    }

    public static final Creator<MediaEntity> CREATOR = new Creator<MediaEntity>() {
        @Override
        public MediaEntity createFromParcel(Parcel in) {
            return new MediaEntity(in);
        }

        @Override
        public MediaEntity[] newArray(int size) {
            return new MediaEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is id, URL, type, valid, chargeFlag, videoType. Either string may be null, and
        // writeString and readString carry null through unchanged.
        dest.writeInt(id);
        dest.writeString(mediaUrl);
        dest.writeInt(mediaType);
        dest.writeInt(valid);
        dest.writeInt(chargeFlag);
        dest.writeString(videoType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public int getValid() {
        return valid;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }

    public int getChargeFlag() {
        return chargeFlag;
    }

    public void setChargeFlag(int chargeFlag) {
        this.chargeFlag = chargeFlag;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }
}
