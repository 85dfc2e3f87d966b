package com.dorrono.common.helper;

import com.netease.nimlib.sdk.event.model.Event;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The last online-state event of each account, and the accounts whose online state is subscribed.
 * getOnlineState returns null for an account with no event yet.
 */
public class OnlineStateEventCache {

    private static final Map<String, Event> onlineStates = new ConcurrentHashMap<>();
    private static final Set<String> subsAccounts = ConcurrentHashMap.newKeySet();

    public static Event getOnlineState(String account) {
        return onlineStates.get(account);
    }

    public static void cacheOnlineState(String account, Event event) {
        onlineStates.put(account, event);
    }

    public static void addSubsAccounts(List<String> accounts) {
        subsAccounts.addAll(accounts);
    }

    public static void removeSubsAccounts(List<String> accounts) {
        subsAccounts.removeAll(accounts);
    }

    public static boolean hasSubscribed(String account) {
        return subsAccounts.contains(account);
    }

    /**
     * Forgets every state and subscription, for a logout.
     */
    public static void resetCache() {
        onlineStates.clear();
        subsAccounts.clear();
    }
}
