/*
 * Shows a gift announcement as a transparent dialog pinned near the top of the screen, built from
 * a JSON string passed through the fragment arguments. initView parses that JSON into a map and
 * builds one line of spannable text from the sender, receiver, gift image and gift count, in
 * reversed order for RTL layouts. Each image first shows a local placeholder drawable, and a Glide
 * load replaces it when ready. The row then slides in, switches to a scrolling marquee, slides out
 * after showTime seconds and dismisses. The animation handles and the main-thread handler are
 * shared with onDestroyView, which stops them so no delayed step runs after the view is gone.
 */
package com.dorrono.common.page.dialog

import android.animation.Animator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.dorrono.common.R
import com.dorrono.common.databinding.FragmentFloatingScreenBinding
import com.dorrono.library.base.BaseDialog
import com.dorrono.library.utils.StatusBarUtil
import com.dorrono.library.utils.VerticalCenterImageSpan
import com.hjq.gson.factory.GsonFactory

/**
 * 礼物飘屏动画
 */
class LiveBigGiftFloatingScreenDialog : BaseDialog<FragmentFloatingScreenBinding>() {

    /**
     * Kept so onDestroyView can stop the slide-in if the view is torn down while it is still
     * running.
     */
    private var entranceYoYoString: YoYo.YoYoString? = null
    /**
     * Kept for the same reason as the entrance handle, covering the slide-out.
     */
    private var exitYoYoString: YoYo.YoYoString? = null
    /**
     * Total display time in seconds. The exit starts (showTime - 2) seconds after the entrance
     * ends, so with 5 the sequence is 1 s in, 3 s wait and 1 s out, 5 s in all.
     */
    var showTime = 5
    /**
     * Runs the delayed marquee switch and the exit on the main thread; onDestroyView removes every
     * callback still queued on it.
     */
    var handler = Handler(Looper.getMainLooper())

    override fun getLayoutId(): Int {
        return R.layout.fragment_floating_screen
    }

