/*
 * Shows a heads-up display for a two-team score contest in a party room. After a single bind call,
 * it collects two flows from PartyBattleManager while the owner is at least STARTED. Each state
 * snapshot goes to render, which sizes the left bar by the red share of the total score, picks an
 * SVGA asset, loads it through Glide and shows team counts and a lead tip. The seconds flow is
 * shown as mm:ss. The last balance status and asset path are kept so the animation reloads only
 * when either changes.
 */
package com.dorrono.partyroom.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dorrono.common.ktx.notNull
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.WidgetPartyBattleHudBinding
import com.dorrono.partyroom.entity.PartyBattleStateResp
import com.dorrono.partyroom.entity.PartyBattleStatus
import com.dorrono.partyroom.manager.PartyBattleManager
import com.dorrono.partyroom.page.dialog.PartyPkRulesDialog
import com.dorrono.partyroom.util.RankValueCounterUtil
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * 派对PK Hud
 */
class PartyBattleHud @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToParent true, so the layout becomes this view's child at construction.
     */
    internal val binding = WidgetPartyBattleHudBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Lets bind run once, since a second call would launch duplicate collectors.
     */
    private var bound = false

    /**
     * Returns false until bind supplies the caller's provider.
     */
    private var isHostOrAdminProvider: () -> Boolean = { false }
    /**
     * Last balance status: 0 when the bar fraction is below half, 1 above half and 2 at exactly
     * half. It is null before the first render, so the first state always loads an animation.
     */
    private var mPkBalanceStatus: Int? = null
    /**
     * Path last handed to Glide, compared on each render to skip reloading the same asset.
     */
    private var mSvgaPath: String = ""

    fun bind(owner: LifecycleOwner, isHostOrAdminProvider: () -> Boolean) {
        if (bound) return
        bound = true

        this.isHostOrAdminProvider = isHostOrAdminProvider

        // 问规则
        binding.ivQuestion.setOnClickListener {
            // Blocks taps for one second, until postDelayed re-enables the icon, so quick repeated
            // taps do not stack rules dialogs.
            binding.ivQuestion.isClickable = false
            PartyPkRulesDialog.newInstance().show()
            binding.ivQuestion.postDelayed({ binding.ivQuestion.isClickable = true }, 1000)
        }

        // 订阅状态
        owner.lifecycleScope.launch {
            // Collection stops when the owner drops below STARTED and restarts on return, so views
            // are not updated while stopped.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                PartyBattleManager.stateFlow.collectLatest { st ->
                    render(st)
                }
            }
        }
        // 订阅倒计时
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                PartyBattleManager.leftSecFlow.collectLatest { sec ->
                    binding.tvLeftSec.text = formatLeft(sec)
                }
            }
        }
    }

    private fun render(st: PartyBattleStateResp?) {
        // A null state leaves the current display unchanged, and only SELECTING or RUNNING states
        // update the HUD.
        st ?: return
        if (st.status == PartyBattleStatus.SELECTING || st.status == PartyBattleStatus.RUNNING) {
            var leftProgress = 0.5f
            notNull(st.redScore, st.blueScore) { red, blue ->
                binding.tvProgressValue0.text = "$red"
                binding.tvProgressValue1.text = "$blue"
                val total = red + blue
                // For example, red 30 and blue 10 give 30/40 = 0.75, and a zero total gives an
                // even 0.5.
                leftProgress = if (total > 0L) (red * 1.0f / total) else 0.5f
            }
            // Clamped so neither side's bar vanishes: red 1 against blue 99 gives 0.01, which is
            // drawn as 0.12.
            leftProgress = when {
                leftProgress < 0.12f -> 0.12f // 最小宽度占比
                leftProgress > 0.88f -> 0.88f // 最大宽度占比
                else -> leftProgress
            }
            // Copies the current constraints, then gives the left bar's width percent and the
            // animation's horizontal bias the same fraction, and applies them.
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.clPkpProgress)
            constraintSet.constrainPercentWidth(com.dorrono.call.R.id.ivProgress0, leftProgress)
            constraintSet.setHorizontalBias(R.id.svgaPkProgress, leftProgress)
            constraintSet.applyTo(binding.clPkpProgress)

            // Team 1 is treated as the left (red) side. With red at 0.3 and currentUserTeam 1, the
            // status is 0 and the behind asset is used. Exactly 0.5 covers ties and zero totals,
            // and there only members of team 1 or 2 get the draw asset.
            var pkBalanceStatus = 1
            val svgaPath: String = when {
                leftProgress < 0.5f -> {
                    pkBalanceStatus = 0
                    if (st.currentUserTeam == 1) {
                        "file:///android_asset/pk/pk_progress_behind.svga"
                    } else {
                        "file:///android_asset/pk/pk_progress_leading.svga"
                    }
                }

                leftProgress > 0.5f -> {
                    pkBalanceStatus = 1
                    if (st.currentUserTeam == 2) {
                        "file:///android_asset/pk/pk_progress_behind.svga"
                    } else {
                        "file:///android_asset/pk/pk_progress_leading.svga"
                    }
                }

                else -> {
                    pkBalanceStatus = 2
                    if ((st.currentUserTeam == 1 || st.currentUserTeam == 2)) {
                        "file:///android_asset/pk/pk_progress_draw.svga"
                    } else {
                        "file:///android_asset/pk/pk_progress_leading.svga"
                    }
                }
            }
            // Disk caching is off, so each real change reloads the asset.
            if (mPkBalanceStatus == null || pkBalanceStatus != mPkBalanceStatus || mSvgaPath != svgaPath) {
                mPkBalanceStatus = pkBalanceStatus
                mSvgaPath = svgaPath
                Glide.with(this)
                    .load(svgaPath)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(binding.svgaPkProgress)
            }

            if (st.status == PartyBattleStatus.RUNNING) {
                // A missing team object shows a count of 0.
                binding.tvRedTeamMembers.text = "${st.redTeam?.count ?: 0}"
                binding.tvBlueTeamMembers.text = "${st.blueTeam?.count ?: 0}"
                binding.cslRedTeam.visibility = VISIBLE
                binding.cslBlueTeam.visibility = VISIBLE
                // With red 120 and blue 80, the gap is 40, which is passed to formatNumber after
                // the red team's leading label.
                val scoreGap = abs(st.redScore - st.blueScore)
                if (st.redScore > st.blueScore) {
                    binding.tvLeadTip.visibility = VISIBLE
                    SpanUtils.with(binding.tvLeadTip)
                        .append(context.getString(R.string.red_team)).setForegroundColor(Color.parseColor("#FF26B1"))
                        .append(" ").append(context.getString(R.string.leading)).append(" ")
                        .append(
                            RankValueCounterUtil.formatNumber(scoreGap)
                        ).setForegroundColor(ContextCompat.getColor(context, R.color.color_FFE600)).create()
                } else if (st.blueScore > st.redScore) {
                    binding.tvLeadTip.visibility = VISIBLE
                    SpanUtils.with(binding.tvLeadTip)
                        .append(context.getString(R.string.blue_team)).setForegroundColor(Color.parseColor("#0C6EFE"))
                        .append(" ").append(context.getString(R.string.leading)).append(" ")
                        .append(
                            RankValueCounterUtil.formatNumber(scoreGap)
                        ).setForegroundColor(ContextCompat.getColor(context, R.color.color_FFE600)).create()
                } else {
                    // Equal scores hide the lead tip.
                    binding.tvLeadTip.visibility = GONE
                }
            } else {
                // While SELECTING, the bar and animation still update, but the team counts and
                // lead tip stay hidden.
                binding.cslRedTeam.visibility = GONE
                binding.cslBlueTeam.visibility = GONE
                binding.tvLeadTip.visibility = GONE
            }
        }
    }


    /**
     * Zero or negative input returns 00:00. Otherwise 125 gives 02:05, and minutes are not capped,
     * so 3600 gives 60:00. Locale.ENGLISH keeps ASCII digits.
     */
    private fun formatLeft(left: Int): String {
        if (left <= 0) {
            return "00:00"
        }
        val m = left / 60
        val s = left % 60
        return String.format(Locale.ENGLISH, "%02d:%02d", m, s)
    }
}
