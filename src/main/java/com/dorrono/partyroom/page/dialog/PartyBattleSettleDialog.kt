/*
 * Shows the outcome of one party battle in a dialog 320 dp wide. newInstance stores the battle id
 * in the arguments, initView reads it back, and initData loads the settlement from PartyBattleVM
 * while a loading indicator is shown. Each non-null response fills in the winner, the duration,
 * both scores, the lead or lose status, and two MVP cards. Team code 1 means red and 2 means blue;
 * any other winner value is shown as a draw.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ConvertUtils
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogPartyBattleSettleBinding
import com.dorrono.partyroom.entity.PartyBattleMvpItem
import com.dorrono.partyroom.entity.PartyBattleSettlementResp
import com.dorrono.partyroom.viewmodel.PartyBattleVM
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion

class PartyBattleSettleDialog : BaseDialog<DialogPartyBattleSettleBinding>() {

    /**
     * Scoped to this dialog through ViewModelProvider(this) and created lazily, on first use in
     * loadSettlement.
     */
    private val vm: PartyBattleVM by lazy { ViewModelProvider(this)[PartyBattleVM::class.java] }

    /**
     * Set from the "pkId" argument in initView, and passed unchanged to vm.settlement.
     */
    private var pkId: String = ""

    override fun getLayoutId(): Int = R.layout.dialog_party_battle_settle

    override fun initView() {
        pkId = arguments?.getString("pkId") ?: ""
        binding.ivClose.let { closeView ->
            // 防止重复点击，1 秒后恢复可点击
            closeView.setOnClickListener {
                // Disabling the view before dismissing stops a quick second tap from dismissing
                // again; the view's handler turns clicking back on after 1000 ms.
                closeView.isClickable = false
                // The AllowingStateLoss variant still dismisses after the host has saved its
                // state, instead of throwing.
                dismissAllowingStateLoss()
                closeView.postDelayed({ closeView.isClickable = true }, 1000L)
            }
        }
    }

    override fun initData() {
        loadSettlement()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            attributes = attributes.apply {
                // The window is sized in onStart, where it exists, to a fixed 320 dp width with a
                // height that wraps its content.
                width = ConvertUtils.dp2px(320f)
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    private fun loadSettlement() {
        showLoading()
        lifecycleScope.launch {
            // collectLatest cancels an unfinished render when a newer response arrives, and a null
            // response is skipped. onCompletion hides the loading indicator whether the flow ends
            // normally, with an error, or by cancellation.
            vm.settlement(pkId)
                .onCompletion { hideLoading() }
                .collectLatest { resp ->
                    resp ?: return@collectLatest
                    render(resp)
                }
        }
    }

    private fun render(resp: PartyBattleSettlementResp) {
        // 胜负结果
        binding.tvWinner.text = when (resp.winnerTeam) {
            1 -> getString(R.string.red_team_win)
            2 -> getString(R.string.blue_team_win)
            else -> getString(R.string.battle_result_draw)
        }
        binding.tvBattleTime.text = formatDuration(resp.durationSec)

        // 队伍积分 + 状态（领先 N / 落败）
        val diff = abs(resp.redScore - resp.blueScore)
        binding.tvRedScore.text = resp.redScore.toString()
        binding.tvBlueScore.text = resp.blueScore.toString()
        // diff is unsigned, so a red score of 120 against a blue score of 80 shows the winner as
        // lead 40. In a draw both statuses are cleared, which also removes any text left by an
        // earlier render.
        when (resp.winnerTeam) {
            1 -> {
                binding.tvRedStatus.text = "${getString(R.string.lead)} $diff"
                binding.tvBlueStatus.text = getString(R.string.lose)
            }

            2 -> {
                binding.tvBlueStatus.text = "${getString(R.string.lead)} $diff"
                binding.tvRedStatus.text = getString(R.string.lose)
            }

            else -> {
                binding.tvRedStatus.text = ""
                binding.tvBlueStatus.text = ""
            }
        }

        // 送礼 MVP
        renderMvpCard(resp.giftSendMvp, binding.tvGivingGiftMvpTeam, binding.ivGivingGiftMvpAvatar, binding.tvGivingGiftMvpName, binding.tvGivingGiftMvpAmount, binding.cardGivingGiftMvp)

        // 收礼 MVP
        renderMvpCard(resp.giftReceiveMvp, binding.tvReceiveGiftMvpTeam, binding.ivReceiveGiftMvpAvatar, binding.tvReceiveGiftMvpName,
            binding.tvReceiveGiftMvpAmount, binding.cardReceiveGiftMvp)
    }

    private fun renderMvpCard(
        mvp: PartyBattleMvpItem?,
        teamView: TextView,
        avatarView: ImageView,
        nameView: TextView,
        amountView: TextView,
        cardView: View
    ) {
        // A missing MVP hides the whole card, and the early return leaves that card's fields
        // untouched.
        mvp ?: run {
            cardView.visibility = View.GONE
            return
        }
        cardView.visibility = View.VISIBLE

        // A team value other than 1 or 2 keeps the label and background the view already had.
        when (mvp.team) {
            1 -> {
                teamView.text = getString(R.string.red_team)
                teamView.setBackgroundResource(R.drawable.bg_red_team_mvp)
            }

            2 -> {
                teamView.text = getString(R.string.blue_team)
                teamView.setBackgroundResource(R.drawable.bg_blue_team_mvp)
            }
        }

        // The uid is shown when no nickname is present.
        nameView.text = mvp.nickname ?: mvp.uid.toString()
        amountView.text = mvp.diamonds.toString()

        ImageLoader.loadAvatar(avatarView, mvp.avatar)
    }

    /**
     * 125 seconds gives m = 2 and s = 5, shown as "02:05". Minutes are not wrapped into hours, so
     * 3700 seconds shows as "61:40". Locale.ENGLISH keeps the digits ASCII.
     */
    private fun formatDuration(seconds: Int): String {
        val m = seconds / 60
        val s = seconds % 60
        return String.format(Locale.ENGLISH,"%02d:%02d", m, s)
    }

    companion object {
        fun newInstance(pkId: String): PartyBattleSettleDialog {
            return PartyBattleSettleDialog().apply {
                // The id travels in the arguments Bundle, which the fragment framework restores
                // when the dialog is recreated.
                arguments = Bundle().apply { putString("pkId", pkId) }
            }
        }
    }
}
