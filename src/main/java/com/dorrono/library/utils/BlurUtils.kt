package com.dorrono.library.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

import jp.wasabeef.glide.transformations.internal.FastBlur

object BlurUtils {

    private const val DEFAULT_DOWNSAMPLE = 4
    private const val DEFAULT_RADIUS = 20

    /**
     * Snapshot an [Activity] window at downscaled resolution.
     * The result can be cropped and blurred per-element with [cropAndBlur].
     *
     * @param downSample downscale factor (4 means 1/4 size)
     */
    fun snapshotActivity(activity: Activity?, downSample: Int = DEFAULT_DOWNSAMPLE): Bitmap? {
        if (activity == null || activity.isFinishing) return null
        val decorView = activity.window?.decorView ?: return null
        return snapshotView(decorView, downSample)
    }

    /**
     * Draw a [View] into a bitmap at scaled resolution.
     *
     * @param downSample downscale factor (4 means 1/4 size)
     */
    fun snapshotView(view: View, downSample: Int = DEFAULT_DOWNSAMPLE): Bitmap? {
        val w = view.width
        val h = view.height
        if (w <= 0 || h <= 0) return null
        // Factors below 1 are treated as 1, so the division below never sees zero.
        val sample = downSample.coerceAtLeast(1)
        // Each side is at least 1 px, so a view smaller than the factor still gets a bitmap; for
        // example, 1080x1920 at 4 gives 270x480.
        val bmp = Bitmap.createBitmap(
            (w / sample).coerceAtLeast(1),
            (h / sample).coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bmp)
        // Scaling the canvas lets the view draw in its full-size coordinates into the smaller
        // bitmap.
        canvas.scale(1f / sample, 1f / sample)
        val paint = Paint().apply { flags = Paint.FILTER_BITMAP_FLAG }
        val save = canvas.save()
        try {
            view.draw(canvas)
        } finally {
            canvas.restoreToCount(save)
        }
        paint.flags = 0
        return bmp
    }

    /**
     * Crop a region from the full-window snapshot and blur it.
     *
     * @param source full snapshot from [snapshotActivity]
     * @param windowX window-x of the view's left edge
     * @param windowY window-y of the view's top edge
     * @param width width in full-resolution px
     * @param height height in full-resolution px
     * @param downSample must match the value used in [snapshotActivity]
     * @param radius blur radius, 1..25
     */
    fun cropAndBlur(
        source: Bitmap,
        windowX: Int,
        windowY: Int,
        width: Int,
        height: Int,
        downSample: Int = DEFAULT_DOWNSAMPLE,
        radius: Int = DEFAULT_RADIUS
    ): Bitmap? {
        if (source.isRecycled || width <= 0 || height <= 0) return null
        val sample = downSample.coerceAtLeast(1)
        // Window coordinates are divided by the same factor as the snapshot; for example, x=400 at
        // 4 gives column 100, so downSample must match.
        val cx = (windowX / sample).coerceAtLeast(0)
        val cy = (windowY / sample).coerceAtLeast(0)
        // Width is clamped to what remains right of cx; a region starting past the edge gives a
        // value of 0 or less and the null below.
        val cw = (width / sample).coerceAtLeast(1).coerceAtMost(source.width - cx)
        val ch = (height / sample).coerceAtLeast(1).coerceAtMost(source.height - cy)
        if (cw <= 0 || ch <= 0) return null
        val cropped = Bitmap.createBitmap(source, cx, cy, cw, ch)
        // Radius is forced into 1..25; if the blur yields null, the unblurred crop is returned.
        return FastBlur.blur(cropped, radius.coerceIn(1, 25), true) ?: cropped
    }
}
