package com.dorrono.common.h5

/**
 * H5 上报参数 `reportParams.path` 的取值，用于区分打开 H5 的来源场景。
 */
object H5FromPathConst {
    const val PATH_BANNER = "banner"
    const val PATH_LIVE = "live"
    const val PATH_PARTY = "party"
}
