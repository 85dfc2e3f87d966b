// Stand-in for com.hjq.gson.factory.GsonFactory (GsonFactory library, JitPack only): hands out
// one shared Gson from com.google.code.gson, the only member the app calls. Numbers in untyped
// places (Object, Map and List values, Number fields) come out as the app's callers read them:
// whole numbers as Integer where they fit and as Long beyond, all others as Double.
package com.hjq.gson.factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.ToNumberStrategy;

public final class GsonFactory {

    private static final ToNumberStrategy INT_LONG_OR_DOUBLE = in -> {
        Number number = ToNumberPolicy.LONG_OR_DOUBLE.readNumber(in);
        return number instanceof Long && number.longValue() == number.intValue() ? (Number) number.intValue() : number;
    };

    private static volatile Gson sGson;

    private GsonFactory() {}

    public static Gson getSingletonGson() {
        if (sGson == null) {
            synchronized (GsonFactory.class) {
                if (sGson == null) {
                    sGson = new GsonBuilder()
                            .setObjectToNumberStrategy(INT_LONG_OR_DOUBLE)
                            .setNumberToNumberStrategy(INT_LONG_OR_DOUBLE)
                            .create();
                }
            }
        }
        return sGson;
    }
}
