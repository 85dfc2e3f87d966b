/*
 * Maps a numeric level string to the badge visuals for the live room. Each method parses the
 * level, picks one tier by integer range, and returns a HashMap that holds a drawable resource id
 * for the level icon plus gradient drawables built with DrawableCreator. setLevel returns the keys
 * leftBg and parentBg, and getBgByLevel returns levelIcon, parentBg and rootBg. Callers read the
 * values back by these string keys and cast them, so the key names and value types form the
 * contract. The two methods use different tier boundaries, so the same level can map to different
 * icons: level 15 gets lv20 from setLevel but lv10 from getBgByLevel.
 */
package com.dorrono.common.utils

import android.graphics.Color
import com.blankj.utilcode.util.SizeUtils
import com.dorrono.common.R
import com.noober.background.drawable.DrawableCreator

/**
 * 等级UI
 */
object LevelUtil {

    /**
     * 根据等级设置直播间等级底框
     */
    @JvmStatic
    fun setLevel(level: String): HashMap<String, Any> {
        // The values have mixed types, an Int resource id under leftBg and a Drawable under
        // parentBg, so callers must cast according to the key.
        val hashMap = hashMapOf<String, Any>()
        // Every tier shares 20dp corners and gradient angle 0. Only the colors are set per branch
        // below, and build() runs once after the when.
        val parentBgBuilder = DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.dp2px(20f).toFloat())
            .setGradientAngle(0)
        // toInt() throws NumberFormatException for blank, non-numeric or out-of-Int-range text, so
        // callers must pass a parsable level. The ranges run from Int.MIN_VALUE to Int.MAX_VALUE
        // without gaps, so exactly one branch always matches, and zero or negative levels land in
        // the first tier. For example, "45" falls in 41..45 and gets lv45.
        when (level.toInt()) {
            in Int.MIN_VALUE..1 -> {
                hashMap["leftBg"] = R.drawable.lv1
                parentBgBuilder.setGradientColor(Color.parseColor("#FF64439D"), Color.parseColor("#FF8F5DB6"))
            }

            in 2..10 -> {
                hashMap["leftBg"] = R.drawable.lv10
                parentBgBuilder.setGradientColor(Color.parseColor("#FF583B8E"), Color.parseColor("#FF924CB7"))
            }

            in 11..20 -> {
                hashMap["leftBg"] = R.drawable.lv20
                parentBgBuilder.setGradientColor(Color.parseColor("#FF906CC9"), Color.parseColor("#FFBD5DD8"))
            }

            in 21..30 -> {
                hashMap["leftBg"] = R.drawable.lv30
                parentBgBuilder.setGradientColor(Color.parseColor("#FF924CEC"), Color.parseColor("#FFC737F0"))
            }

            in 31..40 -> {
                hashMap["leftBg"] = R.drawable.lv40
                parentBgBuilder.setGradientColor(Color.parseColor("#FF541ABA"), Color.parseColor("#FF84459A"))
            }

            in 41..45 -> {
                hashMap["leftBg"] = R.drawable.lv45
                parentBgBuilder.setGradientColor(Color.parseColor("#FF6E2BD8"), Color.parseColor("#FF8D3AB0"))
            }

            in 46..50 -> {
                hashMap["leftBg"] = R.drawable.lv50
                parentBgBuilder.setGradientColor(Color.parseColor("#FF5B2C9A"), Color.parseColor("#FFAB56A6"))
            }

            in 51..55 -> {
                hashMap["leftBg"] = R.drawable.lv55
                parentBgBuilder.setGradientColor(Color.parseColor("#FF7D44DB"), Color.parseColor("#FFD263C7"))
            }

            in 56..60 -> {
                hashMap["leftBg"] = R.drawable.lv60
                parentBgBuilder.setGradientColor(Color.parseColor("#FF604685"), Color.parseColor("#FFB07793"))
            }

            in 61..65 -> {
                hashMap["leftBg"] = R.drawable.lv65
                parentBgBuilder.setGradientColor(Color.parseColor("#FF6B49A8"), Color.parseColor("#FFB16B72"))
            }

            in 66..Int.MAX_VALUE -> {
                hashMap["leftBg"] = R.drawable.lv70
                parentBgBuilder.setGradientColor(Color.parseColor("#FF724EB2"), Color.parseColor("#FFDA9885"))
            }
        }
        // Built after the when so that the shared radius and angle and the chosen branch's colors
        // end up in one drawable.
        hashMap["parentBg"] = parentBgBuilder.build()
        return hashMap
    }

    /**
     * 获取等级对应的背景UI
     */
    @JvmStatic
    fun getBgByLevel(level: String): HashMap<String, Any> {
        // Follows the same cast-by-key contract as setLevel, with the keys levelIcon, parentBg and
        // rootBg.
        val hashMap = hashMapOf<String, Any>()
        // Two builders are used. parentBg is the border with 23dp corners, rootBg is the
        // background with 20dp corners, and both use gradient angle 0.
        val parentBgBuilder = DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.dp2px(23f).toFloat())
            .setGradientAngle(0)
        val bgBuilder = DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.dp2px(20f).toFloat())
            .setGradientAngle(0)
        // The tiers here are shifted relative to setLevel. The first covers everything up to 9,
        // followed by mostly ten-wide bands, then narrower ones from 40..45 onward. For example,
        // "45" gives lv40 here but lv45 from setLevel, and "9" gives lv1 here but lv10 from
        // setLevel.
        when (level.toInt()) {
            in Int.MIN_VALUE..9 -> {
                hashMap["levelIcon"] = R.drawable.lv1
                // 边框
                parentBgBuilder.setGradientColor(Color.parseColor("#FF64439D"), Color.parseColor("#FF8F5DB6"))
                // 背景
                bgBuilder.setGradientColor(Color.parseColor("#FF5F8FBC"), Color.parseColor("#005F8FBC"))
            }

            in 10..19 -> {
                hashMap["levelIcon"] = R.drawable.lv10
                // The border color pairs repeat setLevel's pairs icon for icon, so each icon gets
                // the same border in both methods even though the level ranges differ.
                parentBgBuilder.setGradientColor(Color.parseColor("#FF583B8E"), Color.parseColor("#FF924CB7"))
                // Each background gradient ends in a color whose alpha byte is 00 in
                // Color.parseColor's #AARRGGBB form, so the background fades to fully transparent
                // at its end.
                bgBuilder.setGradientColor(Color.parseColor("#FF5E5ACF"), Color.parseColor("#005E5ACF"))

            }

            in 20..29 -> {
                hashMap["levelIcon"] = R.drawable.lv20
                parentBgBuilder.setGradientColor(Color.parseColor("#FF906CC9"), Color.parseColor("#FFBD5DD8"))
                bgBuilder.setGradientColor(Color.parseColor("#FFDE8484"), Color.parseColor("#00DE8484"))

            }

            in 30..39 -> {
                hashMap["levelIcon"] = R.drawable.lv30
                parentBgBuilder.setGradientColor(Color.parseColor("#FF924CEC"), Color.parseColor("#FFC737F0"))
                bgBuilder.setGradientColor(Color.parseColor("#FFBF865E"), Color.parseColor("#00BF865E"))

            }

            in 40..45 -> {
                hashMap["levelIcon"] = R.drawable.lv40
                parentBgBuilder.setGradientColor(Color.parseColor("#FF541ABA"), Color.parseColor("#FF84459A"))
                bgBuilder.setGradientColor(Color.parseColor("#FFDD6D9B"), Color.parseColor("#00DD6D9B"))

            }

            in 46..49 -> {
                hashMap["levelIcon"] = R.drawable.lv45
                parentBgBuilder.setGradientColor(Color.parseColor("#FF6E2BD8"), Color.parseColor("#FF8D3AB0"))
                bgBuilder.setGradientColor(Color.parseColor("#FFE8629A"), Color.parseColor("#00E8629A"))

            }

            in 50..55 -> {
                hashMap["levelIcon"] = R.drawable.lv50
                parentBgBuilder.setGradientColor(Color.parseColor("#FF5B2C9A"), Color.parseColor("#FFAB56A6"))
                bgBuilder.setGradientColor(Color.parseColor("#FFB867F0"), Color.parseColor("#00B867F0"))

            }

            in 56..60 -> {
                hashMap["levelIcon"] = R.drawable.lv55
                parentBgBuilder.setGradientColor(Color.parseColor("#FF7D44DB"), Color.parseColor("#FFD263C7"))
                bgBuilder.setGradientColor(Color.parseColor("#FFB245FD"), Color.parseColor("#00B245FD"))
            }

            in 61..65 -> {
                hashMap["levelIcon"] = R.drawable.lv60
                parentBgBuilder.setGradientColor(Color.parseColor("#FF604685"), Color.parseColor("#FFB07793"))
                // From 61 upward the background uses the three-color overload (start, center,
                // end), which still ends in a transparent color.
                bgBuilder.setGradientColor(Color.parseColor("#FF61A8E8"), Color.parseColor("#FFA267D7"), Color.parseColor("#00C27DFF"))
            }

            in 66..69 -> {
                hashMap["levelIcon"] = R.drawable.lv65
                parentBgBuilder.setGradientColor(Color.parseColor("#FF6B49A8"), Color.parseColor("#FFB16B72"))

                bgBuilder.setGradientColor(Color.parseColor("#FF65B2FF"), Color.parseColor("#FF94429F"), Color.parseColor("#00E667F7"))
            }

            in 70..Int.MAX_VALUE -> {
                // Every level from 70 upward shares this tier.
                hashMap["levelIcon"] = R.drawable.lv70
                parentBgBuilder.setGradientColor(Color.parseColor("#FF724EB2"), Color.parseColor("#FFDA9885"))
                bgBuilder.setGradientColor(Color.parseColor("#FF2D1D3B"), Color.parseColor("#FF492058"), Color.parseColor("#003A1B46"))
            }
        }
        // Both drawables are built only after the when, so each one combines its shared radius and
        // angle with the colors of the matched tier.
        hashMap["parentBg"] = parentBgBuilder.build()
        hashMap["rootBg"] = bgBuilder.build()
        return hashMap
    }

}
