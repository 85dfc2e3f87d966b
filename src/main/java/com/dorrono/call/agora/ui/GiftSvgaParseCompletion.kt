/*
 * Plays a received gift's SVGA animation once the parser has built it. The container is shown, and
 * the player is set to one loop and to free its frames when it stops or is detached. A callback
 * writes the gift count at the halfway point and hides the container when playback finishes. A
 * parse error only shows a toast.
 */
package com.dorrono.call.agora.ui

import android.view.View
import com.dorrono.common.nim.ReceiveGift
import com.dorrono.library.utils.ToastUtil
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import kotlin.jvm.internal.Ref

/**
 * SVGA 礼物动画解析完成回调.
 * 解析成功后开始播放动画+在 50% 进度显示礼物数量, 播完后清空; 失败 Toast 提示.
 */
class GiftSvgaParseCompletion(
    private val activity: LiveCallActivity,
    private val receiveGift: ReceiveGift
) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        //显示gift数量
        val countShowed = Ref.BooleanRef()
        // Clears any count left from a previous gift before the new one starts.
        activity.binding.tvGiftNum.text = ""
        activity.binding.rvGiftSvga.visibility = View.VISIBLE
        //循环次数设置为1次。动画播放完成后清除内存
        activity.binding.ivGiftSvga.clearsAfterDetached = true
        activity.binding.ivGiftSvga.clearsAfterStop = true
        activity.binding.ivGiftSvga.loops = 1
        activity.binding.ivGiftSvga.callback =
            object : SVGACallback {
                override fun onPause() {}
                override fun onFinished() {
                    //播完完成后清理
                    activity.binding.ivGiftSvga.stopAnimation()
                    activity.binding.rvGiftSvga.visibility = View.GONE
                }

                override fun onRepeat() {}
                override fun onStep(frame: Int, percentage: Double) {
                    //动画播放进度的 50%位置时，显示礼物数量。
                    if (percentage > 0.5 && !countShowed.element) {
                        if (receiveGift.giftNum > 1) {
                            activity.binding.tvGiftNum.text =
                                "x " + receiveGift.giftNum
                        } else {
                            activity.binding.tvGiftNum.text = ""
                        }
                        countShowed.element = true
                    }
                }

            }
        activity.binding.ivGiftSvga.videoItem = videoItem
        activity.binding.ivGiftSvga.startAnimation()
    }

    override fun onError() {
        ToastUtil.showToast("parser failed")
    }
}
