/*
 * Per-second timer callback that takes a local snapshot for face checking whenever the elapsed
 * second equals any of four chosen seconds.
 */
package com.dorrono.call.agora.ui

import com.blankj.utilcode.util.LogUtils
import kotlin.jvm.internal.Ref

internal class FaceTimingLambda(
    private val randomNumber0: Int,
    private val randomNumber1: Ref.IntRef,
    private val randomNumber2: Ref.IntRef,
    private val randomNumber3: Ref.IntRef,
    private val activity: ShengWang1V1CallActivity
) : (Long) -> Unit {

    override fun invoke(second: Long) {
        // The three IntRef values are read on every tick, so changes the caller makes to them
        // after construction still take effect.
        if (second == randomNumber0.toLong()
            || second == randomNumber1.element.toLong()
            || second == randomNumber2.element.toLong()
            || second == randomNumber3.element.toLong()
        ) {
            LogUtils.d("检测人脸：${second}")
            activity.takeLocalSnapshot()
        }
    }
}
