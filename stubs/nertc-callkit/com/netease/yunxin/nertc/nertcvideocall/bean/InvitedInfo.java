// Stand-in for the NERtc CallKit UI and ALog (com.netease.yunxin): calls reach no RTC server.
package com.netease.yunxin.nertc.nertcvideocall.bean;

import java.io.Serializable;

/** An invitation to a call from another account, with its request id and the caller's extra text. */
public class InvitedInfo implements Serializable {
    public final String invitor;
    public final String channelId;
    public final int channelType;
    public final String requestId;
    public final String callExtraInfo;

    public InvitedInfo(String invitor, String channelId, int channelType, String requestId, String callExtraInfo) {
        this.invitor = invitor;
        this.channelId = channelId;
        this.channelType = channelType;
        this.requestId = requestId;
        this.callExtraInfo = callExtraInfo;
    }
}
