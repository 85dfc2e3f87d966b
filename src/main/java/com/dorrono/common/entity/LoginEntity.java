/*
 * Holds the signed-in user's profile and session data: identity, tokens, counters, media lists,
 * ban state and anchor statistics. Its field names, plus two keys remapped by SerializedName, give
 * its JSON shape for Gson. It also implements Parcelable so the whole object can move between
 * Android components. The Parcel constructor and writeToParcel must list the same fields in the
 * same order with matching types; every other member is a plain getter or setter. The nullable
 * Booleans and the Integer taskNo use special parcel encodings so that null survives the round
 * trip.
 */
package com.dorrono.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 登录
 */
public class LoginEntity implements Parcelable {
    private long userId;
    /**
     * The only field with an initializer, so an object built by the no-arg constructor starts with
     * an empty nickname. The Parcel constructor replaces it with whatever was written, which may
     * be null.
     */
    private String nickname = "";
    private String icon;
    private int gender;
    private String birthday;
    private String countryId;
    private int diamondNum;
    private int userType;
    private String token;
    private String yxAccid;
    private String imToken;
    private String userLevel;
    private String nextLevel;
    private int levelId;
    private int age;
    private int valid;
    private String userTagType;
    private int upsNum;
    private int fansNum;
    private int friendNum;
    private String callVideoUrl;
    private String introVideoUrl;
    private int videoPrice;
    private String signature;
    private String description;
    private String refusalReason;
    private String phone;
    /**
     * Lists are stored as given by the setter, not copied. writeTypedList and createTypedArrayList
     * carry a null list back as null.
     */
    private List<MediaEntity> picList;
    private String email;
    /**
     * The three nested objects are Parcelable types and may be null. Each is written with
     * writeParcelable and read back with readParcelable.
     */
    private SettleEntity anchorSettleMap;
    private IncomeEntity anchorIncomeMap;
    private DataStatisticsEntity dataStatistics;
    private int vip;
    /**
     * The is-prefixed booleans keep the prefix in the field name while their setters drop it, as
     * in setFirstCharge. Under Gson's default naming the JSON key follows the field name,
     * isFirstCharge.
     */
    private boolean isFirstCharge;
    private boolean canGetDiamond;
    private boolean canApply;
    private int disturbStatus;//是否免打扰
    private int massCount;//群发消息任务
    private int massMsgCount;
    private int massPicCount;
    private List<LatestEntity> latestIconAndCallVideo;
    private List<GreetMsgEntity> greetMsgs;
    private boolean onReview;
    @SerializedName("new")
    private boolean newUser;
    private boolean isNewAnchor;
    private String language;
    private String inviteCode;
    /**
     * Boxed so that an absent value can be told apart from false. The parcel encoding keeps null
     * distinct from both true and false.
     */
    private Boolean banValid;
    private long releaseTime;
    private long newAnchorEndTime;
    private Boolean banAlways;
    private String bannedReason;
    private String bannedSubType;
    private int businessVersion;
    private String rank;
    private String auth_token;
    /**
     * Only stored here; this class does no expiry check with it or with lastGetAuthTokenTime.
     */
    private int tokenTimeout;// 过期时间
    private long lastGetAuthTokenTime;
    /** The newbie task to complete, by number; null or below 1 means the first. */
    private Integer taskNo;
    private String headFrame;// 头像框（地址或文件名）
    private String chatBubble;// 聊天气泡框（地址或文件名）
    private boolean isCallTarget;//true: 可以选择好友来视频通话   false:不能进行视频通话


    /**
     * Leaves every field at its Java default (null, 0 or false), except nickname, which starts
     * empty.
     */
    public LoginEntity() {
    }

