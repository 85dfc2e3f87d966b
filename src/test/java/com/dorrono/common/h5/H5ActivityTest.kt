package com.dorrono.common.h5

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.test.core.app.ApplicationProvider
import com.dorrono.common.R
import com.dorrono.common.base.ActivityComponent
import com.dorrono.common.databinding.ActivityH5Binding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * H5Activity, an activity of the app built on BaseActivity: it opens with its binding, shows the
 * title and runs the page in an H5Fragment. A component made on it follows its lifecycle.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class H5ActivityTest {

    private fun open() = Robolectric.buildActivity(
        H5Activity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), H5Activity::class.java)
            .putExtra("url", "https://example.com/faq")
            .putExtra("title", "FAQ")
    )

    @Test
    fun opensWithItsBindingTitleAndPage() {
        val activity = open().setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("FAQ", activity.binding.commonTitleView.binding.tvTitle.text.toString())
        assertEquals(View.GONE, activity.binding.commonProgressBar.visibility)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.common_container) is H5Fragment)
    }

    @Test
    fun componentFollowsTheActivityLifecycle() {
        val controller = open()
        val activity = controller.get()
        controller.create()
        events.clear()
        Recorder(activity, activity.binding)
        controller.start().resume().pause().stop().destroy()
        assertEquals(listOf("create", "destroy"), events)
    }

    private class Recorder(activity: H5Activity, binding: ActivityH5Binding) :
        ActivityComponent<H5Activity, ActivityH5Binding>(activity, binding) {
        override fun onCreate(owner: LifecycleOwner) {
            events.add("create")
        }

        override fun onDestroy(owner: LifecycleOwner) {
            events.add("destroy")
        }
    }

    companion object {
        val events = mutableListOf<String>()
    }
}
