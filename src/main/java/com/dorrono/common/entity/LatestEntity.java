/*
 * Describes one recent media item: a URL with a business type and a valid flag. It can be filled
 * from JSON and passed between Android components as a Parcelable.
 */
package com.dorrono.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LatestEntity implements Parcelable {

    private String mediaUrl;
    private int businessType;
    /**
     * Gson reads this field from the JSON key "vaild", spelled that way, not from "valid".
     */
    @SerializedName("vaild")
    private int valid;

    /**
     * Reads in the exact order writeToParcel writes: string, int, int. Changing one side without
     * the other shifts every later value.
     */
    protected LatestEntity(Parcel in) {
        mediaUrl = in.readString();
        businessType = in.readInt();
        valid = in.readInt();
    }

    public LatestEntity() {
    }

    public static final Creator<LatestEntity> CREATOR = new Creator<LatestEntity>() {
        @Override
        public LatestEntity createFromParcel(Parcel in) {
            return new LatestEntity(in);
        }

        @Override
        public LatestEntity[] newArray(int size) {
            return new LatestEntity[size];
        }
    };

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public int getValid() {
        return valid;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mediaUrl);
        dest.writeInt(businessType);
        dest.writeInt(valid);
    }

    /**
     * Nothing here holds a file descriptor, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
