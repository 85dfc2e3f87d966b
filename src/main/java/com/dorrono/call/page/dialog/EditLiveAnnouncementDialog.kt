/*
 * Lets the user edit a live room announcement in a bottom dialog. initData loads the current text
 * into the input, and the edit button submits the trimmed text only when it differs from what was
 * loaded. A character counter follows every text change. When the server rejects the text with
 * code 1070, the comma-separated words in the error message are painted red in the input, and the
 * next text change removes those marks.
 */
package com.dorrono.call.page.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import com.dorrono.call.R
import com.dorrono.call.databinding.DialogEditLiveAnnouncementBinding
import com.dorrono.call.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.library.utils.BaseToastUtil
import com.trello.rxlifecycle2.android.FragmentEvent

class EditLiveAnnouncementDialog : BaseBottomDialog<DialogEditLiveAnnouncementBinding>() {

    private var roomId: Any? = null

    /** 进入弹窗时从服务端拉取的原始内容，用于 trim 后比较是否有修改 */
    private var originalContent: String = ""

    companion object {
        private const val MAX_LENGTH        = 120
        private const val ABANDON_WORD_CODE = "1070"
        private const val SENSITIVE_COLOR   = "#FC4A46"

        /**
         * roomId is stored in its toString form, so initView reads back a String or null whatever
         * type was passed in.
         */
        fun newInstance(roomId: Any?): EditLiveAnnouncementDialog =
            EditLiveAnnouncementDialog().apply {
                arguments = Bundle().apply { putString("roomId", roomId?.toString()) }
            }
    }

    override fun getLayoutId(): Int = R.layout.dialog_edit_live_announcement

    override fun initView() {
        roomId = arguments?.getString("roomId")

        binding.edtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateWordCount(s?.length ?: 0)
                // 用户主动输入后清除敏感词高亮
                clearSensitiveSpans()
            }
        })
        // Sets the counter once for text already in the field, because the watcher only fires on
        // later changes.
        updateWordCount(binding.edtContent.text?.length ?: 0)
        binding.tvEdit.setOnClickListener { view ->
            // 防重复点击：1 秒内不可再次点击
            view.isClickable = false
            commit()
            view.postDelayed({ view.isClickable = true }, 1000L)
        }
    }

    private fun updateWordCount(length: Int) {
        binding.tvWordCount.text = "$length/$MAX_LENGTH"
    }

    override fun initData() {
        // bindUntilEvent disposes the request when the dialog's view is destroyed, so no callback
        // writes to a dead binding. On failure nothing happens: the field stays as it was, and
        // originalContent keeps its initial value.
        HttpHelper.getLiveAnnouncement(roomId)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<String>() {
                override fun onSuccess(t: String?) {
                    val content = t ?: ""
                    originalContent = content.trim()
                    // setText fires the watcher, which refreshes the counter and clears any red
                    // marks.
                    binding.edtContent.setText(content)
                }
                override fun onFail(errorCode: String?, errorMsg: String?) {}
            })
    }

    private fun commit() {
        // Both sides are trimmed, so whitespace at the ends never counts as a change. For example,
        // loaded "Hi " and typed "Hi  " both become "Hi", which shows the no-change warning and
        // sends no request.
        val content = binding.edtContent.text.toString().trim()
        // 内容无变化时禁止提交
        if (content == originalContent) {
            BaseToastUtil.showToastWarn(getString(R.string.content_no_change))
            return
        }
        // Both callbacks hide the loading state. The save event is tracked and the dialog closed
        // only on success.
        showLoading()
        HttpHelper.editLiveAnnouncement(content)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<Any>() {
                override fun onSuccess(t: Any?) {
                    hideLoading()
                    ThinkingPonitEvent.hAnnounceSave()
                    dismiss()
                }
                override fun onFail(errorCode: String?, errorMsg: String?) {
                    hideLoading()
                    if (errorCode == ABANDON_WORD_CODE) {
                        // The error message is read as a comma list, so "foo, bar,," gives [foo,
                        // bar]. Blank items are dropped, and the warning toast still shows if the
                        // list ends up empty.
                        val sensitiveWords = errorMsg
                            ?.split(",")
                            ?.map { it.trim() }
                            ?.filter { it.isNotEmpty() } ?: emptyList()
                        if (sensitiveWords.isNotEmpty()) {
                            highlightSensitiveWords(sensitiveWords)
                        }
                        BaseToastUtil.showToastWarn(getString(R.string.announcement_banned_words))
                    } else {
                        BaseToastUtil.showToastFail(errorMsg)
                    }
                }
            })
    }

    /**
     * 将 [words] 中每个词在输入框中出现的所有位置标红（大小写不敏感）。
     */
    private fun highlightSensitiveWords(words: List<String>) {
        // Matching runs on a lowercased copy while spans go on the editable. For example, "Foo and
        // foo" with the word "foo" marks 0..3 and 8..11. Each search resumes after the previous
        // match, so "aaa" with "aa" marks only 0..2.
        val editable = binding.edtContent.text ?: return
        val content  = editable.toString()
        if (content.isEmpty()) return
        val lower = content.lowercase()
        words.forEach { word ->
            if (word.isEmpty()) return@forEach
            val wordLower = word.lowercase()
            var idx = lower.indexOf(wordLower, 0)
            while (idx >= 0) {
                editable.setSpan(
                    ForegroundColorSpan(Color.parseColor(SENSITIVE_COLOR)),
                    idx,
                    idx + word.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                idx = lower.indexOf(wordLower, idx + word.length)
            }
        }
    }

    /** 清除所有敏感词高亮 Span */
    private fun clearSensitiveSpans() {
        val editable = binding.edtContent.text ?: return
        // Removes every ForegroundColorSpan in the text, whatever added it, not only the red
        // sensitive-word ones.
        editable.getSpans(0, editable.length, ForegroundColorSpan::class.java)
            .forEach { editable.removeSpan(it) }
    }
}
