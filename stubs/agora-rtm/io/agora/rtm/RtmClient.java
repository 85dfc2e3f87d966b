// Stand-in for Agora RTM 2.x's io.agora.rtm.RtmClient. The real client talks to Agora's signalling
// servers; this one is an in-process hub: the clients logged in in this process are the online
// users, and a message published to a user channel reaches the listeners of every client logged in
// as that user. Results and events arrive on the main thread. Tokens are kept, not checked: there
// is no server to check them.
package io.agora.rtm;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RtmClient {
    public static final int ERR_INVALID_ARGUMENT = -1;
    public static final int ERR_NOT_LOGGED_IN = -2;

    private static final List<RtmClient> online = new CopyOnWriteArrayList<>();

    private final String userId;
    private final List<RtmEventListener> listeners = new CopyOnWriteArrayList<>();
    private RtmConstants.RtmLinkState linkState = RtmConstants.RtmLinkState.DISCONNECTED;

    private RtmClient(String userId) {
        this.userId = userId;
    }

    public static RtmClient create(String appId, String userId) {
        if (appId == null || appId.isEmpty() || userId == null || userId.isEmpty()) {
            throw new IllegalArgumentException("RtmClient needs an app id and a user id");
        }
        return new RtmClient(userId);
    }

    public String getUserId() {
        return userId;
    }

    public void addEventListener(RtmEventListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeEventListener(RtmEventListener listener) {
        listeners.remove(listener);
    }

    public synchronized void login(String token, ResultCallback<Void> callback) {
        if (linkState != RtmConstants.RtmLinkState.CONNECTED) {
            online.add(this);
            setLinkState(RtmConstants.RtmLinkState.CONNECTING, "login");
            setLinkState(RtmConstants.RtmLinkState.CONNECTED, "login");
        }
        succeed(callback);
    }

    public synchronized void logout(ResultCallback<Void> callback) {
        if (online.remove(this)) setLinkState(RtmConstants.RtmLinkState.DISCONNECTED, "logout");
        succeed(callback);
    }

    public synchronized void renewToken(String token, ResultCallback<Void> callback) {
        if (linkState != RtmConstants.RtmLinkState.CONNECTED) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in", "renewToken");
            return;
        }
        succeed(callback);
    }

    /** Delivers the message to every client of this process logged in as the channel's user. */
    public void publish(String channelName, String message, PublishOptions options, ResultCallback<Void> callback) {
        if (channelName == null || channelName.isEmpty() || message == null || options == null) {
            fail(callback, ERR_INVALID_ARGUMENT, "channel, message and options are needed", "publish");
            return;
        }
        if (linkState != RtmConstants.RtmLinkState.CONNECTED) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in", "publish");
            return;
        }
        MessageEvent event = new MessageEvent(options.getChannelType(), userId, userId, options.getCustomType(), message);
        for (RtmClient client : online) {
            if (client.userId.equals(channelName)) {
                onMain(() -> {
                    for (RtmEventListener listener : client.listeners) listener.onMessageEvent(event);
                });
            }
        }
        succeed(callback);
    }

    private void setLinkState(RtmConstants.RtmLinkState state, String reason) {
        LinkStateEvent event = new LinkStateEvent(linkState, state, reason);
        linkState = state;
        onMain(() -> {
            for (RtmEventListener listener : listeners) listener.onLinkStateEvent(event);
        });
    }

    private static void succeed(ResultCallback<Void> callback) {
        if (callback != null) onMain(() -> callback.onSuccess(null));
    }

    private static void fail(ResultCallback<Void> callback, int code, String reason, String operation) {
        if (callback != null) onMain(() -> callback.onFailure(new ErrorInfo(code, reason, operation)));
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
