/*
 * Bottom dialog for mass-messaging: it shows the signed-in user's avatar, a server-supplied
 * recommended message text, a refresh counter and a send button whose look follows the remaining
 * daily send count. initData fills the user list with placeholder rows and fetches a first text
 * with a null id. Refresh re-fetches using the current text's id while spinning the refresh icon,
 * and send posts that same id. Both responses pass the returned dailySendLimit to setSendEnable,
 * which restyles the button and forwards the count to onRemainCountListener. The copywriting and
 * animator fields are shared across these paths.
 */
package com.dorrono.livehot.page.dialog

import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.animation.LinearInterpolator
import com.blankj.utilcode.util.SizeUtils
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.hily.R
import com.dorrono.hily.databinding.DialogGroupMsgBinding
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.library.utils.BaseToastUtil
import com.dorrono.library.utils.ImageLoader
import com.dorrono.livehot.entity.MassMsgCopywriting
import com.dorrono.livehot.entity.MassMsgCopywritingEntity
import com.dorrono.livehot.http.HttpHelper
import com.dorrono.livehot.page.adapter.GroupMsgUserAdapter
import com.hjq.shape.drawable.ShapeDrawable
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.trello.rxlifecycle2.android.FragmentEvent

/**
 * 一键群发弹窗
 */
class GroupMsgDialog : BaseBottomDialog<DialogGroupMsgBinding>() {

    val userAdapter: GroupMsgUserAdapter by lazy { GroupMsgUserAdapter() }

    /**
     * Stays null until the first successful fetch; while null, refresh and send make no request.
     */
    var copywriting: MassMsgCopywritingEntity? = null

    /**
     * Called with the remaining send count each time setSendEnable receives a non-null value.
     */
    var onRemainCountListener: ((count: Int) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_group_msg
    }

    override fun initView() {
        ImageLoader.load(binding.ivIcon, LoginHelper.get().loginEntity.icon, R.drawable.ic_default_avatar_woman)
        binding.rvUser.adapter = userAdapter
        binding.llRefresh.setOnClickListener {
            // Clicks are blocked for one second as a debounce; the delayed post re-enables the
            // button whatever the request outcome.
            binding.llRefresh.isClickable = false
            startRefresh()
            binding.llRefresh.postDelayed({
                binding.llRefresh.isClickable = true
            }, 1000)
        }
        binding.tvSend.setOnClickListener {
            binding.tvSend.isClickable = false
            // With no text loaded yet nothing is sent, but the button is still blocked for the
            // second.
            copywriting?.let { batchSendMsgToUser(it.id) }
            binding.tvSend.postDelayed({
                binding.tvSend.isClickable = true
            }, 1000)
        }
    }

    /**
     * A null count returns early, so the button style and listener stay unchanged.
     */
    private fun setSendEnable(count: Int?) {
        if (null == count) {
            return
        }
        val shapeDrawable = ShapeDrawable()
        shapeDrawable.setRadius(SizeUtils.dp2px(32f))
        // For example, a count of 3 gives the gradient fill with a stroke and passes 3 to the
        // listener; 0 or a negative count gives the dim solid fill.
        if (count > 0) {
            binding.tvSend.setTextColor(Color.WHITE)
            shapeDrawable.setSolidColor(Color.parseColor("#FF8515FF"), Color.parseColor("#FFE40132"))
            shapeDrawable.setSolidGradientOrientation(ShapeGradientOrientation.START_TO_END)
            shapeDrawable.setStrokeColor(Color.parseColor("#4DFFC3D3"))
            shapeDrawable.setStrokeSize(SizeUtils.dp2px(1f))
        } else {
            binding.tvSend.setTextColor(Color.parseColor("#B3FFFFFF"))
            shapeDrawable.setSolidColor(Color.parseColor("#FF5E3D89"))
        }
        shapeDrawable.intoBackground(binding.tvSend)

        onRemainCountListener?.invoke(count)
    }

    /**
     * Kept so stopRefresh can cancel a spin that is still running.
     */
    private var animator: ObjectAnimator? = null

    internal fun startRefresh() {
        // Cancels any earlier spin so two animators never rotate the icon together.
        stopRefresh()

        if (null == copywriting) {
            return
        }
        animator = ObjectAnimator.ofFloat(binding.ivRefresh, "rotation", 0f, 360f).apply {
            duration = 700
            // One repeat means two turns of 700 ms each, 720 degrees over 1400 ms, unless the
            // response cancels it sooner.
            repeatCount = 1
            interpolator = LinearInterpolator()
            start()
        }
        getCopywriting(copywriting!!.id)
    }

    private fun stopRefresh() {
        animator?.cancel()
    }

    override fun initData() {
        // Six empty maps give the adapter six entries before any real user data exists.
        val user = arrayListOf<HashMap<Any, Any>>()
        for (i in 0 until 6) {
            user.add(hashMapOf())
        }
        userAdapter.setList(user)
        // A null id asks for a text without naming a current one.
        getCopywriting(null)
    }

    private fun getCopywriting(copywritingId: Int?) {
        showLoading()
        // The subscription ends when the view is destroyed, so callbacks do not touch the binding
        // afterwards.
        HttpHelper.getCopywriting(copywritingId).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(object : RxObserver<MassMsgCopywriting>() {

            override fun onSuccess(bean: MassMsgCopywriting?) {
                hideLoading()
                // The spin stops as soon as any response arrives.
                stopRefresh()
                bean?.let {
                    // 刷新文案信息
                    copywriting = it.copywriting
                    copywriting?.apply {
                        binding.tvRecommendText.text = copywritingContent
                    }

                    // 刷新次数
                    binding.tvRefreshCount.text = it.refreshCount.toString()

                    // 群发次数
                    setSendEnable(it.dailySendLimit)
                }

                // Logged as a success even when the body is null.
                ThinkingPonitEvent.hImMassRefreshCopyclick("refresh_success")
            }

            override fun onFail(errorCode: String, errorMsg: String) {
                BaseToastUtil.showToastFail(errorMsg)
                hideLoading()
                stopRefresh()

                ThinkingPonitEvent.hImMassRefreshCopyclick("refresh_fail")
            }
        })
    }

    internal fun batchSendMsgToUser(copywritingId: Int) {
        showLoading()
        HttpHelper.batchSendMsgToUser(copywritingId)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<Map<String, Int>>() {

                override fun onSuccess(bean: Map<String, Int>?) {
                    hideLoading()
                    BaseToastUtil.showToastSucceed(getString(R.string.Sent_successfully))
                    // 群发成功的打点
                    ThinkingPonitEvent.hImMassSendSuccess()

                    // 更新发送次数
                    bean?.apply {
                        // A missing key yields null, which setSendEnable ignores.
                        val dailySendLimit = get("dailySendLimit")
                        setSendEnable(dailySendLimit)
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    BaseToastUtil.showToastFail(errorMsg)
                    // 群发失败的打点
                    ThinkingPonitEvent.hImMassSendFail(errorMsg)
                }
            })
    }


    override fun onDestroyView() {
        super.onDestroyView()

        // Cancels a spin that is still running so it does not outlive the view.
        stopRefresh()
    }
}
