/*
 * Builds a new drawable on each call, with a 10 dp corner radius and a start-to-end gradient
 * between two fixed pink-to-magenta colors.
 */
package com.dorrono.livehot.page.activity

import android.graphics.Color
import com.blankj.utilcode.util.SizeUtils
import com.hjq.shape.drawable.ShapeDrawable
import com.hjq.shape.drawable.ShapeGradientOrientation

internal object NewbieTaskNormalShapeProvider : () -> ShapeDrawable {
    override fun invoke() = ShapeDrawable().apply {
        // dp2px makes the radius scale with screen density.
        radius = SizeUtils.dp2px(10f)
        solidGradientOrientation= ShapeGradientOrientation.START_TO_END
        setSolidColor(Color.parseColor("#FFEF446F"), Color.parseColor("#FFE12DDB"))
    }
}
