package com.dorrono.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The text slot of a moment's comments; the comments themselves are listed by the RecyclerView
 * beside it, so the callers only show or hide this one.
 */
class CommentListTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr)
