/*
 * Serializable bean describing a call or room session between the current user and another party.
 * It holds the type string, a price, the user's own ids and type, and the other side's id, type
 * and gender. It has no logic, and being Serializable lets a whole instance be put into an Intent
 * extra or a Bundle.
 */
package com.dorrono.common.nim;

import java.io.Serializable;

public class NIMExtJsonModel implements Serializable {

    /**
     * This field is kept apart from the session fields and is left out of toString.
     */
    private String _attachment;


    private String type;     //视频：video 语音：audio 派对房：party
    private int videoPrice;
    /**
     * userId and otherUserId are long while the type fields are int, matching the long userId in
     * NIMMatchSuccess.IndexUserVo.
     */
    private long userId;
    private String imAccid; //自己的云信id
    private int userType;

    private int matchGender; //对方性别
    private long otherUserId;
    private int otherUserType;
    /**
     * systemCallId is an int, unlike the long user ids.
     */
    private int systemCallId;

    public String get_attachment() {
        return _attachment;
    }

    public void set_attachment(String _attachment) {
        this._attachment = _attachment;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getVideoPrice() {
        return videoPrice;
    }

    public void setVideoPrice(int videoPrice) {
        this.videoPrice = videoPrice;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getImAccid() {
        return imAccid;
    }

    public void setImAccid(String imAccid) {
        this.imAccid = imAccid;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getMatchGender() {
        return matchGender;
    }

    public void setMatchGender(int matchGender) {
        this.matchGender = matchGender;
    }

    public long getOtherUserId() {
        return otherUserId;
    }

    public void setOtherUserId(long otherUserId) {
        this.otherUserId = otherUserId;
    }

    public int getOtherUserType() {
        return otherUserType;
    }

    public void setOtherUserType(int otherUserType) {
        this.otherUserType = otherUserType;
    }

    public int getSystemCallId() {
        return systemCallId;
    }

    public void setSystemCallId(int systemCallId) {
        this.systemCallId = systemCallId;
    }

    /**
     * Lists every field except _attachment.
     */
    @Override
    public String toString() {
        return "NIMExtJsonModel{" +
                "type='" + type + '\'' +
                ", videoPrice=" + videoPrice +
                ", userId=" + userId +
                ", imAccid='" + imAccid + '\'' +
                ", userType=" + userType +
                ", matchGender=" + matchGender +
                ", otherUserId=" + otherUserId +
                ", otherUserType=" + otherUserType +
                ", systemCallId=" + systemCallId +
                '}';
    }
}
