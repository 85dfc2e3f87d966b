// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit) around the app's own UIKit files.
package com.netease.nim.uikit.api.model.user;

import java.util.ArrayList;
import java.util.List;

/** Passes on which accounts' profiles changed. */
public class UserInfoObservable {
    private final List<UserInfoObserver> observers = new ArrayList<>();

    public synchronized void registerObserver(UserInfoObserver observer, boolean register) {
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
    }

    public void notifyUserInfoChanged(List<String> accounts) {
        List<UserInfoObserver> targets;
        synchronized (this) {
            targets = new ArrayList<>(observers);
        }
        for (UserInfoObserver observer : targets) {
            observer.onUserInfoChanged(accounts);
        }
    }
}
