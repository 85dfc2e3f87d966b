/*
 * Wraps an existing LinearLayoutManager. The proxy lays out items itself, using the wrapped
 * manager's orientation, which is read once at construction and never reversed. The three
 * overrides below forward their calls unchanged. Only smoothScrollToPosition changes behaviour,
 * building a fresh scroller on each call.
 */
package com.dorrono.call.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * Stands in for a ViewPager2's own layout manager so that a smooth page change takes
 * [scrollDuration] ms; accessibility and child-rectangle requests still go to the wrapped manager.
 */
class LayoutManagerProxy(
    context: Context,
    private val layoutManager: LinearLayoutManager,
    private val scrollDuration: Int,
) : LinearLayoutManager(context, layoutManager.orientation, false) {

    override fun performAccessibilityAction(
        recycler: RecyclerView.Recycler, state: RecyclerView.State, action: Int, args: android.os.Bundle?
    ): Boolean = layoutManager.performAccessibilityAction(recycler, state, action, args)

    override fun onInitializeAccessibilityNodeInfo(
        recycler: RecyclerView.Recycler, state: RecyclerView.State,
        info: androidx.core.view.accessibility.AccessibilityNodeInfoCompat
    ) = layoutManager.onInitializeAccessibilityNodeInfo(recycler, state, info)

    override fun requestChildRectangleOnScreen(
        parent: RecyclerView, child: View, rect: android.graphics.Rect, immediate: Boolean, focusedChildVisible: Boolean
    ): Boolean = layoutManager.requestChildRectangleOnScreen(parent, child, rect, immediate, focusedChildVisible)

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // The distance dx is ignored, so the final approach onto the target takes
            // scrollDuration ms whatever its length; with 400, a 10 px and a 1000 px approach both
            // last 400 ms.
            override fun calculateTimeForDeceleration(dx: Int): Int = scrollDuration
        }
        scroller.targetPosition = position
        // Starting a new scroller stops one that is still running.
        startSmoothScroll(scroller)
    }
}
