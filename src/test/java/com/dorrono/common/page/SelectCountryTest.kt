package com.dorrono.common.page

import android.app.Activity
import android.app.Application
import com.alibaba.fastjson.JSON
import com.dorrono.AppRule
import com.dorrono.common.entity.AreaEntity
import com.dorrono.common.helper.CountryHelper
import com.dorrono.common.page.activity.SelectCountryActivity
import com.dorrono.common.page.activity.TransparentActivity
import com.dorrono.host
import com.dorrono.idle
import com.dorrono.library.interf.CallbackWrapper
import com.dorrono.open
import com.dorrono.waitFor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The country picker of registration and profile: it lists the server's countries by name,
 * narrows them to the search text and returns the one tapped as the JSON its callers parse; a
 * list that fails to load is reported to the caller.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectCountryTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun listsSearchesAndReturnsThePickedCountry() {
        // the path as CountryHelper's request keeps it
        app.answer("YXBpL2luZGV4L2dldENvdW50cnlMaXN0",
            """[{"locale":"PH","en":"Philippines"},{"locale":"IN","en":"India"},{"locale":"ID","en":"Indonesia"}]"""
        )
        val picker = open(host(TransparentActivity::class.java)) { SelectCountryActivity.start(it, 1) }.get() as SelectCountryActivity
        val list = picker.binding.countryRv
        waitFor { list.adapter!!.itemCount != 0 }
        assertEquals(3, list.adapter!!.itemCount)

        picker.binding.etSearch.setText("ind")
        idle()
        assertEquals(2, list.adapter!!.itemCount)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.getChildAt(1).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val area = JSON.parseObject(shadowOf(picker).resultIntent.getStringExtra("AREA_ENTITY"), AreaEntity::class.java)
        assertEquals("ID", area.locale)
        assertEquals("Indonesia", area.name)
    }

    @Test
    fun aCountryListThatFailsToLoadIsReportedToTheCaller() {
        // nothing cached yet, as at a first start
        CountryHelper::class.java.getDeclaredField("areaEntityMap").apply { isAccessible = true }
            .let { (it.get(CountryHelper.get()) as MutableMap<*, *>).clear() }
        app.answer("YXBpL2luZGV4L2dldENvdW50cnlMaXN0", "not json")
        var failed: Throwable? = null
        CountryHelper.get().getAreaEntityMap(object : CallbackWrapper<LinkedHashMap<String, AreaEntity>>() {
            override fun onFailure(e: Throwable) {
                failed = e
            }
        })
        waitFor("the failure") { failed != null }
    }
}
