/*
 * Draws a horizontal layout whose children fade to transparent across a band at the left edge, the
 * right edge, or both. dispatchDraw draws the children into an offscreen layer, then paints a
 * black-to-transparent gradient over each enabled band with DST_IN, which scales the layer's alpha
 * by the gradient's. Band width and both flags come from XML in init and can be changed later;
 * each setter invalidates so the next draw uses the new value.
 */
package com.dorrono.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils
import com.dorrono.common.R

class FadeEdgeLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * DST_IN keeps what is already drawn, weighted by this paint's alpha: black keeps pixels
     * fully, transparent erases them.
     */
    private val fadePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }

    var fadeWidth: Int = SizeUtils.dp2px(24f)
        set(value) {
            field = value
            invalidate()
        }

    var fadeStart: Boolean = true
        set(value) {
            field = value
            invalidate()
        }

    var fadeEnd: Boolean = true
        set(value) {
            field = value
            invalidate()
        }

    init {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.FadeEdgeLinearLayout)
            fadeWidth = array.getDimensionPixelSize(
                R.styleable.FadeEdgeLinearLayout_fadeWidth,
                fadeWidth
            )
            fadeStart = array.getBoolean(R.styleable.FadeEdgeLinearLayout_fadeStart, fadeStart)
            fadeEnd = array.getBoolean(R.styleable.FadeEdgeLinearLayout_fadeEnd, fadeEnd)
            array.recycle()
        }
        // Renders this view in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // With no band to draw, the children are drawn directly and no layer is saved.
        if (fadeWidth <= 0 || (!fadeStart && !fadeEnd)) {
            super.dispatchDraw(canvas)
            return
        }

        // The mask must act only on the children, so they are drawn into their own layer rather
        // than onto whatever lies behind this view.
        val saveCount = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        super.dispatchDraw(canvas)

        if (fadeStart) {
            // Alpha rises from zero at x = 0 to full at fadeWidth, so the leftmost column is
            // erased completely.
            fadePaint.shader = LinearGradient(
                0f,
                0f,
                fadeWidth.toFloat(),
                0f,
                Color.TRANSPARENT,
                Color.BLACK,
                Shader.TileMode.CLAMP
            )
            canvas.drawRect(0f, 0f, fadeWidth.toFloat(), height.toFloat(), fadePaint)
        }
        if (fadeEnd) {
            // With a width of 300 and fadeWidth of 24, the right band spans x = 276 to 300.
            val left = (width - fadeWidth).toFloat()
            fadePaint.shader = LinearGradient(
                left,
                0f,
                width.toFloat(),
                0f,
                Color.BLACK,
                Color.TRANSPARENT,
                Shader.TileMode.CLAMP
            )
            canvas.drawRect(left, 0f, width.toFloat(), height.toFloat(), fadePaint)
        }

        // Restoring composites the masked layer back onto the canvas.
        canvas.restoreToCount(saveCount)
    }
}
