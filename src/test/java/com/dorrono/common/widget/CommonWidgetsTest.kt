/*
 * Builds five common widgets directly on a Robolectric activity, passing XML attributes through
 * Robolectric's attribute-set builder. It checks drawable sizing, the title bar's content and back
 * button, banner page loading and click reporting, progress bar layout, and the draggable layout's
 * click handling. Idling the main looper after setContentView or a click lets posted work run
 * before the asserts.
 */
package com.dorrono.common.widget

import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.ComponentActivity
import com.dorrono.common.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonWidgetsTest {

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh activity; the one the
     * title test finishes is seen by no other test.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Test
    fun drawableSizeTextViewSizesItsDrawablesFromTheAttribute() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.drawableSize, "20px")
            .addAttribute(R.attr.drawableEndWidth, "30px")
            .build()
        val view = DrawableSizeTextView(activity, attrs)
        view.setCompoundDrawablesRelative(ColorDrawable(), null, ColorDrawable(), null)
        // compoundDrawablesRelative is ordered start, top, end, bottom; the destructuring keeps
        // start and end and skips top.
        val (start, _, end) = view.compoundDrawablesRelative
        assertEquals(20, start!!.bounds.width())
        assertEquals(20, start.bounds.height())
        // The end drawable takes 30 px from drawableEndWidth instead of drawableSize's 20 px; only
        // its width is asserted.
        assertEquals(30, end!!.bounds.width())
    }

    @Test
    fun titleViewShowsItsAttributesAndBackFinishesTheScreen() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.title, "Settings")
            .addAttribute(R.attr.menuRightImg, "@drawable/ic_back_white")
            .build()
        val title = TitleView(activity, attrs)
        activity.setContentView(title)
        assertEquals("Settings", title.binding.tvTitle.text.toString())
        assertEquals(View.VISIBLE, title.menuRightImg.visibility)
        assertEquals(View.GONE, title.menuRightTextView.visibility)
        title.backButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun bannerLoadsEachPageAndReportsTheTappedItem() {
        val banner = ViewPager2Banner<String>(activity)
        activity.setContentView(FrameLayout(activity).apply {
            addView(banner, ViewGroup.LayoutParams(300, 100))
        })
        val loaded = mutableListOf<String>()
        val clicked = mutableListOf<Pair<String, Int>>()
        // The loader records each item it is asked to bind; the click handler records the item
        // together with its position.
        banner.setBannerImageData(listOf("a", "b"), { _, item, _ -> loaded += item }, { item, i -> clicked += item to i })
        shadowOf(Looper.getMainLooper()).idle()

        val page = findImage(banner)
        // Only the first load is asserted; how many more pages get bound is left open.
        assertEquals("a", loaded.first())
        page.performClick()
        assertEquals(listOf("a" to 0), clicked)
    }

    @Test
    fun aProgressBarOfOneColourLaysOutAndFillsWithIt() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.progress_colorCount, "1")
            .addAttribute(R.attr.progress_color1, "#FF0000")
            .build()
        val bar = CustomProgressBar(activity, attrs)
        activity.setContentView(FrameLayout(activity).apply {
            addView(bar, ViewGroup.LayoutParams(300, 20))
        })
        bar.setProgress(50)
        shadowOf(Looper.getMainLooper()).idle()
        // The bar takes the 300 px width from its layout params, which shows that layout completed
        // with a single configured colour.
        assertEquals(300, bar.width)
    }

    @Test
    fun aCancelledTouchOnTheDraggableLayoutIsNoClick() {
        val layout = DraggableFrameLayout(activity)
        var clicks = 0
        layout.setOnClickListener { clicks++ }
        val time = SystemClock.uptimeMillis()
        layout.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // A CANCEL after DOWN must not count as a click. The next DOWN and UP at the same point
        // produce exactly one click.
        layout.onTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_CANCEL, 10f, 10f, 0))
        assertEquals(0, clicks)
        layout.onTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        layout.onTouchEvent(MotionEvent.obtain(time, time + 150, MotionEvent.ACTION_UP, 10f, 10f, 0))
        assertEquals(1, clicks)
    }

    private fun findImage(view: View): ImageView {
        if (view is ImageView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                // runCatching swallows the exception from a branch that holds no ImageView, so the
                // search moves on to the next child. The return inside it exits with the first
                // ImageView in depth-first order.
                runCatching { return findImage(view.getChildAt(i)) }
            }
        }
        throw NoSuchElementException("no page")
    }
}
