package com.dorrono.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * A medal image added next to a user's name; marked as a UserMedalView so that
 * removeAllUserMedalView() takes it away again.
 */
class UserMedalViewImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), UserMedalView
