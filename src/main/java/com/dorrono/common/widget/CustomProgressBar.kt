/*
 * Draws a horizontal progress bar: a rounded background across the whole view, with a filled
 * progress shape inside the configured paddings. Max, progress, paddings, radius and up to five
 * colors are read from XML attributes at construction. updateProgressBarInfo, run on every size
 * change and on setProgress, caches the fill width and height and sets the paint's solid color or
 * gradient. onDraw then only reads those cached values. In RTL layouts the fill and its gradient
 * grow from the right edge.
 */
package com.dorrono.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.dorrono.common.R

class CustomProgressBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0

) : View(context, attrs, defStyleAttr) {

    private val backgroundPaint: Paint
    private val progressPaint: Paint
    private val colors: MutableList<Int> = mutableListOf()
    private var progressBarBackgroundColor: Int = 0// 背景颜色
    private  var progressBarVerticalPadding:Float = 0f // 垂直内边距
    private  var progressBarHorizontalPadding:Float = 0f // 水平内边距
    private  var progressRadius:Float = 0f // 进度条圆角
    private var progressBarMax: Int = 0
    private var progressBarProgress: Int = 0
    /**
     * Written only by updateProgressBarInfo and read by onDraw, so it stays 0 until the first size
     * change or setProgress.
     */
    private var progressWidth: Float = 0f
    private var progressHeight: Float =0f


    init {
        // 解析自定义属性
        context.obtainStyledAttributes(attrs, R.styleable.CustomProgressBar).apply {
            progressBarBackgroundColor = getColor(R.styleable.CustomProgressBar_progressBar_backgroundColor, Color.GRAY)
            progressBarVerticalPadding = getDimension(R.styleable.CustomProgressBar_progressBar_verticalPadding, 0f)
            progressBarHorizontalPadding = getDimension(R.styleable.CustomProgressBar_progressBar_horizontalPadding, 0f)
            progressRadius = getDimension(R.styleable.CustomProgressBar_progress_radius, 0f)
            progressBarMax = getInt(R.styleable.CustomProgressBar_progressBar_max, 100)
            progressBarProgress = getInt(R.styleable.CustomProgressBar_progressBar_progress, 0)
            // Each color in range is read from its own attribute through getColorAttributeIndex,
            // so a count above 5 makes construction throw.
            val colorCount = getInt(R.styleable.CustomProgressBar_progress_colorCount, 0)
            // 获取进度条颜色
            for (index in 0 until colorCount) {
                // A missing color attribute falls back to 0.
                colors.add(getColor(getColorAttributeIndex(index), 0))
            }
            // Recycling is needed before the TypedArray is released; after this no more attributes
            // can be read from it.
            recycle()
        }


        backgroundPaint = Paint().apply {
            color = progressBarBackgroundColor
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        progressPaint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
        }


    }

    override fun onDraw(canvas: Canvas) {
        // 绘制背景圆角矩形
        val bgRectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(
            bgRectF,
            progressRadius,
            progressRadius,
            backgroundPaint
        )

        // Limits the corner radius to half the fill width so short fills keep a valid shape: width
        // 10 with radius 8 gives radius 5.
        val horizontalRadius = if (progressWidth < 2 * progressRadius ) {
            progressWidth / 2
        } else {
            progressRadius
        }

        // 判断是否是RTL布局
        val isRtl = isRtlLayout()

        val  rectLeft:Float
        val  rectRight:Float
        val rectTop:Float
        val rectBottom:Float
        // RTL anchors the fill to the right padding edge: width 300, padding 10 and fill 90 give
        // left 200 and right 290.
        if (isRtl) {
            rectLeft = width - progressBarHorizontalPadding - progressWidth
            rectRight = width - progressBarHorizontalPadding
        } else  {
            rectLeft = progressBarHorizontalPadding
            rectRight = rectLeft + progressWidth
        }
        rectTop = progressBarVerticalPadding
        rectBottom = rectTop + progressHeight

        // 进度矩形
        val progressRectF = RectF(
            rectLeft,
            rectTop,
            rectRight,
            rectBottom
        )

        // A fill narrower than it is tall becomes a circle with diameter equal to the fill width:
        // width 6 and height 20 give a radius-3 circle centred vertically.
        if (progressWidth < progressHeight) {
            canvas.drawCircle(
                if (isRtl) width - progressBarHorizontalPadding - progressWidth /2 else  progressBarHorizontalPadding + progressWidth /2 ,
                progressBarVerticalPadding + progressHeight /2,
                progressWidth / 2,
                progressPaint)
        } else {
            canvas.drawRoundRect(progressRectF,
                horizontalRadius,
                horizontalRadius,
                progressPaint)
        }


    }
    // 设置进度
     fun setProgress(progress: Int) {
        // The value is not clamped here, and the width, height and shader are recomputed from the
        // current view size before the redraw.
        progressBarProgress = progress
        updateProgressBarInfo(width, height) // 更新进度条的宽度
        invalidate() // 重绘界面
    }



    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateProgressBarInfo(w, h)
    }

    private fun updateProgressBarInfo(w: Int, h: Int) {
        val maxWidth = w - 2 * progressBarHorizontalPadding
        progressHeight = h - 2 * progressBarVerticalPadding
        // Float division scales the inner width: w 200, padding 10, progress 50 and max 100 give
        // 180 * 50 / 100 = 90.
        progressWidth = maxWidth * progressBarProgress / progressBarMax
        LogUtils.dTag("CustomProgressBar" ,"progressWidth :$progressWidth")
        // With one color the fill is solid, and with none the paint keeps whatever color it
        // already has.
        if (colors.size == 1) {
            progressPaint.color = colors[0]
        }
        if (colors.size > 1) {
            val shaderColors = IntArray(colors.size)
            val shaderPositions = FloatArray(colors.size)
            // 按照颜色在进度条的位置设置颜色的 Shader，以渐变色实现多颜色的进度条
            for (index in colors.indices) {
                shaderColors[index] = colors[index]
                // Stops are spread evenly, so three colors sit at 0, 0.5 and 1.
                shaderPositions[index] = index.toFloat() / (colors.size - 1)
                LogUtils.dTag("positions","positions ${index.toFloat() / (colors.size - 1)}")
            }

            // 判断是否是RTL布局
             val isRtl = isRtlLayout()
            // 创建渐变色
            val gradient = if (isRtl) {
                // The gradient spans only the current fill width, reversed from the right edge, so
                // the full color range is always squeezed into the filled part, and CLAMP repeats
                // the end colors beyond it.
                LinearGradient(
                    w - progressBarHorizontalPadding,
                    progressBarVerticalPadding,
                    w  - progressBarHorizontalPadding - progressWidth,
                    progressBarVerticalPadding,
                    shaderColors,
                    shaderPositions,
                    Shader.TileMode.CLAMP
                )
            } else {
                LinearGradient(progressBarHorizontalPadding,
                    progressBarVerticalPadding,
                    progressBarHorizontalPadding + progressWidth,
                    progressBarVerticalPadding,
                    shaderColors,
                    shaderPositions,
                    Shader.TileMode.CLAMP)
            }

            // 应用渐变色到画笔
            progressPaint.setShader(gradient)
        }

    }

    // 返回颜色属性的索引
    private fun getColorAttributeIndex(index: Int): Int {
        // Maps positions 0 to 4 onto the five color attributes, and any other index throws.
        return when (index) {
            0 -> R.styleable.CustomProgressBar_progress_color1
            1 -> R.styleable.CustomProgressBar_progress_color2
            2 -> R.styleable.CustomProgressBar_progress_color3
            3 -> R.styleable.CustomProgressBar_progress_color4
            4 -> R.styleable.CustomProgressBar_progress_color5
            else -> throw IllegalArgumentException("Only up to 5 colors are supported currently.")
        }
    }

    // 检查是否是RTL布局
    private fun isRtlLayout(): Boolean {
        // Reads the resolved layout direction, which onDraw and the gradient both use to pick the
        // anchoring edge.
        return layoutDirection == View.LAYOUT_DIRECTION_RTL
    }
}
