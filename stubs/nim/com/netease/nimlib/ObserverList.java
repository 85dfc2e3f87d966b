// Stand-in for the NetEase IM SDK (com.netease.nimlib), in memory: no IM server is reached.
package com.netease.nimlib;

import com.netease.nimlib.sdk.Observer;

import java.util.ArrayList;
import java.util.List;

/** The observers registered for one kind of event; each event reaches them on the main thread. */
public final class ObserverList<T> {
    private final List<Observer<T>> observers = new ArrayList<>();

    public synchronized void register(Observer<T> observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
    }

    public void notify(T event) {
        List<Observer<T>> targets;
        synchronized (this) {
            targets = new ArrayList<>(observers);
        }
        if (targets.isEmpty()) {
            return;
        }
        DoneFuture.post(() -> {
            for (Observer<T> observer : targets) {
                observer.onEvent(event);
            }
        });
    }
}
