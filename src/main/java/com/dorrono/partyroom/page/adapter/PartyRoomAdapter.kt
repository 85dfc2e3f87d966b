/*
 * Binds each PartyRoomInfo into an item_party_room row of a load-more list. Each row shows a room
 * mode badge, an owner marker, a language tag, search highlighting, an online-user strip, a weekly
 * top-three badge and a gem reward badge. The public fields showID and searchText are read only
 * inside convert, so a change to them shows only when rows are bound again. The gem badge's bounce
 * animator is kept in the TextView's tag. convert replaces that animator, the attach and detach
 * callbacks resume and pause it, and onViewRecycled cancels it and clears the tag, together with
 * the Lottie animation.
 */
package com.dorrono.partyroom.page.adapter

import android.animation.ObjectAnimator
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.BounceInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.helper.LoginHelper
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.R
import com.dorrono.partyroom.entity.PartyRoomInfo
import com.dorrono.partyroom.manager.PartyRoomLanguageManager
import com.hjq.shape.layout.ShapeLinearLayout

/**
 * A row's animations can outlive a bind, so the adapter also overrides the window attach, detach
 * and recycle callbacks as well as convert.
 */
class PartyRoomAdapter :
    BaseQuickAdapter<PartyRoomInfo, BaseViewHolder>(R.layout.item_party_room), LoadMoreModule {

    /**
     * 展示房间ID,搜索时使用
     */
    var showID = false
    /**
     * When this is non-null and non-empty, convert enters search mode: it highlights matches in
     * the name and ID and always shows the ID row, whatever showID says.
     */
    var searchText: String? = null

    override fun convert(holder: BaseViewHolder, item: PartyRoomInfo) {
        val rivRoomIcon = holder.getView<ImageView>(R.id.rivRoomIcon)
        val tvRoomName = holder.getView<TextView>(R.id.tvRoomName)
        val tvLanguage = holder.getView<TextView>(R.id.tvLanguage)
        val llID = holder.getView<LinearLayout>(R.id.llID)
        val tvID = holder.getView<TextView>(R.id.tvID)
        val tvRoomDesc = holder.getView<TextView>(R.id.tvRoomDesc)
        val tvHot = holder.getView<TextView>(R.id.tvHot)  // 房间人气值
        val clRoot = holder.getView<ConstraintLayout>(R.id.clRoot)
        val clMyRoom = holder.getView<ConstraintLayout>(R.id.clMyRoom)
        val ivLiving = holder.getView<ImageView>(R.id.ivLiving)
        val slRoomMode = holder.getView<ShapeLinearLayout>(R.id.slRoomMode)
        val ivRoomMode = holder.getView<ImageView>(R.id.ivRoomMode)
        val tvRoomMode = holder.getView<TextView>(R.id.tvRoomMode)
        val llHot = holder.getView<LinearLayout>(R.id.llHot)
        val ivLock = holder.getView<ImageView>(R.id.ivLock)
        val viewWeeklyTop = holder.getView<View>(R.id.viewWeeklyTop)
        val flWeeklyTop = holder.getView<FrameLayout>(R.id.flWeeklyTop)
        val llWeeklyTop = holder.getView<ShapeLinearLayout>(R.id.llWeeklyTop)
        val tvWeeklyTop = holder.getView<TextView>(R.id.tvWeeklyTop)
        val ivWeeklyTop = holder.getView<ImageView>(R.id.ivWeeklyTop)
        val lottieGemBagReward = holder.getView<LottieAnimationView>(R.id.lottieGemBagReward)
        val clGemBagReward = holder.getView<ConstraintLayout>(R.id.clGemBagReward)
        val tvGemBagReward = holder.getView<TextView>(R.id.tvGemBagReward)
        val ivPking = holder.getView<ImageView>(R.id.ivPking)

        // A roomTempType of 2 gets the pink video-style badge, and every other value, including
        // unknown ones, falls back to the green voice badge.
        if (item.roomTempType == 2) {
            tvRoomMode.text = context.getString(R.string.Live_Voice)
            ivRoomMode.setImageResource(R.drawable.icon_mode_video)
            slRoomMode.shapeDrawableBuilder
                .setRadius(ConvertUtils.dp2px(15f).toFloat())
                .setSolidColor(Color.parseColor("#E045B1"))
                .intoBackground()
        } else {
            tvRoomMode.text = context.getString(R.string.Voice)
            ivRoomMode.setImageResource(R.drawable.icon_room_mode_voice)
            slRoomMode.shapeDrawableBuilder
                .setRadius(ConvertUtils.dp2px(15f).toFloat())
                .setSolidColor(Color.parseColor("#50B96E"))
                .intoBackground()
        }

        // The living GIF is requested again on every bind, because Glide attaches the load to the
        // recycled ImageView.
        Glide.with(context).asGif().load(R.drawable.party_room_living).into(ivLiving)

        //如果是自己的房间，则添加标记
        clRoot.isSelected = item.ownerId == LoginHelper.get().loginEntity.userId
        // The same owner check also drives clRoot's selected state above, so the marker and the
        // selected background always agree.
        clMyRoom.isVisible = item.ownerId == LoginHelper.get().loginEntity.userId
        ImageLoader.load(rivRoomIcon, item.roomAvatar, R.drawable.default_party_room_icon)
        //房间语言
        val partyRoomLanguage = PartyRoomLanguageManager.getPartyRoomLanguage(item.roomLanguage)
        // If the manager has no entry for the code, the raw roomLanguage string is shown as it is,
        // and an empty result hides the tag.
        val languageName = partyRoomLanguage?.languageName ?: item.roomLanguage
        if (languageName.isEmpty()) {
            tvLanguage.isVisible = false
        } else {
            tvLanguage.isVisible = true
            tvLanguage.text = languageName
        }

        // 设置默认的颜色
        tvRoomName.setTextColor(Color.WHITE)
        // Base colours are set on every bind, and highlight spans paint only the matched ranges
        // over them.
        tvID.setTextColor(Color.parseColor("#80ffffff"))
        // Empty search text is treated the same as null, which also keeps findAllIndicesRegex from
        // being called with an empty pattern.
        if (!searchText.isNullOrEmpty()) {
            val highlightedName =
                findAllIndicesRegex(item.roomName, searchText!!)

            // A null result means no match, so the plain room name is shown instead.
            highlightedName?.let { tvRoomName.text = it } ?: let {
                tvRoomName.text = item.roomName
            }
            // While searching, the ID row is forced visible so that ID matches can be seen.
            llID.isVisible = true
            val highlightedId = findAllIndicesRegex(item.id, searchText!!)
            highlightedId?.let { tvID.text = it } ?: let {
                tvID.text = item.id
            }
        } else {
            tvRoomName.text = item.roomName
            tvID.text = item.id
            // Outside search mode, the ID row follows showID.
            llID.isVisible = showID
        }

        //房间介绍
        tvRoomDesc.text = item.greetingMessage

        tvHot.text = item.heatValue.toString()

        //在线用户
        val partyRoomOnlineUserAdapter = PartyRoomOnlineUserAdapter()
        val rvList: RecyclerView = holder.getView(R.id.rvOnlineUser)
        rvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvList.adapter = partyRoomOnlineUserAdapter
        // The list is handed over even when it is empty, which clears old entries before the strip
        // is hidden on the next line.
        partyRoomOnlineUserAdapter.setList(item.onlineUserList)
        rvList.isVisible = !item.onlineUserList.isNullOrEmpty()

        // The heat row and the ID row are shown as alternatives, so the heat row hides whenever
        // showID is true.
        llHot.isVisible = !showID
        ivLock.isVisible = item.lockFlag == 1
        // PK status values 1 and 2 both show the PK icon, and any other value hides it.
        ivPking.isVisible = item.pkStatus == 1 || item.pkStatus == 2

        // Ranks 1 to 3 each get their own background, icon, text colour and gradient, and the rank
        // number is passed as the format argument of weekly_top.
        when (item.rangIndex) {
            1L -> {
                viewWeeklyTop.setBackgroundResource(R.drawable.bg_weekly_top1)
                flWeeklyTop.isVisible = true
                ivWeeklyTop.setImageResource(R.drawable.icon_weekly_top1)
                tvWeeklyTop.text =
                    context.getString(R.string.weekly_top, item.rangIndex.toString())
                tvWeeklyTop.setTextColor(Color.parseColor("#ffffefe2"))
                llWeeklyTop.shapeDrawableBuilder
                    .setSolidGradientColors(
                        Color.parseColor("#7C5223"),
                        Color.parseColor("#D7BB77")
                    )
                    .setStrokeGradientColors(
                        Color.parseColor("#9F7948"),
                        Color.parseColor("#F6E2BE")
                    )
                    .intoBackground()
            }

            2L -> {
                viewWeeklyTop.setBackgroundResource(R.drawable.bg_weekly_top2)
                flWeeklyTop.isVisible = true

                ivWeeklyTop.setImageResource(R.drawable.icon_weekly_top2)
                tvWeeklyTop.text =
                    context.getString(R.string.weekly_top, item.rangIndex.toString())
                tvWeeklyTop.setTextColor(Color.parseColor("#ffeee3ff"))
                llWeeklyTop.shapeDrawableBuilder
                    .setSolidGradientColors(
                        Color.parseColor("#2E3166"),
                        Color.parseColor("#A8A8D6")
                    )
                    .setStrokeGradientColors(
                        Color.parseColor("#8982BD"),
                        Color.parseColor("#F4F7F5")
                    )
                    .intoBackground()
            }

            3L -> {
                viewWeeklyTop.setBackgroundResource(R.drawable.bg_weekly_top3)
                flWeeklyTop.isVisible = true

                ivWeeklyTop.setImageResource(R.drawable.icon_weekly_top3)
                tvWeeklyTop.text =
                    context.getString(R.string.weekly_top, item.rangIndex.toString())
                tvWeeklyTop.setTextColor(Color.parseColor("#ffffeeea"))
                llWeeklyTop.shapeDrawableBuilder
                    .setSolidGradientColors(
                        Color.parseColor("#43292F"),
                        Color.parseColor("#89685D")
                    )
                    .setStrokeGradientColors(
                        Color.parseColor("#68402D"),
                        Color.parseColor("#FAD4BA")
                    )
                    .intoBackground()
            }

            else -> {
                // Resource 0 removes the background left by an earlier top-three bind of this
                // recycled view.
                viewWeeklyTop.setBackgroundResource(0)
                flWeeklyTop.isVisible = false
            }
        }

        // 处理宝箱奖励
        val gemsTotal = item.gemsTotal
        // Any positive gem total shows the reward badge, while zero or a negative total hides it
        // and stops its animations.
        if (gemsTotal > 0L) {
            clGemBagReward.isVisible = true
            // The check avoids restarting the Lottie animation from the beginning when a recycled
            // row is bound again while it is still playing.
            if (!lottieGemBagReward.isAnimating) {
                lottieGemBagReward.playAnimation()
            }
            tvGemBagReward.text = item.gemsTotal.toString()

            // The old animator is cancelled before a new one is made, so a rebound row never runs
            // two bounce animators on the same view.
            tvGemBagReward.getTag()?.let {
                (it as? ObjectAnimator)?.cancel()
            }
            
            // 创建新的属性动画
            val bounceAnimator = ObjectAnimator.ofFloat(tvGemBagReward, "translationY", 0f, -10f, 0f)
            bounceAnimator.duration = 1500  // 1.5秒一个周期
            bounceAnimator.interpolator = BounceInterpolator()
            bounceAnimator.repeatCount = ObjectAnimator.INFINITE
            bounceAnimator.repeatMode = ObjectAnimator.RESTART
            
            // 设置 tag 便于后续取消
            tvGemBagReward.setTag(bounceAnimator)
            
            // 启动动画
            bounceAnimator.start()
        } else {
            lottieGemBagReward.cancelAnimation()
            clGemBagReward.isVisible = false
            
            tvGemBagReward.getTag()?.let {
                (it as? ObjectAnimator)?.cancel()
            }
            tvGemBagReward.setTag(null)
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // If the layout lacks the Lottie view, the method returns here, which also skips resuming
        // the tagged animator.
        val lottieGemBagReward = holder.getViewOrNull<LottieAnimationView>(R.id.lottieGemBagReward)
            ?: return
        // Only a visible badge is resumed, so rows whose badge convert hid stay idle.
        if (lottieGemBagReward.isVisible && !lottieGemBagReward.isAnimating) {
            lottieGemBagReward.resumeAnimation()
        }

        val tvGemBagReward = holder.getViewOrNull<TextView>(R.id.tvGemBagReward)
        tvGemBagReward?.getTag()?.let {
            (it as? ObjectAnimator)?.resume()
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Pausing instead of cancelling keeps the animation position, so onViewAttachedToWindow
        // can resume from the same frame.
        val lottieGemBagReward = holder.getViewOrNull<LottieAnimationView>(R.id.lottieGemBagReward)
            ?: return
        if (lottieGemBagReward.isAnimating) {
            lottieGemBagReward.pauseAnimation()
        }

        val tvGemBagReward = holder.getViewOrNull<TextView>(R.id.tvGemBagReward)
        tvGemBagReward?.getTag()?.let {
            (it as? ObjectAnimator)?.pause()
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // Recycling cancels both animations and clears the tag, so a reused view starts with no
        // animator until convert makes a new one.
        val lottieGemBagReward = holder.getViewOrNull<LottieAnimationView>(R.id.lottieGemBagReward)
            ?: return
        lottieGemBagReward.cancelAnimation()

        val tvGemBagReward = holder.getViewOrNull<TextView>(R.id.tvGemBagReward)
        tvGemBagReward?.getTag()?.let {
            (it as? ObjectAnimator)?.cancel()
        }
        tvGemBagReward?.setTag(null)
    }

    /**
     * 使用正则表达式查找子字符串
     * \Q 和 \E 用于在正则表达式中引用一段字符串，以便匹配特殊字符而不是作为特殊字符处理。
     */
    fun findAllIndicesRegex(mainString: String, subString: String): SpannableStringBuilder? {
        // The list collects the start offset of every match, and spans are applied only after the
        // whole search, so no match returns null rather than an unchanged builder.
        val indices = mutableListOf<Int>()
        // 因为搜索关键字中可能包含正则的特殊字符，类似这些：（）|*.[]?+
        // 所以这里使用 Regex.escape 来转义，将它们作为普通字符看
        val regex = Regex(Regex.escape(subString))
        // findAll returns matches that do not overlap. For example, "ab" in "abab" gives offsets 0
        // and 2.
        val matchResults = regex.findAll(mainString)
        for (result in matchResults) {
            indices.add(result.range.first)
        }
        // Each span's end uses searchText's length rather than subString's. In convert these are
        // the same string, so with "ab" in "abab" the spans are [0,2) and [2,4).
        if (indices.isNotEmpty()){
            val spannableStringBuilder: SpannableStringBuilder = SpannableStringBuilder(mainString)
            indices.forEach {
                val colorSpan = ForegroundColorSpan(Color.parseColor("#FFFFE600"))
                // 从这开始到这结束
                spannableStringBuilder.setSpan(colorSpan,it,it+searchText!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return spannableStringBuilder
        }
        return null
    }

}
