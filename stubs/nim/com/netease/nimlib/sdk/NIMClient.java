// Stand-in for the NetEase IM SDK (com.netease.nimlib), in memory: no IM server is reached.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.NimState;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.HashMap;
import java.util.Map;

public class NIMClient {
    private static final Map<Class<?>, Object> services = new HashMap<>();
    private static NimStrings strings = new NimStrings();

    /** With a LoginInfo the client logs in straight away, as after an app restart. */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        NimState.context = context == null ? null : context.getApplicationContext();
        if (info != null) {
            getService(AuthService.class).login(info);
        }
    }

    /** One instance per service class, for the whole process. */
    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            try {
                service = clazz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no such service: " + clazz.getName(), e);
            }
            services.put(clazz, service);
        }
        return clazz.cast(service);
    }

    public static StatusCode getStatus() {
        return NimState.status;
    }

    public static void updateStrings(NimStrings newStrings) {
        strings = newStrings;
    }
}
