/*
 * Runs a matching screen that shows a pulsing ripple, a "matching" label with cycling dots and
 * rotating avatars while a countdown runs, then hands a matched user off to CallMatchHelper.
 * readyToMatch reads a gender-specific wait time from the app config, resets matchSuccess and
 * starts countDown, and for gender 0 also sends userReqMatch. When the countdown completes, gender
 * 0 waits one second and asks for a robot match, while other genders call userStartMatch. Every
 * success path, including the MSG_MATCH_SUCCESS event, ends in toMatch, which stops the countdown
 * and accepts only the first result per round while the call module is idle.
 */
package com.dorrono.livehot.page.activity

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.entity.ConfigEntity
import com.dorrono.common.entity.UserEntity
import com.dorrono.common.helper.ConfigHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.http.RxObserverImpl
import com.dorrono.common.nim.NIMMatchSuccess
import com.dorrono.hily.R
import com.dorrono.hily.databinding.ActivityMatchBinding
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.interf.CallbackWrapper
import com.dorrono.library.utils.ImageLoader
import com.dorrono.livehot.helper.CallMatchHelper
import com.dorrono.livehot.http.HttpHelper
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

class MatchActivity : BaseActivity<ActivityMatchBinding>() {

    private val compositeDisposable by lazy { CompositeDisposable() }
    private val dotText = arrayOf(".", "..", "...")
    /**
     * Filled in initView with the four avatar views, and countDown picks among them by index
     * modulo this list's size.
     */
    private val avatarViewList: ArrayList<ImageView> = ArrayList(4)
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    private val nertcVideoCall by lazy { NERTCVideoCall.sharedInstance() }

    private var showImageView: ImageView? = null
    private var gender: Int = 0
    /**
     * Stays null when the screen is opened through start(context) without extras, and countDown
     * then skips the avatar rotation.
     */
    private var userList: ArrayList<UserEntity>? = null
    private var valueAnimator: ValueAnimator? = null
    /**
     * Marks that a result has been accepted in this round, so later results are ignored until
     * readyToMatch resets it.
     */
    private var matchSuccess = false

    override fun attachLayoutRes(): Int = R.layout.activity_match

    override fun initData(savedInstanceState: Bundle?) {
        userList = intent.getParcelableArrayListExtra(KEY_USER_LIST)
        gender = intent.getIntExtra(KEY_MATCH_GENDER, 0)

        // Accept and cancel close the screen, while skip starts a new matching round through
        // readyToMatch.
        LiveEventBusHelper.observe("EVENT_MATCH_ACCEPT", String::class.java, this) { _ -> finish() }

        LiveEventBusHelper.observe("EVENT_MATCH_SKIP", String::class.java, this) { _ -> readyToMatch() }

        LiveEventBusHelper.observe("EVENT_MATCH_CANCEL", String::class.java, this) { _ -> finish() }

        LiveEventBusHelper.observe("MSG_MATCH_SUCCESS", NIMMatchSuccess::class.java, this) { toMatch(it.indexUserVo) }
    }

    override fun initView() {

        with(avatarViewList) {
            add(binding.matchIvAvatar1)
            add(binding.matchIvAvatar2)
            add(binding.matchIvAvatar3)
            add(binding.matchIvAvatar4)
        }

        binding.matchTitleView.binding.tvMenuRight.onClick { onBackPressed() }

        binding.matchRippleView.start()

        // Creates the animator only once, so a repeated initView does not add a second update
        // listener.
        if (valueAnimator == null) {
            valueAnimator =
                ValueAnimator.ofInt(0, dotText.size).apply { duration = dotText.size * 500L }

            valueAnimator?.let { va ->
                va.repeatCount = ValueAnimator.INFINITE
                va.addUpdateListener { value ->
                    val index = value.animatedValue as Int
                    binding.matchTvMatching.text = StringUtils.format(
                        "%s%s", getString(R.string.match), dotText[index % dotText.size]
                    )
                }
            }
        }
        valueAnimator?.start()
    }

    override fun loadData() {
        readyToMatch()
    }

    private fun readyToMatch() {
        ConfigHelper.get().getAppConfig(object : CallbackWrapper<ConfigEntity>() {
            override fun onSuccess(data: ConfigEntity) {
                // Unknown gender values fall back to a five-second wait.
                val delayTime: Int = when (gender) {
                    0 -> data.matchNotFoundTime0
                    1 -> data.matchNotFoundTime1
                    2 -> data.matchNotFoundTime2
                    else -> 5
                }

                // Reset before the countdown starts, so a skip can accept a new match.
                matchSuccess = false

                countDown(delayTime)

                if (gender == 0) userReqMatch()
            }
        })
    }

