/*
 * A bottom popup for writing a text message during a video call and sending it as a NIM custom
 * notification instead of a normal chat message. The text is trimmed, JSON-escaped, wrapped in an
 * NIMVideoChatMsg with the sender's profile fields, and sent through container.proxy. Whatever
 * text is left when the popup closes goes back through SendMsgListener, and remainText fills the
 * field on open. The keyboard and emoji picker are switched with delayed runnables on one shared
 * Handler, and each path cancels the other's pending runnable. Every edit also converts emoticon
 * codes, cuts the text to the UIKit length limit and may send a rate-limited typing command.
 */
package com.dorrono.call.page.dialog

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.alibaba.fastjson.JSONObject
import com.dorrono.call.R
import com.dorrono.call.databinding.DialogVideoCallBottomSendMsgBinding
import com.dorrono.call.msg.Container
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.nim.NIMVideoChatMsg
import com.dorrono.library.dialog.BaseBottomPopupView
import com.dorrono.library.utils.AppCache
import com.dorrono.library.utils.ToastUtil
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener
import com.netease.nim.uikit.business.session.emoji.MoonUtil
import com.netease.nim.uikit.common.util.string.StringUtil
import com.netease.nim.uikit.impl.NimUIKitImpl
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.CustomNotificationConfig
import org.apache.commons.text.StringEscapeUtils

