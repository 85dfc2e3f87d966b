/*
 * Drops events that are older than the newest one already seen for the same event type and
 * publisher account, keeping that newest publish time per pair across calls.
 */
package com.dorrono.common.helper;

import com.netease.nimlib.sdk.event.model.Event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventFilter {

    private static class KeyModel {
        private final int eventType;
        private String id;


        public KeyModel(int eventType, String id) {
            this.eventType = eventType;
            this.id = id;
        }

        @Override
        public int hashCode() {
            if (id == null) {
                return eventType;
            } else {
                // Example: type 1 with an id whose hash is h gives 1 + 32h; overflow simply wraps.
                return eventType + id.hashCode() * 32;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof KeyModel)) {
                return false;
            }
            KeyModel target = (KeyModel) obj;
            if (this.eventType == target.eventType) {
                if (this.id == null) {
                    return target.id == null;
                } else {
                    return this.id.equals(target.id);
                }
            }
            return false;
        }
    }

    /**
     * Latest publish time per type and publisher; entries are never removed, so the map grows with
     * each new pair.
     */
    private final Map<KeyModel, Long> timeFilter = new HashMap<>();

    private EventFilter() {
    }

    private static class Instance {
        private static final EventFilter instance = new EventFilter();
    }

    public static EventFilter getInstance() {
        return Instance.instance;
    }


    /**
     * Returns null for null or empty input, else a new list in input order. A time equal to the
     * stored one passes: with 100 stored, 90 is dropped, 100 is kept, and 120 is kept and stored.
     * Earlier events in the same list count too.
     */
    public List<Event> filterOlderEvent(List<Event> events) {
        if (events == null || events.isEmpty()) {
            return null;
        }
        List<Event> eventList = new ArrayList<>();
        for (Event event : events) {
            KeyModel key = new KeyModel(event.getEventType(), event.getPublisherAccount());
            long time = event.getPublishTime();
            if (timeFilter.containsKey(key)) {
                if (time < timeFilter.get(key)) { continue; }
            }
            timeFilter.put(key, time);
            eventList.add(event);
        }
        return eventList;
    }
}
