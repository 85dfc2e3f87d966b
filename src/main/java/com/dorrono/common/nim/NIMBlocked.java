package com.dorrono.common.nim;

/**
 * Type 23: an account blocked the user.
 */
public class NIMBlocked extends CustomMessage {

    private String yxAccid;

    public String getYxAccid() {
        return yxAccid;
    }

    public void setYxAccid(String yxAccid) {
        this.yxAccid = yxAccid;
    }
}
