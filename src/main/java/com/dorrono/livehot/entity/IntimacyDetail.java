/*
 * Holds everything shown for one intimacy relationship: the current level, the experience toward
 * the next level, the partner and bind data, an optional gift, the experience rules and a
 * privilege list. Nested objects and the list stay null unless they are set.
 */
package com.dorrono.livehot.entity;

import com.dorrono.library.entity.IntimacyGift;

import java.util.List;

public class IntimacyDetail {
    // 当前等级
    private long level;

    /**
     * Compared with upNeddExperienceValue by callers; this class does no level-up arithmetic.
     */
    private long experienceValue;
    // 升级所需经验值
    private long upNeddExperienceValue;

    /**
     * Kept as a String here, while ChatInfoEntity stores userId as an int, so converting between
     * the two needs a parse.
     */
    private String userId;
    // 对方云信 ID
    private String cpYxId;
    //时长（时间戳）
    private long bindTime;
    //申请方头像地址
    private String avatarUrl;

    /**
     * Defined in the library module, not this package; it may be null when no gift is attached.
     */
    private IntimacyGift gift;

    /**
     * The same AddExperienceConfig type is Serializable, so the rules can be passed on to another
     * screen on their own.
     */
    private AddExperienceConfig addExperienceConfig;

    private List<IntimacyPrivilege> privilegeList;

    /**
     * An int code whose values are not interpreted anywhere in this class.
     */
    private int bindCp;

    /**
     * Kept as a String, separate from the numeric intimacy level above.
     */
    private String userLevel;

    public long getLevel() {
        return level;
    }

    public void setLevel(long level) {
        this.level = level;
    }

    public long getExperienceValue() {
        return experienceValue;
    }

    public void setExperienceValue(long experienceValue) {
        this.experienceValue = experienceValue;
    }

    public long getUpNeddExperienceValue() {
        return upNeddExperienceValue;
    }

    public void setUpNeddExperienceValue(long upNeddExperienceValue) {
        this.upNeddExperienceValue = upNeddExperienceValue;
    }

    public String getCpYxId() {
        return cpYxId;
    }

    public void setCpYxId(String cpYxId) {
        this.cpYxId = cpYxId;
    }

    public long getBindTime() {
        return bindTime;
    }

    public void setBindTime(long bindTime) {
        this.bindTime = bindTime;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public IntimacyGift getGift() {
        return gift;
    }

    public void setGift(IntimacyGift gift) {
        this.gift = gift;
    }

    public AddExperienceConfig getAddExperienceConfig() {
        return addExperienceConfig;
    }

    public void setAddExperienceConfig(AddExperienceConfig addExperienceConfig) {
        this.addExperienceConfig = addExperienceConfig;
    }

    public List<IntimacyPrivilege> getPrivilegeList() {
        return privilegeList;
    }

    public void setPrivilegeList(List<IntimacyPrivilege> privilegeList) {
        this.privilegeList = privilegeList;
    }

    public int getBindCp() {
        return bindCp;
    }

    public void setBindCp(int bindCp) {
        this.bindCp = bindCp;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
