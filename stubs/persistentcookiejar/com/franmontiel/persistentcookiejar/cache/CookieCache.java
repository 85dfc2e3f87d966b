// Stand-in for com.franmontiel.persistentcookiejar.cache.CookieCache (PersistentCookieJar, JitPack
// only): the cookies a PersistentCookieJar holds in memory.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

public interface CookieCache extends Iterable<Cookie> {

    /** Adds the cookies; each replaces a held cookie of the same name, domain and path. */
    void addAll(Collection<Cookie> cookies);
}
