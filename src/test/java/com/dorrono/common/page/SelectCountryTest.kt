package com.dorrono.common.page

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import com.alibaba.fastjson.JSON
import com.dorrono.common.app.CommonApp
import com.dorrono.common.entity.AreaEntity
import com.dorrono.common.page.activity.SelectCountryActivity
import com.dorrono.common.page.activity.TransparentActivity
import com.dorrono.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.URI
import com.dorrono.common.Config as AppConfig

/**
 * The country picker of registration and profile: it lists the server's countries by name,
 * narrows them to the search text and returns the one tapped as the JSON its callers parse.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectCountryTest {

    @get:Rule
    val data = TemporaryFolder()

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        CommonApp(RuntimeEnvironment.getApplication(), 0, false, 0L, 0L, Intent())
        server = StandInServer(data.root)
        server.start(URI.create(AppConfig.SERVER_URL).port)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun listsSearchesAndReturnsThePickedCountry() {
        // the path as CountryHelper's request keeps it
        File(data.root, "YXBpL2luZGV4L2dldENvdW50cnlMaXN0.json").writeText(
            """[{"locale":"PH","en":"Philippines"},{"locale":"IN","en":"India"},{"locale":"ID","en":"Indonesia"}]"""
        )
        val host = Robolectric.buildActivity(TransparentActivity::class.java).setup().get()
        SelectCountryActivity.start(host, 1)
        val picker = Robolectric.buildActivity(SelectCountryActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        val list = picker.binding.countryRv
        val end = System.currentTimeMillis() + 10_000
        while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(3, list.adapter!!.itemCount)

        picker.binding.etSearch.setText("ind")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, list.adapter!!.itemCount)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.getChildAt(1).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val area = JSON.parseObject(shadowOf(picker).resultIntent.getStringExtra("AREA_ENTITY"), AreaEntity::class.java)
        assertEquals("ID", area.locale)
        assertEquals("Indonesia", area.name)
    }
}
