/*
 * Shows a rule image in a dialog that is 320dp wide and cannot be closed by the back key or an
 * outside tap. When its data initializes, the dialog loads ruleContent from the HTTP config into
 * ivRule. The close icon starts a shrink-to-target exit: the content is drawn into a bitmap, the
 * bitmap is placed in the activity decor view's overlay at the same spot, the dialog is dismissed,
 * and the copy scales, fades and slides toward targetView. Call setTargetView before closing to
 * get this effect; otherwise the dialog just dismisses.
 */
package com.dorrono.partyroom.page.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroupOverlay
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ConvertUtils
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogTaskRuleBinding
import com.dorrono.partyroom.http.ApiExceptionHandler.getCatchFlow
import com.dorrono.partyroom.http.HttpHelper

import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class TaskRuleDialog : BaseDialog<DialogTaskRuleBinding>() {

    /**
     * When this is null, playDismissAnimation falls back to a plain dismiss.
     */
    private var targetView: View? = null

    companion object {
        fun newInstance(): TaskRuleDialog {
            val args = Bundle()
            val fragment = TaskRuleDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Returns this so the call can be chained after newInstance().
     */
    fun setTargetView(view: View): TaskRuleDialog {
        this.targetView = view
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_task_rule
    }

    override fun initView() {
        val ivClose = binding.ivClose
        // 防止重复点击：点击后 1 秒内不可再次点击
        ivClose.setOnClickListener {
            ivClose.isClickable = false
            playDismissAnimation()
            ivClose.postDelayed({ ivClose.isClickable = true }, 1000L)
        }
    }

    fun playDismissAnimation() {
        val contentView = binding.root
        val target = targetView

        if (target == null) {
            dismiss()
            return
        }
        val activity = activity
        if (activity == null) {
            dismiss()
            return
        }

        // An unlaid-out view has zero size, and Bitmap.createBitmap throws on a zero width or
        // height, so this guard also avoids a crash.
        if (contentView.width == 0 || contentView.height == 0) {
            dismiss()
            return
        }
        // 1) 捕获当前弹窗内容为位图
        val contentLoc = IntArray(2)
        val targetLoc = IntArray(2)
        contentView.getLocationOnScreen(contentLoc)
        target.getLocationOnScreen(targetLoc)

        val bitmap = Bitmap.createBitmap(contentView.width, contentView.height, Bitmap.Config.ARGB_8888)
        contentView.draw(Canvas(bitmap))

        // 2) 添加到顶层 Overlay（绝对匹配位置）
        val decor = activity.window.decorView
        val decorLoc = IntArray(2)
        decor.getLocationOnScreen(decorLoc)

        // Overlay children use the decor view's coordinates, so screen positions are made
        // decor-relative; e.g. content at screen (40, 600) with the decor at (0, 60) gives offset
        // (40, 540).
        val offsetX = contentLoc[0] - decorLoc[0]
        val offsetY = contentLoc[1] - decorLoc[1]

        val animView = ImageView(activity).apply {
            setImageBitmap(bitmap)
            // Nothing lays out overlay views for them, so layout is called by hand to give the
            // ImageView its size and position.
            layout(offsetX, offsetY, offsetX + contentView.width, offsetY + contentView.height)
        }
        (decor.overlay as ViewGroupOverlay).add(animView)

        // 3) 关闭 Dialog（原内容即刻消失）
        dismiss()

        // 4) 只做缩放动画（从 1.0 → 0.0），并向 target 平移 + 渐隐消失
        val contentCenterX = contentLoc[0] + contentView.width / 2f
        val contentCenterY = contentLoc[1] + contentView.height / 2f
        val targetCenterX = targetLoc[0] + target.width / 2f
        val targetCenterY = targetLoc[1] + target.height / 2f
        // Example: content center (540, 960) and target center (900, 1800) give a delta of (360,
        // 840), which ends the copy centered on the target.
        val deltaX = targetCenterX - contentCenterX
        val deltaY = targetCenterY - contentCenterY

        // Scaling pivots on the view's center by default, so the shrink and the translation meet
        // at the target center.
        val scaleX = ObjectAnimator.ofFloat(animView, View.SCALE_X, 1f, 0f)
        val scaleY = ObjectAnimator.ofFloat(animView, View.SCALE_Y, 1f, 0f)
        val translateX = ObjectAnimator.ofFloat(animView, View.TRANSLATION_X, 0f, deltaX)
        val translateY = ObjectAnimator.ofFloat(animView, View.TRANSLATION_Y, 0f, deltaY)
        val fadeOut = ObjectAnimator.ofFloat(animView, View.ALPHA, 1f, 0f)

        AnimatorSet().apply {
            playTogether(scaleX, scaleY, translateX, translateY, fadeOut)
            duration = 350
            interpolator = AccelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    (decor.overlay as ViewGroupOverlay).remove(animView)
                    bitmap.recycle()
                }
            })
            start()
        }
    }

    override fun initData() {
        lifecycleScope.launch {
            HttpHelper.getRulePageConfig()
                .getCatchFlow()
                .onStart { showLoading() }
                .onCompletion { hideLoading() }
                .collect { ruleConfig ->
                    ruleConfig?.let {
                        // Nothing is loaded when the config is null.
                        ImageLoader.load(binding.ivRule,ruleConfig.ruleContent)
                    }
                }
        }
    }

    override fun onStart() {
        super.onStart()
        // Window attributes are applied here because the dialog's window exists once onStart runs.
        initParam()
    }

    private fun initParam() {
        // 点击dialog外部不dismiss
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        var params = dialog?.window?.attributes
        // The width is fixed in dp and turned into pixels, while the height follows the content.
        params?.width = ConvertUtils.dp2px(320f)
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
    }

}
