/*
 * A bottom popup for typing a chat message or picking a quick phrase. Send dismisses the popup and
 * passes the trimmed text to listener, and a phrase tap goes to quickPhraseListener. Phrases set
 * before the view exists wait in quickPhraseList until initPopupContent builds the view. A
 * soft-keyboard listener on the host Activity window closes the popup once the keyboard hides, and
 * onDismiss removes that listener.
 */
package com.dorrono.partyroom.page.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.dorrono.library.dialog.BaseBottomPopupView
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogPartyRoomSendmsgBinding
import com.dorrono.partyroom.page.adapter.QuickPhraseAdapter

class PartyRoomSendMsgDialog(context: Context) : BaseBottomPopupView<DialogPartyRoomSendmsgBinding>(context) {

    /**
     * Set when a positive keyboard height is reported, so a zero-height report that comes before
     * the keyboard first opens does not dismiss the popup.
     */
    private var isKeyboardShown = false

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_party_room_sendmsg
    }


    var listener: ((String) -> Unit)? = null

    var quickPhraseListener: ((com.dorrono.partyroom.entity.QuickPhrase) -> Unit)? = null

    private val quickPhraseAdapter: QuickPhraseAdapter by lazy {
        QuickPhraseAdapter()
    }

    private val quickPhraseList = ArrayList<com.dorrono.partyroom.entity.QuickPhrase>()
    /**
     * Stays false until initView runs, so setQuickPhraseList only stores the list until then and
     * leaves the binding views alone.
     */
    private var isViewInit = false


    override fun initPopupContent() {
        super.initPopupContent()
        initView()
    }

    fun setQuickPhraseList(list: List<com.dorrono.partyroom.entity.QuickPhrase>) {
        quickPhraseList.clear()
        quickPhraseList.addAll(list)
        if (isViewInit) {
            updateQuickPhraseView()
        }
    }

    private fun initView() {
        isViewInit = true
        mViewDataBinding.rvQuickPhrase.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(
                context,
                androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL,
                false
            )
        mViewDataBinding.rvQuickPhrase.adapter = quickPhraseAdapter
        // Reads the phrase from the adapter's own data, and getOrNull ignores a position that is
        // out of range.
        quickPhraseAdapter.setOnItemClickListener { _, _, position ->
            quickPhraseAdapter.data.getOrNull(position)?.let { phrase ->
                quickPhraseListener?.invoke(phrase)
            }
        }
        updateQuickPhraseView()
        mViewDataBinding.ivSend.apply {
            setOnClickListener(object :OnClickListener{
                override fun onClick(v: View?) {
                    // 防止重复点击，1 秒后恢复可点击
                    this@apply.isClickable = false
                    // onSendMsg dismisses the popup, but the delayed re-enable is still posted to
                    // this view.
                    onSendMsg()
                    this@apply.postDelayed(object : Runnable {
                        override fun run() {
                            this@apply.isClickable = true
                        }
                    }, 1000)
                }
            })
        }

        with(mViewDataBinding.edtMsg) {
            addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // 有文字的时候发送按钮才可点击
                    mViewDataBinding.ivSend.isEnabled = mViewDataBinding.edtMsg.text.toString().trim().isNotEmpty()
                }
            })
        }

        // 注册键盘监听
        registerKeyboardListener()
    }

    private fun registerKeyboardListener() {
        // Without an Activity context no keyboard listener is registered, so hiding the keyboard
        // will not close the popup.
        val activity = context as? android.app.Activity ?: return
        val window = activity.window ?: return
        KeyboardUtils.registerSoftInputChangedListener(window) { height ->
            if (height > 0) {
                // 键盘显示
                isKeyboardShown = true
            } else {
                // 键盘隐藏，如果之前显示过则关闭弹窗
                if (isKeyboardShown) {
                    dismiss()
                }
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // 清理键盘监听
        (context as? android.app.Activity)?.window?.let { window ->
            KeyboardUtils.unregisterSoftInputChangedListener(window)
        }
    }

    private fun updateQuickPhraseView() {
        mViewDataBinding.rvQuickPhrase.visibility =
            if (quickPhraseList.isEmpty()) View.GONE else View.VISIBLE
        quickPhraseAdapter.setList(quickPhraseList)
    }

    internal fun onSendMsg() {
        // The text is read before dismiss(), and listener runs afterwards. Because this method is
        // internal and can be called directly, msg may be empty.
        val msg = mViewDataBinding.edtMsg.text.toString().trim()
        dismiss()
        listener?.invoke(msg)
    }

}
