/*
 * Holds a greeting's id, text and review flag and lets it pass between Android components in a
 * Parcel. Build it with the no-argument constructor and setters, or rebuild it with the Parcel
 * constructor through CREATOR.
 */
package com.dorrono.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A preset greeting of an anchor; checking is true while it is under review.
 */
public class GreetMsgEntity implements Parcelable {

    private long id;
    private String contentDetail;
    private boolean checking;

    public GreetMsgEntity() {
    }

    /**
     * Reads id, text and flag in the order writeToParcel writes them. A new field must be added at
     * the same place in both methods, or every later value shifts.
     */
    protected GreetMsgEntity(Parcel in) {
        id = in.readLong();
        contentDetail = in.readString();
        // The flag travels as one byte, and any nonzero byte reads back as true.
        checking = in.readByte() != 0;
    }

    public static final Creator<GreetMsgEntity> CREATOR = new Creator<GreetMsgEntity>() {
        @Override
        public GreetMsgEntity createFromParcel(Parcel in) {
            return new GreetMsgEntity(in);
        }

        @Override
        public GreetMsgEntity[] newArray(int size) {
            return new GreetMsgEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(contentDetail);
        dest.writeByte((byte) (checking ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getContentDetail() {
        return contentDetail;
    }

    public void setContentDetail(String contentDetail) {
        this.contentDetail = contentDetail;
    }

    public boolean isChecking() {
        return checking;
    }

    public void setChecking(boolean checking) {
        this.checking = checking;
    }
}
