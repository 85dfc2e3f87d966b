/*
 * Confirmation dialog for ending a party battle early. It reads the current red and blue scores
 * from PartyBattleManager's state and shows them with a predicted winner. On confirm it calls the
 * view model's forceEnd with the pkId given to newInstance, records an event, refreshes battle
 * state, passes the settle response to the listener from setOnSettledListener, then dismisses. The
 * listener is read only when the result arrives, so it must be set before confirm runs.
 */
package com.dorrono.partyroom.page.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ConvertUtils
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.BaseDialog
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogPartyBattleForceEndConfirmBinding
import com.dorrono.partyroom.entity.PartyBattleSettleResp
import com.dorrono.partyroom.manager.PartyBattleManager
import com.dorrono.partyroom.manager.PartyRoomDataManager
import com.dorrono.partyroom.viewmodel.PartyBattleVM
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * 确认提前结束对战（二次确认）
 */
class PartyBattleForceEndConfirmDialog : BaseDialog<DialogPartyBattleForceEndConfirmBinding>() {

    companion object {
        /**
         * The pkId goes into the fragment arguments so it is kept if the dialog is recreated;
         * initView reads it back and falls back to an empty string if it is absent.
         */
        fun newInstance(pkId: String): PartyBattleForceEndConfirmDialog {
            val dialog = PartyBattleForceEndConfirmDialog()
            val args = Bundle()
            args.putString("pkId", pkId)
            dialog.arguments = args
            return dialog
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_party_battle_force_end_confirm

    /**
     * Scoped to this dialog and created lazily, on the first confirm.
     */
    private val vm: PartyBattleVM by lazy {
        ViewModelProvider(this)[PartyBattleVM::class.java]
    }

    private var pkId: String = ""
    private var onSettled: ((PartyBattleSettleResp) -> Unit)? = null

    override fun initView() {
        pkId = arguments?.getString("pkId") ?: ""

        // 绑定当前比分和预计自动结果
        bindScores()

        binding.ivClose.onSingleClick { dismiss() }
        binding.tvCancel.onSingleClick { dismiss() }
        binding.tvConfirm.onSingleClick { confirm() }
    }

    override fun initData() {}

    override fun onStart() {
        super.onStart()
        // 设置固定宽度
        dialog?.window?.attributes = dialog?.window?.attributes?.apply {
            width = ConvertUtils.dp2px(320f)
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * 绑定当前比分和预计自动结果
     */
    private fun bindScores() {
        // With no battle state yet, the method returns early and the score and prediction views
        // keep their layout defaults.
        val state = PartyBattleManager.stateFlow.value ?: return

        // 队伍名
        binding.tvRedTeamName.text = getString(R.string.red_team)
        binding.tvBlueTeamName.text = getString(R.string.blue_team)

        // 比分
        binding.tvRedScore.text = state.redScore.toString()
        binding.tvBlueScore.text = state.blueScore.toString()

        // 预计自动结果（按当前分数计算）
        val winnerText = buildWinnerText(state.redScore, state.blueScore)
        binding.tvWinnerPredict.text = winnerText
    }

    /**
     * 根据当前分数构建预计结果文本
     * - 红方分数 > 蓝方分数 → 红队胜
     * - 蓝方分数 > 红方分数 → 蓝队胜
     * - 相等 → 平局
     */
    private fun buildWinnerText(redScore: Long, blueScore: Long): CharSequence {
        // For example, red 5 and blue 3 gives "red" and pink-tinted text, while 4 and 4 gives the
        // plain tie string with no colour span.
        val totalWinner = when {
            redScore > blueScore -> "red"
            blueScore > redScore -> "blue"
            else -> "tie"
        }

        return when (totalWinner) {
            "red" -> {
                val teamName = getString(R.string.red_team)
                buildColoredWinText(teamName, Color.parseColor("#FF26B1"))
            }
            "blue" -> {
                val teamName = getString(R.string.blue_team)
                buildColoredWinText(teamName, Color.parseColor("#0C6EFE"))
            }
            else -> {
                getString(R.string.force_end_tie_predict)
            }
        }
    }

    /**
     * 构建带颜色的"胜利XX队"文本，仅队名称高亮
     */
    private fun buildColoredWinText(teamName: String, teamColor: Int): SpannableString {
        val prefix = getString(R.string.force_end_winner_predict_format, teamName)
        val spannable = SpannableString(prefix)
        // 找到队名在文本中的位置，涂色
        val teamStart = prefix.indexOf(teamName)
        val teamEnd = teamStart + teamName.length
        spannable.setSpan(
            ForegroundColorSpan(teamColor),
            teamStart, teamEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * 确认提前结束
     */
    fun confirm() {
        showLoading()
        // Collection is tied to the dialog's lifecycle, and onCompletion hides the loading view
        // whether the flow finishes, fails or is cancelled.
        lifecycleScope.launch {
            vm.forceEnd(pkId)
                .onCompletion { hideLoading() }
                .collectLatest { settle ->
                    // 埋点：队伍结束点击
                    PartyRoomDataManager.roomInfo?.let { room ->
                        ThinkingPonitEvent.partyBattleTeamEndClick(room.id)
                    }

                    // 立即刷新状态
                    PartyBattleManager.forceRefresh()

                    // 通知外层弹结算
                    settle?.let {
                        // A null settle skips the callback, but the state refresh and the dismiss
                        // still happen.
                        onSettled?.invoke(it)
                    }

                    // The state-loss variant is used because the response may arrive after the
                    // host has saved its state.
                    dismissAllowingStateLoss()
                }
        }
    }

    /**
     * 设置结算回调
     */
    fun setOnSettledListener(listener: (PartyBattleSettleResp) -> Unit): PartyBattleForceEndConfirmDialog {
        // Returns the dialog so the call can be chained after newInstance.
        onSettled = listener
        return this
    }
}

/**
 * 点击后禁用 1 秒，防止重复点击
 */
private inline fun View.onSingleClick(crossinline action: (View) -> Unit) {
    // The view is made unclickable before the action runs, so a second tap within 1000 ms is
    // ignored. It is re-enabled later even if the action dismissed the dialog.
    setOnClickListener {
        isClickable = false
        action(it)
        postDelayed({ isClickable = true }, 1000L)
    }
}
