package com.dorrono.livehot

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.dorrono.common.app.CommonApp
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.hily.R
import com.dorrono.livehot.entity.IntimacyPrivilege
import com.dorrono.livehot.entity.UpdateEntity
import com.dorrono.livehot.page.activity.*
import com.dorrono.livehot.page.dialog.*
import com.dorrono.livehot.page.fragment.*
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.uinfo.UserService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The livehot screens that the added entities, adapters, dialogs and fragments feed open under
 * Robolectric: their layouts inflate with the views their code binds, and the added parts bind.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
@Config(application = Application::class)
class LivehotScreensTest(private val name: String, private val screen: Screen) {

    sealed class Screen {
        class Page(val start: (Context) -> Unit, val shows: (Activity) -> Unit = {}) : Screen()
        class Part(val make: () -> Fragment) : Screen()
        class Popup(val make: (Activity) -> BasePopupView) : Screen()
    }

    @Before
    fun signIn() {
        System.setProperty(ACTIVITY_CONTEXTS, "true")
        CommonApp(RuntimeEnvironment.getApplication(), 0, false, 0L, 0L, Intent())
        LoginHelper.get().saveLoginEntity(
            Gson().fromJson("""{"userId":7,"nickname":"Ann","yxAccid":"ann","userType":2}""", LoginEntity::class.java)
        )
    }

    @After
    fun restore() {
        System.clearProperty(ACTIVITY_CONTEXTS)
    }

    @Test
    fun opens() {
        when (val s = screen) {
            is Screen.Page -> {
                val from = host()
                s.start(from)
                val intent = shadowOf(from).nextStartedActivity
                @Suppress("UNCHECKED_CAST")
                val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
                    .setup().get()
                idle()
                assertNotNull(name, activity.window.decorView.findViewById(android.R.id.content))
                s.shows(activity)
            }
            is Screen.Part -> {
                val fragment = s.make()
                val host = host()
                if (fragment is DialogFragment) {
                    fragment.show(host.supportFragmentManager, name)
                    idle()
                    assertTrue(name, fragment.dialog?.isShowing == true)
                } else {
                    host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
                    idle()
                    assertNotNull(name, fragment.view)
                }
            }
            is Screen.Popup -> {
                val host = host()
                val popup = XPopup.Builder(host).asCustom(s.make(host)).show()
                idle()
                assertTrue(name, popup.isShow)
            }
        }
    }

    private fun host(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    companion object {
        private const val ACTIVITY_CONTEXTS = "robolectric.createActivityContexts"

        private fun page(start: (Context) -> Unit) = Screen.Page(start)
        private fun part(make: () -> Fragment) = Screen.Part(make)

        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun screens(): List<Array<Any>> = listOf(
            "IntegralRankActivity" to page { IntegralRankActivity.start(it) },
            "CallRecordsActivity" to page { CallRecordsActivity.start(it) },
            "ConstellationActivity" to page { ConstellationActivity.start(it) },
            "CreateCircleActivity" to page { CreateCircleActivity.start(it) },
            "PartyMicTimeDetailActivity" to page { PartyMicTimeDetailActivity.start(it, 2, null) },
            "LiveStreamDataActivity" to page { LiveStreamDataActivity.start(it) },
            "PartyRoomDataActivity" to page { PartyRoomDataActivity.start(it) },
            "TurntableGameActivity" to page { TurntableGameActivity.start(it) },
            "WishlistSettingsActivity" to page { WishlistSettingsActivity.start(it) },
            "WishlistReviewRecordsActivity" to page { WishlistReviewRecordsActivity.start(it) },
            "ChatScoreActivity" to Screen.Page({
                // bob has logged in to IM on his phone, so the IM server has his profile
                NIMClient.getService(AuthService::class.java).run { login(LoginInfo("bob", "token")); logout() }
                ChatScoreActivity.start(it, "bob", 1L, 60L)
            }) {
                val profile = NIMClient.getService(UserService::class.java).getUserInfo("bob")
                assertEquals(profile.name.orEmpty(), it.findViewById<TextView>(R.id.score_tv_name).text.toString())
            },
            "DistributionUserActivity" to page {
                it.startActivity(Intent(it, DistributionUserActivity::class.java).putExtra("userId", "8").putExtra("yxAccid", "bob"))
            },

            "MsgMainFragment" to part { MsgMainFragment() },
            "ContactsFragment" to part { ContactsFragment.newInstance() },
            "NewsFragment" to part { NewsFragment() },
            "MyToolsFragment" to part { MyToolsFragment() },
            "UserMainFragment" to part { UserMainFragment() },
            "UserCalledFragment" to part { UserCalledFragment() },
            "RankFragment (users)" to part { RankFragment.newInstance("USER_DAY") },
            "HomeProfileFragment" to part { HomeProfileFragment.newInstance() },
            "LiveListFragment" to part { LiveListFragment() },
            "AuditStatusMsgFragment" to part { AuditStatusMsgFragment() },
            "PrivilegesFragment" to part { PrivilegesFragment(listOf(IntimacyPrivilege())) },

            "UserInfoCardDialog" to part { UserInfoCardDialog.newInstance("8") },
            "TurntableRecordDialog" to part { TurntableRecordDialog.newInstance() },
            "SendMySiMiImageDialog" to part { SendMySiMiImageDialog.newInstance("8") },
            "GroupMsgDialog" to part { GroupMsgDialog() },
            "UpdateAppDialog" to part { UpdateAppDialog(UpdateEntity()) },
            "NewStreamerTasksLiveGuideDialog" to part { NewStreamerTasksLiveGuideDialog.newInstance("about:blank") },

            "SelectTimeAreaDialog" to Screen.Popup { SelectTimeAreaDialog(it, 1, 0) },
            "WishlistTemplateTextPopup" to Screen.Popup { WishlistTemplateTextPopup(it, listOf("Hi", "Thanks"), 1) },
        ).map { arrayOf(it.first, it.second) }
    }
}
