/*
 * Carries one moment's content, author and interaction state. Setters let callers update the
 * translated text and the like, follow and comment values on the same object.
 */
package com.dorrono.mine.entity;

import java.util.List;

/**
 * A moment (post). Flags and counts are boxed: a missing value stays null. likeFlag 1 is liked,
 * followFlag 1 is followed, isAdmin 1 a verified author; the like, follow and comment fields change in place.
 */
public class CircleEntity {

    private Long id;
    private Integer userId;
    private String icon;
    private String nickname;
    private String title;
    private String textContent;
    private String textContentTranslate;
    private List<String> imgUrls;
    /**
     * createTime is a String here, unlike the numeric timestamps of other entities, so it is shown
     * or parsed as given.
     */
    private String createTime;
    private Integer top;
    private Integer likeFlag;
    /**
     * Unboxing a null likeNum, as in getLikeNum() + 1, throws NullPointerException, so check for
     * null first.
     */
    private Integer likeNum;
    private Integer followFlag;
    /**
     * commentNum is a primitive int, so a missing value reads as 0 rather than null.
     */
    private int commentNum;
    private Integer isAdmin;
    /**
     * isUserPost has no setter, so it keeps whatever value the object was built with; it defaults
     * to false.
     */
    private boolean isUserPost;

    public Long getId() {
        return id;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTitle() {
        return title;
    }

    public String getTextContent() {
        return textContent;
    }

    public String getTextContentTranslate() {
        return textContentTranslate;
    }

    public void setTextContentTranslate(String textContentTranslate) {
        // textContent keeps the original text, and this field holds the translation alongside it.
        this.textContentTranslate = textContentTranslate;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getTop() {
        return top;
    }

    public Integer getLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(Integer likeFlag) {
        this.likeFlag = likeFlag;
    }

    public Integer getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(Integer likeNum) {
        this.likeNum = likeNum;
    }

    public Integer getFollowFlag() {
        return followFlag;
    }

    public void setFollowFlag(Integer followFlag) {
        this.followFlag = followFlag;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public Integer getIsAdmin() {
        return isAdmin;
    }

    public boolean isUserPost() {
        return isUserPost;
    }
}
