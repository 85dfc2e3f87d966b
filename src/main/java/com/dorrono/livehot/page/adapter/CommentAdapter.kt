/*
 * Builds each comment as one span-styled text that joins the nickname and the comment, ordered for
 * the row's layout direction, with the nickname tinted and tappable. convert defers its work with
 * post so that the resolved layout direction can be read. setNicknameSpan then finds the
 * nickname's range in the finished text and attaches a click span and a color span to it. Callers
 * set the color and the tap handling through the chainable setters before rows are bound.
 */
package com.dorrono.livehot.page.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.hily.R
import com.dorrono.library.utils.LogUtils
import com.dorrono.mine.entity.CircleCommentEntity

class CommentAdapter : BaseQuickAdapter<CircleCommentEntity, BaseViewHolder>(
    R.layout.item_comment, null
) {

    private var nicknameColor: Int = Color.parseColor("#fe671e")

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: CircleCommentEntity) {
        val root = holder.getView<LinearLayoutCompat>(R.id.llRoot)
        // Deferred to the view's message queue so that the direction is read after the view is
        // attached and its layout direction has been resolved.
        root.post {
            val isRtlLayout = (root.layoutDirection == View.LAYOUT_DIRECTION_RTL)
            LogUtils.d("isRtlLayout:$isRtlLayout")

            val tvComment = holder.getView<TextView>(R.id.tvComment)
            // LinkMovementMethod lets taps reach the ClickableSpan, and the transparent highlight
            // hides the press tint.
            tvComment.movementMethod = LinkMovementMethod.getInstance()
            tvComment.highlightColor = Color.TRANSPARENT
            val builder = SpannableStringBuilder()
            // In RTL the nickname goes last, so content "hi" and nickname "Ann" give "hi :Ann"; in
            // LTR they give "Ann: hi".
            if (isRtlLayout) {
                builder.append(item.commentContent ?: "")
                    .append(" :")
                    .append(item.nickname ?: "")
                setNicknameSpan(builder, item, true)
            } else {
                builder.append(item.nickname ?: "")
                    .append(": ")
                    .append(item.commentContent ?: "")
                setNicknameSpan(builder, item, false)
            }
            // Forcing LTR text direction shows the parts in the order built above.
            tvComment.textDirection = View.TEXT_DIRECTION_LTR
            tvComment.text = builder
        }
    }


    var onNicknameClickListener: ((CircleCommentEntity) -> Unit)? = null


    //回复者昵称
    private fun setNicknameSpan(
        builder: SpannableStringBuilder,
        item: CircleCommentEntity,
        isRtl: Boolean
    ) {
        val nickname = item.nickname ?: ""
        // With no nickname there is no range to style, so the text stays plain.
        if (nickname.isEmpty()) {
            return
        }
        val content = builder.toString()
        val start: Int
        val end: Int
        if (isRtl) {
            // The nickname is the suffix in RTL and the prefix in LTR; for "hi :Ann" (length 7)
            // the range is 4 to 7, and for "Ann: hi" it is 0 to 3.
            start = content.length - nickname.length
            end = content.length
        } else {
            start = 0
            end = nickname.length
        }
        //处理名称
        //名称ClickableSpan
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onNicknameClickListener?.invoke(item)
            }

            // Replaces the default link look with the nickname color and no underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = nicknameColor
                ds.isUnderlineText = false
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        //名称ForegroundColorSpan
        builder.setSpan(
            ForegroundColorSpan(nicknameColor),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

    }

    /**
     * 昵称颜色
     */
    fun setNicknameColor(@ColorInt color: Int): CommentAdapter {
        // Returns this so the setters can be chained.
        this.nicknameColor = color
        return this
    }

    /**
     * 昵称点击
     */
    fun setOnNicknameClickListener(listener: (CircleCommentEntity) -> Unit): CommentAdapter {
        this.onNicknameClickListener = listener
        return this
    }
}
