// Stand-in for the NetEase IM SDK (com.netease.nimlib), in memory: no IM server is reached.
package com.netease.nimlib.sdk.event;

import com.netease.nimlib.DoneFuture;
import com.netease.nimlib.NimState;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.event.model.Event;
import com.netease.nimlib.sdk.event.model.EventSubscribeRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Events published from this device, and this device's subscriptions. An event reaches this
 * device's observers when it subscribed to the publisher.
 */
public class EventSubscribeService {
    private static final int CODE_TIMEOUT = 408;

    private final Map<String, Event> latest = new HashMap<>();
    private final Map<Integer, Set<String>> subscriptions = new HashMap<>();

    /**
     * Neither this event's expiry nor the request's is ever checked, so the latest stored event is
     * handed to later subscribers for as long as this service lives; in the SDK an event lapses
     * after its expiry.
     */
    public InvocationFuture<Event> publishEvent(Event event) {
        if (!NimState.isLoggedIn()) {
            return DoneFuture.failed(CODE_TIMEOUT);
        }
        event.setPublisherAccount(NimState.account);
        event.setPublishTime(System.currentTimeMillis());
        boolean subscribed;
        synchronized (this) {
            latest.put(event.getEventType() + "/" + event.getPublisherAccount(), event);
            Set<String> publishers = subscriptions.get(event.getEventType());
            subscribed = publishers != null && publishers.contains(event.getPublisherAccount());
        }
        if (subscribed) {
            observer().eventChanged.notify(Collections.singletonList(event));
        }
        return DoneFuture.success(event);
    }

    /** Answers with the accounts that could not be subscribed: none here. */
    public InvocationFuture<List<String>> subscribeEvent(EventSubscribeRequest request) {
        List<Event> current = new ArrayList<>();
        synchronized (this) {
            Set<String> publishers = subscriptions.get(request.getEventType());
            if (publishers == null) {
                publishers = new HashSet<>();
                subscriptions.put(request.getEventType(), publishers);
            }
            for (String account : request.getPublishers()) {
                publishers.add(account);
                Event event = latest.get(request.getEventType() + "/" + account);
                if (event != null) {
                    current.add(event);
                }
            }
        }
        if (request.isSyncCurrentValue() && !current.isEmpty()) {
            observer().eventChanged.notify(current);
        }
        return DoneFuture.success(new ArrayList<>());
    }

    private static EventSubscribeServiceObserver observer() {
        return NIMClient.getService(EventSubscribeServiceObserver.class);
    }
}
