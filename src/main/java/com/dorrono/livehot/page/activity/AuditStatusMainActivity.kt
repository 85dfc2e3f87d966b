/*
 * Main screen with two tabbed pages, messages and profile, that both show the same login entity.
 * On create, it closes the welcome and login-flow activities and asks for permissions. initData
 * opens the websocket with an encrypted app token. initView wires the pager, the tab bar and an
 * audit-result event. Each loadData call fetches anchor info, saves it through LoginHelper and
 * pushes it into both fragments.
 */
package com.dorrono.livehot.page.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.dorrono.common.nim.NIMOnlineStatus
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.dorrono.common.Config
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.helper.NIMEventPublishHelper
import com.dorrono.common.helper.XXPermissionHelper
import com.dorrono.common.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.ktx.updateOnlineStatus
import com.dorrono.common.model.LiveTabEntity
import com.dorrono.common.utils.AESUtils
import com.dorrono.common.websocket.VptWebSocketManager
import com.dorrono.hily.R
import com.dorrono.hily.databinding.ActivityAuditStatusMainBinding
import com.dorrono.library.app.LibApp
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.interf.CallbackWrapper
import com.dorrono.library.utils.ToastUtil
import com.dorrono.livehot.page.fragment.AuditStatusMeFragment
import com.dorrono.livehot.page.fragment.AuditStatusMsgFragment
import com.dorrono.login.page.activity.CompletionOneActivity
import com.dorrono.login.page.activity.CompletionTwoActivity
import com.dorrono.login.page.activity.EmailLoginActivity
import com.dorrono.login.page.activity.LoginActivity
import com.trello.rxlifecycle2.android.ActivityEvent

import java.util.ArrayList
import java.util.HashMap

import kotlin.jvm.JvmStatic
import kotlin.text.Charsets

