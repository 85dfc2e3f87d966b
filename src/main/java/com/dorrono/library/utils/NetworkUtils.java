/*
 * Reports whether the device has a usable network connection, choosing the API by platform level.
 * API 23 and up inspect the active network's capabilities; older releases ask
 * NetworkInfo.isConnected.
 */
package com.dorrono.library.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public final class NetworkUtils {

    private NetworkUtils(){
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 检测网络是否连接
     *
     * @param context
     * @return
     */
    public static boolean isNetAvailable(final Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return isConnectedM23(context);
        } else {
            NetworkInfo info = getActiveNetworkInfo(context);
            return info != null && info.isConnected();
        }
    }

    private static NetworkInfo getActiveNetworkInfo(final Context context) {
        @SuppressLint("MissingPermission")
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service yields null, which isNetAvailable treats as not connected.
        if (cm == null) return null;
        return cm.getActiveNetworkInfo();
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static boolean isConnectedM23(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network activeNetwork = cm.getActiveNetwork();
        // No active network, e.g. airplane mode with Wi-Fi off, means false before any capability
        // lookup.
        if (activeNetwork == null) return false;
        NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(activeNetwork);
        if (networkCapabilities == null) {
            return false;
        }
        // The INTERNET capability means the network is meant to reach the internet, not that
        // access has been validated, so a captive portal can still report true.
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
