/*
 * Lets XML attributes or code give each compound drawable of a text view a fixed pixel width and
 * height, falling back to the drawable's intrinsic size where none is set. The per-side sizes are
 * held in eight fields, filled once from XML in init and replaced by setDrawableSize. Every
 * drawable handed to either compound-drawable setter passes through scaleDrawable, which sets its
 * bounds from those fields. After the sizes change, applySizeToCompoundDrawables sends the current
 * drawables back through the same setter so the new bounds take effect.
 */
package com.dorrono.common.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dorrono.common.R

class DrawableSizeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Sizes are in pixels; SIZE_UNSET, or any value of zero or less, makes scaleDrawable use the
     * drawable's intrinsic size for that dimension.
     */
    private var startWidth = SIZE_UNSET
    private var startHeight = SIZE_UNSET
    private var topWidth = SIZE_UNSET
    private var topHeight = SIZE_UNSET
    private var endWidth = SIZE_UNSET
    private var endHeight = SIZE_UNSET
    private var bottomWidth = SIZE_UNSET
    private var bottomHeight = SIZE_UNSET

    init {
        if (attrs != null) {
            val array =
                context.obtainStyledAttributes(attrs, R.styleable.DrawableSizeTextView)
            // Each side falls back from its own attribute to drawableWidth or drawableHeight, then
            // to drawableSize, then to SIZE_UNSET; for example, drawableSize of 24dp with
            // drawableStartHeight of 16dp gives a start drawable 24dp wide and 16dp high,
            // converted to pixels.
            val defaultSize = array.getDimensionPixelSize(
                R.styleable.DrawableSizeTextView_drawableSize,
                SIZE_UNSET
            )
            val defaultWidth = array.getDimensionPixelSize(
                R.styleable.DrawableSizeTextView_drawableWidth,
                defaultSize
            )
            val defaultHeight = array.getDimensionPixelSize(
                R.styleable.DrawableSizeTextView_drawableHeight,
                defaultSize
            )
            startWidth = array.getDimensionPixelSize(
                R.styleable.DrawableSizeTextView_drawableStartWidth,
                defaultWidth
            )
            startHeight = array.getDimensionPixelSize(
                R.styleable.DrawableSizeTextView_drawableStartHeight,
                defaultHeight
            )
            topWidth = array.getDimensionPixelSize(
                R.styleable.DrawableSizeTextView_drawableTopWidth,
                defaultWidth
            )
            topHeight = array.getDimensionPixelSize(
                R.styleable.DrawableSizeTextView_drawableTopHeight,
                defaultHeight
            )
            endWidth = array.getDimensionPixelSize(
                R.styleable.DrawableSizeTextView_drawableEndWidth,
                defaultWidth
            )
            endHeight = array.getDimensionPixelSize(
                R.styleable.DrawableSizeTextView_drawableEndHeight,
                defaultHeight
            )
            bottomWidth = array.getDimensionPixelSize(
                R.styleable.DrawableSizeTextView_drawableBottomWidth,
                defaultWidth
            )
            bottomHeight = array.getDimensionPixelSize(
                R.styleable.DrawableSizeTextView_drawableBottomHeight,
                defaultHeight
            )
            array.recycle()
        }
        // Runs whether or not attrs is null, so drawables already on the view, such as those from
        // XML, are re-bounded with the sizes just read.
        applySizeToCompoundDrawables()
    }

    override fun setCompoundDrawablesRelative(
        start: Drawable?,
        top: Drawable?,
        end: Drawable?,
        bottom: Drawable?
    ) {
        super.setCompoundDrawablesRelative(
            scaleDrawable(start, startWidth, startHeight),
            scaleDrawable(top, topWidth, topHeight),
            scaleDrawable(end, endWidth, endHeight),
            scaleDrawable(bottom, bottomWidth, bottomHeight)
        )
    }

    override fun setCompoundDrawables(
        left: Drawable?,
        top: Drawable?,
        right: Drawable?,
        bottom: Drawable?
    ) {
        // Left and right take the start and end sizes, whatever the layout direction.
        super.setCompoundDrawables(
            scaleDrawable(left, startWidth, startHeight),
            scaleDrawable(top, topWidth, topHeight),
            scaleDrawable(right, endWidth, endHeight),
            scaleDrawable(bottom, bottomWidth, bottomHeight)
        )
    }

    /**
     * Omitted arguments default to SIZE_UNSET, so any side not passed reverts to intrinsic size
     * instead of keeping its earlier value; setDrawableSize(startWidth = 48, startHeight = 48)
     * gives the start drawable bounds of 48 by 48 pixels and every other side its intrinsic
     * bounds.
     */
    fun setDrawableSize(
        startWidth: Int = SIZE_UNSET,
        startHeight: Int = SIZE_UNSET,
        topWidth: Int = SIZE_UNSET,
        topHeight: Int = SIZE_UNSET,
        endWidth: Int = SIZE_UNSET,
        endHeight: Int = SIZE_UNSET,
        bottomWidth: Int = SIZE_UNSET,
        bottomHeight: Int = SIZE_UNSET
    ) {
        this.startWidth = startWidth
        this.startHeight = startHeight
        this.topWidth = topWidth
        this.topHeight = topHeight
        this.endWidth = endWidth
        this.endHeight = endHeight
        this.bottomWidth = bottomWidth
        this.bottomHeight = bottomHeight
        applySizeToCompoundDrawables()
    }

    private fun applySizeToCompoundDrawables() {
        // Holds start, top, end and bottom in that order, matching the argument order of
        // setCompoundDrawablesRelative.
        val drawables = compoundDrawablesRelative
        // Calls the overridden setter, so each drawable is bounded with the current sizes before
        // it reaches the superclass.
        setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3])
    }

    /**
     * Changes the bounds of the given drawable and returns that same object; each dimension is
     * chosen separately, so a width of 32 with height unset gives a 32-pixel-wide drawable at its
     * intrinsic height.
     */
    private fun scaleDrawable(drawable: Drawable?, width: Int, height: Int): Drawable? {
        drawable ?: return null
        drawable.setBounds(
            0,
            0,
            if (width > 0) width else drawable.intrinsicWidth,
            if (height > 0) height else drawable.intrinsicHeight
        )
        return drawable
    }

    companion object {
        private const val SIZE_UNSET = -1
    }
}