    override fun initView() {
        // Hidden until the entrance animation starts, so the row never appears in its final place
        // before it slides in.
        binding.llRoot.visibility = View.INVISIBLE
        val params = arguments?.getString(PARAMS)
        // Values are read back through string templates, so a missing key turns into the text
        // "null" rather than a Kotlin null.
        val map = GsonFactory.getSingletonGson().fromJson(params, MutableMap::class.java)
        val sendUserIcon = "${map["sendUserIcon"]}"
        var sendUserNickName = "${map["sendUserNickName"]}"
        // Nicknames longer than 6 characters keep their first 6 plus "...", so "abcdefgh" becomes
        // "abcdef...".
        if (sendUserNickName.length > 6) {
            sendUserNickName = sendUserNickName.substring(0, 6)
            sendUserNickName += "..."
        }
        val receiveUserIcon = "${map["receiveUserIcon"]}"
        var receiveUserNickName = "${map["receiveUserNickName"]}"
        if (receiveUserNickName.length > 6) {
            receiveUserNickName = receiveUserNickName.substring(0, 6)
            receiveUserNickName += "..."
        }
        val giftImage = "${map["smallImg"]}"
        val giftNum = "${map["giftNum"]}"
        try {
            // A value that does not parse as an Int is caught and showTime keeps its previous
            // value. A missing key, read as "null", is one such case.
            showTime = "${map["showTime"]}".toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Zero would schedule the exit 2 s before the entrance ends, so it falls back to 5
        // seconds.
        if (showTime == 0) showTime = 5
        // The sender name goes into a measuring view. post waits until that view has been laid
        // out, so its paint carries the styled text size used below.
        binding.tvTestHeight.text = sendUserNickName
        binding.tvTestHeight.post {
            val fontMetrics = binding.tvTestHeight.paint.fontMetricsInt
            // Line height in pixels from ascent to descent. Every inline image is sized to this
            // square so icons match the text height.
            val height = fontMetrics.descent - fontMetrics.ascent
            val builder = SpannableStringBuilder()
            // Read inside post, after layout, so it reports the resolved direction rather than an
            // inherited default.
            val isRtl = binding.llRoot.layoutDirection == View.LAYOUT_DIRECTION_RTL
            // Appends the same pieces as the LTR branch in reverse order: count, gift, receiver
            // name, receiver avatar, send text, sender name, sender avatar.
            if (isRtl) { // RTL UI
                builder.append(SpannableString("x$giftNum ")) // 添加一个数量
                val giftIconStart = builder.length
                // Two spaces are appended, but the image span covers only the first one (start to
                // start + 1). The second space stays as a gap after the image.
                builder.append("  ") // 占位符 准备添加bitmap
                // A local placeholder fills the slot until Glide delivers the real image, so the
                // text is complete even if the load fails.
                val giftIconDrawable = resources.getDrawable(R.drawable.default_pic)
                giftIconDrawable.setBounds(0, 0, height, height)
                builder.setSpan(
                    VerticalCenterImageSpan(giftIconDrawable), giftIconStart,
                    giftIconStart + 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Loads the gift image at height × height and circle-crops it, so it matches the
                // placeholder bounds.
                Glide.with(requireContext())
                    .asDrawable()
                    .load(giftImage)
                    .apply(
                        RequestOptions()
                            .override(height, height)
                            .circleCrop()
                    )
                    .into(object : CustomTarget<Drawable?>() {
                        // Removes the placeholder span at the same one-character range and
                        // installs the loaded drawable. The builder is then set on the TextView
                        // again, because the TextView holds its own copy and would not show the
                        // change otherwise.
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable?>?
                        ) {
                            val oldSpans = builder.getSpans(
                                giftIconStart,
                                giftIconStart + 1,
                                VerticalCenterImageSpan::class.java
                            )
                            for (oldSpan in oldSpans) {
                                builder.removeSpan(oldSpan) // 移除原占位符
                            }
                            resource.setBounds(0, 0, height, height)
                            val span = VerticalCenterImageSpan(resource)
                            builder.setSpan(
                                span,
                                giftIconStart,
                                giftIconStart + 1,
                                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            binding.tvContent.setText(builder)
                        }

                        // No action here; whichever span is in the builder at that point stays in
                        // place.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
                // The trailing space separates the receiver name from the avatar that follows, and
                // the colour span covers it too.
                val receiverNameBuilder = SpannableString("$receiveUserNickName ")
                receiverNameBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFFE00DE")),
                    0,
                    receiverNameBuilder.length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.append(receiverNameBuilder) // 添加接收者昵称
                val avatarStart = builder.length
                builder.append("  ") // 占位符 准备添加bitmap
                val receiveUserIconDrawable = resources.getDrawable(R.drawable.ic_default_avatar)
                receiveUserIconDrawable.setBounds(0, 0, height, height)
                builder.setSpan(
                    VerticalCenterImageSpan(receiveUserIconDrawable), avatarStart,
                    avatarStart + 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                Glide.with(requireContext())
                    .asDrawable()
                    .load(receiveUserIcon)
                    .apply(
                        RequestOptions()
                            .override(height, height)
                            .circleCrop()
                    )
                    .into(object : CustomTarget<Drawable?>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable?>?
                        ) {
                            val oldSpans = builder.getSpans(
                                avatarStart,
                                avatarStart + 1,
                                VerticalCenterImageSpan::class.java
                            )
                            for (oldSpan in oldSpans) {
                                builder.removeSpan(oldSpan) // 移除原占位符
                            }
                            resource.setBounds(0, 0, height, height)
                            val span = VerticalCenterImageSpan(resource)
                            builder.setSpan(
                                span,
                                avatarStart,
                                avatarStart + 1,
                                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            binding.tvContent.setText(builder)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
                // The localized send text is padded with spaces on both sides so it sits apart
                // from the names around it.
                builder.append(SpannableString(" ${getString(R.string.Send)} ")) // 添加一段文字（发送者送给）
                // The name was already shortened at the start. An already shortened "abcdef..."
                // has length 9, passes this check again and comes out as the same "abcdef...".
                val textLength = sendUserNickName.length
                if (textLength > 6) {// 发送者的昵称可能较长，省略显示
                    sendUserNickName = sendUserNickName.substring(0, 6)
                    sendUserNickName += "..."
                }
                val senderNameBuilder = SpannableString(sendUserNickName)
                // The span end uses the name's length, which equals the SpannableString's length
                // because the string was built from that name.
                senderNameBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF1AFFCD")),
                    0,
                    sendUserNickName.length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.append(senderNameBuilder) // 添加发送者昵称
                // In RTL the sender avatar is the last piece appended.
                val imageStartIndex = builder.length
                builder.append("  ") // 占位符 准备添加bitmap
                val sendUserIconDrawable = resources.getDrawable(R.drawable.ic_default_avatar)
                sendUserIconDrawable.setBounds(0, 0, height, height)
                builder.setSpan(
                    VerticalCenterImageSpan(sendUserIconDrawable), imageStartIndex,
                    imageStartIndex + 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                Glide.with(requireContext())
                    .asDrawable()
                    .load(sendUserIcon)
                    .apply(
                        RequestOptions()
                            .override(height, height)
                            .circleCrop()
                    )
                    .into(object : CustomTarget<Drawable?>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable?>?
                        ) {
                            val oldSpans = builder.getSpans(
                                imageStartIndex,
                                imageStartIndex + 1,
                                VerticalCenterImageSpan::class.java
                            )
                            for (oldSpan in oldSpans) {
                                builder.removeSpan(oldSpan) // 移除原占位符
                            }
                            resource.setBounds(0, 0, height, height)
                            val span = VerticalCenterImageSpan(resource)
                            builder.setSpan(
                                span,
                                imageStartIndex,
                                imageStartIndex + 1,
                                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            binding.tvContent.setText(builder)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            } else { // LTR UI
                // LTR order: sender avatar, sender name, send text, receiver avatar, receiver
                // name, gift image, count.
                val imageStartIndex = builder.length
                builder.append("  ") // 占位符 准备添加bitmap
                val sendUserIconDrawable = resources.getDrawable(R.drawable.ic_default_avatar)
                sendUserIconDrawable.setBounds(0, 0, height, height)
                builder.setSpan(
                    VerticalCenterImageSpan(sendUserIconDrawable), imageStartIndex,
                    imageStartIndex + 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                Glide.with(requireContext())
                    .asDrawable()
                    .load(sendUserIcon)
                    .apply(
                        RequestOptions()
                            .override(height, height)
                            .circleCrop()
                    )
                    .into(object : CustomTarget<Drawable?>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable?>?
                        ) {
                            val oldSpans = builder.getSpans(
                                imageStartIndex,
                                imageStartIndex + 1,
                                VerticalCenterImageSpan::class.java
                            )
                            for (oldSpan in oldSpans) {
                                builder.removeSpan(oldSpan) // 移除原占位符
                            }
                            resource.setBounds(0, 0, height, height)
                            val span = VerticalCenterImageSpan(resource)
                            builder.setSpan(
                                span,
                                imageStartIndex,
                                imageStartIndex + 1,
                                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            binding.tvContent.setText(builder)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
                // As in the RTL branch, a second pass over an already shortened name leaves it
                // unchanged.
                val textLength = sendUserNickName.length
                if (textLength > 6) {// 发送者的昵称可能较长，省略显示
                    sendUserNickName = sendUserNickName.substring(0, 6)
                    sendUserNickName += "..."
                }
                val senderNameBuilder = SpannableString(sendUserNickName)
                senderNameBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF1AFFCD")),
                    0,
                    sendUserNickName.length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.append(senderNameBuilder) // 添加发送者昵称
                // The send text follows the sender name directly, and its leading space separates
                // the two.
                builder.append(SpannableString(" ${getString(R.string.Send)} ")) // 添加一段文字（发送者送给）

                // Receiver avatar slot, with the same placeholder and replace-on-load pattern as
                // the other images.
                val receiverIconStart = builder.length
                builder.append("  ") // 占位符 准备添加bitmap
                val receiveUserIconDrawable = resources.getDrawable(R.drawable.ic_default_avatar)
                receiveUserIconDrawable.setBounds(0, 0, height, height)
                builder.setSpan(
                    VerticalCenterImageSpan(receiveUserIconDrawable), receiverIconStart,
                    receiverIconStart + 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                Glide.with(requireContext())
                    .asDrawable()
                    .load(receiveUserIcon)
                    .apply(
                        RequestOptions()
                            .override(height, height)
                            .circleCrop()
                    )
                    .into(object : CustomTarget<Drawable?>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable?>?
                        ) {
                            val oldSpans = builder.getSpans(
                                receiverIconStart,
                                receiverIconStart + 1,
                                VerticalCenterImageSpan::class.java
                            )
                            for (oldSpan in oldSpans) {
                                builder.removeSpan(oldSpan) // 移除原占位符
                            }
                            resource.setBounds(0, 0, height, height)
                            val span = VerticalCenterImageSpan(resource)
                            builder.setSpan(
                                span,
                                receiverIconStart,
                                receiverIconStart + 1,
                                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            binding.tvContent.setText(builder)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })

                // The receiver name was shortened at the start, so this pass also leaves
                // "abcdef..." unchanged.
                if (receiveUserNickName.length > 6) {// 接收者的昵称可能较长，省略显示
                    receiveUserNickName = receiveUserNickName.substring(0, 6)
                    receiveUserNickName += "..."
                }
                // The space is added before the span is built, so the colour span also covers it.
                receiveUserNickName += " "
                val receiverNameBuilder = SpannableString(receiveUserNickName)
                receiverNameBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFFE00DE")),
                    0,
                    receiveUserNickName.length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.append(receiverNameBuilder) // 添加接收者昵称

                // The gift image uses the generic picture placeholder rather than the avatar
                // placeholder.
                val giftIconStart = builder.length
                builder.append("  ") // 占位符 准备添加bitmap
                val sendGiftIconDrawable = resources.getDrawable(R.drawable.default_pic)
                sendGiftIconDrawable.setBounds(0, 0, height, height)
                builder.setSpan(
                    VerticalCenterImageSpan(sendGiftIconDrawable), giftIconStart,
                    giftIconStart + 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                Glide.with(requireContext())
                    .asDrawable()
                    .load(giftImage)
                    .apply(
                        RequestOptions()
                            .override(height, height)
                            .circleCrop()
                    )
                    .into(object : CustomTarget<Drawable?>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable?>?
                        ) {
                            val oldSpans = builder.getSpans(
                                giftIconStart,
                                giftIconStart + 1,
                                VerticalCenterImageSpan::class.java
                            )
                            for (oldSpan in oldSpans) {
                                builder.removeSpan(oldSpan) // 移除原占位符
                            }
                            resource.setBounds(0, 0, height, height)
                            val span = VerticalCenterImageSpan(resource)
                            builder.setSpan(
                                span,
                                giftIconStart,
                                giftIconStart + 1,
                                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            binding.tvContent.setText(builder)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
                // The count is appended last and has no trailing space because nothing follows it.
                builder.append(SpannableString("x$giftNum")) // 添加一个数量
            }
            // Sets the complete text with placeholders in place. Any Glide load that completed
            // earlier has already updated the builder's spans, so this text includes those images.
            binding.tvContent.text = builder
            // Waits until the new text has been measured before animating, so the slide starts
            // from the row's final size.
            binding.tvContent.post {
                // RTL enters from the left and leaves to the right; LTR enters from the right and
                // leaves to the left.
                val enterType = if (isRtl) {
                    Techniques.SlideInLeft
                } else {
                    Techniques.SlideInRight
                }
                val exitType = if (isRtl) {
                    Techniques.SlideOutRight
                } else {
                    Techniques.SlideOutLeft
                }
                // The 1000 ms entrance is part of the showTime budget, together with the wait and
                // the 1000 ms exit.
                entranceYoYoString = YoYo.with(enterType)
                    .duration(1000)
                    .withListener(object : Animator.AnimatorListener {
                        // The click handler is attached only once the row becomes visible, so taps
                        // on the hidden row are not handled.
                        override fun onAnimationStart(animation: Animator) {
                            binding.llRoot.visibility = View.VISIBLE
                            setOnClick(binding.llRoot)
                        }

                        // One second after the entrance ends, the text becomes a single-line
                        // marquee. isSelected must be true for the marquee to scroll. The exit is
                        // queued independently; with showTime 5 it starts 3000 ms after the
                        // entrance ends.
                        override fun onAnimationEnd(animation: Animator) {
                            handler.postDelayed({
                                binding.tvContent.setSingleLine(true)
                                binding.tvContent.ellipsize = TextUtils.TruncateAt.MARQUEE
                                binding.tvContent.isSelected = true
                                binding.tvContent.setHorizontallyScrolling(true)
                            }, 1000)
                            handler.postDelayed({
                                exitAnimation(exitType)
                            }, (showTime - 2) * 1000L)
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }
                    }).playOn(binding.llRoot)
            }
        }
    }

    /**
     * A tap dismisses the dialog at once. The view is made unclickable for 1 s so repeated taps in
     * that window are ignored.
     */
    private fun setOnClick(view: View) {
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                view.isClickable = false
                dismiss()
                view.postDelayed({
                    view.isClickable = true
                }, 1000L)
            }
        })
    }

    private fun exitAnimation(exitType: Techniques) {
        // The delayed exit may fire after a tap has already dismissed the dialog, so nothing runs
        // unless the fragment is still added, visible and not being removed.
        if (isRemoving || !isVisible || !isAdded) return
        exitYoYoString = YoYo.with(exitType)
            .duration(1000)
            .withListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // The same check runs again at the end of the slide-out, because the dialog
                    // may have been dismissed while the exit was playing.
                    if (isRemoving || !isVisible || !isAdded) return
                    dismiss()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            }).playOn(binding.llRoot)
    }

    /**
     * Turns the dialog window into a full-width, content-height strip at the top of the screen,
     * with no dimming and no background.
     */
    override fun onStart() {
        super.onStart()
        dialog ?: return
        val window = dialog!!.window ?: return
        // A not-focusable window leaves key and input focus with the window beneath, so the screen
        // behind the banner keeps working.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        dialog?.setCanceledOnTouchOutside(true)
        val params = window.attributes
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The transparent background and the zero dimAmount leave the screen behind unchanged
        // around the row.
        window.setBackgroundDrawable(ColorDrawable(0))
        window.setGravity(Gravity.TOP)
        params.dimAmount = 0f
        // The vertical offset is 90 dp minus the status bar height. At density 3 that is 270 px,
        // and with a 72 px status bar y becomes 198.
        val dpValue = 90f // 90dp
        val d = resources.displayMetrics
        val px =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, d) // 90dp 转 像素值
        params.y = px.toInt() - StatusBarUtil.getStatusBarHeight(activity)
        // The fields were changed on the attributes object, and assigning it back is what applies
        // them to the window.
        window.attributes = params
    }

    /**
     * Stops both animations and drops the queued marquee and exit callbacks before the binding
     * goes away, so none of them touches a destroyed view.
     */
    override fun onDestroyView() {
        entranceYoYoString?.stop()
        exitYoYoString?.stop()
        binding.llRoot.clearAnimation()
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun initData() {
    }

    companion object {
        /**
         * Argument key shared by newInstance, which writes the JSON string, and initView, which
         * reads it back.
         */
        private const val PARAMS = "params"

        @JvmStatic
        fun newInstance(params: String): LiveBigGiftFloatingScreenDialog {
            val dialog = LiveBigGiftFloatingScreenDialog()
            val bundle = Bundle()
            bundle.putString(PARAMS, params)
            dialog.arguments = bundle
            return dialog
        }
    }

}
