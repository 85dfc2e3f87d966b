/*
 * Switches the live call screen into PK mode once a remote RTC channel is available, when the PK
 * end time is still in the future. It starts a one-second countdown on the owner activity, then
 * rebuilds the constraints so the local video sits beside the remote broadcaster view. It fills
 * both PK user cards, resets the score bar to an even split, and starts the pre-start and progress
 * animations. Only after the UI is prepared does it join the remote channel, rendering into
 * iBroadcasterBView.
 */
package com.dorrono.call.agora.ui

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dorrono.call.R
import com.dorrono.common.entity.LivePkAttachment
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.ktx.gone
import com.dorrono.common.ktx.visible
import com.dorrono.library.utils.DensityUtils
import com.dorrono.library.utils.ImageLoader
import io.agora.rtc2.RtcEngineEx
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * Implemented as a function object taking the engine, channel id and uid, so callers can pass it
 * wherever a three-argument callback is expected.
 */
internal class StartPkConnectionCallback(
    private val bean: LivePkAttachment,
    private val owner: LiveCallActivity,
) : (RtcEngineEx, String, Int) -> Unit {

    override fun invoke(rtcEngine: RtcEngineEx, agoraChannelId: String, uid: Int) {
        // 距 PK 结束的剩余秒数，没有结束时间或已结束则不进入 PK
        val pkDurationSeconds = (bean.endPkTimeMills ?: return).let { (it - System.currentTimeMillis()) / 1000 }
        if (pkDurationSeconds <= 0) return
        // The old timer is disposed first so a repeated PK start never leaves two countdowns
        // writing to the same views.
        owner.mPkTimerDisposable?.dispose()
        // Integer division truncates, so an end 90.5 s away gives 90, and take(91) emits ticks 0
        // through 90 inclusive, with the first tick firing immediately.
        owner.mPkTimerDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
            .take(pkDurationSeconds + 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(PkCountdownTickHandler(Ref.LongRef().apply { element = pkDurationSeconds }, owner))
            .subscribe()
        owner.binding.clRoot.setBackgroundResource(R.drawable.shape_gradient_160242_1f011f_tb)
        owner.binding.iBroadcasterBView.visible()
        // The local textureVideo is re-anchored so its end meets the remote view's start and their
        // bottoms align, placing the two streams side by side.
        val constraintSet = ConstraintSet()
        constraintSet.clone(owner.binding.clVideo)
        constraintSet.clear(R.id.textureVideo, ConstraintSet.END)
        constraintSet.connect(
            R.id.textureVideo, ConstraintSet.END, R.id.iBroadcasterBView, ConstraintSet.START,
        )
        constraintSet.clear(R.id.textureVideo, ConstraintSet.BOTTOM)
        constraintSet.connect(
            R.id.textureVideo,
            ConstraintSet.BOTTOM,
            R.id.iBroadcasterBView,
            ConstraintSet.BOTTOM,
        )
        constraintSet.applyTo(owner.binding.clVideo)
        val params: ConstraintLayout.LayoutParams =
            owner.binding.clVideo.layoutParams as ConstraintLayout.LayoutParams
        // With the two streams side by side, the container's height follows its content instead of
        // the earlier layout height.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        owner.binding.clVideo.layoutParams = params
        // clVideo loses its previous top and bottom anchors and hangs 12dp below llTop1.
        val constraintSet1 = ConstraintSet()
        constraintSet1.clone(owner.binding.clRoot)
        constraintSet1.clear(R.id.clVideo, ConstraintSet.BOTTOM)
        constraintSet1.clear(R.id.clVideo, ConstraintSet.TOP)
        constraintSet1.connect(
            R.id.clVideo,
            ConstraintSet.TOP,
            R.id.llTop1,
            ConstraintSet.BOTTOM,
        )
        constraintSet1.setMargin(
            R.id.clVideo,
            ConstraintSet.TOP,
            DensityUtils.dp2px(12f),
        )
        constraintSet1.applyTo(owner.binding.clRoot)
        owner.binding.ivMuteOppositeAnchor.visible()
        // The mute flag must be reset before the icon refresh, which reads it.
        owner.mMuteOppositeAnchor = 0
        owner.updateMuteOppositeAnchorIcon()
        owner.binding.clPkpProgress.visible()
        owner.binding.clPkUserInfo0.visible()
        owner.binding.tvPkUserNick0.text = LoginHelper.get().loginEntity.nickname
        owner.binding.ivPkAvatar0.visible()
        owner.binding.ivPkAvatarRing0.visible()
        ImageLoader.load(
            owner.binding.ivPkAvatar0,
            LoginHelper.get().loginEntity.icon,
        )
        owner.binding.clPkUserInfo1.visible()
        owner.binding.tvPkUserNick1.text = bean.remoteNickname
        owner.binding.ivPkAvatar1.visible()
        owner.binding.ivPkAvatarRing1.visible()
        ImageLoader.load(owner.binding.ivPkAvatar1, bean.remoteAvatar)
        // Auto-mirrored drawables flip under right-to-left layouts, so the arrows and rank icons
        // point the correct way in either direction.
        owner.binding.ivPkUsrArrow0.background?.isAutoMirrored = true
        owner.binding.ivPkUsrArrow1.background?.isAutoMirrored = true
        owner.binding.ivPkGiftRankLeft.drawable?.isAutoMirrored = true
        owner.binding.ivPkGiftRankRight.drawable?.isAutoMirrored = true
        owner.binding.wishBanner.gone()
        owner.binding.svgaStatus.visible()
        // The callback is attached before the Glide load starts, so it is in place when the
        // pre-start animation arrives.
        owner.binding.svgaStatus.setCallback(PkConnectionCallback(owner, bean, uid))
        Glide.with(owner)
            .load("file:///android_asset/pk/pk_pre_start.svga")
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(owner.binding.svgaStatus)
        owner.binding.svgaPkProgress.visible()
        Glide.with(owner)
            .load("file:///android_asset/pk/pk_progress_draw.svga")
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(owner.binding.svgaPkProgress)
        val constraintSet2 = ConstraintSet()
        constraintSet2.clone(owner.binding.clPkpProgress)

        // A width of 0.5 and a centred indicator give an even split, matching the two "0" scores
        // set below.
        constraintSet2.constrainPercentWidth(R.id.ivProgress0, 0.5f)
        constraintSet2.setHorizontalBias(R.id.svgaPkProgress, 0.5f)
        constraintSet2.applyTo(owner.binding.clPkpProgress)
        owner.binding.tvProgressValue0.text = "0"
        owner.binding.tvProgressValue1.text = "0"
        // Joining is the last step, so the remote stream renders into a layout that is already
        // arranged.
        owner.mLivePkManager.joinRemoteRtc(
            owner,
            owner.rtcToken,
            agoraChannelId,
            uid,
            rtcEngine,
            owner.binding.iBroadcasterBView,
        )
    }
}
