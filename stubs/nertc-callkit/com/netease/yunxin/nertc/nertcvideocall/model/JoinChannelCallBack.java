// Stand-in for the NERtc CallKit UI and ALog (com.netease.yunxin): calls reach no RTC server.
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;

public interface JoinChannelCallBack {
    void onJoinChannel(ChannelFullInfo info);

    void onJoinFail(String msg, int code);
}
