/*
 * Opens H5Activity with a URL and title, either fixed agreement or privacy pages or a caller-given
 * page.
 */
package com.dorrono.common.ktx

import android.content.Context
import com.dorrono.common.R
import com.dorrono.common.h5.H5Activity
import com.dorrono.common.h5.H5Model
import com.dorrono.library.app.LibApp

/**
 * 跳到用户协议
 */
fun goUserAgreement(context: Context) {
    // The title is read through LibApp.context, not the passed context.
    H5Activity.start(
        context, H5Model.AGREEMENT_URL.url, LibApp.context.getString(R.string.user_agreement)
    )
}

/**
 * 跳到隐私政策
 */
fun goPrivacyPolicy(context: Context) {
    H5Activity.start(
        context, H5Model.PRIVACY_URL.url, LibApp.context.getString(R.string.privacy_policy)
    )
}

fun goH5Page(context: Context, url: String, title: String) {
    H5Activity.start(
        context, url, title
    )
}
