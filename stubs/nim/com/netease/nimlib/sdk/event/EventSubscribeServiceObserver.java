// Stand-in for the NetEase IM SDK (com.netease.nimlib), in memory: no IM server is reached.
package com.netease.nimlib.sdk.event;

import com.netease.nimlib.ObserverList;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.event.model.Event;

import java.util.List;

public class EventSubscribeServiceObserver {
    final ObserverList<List<Event>> eventChanged = new ObserverList<>();

    public void observeEventChanged(Observer<List<Event>> observer, boolean register) {
        eventChanged.register(observer, register);
    }
}
