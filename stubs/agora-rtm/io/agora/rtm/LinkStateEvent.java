// Stand-in for Agora RTM 2.x's io.agora.rtm.LinkStateEvent: the client's link to RTM changed.
package io.agora.rtm;

/**
 * Holds a link change's previous and current state and reason, fixed at construction.
 */
public class LinkStateEvent {
    private final RtmConstants.RtmLinkState previousState;
    private final RtmConstants.RtmLinkState currentState;
    private final String reason;

    public LinkStateEvent(RtmConstants.RtmLinkState previousState, RtmConstants.RtmLinkState currentState,
            String reason) {
        this.previousState = previousState;
        this.currentState = currentState;
        this.reason = reason;
    }

    public RtmConstants.RtmLinkState getPreviousState() {
        return previousState;
    }

    public RtmConstants.RtmLinkState getCurrentState() {
        return currentState;
    }

    public String getReason() {
        return reason;
    }
}
