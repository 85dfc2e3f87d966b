/*
 * Drives the paid-message points task UI: a two-step highlight guide, a pick of which group of up
 * to three point tasks to show, and the fill width of a progress bar over those tasks. The list
 * that filterData returns matches what setProgressWidth expects in finalMaps, because the bar
 * measures against one to three stops. The helper holds no state of its own. Callers reach it
 * through a lazily built, synchronized singleton.
 */
package com.dorrono.livehot.helper

import android.app.Activity
import android.view.View
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.listener.OnLayoutInflatedListener
import com.app.hubert.guide.listener.OnPageChangedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.blankj.utilcode.util.SizeUtils
import com.dorrono.common.utils.GuideSingleton
import com.dorrono.hily.R
import com.dorrono.livehot.entity.PayMsgPointTaskEntity

class PayMsgHelper private constructor() {
    companion object {
        val instance: PayMsgHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PayMsgHelper() }
            @JvmStatic
            get
    }

    /**
     * Builds a guide under one label with two pages. Each page highlights one view with a rounded
     * rectangle and inflates its own layout rooted at llRoot, and neither page closes on a tap
     * elsewhere. With alwaysShow(false), the library uses the label to decide whether the guide
     * was already shown.
     */
    fun showPayMsgGuide(activity: Activity, oneHighLightView: View, twoHighLightView: View) {
        val builder = NewbieGuide.with(activity)
        builder.setLabel("payMsgPointTaskGuide")
            .setOnGuideChangedListener(object : OnGuideChangedListener {
                override fun onShowed(controller: Controller?) {

                }

                override fun onRemoved(controller: Controller?) {

                }


            })
            .setOnPageChangedListener(object : OnPageChangedListener {
                override fun onPageChanged(page: Int) {

                }

            })
            .alwaysShow(false)//总是显示，开发测试时可以打开
            .build()
        builder.addGuidePage(
                GuidePage.newInstance()
                    .setEverywhereCancelable(false)
                    .addHighLight(oneHighLightView, HighLight.Shape.ROUND_RECTANGLE)
                    .setLayoutRes(R.layout.view_guide_one_pay_msg_point_task, R.id.llRoot)
                    .setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
                        override fun onLayoutInflated(view: View?, controller: Controller?) {

                        }
                    })
                    .setEnterAnimation(GuideSingleton.getInstance().getEnterAnimation())
                    .setExitAnimation(GuideSingleton.getInstance().getExitAnimation())
            )
            .addGuidePage(
                GuidePage.newInstance()
                    .setEverywhereCancelable(false)
                    .addHighLight(twoHighLightView, HighLight.Shape.ROUND_RECTANGLE)
                    .setLayoutRes(R.layout.view_guide_two_pay_msg_point_task, R.id.llRoot)
                    .setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
                        override fun onLayoutInflated(view: View?, controller: Controller?) {

                        }
                    })
                    .setEnterAnimation(GuideSingleton.getInstance().getEnterAnimation())
                    .setExitAnimation(GuideSingleton.getInstance().getExitAnimation())
            )
        builder.show()
    }

    /**
     * Walks the list in blocks of three and returns the first block holding a task above
     * currentPoints. Example with points 10, 20, 30, 40, 50: currentPoints 25 gives 10, 20, 30;
     * currentPoints 35 fails the first block and gives 40, 50; currentPoints 60 matches no block
     * and falls back to the last block, 40, 50. A null or empty list gives an empty list.
     */
    fun filterData(
        currentPoints: Int,
        list: List<PayMsgPointTaskEntity>?
    ): List<PayMsgPointTaskEntity> {
        if (list.isNullOrEmpty()) {
            return emptyList()
        }
        val newList = mutableListOf<PayMsgPointTaskEntity>()

        for (i in list.indices step 3) {
            // Clamps a short trailing block to the list end, so with size 5 the block starting at
            // 3 covers indices 3 and 4 only.
            val endIndex = minOf(i + 2, list.size - 1) // 最多取 3 个

            var containsValidValue = false
            for (j in i..endIndex) {
                newList.add(list[j])
                if (list[j].points > currentPoints) {
                    containsValidValue = true
                }
            }

            if (containsValidValue) {
                break
            }

            // Because each failing block is cleared here, newList is non-empty after the loop only
            // when a block matched.
            newList.clear() // 如果不满足条件，清空 newList 继续遍历
        }

        // When no block has a task above currentPoints, the last block is returned: a
        // size of 7 gives index 6 only. A size that is a multiple of three gives the last three.
        if (newList.isEmpty()) {
            val startIndex = (list.size - 1) / 3 * 3
            return list.subList(startIndex, list.size)
        }
        return newList
    }

    fun setProgressWidth(
        viewPayMsgTotal: View,
        viewPayMsgProgress: View,
        currentPoints: Int,
        finalMaps: List<PayMsgPointTaskEntity>
    ) {
        // Runs after the pending layout pass, so viewPayMsgTotal.width is the measured width
        // rather than 0.
        viewPayMsgTotal.post {
            val totalWidth = viewPayMsgTotal.width //进度条的全部总宽
            val pointWidth = SizeUtils.dp2px(25F)//每个点的宽 25
            val spaceWidth = SizeUtils.dp2px(42F) //对应文字的宽

            val allResize = totalWidth - pointWidth //正常进度条总长 减去最后的点位
            // The track is cut into thirds: the first stretch loses one dot and one label width,
            // the later stretches only a label width. In pixels, totalWidth 900, pointWidth 75 and
            // spaceWidth 126 give allResize 825, oneResize 99 and twoTreeResize 174.
            val oneResize = totalWidth / 3 - pointWidth - spaceWidth  //第一阶段总长
            val twoTreeResize = totalWidth / 3 - spaceWidth  //第二三阶段总长

            var one: Int? = null
            var two: Int? = null
            var three: Int? = null
            if (finalMaps.size == 1) {//一个点位
                one = finalMaps[0].points
            } else if (finalMaps.size == 2) {//两个点位
                one = finalMaps[0].points
                two = finalMaps[1].points
            } else if (finalMaps.size == 3) {//三个点位
                one = finalMaps[0].points
                two = finalMaps[1].points
                three = finalMaps[2].points
            }

            // Starts at full width. It stays there when finalMaps is empty, holds more than three
            // entries, or currentPoints is above every stop.
            var resultWidth = allResize
            if (one != null && currentPoints <= one) {//第一阶段进度
                // Each stage interpolates linearly, then adds the lengths of the stages before it;
                // the Long math keeps the product from overflowing Int. With the numbers above,
                // one 100, two 200 and currentPoints 150 give 50*174/100 = 87, plus 99 and 126, so
                // 312.
                resultWidth = (currentPoints.toLong() * oneResize / one).toInt()
            } else if (two != null && currentPoints <= two) {//第二阶段进度
                resultWidth =
                    ((currentPoints - one!!).toLong() * twoTreeResize / (two - one)).toInt() + oneResize + spaceWidth
            } else if (three != null && currentPoints <= three) {//第三阶段进度
                resultWidth =
                    ((currentPoints - two!!).toLong() * twoTreeResize / (three - two)).toInt() + oneResize + spaceWidth + twoTreeResize + spaceWidth
            }
            if (resultWidth > allResize) {//最多显示全部
                resultWidth = allResize
            }

            val layoutParams = viewPayMsgProgress.layoutParams
            layoutParams.width = resultWidth
            viewPayMsgProgress.layoutParams = layoutParams
        }
    }

}