    /**
     * Rebuilds the object by reading every field in exactly the order and type writeToParcel wrote
     * them. A Parcel carries no field names, so a missing, extra or reordered read shifts every
     * later value and can give wrong data or throw. Add any new field to both methods at the same
     * position.
     */
    protected LoginEntity(Parcel in) {
        userId = in.readLong();
        nickname = in.readString();
        icon = in.readString();
        gender = in.readInt();
        birthday = in.readString();
        countryId = in.readString();
        diamondNum = in.readInt();
        userType = in.readInt();
        token = in.readString();
        yxAccid = in.readString();
        imToken = in.readString();
        userLevel = in.readString();
        nextLevel = in.readString();
        levelId = in.readInt();
        age = in.readInt();
        valid = in.readInt();
        userTagType = in.readString();
        upsNum = in.readInt();
        fansNum = in.readInt();
        friendNum = in.readInt();
        callVideoUrl = in.readString();
        introVideoUrl = in.readString();
        videoPrice = in.readInt();
        signature = in.readString();
        description = in.readString();
        refusalReason = in.readString();
        phone = in.readString();
        // Uses the element type's CREATOR to rebuild each item, and returns null when a null list
        // was written.
        picList = in.createTypedArrayList(MediaEntity.CREATOR);
        email = in.readString();
        // Each object is read with its own class's loader so the class name stored by
        // writeParcelable can be resolved. A null written there reads back as null. These three
        // reads must stay in the same order as the three writes.
        anchorSettleMap = in.readParcelable(SettleEntity.class.getClassLoader());
        anchorIncomeMap = in.readParcelable(IncomeEntity.class.getClassLoader());
        dataStatistics = in.readParcelable(DataStatisticsEntity.class.getClassLoader());
        vip = in.readInt();
        // Booleans travel as one byte each, and any non-zero byte reads as true.
        isFirstCharge = in.readByte() != 0;
        canGetDiamond = in.readByte() != 0;
        canApply = in.readByte() != 0;
        disturbStatus = in.readInt();
        massCount = in.readInt();
        massMsgCount = in.readInt();
        massPicCount = in.readInt();
        latestIconAndCallVideo = in.createTypedArrayList(LatestEntity.CREATOR);
        greetMsgs = in.createTypedArrayList(GreetMsgEntity.CREATOR);
        onReview = in.readByte() != 0;
        newUser = in.readByte() != 0;
        isNewAnchor = in.readByte() != 0;
        language = in.readString();
        inviteCode = in.readString();
        // 0 表示 null，1 表示 true，2 表示 false
        byte tmpBanValid = in.readByte();
        // Worked example: false is written as 2. Here 2 is not 0, so the result is 2 == 1, which
        // is false. A 1 gives true and a 0 gives null.
        banValid = tmpBanValid == 0 ? null : tmpBanValid == 1;
        releaseTime = in.readLong();
        newAnchorEndTime = in.readLong();
        byte tmpBanAlways = in.readByte();
        // Same three-way decoding as banValid, applied to banAlways.
        banAlways = tmpBanAlways == 0 ? null : tmpBanAlways == 1;
        bannedReason = in.readString();
        bannedSubType = in.readString();
        businessVersion = in.readInt();
        rank = in.readString();
        auth_token = in.readString();
        tokenTimeout = in.readInt();
        lastGetAuthTokenTime = in.readLong();
        // readValue carries its own type tag, so a null taskNo is restored as null, which readInt
        // could not do. The cast holds because only an Integer or null is ever written at this
        // position.
        taskNo = (Integer) in.readValue(Integer.class.getClassLoader());
        headFrame = in.readString();
        chatBubble = in.readString();
        // This is the last read. New fields go after it, and after the matching last write.
        isCallTarget = in.readByte() != 0;
    }

