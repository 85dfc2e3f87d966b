// Stand-in for the NERtc CallKit UI and ALog (com.netease.yunxin): calls reach no RTC server.
package com.netease.yunxin.nertc.ui.p2p;

import com.netease.nimlib.sdk.util.Entry;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;

/** A delegate for one-to-one calls that ignores every event until a subclass takes it. */
public class NERtcCallDelegateForP2P implements NERTCCallingDelegate {
    @Override
    public void onInvited(InvitedInfo invitedInfo) {
    }

    @Override
    public void onJoinChannel(String accId, long uid, String channelName, long rtcChannelId) {
    }

    @Override
    public void onUserEnter(String userId) {
    }

    @Override
    public void onFirstVideoFrameDecoded(String userId, int width, int height) {
    }

    @Override
    public void onCallEnd(String userId) {
    }

    @Override
    public void onCallFinished(Integer code, String msg) {
    }

    @Override
    public void onRejectByUserId(String userId) {
    }

    @Override
    public void onUserBusy(String userId) {
    }

    @Override
    public void onCancelByUserId(String userId) {
    }

    @Override
    public void onDisconnect(int reason) {
    }

    @Override
    public void timeOut() {
    }

    @Override
    public void onUserNetworkQuality(Entry<String, Integer>[] stats) {
    }
}
