package com.dorrono.common.utils;

import android.os.Build;

/**
 * The device's maker and model, for the request headers.
 */
public class PhoneInformationUtils {

    public static String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }
}
