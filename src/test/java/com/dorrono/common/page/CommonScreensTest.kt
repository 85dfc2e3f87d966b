/*
 * Opens the common module's activities and dialogs under Robolectric and checks that each comes
 * up. It also checks a few behaviours: where a system reminder's views fall on screen, how wallet
 * and system notices are stored as IM recent contacts, the match rules countdown, the CameraX
 * start and the sample clips copied from assets. Screens that have a static start method are
 * launched from a TransparentActivity, and the intent that start builds is what the screen opens
 * with. RxJava scheduler overrides are set and reset inside the one test that uses them.
 */
package com.dorrono.common.page

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Rect
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import cn.thinkingdata.analytics.TDAnalytics
import com.dorrono.AppRule
import com.dorrono.common.entity.MapDataEntity
import com.dorrono.common.entity.RechargeEntity
import com.blankj.utilcode.util.Utils
import com.dorrono.common.helper.CustomNotificationHandler
import com.dorrono.common.h5.CommonH5Activity
import com.dorrono.common.h5.H5Activity
import com.dorrono.common.h5.H5Dialog
import com.dorrono.common.h5.LivestreamGuideH5Activity
import com.dorrono.common.page.activity.ImagePreviewActivity
import com.dorrono.common.page.activity.LongTimeNoUseAppActivity
import com.dorrono.common.page.activity.RecordVideoActivity
import com.dorrono.common.page.activity.SelectCountryActivity
import com.dorrono.common.page.activity.SmallVideoRecorderActivity
import com.dorrono.common.page.activity.TransparentActivity
import com.dorrono.common.page.activity.VideoPreviewActivity
import com.dorrono.common.page.dialog.*
import com.dorrono.common.utils.ThinkingPonitEventKey
import com.dorrono.idle
import com.dorrono.of
import com.dorrono.open
import com.dorrono.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomNotification
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import org.robolectric.shadows.ShadowToast

