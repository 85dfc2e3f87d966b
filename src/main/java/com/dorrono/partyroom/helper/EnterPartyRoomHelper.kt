/*
 * Decides how to take the user into a party room. If a floating window already shows the requested
 * room, it is reopened from cached info. Otherwise the server is asked whether the room needs a
 * password. The answer either leads straight to navigation or opens a dialog whose submission
 * calls the enter endpoint. Both network calls run in the caller's lifecycle scope and drive
 * onLoading. navigateToRoom finishes both network paths.
 */
package com.dorrono.partyroom.helper

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import com.blankj.utilcode.util.KeyboardUtils
import com.dorrono.library.app.LibApp
import com.dorrono.library.http.exception.ErrorStatus
import com.dorrono.partyroom.entity.PartyRoomInfo
import com.dorrono.partyroom.entity.SkipPartyRoomInfo
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import com.dorrono.partyroom.manager.PartyRoomDataManager
import com.dorrono.partyroom.manager.PartyRoomMinimizeHelper
import com.dorrono.partyroom.page.activity.PartyRoomActivity
import com.dorrono.partyroom.page.dialog.EnterPartyRoomPwdDialog
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

object EnterPartyRoomHelper {

    /**
     * Bundles the caller's arguments so they can be carried unchanged through the asynchronous
     * steps and the dialog callback.
     */
    private data class Params(
        val roomId: String,
        val context: Context,
        val lifecycleScope: LifecycleCoroutineScope,
        val from: String,
        val onLoading: ((Boolean) -> Unit)?,
        val onCallBack: ((SkipPartyRoomInfo) -> Unit)?
    )

    fun enterPartyRoom(
        targetRoomId: String,
        context: Context,
        lifecycleScope: LifecycleCoroutineScope,
        from: String = "",
        onLoading: ((Boolean) -> Unit)? = null,
        onCallBack: ((SkipPartyRoomInfo) -> Unit)? = null
    ) {
        val info = PartyRoomDataManager.getRoomInfo()
        // Already in this room as a floating window: just restore it
        if (LibApp.isShowPartyRoomFloatWindow && info != null && info.id == targetRoomId) {
            PartyRoomMinimizeHelper.destroyFloatWindow(false)
            PartyRoomActivity.start(context, info, from)
            return
        }
        checkNeedPassword(Params(targetRoomId, context, lifecycleScope, from, onLoading, onCallBack))
    }

    private fun checkNeedPassword(p: Params) {
        p.lifecycleScope.launch {
            // onStart and onCompletion wrap each request, so onLoading(false) runs whether the
            // flow finishes normally or with an error. A null result leads to no navigation and no
            // dialog.
            ApiExceptionHandler.getCatchFlow(HttpHelper.checkNeedPartyRoomPassword(p.roomId))
                .onStart { p.onLoading?.invoke(true) }
                .onCompletion { p.onLoading?.invoke(false) }
                .collect { needPassword ->
                    if (needPassword == null) return@collect
                    if (needPassword) {
                        showPasswordDialog(p)
                    } else {
                        // Passes only the room id; roomInfo is null here.
                        navigateToRoom(p.context, p.from, p.roomId, null, p.onCallBack)
                    }
                }
        }
    }

    private fun showPasswordDialog(p: Params) {
        // If the context is not a FragmentActivity, the dialog cannot be shown and the attempt
        // stops without any feedback.
        val fragmentActivity = p.context as? FragmentActivity ?: return
        val dialog = EnterPartyRoomPwdDialog.newInstance()
        // Each password submission launches a new request, and the dialog stays open until one
        // succeeds, so the user can retry.
        dialog.setCallBack { password ->
            requestEnterWithPassword(p, dialog, password)
        }
        dialog.show(fragmentActivity.supportFragmentManager, "")
    }

    private fun requestEnterWithPassword(
        p: Params,
        dialog: EnterPartyRoomPwdDialog,
        password: String
    ) {
        p.lifecycleScope.launch {
            // On error, only the wrong-password code shows the server message in the dialog. Any
            // other error code sets an empty message.
            ApiExceptionHandler.getCatchFlow(HttpHelper.enterPartyRoom(p.roomId, password)) {
                val msg = if (it.errorCode == ErrorStatus.PARTY_ROOM_PASSWORD_ERROR) it.message else ""
                dialog.setWrongMsg(msg ?: "")
            }
                .onStart { p.onLoading?.invoke(true) }
                .onCompletion { p.onLoading?.invoke(false) }
                .collect { partyRoomInfo ->
                    if (partyRoomInfo == null) return@collect
                    // The keyboard is hidden and the dialog dismissed only after a non-null room
                    // info arrives.
                    KeyboardUtils.hideSoftInput(p.context as? FragmentActivity)
                    dialog.dismiss()
                    navigateToRoom(p.context, p.from, null, partyRoomInfo, p.onCallBack)
                }
        }
    }

    private fun navigateToRoom(
        context: Context,
        from: String,
        roomId: String?,
        roomInfo: PartyRoomInfo?,
        onCallBack: ((SkipPartyRoomInfo) -> Unit)?
    ) {
        // Without a callback, the activity is started from inside destroyFloatWindow's lambda,
        // using roomInfo if present and roomId otherwise. With a callback, the caller receives
        // whichever of the two was set; from the shown call sites, exactly one is non-null.
        if (onCallBack == null) {
            PartyRoomMinimizeHelper.destroyFloatWindow(true) {
                if (roomInfo != null) {
                    PartyRoomActivity.start(context, roomInfo, from)
                } else if (roomId != null) {
                    PartyRoomActivity.start(context, roomId, from)
                }
            }
        } else {
            onCallBack.invoke(SkipPartyRoomInfo(roomId, roomInfo))
        }
    }

}
