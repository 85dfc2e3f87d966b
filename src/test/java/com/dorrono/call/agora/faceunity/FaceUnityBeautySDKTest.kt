package com.dorrono.call.agora.faceunity

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.dorrono.library.utils.AppCache
import com.faceunity.core.faceunity.FURenderKit
import com.faceunity.ui.control.FaceBeautyControlView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The beauty panel of the settings page, bound by FaceUnityBeautySDK.setData: what it picks and
 * switches reaches the render kit's beauty, and the switch is kept for the next screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FaceUnityBeautySDKTest {

    @Test
    fun panelDrivesTheRenderersBeauty() {
        AppCache.getInstance().isBeautyEnable = true
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val panel = FaceBeautyControlView(activity)
        activity.setContentView(panel)
        FaceUnityBeautySDK.setData(panel)
        val beauty = FURenderKit.getInstance().faceBeauty
        assertTrue(panel.mBinding.swOpen.isChecked)
        // the skin items start at their defaults, e.g. blur 4.2 of 6
        assertEquals(4.2, beauty.getParam("blur_intensity"), 0.0)

        panel.mBinding.beautyRadioGroup.check(com.faceunity.ui.R.id.beauty_radio_filter)
        ShadowLooper.idleMainLooper()
        panel.mBinding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("ziran1", beauty.filterName)
        assertEquals(0.4, beauty.filterIntensity, 0.0)

        panel.mBinding.swOpen.performClick()
        assertFalse(beauty.enable)
        assertFalse(AppCache.getInstance().isBeautyEnable)
    }
}