    private fun countDown(count: Int) {
        // Emits 0 to count-1, one per second starting at once, then completes; with count 5 the
        // avatars change five times before completion.
        val disposable = Flowable.intervalRange(
            0, count.toLong(), 0, 1, TimeUnit.SECONDS
        ).observeOn(AndroidSchedulers.mainThread()).doOnComplete {
            // Completion means the countdown ran out without toMatch clearing it.
            if (gender == 0) delayMatchRobot()
            else userStartMatch()
        }.subscribe({ index ->
            userList?.let { list ->
                if (list.size > 0) {

                    val indexI = index.toInt()

                    // With index 5, four avatar views and three users, avatar view 1 shows user 2.
                    val avatarIndex = indexI % avatarViewList.size

                    val userListIndex = indexI % list.size

                    // Hides the previously shown avatar, so only one avatar is visible at a time.
                    showImageView?.visibility = View.GONE

                    showImageView = avatarViewList[avatarIndex]

                    ImageLoader.loadAvatar(showImageView!!, userList?.get(userListIndex)?.icon)

                    showImageView?.visibility = View.VISIBLE
                }
            }
        }, Functions.ERROR_CONSUMER)

        compositeDisposable.add(disposable)
    }

    private fun delayMatchRobot() {
        // Checks again after the delay, because a match event or an incoming call may arrive in
        // the meantime.
        handler.postDelayed({
            // 0: the call module is idle
            if (!matchSuccess && nertcVideoCall.currentState == 0) {
                startMatchRobot()
            }
        }, 1000)
    }

    private fun startMatchRobot() {
        val map = HashMap<String, Any>()
        // Always sends gender 2 for the robot request, whatever this screen's gender is.
        map.put("gender", 2)

        HttpHelper.userReqMatchRobot(map).compose(bindToLifecycle())
            .subscribe(object : RxObserver<UserEntity>() {
                override fun onSuccess(userEntity: UserEntity) {
                    toMatch(userEntity)
                }

                // A failed robot request ends the screen instead of retrying.
                override fun onFail(errorCode: String, errorMsg: String) {
                    showToast(errorMsg)
                    finish()
                }
            })
    }

    private fun userReqMatch() {
        // A failure only shows a toast, and the countdown keeps running toward the robot fallback.
        HttpHelper.userReqMatch().compose(bindToLifecycle())
            .subscribe(object : RxObserverImpl<Void>() {
                override fun onFail(errorCode: String?, errorMsg: String?) {
                    showToast(errorMsg)
                }
            })
    }

    private fun userStartMatch() {
        val map = HashMap<String, Any>()
        map.put("gender", gender)

        HttpHelper.userStartMatch(map).compose(bindToLifecycle())
            .subscribe(object : RxObserver<UserEntity>() {
                override fun onSuccess(userEntity: UserEntity) {
                    toMatch(userEntity)
                }

                override fun onFail(code: String, msg: String) {
                    showToast(msg)
                    finish()
                }
            })
    }

    private fun toMatch(userEntity: UserEntity) {
        // Clears the countdown first, so its completion cannot start another request, even when
        // this result is then ignored.
        compositeDisposable.clear()

        val isIdle = nertcVideoCall.currentState == 0

        // Ignores the result if one was already accepted or the video call module is not idle.
        if (!matchSuccess && isIdle) {
            matchSuccess = true
            CallMatchHelper.getInstance().match(this, userEntity)
        }
    }

    override fun onPause() {
        super.onPause()
        // Releases the timers and animations early once the activity is finishing, as reported by
        // ActivityUtils, instead of waiting for onDestroy.
        if (!ActivityUtils.isActivityAlive(this)) {
            handler.removeCallbacksAndMessages(null)
            binding.matchRippleView.stop()
            valueAnimator?.cancel()
            compositeDisposable.clear()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Drops any pending robot request posted by delayMatchRobot.
        handler.removeCallbacksAndMessages(null)

        binding.matchRippleView.stop()

        valueAnimator?.cancel()

        compositeDisposable.clear()
    }

    companion object {
        private const val KEY_MATCH_GENDER = "gender"
        private const val KEY_USER_LIST = "userList"

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MatchActivity::class.java))
        }

        @JvmStatic
        fun start(context: Context, gender: Int, userList: ArrayList<UserEntity>?) {
            context.startActivity(
                Intent(context, MatchActivity::class.java).putExtra(KEY_MATCH_GENDER, gender)
                    .putParcelableArrayListExtra(KEY_USER_LIST, userList)
            )
        }
    }

}
