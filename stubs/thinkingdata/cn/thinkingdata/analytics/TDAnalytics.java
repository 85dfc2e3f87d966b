// Stand-in for cn.thinkingdata.analytics.TDAnalytics (ThinkingData analytics SDK, served by no
// registry). Its service is not rebuilt: nothing is sent. Each tracked event is kept in memory, with
// the identity and the dynamic super properties it would have carried, so what the app tracks can
// be read back (getTrackedEvents).
package cn.thinkingdata.analytics;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TDAnalytics {

    /** Properties added to every event, read again at each track call. */
    public interface TDDynamicSuperPropertiesHandler {
        JSONObject getDynamicSuperProperties();
    }

    /** One tracked event as the service would have received it. */
    public static final class TrackedEvent {
        public final String eventName;
        public final JSONObject properties;
        public final String distinctId;
        public final String accountId;
        public final long time;

        TrackedEvent(String eventName, JSONObject properties, String distinctId, String accountId) {
            this.eventName = eventName;
            this.properties = properties;
            this.distinctId = distinctId;
            this.accountId = accountId;
            this.time = System.currentTimeMillis();
        }
    }

    private static final List<TrackedEvent> EVENTS = new ArrayList<>();
    private static TDConfig config;
    private static boolean logEnabled;
    private static int autoTrackTypes;
    private static String distinctId;
    private static String accountId;
    private static TDDynamicSuperPropertiesHandler dynamicSuperProperties;

    private TDAnalytics() {}

    public static synchronized void init(TDConfig tdConfig) {
        config = tdConfig;
    }

    public static synchronized void enableLog(boolean enable) {
        logEnabled = enable;
    }

    public static synchronized void enableAutoTrack(int autoTrackEventTypes) {
        autoTrackTypes = autoTrackEventTypes;
    }

    public static synchronized void setDistinctId(String id) {
        distinctId = id;
    }

    public static synchronized void login(String id) {
        accountId = id;
    }

    public static synchronized void logout() {
        accountId = null;
    }

    public static synchronized void setDynamicSuperProperties(TDDynamicSuperPropertiesHandler handler) {
        dynamicSuperProperties = handler;
    }

    /** Keeps the event; its own properties win over the dynamic super properties of the same name. */
    public static void track(String eventName, JSONObject properties) {
        TDDynamicSuperPropertiesHandler handler;
        synchronized (TDAnalytics.class) {
            handler = dynamicSuperProperties;
        }
        JSONObject merged = new JSONObject();
        try {
            if (handler != null) {
                putAll(merged, handler.getDynamicSuperProperties());
            }
            putAll(merged, properties);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        synchronized (TDAnalytics.class) {
            EVENTS.add(new TrackedEvent(eventName, merged, distinctId, accountId));
        }
    }

    /** What has been tracked so far, oldest first. */
    public static synchronized List<TrackedEvent> getTrackedEvents() {
        return new ArrayList<>(EVENTS);
    }

    private static void putAll(JSONObject target, JSONObject source) throws JSONException {
        if (source == null) {
            return;
        }
        for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
            String key = keys.next();
            target.put(key, source.get(key));
        }
    }
}
