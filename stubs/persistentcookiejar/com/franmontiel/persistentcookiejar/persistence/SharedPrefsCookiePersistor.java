// Stand-in for com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
// (PersistentCookieJar, JitPack only): persistent cookies kept in one SharedPreferences file, each
// as the URL it belongs to and its Set-Cookie form.
package com.franmontiel.persistentcookiejar.persistence;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SharedPrefsCookiePersistor implements CookiePersistor {

    private static final String PREFS_NAME = "CookiePersistence";
    /** Separates the cookie's URL from its Set-Cookie form in a stored value. */
    private static final char SEPARATOR = '\n';

    private final SharedPreferences preferences;

    public SharedPrefsCookiePersistor(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            Cookie cookie = decode(String.valueOf(entry.getValue()));
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    @SuppressLint("ApplySharedPref")
    @Override
    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Cookie cookie : cookies) {
            editor.putString(key(cookie), encode(cookie));
        }
        editor.commit();
    }

    @SuppressLint("ApplySharedPref")
    @Override
    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Cookie cookie : cookies) {
            editor.remove(key(cookie));
        }
        editor.commit();
    }

    /**
     * The key ends in "|host" for a host-only cookie, where the library's key ends at the cookie's
     * name.
     */
    private static String key(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path()
                + "|" + cookie.name() + (cookie.hostOnly() ? "|host" : "");
    }

    /** A host-only cookie's toString() names no domain, so parsing it against the URL restores it. */
    private static String encode(Cookie cookie) {
        // Stores the URL and the Set-Cookie text, where the library stores the cookie
        // Java-serialized as a hex string, so values written by either cannot be read by the
        // other.
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path()
                + SEPARATOR + cookie;
    }

    private static Cookie decode(String value) {
        int separator = value.indexOf(SEPARATOR);
        if (separator < 0) {
            return null;
        }
        HttpUrl url = HttpUrl.parse(value.substring(0, separator));
        return url == null ? null : Cookie.parse(url, value.substring(separator + 1));
    }
}