class VideoCallBottomSendMsgDialog(
    context: Context,
    val container: Container,
    val remainText: String
) : BaseBottomPopupView<DialogVideoCallBottomSendMsgBinding>(context), IEmoticonSelectedListener {

    //控制emoji表情区域的显示
    private var uiHandler: Handler? = null
    /**
     * Starts true. hideInputMethod clears it, and showInputMethod moves the cursor to the end only
     * when it switches back from false.
     */
    private var isKeyboardShowed = true
    /**
     * Posted 200 ms after the keyboard is hidden. hideEmojiLayout removes it so that a pending
     * post cannot reopen the picker.
     */
    private val showEmojiRunnable = Runnable { mViewDataBinding.emoticonPickerView.visibility = View.VISIBLE }
    /**
     * Time in milliseconds of the last typing command. At 0 the first edit always passes the 5000
     * ms check.
     */
    private var typingTime: Long = 0

    private var sendMsgListener: SendMsgListener? = null


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_video_call_bottom_send_msg
    }

    override fun initPopupContent() {
        super.initPopupContent()
        initView()
        initData()
    }

    private fun initView() {
        // Until initView runs, uiHandler is null, so the ?. calls before that do nothing.
        uiHandler = Handler()
        mViewDataBinding.editTextMessage.inputType = EditorInfo.TYPE_CLASS_TEXT
        mViewDataBinding.editTextMessage.setMaxLines(4)
        mViewDataBinding.editTextMessage.setHorizontallyScrolling(false)
        mViewDataBinding.editTextMessage.setImeOptions(EditorInfo.IME_ACTION_SEND)

        mViewDataBinding.editTextMessage.setOnEditorActionListener { v, actionId, event ->
            if (actionId == 0 || actionId == 4 || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                onTextMessageSendButtonPressed()
            }
            return@setOnEditorActionListener false
        }

        mViewDataBinding.emojiButton.setOnClickListener {
            // The button stays unclickable for 1000 ms, so fast repeat taps cannot switch the
            // layout while a 200 ms runnable is still pending.
            it.isClickable = false
            toggleEmojiLayout() //切换 emoji 表情区域显示
            it.postDelayed({ it.isClickable = true }, 1000)
        }


        initTextEdit()
    }

    private fun initData() {
        // initTextEdit has already added the TextWatcher, so this setText goes through
        // afterTextChanged, including the length cut and a possible typing command.
        mViewDataBinding.editTextMessage.setText(remainText)
        mViewDataBinding.editTextMessage.setSelection(remainText.length)
    }


    // 点击文本消息发送按钮
    private fun onTextMessageSendButtonPressed() {
        // Text that is empty or only whitespace is rejected with a toast.
        val text = mViewDataBinding.editTextMessage.text.toString().trim()
        if (TextUtils.isEmpty(text)) {
            ToastUtil.showToast("please enter")
            return
        }

        // The content holds the escaped form and is serialized again later, so for example a"b is
        // stored as a\"b inside the JSON.
        var formatText = StringEscapeUtils.escapeJson(text)
        val notification = createCustomNotification(formatText)

        // The field is cleared and the popup dismissed only when the proxy reports success. If it
        // fails, the text stays and the popup stays open. Clearing first means onDismiss reports
        // an empty string.
        if (container.proxy.sendCustomNotification(notification)) {
            val editable = mViewDataBinding.editTextMessage.text
            editable?.clear()
            dismiss()
        }

    }

    private fun createCustomNotification(content: String): CustomNotification {
        val notification = CustomNotification()
        notification.sessionId = container.account
        notification.sessionType = container.sessionType
        val config = CustomNotificationConfig()
        // No push alert and no unread-count bump for this in-call message.
        config.enablePush = false
        config.enableUnreadCount = false
        notification.config = config

        val videoChatMsg = NIMVideoChatMsg()
        videoChatMsg.attachType = -1
        videoChatMsg.content = content
        val ext = HashMap<String, Any>()
        val userLevel = LoginHelper.get().loginEntity.userLevel
        ext["userLevel"] = userLevel
        // The nickname is percent-encoded, so a space becomes %20 in the ext map.
        val fromNickName = Uri.encode(LoginHelper.get().loginEntity.nickname)
        ext["fromNickName"] = fromNickName
        ext["userId"] = LoginHelper.get().loginEntity.userId
        var chatBubble = AppCache.getInstance().chatBubble
        // chatBubble is added only when it is present and not empty.
        if (chatBubble != null && !chatBubble.isEmpty()) {
            ext["chatBubble"] = chatBubble
        }
        videoChatMsg.ext = ext

        notification.content = JSONObject.toJSONString(videoChatMsg)
        return notification
    }

    private fun initTextEdit() {
        mViewDataBinding.editTextMessage.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // A touch-down hides the picker and shows the keyboard 200 ms later. Returning
                // false lets the EditText still handle the touch.
                switchToTextLayout(true)
            }
            return@setOnTouchListener false
        }
        mViewDataBinding.editTextMessage.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> }
        mViewDataBinding.editTextMessage.addTextChangedListener(object : TextWatcher {
            // afterTextChanged does not receive the changed range, so onTextChanged keeps it here.
            private var start = 0
            private var count = 0


            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                this.start = start
                this.count = count
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // unused
            }

            override fun afterTextChanged(s: Editable) {
                // Emoticon codes are replaced only within the range that just changed.
                MoonUtil.replaceEmoticons(container.activity, s, start, count)

                // Removing the watcher keeps the deletions below from re-entering this method. The
                // loop then deletes one character before the cursor at a time until the count fits
                // the limit or the cursor reaches 0. For example, with a limit of 10 and 12
                // characters and the cursor at the end, the last two are removed and editEnd ends
                // at 10.
                var editEnd = mViewDataBinding.editTextMessage.selectionEnd
                mViewDataBinding.editTextMessage.removeTextChangedListener(this)
                // 判断是否超出最大输入长度
                while (StringUtil.counterChars(s.toString()) > NimUIKitImpl.getOptions().maxInputTextLength && editEnd > 0) {
                    s.delete(editEnd - 1, editEnd)
                    editEnd--
                }
                mViewDataBinding.editTextMessage.setSelection(editEnd)
                mViewDataBinding.editTextMessage.addTextChangedListener(this)

                sendTypingCommand()
            }
        })
    }

    private fun sendTypingCommand() {
        // No typing command is sent to your own account or to Team or ChatRoom sessions.
        if (container.account == NimUIKit.getAccount()) {
            return
        }
        if (container.sessionType == SessionTypeEnum.Team || container.sessionType == SessionTypeEnum.ChatRoom) {
            return
        }

        // 是否能发送 command
        val curT = System.currentTimeMillis()
        // At most one command per 5000 ms. For example, edits at t=1000 and t=4000 send only the
        // first, and an edit at t=6001 sends again.
        if (curT - typingTime <= 5000) {
            return
        }

        typingTime = System.currentTimeMillis()

        val command = CustomNotification()
        command.sessionId = container.account
        command.sessionType = container.sessionType
        val config = CustomNotificationConfig()
        config.enablePush = false
        config.enableUnreadCount = false
        command.config = config

        val json = JSONObject()
        // Unlike a sent message, this goes straight to MsgService rather than through
        // container.proxy.
        json.put("id", "1")
        command.content = json.toString()

        NIMClient.getService(MsgService::class.java).sendCustomNotification(command)
    }

    private fun switchToTextLayout(needShowInput: Boolean) {
        hideEmojiLayout()

        // A true value shows the keyboard after the picker is hidden. false hides the keyboard and
        // clears focus.
        if (needShowInput) {
            uiHandler?.postDelayed(
                showTextRunnable,
                200
            ) // 显示文本输入框
        } else {
            hideInputMethod() // 隐藏输入法
        }

    }

    /**
     * 显示键盘
     */
    private fun showInputMethod(view: EditText) {
        view.requestFocus()
        if (!isKeyboardShowed) {
            view.setSelection(view.text.length)
            isKeyboardShowed = true
        }
        val imm = (container.activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        imm.showSoftInput(view, 0)
    }

    internal fun toggleEmojiLayout() {
        // Any visibility other than GONE, including INVISIBLE, counts as shown.
        val isShowEmoji = mViewDataBinding.emoticonPickerView != null && mViewDataBinding.emoticonPickerView.visibility != View.GONE
        if (isShowEmoji) {
            hideEmojiLayout()
        } else {
            showEmojiLayout()
        }
    }

    // emoji图标
    fun hideEmojiLayout() {
        uiHandler?.removeCallbacks(showEmojiRunnable)
        if (mViewDataBinding.emoticonPickerView != null) {
            mViewDataBinding.emoticonPickerView.visibility = View.GONE
        }
    }

    private fun hideInputMethod() {
        isKeyboardShowed = false

        // Cancels a pending keyboard show so that it cannot reopen the keyboard after this hide.
        uiHandler?.removeCallbacks(showTextRunnable)
        val imm = (container.activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        imm.hideSoftInputFromWindow(mViewDataBinding.editTextMessage.windowToken, 0)
        mViewDataBinding.editTextMessage.clearFocus()
    }

    private fun showEmojiLayout() {
        hideInputMethod()
        // Focus is kept on the field, so selected emoji are inserted at the cursor while the
        // keyboard is down.
        mViewDataBinding.editTextMessage.requestFocus()
        uiHandler?.postDelayed(showEmojiRunnable, 200)

        // 显示
        mViewDataBinding.emoticonPickerView.visibility = View.VISIBLE
        mViewDataBinding.emoticonPickerView.show(this)
    }

    private val showTextRunnable = Runnable { showInputMethod(mViewDataBinding.editTextMessage) }

    /**
     * Emoji 表情选择控件的回调处理 --------------------------------------------
     */
    override fun onEmojiSelected(key: String) {
        val mEditable = mViewDataBinding.editTextMessage.text
        // "/DEL" sends a delete key-down, which removes the character before the cursor.
        if (key == "/DEL") {
            mViewDataBinding.editTextMessage.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        } else {
            val start = mViewDataBinding.editTextMessage.selectionStart
            val end = mViewDataBinding.editTextMessage.selectionEnd
            // With no cursor the selection start is -1, and it is clamped to 0, so the key is
            // inserted at the start.
            val index = Math.max(start, 0)
            mEditable?.replace(index, end, key)
        }
    }

    // 贴图选择控件的回调处理 --------------------------------------------

    override fun onStickerSelected(categoryName: String, stickerName: String) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending runnable, so none runs against the popup after it is
        // destroyed.
        uiHandler?.removeCallbacksAndMessages(null)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Reports the text still in the field when the popup closes, which is empty after a
        // successful send.
        sendMsgListener?.onRemainText(mViewDataBinding.editTextMessage.text.toString())
    }


    fun setSendMsgListener(sendMsgListener: SendMsgListener) {
        this.sendMsgListener = sendMsgListener
    }

    /**
     * Receives the unsent text when the popup is dismissed.
     */
    interface SendMsgListener {

        fun onRemainText(text: String)

    }

}
