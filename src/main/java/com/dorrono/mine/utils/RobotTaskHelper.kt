/*
 * Runs a three-page onboarding overlay with the NewbieGuide library. The first page highlights
 * oneHighLightView, and the second and third both highlight ivReceive with different layouts. When
 * a page's layout inflates, it reports its step number to ThinkingPonitEvent.newbieGuide and moves
 * its hint down by setting the top padding of the llRoot view. That padding is an Int top offset,
 * which the caller must already have stored as a tag on oneHighLightView, minus a fixed dp gap.
 * Pages share no state except that tag.
 */
package com.dorrono.mine.utils

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.listener.OnLayoutInflatedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.blankj.utilcode.util.SizeUtils
import com.dorrono.common.utils.GuideSingleton
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.mine.R

/**
 * A single instance is reached through instance, because the constructor is private.
 */
class RobotTaskHelper private constructor() {

    companion object {
        /**
         * The lazy block runs at most once even when several threads reach it, so every caller
         * gets the same helper.
         */
        @JvmStatic
        val instance: RobotTaskHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RobotTaskHelper()
        }
    }

    /**
     * Call this only after oneHighLightView has its R.id.view_with_data_tag_key tag set to an Int,
     * because every page reads that tag when its layout inflates.
     */
    fun showGuide(
        activity: Activity,
        oneHighLightView: View,
        ivReceive: View,
    ) {

        val builder = NewbieGuide.with(activity)
        builder.setLabel("robotTaskGuide")
            .setOnGuideChangedListener(object : OnGuideChangedListener {
                override fun onShowed(controller: Controller) {

                }

                override fun onRemoved(controller: Controller) {

                }

            }).setOnPageChangedListener { page -> }
            .alwaysShow(false) //总是显示，调试时可以打开
            .build()
        // Each page has setEverywhereCancelable(false), so a touch outside the highlight does not
        // dismiss it. Pages are shown in the order they are added.
        builder.addGuidePage(
                GuidePage.newInstance().setEverywhereCancelable(false)
                    .addHighLight(oneHighLightView, HighLight.Shape.ROUND_RECTANGLE)
                    .setLayoutRes(R.layout.view_guide_one_robot_task, R.id.llRoot)
                    .setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
                        override fun onLayoutInflated(view: View, controller: Controller) {
                            ThinkingPonitEvent.newbieGuide(1)
                            // 根据机器人任务展示后的高亮区域，对提示离布局进行定位
                            val llRoot = view.findViewById<RelativeLayout>(R.id.llRoot)
                            // The cast throws if the tag is missing or is not an Int.
                            val top = oneHighLightView.getTag(R.id.view_with_data_tag_key) as Int
                            // On a density of 3, a tag of 600 gives 600 - 45 = 555 px of top
                            // padding.
                            val topMargin = top - SizeUtils.dp2px(15f) // 设置距离顶部的边距
                            llRoot.setPadding(
                                llRoot.paddingLeft,
                                topMargin,
                                llRoot.paddingRight,
                                llRoot.paddingBottom
                            )

                        }

                    }) //设置引导布局
                    .setEnterAnimation(GuideSingleton.getInstance().enterAnimation) //设置进入动画
                    .setExitAnimation(GuideSingleton.getInstance().exitAnimation) //设置退出动画
            ) //添加页面
            .addGuidePage(
                GuidePage.newInstance().setEverywhereCancelable(false)
                    .addHighLight(ivReceive, HighLight.Shape.ROUND_RECTANGLE)
                    .setLayoutRes(R.layout.view_guide_two_robot_task, R.id.llRoot)
                    .setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
                        // The hint is placed from oneHighLightView's stored top, not from
                        // ivReceive, even though this page highlights ivReceive.
                        override fun onLayoutInflated(view: View, controller: Controller) {
                            ThinkingPonitEvent.newbieGuide(2)
                            val llRoot = view.findViewById<View>(R.id.llRoot)
                            val top = oneHighLightView.getTag(R.id.view_with_data_tag_key) as Int
                            // The gap is 55dp here, not 15dp, so with a density of 3 and a tag of
                            // 600 the padding is 600 - 165 = 435 px.
                            val topMargin =
                                top - SizeUtils.dp2px(55f) // 设置距离顶部的边距
                            llRoot.setPadding(
                                llRoot.paddingLeft,
                                topMargin,
                                llRoot.paddingRight,
                                llRoot.paddingBottom
                            )

                        }

                    }) //设置引导布局
                    .setEnterAnimation(GuideSingleton.getInstance().enterAnimation) //设置进入动画
                    .setExitAnimation(GuideSingleton.getInstance().exitAnimation) //设置退出动画
            ) //添加页面
            .addGuidePage(
                GuidePage.newInstance().setEverywhereCancelable(false)
                    .addHighLight(ivReceive, HighLight.Shape.ROUND_RECTANGLE)
                    .setLayoutRes(R.layout.view_guide_three_robot_task, R.id.llRoot)
                    .setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
                        // Same placement rule as the second page, and it reports step 3.
                        override fun onLayoutInflated(view: View, controller: Controller) {
                            ThinkingPonitEvent.newbieGuide(3)
                            val llRoot = view.findViewById<View>(R.id.llRoot)
                            val top = oneHighLightView.getTag(R.id.view_with_data_tag_key) as Int
                            val topMargin = top - SizeUtils.dp2px(55f) // 设置距离顶部的边距
                            llRoot.setPadding(
                                llRoot.paddingLeft,
                                topMargin,
                                llRoot.paddingRight,
                                llRoot.paddingBottom
                            )

                        }

                    }) //设置引导布局
                    .setEnterAnimation(GuideSingleton.getInstance().enterAnimation) //设置进入动画
                    .setExitAnimation(GuideSingleton.getInstance().exitAnimation) //设置退出动画
            ) //添加页面
        // The guide pages are registered on builder above, and this call shows them.
        builder.show()
    }

}
