// Stand-in for Agora RTC's io.agora.rtc2.RtcConnection: a channel joined under a local uid, the key
// of the engine's *Ex calls.
package io.agora.rtc2;

import java.util.Objects;

public class RtcConnection {
    public String channelId;
    public int localUid;

    public RtcConnection(String channelId, int localUid) {
        this.channelId = channelId;
        this.localUid = localUid;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RtcConnection && ((RtcConnection) o).localUid == localUid
                && Objects.equals(((RtcConnection) o).channelId, channelId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelId, localUid);
    }

    @Override
    public String toString() {
        return "RtcConnection{" + channelId + ", " + localUid + "}";
    }
}
