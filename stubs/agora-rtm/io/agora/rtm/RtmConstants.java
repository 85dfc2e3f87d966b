// Stand-in for Agora RTM 2.x's io.agora.rtm.RtmConstants: channel kinds and link states.
package io.agora.rtm;

public class RtmConstants {
    /** Only user channels (a message straight to one user id) are served by the stand-in. */
    public enum RtmChannelType {
        USER
    }

    public enum RtmLinkState {
        CONNECTING,
        CONNECTED,
        DISCONNECTED,
        FAILED
    }
}
