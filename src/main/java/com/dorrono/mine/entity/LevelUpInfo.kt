/*
 * Groups the current and next level, per-level configs, level metrics and banners; collection
 * fields may be null.
 */
package com.dorrono.mine.entity

class LevelUpInfo {
    var currentLevel: String? = null //当前主播等级
    var levelConfVos: ArrayList<LevelConfVo>? = null // 主播等级配置
    var levelDataConfVos: LevelDataConfVos? = null
    var bannerVos: ArrayList<BannerVo>? = null
    var nextLevel: String? = null //下一主播等级
    var nextLevelPrice: Double = 0.0
}
