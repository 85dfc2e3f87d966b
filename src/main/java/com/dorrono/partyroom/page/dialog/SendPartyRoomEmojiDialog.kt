/*
 * A bottom dialog loads emoji categories from the server and shows them as a horizontal tab strip
 * above a ViewPager2 with one page per category. When the user picks an emoji, the dialog sends it
 * as a custom chat-room message. Tapping a tab moves the pager. Changing the page highlights the
 * matching tab and saves its index in PartyRoomEmojiPageManager.selectedTab, so the next dialog
 * opens on the same category. Emoji taps reach the dialog through the LiveEventBus key
 * EVENT_PARTY_ROOM_EMOJI_PANEL_CLICK, not through a direct callback. After a successful send, the
 * dialog dismisses itself and reposts the payload on EVENT_EMOJI_EFFECT_PLAY.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.ToastUtil
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogSendPartyRoomEmojiBinding
import com.dorrono.partyroom.entity.EmojiAttachment
import com.dorrono.partyroom.entity.EmojiEffectEvent
import com.dorrono.partyroom.entity.PartyRoomEmoji
import com.dorrono.partyroom.entity.PartyRoomEmojiClassification
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import com.dorrono.partyroom.manager.PartyRoomDataManager
import com.dorrono.partyroom.manager.PartyRoomEmojiPageManager
import com.dorrono.partyroom.page.adapter.PartyRoomEmojiTabAdapter
import com.dorrono.partyroom.page.fragment.PartyRoomEmojiPageFragment
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import kotlin.random.Random
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Implements OnItemClickListener so that clicks on the tab strip reach onItemClick.
 */
