// Stand-in for the NetEase IM SDK (com.netease.nimlib), in memory: no IM server is reached.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.event.EventSubscribeService;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;

/** Shortcuts to the services. */
public class NIMSDK {
    public static EventSubscribeService getEventSubscribeService() {
        return NIMClient.getService(EventSubscribeService.class);
    }

    public static UserServiceObserve getUserServiceObserve() {
        return NIMClient.getService(UserServiceObserve.class);
    }
}
