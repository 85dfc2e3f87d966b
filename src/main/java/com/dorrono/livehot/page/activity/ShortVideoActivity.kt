/*
 * Plays one user's short video in a looping ExoPlayer that reads through a shared on-disk cache,
 * and overlays buttons to report that user, start a video call or send a gift. The user arrives as
 * a parcelable extra put in by start. initData reads it, builds the player only when a video URL
 * is present, and subscribes to online-state changes; initView then shows the buttons only to
 * non-anchor accounts. A chosen gift is sent to the server, and on success a gift box slides in,
 * waits on the main-thread handler, fades out and is removed, while the stored diamond balance is
 * updated and broadcast. onResume and onPause toggle playback, and onDestroy unsubscribes, drops
 * pending handler work and releases the player.
 */
package com.dorrono.livehot.page.activity

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.dorrono.call.entity.BalanceEntity
import com.dorrono.call.http.HttpHelper
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.entity.UserEntity
import com.dorrono.common.helper.ExoPlayerCache
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.helper.OnlineStateEventCache
import com.dorrono.common.helper.OnlineStateEventHelper
import com.dorrono.common.http.ResponseCode
import com.dorrono.common.http.RxObserver
import com.dorrono.common.ktx.isAnchor
import com.dorrono.common.page.dialog.ChooseGiftDialog
import com.dorrono.hily.R
import com.dorrono.hily.databinding.ActivityShortVideoBinding
import com.dorrono.library.entity.GiftEntity
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.interf.Callback
import com.dorrono.library.interf.CallbackWrapper
import com.dorrono.library.utils.ImageLoader
import com.dorrono.livehot.helper.CallCheckHelper
import com.dorrono.livehot.helper.CallMatchHelper
import com.dorrono.livehot.page.dialog.ReportDialog

class ShortVideoActivity : BaseActivity<ActivityShortVideoBinding>() {


    /**
     * 用户信息
     */
    var userEntity: UserEntity? = null
    /**
     * Null until initializePlayer runs and again after releasePlayer; every use goes through a
     * safe call, so a user without a video URL simply gets no playback.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * Main-looper handler that schedules gift-box removal; onDestroy clears all of its messages so
     * no delayed clearGiftLayout runs after teardown.
     */
    internal val handler by lazy {
        Handler(Looper.getMainLooper())
    }
    /**
     * Read once on first access; sendGift fetches the login entity again instead of using this one
     * when it updates the balance.
     */
    private val loginEntity by lazy {
        LoginHelper.get().loginEntity
    }


    override fun attachLayoutRes(): Int {
        return R.layout.activity_short_video
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Without this extra, userEntity stays null and the report, call and gift clicks do
        // nothing, since each is guarded by a null check.
        userEntity = intent.getParcelableExtra(KEY_USER_INFO)
        userEntity?.callVideoUrl?.let {
            initializePlayer(it)
        }
        // Undone in onDestroy with the same callback object, so register and unregister must stay
        // paired.
        registerOnlineStateChangeObserver(true)
    }

    override fun initView() {
        // All three action buttons are visible only when the logged-in account is not an anchor.
        val isAnchor = loginEntity.isAnchor()
        binding.apply {
            shortIvReport.visibility = if (isAnchor) View.GONE else View.VISIBLE
            shortIvCall.visibility = if (isAnchor) View.GONE else View.VISIBLE
            shortIvGift.visibility = if (!isAnchor) View.VISIBLE else View.GONE
        }


        /**
         * 关闭（点击后1秒内禁止再次点击）
         */
        binding.shortIvClose.let { view ->
            view.setOnClickListener {
                // Each button disables itself, runs its action and re-enables after 1000 ms, so a
                // second tap within one second is ignored; these posts go to the view, not to
                // handler, so onDestroy does not clear them.
                view.isClickable = false
                onBackPressed()
                view.postDelayed({ view.isClickable = true }, 1000)
            }
        }

        /**
         * 举报
         */
        binding.shortIvReport.let { view ->
            view.setOnClickListener {
                view.isClickable = false
                userEntity?.let { report(it) }
                view.postDelayed({ view.isClickable = true }, 1000)
            }
        }

        /**
         * 发起通话
         */
        binding.shortIvCall.let { view ->
            view.setOnClickListener {
                view.isClickable = false
                userEntity?.let { videoCall(it) }
                view.postDelayed({ view.isClickable = true }, 1000)
            }
        }

        binding.shortIvGift.let { view ->
            view.setOnClickListener {
                view.isClickable = false
                // The receiver is unused; the block only acts as a null guard before opening the
                // gift dialog.
                userEntity?.run {
                    showGiftDialog()
                }
                view.postDelayed({ view.isClickable = true }, 1000)
            }
        }
    }

