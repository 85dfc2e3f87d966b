package com.dorrono.common.page.activity

/** The in-app web page under the name MainActivity opens it by. */
typealias BaseWebViewActivity = com.dorrono.common.h5.H5Activity