    /**
     * Writes the fields in the same order the Parcel constructor reads them. The two methods
     * define one format and must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userId);
        dest.writeString(nickname);
        dest.writeString(icon);
        dest.writeInt(gender);
        dest.writeString(birthday);
        dest.writeString(countryId);
        dest.writeInt(diamondNum);
        dest.writeInt(userType);
        dest.writeString(token);
        dest.writeString(yxAccid);
        dest.writeString(imToken);
        dest.writeString(userLevel);
        dest.writeString(nextLevel);
        dest.writeInt(levelId);
        dest.writeInt(age);
        dest.writeInt(valid);
        dest.writeString(userTagType);
        dest.writeInt(upsNum);
        dest.writeInt(fansNum);
        dest.writeInt(friendNum);
        dest.writeString(callVideoUrl);
        dest.writeString(introVideoUrl);
        dest.writeInt(videoPrice);
        dest.writeString(signature);
        dest.writeString(description);
        dest.writeString(refusalReason);
        dest.writeString(phone);
        // writeTypedList writes the size, or -1 for a null list, and then each element.
        dest.writeTypedList(picList);
        dest.writeString(email);
        // flags are passed on so that the nested objects see the same write context.
        dest.writeParcelable(anchorSettleMap, flags);
        dest.writeParcelable(anchorIncomeMap, flags);
        dest.writeParcelable(dataStatistics, flags);
        dest.writeInt(vip);
        // true becomes 1 and false becomes 0, matching the != 0 reads.
        dest.writeByte((byte) (isFirstCharge ? 1 : 0));
        dest.writeByte((byte) (canGetDiamond ? 1 : 0));
        dest.writeByte((byte) (canApply ? 1 : 0));
        dest.writeInt(disturbStatus);
        dest.writeInt(massCount);
        dest.writeInt(massMsgCount);
        dest.writeInt(massPicCount);
        // Two typed lists in a row. The reads depend on this order to assign each list to the
        // right field.
        dest.writeTypedList(latestIconAndCallVideo);
        dest.writeTypedList(greetMsgs);
        dest.writeByte((byte) (onReview ? 1 : 0));
        dest.writeByte((byte) (newUser ? 1 : 0));
        dest.writeByte((byte) (isNewAnchor ? 1 : 0));
        dest.writeString(language);
        dest.writeString(inviteCode);
        // This is the writing side of the three-way byte. A plain 0/1 byte could not keep null
        // apart from false.
        dest.writeByte((byte) (banValid == null ? 0 : banValid ? 1 : 2));
        dest.writeLong(releaseTime);
        dest.writeLong(newAnchorEndTime);
        dest.writeByte((byte) (banAlways == null ? 0 : banAlways ? 1 : 2));
        dest.writeString(bannedReason);
        dest.writeString(bannedSubType);
        dest.writeInt(businessVersion);
        dest.writeString(rank);
        dest.writeString(auth_token);
        dest.writeInt(tokenTimeout);
        dest.writeLong(lastGetAuthTokenTime);
        // writeValue tags the value with its type and writes a null marker when taskNo is null.
        dest.writeValue(taskNo);
        dest.writeString(headFrame);
        dest.writeString(chatBubble);
        dest.writeByte((byte) (isCallTarget ? 1 : 0));
    }

    /**
     * Nothing here holds a file descriptor, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild the object. createFromParcel hands off to
     * the Parcel constructor, and newArray supplies typed arrays.
     */
    public static final Creator<LoginEntity> CREATOR = new Creator<LoginEntity>() {
        @Override
        public LoginEntity createFromParcel(Parcel in) {
            return new LoginEntity(in);
        }

        @Override
        public LoginEntity[] newArray(int size) {
            return new LoginEntity[size];
        }
    };

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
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

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public int getDiamondNum() {
        return diamondNum;
    }

