/*
 * Holds three counts and passes them through a Parcel as three ints.
 */
package com.dorrono.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UserFriendMapEntity implements Parcelable {

    /**
     * upsNum : 122
     * fansNum : 51
     * friendNum : 122
     */

    private int upsNum;
    private int fansNum;
    private int friendNum;

    /**
     * Reads ints in the write order upsNum, fansNum, friendNum. If writeToParcel wrote 122, 51,
     * 122, this gives upsNum 122, fansNum 51 and friendNum 122; swapping the order on one side
     * only would swap the values.
     */
    protected UserFriendMapEntity(Parcel in) {
        upsNum = in.readInt();
        fansNum = in.readInt();
        friendNum = in.readInt();
    }

    /**
     * Used by Android to rebuild instances. newArray only allocates an array of the given size,
     * filled with nulls.
     */
    public static final Creator<UserFriendMapEntity> CREATOR = new Creator<UserFriendMapEntity>() {
        @Override
        public UserFriendMapEntity createFromParcel(Parcel in) {
            return new UserFriendMapEntity(in);
        }

        @Override
        public UserFriendMapEntity[] newArray(int size) {
            return new UserFriendMapEntity[size];
        }
    };

    public int getUpsNum() {
        return upsNum;
    }

    public void setUpsNum(int upsNum) {
        this.upsNum = upsNum;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getFriendNum() {
        return friendNum;
    }

    public void setFriendNum(int friendNum) {
        this.friendNum = friendNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(upsNum);
        dest.writeInt(fansNum);
        dest.writeInt(friendNum);
    }
}
