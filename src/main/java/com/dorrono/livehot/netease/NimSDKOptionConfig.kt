package com.dorrono.livehot.netease

import android.content.Context
import com.blankj.utilcode.util.SPUtils
import com.dorrono.common.Config
import com.dorrono.common.Const
import com.netease.nimlib.sdk.SDKOptions

/**
 * The options NIMClient.init takes, and the folder the IM UI kit and the RTC log write under.
 */
object NimSDKOptionConfig {

    /**
     * The app key is the server's im_key once Initialization has stored it; until then
     * Config.YX_KEY as built.
     */
    fun getSDKOptions(context: Context): SDKOptions {
        val storedKey = SPUtils.getInstance().getString(Const.SP_IM_KEY)
        if (storedKey.isNotEmpty()) {
            Config.YX_KEY = storedKey
        }
        val options = SDKOptions()
        options.appKey = Config.YX_KEY
        return options
    }

    fun getAppCacheDir(context: Context): String =
        (context.getExternalFilesDir(null) ?: context.filesDir).absolutePath
}