class SendPartyRoomEmojiDialog : BaseBottomDialog<DialogSendPartyRoomEmojiBinding>(),
    OnItemClickListener {
    private val partyRoomEmojiTabAdapter by lazy {
        PartyRoomEmojiTabAdapter()
    }
    /**
     * initData replaces the whole list; it does not change it in place. Both the tab adapter and
     * the pager adapter read it, so the pager's page count always follows the current list.
     */
    var classifications = listOf<PartyRoomEmojiClassification>()
    /**
     * Lazy, so it is built after the fragment exists. Passing this dialog to FragmentStateAdapter
     * ties the category pages to the dialog's child fragments and lifecycle.
     */
    private val tabPagerAdapter by lazy {
        object :
            FragmentStateAdapter(this) {
            override fun getItemCount(): Int = classifications.size

            override fun createFragment(position: Int): Fragment {
                // getItemCount reads the same list, so position stays below classifications.size.
                // A null emojisList gives an empty page instead of a crash.
                val classification = classifications[position]
                return PartyRoomEmojiPageFragment.newInstance(
                    classification.emojisList ?: listOf(),
                    position
                )
            }
        }
    }
    companion object {
        fun newInstance(): SendPartyRoomEmojiDialog {
            val args = Bundle()
            val fragment = SendPartyRoomEmojiDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_send_party_room_emoji
    }

    override fun initView() {
        binding.vpTabContainer.adapter = tabPagerAdapter
        // The bounds check keeps classifications[position] from throwing if a page-selected
        // callback arrives for an index the current list does not have.
        binding.vpTabContainer.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position < 0 || position >= classifications.size) {
                    return
                }
                // Stored in a shared manager rather than in this dialog, so the choice outlives
                // dismissal and is read back in initData.
                PartyRoomEmojiPageManager.selectedTab = position
                partyRoomEmojiTabAdapter.setSelectedIndex(position)
                ThinkingPonitEvent.partyRoomEmojiTabSwitch(classifications[position].classType)
            }
        })
        binding.rvTab.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvTab.adapter = partyRoomEmojiTabAdapter
        partyRoomEmojiTabAdapter.setOnItemClickListener(this)
        // This dialog is passed as the owner argument, and the observer field defined further down
        // is used. Property initialisers run at construction, so the field is ready before
        // initView.
        LiveEventBusHelper.observe(
            "EVENT_PARTY_ROOM_EMOJI_PANEL_CLICK",
            PartyRoomEmoji::class.java,
            this,
            emojiClickObserver
        )
        // Reports an empty id when no room info is loaded.
        ThinkingPonitEvent.partyRoomEmojiPanelOpen(PartyRoomDataManager.roomInfo?.id ?: "")
    }

    override fun initData() {
        // Runs in lifecycleScope, so the request is tied to this dialog's lifecycle. onCompletion
        // hides the loader whether the flow finishes, fails or is cancelled.
        lifecycleScope.launch {
            ApiExceptionHandler.getCatchFlow(
                HttpHelper.getPartyRoomEmojiList()
            ).onStart {
                showLoading()
            }.onCompletion {
                hideLoading()
            }.collect {
                // A null response becomes an empty list. The tab adapter gets the new list first,
                // then the pager is told to rebuild its pages.
                classifications = it ?: listOf()
                partyRoomEmojiTabAdapter.setList(classifications)
                tabPagerAdapter.notifyDataSetChanged()
                if (classifications.isNotEmpty()) {
                    // Restores the saved tab only when it still exists. For example, a saved index
                    // of 3 with only 2 categories falls back to page 0.
                    val selectedTab = PartyRoomEmojiPageManager.selectedTab
                    if (selectedTab < classifications.size) {
                        binding.vpTabContainer.setCurrentItem(selectedTab, false)
                        partyRoomEmojiTabAdapter.setSelectedIndex(selectedTab)
                        ThinkingPonitEvent.partyRoomEmojiTabSwitch(classifications[selectedTab].classType)
                    } else {
                        binding.vpTabContainer.setCurrentItem(0, false)
                        partyRoomEmojiTabAdapter.setSelectedIndex(0)
                        ThinkingPonitEvent.partyRoomEmojiTabSwitch(classifications[0].classType)
                    }
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only clicks from the tab adapter are handled. The pager jumps without animation, and its
        // page callback then updates the tab highlight.
        if (adapter == partyRoomEmojiTabAdapter) {
            binding.vpTabContainer.setCurrentItem(position, false)
        }
    }

    private val emojiClickObserver = Observer<PartyRoomEmoji> { emoji ->
        onEmojiClick(emoji)
    }

    private fun onEmojiClick(item: PartyRoomEmoji) {
        ThinkingPonitEvent.partyRoomEmojiMicPlay(item.id.toString())
        // A null, empty or "normal" playType sends a plain expression. Any other value, such as a
        // game-style type, goes through sendPlayEmoji.
        if (isPlayEmoji(item.playType)) {
            sendPlayEmoji(item)
        } else {
            sendExpressionMsg(item)
        }
    }

    private fun isPlayEmoji(playType: String?): Boolean {
        return !playType.isNullOrEmpty() && playType != "normal"
    }

    private fun sendExpressionMsg(partyRoomEmoji: PartyRoomEmoji) {
        // Without current room info nothing is sent and no feedback is shown.
        val currentRoomInfo = PartyRoomDataManager.roomInfo ?: return
        val attachment = EmojiAttachment()
        val message = ChatRoomMessageBuilder.createChatRoomCustomMessage(currentRoomInfo.yxRoomId, attachment)

        val data = EmojiEffectEvent(
            id = partyRoomEmoji.id,
            minImage = partyRoomEmoji.minImage,
            playUrl = partyRoomEmoji.gifImage,
            sendUserId = LoginHelper.get().getLoginEntity().userId
        )
        val remoteExtension = HashMap<String, Any>()
        // -10 tags a plain expression; sendPlayEmoji uses -11. The data entry holds the
        // EmojiEffectEvent serialised as a JSON string.
        remoteExtension["attachType"] = -10
        val dataJson = GsonUtils.toJson(data)
        remoteExtension["data"] = dataJson

        message.remoteExtension = remoteExtension
        Log.d("remoteExtension", remoteExtension.toString())

        val chatRoomService = NIMClient.getService(ChatRoomService::class.java)
        // On success the dialog dismisses, then posts the same event so the sender's own effect
        // plays. On failure or exception it only shows a toast and stays open, so the user can try
        // again.
        chatRoomService.sendMessage(message, true).setCallback(object : RequestCallback<Void> {
            override fun onSuccess(param: Void?) {
                ThinkingPonitEvent.partyRoomSentEmojiSuccess(LoginHelper.get().getLoginEntity().userId.toString(), partyRoomEmoji.id.toString())
                dismiss()
                LiveEventBusHelper.post("EVENT_EMOJI_EFFECT_PLAY", data)
            }

            override fun onFailed(code: Int) {
                ToastUtil.showToast(getString(R.string.party_emoji_send_failed))
            }

            override fun onException(exception: Throwable) {
                ToastUtil.showToast(getString(R.string.party_emoji_send_failed))
            }
        })
    }

    private fun sendPlayEmoji(item: PartyRoomEmoji) {
        val resultImages = item.resultImages
        // A play emoji with no result images is logged and skipped, because there is nothing to
        // pick from.
        if (resultImages.isNullOrEmpty()) {
            Log.w("SendPartyRoomEmojiDialog", "play_emoji_no_results id=${item.id}")
            return
        }
        val currentRoomInfo = PartyRoomDataManager.roomInfo ?: return
        // Random.nextInt(size) returns an index from 0 to size - 1. With 3 results, each of 0, 1
        // and 2 is equally likely. The result is picked once, so the message, the local effect and
        // the analytics event all carry the same key.
        val selectedResult = resultImages[Random.nextInt(resultImages.size)]
        // Copied into a non-null local so the callback can use it without further null checks.
        val playType = item.playType ?: return
        val message = ChatRoomMessageBuilder.createChatRoomCustomMessage(
            currentRoomInfo.yxRoomId,
            EmojiAttachment()
        )
        val effectData = EmojiEffectEvent(
            id = item.id,
            minImage = item.minImage,
            playUrl = selectedResult.image,
            sendUserId = LoginHelper.get().getLoginEntity().userId,
            playType = playType,
            resultKey = selectedResult.key
        )
        val remoteExtension = HashMap<String, Any>()
        // -11 tags a play emoji, whose data also carries playType and resultKey.
        remoteExtension["attachType"] = -11
        remoteExtension["data"] = GsonUtils.toJson(effectData)
        message.remoteExtension = remoteExtension
        Log.d("remoteExtension", remoteExtension.toString())

        val chatRoomService = NIMClient.getService(ChatRoomService::class.java)
        chatRoomService.sendMessage(message, true).setCallback(object : RequestCallback<Void> {
            override fun onSuccess(param: Void?) {
                // Reports the same selectedResult key that was sent in the message.
                ThinkingPonitEvent.partyRoomPlayEmojiSuccess(item.id.toString(), playType, selectedResult.key)
                dismiss()
                LiveEventBusHelper.post("EVENT_EMOJI_EFFECT_PLAY", effectData)
            }

            override fun onFailed(code: Int) {
                ToastUtil.showToast(getString(R.string.party_emoji_send_failed))
            }

            override fun onException(exception: Throwable) {
                ToastUtil.showToast(getString(R.string.party_emoji_send_failed))
            }
        })
    }

    /**
     * The window size is set in onStart, where the dialog's window is available.
     */
    override fun onStart() {
        super.onStart()
        initParam()
    }

    private fun initParam() {
        val window = dialog?.window
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The dialog is full width and a fixed 255 dp high, converted to pixels for the current
        // screen density.
        params?.height = ConvertUtils.dp2px(255f)
        window?.attributes = params
    }


}
