/*
 * Builds one media cache shared by the whole app, stored in the first available of the external
 * DCIM files folder, the external cache folder and the internal cache folder.
 */
package com.dorrono.common.helper;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.Utils;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

public class ExoPlayerCache {

    private final SimpleCache simpleCache;

    public SimpleCache getSimpleCache(){
        return simpleCache;
    }

    private ExoPlayerCache() {
        Context context = Utils.getApp().getApplicationContext();
        File file = context.getExternalFilesDir(Environment.DIRECTORY_DCIM);
        if (file == null) {
            file = context.getExternalCacheDir();
        }
        if (file == null) {
            file = context.getCacheDir();
        }
        // Least recently used content is evicted once the cache passes 100 * 1024 * 1024 =
        // 104,857,600 bytes.
        LeastRecentlyUsedCacheEvictor cacheEvictor = new LeastRecentlyUsedCacheEvictor(100 * 1024 * 1024);
        // SimpleCache allows one instance per folder, so players share this one through get().
        simpleCache = new SimpleCache(file, cacheEvictor, new ExoDatabaseProvider(context));
    }


    private static class InstanceHolder {
        static ExoPlayerCache instance = new ExoPlayerCache();
    }


    public static ExoPlayerCache get() {
        return ExoPlayerCache.InstanceHolder.instance;
    }
}
