/*
 * Carries one call's participant and channel data between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel read and write the same twelve fields in the same order,
 * and CREATOR hands that constructor to the framework when a parcel is unpacked. The only
 * constructor takes a Parcel, so code outside this package and its subclasses gets instances
 * through CREATOR; the getters and setters then read and change the fields.
 */
package com.dorrono.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AgoraCallEntity implements Parcelable {
    /**
     * The framework calls createFromParcel to rebuild an entity and newArray to size typed arrays
     * of it.
     */
    public static final Creator<AgoraCallEntity> CREATOR = new Creator<AgoraCallEntity>() {
        @Override
        public AgoraCallEntity createFromParcel(Parcel in) {
            return new AgoraCallEntity(in);
        }

        @Override
        public AgoraCallEntity[] newArray(int size) {
            return new AgoraCallEntity[size];
        }
    };
    private String channelId;

    private int userId;
    private String yxAccid;
    private String icon;
    private String nickname;

    private int agoraFlag;
    private String source;

    private int targetBusinessVersion;
    private int callVersion;

    private String userLevelName;
    private long vipExpireTime;

    private String headFrame; //头像框

    /**
     * Reads must follow writeToParcel exactly: String, int, three Strings, int, String, two ints,
     * String, long, String. Adding or moving a field in one method without the other shifts every
     * later read onto the wrong bytes.
     */
    protected AgoraCallEntity(Parcel in) {
        channelId = in.readString();
        userId = in.readInt();
        yxAccid = in.readString();
        icon = in.readString();
        nickname = in.readString();
        agoraFlag = in.readInt();
        source = in.readString();
        targetBusinessVersion = in.readInt();
        callVersion = in.readInt();
        userLevelName = in.readString();
        vipExpireTime = in.readLong();
        headFrame = in.readString();
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * String fields may be null; writeString and readString carry null through, while the int and
     * long fields always arrive as numbers.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channelId);
        dest.writeInt(userId);
        dest.writeString(yxAccid);
        dest.writeString(icon);
        dest.writeString(nickname);
        dest.writeInt(agoraFlag);
        dest.writeString(source);
        dest.writeInt(targetBusinessVersion);
        dest.writeInt(callVersion);
        dest.writeString(userLevelName);
        dest.writeLong(vipExpireTime);
        dest.writeString(headFrame);
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getYxAccid() {
        return yxAccid;
    }

    public void setYxAccid(String yxAccid) {
        this.yxAccid = yxAccid;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getAgoraFlag() {
        return agoraFlag;
    }

    public void setAgoraFlag(int agoraFlag) {
        this.agoraFlag = agoraFlag;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getTargetBusinessVersion() {
        return targetBusinessVersion;
    }

    public void setTargetBusinessVersion(int targetBusinessVersion) {
        this.targetBusinessVersion = targetBusinessVersion;
    }

    public int getCallVersion() {
        return callVersion;
    }

    public void setCallVersion(int callVersion) {
        this.callVersion = callVersion;
    }

    public String getUserLevelName() {
        return userLevelName;
    }

    public void setUserLevelName(String userLevelName) {
        this.userLevelName = userLevelName;
    }

    public long getVipExpireTime() {
        return vipExpireTime;
    }

    public void setVipExpireTime(long vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }

    public String getHeadFrame() {
        return headFrame;
    }

    public void setHeadFrame(String headFrame) {
        this.headFrame = headFrame;
    }
}
