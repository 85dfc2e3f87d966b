// Stand-in for com.hjq.gson.factory.GsonFactory (GsonFactory library, JitPack only): hands out
// one shared Gson from com.google.code.gson, the only member the app calls.
package com.hjq.gson.factory;

import com.google.gson.Gson;

public final class GsonFactory {

    private static volatile Gson sGson;

    private GsonFactory() {}

    public static Gson getSingletonGson() {
        if (sGson == null) {
            synchronized (GsonFactory.class) {
                if (sGson == null) {
                    sGson = new Gson();
                }
            }
        }
        return sGson;
    }
}