    /**
     * 举报
     */
    internal fun report(userEntity: UserEntity) {
        // Passes the reported user's id together with the video URL being watched.
        ReportDialog.newInstance(userEntity.userId, userEntity.callVideoUrl).show(supportFragmentManager, "")
    }

    /**
     * 发起通话
     */
    internal fun videoCall(userEntity: UserEntity) {
        // Both callbacks hide the loading indicator first, so it is dismissed whether the check
        // passes or fails.
        showLoading()
        CallCheckHelper.getInstance().check(this@ShortVideoActivity, userEntity, object : Callback<Boolean> {
            override fun onSuccess(data: Boolean?) {
                hideLoading()
                // The call starts only after the check succeeds.
                CallMatchHelper.getInstance().avchat(this@ShortVideoActivity, -1, userEntity)
            }

            override fun onFailure(throwable: Throwable) {
                hideLoading()
                // On failure the throwable's message is shown and no call is started.
                showToast(throwable.message)
            }

        })
    }

    /**
     * 显示礼物弹窗
     */
    internal fun showGiftDialog() {
        ChooseGiftDialog.newInstance()
            .setOnChooseGiftListener(object : ChooseGiftDialog.OnChooseGiftListener {
                override fun onChooseGift(giftEntity: GiftEntity) {
                    sendGift(giftEntity)
                }

            }).show(supportFragmentManager, "")
    }

