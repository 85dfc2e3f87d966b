// Stand-in for the NetEase IM SDK (com.netease.nimlib), in memory: no IM server is reached.
package com.netease.nimlib.sdk.avsignalling.model;

import java.io.Serializable;

/** A call channel that was joined. */
public class ChannelFullInfo implements Serializable {
    private final String channelId;

    public ChannelFullInfo(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }
}
