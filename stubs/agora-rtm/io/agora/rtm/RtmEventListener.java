// Stand-in for Agora RTM 2.x's io.agora.rtm.RtmEventListener: what an RtmClient hears. Both
// callbacks are no-ops a listener overrides as needed.
package io.agora.rtm;

public interface RtmEventListener {
    default void onMessageEvent(MessageEvent event) {
    }

    default void onLinkStateEvent(LinkStateEvent event) {
    }
}
