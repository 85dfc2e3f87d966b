/*
 * Shows an incoming robot call as a non-cancelable dialog built from a JSON argument, with a
 * countdown, a ringtone and accept and reject buttons. Showing it marks the user as calling.
 * Rejecting, or letting the countdown run out, reports isAnswered 0 to the server and dismisses.
 * Accepting checks permissions and then opens RobotCallActivity. Every exit goes through myFinish,
 * and onDestroyView acts as a fallback; both call recycleAll, which the recycled flag limits to
 * one run. recycleAll stops the timer and ringtone and publishes the call-end state only when the
 * call was not answered.
 */
package com.dorrono.call.page.dialog

import android.os.Bundle
import android.view.ViewGroup
import com.dorrono.call.R
import com.dorrono.call.agora.ui.RobotCallActivity
import com.dorrono.call.databinding.DialogRobotCallingBinding
import com.dorrono.call.entity.RobotCallEntity
import com.dorrono.call.http.HttpHelper
import com.dorrono.common.helper.NIMEventPublishHelper
import com.dorrono.common.helper.XXPermissionHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.ktx.updateOnlineStatus
import com.dorrono.common.nim.NIMOnlineStatus
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.app.LibApp
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.interf.CallbackWrapper
import com.dorrono.library.utils.AppCache
import com.dorrono.library.utils.BaseToastUtil
import com.dorrono.library.utils.ToastUtil
import com.hjq.gson.factory.GsonFactory
import com.netease.yunxin.nertc.ui.base.HilyAVChatSoundPlayer
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class RobotCallingDialog : BaseDialog<DialogRobotCallingBinding>() {

    private var timing: Disposable? = null
    /**
     * Countdown length in seconds; startTiming reads it when it starts, so change it before
     * initView runs.
     */
    var time = 30L
    var entity: RobotCallEntity? = null
    /**
     * Stays 0 unless Accept is tapped, so a timeout or a destroy with no tap counts as a
     * rejection.
     */
    var isAnswered = 0 // 是否接听，0：拒绝；1：接听
    var recycled = false

    companion object {
        @JvmStatic
        fun newInstance(content: String): RobotCallingDialog {
            val args = Bundle()
            args.putString("content", content)
            val fragment = RobotCallingDialog()
            fragment.arguments = args
            return fragment
        }
    }

    var confirmCallBck: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_robot_calling
    }

    override fun initView() {
        publishCallingEvent()
        AppCache.getInstance().robotCallingContent = ""
        isCancelable = false
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val content = arguments?.getString("content")
        // If the content is missing or parses to null, no listeners, timer or ringtone are set up,
        // but the calling state has already been published; onDestroyView later publishes call
        // end, because isAnswered is still 0.
        entity = GsonFactory.getSingletonGson().fromJson(content, RobotCallEntity::class.java)
        entity?.let {
            binding.tvNickName.text = it.userId
            binding.ivRefuse.setOnClickListener { view ->
                view.isClickable = false
                ThinkingPonitEvent.officalRobotPopupClick(it.id.toString(), "Reject", it.recordId)
                isAnswered = 0
                // The report is sent before dismissing, while entity is still set.
                hostCallVirtualUser()
                myFinish()
                view.postDelayed({
                    view.isClickable = true
                }, 1000L)
            }
            binding.ivAccept.setOnClickListener { view ->
                view.isClickable = false
                ThinkingPonitEvent.officalRobotPopupClick(it.id.toString(), "Answer", it.recordId)
                // Set before the permission check so that recycleAll in myFinish does not publish
                // call end; the call then continues in RobotCallActivity.
                isAnswered = 1
                activity?.let { act ->
                    XXPermissionHelper.getInstance()
                        .checkAllPermission(act, object : CallbackWrapper<Boolean>() {
                            override fun onFailure(throwable: Throwable) {
                                ToastUtil.showToast(
                                    resources.getString(R.string.Permission_denied)
                                            + ", We need access to these permission in order to make the call"
                                )
                            }

                            override fun onSuccess(data: Boolean?) {
                                super.onSuccess(data)
                                RobotCallActivity.start(requireContext(), entity!!)
                                myFinish()
                            }
                        })
                }
                view.postDelayed({
                    view.isClickable = true
                }, 1000L)
            }
            startTiming()
            startCallingMusic()
            ThinkingPonitEvent.officalRobotPopupShow(it.id.toString(), it.recordId)
        }
    }

    private fun startCallingMusic() {
        HilyAVChatSoundPlayer.instance().play(
            requireContext(),
            HilyAVChatSoundPlayer.RingerTypeEnum.CONNECTING
        )
    }

    private fun stopCallingMusic() {
        HilyAVChatSoundPlayer.instance().stop(requireContext())
    }

    /**
     * 上报接听结果 isAnswered  是否接听 ( 0 拒绝, 1 接听)
     */
    fun hostCallVirtualUser() {
        // Uses entity!!, so callers need a parsed entity; every shown caller runs inside the
        // entity block or the timer that block starts.
        val param = mutableMapOf<String, Any?>()
        param["isAnswered"] = isAnswered
        param["videoId"] = entity!!.id
        param["recordId"] = entity!!.recordId
        // The cast works because mutableMapOf creates a LinkedHashMap, which is a HashMap
        // subclass.
        HttpHelper.hostCallVirtualUser(param as HashMap<String, Any>)
            .subscribe(object : RxObserver<Any>() {
                // A failure only shows a toast; nothing retries the report.
                override fun onFail(errorCode: String, errorMsg: String) {
                    BaseToastUtil.showToastFail(errorMsg)
                }

                override fun onSuccess(aVoid: Any?) {
                }
            })
    }

    private fun publishCallingEvent() {
        LibApp.isCalling = true
        NIMEventPublishHelper.get().publishCallingEvent()
        updateOnlineStatus(NIMOnlineStatus.CALLING)
    }

    private fun publishCallEndEvent() {
        LibApp.isCalling = false
        NIMEventPublishHelper.get().publishCallEndEvent()
        updateOnlineStatus(NIMOnlineStatus.CALLEND)
    }

    private fun startTiming() {
        stopTiming()
        // Emits 0 through time, one value per second with no initial delay, so with time 30 the
        // label goes from 30s down to 0s and completes after about 30 seconds. The subscription is
        // disposed when the view is destroyed.
        timing = Flowable.intervalRange(0L, time + 1L, 0L, 1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                // Skips the timeout report if Accept was already tapped.
                if (isAnswered == 0) {
                    hostCallVirtualUser()
                    myFinish()
                }
            }
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribeOn(Schedulers.io())
            .subscribe {
                binding.tvTime.text = "${time - it}s"
            }
    }

    private fun stopTiming() {
        if (null != timing) {
            if (!timing!!.isDisposed) {
                timing!!.dispose()
                this.timing = null
            }
        }
    }

    fun myFinish() {
        // Dismisses even if recycleAll already ran, so this can be called more than once.
        if (!recycled) {
            recycleAll()
        }
        dismiss()
    }

    private fun recycleAll() {
        stopTiming()
        stopCallingMusic()
        // An accepted call keeps the calling state for the call screen; only a rejection or
        // timeout clears it.
        if (isAnswered == 0) {
            publishCallEndEvent()
        }
        recycled = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleans up when the view goes away without a button tap or a timeout, for example when
        // the host is destroyed.
        if (!recycled) {
            recycleAll()
        }
    }

    override fun initData() {
    }

}
