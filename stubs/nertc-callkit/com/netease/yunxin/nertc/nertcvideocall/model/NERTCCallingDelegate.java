// Stand-in for the NERtc CallKit UI and ALog (com.netease.yunxin): calls reach no RTC server.
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.nimlib.sdk.util.Entry;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;

/** What happens in a one-to-one call. */
public interface NERTCCallingDelegate {
    /** Another account calls this one. */
    void onInvited(InvitedInfo invitedInfo);

    void onJoinChannel(String accId, long uid, String channelName, long rtcChannelId);

    void onUserEnter(String userId);

    void onFirstVideoFrameDecoded(String userId, int width, int height);

    void onCallEnd(String userId);

    void onCallFinished(Integer code, String msg);

    void onRejectByUserId(String userId);

    void onUserBusy(String userId);

    void onCancelByUserId(String userId);

    void onDisconnect(int reason);

    void timeOut();

    void onUserNetworkQuality(Entry<String, Integer>[] stats);
}
