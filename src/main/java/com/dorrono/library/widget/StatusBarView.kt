package com.dorrono.library.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dorrono.library.utils.StatusBarUtil

/**
 * Empty view as tall as the status bar, keeping immersive layouts clear of it.
 */
class StatusBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            StatusBarUtil.getStatusBarHeight(context)
        )
    }
}
