/*
 * Shows a full-width banner at the top of the screen announcing a lucky-gift reward, built from a
 * JSON string passed through `newInstance`. `initView` parses that JSON and waits one layout pass
 * to measure the text line height. It then builds one spannable sentence: sender avatar and name,
 * the amount with a diamond icon, and the receiver's avatar and live text. Glide later swaps the
 * placeholder avatar spans for the loaded images. Then come a slide-in animation, a marquee
 * switch, and a delayed slide-out that ends in `dismiss`, all driven by callbacks on the
 * main-thread handler. `onStart` shapes the window, and `onDestroyView` stops the animations and
 * removes the handler's pending callbacks.
 */
package com.dorrono.common.page.dialog

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.graphics.toColorInt
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.daimajia.androidanimations.library.YoYo.YoYoString
import com.dorrono.common.R
import com.dorrono.common.databinding.FragmentLiveLuckyGiftFloatingScreenBinding
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.StatusBarUtil
import com.dorrono.library.utils.VerticalCenterImageSpan
import com.hjq.gson.factory.GsonFactory

class LiveLuckyGiftFloatingScreenDialog : BaseDialog<FragmentLiveLuckyGiftFloatingScreenBinding>() {

    /**
     * Seconds the banner stays after the entrance animation ends; the default 5 becomes a 5000 ms
     * delay before the exit animation.
     */
    var showTime = 5
    /**
     * Main-looper handler that holds the delayed marquee and exit callbacks, so `onDestroyView`
     * can remove them all at once.
     */
    var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Animation handles are kept only so `onDestroyView` can stop them.
     */
    private var entranceYoYoString: YoYoString? = null
    private var exitYoYoString: YoYoString? = null
    override fun getLayoutId(): Int = R.layout.fragment_live_lucky_gift_floating_screen

