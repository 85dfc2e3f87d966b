/*
 * Runs one Robolectric test for each named screen. screens() pairs a display name with a Screen
 * built by page, part, popup or Screen.Page, and the parameterized runner constructs this class
 * once per pair and hands both to assertOpens. A Screen.Page takes a lambda that starts the
 * activity and may take a second lambda that checks it. In LiveEndActivity's check, that second
 * lambda receives the opened activity as it.
 */
package com.dorrono.livehot

import android.app.Application
import android.content.Intent
import android.widget.TextView
import com.dorrono.*
import com.dorrono.hily.R
import com.dorrono.livehot.entity.IntimacyPrivilege
import com.dorrono.livehot.entity.UpdateEntity
import com.dorrono.livehot.page.activity.*
import com.dorrono.livehot.page.dialog.*
import com.dorrono.livehot.page.fragment.*
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.uinfo.UserService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The livehot screens that the added entities, adapters, dialogs and fragments feed open under
 * Robolectric: their layouts inflate with the views their code binds, and the added parts bind.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
@Config(application = Application::class)
class LivehotScreensTest(private val name: String, private val screen: Screen) {

    /**
     * JUnit builds a new instance for each parameter run, so each screen gets its own rule. The
     * JSON is the logged-in user: userId 7, IM account "ann", userType 2.
     */
    @get:Rule
    val app = AppRule("""{"userId":7,"nickname":"Ann","yxAccid":"ann","userType":2}""", activityContexts = true, server = false)

    /**
     * Every case goes through the same assertOpens call. The cases differ only in the Screen
     * passed in and the name used for reporting.
     */
    @Test
    fun opens() = assertOpens(name, screen)

    companion object {
        // @JvmStatic is needed because the runner looks up the Parameters method as a static Java
        // method. "{0}" labels each run with the first constructor argument, the screen's name.
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun screens() = screens(
            "IntegralRankActivity" to page { IntegralRankActivity.start(it) },
            "CallRecordsActivity" to page { CallRecordsActivity.start(it) },
            "ConstellationActivity" to page { ConstellationActivity.start(it) },
            "CreateCircleActivity" to page { CreateCircleActivity.start(it) },
            "LiveEndActivity" to Screen.Page({ LiveEndActivity.start(it, 0L, 0L, "", null, 1) }) {
                // the private-call list starts on its rounded empty view
                val empty = (it as LiveEndActivity).callAdapter.emptyLayout!!
                // The !! fails the case when the adapter has no empty layout. A null background on
                // llRoot fails the assertion.
                assertNotNull(empty.findViewById<android.view.View>(R.id.llRoot).background)
            },
            "PartyMicTimeDetailActivity" to page { PartyMicTimeDetailActivity.start(it, 2, null) },
            "LiveStreamDataActivity" to page { LiveStreamDataActivity.start(it) },
            "PartyRoomDataActivity" to page { PartyRoomDataActivity.start(it) },
            "TurntableGameActivity" to page { TurntableGameActivity.start(it) },
            "WishlistSettingsActivity" to page { WishlistSettingsActivity.start(it) },
            "WishlistReviewRecordsActivity" to page { WishlistReviewRecordsActivity.start(it) },
            "ChatScoreActivity" to Screen.Page({
                // bob has logged in to IM on his phone, so the IM server has his profile
                NIMClient.getService(AuthService::class.java).run { login(LoginInfo("bob", "token")); logout() }
                // The session is started only after the login and logout, so the activity opens
                // with "bob" already known to the IM service.
                ChatScoreActivity.start(it, "bob", 1L, 60L)
            }) {
                // The expected name is read back from the same UserService the screen can use, not
                // hard-coded.
                val profile = NIMClient.getService(UserService::class.java).getUserInfo("bob")
                // orEmpty makes a profile without a name expect an empty label rather than the
                // text "null".
                assertEquals(profile.name.orEmpty(), it.findViewById<TextView>(R.id.score_tv_name).text.toString())
            },
            "DistributionUserActivity" to page {
                // This screen has no start helper here. The extras go in under "userId" and
                // "yxAccid", with userId passed as the string "8".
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

            "SelectTimeAreaDialog" to popup { SelectTimeAreaDialog(it, 1, 0) },
            "WishlistTemplateTextPopup" to popup { WishlistTemplateTextPopup(it, listOf("Hi", "Thanks"), 1) },
        )
    }
}
