/*
 * Draws dividers between the items of a linear RecyclerView in one of two modes, chosen by size.
 * With a size of 1 or more, getItemOffsets reserves that many pixels after each item and onDraw
 * fills the gap with a ColorDrawable. With a smaller size, no space is reserved and onDrawOver
 * draws a zero-width Paint line over each item's trailing edge. Orientation decides whether
 * dividers run along item bottoms or item right edges. excludeLast, the size and the horizontal
 * margin are read on every layout or draw pass, so the setters affect the next pass.
 */
package com.dorrono.library.widget.recyclerview.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dorrono.library.R
import com.dorrono.library.app.LibApp

class CustomLinearDecoration : RecyclerView.ItemDecoration {
    /**
     * Used only in the hairline mode, which sets its color; a stroke width of 0 makes Canvas draw
     * one-pixel lines.
     */
    private var mPaint = Paint()
    /**
     * Always a ColorDrawable, which setSize relies on when it casts it back to read the color.
     */
    private val mDivider: Drawable
    private val mOrientation: Int
    /**
     * Divider thickness in pixels; 0 selects the hairline mode, and every draw and offset method
     * checks this first.
     */
    private var mSize = 0f
    /**
     * Leaves out the divider after the last item. Set as a property or through setExcludeLast.
     */
    var excludeLast = false
        /**
         * The JVM name keeps this generated setter from clashing with setExcludeLast below, which
         * has the same signature.
         */
        @JvmName("excludeLastValue") set

    fun setExcludeLast(excludeLast: Boolean) {
        this.excludeLast = excludeLast
    }
    /**
     * Inset from both ends of dividers in vertical lists; the horizontal-list draw methods do not
     * read it.
     */
    private var mHorizontalMargin = 0

    /**
     * 默认方向是纵向
     */
    constructor(
        size: Float,
        colorRes: Int = 0,
        orientation: Int = RecyclerView.VERTICAL
    ) {
        val context = LibApp.getContext()
        mDivider =
            ColorDrawable(context.resources.getColor(if (colorRes == 0) R.color.color_transparent else colorRes))
        // A thickness below 1, such as 0.5, cannot reserve a whole pixel, so it switches to the
        // hairline mode.
        if (size >= 1) {
            mSize = size
        } else {
            mSize = 0f
            mPaint.strokeWidth = 0f
            // Only the hairline mode needs the paint color; a colorRes of 0 falls back to the
            // library's transparent color.
            mPaint.color = context.resources.getColor(if (colorRes == 0) R.color.color_transparent else colorRes)
        }
        mOrientation = orientation
    }

