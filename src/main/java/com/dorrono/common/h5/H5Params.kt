/*
 * Holds an H5 page's URL, optional parameter strings and top-bar flag.
 */
package com.dorrono.common.h5

data class H5Params @JvmOverloads constructor(
    val url: String,
    val requestParams: String? = null,
    val reportParams: String? = null,
    val hideTopBar: Boolean = false
)
