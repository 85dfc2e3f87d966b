package com.dorrono.mine

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.Utils
import com.dorrono.common.app.CommonApp
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.entity.SettleEntity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.mine.entity.BillEntity
import com.dorrono.mine.model.InViteUserEntity
import com.dorrono.mine.page.activity.*
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's context holders, as the app's start sets them up. */
class MineTestApp : Application() {
    override fun onCreate() {
        super.onCreate()
        CommonApp(this, 0, false, 0L, 0L, Intent())
        Utils.init(this)
    }
}

/**
 * Each of mine's screens opens, as its opener starts it, for a signed-in anchor: every view and
 * resource it looks up is there. With no server the requests fail, as they do offline.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MineTestApp::class)
class MineScreensTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    private val anchor = LoginEntity().apply {
        userId = 1001
        nickname = "Ann"
        userType = 2
        yxAccid = "a1001"
        birthday = "1995-06-15"
        anchorSettleMap = SettleEntity()
    }

    @Before
    fun signIn() {
        LoginHelper.get().saveLoginEntity(anchor)
    }

    /** Starts the screen through its own start() from another screen, then creates, starts and resumes it. */
    private fun open(start: (Context) -> Unit) {
        val opener = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        start(opener)
        val intent = shadowOf(opener).nextStartedActivity
        open(Class.forName(intent.component!!.className), intent)
    }

    /** Opens the screen, checks that it stays open, then closes it. */
    private fun open(cls: Class<*>, intent: Intent = Intent(app, cls)) {
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(cls as Class<Activity>, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(cls.simpleName, false, controller.get().isFinishing)
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun walletAndAgencyScreensOpen() {
        open { AddPayKindActivity.start(it) }
        open { AddPayOfDigifinexActivity.start(it) }
        open { AddPayOfEpayActivity.start(it, "Epay") }
        open { AddPayOfPayoneerActivity.start(it) }
        open { AddPayOfUsdtActivity.start(it, "USDT") }
        open { AgencyChooseTransactionMethodActivity.start(it) }
        open { AgencySettingActivity.start(it) }
        open { AgencySupportedContactActivity.start(it) }
        open { AgencySupportedLanguageActivity.start(it) }
        open { BigRListActivity.start(it) }
        open { BillingActivity.start(it) }
        open { BillingDetailsActivity.start(it, Gson().fromJson("""{"type":"GIFT"}""", BillEntity::class.java)) }
        open { ChatPriceActivity.start(it) }
        open { EstimatedIncomeActivity.start(it, "TASK") }
        open { FlowDetailsActivity.start(it, "gift", "Gift income") }
        open { MyBalanceDetailsActivity.start(it, 0) }
        open { MyPayAccountListActivity.start(it) }
        open { PaidActivity.start(it) }
        open { PricePictureActivity.start(it) }
        open { TradeAccountRecordListActivity.start(it) }
        open { TrandAccountActivity.start(it, 1) }
        open { WithdrawalActivity.start(it) }
        open { WithdrawalRecordListActivity.start(it) }
        open(FaceRecognitionActivity::class.java)
        open(FaceRecognitionActivityDeprecated::class.java)
    }

    @Test
    fun taskInviteProfileAndSettingsScreensOpen() {
        open { UserInviteUserAwardListActivity.start(it, Gson().fromJson("""{"userId":1002}""", InViteUserEntity::class.java)) }
        open(IntimateTaskActivity::class.java)
        open { LevelDetailsActivity.start(it) }
        open { LevelTaskActivity.start(it) }
        open { TaskDetailsActivity.start(it) }
        open { AnchorPolicyActivity.start(it) }
        open { InviteAwardsActivity.start(it) }
        open { InviteDataDetailActivity.start(it, 1002, "10", "", "") }
        open { InviteListActivity.start(it) }
        open { MyInviteActivity.start(it, 1) }
        open { UserInviteDetailsActivity.start(it) }
        open { UserInviteRankingActivity.start(it) }
        open { UserInviteUserAwardListActivity.start(it, Gson().fromJson("""{"userId":1002}""", InViteUserEntity::class.java)) }
        open { BlacklistActivity.start(it) }
        open { EditProfileActivity.start(it, anchor) }
        open { FeedbackActivity.start(it) }
        open { ProfileUpdateActivity.start(it) }
        open { SecretMessagesActivity.start(it) }
        open { SettingsActivity.start(it) }
        open(SelectLanguageActivity::class.java)
        open { ViolationRecordActivity.start(it) }
        open { VirtualItemActivity.start(it) }
        open(VirtualItemQuestionActivity::class.java)
    }
}