    public void setDiamondNum(int diamondNum) {
        this.diamondNum = diamondNum;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getYxAccid() {
        return yxAccid;
    }

    public void setYxAccid(String yxAccid) {
        this.yxAccid = yxAccid;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public String getNextLevel() {
        return nextLevel;
    }

    public void setNextLevel(String nextLevel) {
        this.nextLevel = nextLevel;
    }

    public int getLevelId() {
        return levelId;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getValid() {
        return valid;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }

    public String getUserTagType() {
        return userTagType;
    }

    public void setUserTagType(String userTagType) {
        this.userTagType = userTagType;
    }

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

    public String getCallVideoUrl() {
        return callVideoUrl;
    }

    public void setCallVideoUrl(String callVideoUrl) {
        this.callVideoUrl = callVideoUrl;
    }

    public String getIntroVideoUrl() {
        return introVideoUrl;
    }

    public void setIntroVideoUrl(String introVideoUrl) {
        this.introVideoUrl = introVideoUrl;
    }

    public int getVideoPrice() {
        return videoPrice;
    }

    public void setVideoPrice(int videoPrice) {
        this.videoPrice = videoPrice;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Returns the stored list itself, so changes made to it show up in this object.
     */
    public List<MediaEntity> getPicList() {
        return picList;
    }

    public void setPicList(List<MediaEntity> picList) {
        this.picList = picList;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public SettleEntity getAnchorSettleMap() {
        return anchorSettleMap;
    }

    public void setAnchorSettleMap(SettleEntity anchorSettleMap) {
        this.anchorSettleMap = anchorSettleMap;
    }

    public IncomeEntity getAnchorIncomeMap() {
        return anchorIncomeMap;
    }

    public void setAnchorIncomeMap(IncomeEntity anchorIncomeMap) {
        this.anchorIncomeMap = anchorIncomeMap;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public boolean isFirstCharge() {
        return isFirstCharge;
    }

    public void setFirstCharge(boolean firstCharge) {
        isFirstCharge = firstCharge;
    }

    public boolean isCanGetDiamond() {
        return canGetDiamond;
    }

    public void setCanGetDiamond(boolean canGetDiamond) {
        this.canGetDiamond = canGetDiamond;
    }

    public boolean isCanApply() {
        return canApply;
    }

    public void setCanApply(boolean canApply) {
        this.canApply = canApply;
    }

    public int getDisturbStatus() {
        return disturbStatus;
    }

    public void setDisturbStatus(int disturbStatus) {
        this.disturbStatus = disturbStatus;
    }

    public int getMassCount() {
        return massCount;
    }

    public void setMassCount(int massCount) {
        this.massCount = massCount;
    }

    public List<LatestEntity> getLatestIconAndCallVideo() {
        return latestIconAndCallVideo;
    }

    public void setLatestIconAndCallVideo(List<LatestEntity> latestIconAndCallVideo) {
        this.latestIconAndCallVideo = latestIconAndCallVideo;
    }

    public List<GreetMsgEntity> getGreetMsgs() {
        return greetMsgs;
    }

    public void setGreetMsgs(List<GreetMsgEntity> greetMsgs) {
        this.greetMsgs = greetMsgs;
    }

    public boolean isOnReview() {
        return onReview;
    }

    public void setOnReview(boolean onReview) {
        this.onReview = onReview;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public boolean isNewAnchor() {
        return isNewAnchor;
    }

    public void setNewAnchor(boolean newAnchor) {
        isNewAnchor = newAnchor;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getRefusalReason() {
        return refusalReason;
    }

    public void setRefusalReason(String refusalReason) {
        this.refusalReason = refusalReason;
    }

    /**
     * Can return null. A caller writing if (getBanValid()) unboxes it and throws
     * NullPointerException when the value is absent, so check for null first.
     */
    public Boolean getBanValid() {
        return banValid;
    }

    public void setBanValid(Boolean banValid) {
        this.banValid = banValid;
    }

    public long getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(long releaseTime) {
        this.releaseTime = releaseTime;
    }

    public long getNewAnchorEndTime() {
        return newAnchorEndTime;
    }

    public void setNewAnchorEndTime(long newAnchorEndTime) {
        this.newAnchorEndTime = newAnchorEndTime;
    }

    /**
     * Carries the same null caveat as getBanValid.
     */
    public Boolean getBanAlways() {
        return banAlways;
    }

    public void setBanAlways(Boolean banAlways) {
        this.banAlways = banAlways;
    }

    public String getBannedReason() {
        return bannedReason;
    }

    public void setBannedReason(String bannedReason) {
        this.bannedReason = bannedReason;
    }

    public String getBannedSubType() {
        return bannedSubType;
    }

    public void setBannedSubType(String bannedSubType) {
        this.bannedSubType = bannedSubType;
    }

    public int getMassMsgCount() {
        return massMsgCount;
    }

    public void setMassMsgCount(int massMsgCount) {
        this.massMsgCount = massMsgCount;
    }

    public int getMassPicCount() {
        return massPicCount;
    }

    public void setMassPicCount(int massPicCount) {
        this.massPicCount = massPicCount;
    }

    public int getBusinessVersion() {
        return businessVersion;
    }

    public void setBusinessVersion(int businessVersion) {
        this.businessVersion = businessVersion;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    /**
     * The underscore comes from the field name, which under Gson's default naming is also the JSON
     * key auth_token.
     */
    public String getAuth_token() {
        return auth_token;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public String getHeadFrame() {
        return headFrame;
    }

    public void setHeadFrame(String headFrame) {
        this.headFrame = headFrame;
    }

    public String getChatBubble() {
        return chatBubble;
    }

    public void setChatBubble(String chatBubble) {
        this.chatBubble = chatBubble;
    }

    public DataStatisticsEntity getDataStatistics() {
        return dataStatistics;
    }

    public void setDataStatistics(DataStatisticsEntity dataStatistics) {
        this.dataStatistics = dataStatistics;
    }

    public boolean isCallTarget() {
        return isCallTarget;
    }

    public void setCallTarget(boolean callTarget) {
        isCallTarget = callTarget;
    }

    public int getTokenTimeout() {
        return tokenTimeout;
    }

    public void setTokenTimeout(int tokenTimeout) {
        this.tokenTimeout = tokenTimeout;
    }

    public long getLastGetAuthTokenTime() {
        return lastGetAuthTokenTime;
    }

    public void setLastGetAuthTokenTime(long lastGetAuthTokenTime) {
        this.lastGetAuthTokenTime = lastGetAuthTokenTime;
    }

    /**
     * Returns null when no task number was set or parcelled, and unboxing it directly would throw.
     */
    public Integer getTaskNo() {
        return taskNo;
    }

    /**
     * Accepts null, and writeToParcel and the Parcel constructor carry it through as null.
     */
    public void setTaskNo(Integer taskNo) {
        this.taskNo = taskNo;
    }
}
