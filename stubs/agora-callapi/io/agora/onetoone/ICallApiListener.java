// Stand-in for CallAPI's io.agora.onetoone.ICallApiListener: what a call API tells the app. Only
// the state change must be implemented; the rest are no-ops to override. It is Java, as the app's
// implementations differ in the nullability they write for the same parameter.
package io.agora.onetoone;

import java.util.Map;

public interface ICallApiListener {
    void onCallStateChanged(CallStateType state, CallStateReason stateReason, String eventReason,
            Map<String, Object> eventInfo);

    default void onCallEventChanged(CallEvent event, String eventReason) {
    }

    default void onCallError(CallErrorEvent errorEvent, CallErrorCodeType errorType, int errorCode, String message) {
    }

    default void onCallConnected(String roomId, int callUserId, int currentUserId, long timestamp) {
    }

    default void onCallDisconnected(String roomId, int hangupUserId, int currentUserId, long timestamp,
            long duration) {
    }

    /** Whether the call may join the RTC channel while it is still ringing. */
    default Boolean canJoinRtcOnCalling(Map<String, Object> eventInfo) {
        return true;
    }

    default void callDebugInfo(String message, CallLogLevel logLevel) {
    }

    default void tokenPrivilegeWillExpire() {
    }
}
