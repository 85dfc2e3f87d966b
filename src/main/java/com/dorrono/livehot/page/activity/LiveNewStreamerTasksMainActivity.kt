/*
 * Opens the streamer tasks screen in a live-session variant. Before handing off to the parent's
 * initView, it sets isFromeLive and sizes topView to the full screen width and a quarter of the
 * screen height, and tapping topView closes the screen.
 */
package com.dorrono.livehot.page.activity

import android.content.Context
import android.content.Intent

import com.netease.nim.uikit.common.util.sys.ScreenUtil

import kotlin.jvm.JvmStatic

open class LiveNewStreamerTasksMainActivity : NewStreamerTasksMainActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, LiveNewStreamerTasksMainActivity::class.java))
        }
    }

    override fun initView() {
        isFromeLive = true
        val params = binding.topView.layoutParams
        // For example, a screen 2000 px tall gives topView a height of 500 px.
        params.height = (ScreenUtil.screenHeight * 0.25f).toInt()
        params.width = ScreenUtil.screenWidth
        binding.topView.layoutParams = params
        binding.topView.setOnClickListener {
            finish()
        }
        // The flag and layout are set before the parent's initView runs.
        super.initView()
    }

}
