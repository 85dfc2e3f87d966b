package com.dorrono.common.utils

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.dorrono.common.app.CommonApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The call's face check: a snapshot with a face in it passes; one without shows the warning over
 * the screen and ends match mode. The face detector decides from the picture's pixels.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckFaceUtilTest {

    @Test
    fun faceInTheSnapshotPassesAnEmptyOneWarns() {
        CommonApp(ApplicationProvider.getApplicationContext(), 0, false, 0L, 0L, Intent())
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        CheckFaceUtil.faceWarnDialog = null
        val results = mutableListOf<Int>()

        CheckFaceUtil.checkFace(snapshot(face = true), "c-1") { results += it }
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(0), results)
        assertNull(CheckFaceUtil.faceWarnDialog)

        CommonApp.isMatchModeing = true
        CheckFaceUtil.checkFace(snapshot(face = false), "c-1") { results += it }
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(0, 1), results)
        assertTrue(CheckFaceUtil.faceWarnDialog!!.dialog!!.isShowing)
        assertEquals(screen.supportFragmentManager, CheckFaceUtil.faceWarnDialog!!.parentFragmentManager)
        assertFalse(CommonApp.isMatchModeing)
    }

    /** A blue-grey wall, with a skin-coloured oval (a head) in the middle when [face]. */
    private fun snapshot(face: Boolean): Bitmap {
        val width = 200
        val height = 240
        val pixels = IntArray(width * height) { i ->
            val dx = (i % width - 100) / 45.0
            val dy = (i / width - 120) / 60.0
            if (face && dx * dx + dy * dy <= 1) Color.rgb(224, 172, 144) else Color.rgb(90, 110, 140)
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
