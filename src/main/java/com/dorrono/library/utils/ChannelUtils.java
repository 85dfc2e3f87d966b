/*
 * Looks up the app's own manifest meta-data. A missing package entry, missing meta-data, or a null
 * or empty value all return DEFAULT_CHANNEL.
 */
package com.dorrono.library.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * The distribution channel: the application's meta-data "CHANNEL", or DEFAULT_CHANNEL.
 */
public class ChannelUtils {
    public static final String DEFAULT_CHANNEL = "google";

    public static String getChannelName(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                // Read as an Object because a manifest value that looks numeric is stored as a
                // number, and toString covers both numbers and strings.
                Object channel = info.metaData.get("CHANNEL");
                if (channel != null && !TextUtils.isEmpty(channel.toString())) {
                    return channel.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // Reached on every fallback path, including the ignored NameNotFoundException.
        return DEFAULT_CHANNEL;
    }
}