    /**
     * 默认方向是纵向
     */
    constructor(
        size: Int,
        colorRes: Int = 0,
        orientation: Int = RecyclerView.VERTICAL
    ) {
        val context = LibApp.getContext()
        mDivider =
            ColorDrawable(context.resources.getColor(if (colorRes == 0) R.color.color_transparent else colorRes))
        // Same split as the Float constructor, so a size of 0 or a negative size selects the
        // hairline mode.
        if (size >= 1) {
            mSize = size.toFloat()
        } else {
            mSize = 0f
            mPaint.strokeWidth = 0f
            mPaint.color = context.resources.getColor(if (colorRes == 0) R.color.color_transparent else colorRes)
        }
        mOrientation = orientation
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The hairline mode draws in onDrawOver instead, so nothing is painted here.
        if (mSize == 0f) return
        if (mOrientation == RecyclerView.VERTICAL) {
            drawVertical(c, parent)
        } else {
            drawHorizontal(c, parent)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // This is the opposite test to onDraw's, so for any size exactly one of the two methods
        // draws.
        if (mSize != 0f) return
        // A horizontal list needs vertical lines between its items, so the orientation names cross
        // over here.
        if (mOrientation == RecyclerView.HORIZONTAL) {
            drawLine4Vertical(c, parent)
        } else {
            drawLine4Horizontal(c, parent)
        }
    }

    /**
     * 使用此方式Item的间隔会被RecyclerView的背景色填充
     * @param outRect
     * @param view
     * @param parent
     * @param state
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The final item gets no offset, so the list ends flush with it; this test uses
        // state.itemCount, while the draw methods use the adapter count.
        if (excludeLast && parent.getChildLayoutPosition(view) == state.itemCount - 1) {
            return
        }
        if (mSize == 0f) return
        if (mOrientation == RecyclerView.HORIZONTAL) {
            // This is the operator form of Rect.set(left, top, right, bottom): with size 8, each
            // item in a horizontal list gets 8px on its right, and each item in a vertical list
            // gets 8px at its bottom.
            outRect[0, 0, mSize.toInt()] = 0
        } else {
            outRect[0, 0, 0] = mSize.toInt()
        }
    }

    /**
     * 具体元素之间绘画一条分割线
     * @param c
     * @param parent
     */
    private fun drawHorizontal(c: Canvas, parent: RecyclerView) {
        val top = parent.paddingTop.toFloat()
        val bottom = (parent.height - parent.paddingBottom).toFloat()
        // Only attached children are walked, so dividers are drawn for visible items alone.
        var max = parent.childCount
        // This drops the last attached child only when it is the final adapter item.
        if (excludeLast && max > 0 && parent.getChildLayoutPosition(parent.getChildAt(max - 1)) == (parent.adapter?.itemCount ?: 0) - 1) {
            max -= 1
        }
        for (i in 0 until max) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Starts at the outer edge of the child's right margin, where getItemOffsets placed
            // the reserved gap.
            val left = (child.right + params.rightMargin).toFloat()
            val right = left + mSize
            mDivider.setBounds(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
            mDivider.draw(c)
        }
    }

    /**
     * 具体元素之间绘画一条分割线
     * @param c
     * @param parent
     */
    private fun drawVertical(c: Canvas, parent: RecyclerView) {
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        var max = parent.childCount
        // Drops the last attached child only when it is the final adapter item, so a list scrolled
        // part way still gets a divider under its last visible item.
        if (excludeLast && max > 0 && parent.getChildLayoutPosition(parent.getChildAt(max - 1)) == (parent.adapter?.itemCount ?: 0) - 1) {
            max -= 1
        }
        for (i in 0 until max) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = (child.bottom + params.bottomMargin).toFloat()
            val bottom = top + mSize
            // Inset on both sides: a margin of 16 on a 360px list with no padding gives a divider
            // running from 16 to 344.
            mDivider.setBounds(left.toInt() + mHorizontalMargin, top.toInt(), right.toInt() - mHorizontalMargin, bottom.toInt())
            mDivider.draw(c)
        }
    }

    /**
     * 具体元素之间绘画一条分割线
     * @param c
     * @param parent
     */
    private fun drawLine4Vertical(c: Canvas, parent: RecyclerView) {
        val top = parent.paddingTop.toFloat()
        val bottom = (parent.height - parent.paddingBottom).toFloat()
        val max = parent.childCount
        // Here excludeLast skips the last attached child whatever its adapter position; with no
        // children the range 0 until -1 is empty.
        for (i in 0 until if (excludeLast) max - 1 else max) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // mSize is 0 in this mode, so the line lies exactly on the outer edge of the child's
            // right margin.
            val left = child.right + params.rightMargin + mSize
            c.drawLine(left, top, left, bottom, mPaint)
        }
    }

    /**
     * 具体元素之间绘画一条分割线
     * @param c
     * @param parent
     */
    private fun drawLine4Horizontal(c: Canvas, parent: RecyclerView) {
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        var max = parent.childCount
        // As in drawLine4Vertical, this drops the last attached child whatever its adapter
        // position.
        if (excludeLast) {
            max -= 1
        }
        for (i in 0 until max) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin + mSize
            c.drawLine(
                (left + mHorizontalMargin).toFloat(),
                top,
                (right - mHorizontalMargin).toFloat(),
                top,
                mPaint
            )
        }
    }

    /**
     * This uses the same threshold as the constructors and takes the paint color from mDivider.
     */
    fun setSize(size: Int): CustomLinearDecoration {
        // Both onDraw and onDrawOver read mSize on each pass, so crossing the threshold changes
        // which of them paints.
        if (size >= 1) {
            mSize = size.toFloat()
        } else {
            mSize = 0f
            mPaint.strokeWidth = 0f
            // The hairline color is taken from the divider built in the constructor, so both modes
            // keep the same color.
            mPaint.color = (mDivider as ColorDrawable).color
        }
        return this
    }

    fun setHorizontalMargin(horizontalMargin: Int): CustomLinearDecoration {
        // Returns this so calls chain, as in CustomLinearDecoration(1).setHorizontalMargin(16).
        mHorizontalMargin = horizontalMargin
        return this
    }
}
