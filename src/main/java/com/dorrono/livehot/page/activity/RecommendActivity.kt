/*
 * Shows up to six randomly chosen online users as pulsing avatars. loadData sends one request
 * built by getRequestParams. On success the result is stored in userList, and setRecommendList
 * draws distinct random users into avatar slots through setUserAvatar. Each slot starts an
 * endlessly repeating pulse whose handle goes into yoyoPlayList. Those pulses are stopped on back
 * press, which also opens MainActivity and finishes, and again on destroy.
 */
package com.dorrono.livehot.page.activity

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.dorrono.common.app.CommonApp
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.entity.UserEntity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.ktx.isAnchor
import com.dorrono.common.ktx.isMale
import com.dorrono.common.ktx.isUser
import com.dorrono.hily.R
import com.dorrono.hily.databinding.ActivityRecommendBinding
import com.dorrono.library.utils.ImageLoader
import com.dorrono.livehot.http.HttpHelper
import org.jetbrains.anko.sdk27.coroutines.onClick
import kotlin.math.min

/**
 *
 * @description 陌生人榜
 */
class RecommendActivity : BaseActivity<ActivityRecommendBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, RecommendActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned only in onSuccess. setRecommendList consumes it by removing each picked user, so
     * after a load it holds only the users not shown.
     */
    private lateinit var userList: ArrayList<UserEntity>
    private val loginEntity: LoginEntity by lazy { LoginHelper.get().loginEntity }
    /**
     * Handles of every started pulse, kept so onBackPressed and onDestroy can stop the endless
     * animations.
     */
    private val yoyoPlayList = ArrayList<YoYo.YoYoString>()
    private val pageSize = 10
    /**
     * Never changes, so every request asks for the first page of pageSize users.
     */
    private val page = 1

    override fun attachLayoutRes() = R.layout.activity_recommend

    override fun initView() {
        // The say-hi button acts as back, so it also leaves through onBackPressed.
        binding.recommendBtnSayhi.onClick {
            onBackPressed()
        }
    }

    private fun getRequestParams(): HashMap<String, Any?> {
        val map = hashMapOf<String, Any?>(
            "currentPage" to page,
            "pageSize" to pageSize,
            "onlineStatus" to 2,
            "keyword" to null
        )
        // tagType is added only for logins that isUser reports true for.
        if (loginEntity.isUser()) {
            map["tagType"] = "discover"
        }
        //userType 用户类型：1.主播，2.用户
        map["userType"] = if (loginEntity.isAnchor()) 1 else 2
        //gender	性别：0-未知，1-男，2-女
        map["gender"] = if (loginEntity.isMale()) 2 else 1
        //开启审核模式时，也要关闭此参数
        if (CommonApp.isReview) {
            // Review mode keeps the gender key but sets it to null, overriding the opposite-sex
            // value chosen above (a male login sends 2, any other sends 1).
            map["gender"] = null
        }
        return map
    }

    override fun loadData() {
        getRecommendList()
    }

    private fun getRecommendList() {
        // Loading is hidden on both success and failure; a failure leaves the avatars unset and
        // userList unassigned.
        showLoading()
        HttpHelper.requestUserList(getRequestParams())
            .compose(bindToLifecycle())
            .subscribe(object : RxObserver<ArrayList<UserEntity>>() {
                override fun onSuccess(t: ArrayList<UserEntity>) {
                    userList = t
                    setRecommendList()
                    hideLoading()
                }

                override fun onFail(errorCode: String?, errorMsg: String?) {
                    hideLoading()
                }
            })
    }

    private fun setRecommendList() {
        var user: UserEntity
        var userId: Int
        // Draws without replacement: each pass picks an index in 0 until the current size, shows
        // that user, then removes it so it cannot repeat. E.g. with 8 users, slot 0 picks from 8,
        // slot 1 from 7, down to slot 5 from 3; with 4 users only slots 0 to 3 are filled.
        for (i in 0 until min(userList.size, 6)) {
            userId = (Math.random() * userList.size).toInt()
            user = userList[userId]
            setUserAvatar(i, user)
            userList.removeAt(userId)
        }
    }

    private fun setUserAvatar(i: Int, userEntity: UserEntity) {
        // The slot index picks one of six avatar views; indexes outside 0..5 do nothing.
        when (i) {
            0 -> {
                val view = binding.recommendIv1
                ImageLoader.loadAvatar(view, userEntity.icon)
                startAvatarAnim(view)
            }
            1 -> {
                val view = binding.recommendIv2
                ImageLoader.loadAvatar(view, userEntity.icon)
                startAvatarAnim(view)
            }
            2 -> {
                val view = binding.recommendIv3
                ImageLoader.loadAvatar(view, userEntity.icon)
                startAvatarAnim(view)
            }
            3 -> {
                val view = binding.recommendIv4
                ImageLoader.loadAvatar(view, userEntity.icon)
                startAvatarAnim(view)
            }
            4 -> {
                val view = binding.recommendIv5
                ImageLoader.loadAvatar(view, userEntity.icon)
                startAvatarAnim(view)
            }
            5 -> {
                val view = binding.recommendIv6
                ImageLoader.loadAvatar(view, userEntity.icon)
                startAvatarAnim(view)
            }
        }
    }

    private fun startAvatarAnim(view: View) {
        // A one-second pulse whose repeat count of -1 makes it loop without end, so it runs until
        // stopped through yoyoPlayList.
        YoYo.with(Techniques.Pulse)
            .duration(1_000)
            .repeat(-1)
            .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
            .interpolate(AccelerateDecelerateInterpolator())
            .withListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                }

            }).also {
                // playOn starts the animation and returns the handle needed later to stop it.
                val yoyo = it.playOn(view)
                yoyoPlayList.add(yoyo)
            }
    }

    override fun onBackPressed() {
        var yoyo: YoYo.YoYoString
        // Stops every pulse before leaving; onDestroy stops them again.
        for (i in 0 until yoyoPlayList.size) {
            yoyo = yoyoPlayList[i]
            yoyo.stop()
        }
        super.onBackPressed()
        // Leaving this screen by back always opens MainActivity and finishes this activity.
        MainActivity.start(this)
        finish()
    }

    override fun onDestroy() {
        for (yoyo in yoyoPlayList) {
            yoyo.stop()
        }
        super.onDestroy()
    }

}
