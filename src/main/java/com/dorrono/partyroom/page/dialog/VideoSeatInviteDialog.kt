package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ConvertUtils
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.utils.ToastUtil
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogVideoSeatInviteBinding
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 视频上麦邀请弹窗：接受按钮上显示剩余秒数，
 * 倒计时走完自动 action=3 超时，拒绝走 action=2，接受走 action=1。
 *
 * 参数通过 [newInstance] 注入；接受成功后通知后端开启摄像头。
 */
class VideoSeatInviteDialog : BaseDialog<DialogVideoSeatInviteBinding>() {

    companion object {
        fun newInstance(payload: Map<String, Any>): VideoSeatInviteDialog {
            val dialog = VideoSeatInviteDialog()
            dialog.arguments = Bundle().apply {
                putString("roomId", payload["roomId"]?.toString() ?: "")
                putString("yxRoomId", payload["yxRoomId"]?.toString() ?: "")
                putInt("seatIndex", (payload["seatIndex"] as? Number)?.toInt() ?: 0)
                putString("inviteId", payload["inviteId"]?.toString() ?: "")
                putString("ownerNick", payload["ownerNick"]?.toString() ?: "")
                putLong("ttl", (payload["ttl"] as? Number)?.toLong() ?: 30L)
                putLong("roomTempId", (payload["roomTempId"] as? Number)?.toLong() ?: 0L)
            }
            return dialog
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_video_seat_invite

    private var roomId = ""
    private var yxRoomId = ""
    private var seatIndex = 0
    private var inviteId = ""
    private var ownerNick = ""
    private var ttlSec = 30L
    private var roomTempId = 0L

    private var timeDisposable: Disposable? = null
    private var responded = false

    override fun initView() {
        // Back press and outside taps cannot close the dialog, so it only closes through accept,
        // decline or timeout, each of which sends a response.
        isCancelable = false
        binding.run {
            tvDecline.setOnClickListener {
                // Each button is disabled for one second to absorb double taps. The responded flag
                // is what actually stops a second response.
                it.isClickable = false
                onDecline()
                it.postDelayed({ it.isClickable = true }, 1000)
            }
            tvAccept.setOnClickListener {
                it.isClickable = false
                onAccept()
                it.postDelayed({ it.isClickable = true }, 1000)
            }
        }
    }

    override fun initData() {
        // Without arguments, the fields keep their defaults and the countdown never starts.
        val args = arguments ?: return
        roomId = args.getString("roomId", "")
        yxRoomId = args.getString("yxRoomId", "")
        seatIndex = args.getInt("seatIndex", 0)
        inviteId = args.getString("inviteId", "")
        ownerNick = args.getString("ownerNick", "")
        // A ttl of zero or below becomes 1, so the timeout fires on the first tick, one second
        // later.
        ttlSec = args.getLong("ttl", 30L).coerceAtLeast(1L)
        roomTempId = args.getLong("roomTempId", 0L)

        binding.run {
            tvLine1.text = getString(R.string.video_seat_invite_line1, ownerNick)
            tvLine2.text = getString(R.string.video_seat_invite_line2)
            tvDecline.text = getString(R.string.video_seat_invite_decline_btn)
            updateAcceptText(ttlSec)
        }
        startCountdown()
    }

    override fun onStart() {
        super.onStart()
        val w = dialog?.window ?: return
        val params = w.attributes
        // The window exists only from onStart, so the fixed 320dp width is applied here.
        params.width = ConvertUtils.dp2px(320f)
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        w.attributes = params
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopCountdown()
    }

    private fun updateAcceptText(remainingSec: Long) {
        binding.tvAccept.text = getString(R.string.video_seat_invite_accept_btn) + " " + remainingSec + "s"
    }

    private fun startCountdown() {
        // Any earlier ticker is stopped first, so only one counts down.
        stopCountdown()
        // The first tick (0) arrives after one second. With ttl 30, tick 0 shows 29 and tick 29
        // shows 0 and triggers the timeout, at 30 seconds.
        timeDisposable = Flowable.interval(1, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe({ tick ->
                val remaining = (ttlSec - tick - 1).coerceAtLeast(0L)
                // Ticks arrive off the main thread. A tick queued before the dialog detaches is
                // dropped by the isAdded check.
                activity?.runOnUiThread {
                    if (!isAdded) return@runOnUiThread
                    updateAcceptText(remaining)
                    if (remaining <= 0) {
                        onTimeout()
                    }
                }
            }, Functions.ERROR_CONSUMER)
    }

    private fun stopCountdown() {
        timeDisposable?.dispose()
        timeDisposable = null
    }

    /** 拒绝邀请（action=2）。 */
    fun onDecline() {
        if (responded) return
        // The flag is set before the request, so only the first of accept, decline and timeout
        // sends a response.
        responded = true
        stopCountdown()
        respond(action = 2)
        dismissAllowingStateLoss()
    }

    /** 超时自动关闭（action=3）。只由倒计时走完调用 */
    private fun onTimeout() {
        if (responded) return
        responded = true
        stopCountdown()
        respond(action = 3)
        dismissAllowingStateLoss()
    }

    /** 接受邀请（action=1）→ 发给后端 → 成功后开启摄像头。 */
    fun onAccept() {
        if (responded) return
        responded = true
        stopCountdown()
        respond(action = 1) { success ->
            if (success) {
                openCameraAndPreview()
                ToastUtil.showToast(getString(R.string.video_seat_invite_on_seat_camera_on))
            }
            // The dialog closes whether or not the accept succeeded.
            dismissAllowingStateLoss()
        }
    }

    /** 上麦后通知后端开启摄像头。 */
    private fun openCameraAndPreview() {
        try {
            requireActivity().lifecycleScope.launch {
                // 把摄像头状态同步到后端
                ApiExceptionHandler.getCatchFlow(
                    HttpHelper.updateMedia(roomId, yxRoomId, seatIndex, 3, 1), {}, false
                ).collect {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun respond(action: Int, onDone: ((Boolean) -> Unit)? = null) {
        var ok = false
        requireActivity().lifecycleScope.launch {
            ApiExceptionHandler.getCatchFlow(
                HttpHelper.respondInviteSeat(roomId, yxRoomId, seatIndex, inviteId, action, roomTempId), {}
            )
                .onStart {}
                .onCompletion {
                    // onCompletion also runs when the flow fails. In that case ok is still false,
                    // because it is set only when a value is emitted.
                    onDone?.invoke(ok)
                }
                .collect { ok = true }
        }
    }
}
