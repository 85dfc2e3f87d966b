/*
 * Draws a heart-shaped progress fill. The bottom share of a fill bitmap, sized by progress, is
 * stretched into an inset area whose top rises with progress. A background bitmap is then drawn
 * over it at its natural size from the top-left corner. setProgress stores the value and asks for
 * a redraw.
 */
package com.dorrono.library.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.View

import com.blankj.utilcode.util.ConvertUtils
import com.dorrono.library.R

class ProgressHeartView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private var progress = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var backgroundBitmap: Bitmap? =
        BitmapFactory.decodeResource(resources, R.drawable.bg_intimacy_love)

    private var progressBitmap: Bitmap? =
        BitmapFactory.decodeResource(resources, R.drawable.progress_intimacy_love)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        progressBitmap?.let { safeBitmap ->
            Log.d("ProgressHeartView", "progress:$progress")
            //进度条的高度
            val destH = progress * safeBitmap.height
            // dh is how far the fill can travel: the view height minus 18dp of insets (9dp top,
            // 9dp bottom). At density 2 with height 200px and progress 0.5, dh is 164 and
            // topHeight is 82.
            val dh = (this.height - ConvertUtils.dp2px(18.toFloat())).toFloat()
            val topHeight = dh - (progress * dh)
            // Takes the bottom progress share of the bitmap; a bitmap of height 100 at 0.5 gives
            // rows 50 to 100.
            val srcRect = Rect(
                0,
                (safeBitmap.height - destH).toInt(),
                safeBitmap.width,
                safeBitmap.height
            )

            val destRectF = RectF(
                0f,
                0f,
                width * 1f,
                height * 1f
            )
            // The sides are inset by 7dp and the bottom by 9dp. The top sits topHeight plus 9dp
            // down, so in the example above the area runs from 100 to 182, which is 82px, or
            // progress times dh.
            destRectF.left += ConvertUtils.dp2px(7.toFloat())
            destRectF.top = topHeight + ConvertUtils.dp2px(9.toFloat())
            destRectF.right -= ConvertUtils.dp2px(7.toFloat())
            destRectF.bottom -= ConvertUtils.dp2px(9.toFloat())

            canvas.drawBitmap(safeBitmap, srcRect, destRectF, paint)

        }

        // Drawn after the fill, so it covers the fill wherever it is opaque.
        backgroundBitmap?.let { safeBitmap ->
            canvas.drawBitmap(safeBitmap, 0f, 0f, paint)
        }

    }

    /**
     * 最大值为1
     */
    fun setProgress(mProgress: Float) {
        // Values above 1 become 1; no lower bound is applied.
        progress = Math.min(1f, mProgress)
        invalidate()
    }

}
