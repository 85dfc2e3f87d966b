package com.dorrono.partyroom.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 房间背景的播放层，盖在静态背景图 ivBg 之上
 */
class RoomBackgroundPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
