/*
 * Holds the profile of another account and carries it between Android components in a Parcel. The
 * no-argument constructor leaves every field at its default for the setters to fill. The Parcel
 * constructor, reached through CREATOR, rebuilds the object from the stream writeToParcel
 * produces, field by field in the same order. Primitives go as themselves and booleans as single
 * bytes. The media list goes through MediaEntity's own CREATOR, the Thumb and gift lists as
 * Serializable values, and the friend map as a nested Parcelable. isUser and isMale turn the
 * numeric codes into yes/no tests.
 */
package com.dorrono.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrono.library.entity.IntimacyGift;

import java.util.List;

/**
 * The public profile of another user or anchor, as the server sends it for cards, the profile
 * page and calls. userType: 1 user, 2 anchor, 3 robot; gender 1 is male. intimacyGift is
 * not carried in a Parcel.
 */
public class UserEntity implements Parcelable {

    private long userId;
    private String yxAccid;
    private String nickname;
    private String icon;
    private String headFrame;
    private int status;
    private int userType;
    private int gender;
    private String userLevel;
    private String userLevelName;
    private String levelName;
    private int age;
    private String country;
    private String countryId;
    private String signature;
    private int videoPrice;
    private String callVideoUrl;
    private long vipExpireTime;
    private boolean activeTycoon;
    private boolean isFollowed;
    /**
     * An int rather than a boolean, written with writeInt, so whatever code the reply holds
     * survives the Parcel round trip unchanged.
     */
    private int isBlocked;
    private long cpId;
    private long intimacyLevel;
    private long intimacyExperienceValue;
    private long upNeddExperienceValue;
    /**
     * Because the Parcel code skips it, a copy rebuilt through CREATOR always has it null,
     * whatever the sender held.
     */
    private IntimacyGift intimacyGift;
    private int totalNum;
    private long lastCallTimeStamp;
    private long createTime;
    private String score;
    /**
     * Goes into the Parcel as a typed list through MediaEntity.CREATOR, so each item follows
     * MediaEntity's own field order.
     */
    private List<MediaEntity> picList;
    private List<String> commentIds;
    /**
     * Thumb and UserGiftEntity are Serializable, so writeList stores each item with Java
     * serialization, and readArrayList rebuilds the items with the given class loader.
     */
    private List<Thumb> thumbs;
    private List<UserGiftEntity> giftList;
    /**
     * writeParcelable and readParcelable require this type to be Parcelable. A null value is
     * written as null and read back as null.
     */
    private UserFriendMapEntity userFriendMap;

    /**
     * Numbers start at 0, booleans false and references null, so a fresh object gives false from
     * both isUser and isMale.
     */
    public UserEntity() {
    }

    /**
     * Reads in exactly the order and widths writeToParcel writes. Reading an int where a long was
     * written, or skipping a field, shifts every value after it. intimacyGift is not among them.
     */
    protected UserEntity(Parcel in) {
        userId = in.readLong();
        yxAccid = in.readString();
        nickname = in.readString();
        icon = in.readString();
        headFrame = in.readString();
        status = in.readInt();
        userType = in.readInt();
        gender = in.readInt();
        userLevel = in.readString();
        userLevelName = in.readString();
        levelName = in.readString();
        age = in.readInt();
        country = in.readString();
        countryId = in.readString();
        signature = in.readString();
        videoPrice = in.readInt();
        callVideoUrl = in.readString();
        vipExpireTime = in.readLong();
        // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
        activeTycoon = in.readByte() != 0;
        isFollowed = in.readByte() != 0;
        isBlocked = in.readInt();
        cpId = in.readLong();
        intimacyLevel = in.readLong();
        intimacyExperienceValue = in.readLong();
        upNeddExperienceValue = in.readLong();
        totalNum = in.readInt();
        lastCallTimeStamp = in.readLong();
        createTime = in.readLong();
        score = in.readString();
        // A null list was written as length -1, so this returns null rather than an empty list.
        // The string list below works the same way, so check both for null after unparcelling.
        picList = in.createTypedArrayList(MediaEntity.CREATOR);
        commentIds = in.createStringArrayList();
        // readArrayList returns a raw ArrayList, so the element type is not checked here. An item
        // of the wrong type fails only when a caller reads it as a Thumb or a gift.
        thumbs = in.readArrayList(Thumb.class.getClassLoader());
        giftList = in.readArrayList(UserGiftEntity.class.getClassLoader());
        // The class loader lets Parcel find the nested object's CREATOR from the class name
        // written ahead of its data.
        userFriendMap = in.readParcelable(UserFriendMapEntity.class.getClassLoader());
    }

    /**
     * Parcel code finds this static field by name. newArray only allocates an array of nulls of
     * the requested size.
     */
    public static final Creator<UserEntity> CREATOR = new Creator<UserEntity>() {
        @Override
        public UserEntity createFromParcel(Parcel in) {
            return new UserEntity(in);
        }

        @Override
        public UserEntity[] newArray(int size) {
            return new UserEntity[size];
        }
    };

