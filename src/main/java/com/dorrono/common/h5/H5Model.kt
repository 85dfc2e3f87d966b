package com.dorrono.common.h5

import com.dorrono.common.Config

/**
 * The app's fixed web pages, served under the app's server.
 */
enum class H5Model(private val path: String) {
    AGREEMENT_URL("h5/agreement.html"),
    PRIVACY_URL("h5/privacy.html");

    val url: String get() = Config.SERVER_URL + path
}
