/*
 * Limits a RecyclerView's height: a maxHeight set from XML or code turns the height spec into
 * AT_MOST, so the list grows with its content only up to that limit.
 */
package com.dorrono.library.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.dorrono.library.R

class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    var maxHeight = 0
        set(value) {
            field = value
            // Measures again so that a new limit takes effect at once.
            requestLayout()
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        maxHeight = typedArray.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_maxHeight, 0)

        typedArray.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val maxHeight = maxHeight

        // A value of 0 or less means no limit, and the parent's spec is kept. Otherwise the
        // parent's spec is replaced entirely: 300px gives AT_MOST 300 even when the parent offered
        // EXACTLY 500.
        val mHeightSpec = if (maxHeight > 0) {
            MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        } else {
            heightSpec
        }

        super.onMeasure(widthSpec, mHeightSpec)
    }
}
