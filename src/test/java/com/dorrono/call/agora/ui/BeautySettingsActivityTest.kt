package com.dorrono.call.agora.ui

import android.Manifest
import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dorrono.AppRule
import com.dorrono.call.agora.faceunity.FaceUnityBeautySDK
import com.dorrono.idle
import com.dorrono.library.app.LibApp
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.open
import com.faceunity.ui.R
import com.faceunity.ui.control.FaceBeautyControlView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The beauty settings page, opened as the tools menu opens it: the FaceUnity panel sits under the
 * preview on its skin tab, with the skin items and the seek bar at the picked item's value; the
 * beauty button hides and shows it; an incoming call closes the page and releases the beauty API.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BeautySettingsActivityTest {

    @get:Rule
    val app = AppRule(server = false)

    @Test
    fun opensWithTheBeautyPanelAndClosesForACall() {
        LibApp.isCalling = false
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val page = open { BeautySettingsActivity.start(it) }.get() as BeautySettingsActivity

        val panel = page.binding.llBottom.getChildAt(0) as FaceBeautyControlView
        assertEquals(R.id.beauty_radio_skin_beauty, panel.mBinding.beautyRadioGroup.checkedCheckBoxId)
        val first = panel.mBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView as TextView
        assertEquals(page.getString(R.string.beauty_box_heavy_blur_fine), first.text.toString())
        // blur 4.2 of 6
        assertEquals(70, panel.mBinding.beautySeekBar.progress)
        assertNotNull(FaceUnityBeautySDK.beautyAPI)

        page.binding.ivBeauty.performClick()
        assertEquals(View.INVISIBLE, panel.visibility)
        page.binding.ivBeauty.performClick()
        assertEquals(View.VISIBLE, panel.visibility)

        LiveEventBusHelper.post("event_agora_be_called", true)
        idle()
        assertTrue(page.isFinishing)
        assertNull(FaceUnityBeautySDK.beautyAPI)
    }
}
