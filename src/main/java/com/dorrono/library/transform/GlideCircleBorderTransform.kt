/*
 * A Glide bitmap transformation: it crops to a circle with TransformationUtils, then strokes a
 * ring onto that same bitmap. equals, hashCode and updateDiskCacheKey are all built from
 * borderWidth and borderColor, so Glide's memory and disk caches keep results with different
 * borders apart.
 */
package com.dorrono.library.transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Crops the image to a circle and draws a ring of borderWidth px in borderColor on its edge (none
 * when borderWidth is 0).
 */
class GlideCircleBorderTransform(private val borderWidth: Float, private val borderColor: Int) :
    BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)
        if (borderWidth > 0) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = borderWidth
                color = borderColor
            }
            // Uses the width as the diameter, treating the crop as square.
            val radius = circle.width / 2f
            // A stroke is centred on its path, so the radius is reduced by half the border to keep
            // the ring inside the bitmap. Example: width 100 and border 4 give a radius of 50, a
            // circle drawn at 48, and a ring spanning 46 to 50.
            Canvas(circle).drawCircle(radius, radius, radius - borderWidth / 2, paint)
        }
        return circle
    }

    override fun equals(other: Any?): Boolean =
        other is GlideCircleBorderTransform && other.borderWidth == borderWidth && other.borderColor == borderColor

    /**
     * Must agree with equals: the same border width and colour give the same hash.
     */
    override fun hashCode(): Int = ID.hashCode() * 31 * 31 + borderWidth.hashCode() * 31 + borderColor

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(CHARSET))
        // Eight bytes: four for the float width followed by four for the int colour.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(borderWidth).putInt(borderColor).array())
    }

    private companion object {
        const val ID = "com.dorrono.library.transform.GlideCircleBorderTransform"
    }
}