    /**
     * flags is passed on only to the nested friend map; no other field uses it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userId);
        dest.writeString(yxAccid);
        dest.writeString(nickname);
        dest.writeString(icon);
        dest.writeString(headFrame);
        dest.writeInt(status);
        dest.writeInt(userType);
        dest.writeInt(gender);
        dest.writeString(userLevel);
        dest.writeString(userLevelName);
        dest.writeString(levelName);
        dest.writeInt(age);
        dest.writeString(country);
        dest.writeString(countryId);
        dest.writeString(signature);
        dest.writeInt(videoPrice);
        dest.writeString(callVideoUrl);
        dest.writeLong(vipExpireTime);
        // Booleans go as one byte each, 1 for true and 0 for false, matching the != 0 test when
        // reading.
        dest.writeByte((byte) (activeTycoon ? 1 : 0));
        dest.writeByte((byte) (isFollowed ? 1 : 0));
        dest.writeInt(isBlocked);
        dest.writeLong(cpId);
        dest.writeLong(intimacyLevel);
        dest.writeLong(intimacyExperienceValue);
        dest.writeLong(upNeddExperienceValue);
        dest.writeInt(totalNum);
        dest.writeLong(lastCallTimeStamp);
        dest.writeLong(createTime);
        dest.writeString(score);
        // A null picList is written as length -1. Otherwise the count goes first, then each
        // MediaEntity through its own writeToParcel.
        dest.writeTypedList(picList);
        dest.writeStringList(commentIds);
        // Each element goes through writeValue, which accepts these items because they are
        // Serializable. An element of a type writeValue cannot handle would make this call throw.
        dest.writeList(thumbs);
        dest.writeList(giftList);
        dest.writeParcelable(userFriendMap, flags);
    }

    /**
     * 0 means no file descriptors among the fields.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getYxAccid() {
        return yxAccid;
    }

    public void setYxAccid(String yxAccid) {
        this.yxAccid = yxAccid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getHeadFrame() {
        return headFrame;
    }

    public void setHeadFrame(String headFrame) {
        this.headFrame = headFrame;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public String getUserLevelName() {
        return userLevelName;
    }

    public void setUserLevelName(String userLevelName) {
        this.userLevelName = userLevelName;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getVideoPrice() {
        return videoPrice;
    }

    public void setVideoPrice(int videoPrice) {
        this.videoPrice = videoPrice;
    }

    public String getCallVideoUrl() {
        return callVideoUrl;
    }

    public void setCallVideoUrl(String callVideoUrl) {
        this.callVideoUrl = callVideoUrl;
    }

    public long getVipExpireTime() {
        return vipExpireTime;
    }

    public void setVipExpireTime(long vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }

    public boolean isActiveTycoon() {
        return activeTycoon;
    }

    public void setActiveTycoon(boolean activeTycoon) {
        this.activeTycoon = activeTycoon;
    }

    public boolean isFollowed() {
        return isFollowed;
    }

    public void setFollowed(boolean isFollowed) {
        this.isFollowed = isFollowed;
    }

    public int getIsBlocked() {
        return isBlocked;
    }

    public void setIsBlocked(int isBlocked) {
        this.isBlocked = isBlocked;
    }

    public long getCpId() {
        return cpId;
    }

    public void setCpId(long cpId) {
        this.cpId = cpId;
    }

    public long getIntimacyLevel() {
        return intimacyLevel;
    }

    public void setIntimacyLevel(long intimacyLevel) {
        this.intimacyLevel = intimacyLevel;
    }

    public long getIntimacyExperienceValue() {
        return intimacyExperienceValue;
    }

    public void setIntimacyExperienceValue(long intimacyExperienceValue) {
        this.intimacyExperienceValue = intimacyExperienceValue;
    }

    public long getUpNeddExperienceValue() {
        return upNeddExperienceValue;
    }

    public void setUpNeddExperienceValue(long upNeddExperienceValue) {
        this.upNeddExperienceValue = upNeddExperienceValue;
    }

    public IntimacyGift getIntimacyGift() {
        return intimacyGift;
    }

    public void setIntimacyGift(IntimacyGift intimacyGift) {
        this.intimacyGift = intimacyGift;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public long getLastCallTimeStamp() {
        return lastCallTimeStamp;
    }

    public void setLastCallTimeStamp(long lastCallTimeStamp) {
        this.lastCallTimeStamp = lastCallTimeStamp;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's edits change this profile. It may
     * be null when the reply had no list or the Parcel carried none.
     */
    public List<MediaEntity> getPicList() {
        return picList;
    }

    public void setPicList(List<MediaEntity> picList) {
        this.picList = picList;
    }

    public List<String> getCommentIds() {
        return commentIds;
    }

    public void setCommentIds(List<String> commentIds) {
        this.commentIds = commentIds;
    }

    public List<Thumb> getThumbs() {
        return thumbs;
    }

    public void setThumbs(List<Thumb> thumbs) {
        this.thumbs = thumbs;
    }

    public List<UserGiftEntity> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<UserGiftEntity> giftList) {
        this.giftList = giftList;
    }

    public UserFriendMapEntity getUserFriendMap() {
        return userFriendMap;
    }

    public void setUserFriendMap(UserFriendMapEntity userFriendMap) {
        this.userFriendMap = userFriendMap;
    }

    /**
     * True only for code 1. An anchor (2), a robot (3) and an unset 0 all give false.
     */
    public boolean isUser() {
        return userType == 1;
    }

    /**
     * Only gender 1 counts, so an unset 0 or any other code gives false.
     */
    public boolean isMale() {
        return gender == 1;
    }

    /**
     * One count shown on the profile, such as likes (type 1).
     */
    public static class Thumb implements java.io.Serializable {
        /**
         * Serializable so the thumbs list can travel through writeList, since it has no Parcel
         * code of its own. For example, type 1 with num 25 is a count of 25 likes.
         */
        private int type;
        private int num;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
