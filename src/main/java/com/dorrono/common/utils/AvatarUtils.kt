/*
 * Draws an initials avatar as a bitmap and caches it by name and size. createInitialsAvatarCached
 * is the entry point. On a cache miss, createInitialsAvatar paints a circle in a colour picked
 * from the name's hash and centres the initials on it.
 */
package com.dorrono.common.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.LruCache

/**
 * Stand-in avatars for users without a picture: the name's initials on a coloured circle. The colour
 * follows the name, so one user keeps the same colour everywhere.
 */
object AvatarUtils {

    private val COLORS = intArrayOf(
        0xFF5C6BC0.toInt(), 0xFF26A69A.toInt(), 0xFFEF5350.toInt(), 0xFFAB47BC.toInt(),
        0xFFFFA726.toInt(), 0xFF42A5F5.toInt(), 0xFF66BB6A.toInt(), 0xFF8D6E63.toInt()
    )

    /**
     * Holds up to 64 bitmaps, counting entries rather than bytes, because sizeOf is not
     * overridden.
     */
    private val cache = LruCache<String, Bitmap>(64)

    @JvmStatic
    fun createInitialsAvatarCached(name: String?, sizePx: Int): Bitmap {
        // Null and empty names share a key, while "Anna#48" and "Anna#96" are cached apart.
        val key = "${name.orEmpty()}#$sizePx"
        cache.get(key)?.let { return it }
        return createInitialsAvatar(name, sizePx).also { cache.put(key, it) }
    }

    /** "Anna Lee" gives "AL", "anna" gives "A", and a blank name "?". */
    private fun initials(name: String?): String {
        val words = name.orEmpty().trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
        if (words.isEmpty()) return "?"
        val first = words.first().codePointAt(0)
        val sb = StringBuilder().appendCodePoint(first)
        if (words.size > 1) sb.appendCodePoint(words.last().codePointAt(0))
        return sb.toString().uppercase()
    }

    private fun createInitialsAvatar(name: String?, sizePx: Int): Bitmap {
        val size = sizePx.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val bg = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // floorMod keeps the index in 0..7 even for a negative hash, where % would give a
            // negative index.
            color = COLORS[Math.floorMod(name.orEmpty().hashCode(), COLORS.size)]
        }
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, bg)
        val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = size * 0.4f
            textAlign = Paint.Align.CENTER
            isFakeBoldText = true
        }
        // Ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // and centres the glyphs vertically.
        val y = size / 2f - (text.descent() + text.ascent()) / 2f
        canvas.drawText(initials(name), size / 2f, y, text)
        return bitmap
    }
}