    override fun initView() {
        // Hidden until the entrance animation starts, so the banner does not appear at its final
        // position before sliding in.
        binding.llRoot.visibility = View.INVISIBLE
        val params = arguments?.getString(PARAMS)
        val paramsMap: MutableMap<String?, Any?> =
            GsonFactory.getSingletonGson().fromJson(params, MutableMap::class.java) as MutableMap<String?, Any?>

        // Gson parses the JSON object into maps of plain values, so this throws if "rewardPool" is
        // missing or is not an object. Whole numbers arrive as Int or Long, so a totalReward of
        // 100 prints as "100".
        val rewardPool = paramsMap["rewardPool"] as MutableMap<String?, Any?>
        ImageLoader.load(
            binding.ivBg,
            rewardPool["fullWinningStyle"].toString(),
            R.drawable.luck_reward_bg
        )

        // A missing key yields the string "null" here, because Kotlin's `toString` on a null
        // `Any?` returns "null".
        val sendUserIcon = paramsMap["sendUserIcon"].toString()
        var sendUserName = paramsMap["sendUserNickName"].toString()
        // Names longer than six characters are cut to six plus "...", so "Alexandra" becomes
        // "Alexan..."; a six-character name is kept whole.
        if (sendUserName.length > 6) {
            sendUserName = sendUserName.substring(0, 6) + "..."
        }
        val receiveUserIcon = paramsMap["receiveUserIcon"].toString()
        var receiverUserName = paramsMap["receiveUserNickName"].toString()
        if (receiverUserName.length > 6) {
            receiverUserName = receiverUserName.substring(0, 6) + "..."
        }

        // This view exists only to provide a paint with the banner's text size, which is read
        // after layout.
        binding.tvTestHeight.text = sendUserName
        // Measure the text line height once laid out, so inline icons match it
        binding.tvTestHeight.post {
            val fontMetrics = binding.tvTestHeight.paint.fontMetricsInt
            // Line height in pixels, for example a descent of 8 minus an ascent of -30 gives 38;
            // every inline icon is sized to a 38 by 38 square.
            val heightPx = fontMetrics.descent - fontMetrics.ascent
            // Layout direction picks the Arabic or English wording and the slide directions.
            val isRtl = binding.llContent.layoutDirection == View.LAYOUT_DIRECTION_RTL

            val builder = SpannableStringBuilder()
            if (isRtl) {
                // A right-to-left mark leads the text, so the paragraph takes RTL direction even
                // though it begins with an image span.
                builder.insert(0, "\u200F")
            }
            // Offset of the sender's avatar slot: 0 in LTR, 1 in RTL after the mark. It stays
            // valid because everything after this point only appends to the builder.
            val start = builder.length
            // Two spaces: the first carries the image span and the second is a gap before the
            // name.
            builder.append("  ")
            // The default avatar fills the slot until Glide delivers the real icon.
            var drawable = requireContext().resources.getDrawable(R.drawable.ic_default_avatar)
            drawable.setBounds(0, 0, heightPx, heightPx)
            builder.setSpan(VerticalCenterImageSpan(drawable), start, start + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Loads asynchronously at the measured size and circle-cropped; the callback reuses
            // the same builder and reassigns it to the view, so the text shown then includes
            // everything appended later.
            Glide.with(requireContext())
                .asDrawable()
                .load(sendUserIcon)
                .apply(RequestOptions().override(heightPx, heightPx).circleCrop())
                .into(object : CustomTarget<Drawable?>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable?>?,
                    ) {
                        // The placeholder span is removed first, so exactly one image span covers
                        // the slot character.
                        val spans = builder.getSpans(start, start + 1, VerticalCenterImageSpan::class.java)
                        for (span in spans) {
                            builder.removeSpan(span)
                        }
                        resource.setBounds(0, 0, heightPx, heightPx)
                        val verticalCenterImageSpan = VerticalCenterImageSpan(resource)
                        builder.setSpan(
                            verticalCenterImageSpan,
                            start,
                            start + 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.tvContent.text = builder
                    }

                    // Nothing to release here; the delivered drawable stays referenced by its
                    // span.
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                })

            val sendSpannable = SpannableString(sendUserName)
            sendSpannable.setSpan(
                ForegroundColorSpan("#FF1AFFCD".toColorInt()),
                0,
                sendUserName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(sendSpannable)

            builder.append(SpannableString(if (isRtl) " فاز بـ " else " won "))

            // The amount opens with a left curly quote and ends with a space, and the closing
            // quote at the end is tinted the same yellow so both quotes frame the number and
            // diamond.
            val totalReward = "“" + paramsMap["totalReward"] + " "
            val amountSpannable = SpannableString(totalReward)
            amountSpannable.setSpan(
                ForegroundColorSpan("#FFF2FF00".toColorInt()),
                0,
                totalReward.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(amountSpannable)
            val diamondSpannable = SpannableString("  ")
            drawable = requireContext().resources.getDrawable(R.drawable.ic_diamond)
            drawable.setBounds(0, 0, heightPx, heightPx)
            diamondSpannable.setSpan(
                VerticalCenterImageSpan(drawable),
                0,
                1,
                1
            )
            builder.append(diamondSpannable)

            val endPrice = SpannableString("”")
            endPrice.setSpan(
                ForegroundColorSpan("#FFF2FF00".toColorInt()),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(endPrice)
            // Connecting words go in the language chosen by layout direction.
            builder.append(SpannableString(if (isRtl) " بالهدايا المحظوظة في " else " with lucky gifts in "))
            // Offset of the receiver's avatar slot, taken before appending its two spaces; it
            // stays valid only while later edits are appends.
            val receiverStart = builder.length
            builder.append("  ")
            drawable = requireContext().resources.getDrawable(R.drawable.ic_default_avatar)
            drawable.setBounds(0, 0, heightPx, heightPx)
            builder.setSpan(VerticalCenterImageSpan(drawable), receiverStart, receiverStart + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            Glide.with(requireContext())
                .asDrawable()
                .load(receiveUserIcon)
                .apply(RequestOptions().override(heightPx, heightPx).circleCrop())
                .into(object : CustomTarget<Drawable?>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable?>?,
                    ) {
                        val spans = builder.getSpans(
                            receiverStart,
                            receiverStart + 1,
                            VerticalCenterImageSpan::class.java
                        )
                        for (span in spans) {
                            builder.removeSpan(span)
                        }
                        resource.setBounds(0, 0, heightPx, heightPx)
                        val verticalCenterImageSpan = VerticalCenterImageSpan(resource)
                        builder.setSpan(
                            verticalCenterImageSpan,
                            receiverStart,
                            receiverStart + 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.tvContent.text = builder
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
            val liveText =
                if (isRtl) "البث المباشر لـ $receiverUserName" else "$receiverUserName's Live!"
            val liveSpannable = SpannableString(liveText)
            liveSpannable.setSpan(
                ForegroundColorSpan("#FFFE00DE".toColorInt()),
                0,
                liveText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(liveSpannable)

            // View-start alignment puts the text against the left edge in LTR and the right edge
            // in RTL.
            binding.tvContent.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            binding.tvContent.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            binding.tvContent.text = builder


            // The banner enters from the reading-start side and leaves toward the opposite side:
            // in from the right and out left in RTL, the reverse in LTR.
            val enterTechnique: Techniques
            val exitTechnique: Techniques
            if (isRtl) {
                enterTechnique = Techniques.SlideInRight
                exitTechnique = Techniques.SlideOutLeft
            } else {
                enterTechnique = Techniques.SlideInLeft
                exitTechnique = Techniques.SlideOutRight
            }

            entranceYoYoString = YoYo.with(enterTechnique)
                .duration(1000L)
                .withListener(object : AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                        binding.llRoot.visibility = View.VISIBLE
                        val view: View = binding.llRoot
                        // A tap dismisses; clickability is turned off for one second to swallow
                        // repeated taps.
                        view.setOnClickListener {
                            view.isClickable = false
                            dismiss()
                            view.postDelayed({ view.isClickable = true }, 1000)
                        }
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        // One second after the entrance, the text becomes a single scrolling line;
                        // `isSelected` must be true for a marquee to run without focus.
                        handler.postDelayed({
                            binding.tvContent.isSingleLine = true
                            binding.tvContent.ellipsize = TextUtils.TruncateAt.MARQUEE
                            binding.tvContent.isSelected = true
                            binding.tvContent.setHorizontallyScrolling(true)
                        }, 1000)
                        // The exit starts `showTime` seconds after the entrance ends, so the
                        // banner lasts 1 s in, plus 5 s, plus 1 s out by default.
                        handler.postDelayed({
                            exitAnimation(exitTechnique)
                        }, showTime * 1000L)
                    }

                    override fun onAnimationCancel(animator: Animator) {}

                    override fun onAnimationRepeat(animator: Animator) {}
                }).playOn(binding.llRoot)
        }
    }

    /**
     * Delayed handler callbacks can fire after the dialog is dismissed or detached, so the exit
     * animation only plays while the fragment is added, visible and not being removed.
     */
    internal fun exitAnimation(exitTechnique: Techniques) {
        if (!isRemoving && isVisible && isAdded) {
            exitYoYoString = YoYo.with(exitTechnique)
                .duration(1000L)
                .withListener(object : AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {

                    }

                    override fun onAnimationEnd(animator: Animator) {
                        // Checked again because a tap may already have dismissed the dialog during
                        // the one-second exit animation.
                        if (!isRemoving && isVisible && isAdded) {
                            dismiss()
                        }
                    }

                    override fun onAnimationCancel(animator: Animator) {}

                    override fun onAnimationRepeat(animator: Animator) {}
                }).playOn(binding.llRoot)
        }
    }

    override fun onStart() {
        super.onStart()
        val window = this.dialog?.window
        if (window != null) {
            // A not-focusable window leaves input focus with the screen beneath the banner.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            getDialog()?.setCanceledOnTouchOutside(true)
            val params = window.attributes
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            // A transparent background and zero dim make only the banner itself visible.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setGravity(Gravity.TOP)
            params.dimAmount = 0f
            // Vertical offset from the top is 90dp minus the status bar height; at density 3 with
            // a 72 px status bar this gives 270 - 72 = 198 px.
            params.y = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                90f,
                resources.displayMetrics
            ).toInt() - StatusBarUtil.getStatusBarHeight(activity)
            window.setAttributes(params)
        }
    }

    override fun initData() {

    }

    /**
     * Animations are stopped and every pending handler callback is removed before the view is
     * destroyed, so no delayed marquee or exit step touches the binding afterwards.
     */
    override fun onDestroyView() {
        entranceYoYoString?.stop()
        exitYoYoString?.stop()
        binding.llRoot.clearAnimation()
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    companion object {
        private const val PARAMS = "params"

        @JvmStatic
        fun newInstance(params: String): LiveLuckyGiftFloatingScreenDialog {
            val args = Bundle().apply {
                putString(PARAMS, params)
            }
            return LiveLuckyGiftFloatingScreenDialog().apply {
                arguments = args
            }
        }
    }
}
