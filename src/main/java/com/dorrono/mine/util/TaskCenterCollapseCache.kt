/*
 * Keeps task-center collapse state in the "taskCenter" SharedPreferences file through SPUtils: for
 * each cycle, the collapsed module names as one comma-joined string, plus two weekly booleans that
 * default to collapsed. Each save overwrites the whole string, so callers load the set, edit it,
 * then save it back.
 */
package com.dorrono.mine.util

import com.blankj.utilcode.util.SPUtils

/**
 * ✅ 任务中心“折叠模块”持久化缓存
 * Key:
 *   - collapsedModules:DAILY  -> 折叠的 moduleName 列表（逗号分隔）
 *   - collapsedModules:WEEKLY -> 折叠的 moduleName 列表（逗号分隔）
 * 说明：
 * - 折叠是“模块级别”的
 * - 仅解决持久化记忆
 */
object TaskCenterCollapseCache {

    private const val SP_NAME = "taskCenter"
    private const val KEY_DAILY = "collapsedModules:DAILY"
    private const val KEY_WEEKLY = "collapsedModules:WEEKLY"

    private fun sp(): SPUtils = SPUtils.getInstance(SP_NAME)

    /**
     * Only the exact string "WEEKLY" selects the weekly key, and any other value, "weekly"
     * included, falls through to the daily key.
     */
    private fun keyOf(cycle: String): String {
        return when (cycle) {
            "WEEKLY" -> KEY_WEEKLY
            else -> KEY_DAILY
        }
    }

    /**
     * 读取某个 cycle 的折叠 moduleName 集合
     */
    fun load(cycle: String): MutableSet<String> {
        val raw = sp().getString(keyOf(cycle), "")
        if (raw.isNullOrEmpty()) return mutableSetOf()
        // Empty pieces from stray commas are dropped and duplicates merge, so "A,,B,A" loads as
        // {A, B}; a module name that contains a comma would come back split.
        return raw.split(',').filter { it.isNotEmpty() }.toMutableSet()
    }

    /**
     * 保存某个 cycle 的折叠 moduleName 集合
     */
    fun save(cycle: String, modules: Set<String>) {
        val value = modules.joinToString(",")
        sp().put(keyOf(cycle), value)
    }

    /* ===================== ✅ 周任务折叠 ===================== */

    // ✅ 机构经营人（默认折叠）
    private const val KEY_WEEKLY_TYCOON_COLLAPSED = "weekly:collapse:tycoon"

    // ✅ 积分 & 工分（默认折叠）
    private const val KEY_WEEKLY_POINTS_COLLAPSED = "weekly:collapse:points"

    /**
     * 机构经营人折叠状态
     */
    fun isTycoonCollapsed(): Boolean =
        sp().getBoolean(KEY_WEEKLY_TYCOON_COLLAPSED, true)

    fun setTycoonCollapsed(collapsed: Boolean) {
        sp().put(KEY_WEEKLY_TYCOON_COLLAPSED, collapsed)
    }

    /**
     * 积分/工分折叠状态
     */
    fun isPointsCollapsed(): Boolean =
        sp().getBoolean(KEY_WEEKLY_POINTS_COLLAPSED, true)

    fun setPointsCollapsed(collapsed: Boolean) {
        sp().put(KEY_WEEKLY_POINTS_COLLAPSED, collapsed)
    }

}