class AuditStatusMainActivity : BaseActivity<ActivityAuditStatusMainBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AuditStatusMainActivity::class.java))
        }
    }

    /**
     * Page order sets tab order: index 0 is messages and index 1 is profile, matching the tab
     * entities added in initViewPager.
     */
    private val mFragments = ArrayList<Fragment>()
    /**
     * Kept as fields so that requestAnchorInfo can push data into each page; they stay null until
     * initViewPager runs.
     */
    var msgFragment: AuditStatusMsgFragment? = null
    var meFragment: AuditStatusMeFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Takes the welcome and login-flow screens off the back stack, so pressing back here
        // leaves the app instead of going back to them.
        ActivityUtils.finishActivity(WelcomeActivity::class.java)
        ActivityUtils.finishActivity(LoginActivity::class.java)
        ActivityUtils.finishActivity(EmailLoginActivity::class.java)
        ActivityUtils.finishActivity(CompletionOneActivity::class.java)
        ActivityUtils.finishActivity(CompletionTwoActivity::class.java)
        requestPermissions()
    }

    override fun attachLayoutRes(): Int = R.layout.activity_audit_status_main

    override fun initData(savedInstanceState: Bundle?) {
        initOpenWebSocket()
    }

    override fun initView() {
        // Each audit-result event starts a new anchor-info request; the observer is bound to this
        // activity's lifecycle.
        LiveEventBusHelper.observe("event_anchor_audit_result_notice", String::class.java, this) {
            loadData()
        }
        initViewPager()
        LibApp.logining = false
    }

    private fun requestPermissions() {
        // Only denial is handled: a failure shows a toast, and success does nothing here.
        XXPermissionHelper.getInstance().checkAllPermission(this, object : CallbackWrapper<Boolean>() {
            override fun onFailure(throwable: Throwable) {
                showToast(R.string.Permission_denied)
            }
        })
    }

    private fun initViewPager() {
        // Swiping is off, so pages change only through the tab bar's onTabSelect.
        binding.vp.isUserInputEnabled = false
        msgFragment = AuditStatusMsgFragment()
        meFragment = AuditStatusMeFragment()
        mFragments.add(msgFragment!!)
        mFragments.add(meFragment!!)

        // The limit equals the page count (2), so both fragments stay created off screen and can
        // take setData at any time.
        binding.vp.offscreenPageLimit = mFragments.size
        binding.vp.adapter = BaseFragmentAdapter(this, mFragments)
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }
        })

        val list = ArrayList<CustomTabEntity>()
        list.add(LiveTabEntity(getString(R.string.news), R.drawable.home_home_s, R.drawable.home_home))
        list.add(LiveTabEntity(getString(R.string.profile), R.drawable.home_profile_s, R.drawable.home_profile))
        binding.tab.setTabData(list)
        binding.tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Jumps without animation; the tab position is used directly as the pager index
                // because both lists are built in the same order.
                binding.vp.setCurrentItem(position, false)
            }

            override fun onTabReselect(position: Int) {
            }
        })

    }


    private fun initOpenWebSocket() {
        // The token is wrapped as JSON, for example {"appToken":"abc"}, then AES-encrypted and
        // sent as the ciphertext query parameter.
        val token = LoginHelper.get().loginEntity.token
        val map = HashMap<String, String?>()
        map["appToken"] = token
        val jsonStr = GsonUtils.toJson(map)

        // The key string is turned into bytes and then back into a UTF-8 String, because encrypt
        // takes its key as a String.
        val aseKey = AESUtils.string2ByteArray("YOUR_AES_KEY_16B")
        val wbUrl = Config.WB_WEBSOCKET_URL + "webSocket?ciphertext=" +
                AESUtils.encrypt(String(aseKey, Charsets.UTF_8), jsonStr)
        // Only the base URL is logged, so the ciphertext does not appear in the log.
        LogUtils.d("webSocket wbUrl:" + Config.WB_WEBSOCKET_URL)
        VptWebSocketManager.getInstance().connect(wbUrl)
    }

    override fun loadData() {
        requestAnchorInfo()
    }

    private fun requestAnchorInfo() {
        // bindUntilEvent(DESTROY) drops the subscription when the activity is destroyed, so no
        // callback runs after that.
        HttpHelper.requestAnchorInfo().compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<LoginEntity>() {
                override fun onSuccess(loginEntity: LoginEntity?) {
                    // A new entity is saved first, so LoginHelper's stored copy matches what both
                    // pages show; a null body changes nothing.
                    if (loginEntity != null) {
                        LoginHelper.get().saveLoginEntity(loginEntity)
                        if (null != msgFragment) {
                            msgFragment!!.setData(loginEntity)
                        }
                        if (null != meFragment) {
                            meFragment!!.setData(loginEntity)
                        }
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    // Error code "1006" is not shown to the user; instead, both pages get the
                    // locally stored login entity. Any other code only shows its message as a
                    // toast.
                    if (TextUtils.equals(errorCode, "1006")) {
                        val loginEntity = LoginHelper.get().loginEntity
                        if (null != msgFragment) {
                            msgFragment!!.setData(loginEntity)
                        }
                        if (null != meFragment) {
                            meFragment!!.setData(loginEntity)
                        }
                    } else {
                        showToast(errorMsg)
                    }
                }
            })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    private var mExitTime: Long = 0
    /**
     * Exit needs two presses within 2000 ms. For example, with mExitTime 0, a press at 10000 gives
     * a gap over 2000, so a toast shows and 10000 is stored. A press at 11500 gives a gap of 1500
     * and finishes the activity. A press at 12500 instead would give 2500, so it shows the toast
     * again and resets the timer.
     */
    override fun onBackPressed() {
        if (System.currentTimeMillis() - mExitTime > 2000) {
            ToastUtil.showToast(getString(R.string.Press_again_to_exit_the_app))
            mExitTime = System.currentTimeMillis()
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first: it sets isHide, publishes the background event
        // and sets the online status to BACKGROUND.
        LibApp.isHide = true
        //云信
        NIMEventPublishHelper.get().publishBackgroundEvent()
        updateOnlineStatus(NIMOnlineStatus.BACKGROUND)
    }

}
