/*
 * Collects the app version, channel, a fixed OS type, the device maker and model, the SDK version
 * name and a device ID into a map, and sends that map through HttpHelper.uploadAppInfo,
 * subscribing with an RxObserverImpl. The function returns nothing to its caller.
 */
package com.dorrono.login.ktx

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.dorrono.common.http.RxObserverImpl
import com.dorrono.common.utils.PhoneInformationUtils
import com.dorrono.library.utils.ChannelUtils
import com.dorrono.login.http.HttpHelper
import java.util.Locale

internal fun Context.uploadAppInfo() {
    // Channel name is upper-cased using the root locale.
    val appChannel = ChannelUtils.getChannelName(this).uppercase(Locale.ROOT)
    HashMap<String, Any>(4).apply {
        put("appVersion", AppUtils.getAppVersionName())
        put("channel", appChannel)
        put("osType", "AOS")
        put(
            "deviceType",
            PhoneInformationUtils.getDeviceManufacturer() + "----" + PhoneInformationUtils.getDeviceModel()
        )
        put("osVersion", DeviceUtils.getSDKVersionName())
        put("deviceNo", DeviceUtils.getUniqueDeviceId())
        // Inside apply, this is the map itself, so the filled map is what gets uploaded.
        HttpHelper.uploadAppInfo(this).subscribe(RxObserverImpl())
    }
}
