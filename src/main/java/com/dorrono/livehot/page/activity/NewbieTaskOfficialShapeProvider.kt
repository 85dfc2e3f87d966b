/*
 * Builds a new drawable on each call, with a 10 dp radius and a start-to-end gradient; it shares
 * its end color and shape with the normal variant and differs only in its blue start color.
 */
package com.dorrono.livehot.page.activity

import android.graphics.Color
import com.blankj.utilcode.util.SizeUtils
import com.hjq.shape.drawable.ShapeDrawable
import com.hjq.shape.drawable.ShapeGradientOrientation

internal object NewbieTaskOfficialShapeProvider : () -> ShapeDrawable {
    override fun invoke() = ShapeDrawable().apply {
        radius = SizeUtils.dp2px(10f)
        solidGradientOrientation= ShapeGradientOrientation.START_TO_END
        setSolidColor(Color.parseColor("#FF024AD7"), Color.parseColor("#FFE12DDB"))
    }
}
