package com.dorrono.mine.entity;

/**
 * A comment on a moment, with its author.
 */
public class CircleCommentEntity {

    private Integer userId;
    private String nickname;
    private String commentContent;

    public Integer getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCommentContent() {
        return commentContent;
    }
}