/** Every screen and dialog of common opens with the views and resources it looks up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonScreensTest {

    /**
     * User 7 with userType 2 is signed in; server = false is passed to the rule.
     */
    @get:Rule
    val app = AppRule("""{"userId":7,"nickname":"Ann","userType":2}""", server = false)

    /**
     * Sets the screen's class on the given intent, drives the activity to resumed and lets its
     * posted work run.
     */
    private fun <A : Activity> open(type: Class<A>, intent: Intent = Intent()): A {
        val activity = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type))
            .setup().get()
        idle()
        return activity
    }

    /**
     * Built on first use, once per test instance, to serve as the starting screen for launch.
     */
    private val launcher by lazy { open(TransparentActivity::class.java) }

    /** Opens the screen that [start] asks for, with the intent the screen's own start made. */
    private fun launch(start: (Activity) -> Unit): Activity = open(launcher, start).get()

    @Test
    fun activitiesOpen() {
        // The application context, used here for its cache directory path.
        val app = RuntimeEnvironment.getApplication()
        val screens = listOf(
            launch { CommonH5Activity.start(it, "about:blank") },
            launch { H5Activity.start(it, "about:blank", "Help") },
            launch { LivestreamGuideH5Activity.start(it, "about:blank", "Guide") },
            launch { ImagePreviewActivity.start(it, arrayListOf("a.png", "b.png"), 1) },
            open(RecordVideoActivity::class.java, Intent()
                .putExtra(RecordVideoActivity.EXTRA_DATA_FILE_NAME, app.cacheDir.path + "/v.mp4")),
            open(SmallVideoRecorderActivity::class.java),
            launch { SelectCountryActivity.start(it, 1) },
            launch { VideoPreviewActivity.start(it, "v.mp4") },
            launch {
                // as the main screen marks a missed call before opening the check
                ThinkingPonitEventKey.H_LONG_TIME_UNUSE_TYPE = ThinkingPonitEventKey.H_LONG_TIME_UNUSE_TYPE_CALL_NOT_ANSWERED
                // Started after the type is set, so the check reads the missed-call type.
                LongTimeNoUseAppActivity.start(it)
            },
            launch {
                // The service-ended-live type with content "ended", which should show a
                // CommonDialog.
                TransparentActivity.start(it, "key_transparent_activity_type_endlive_by_service",
                    MapDataEntity(hashMapOf("content" to "ended")))
            },
        )
        // The class name in the message tells which screen was finishing.
        for (screen in screens) {
            assertFalse(screen.javaClass.simpleName, screen.isFinishing)
        }
        // takeLast(2) depends on the list order: the long-unused screen and then the transparent
        // one are last.
        val hosts = screens.takeLast(2).map { it as FragmentActivity }
        assertTrue(hosts[0].supportFragmentManager.fragments.any { it is LongTimeNoUseAppDialog })
        // The latest check-view event recorded by the analytics SDK.
        val check = TDAnalytics.getTrackedEvents().last { it.eventName == "h_Activecheck_view" }
        // Its path is "misscall" because H_LONG_TIME_UNUSE_TYPE was set to call-not-answered
        // before the start.
        assertEquals("misscall", check.properties.getString("path"))
        // The ended-live type opens a CommonDialog over the transparent screen.
        assertTrue(hosts[1].supportFragmentManager.fragments.any { it is CommonDialog })
    }

    @Test
    fun theTransparentScreenStartsFromTheAppsContext() {
        // as a service ends a live outside any screen
        val app = RuntimeEnvironment.getApplication()
        // Started from the application context rather than an activity, as a service would start
        // it.
        TransparentActivity.start(app, "key_transparent_activity_type_endlive_by_service",
            MapDataEntity(hashMapOf("content" to "ended")))
        // The intent left on the application is the one the screen opens with.
        val page = open(TransparentActivity::class.java, shadowOf(app).nextStartedActivity)
        // The dialog shows even when the screen was started from outside any activity.
        assertTrue(page.supportFragmentManager.fragments.any { it is CommonDialog })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun aSystemReminderReadsTitleThenMessageThenItsButton() {
        // a system reminder (IM notice 61) opens the common dialog over the page in front, on a phone of 1080 x 1920 px
        Utils.init(RuntimeEnvironment.getApplication())
        // The screen in front, which the reminder should open over.
        val page = open(TransparentActivity::class.java)
        // The notice carries only attachType, title and content, with no sender or session set.
        CustomNotificationHandler.handleCustomNotification(CustomNotification().apply {
            content = """{"attachType":61,"msgTitle":"Notice","content":"Your room was reviewed"}"""
        })
        // Lets the handler's posted work run so the dialog is added.
        idle()
        // single() also fails if the reminder opened the dialog twice.
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().single()
        // Positions are only known once the dialog's view has been laid out.
        waitFor("the dialog's window") { dialog.view?.isLaidOut == true }
        // Each view's on-screen rectangle, from its screen position plus its width and height.
        val boxes = with(dialog.binding) { listOf(tvTitle, tvMessage, tvConfirm) }.map { view ->
            IntArray(2).also { view.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
        }
        for ((i, box) in boxes.withIndex()) {
            // Each view has height and fits within the screen: 360 dp × 640 dp at xxhdpi, three
            // pixels per dp, gives 1080 × 1920 px.
            assertTrue("$box", box.height() > 0 && Rect(0, 0, 1080, 1920).contains(box))
            // Each view's top is at or below the previous view's bottom, so title, message and
            // button read downward without overlap.
            if (i > 0) assertTrue("$box below ${boxes[i - 1]}", box.top >= boxes[i - 1].bottom)
        }
    }

    @Test
    fun aWalletOrSystemNoticeIsStoredOnceInItsSession() {
        // The notice handler runs with the test application as Utils' application.
        Utils.init(RuntimeEnvironment.getApplication())
        // The IM SDK's message service, where the notices are stored.
        val messages = NIMClient.getService(MsgService::class.java)
        // IM notice 8 (a withdrawal paid) and 31 (a system notice), for a user who is not a proxy
        for ((session, type) in listOf("wallet-8" to 8, "notice-31" to 31)) {
            // Each notice uses its own session, so the two stored contacts stay separate.
            CustomNotificationHandler.handleCustomNotification(CustomNotification().apply {
                sessionId = session
                content = """{"attachType":$type,"content":"Notice $type"}"""
            })
            // Lets the handler finish storing the notice before the query.
            idle()
            // The recent contact the notice created for its session.
            val stored = messages.queryRecentContact(session, SessionTypeEnum.P2P)
            // taken out again, so that other tests' conversation lists do not show it
            messages.deleteRecentContact(stored)
            messages.clearChattingHistory(session, SessionTypeEnum.P2P, false)
            // The stored contact shows the notice's content.
            assertEquals("Notice $type", stored.content)
            // An unread count of 1 means the notice was stored once, not twice.
            assertEquals("notice $type", 1, stored.unreadCount)
        }
    }

    @Test
    fun matchRulesCanBeAgreedToOnlyOnceItsCountdownHasRun() {
        // A test clock that moves only when advanced, so the countdown's timing is exact.
        val clock = TestScheduler()
        // Computation work, where timed RxJava operators run by default, now runs on the test
        // clock.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        // io work runs in place, as in the other Rx tests.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        try {
            val rules = MatchRulesDialog.newInstance()
            // showNow adds the dialog at once, so its binding is ready below.
            rules.showNow(open(TransparentActivity::class.java).supportFragmentManager, "rules")
            idle()
            val agree = rules.binding.tvConfirm
            // After 9 seconds the button is still disabled.
            clock.advanceTimeBy(9, TimeUnit.SECONDS)
            idle()
            assertFalse(agree.isEnabled)
            // The tenth second enables it, so the countdown lasts 10 seconds.
            clock.advanceTimeBy(1, TimeUnit.SECONDS)
            idle()
            assertTrue(agree.isEnabled)
            // Once the countdown ends, the button reads "Agree".
            assertEquals("Agree", agree.text.toString())
        } finally {
            // In finally, so the scheduler overrides are undone even when an assertion fails.
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun theRecorderStartsCameraXOnceTheCameraIsAllowed() {
        // Grants camera and microphone up front, so the recorder goes straight to starting the
        // camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // The screen whose start brings up CameraX.
        val recorder = open(SmallVideoRecorderActivity::class.java)
        // CameraX takes its configuration from the manifest (camera-camera2's provider)
        val provider = ProcessCameraProvider.getInstance(recorder)
        // The provider's future completes once CameraX has initialised.
        waitFor("CameraX to start") { provider.isDone }
        // Lets the recorder's own work after initialisation run.
        idle()
        // The recorder shows no camera-failure toast.
        assertFalse(ShadowToast.showedToast("Camera startup failed."))
        // The recorder stays open.
        assertFalse(recorder.isFinishing)
    }

    @Test
    fun dialogsOpen() {
        // One host screen for every dialog in the list.
        val host = open(TransparentActivity::class.java)
        // An empty recharge entity built from "{}".
        val recharge = of<RechargeEntity>("{}")
        // Shared by the big-gift and lucky-gift floating dialogs.
        val giftJson = """{"sendUserIcon":"s.png","sendUserNickName":"Ann","receiveUserIcon":"r.png",
            "receiveUserNickName":"Bob","smallImg":"g.png","giftNum":"3","showTime":"3",
            "rewardPool":{"fullWinningStyle":"bg.png"},"totalReward":100}"""
        // Each dialog built through its own factory or builder with plain arguments.
        val dialogs: List<DialogFragment> = listOf(
            ActionSheetDialog().setActions(listOf("one", "two")),
            BoostingExposureDialog.newInstance(),
            CallFeedbackDialog.newInstance("channel"),
            ChooseGiftDialog.newInstance(true, "live"),
            CommonDialog.newInstance("title", "message"),
            CommonTimerDialog.Builder().build(),
            ConfirmDialog.newInstance("message"),
            ContinueLiveDialog.newInstance(),
            FaceWarnDialog.newInstance("title", "message"),
            ForceOfflineDialog.newInstance("message", 60),
            ForgetPwdDialog.newInstance(),
            IntimacyUpgradeAlertDialog(1L, "10", "gift.png"),
            LevelLivePermissionDialog.newInstance(),
            LiveBeBannedDialog.newInstance("banned", (System.currentTimeMillis() + 60_000).toString()),
            LiveBigGiftFloatingScreenDialog.newInstance(giftJson),
            LiveCloseDialog.newInstance(MapDataEntity()),
            LiveLuckyGiftFloatingScreenDialog.newInstance(giftJson),
            LiveSettingChooseGiftDialog.newInstance(0, 100),
            LiveWarningDialog.newInstance("warning"),
            LongTimeNoUseAppDialog.newInstance("title", "message"),
            MatchLeadDialog.newInstance(),
            MatchRulesDialog.newInstance(),
            MediaIsCamearOrAlbumDialog.newInstance("message"),
            MediaIsSecretDialog.newInstance("message"),
            NewCommonDialog.Builder().build(),
            NoLevelLivePermissionDialog.newInstance("message"),
            NotEnoughDialog.newInstance(10, "call"),
            OffsetDislikeDialog.newInstance(),
            RecommendDialog.newInstance(recharge),
            SecretMessagesDialog.newInstance("icon.png"),
            SetToBusyDialog.newInstance(),
            UploaCallingVideoUrlDialog.newInstance(),
            UploaIntroVideoUrlDialog.newInstance(),
            UserRechargeFloatingScreenDialog.newInstance("recharged"),
            WishChooseGiftDialog.newInstance(),
            WishlistCompleteFloatingScreenDialog.newInstance("Ann", "gift.png"),
            H5Dialog.newInstance("about:blank"),
        )
        // One dialog at a time on the same host, each dismissed before the next is shown.
        for (dialog in dialogs) {
            // The class name as tag keeps the fragments apart in the manager.
            dialog.showNow(host.supportFragmentManager, dialog.javaClass.simpleName)
            idle()
            // The class name in the message tells which dialog failed to show.
            assertTrue(dialog.javaClass.simpleName, dialog.dialog?.isShowing == true)
            // Allows state loss, so the dismissal does not depend on the host's saved state.
            dialog.dismissAllowingStateLoss()
            idle()
        }
    }

    @Test
    fun theSampleVideoDialogsPreviewTheirAssetClips() {
        // One host screen for both sample dialogs.
        val host = open(TransparentActivity::class.java)
        // Each dialog paired with the asset file its sample comes from.
        for ((dialog, asset) in listOf(UploaCallingVideoUrlDialog.newInstance() to "calling_video.mp4",
                UploaIntroVideoUrlDialog.newInstance() to "preview_video.mp4")) {
            // showNow adds the dialog at once, so its view can be found below.
            dialog.showNow(host.supportFragmentManager, asset)
            idle()
            // the sample, copied out of the assets, opens in the video preview
            dialog.requireView().findViewById<android.view.View>(com.dorrono.common.R.id.ivPreView).performClick()
            // The preview screen the tap started.
            val preview = shadowOf(host).nextStartedActivity
            // The tap opens the video preview screen.
            assertEquals(VideoPreviewActivity::class.java.name, preview.component!!.className)
            // The preview is given a file path in its media URL extra.
            val clip = File(preview.getStringExtra(VideoPreviewActivity.KEY_MEDIA_URL)!!)
            // The copied file holds the same bytes as the asset.
            assertTrue(host.assets.open(asset).use { it.readBytes() }.contentEquals(clip.readBytes()))
            // Dismissed before the next dialog is shown on the same host.
            dialog.dismissAllowingStateLoss()
            idle()
        }
    }
}
