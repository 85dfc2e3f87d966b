/*
 * Detects an Active Tycoon flag in loosely typed data and builds the matching badge and background
 * visuals. isActiveTycoon reads a raw value or a map. renderBadge adds, shows or hides a single
 * badge view inside a container. The tag KEY links createBadge and renderBadge, so later renders
 * reuse the same view instead of adding another.
 */
package com.dorrono.common.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.flexbox.FlexboxLayout
import com.dorrono.common.R
import com.hjq.shape.drawable.ShapeDrawable
import com.hjq.shape.drawable.ShapeGradientOrientation
import kotlin.text.equals

object ActiveTycoonUtils {
    const val KEY = "activeTycoon"
    const val LABEL = "Active Tycoon"
    private const val BADGE_WIDTH_DP = 51f
    private const val BADGE_HEIGHT_DP = 12f

    /**
     * Accepts true, a number whose int value is 1 (so 1.9 also counts), or the text "true" in any
     * case or "1". Anything else, null included, gives false.
     */
    fun isActiveTycoon(value: Any?): Boolean {
        return when (value) {
            is Boolean -> value
            is Number -> value.toInt() == 1
            is String -> value.equals("true", ignoreCase = true) || value == "1"
            else -> false
        }
    }

    fun isActiveTycoon(map: Map<*, *>?): Boolean {
        if (map == null) {
            return false
        }
        if (isActiveTycoon(map[KEY])) {
            return true
        }
        // The flag may also be nested under "data"
        val data = map["data"]
        // Only one level of nesting is checked.
        return data is Map<*, *> && isActiveTycoon(data[KEY])
    }

    fun createBackground(): Drawable {
        return ShapeDrawable().apply {
            setRadius(SizeUtils.dp2px(12f).toFloat())
            setSolidColor(
                Color.parseColor("#FF7F0C55"),
                Color.parseColor("#FFA20F43"),
                Color.parseColor("#FFFF621F")
            )
            setSolidGradientOrientation(ShapeGradientOrientation.START_TO_END)
            setStrokeColor(
                Color.parseColor("#FFFFF0D4"),
                Color.parseColor("#FFDE522C"),
                Color.parseColor("#FFFFF0D4")
            )
            setStrokeGradientOrientation(ShapeGradientOrientation.START_TO_END)
            setStrokeSize(SizeUtils.dp2px(1f))
        }
    }

    /**
     * The tag lets renderBadge find this view again with findViewWithTag.
     */
    fun createBadge(context: Context): ImageView {
        return ImageView(context).apply {
            setImageResource(R.drawable.active_tycoon)
            adjustViewBounds = false
            tag = KEY
        }
    }

    fun createBadgeDrawable(context: Context): Drawable? {
        // Bounds fix the size at 51 by 12 dp, which callers that draw a drawable by its bounds
        // need.
        val drawable = ContextCompat.getDrawable(context, R.drawable.active_tycoon) ?: return null
        drawable.setBounds(
            0,
            0,
            ConvertUtils.dp2px(BADGE_WIDTH_DP),
            ConvertUtils.dp2px(BADGE_HEIGHT_DP)
        )
        return drawable
    }

    fun setBadgeVisible(badge: View?, active: Boolean) {
        badge?.visibility = if (active) View.VISIBLE else View.GONE
    }

    fun renderBadge(
        container: ViewGroup,
        active: Boolean,
        insertIndex: Int = -1
    ) {
        // findViewWithTag searches the container and all its descendants, so a badge nested deeper
        // is also found and hidden or shown.
        val existing = container.findViewWithTag<View>(KEY)
        if (!active) {
            existing?.visibility = View.GONE
            return
        }

        val badge = (existing as? ImageView) ?: createBadge(container.context)
        badge.visibility = View.VISIBLE
        if (existing == null) {
            val badgeWidth = ConvertUtils.dp2px(BADGE_WIDTH_DP)
            val badgeHeight = ConvertUtils.dp2px(BADGE_HEIGHT_DP)
            // The layout params match the container type, and any container that is not a Flexbox
            // gets LinearLayout params.
            val lp = if (container is FlexboxLayout) {
                FlexboxLayout.LayoutParams(badgeWidth, badgeHeight)
            } else {
                LinearLayout.LayoutParams(badgeWidth, badgeHeight)
            }
            // An insertIndex within 0..childCount is used as given. The default -1 or any
            // out-of-range value appends the badge: with 3 children, index 5 becomes 3.
            val position = if (insertIndex in 0..container.childCount) {
                insertIndex
            } else {
                container.childCount
            }
            container.addView(badge, position, lp)
        }
    }
}
