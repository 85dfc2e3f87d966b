/*
 * Guards against rapid repeated clicks on views and adapter items. onSingleClick disables the
 * clicked view itself for a delay, and rxClick drops clicks arriving within one second of the last
 * accepted one. The two adapter helpers share one top-level timestamp, so an accepted click in one
 * adapter also blocks item or child clicks in any adapter within the next 800 ms.
 */
package com.dorrono.common.ktx

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * Written only when an adapter click is accepted; shared by both adapter helpers.
 */
private var lastClickTimeMills: Long = 0L


fun View.onSingleClick(interval: Long = 1000, onClick: (view: View) -> Unit) {
    setOnClickListener {
        // Further clicks are ignored until the posted runnable re-enables the view interval ms
        // later.
        isClickable = false
        onClick(it)
        postDelayed({ isClickable = true }, interval)
    }
}

fun View.rxClick(listener: View.OnClickListener) {
    // throttleFirst passes the first click of each one-second window and drops the rest.
    RxView.clicks(this).throttleFirst(1,TimeUnit.SECONDS).subscribe {
        listener.onClick(this)
    }
}


/**
 * description:
 * 自定义防止快速点击的itemclick
 */
fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.setOnDebounceItemClickListener(
	listener: OnItemClickListener) {
	setOnItemClickListener { adapter, view, position ->
		val nowMills = System.currentTimeMillis()
		val diffMills = nowMills - lastClickTimeMills
		// Strictly greater: a second click exactly 800 ms later is still ignored, while one at 801
		// ms passes.
		if (diffMills > 800) {
			lastClickTimeMills = nowMills
			listener.onItemClick(adapter, view, position)
		}
	}
}

/**
 * description:
 * 自定义防止快速点击的childClick
 */
fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.setOnDebounceItemChildClickListener(
	listener: OnItemChildClickListener) {
	setOnItemChildClickListener { adapter, view, position ->
		val nowMills = System.currentTimeMillis()
		val diffMills = nowMills - lastClickTimeMills
		if (diffMills > 800) {
			lastClickTimeMills = nowMills
			listener.onItemChildClick(adapter, view, position)
		}
	}
}
