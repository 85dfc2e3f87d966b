/*
 * Shows an incoming match candidate full-screen and lets the user accept or skip it, with a timer
 * that skips it automatically. initData reads the candidate from the intent, loads the login
 * entity and starts the countdown; initView then either plays the candidate's looping intro video
 * through a disk-cached ExoPlayer or shows their avatar. Accept, skip and back each post a
 * different bus event and finish the screen. onDestroy releases the player, stops the timer and
 * cancels the match on the server, unless accept already handed it to the call flow or it was
 * cancelled before.
 */
package com.dorrono.livehot.page.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.dorrono.call.ktx.cancelUserMatch
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.entity.UserEntity
import com.dorrono.common.helper.CountryHelper
import com.dorrono.common.helper.ExoPlayerCache
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.ktx.isMale
import com.dorrono.hily.R
import com.dorrono.hily.databinding.ActivityMatchingBinding
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.ImageLoader
import com.dorrono.livehot.helper.CallMatchHelper
import com.netease.nim.uikit.impl.cache.NimUserInfoCache
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.sdk27.coroutines.onClick

class MatchingActivity : BaseActivity<ActivityMatchingBinding>() {
    private var matchUserInfo: UserEntity? = null
    private var player: SimpleExoPlayer? = null
    private var disposable: Disposable? = null
    private lateinit var loginEntity: LoginEntity
    /**
     * Set by accept before finishing, so that cancelMatch in onDestroy does not cancel a match
     * that has been passed on to the call.
     */
    private var isToVideoCall: Boolean = false
    /**
     * Guards cancelMatch so cancelUserMatch is sent at most once per screen.
     */
    private var isCancel: Boolean = false

    companion object {
        @JvmStatic
        fun start(activity: Activity, matchUserInfo: UserEntity) {
            val intent = Intent(activity, MatchingActivity::class.java)
                .putExtra(KEY_MATCH_USER, matchUserInfo)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.activity_enter_anim, 0)
        }

        const val KEY_MATCH_USER = "key_match_user"
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_matching
    }

    override fun initData(savedInstanceState: Bundle?) {
        setStatusBarLightMode(true)
        matchUserInfo =
            intent.getParcelableExtra(KEY_MATCH_USER)
        // Must run before onDestroy can run cancelMatch, which reads this lateinit field.
        loginEntity=LoginHelper.get().loginEntity
        countDown()
    }

    override fun initView() {
        matchUserInfo?.let {
            // A null or blank video URL falls back to the static avatar and hides the player view,
            // so no player is ever built and later player calls are null-safe no-ops.
            if (it.callVideoUrl.isNullOrBlank()) {
                binding.matchPlayerView.visibility = View.GONE
                ImageLoader.load(
                    binding.matchIvAvatar,
                    it.icon,
                    R.drawable.ic_default_avatar
                )
            } else {
                binding.matchPlayerView.visibility = View.VISIBLE
                initializePlayer(it.callVideoUrl)
            }
            binding.matchTvName.text = it.nickname
            binding.matchIvGender.setImageResource(
                if (it.isMale()) R.drawable.info_ic_male else R.drawable.info_ic_female
            )
            // The country flag is looked up through the user's countryId; the result is used
            // without a null check.
            val areaEntity = CountryHelper.get().getAreaEntity(it.countryId)
            ImageLoader.load(binding.matchIvArea,areaEntity.icon)
            binding.matchBtnAccept.onClick {
                accept()
            }
            binding.matchTvSkip.onClick {
                skip()
            }
        }

    }

    private fun initializePlayer(uri: String) {
        player=SimpleExoPlayer
            .Builder(this)
            .build()
        binding.matchPlayerView.player=player
        val cache = ExoPlayerCache.get().simpleCache
        // Network reads go through a shared SimpleCache. Writes are split into 5 * 1024 * 1024 =
        // 5,242,880-byte cache files with a 20,480-byte write buffer. BLOCK_ON_CACHE waits when
        // another reader holds the cached span, and IGNORE_CACHE_ON_ERROR falls back to the
        // network if the cache fails.
        val cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(DefaultDataSourceFactory(this))
            .setCacheReadDataSourceFactory(FileDataSource.Factory())
            .setCacheWriteDataSinkFactory(
                CacheDataSink.Factory()
                    .setCache(cache)
                    .setFragmentSize(5 * 1024 * 1024)
                    .setBufferSize(1024 * 20)
            )
            .setFlags(CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        val build = MediaItem.Builder()
            .setUri(uri)
            .build()
        val videoSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory)
            .createMediaSource(build)
        player!!.setMediaSource(videoSource)
        player!!.prepare()
        // With REPEAT_MODE_ALL the single clip loops until the screen pauses or closes.
        player!!.repeatMode = Player.REPEAT_MODE_ALL
        player!!.playWhenReady = true
        player!!.addListener(listener)
    }

    // Skips the match automatically after 15 seconds
    private fun countDown() {
        // intervalRange(0, 15, 0, 1, SECONDS) emits 0 through 14, the first one at once and then
        // one per second. doOnComplete therefore fires just after the fifteenth emission, about
        // fourteen seconds in, and calls skip on the main thread. Both subscriber callbacks ignore
        // their input.
        disposable = Flowable.intervalRange(0, 15, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                skip()
            }.subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
    }


    private fun accept() {
        LiveEventBusHelper.post("EVENT_MATCH_ACCEPT", "")
        // The yxAccid is only read through !!, so accept assumes matchUserInfo was set from the
        // intent.
        NimUserInfoCache.getInstance().getUserInfoFromRemote(matchUserInfo!!.yxAccid,null)
        CallMatchHelper.getInstance().match(this,matchUserInfo)
        isToVideoCall = true
        finish()
    }

    private fun skip() {
        LiveEventBusHelper.post("EVENT_MATCH_SKIP", "")
        finish()

    }

    override fun onBackPressed() {
        // super finishes the activity first; the cancel event is then posted, and onDestroy later
        // sends the server-side cancel.
        super.onBackPressed()
        LiveEventBusHelper.post("EVENT_MATCH_CANCEL", "")

    }


    override fun onResume() {
        super.onResume()
        player?.playWhenReady=true
    }

    override fun onPause() {
        super.onPause()
        player?.playWhenReady=false
        // When the call SDK reports state 1, pausing is treated like pressing back, so the cancel
        // event is posted and the screen closes.
        if (NERTCVideoCall.sharedInstance().currentState==1){
            onBackPressed()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
        // releasePlayer runs first and clears the player. cancelMatch then honours the
        // accept/cancel flags, and dispose stops the countdown so skip cannot fire after
        // destruction.
        cancelMatch()
        dispose()
    }

    @Suppress("DEPRECATION")
    private val listener: Player.EventListener = object : Player.EventListener {

        // Shows the base activity's loading indicator while ExoPlayer is buffering and hides it
        // when buffering stops.
        override fun onIsLoadingChanged(isLoading: Boolean) {
            if (isLoading) {
                showLoading()
            } else {
                hideLoading()
            }
        }


    }
    private fun releasePlayer(){
        player?.stop()
        player?.removeListener(listener)
        player?.release()
        player=null
    }

    private fun dispose(){
        // This check makes dispose safe to call when the timer is already finished or was never
        // started.
        if (disposable!=null&& !disposable!!.isDisposed){
            disposable!!.dispose()
        }
    }
    private fun cancelMatch(){
        if (matchUserInfo!=null&&!isToVideoCall&&!isCancel){
            loginEntity.cancelUserMatch()
            isCancel=true
        }
    }
}
