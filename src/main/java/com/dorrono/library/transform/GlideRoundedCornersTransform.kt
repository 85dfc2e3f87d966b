/*
 * CenterCrop scales and crops the image to the target size. That result is then painted through a
 * clamped shader into a pooled bitmap, clipped by a round-rect path whose corner radii depend on
 * cornerType. Cache identity comes from radius and cornerType only; the context is ignored.
 */
package com.dorrono.library.transform

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Centre-crops the image to the view's size and rounds the corners that cornerType names with a
 * radius of radius px.
 */
class GlideRoundedCornersTransform(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val radius: Float,
    private val cornerType: CornerType,
) : CenterCrop() {

    enum class CornerType {
        ALL, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, TOP, BOTTOM, LEFT, RIGHT
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // CenterCrop's result already has the requested size, so the shader below maps it one to
        // one onto the output.
        val source = super.transform(pool, toTransform, outWidth, outHeight)
        val result = pool.get(source.width, source.height, Bitmap.Config.ARGB_8888)
        // Keeps the output transparent wherever the path does not paint, so the cut corners show
        // through.
        result.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val r = radius
        // top-left, top-right, bottom-right, bottom-left
        val corners = when (cornerType) {
            CornerType.ALL -> floatArrayOf(r, r, r, r)
            CornerType.TOP_LEFT -> floatArrayOf(r, 0f, 0f, 0f)
            CornerType.TOP_RIGHT -> floatArrayOf(0f, r, 0f, 0f)
            CornerType.BOTTOM_RIGHT -> floatArrayOf(0f, 0f, r, 0f)
            CornerType.BOTTOM_LEFT -> floatArrayOf(0f, 0f, 0f, r)
            CornerType.TOP -> floatArrayOf(r, r, 0f, 0f)
            CornerType.BOTTOM -> floatArrayOf(0f, 0f, r, r)
            CornerType.LEFT -> floatArrayOf(r, 0f, 0f, r)
            CornerType.RIGHT -> floatArrayOf(0f, r, r, 0f)
        }
        // addRoundRect takes eight values, an x and a y radius for each corner in turn, so each
        // value is doubled to give circular corners. Example: TOP with r = 12 gives [12, 12, 12,
        // 12, 0, 0, 0, 0].
        val radii = corners.flatMap { listOf(it, it) }.toFloatArray()
        val path = Path().apply {
            // The path covers the whole bitmap, so only the corners are trimmed.
            addRoundRect(RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()), radii, Path.Direction.CW)
        }
        Canvas(result).drawPath(path, paint)
        return result
    }

    override fun equals(other: Any?): Boolean =
        other is GlideRoundedCornersTransform && other.radius == radius && other.cornerType == cornerType

    /**
     * Uses the enum ordinal, like the disk key below, so reordering CornerType changes the keys
     * and stored cache entries stop matching.
     */
    override fun hashCode(): Int = ID.hashCode() * 31 * 31 + radius.hashCode() * 31 + cornerType.ordinal

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(CHARSET))
        // Eight bytes: four for the float radius followed by four for the int ordinal.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(radius).putInt(cornerType.ordinal).array())
    }

    private companion object {
        const val ID = "com.dorrono.library.transform.GlideRoundedCornersTransform"
    }
}