    /**
     * 送礼
     */
    private fun sendGift(entity: GiftEntity) {
        // Values are typed Any? because yxAccid is null when userEntity is null; the map is cast
        // to the non-null type at the request below.
        val map = hashMapOf<String, Any?>()
        map["yxAccid"] = userEntity?.yxAccid
        map["giftId"] = entity.id
        map["num"] = entity.giftNum
        map["scene"] = "SHORT_VIDEO"

        @Suppress("UNCHECKED_CAST")
        HttpHelper.givingGifts(map as HashMap<String, Any>)
            .compose(bindToLifecycle())
            .subscribe(object : RxObserver<BalanceEntity>() {
                // The animation uses the chosen gift's count and small image, not data from the
                // server response.
                override fun onSuccess(balanceEntity: BalanceEntity) {
                    /** 播放礼物 */
                    playGiftAnimation(entity.giftNum, entity.giftSmallImg)
                    /** 余额 */
                    val loginBean = LoginHelper.get().loginEntity
                    // The server's diamond count replaces the local one, is persisted, and is
                    // posted on REFRESH_USER_BALANCE so other screens can refresh; nothing happens
                    // when no login entity is stored.
                    loginBean?.let {
                        it.diamondNum = balanceEntity.diamondNum
                        LoginHelper.get().saveLoginEntity(it)
                        LiveEventBusHelper.post<Int>("REFRESH_USER_BALANCE", it.diamondNum)
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    // On failure only the server message is shown; the local balance is left
                    // unchanged.
                    showToast(errorMsg)
                    if (ResponseCode.DIAMOND_NOT_ENOUGH.code.equals(errorCode)) {

                    }
                }
            })
    }

    /**
     * 初始化播放器
     * @param uri 视频地址
     */
    private fun initializePlayer(uri: String) {
        // The player is attached to the view before its media source is set.
        player = SimpleExoPlayer.Builder(this).build().also {
            binding.shortPlayerView.player = it
        }
        val context = this
        // Cache misses are fetched through DefaultDataSourceFactory and written into the shared
        // cache by the sink; hits are read straight from cache files via FileDataSource.
        val simpleCache = ExoPlayerCache.get().simpleCache
        // Produces DataSource instances through which media data is loaded.
        val dataSinkFactory = CacheDataSink.Factory().setCache(simpleCache)
            .setFragmentSize(CacheDataSink.DEFAULT_FRAGMENT_SIZE)
            .setBufferSize(CacheDataSink.DEFAULT_BUFFER_SIZE)
        // FLAG_BLOCK_ON_CACHE makes a read wait while another reader holds the cached span, and
        // FLAG_IGNORE_CACHE_ON_ERROR falls back to the network if reading the cache fails.
        val cacheDataSourceFactory = CacheDataSource.Factory().setCache(simpleCache)
            .setUpstreamDataSourceFactory(DefaultDataSourceFactory(context))
            .setCacheReadDataSourceFactory(FileDataSource.Factory())
            .setCacheWriteDataSinkFactory(dataSinkFactory)
            .setFlags(CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

        val mediaItem = MediaItem.Builder().setUri(uri).build()
        val mediaSource: MediaSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(mediaItem)
        player?.apply {
            setMediaSource(mediaSource)
            prepare()
            // With a single item, REPEAT_MODE_ALL loops the clip without end; playWhenReady starts
            // it once enough is buffered.
            repeatMode = Player.REPEAT_MODE_ALL
            playWhenReady = true
        }
        // listener is a property initialized at construction, so it already exists here even
        // though it is declared further down.
        player?.addListener(listener)
    }


    /**
     * 播放礼物动画
     * @param giftNum 礼物数量
     * @param icon 显示图标.
     */
    private fun playGiftAnimation(giftNum: Int, icon: String) {
        // Inflated against the root only for layout params, then added with explicit constraints.
        val giftBoxView = layoutInflater.inflate(R.layout.layout_avchat_gift, binding.shortClRoot, false)

        val ivGiftIcon = giftBoxView.findViewById<ImageView>(R.id.box_iv_gift_img)
        val tvGiftNum = giftBoxView.findViewById<TextView>(R.id.box_tv_gift_num)
        // For example, giftNum 3 is shown as "x3".
        tvGiftNum.text = StringUtils.format("x%d", giftNum)
        // Constraint target 0 is ConstraintLayout's parent id, so the box is centred in the root.
        val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            startToStart = 0
            topToTop = 0
            endToEnd = 0
            bottomToBottom = 0
        }
        binding.shortClRoot.addView(giftBoxView, layoutParams)
        // Kept hidden until the slide-in animation starts.
        giftBoxView.setVisibility(View.GONE)

        // Both the success and failure paths start the animation, so the box is shown and later
        // removed even if the icon fails; returning false leaves the image handling to Glide.
        ImageLoader.load(ivGiftIcon, icon, object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                playGiftAnimation(giftBoxView)
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: com.bumptech.glide.load.DataSource?, isFirstResource: Boolean): Boolean {
                playGiftAnimation(giftBoxView)
                return false
            }

        })
    }

    /**
     * 播放动画
     */
    private fun playGiftAnimation(giftBoxView: View) {
        // Timeline: a 1000 ms slide-in, a 1200 ms wait, then a 400 ms fade, about 2.6 s in all
        // before removal. Each gift gets its own view, so quick repeat gifts overlap at the
        // centre.
        YoYo.with(Techniques.SlideInLeft).duration(1000)
            .withListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    giftBoxView.setVisibility(View.VISIBLE)
                }

                override fun onAnimationEnd(animation: Animator) {
                    // No removal is scheduled once the activity is finishing; onDestroy clears the
                    // handler anyway.
                    if (!isFinishing) {
                        handler.postDelayed({ clearGiftLayout(giftBoxView) }, 1200)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            .playOn(giftBoxView)
    }

    /**
     * 清除礼物布局
     */
    internal fun clearGiftLayout(view: View) {
        YoYo.with(Techniques.FadeOut).duration(400)
            .withListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // The view is removed only after the fade ends, so the root does not keep
                    // accumulating gift boxes.
                    binding.shortClRoot.removeView(view)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            }).playOn(view)
    }

    /**
     * The loading indicator follows the player's network loading, so it also shows while the
     * player rebuffers.
     */
    private val listener = object : Player.EventListener {
        override fun onIsLoadingChanged(isLoading: Boolean) {
            if (isLoading) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    /** 在线状态监听 */
    private val callback: CallbackWrapper<List<String>> = object : CallbackWrapper<List<String>>() {
        // The list holds the accounts whose state changed; this user's status is refreshed from
        // OnlineStateEventCache only when the list contains their yxAccid.
        override fun onSuccess(accounts: List<String>) {
            userEntity?.run {
                if (accounts.contains(yxAccid)) {
                    status = OnlineStateEventCache.getOnlineState(yxAccid).eventValue
                }
            }
        }
    }

    private fun registerOnlineStateChangeObserver(isRegister: Boolean) {
        OnlineStateEventHelper.getInstance().registerOnlineStateChangeObserver(callback, isRegister)
    }



    override fun onResume() {
        super.onResume()
        // Resume and pause only toggle playWhenReady; the player and its position are kept until
        // onDestroy.
        player?.playWhenReady = true
    }

    override fun onPause() {
        super.onPause()
        player?.playWhenReady = false
    }

    override fun onDestroy() {
        super.onDestroy()
        registerOnlineStateChangeObserver(false)
        // Passing null removes every pending gift-removal runnable on this handler.
        handler.removeCallbacksAndMessages(null)
        releasePlayer()
    }

    /**
     * 释放播放器
     */
    private fun releasePlayer() {
        // Stops, detaches the listener, releases, then nulls the field so later safe calls do
        // nothing.
        player?.stop()
        player?.removeListener(listener)
        player?.release()
        player = null
    }

    companion object {
        /**
         * The same key is used by start to write the extra and by initData to read it.
         */
        private const val KEY_USER_INFO = "userInfo"

        /**
         * 启动
         */
        @JvmStatic
        fun start(context: Context, userEntity: UserEntity) {
            // UserEntity must be Parcelable, since it is stored with putExtra and read back with
            // getParcelableExtra.
            val starter = Intent(context, ShortVideoActivity::class.java)
                .putExtra(KEY_USER_INFO, userEntity)
            context.startActivity(starter)
        }
    }

}
