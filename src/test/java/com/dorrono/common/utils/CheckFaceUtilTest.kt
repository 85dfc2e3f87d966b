package com.dorrono.common.utils

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import com.dorrono.AppRule
import com.dorrono.common.app.CommonApp
import com.dorrono.host
import com.dorrono.idle
import com.dorrono.waitFor
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The call's face check: a snapshot with a face in it passes; one without shows the warning over
 * the screen and ends match mode. The face detector decides from the picture's pixels; each
 * snapshot is then uploaded to the photo store the server names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckFaceUtilTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun faceInTheSnapshotPassesAnEmptyOneWarns() {
        // the photo store (OSS) the upload parameters name: here one that keeps what it is sent
        val stored = CopyOnWriteArrayList<String>()
        val store = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        store.createContext("/") {
            stored += String(it.requestBody.readAllBytes(), Charsets.ISO_8859_1)
            it.sendResponseHeaders(200, -1)
            it.close()
        }
        store.start()
        app.answer("c3RzL2dldE9zc1VwbG9hZFBhcmFt", """{"host":"http://127.0.0.1:${store.address.port}/",
            |"policy":"p","signature":"s","accessid":"k","cdnUrl":"https://cdn.test"}""".trimMargin())
        val screen = host()
        CheckFaceUtil.faceWarnDialog = null
        val results = mutableListOf<Int>()

        CheckFaceUtil.checkFace(snapshot(face = true), "c-1") { results += it }
        idle()
        assertEquals(listOf(0), results)
        assertNull(CheckFaceUtil.faceWarnDialog)

        CommonApp.isMatchModeing = true
        CheckFaceUtil.checkFace(snapshot(face = false), "c-1") { results += it }
        idle()
        assertEquals(listOf(0, 1), results)
        assertTrue(CheckFaceUtil.faceWarnDialog!!.dialog!!.isShowing)
        assertEquals(screen.supportFragmentManager, CheckFaceUtil.faceWarnDialog!!.parentFragmentManager)
        assertFalse(CommonApp.isMatchModeing)

        // both snapshots are uploaded, and their local copies deleted
        val faces = File(CheckFaceUtil.faceFileDirStr)
        waitFor { stored.size >= 2 && faces.walk().none { it.isFile } }
        assertEquals(2, stored.count { "screenshot/calling/" in it })
        assertFalse(faces.walk().any { it.isFile })
        store.stop(0)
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
