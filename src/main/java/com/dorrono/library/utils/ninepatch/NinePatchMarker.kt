package com.dorrono.library.utils.ninepatch

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import android.util.LruCache
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Turns a downloaded chat-bubble image into a NinePatchDrawable. insets are the fixed edges
 * (left, top, right, bottom) in the image's pixels, around the one stretchable area; paddings
 * (left, top, right, bottom) place the content; the image is taken as drawn for sourceDensity
 * dpi and scaled to the screen. Raw images and the drawables built from them are cached by URL.
 */
object NinePatchMarker {

    private const val NO_COLOR = 0x00000001

    private val rawCache = LruCache<String, Bitmap>(32)
    private val drawableCache = LruCache<String, android.graphics.drawable.Drawable.ConstantState>(64)

    @JvmStatic
    fun putRaw(url: String, bitmap: Bitmap) {
        rawCache.put(url, bitmap)
    }

    /**
     * The drawable for these settings when it or its raw image is cached; null otherwise.
     */
    @JvmStatic
    fun getCachedDirectDrawable(
        context: Context, url: String, insets: IntArray, paddings: IntArray, sourceDensity: Int
    ): NinePatchDrawable? {
        drawableCache.get(key(url, insets, paddings, sourceDensity))?.let {
            return it.newDrawable(context.resources) as NinePatchDrawable
        }
        val raw = rawCache.get(url) ?: return null
        return createDirectDrawable(context, url, raw, insets, paddings, sourceDensity)
    }

    @JvmStatic
    fun createDirectDrawable(
        context: Context, url: String, bitmap: Bitmap, insets: IntArray, paddings: IntArray, sourceDensity: Int
    ): NinePatchDrawable {
        bitmap.density = sourceDensity
        val width = bitmap.width
        val height = bitmap.height
        val left = insets[0].coerceIn(0, width / 2)
        val right = insets[2].coerceIn(0, width - left - 1)
        val top = insets[1].coerceIn(0, height / 2)
        val bottom = insets[3].coerceIn(0, height - top - 1)
        val padding = Rect(paddings[0], paddings[1], paddings[2], paddings[3])
        val chunk = chunk(left, width - right, top, height - bottom, padding)
        val drawable = NinePatchDrawable(context.resources, bitmap, chunk, padding, url)
        drawable.constantState?.let { drawableCache.put(key(url, insets, paddings, sourceDensity), it) }
        return drawable
    }

    /**
     * createDirectDrawable that also caches the raw image.
     */
    @JvmStatic
    fun createNinePatchDrawable(
        context: Context, bitmap: Bitmap, stretch: IntArray, padding: IntArray, sourceDensity: Int, url: String
    ): NinePatchDrawable {
        putRaw(url, bitmap)
        return createDirectDrawable(context, url, bitmap, stretch, padding, sourceDensity)
    }

    private fun key(url: String, insets: IntArray, paddings: IntArray, sourceDensity: Int) =
        "$url|${insets.joinToString(",")}|${paddings.joinToString(",")}|$sourceDensity"

    /**
     * The serialised Res_png_9patch: one stretchable column range and one row range, no colour
     * hints.
     */
    private fun chunk(xStart: Int, xEnd: Int, yStart: Int, yEnd: Int, padding: Rect): ByteArray {
        val buffer = ByteBuffer.allocate(32 + 2 * 4 + 2 * 4 + 9 * 4).order(ByteOrder.nativeOrder())
        buffer.put(1.toByte()) // wasDeserialized
        buffer.put(2.toByte()) // x divs
        buffer.put(2.toByte()) // y divs
        buffer.put(9.toByte()) // colours
        buffer.putInt(0) // x divs offset, unused
        buffer.putInt(0) // y divs offset, unused
        buffer.putInt(padding.left)
        buffer.putInt(padding.right)
        buffer.putInt(padding.top)
        buffer.putInt(padding.bottom)
        buffer.putInt(0) // colours offset, unused
        buffer.putInt(xStart)
        buffer.putInt(xEnd)
        buffer.putInt(yStart)
        buffer.putInt(yEnd)
        repeat(9) { buffer.putInt(NO_COLOR) }
        return buffer.array()
    }
}
