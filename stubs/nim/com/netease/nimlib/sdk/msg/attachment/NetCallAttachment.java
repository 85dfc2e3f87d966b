// Stand-in for the NetEase IM SDK (com.netease.nimlib), in memory: no IM server is reached.
package com.netease.nimlib.sdk.msg.attachment;

import java.util.List;

/**
 * The record of a call that the server writes into the chat. Status: 1 finished, 2 cancelled,
 * 3 rejected, 4 not answered, 5 busy.
 */
public class NetCallAttachment implements MsgAttachment {
    private final int status;
    private final List<Duration> durations;

    public NetCallAttachment(int status, List<Duration> durations) {
        this.status = status;
        this.durations = durations;
    }

    public int getStatus() {
        return status;
    }

    public List<Duration> getDurations() {
        return durations;
    }

    @Override
    public String toJson(boolean send) {
        StringBuilder json = new StringBuilder("{\"status\":").append(status).append(",\"durations\":[");
        if (durations != null) {
            for (int i = 0; i < durations.size(); i++) {
                Duration d = durations.get(i);
                json.append(i == 0 ? "" : ",").append("{\"accid\":\"").append(d.getAccid())
                        .append("\",\"duration\":").append(d.getDuration()).append('}');
            }
        }
        return json.append("]}").toString();
    }

    /** How long one member was in the call, in seconds. */
    public static class Duration {
        private final String accid;
        private final int duration;

        public Duration(String accid, int duration) {
            this.accid = accid;
            this.duration = duration;
        }

        public String getAccid() {
            return accid;
        }

        public int getDuration() {
            return duration;
        }
    }
}
