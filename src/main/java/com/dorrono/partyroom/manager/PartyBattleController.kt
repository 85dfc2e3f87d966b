/*
 * Connects a fragment activity to the PartyBattleManager singleton. bind() starts two
 * lifecycle-scoped collectors, one on the manager's state flow and one on its event flow, and
 * unbind() cancels both and unbinds the manager. Both collectors can open the settle dialog, and
 * lastSettleShownPkId stops the same pk id from opening it twice until a CooldownEnded event
 * clears it. bindRoom must run before showInitiateDialog, which returns early while the room id is
 * zero. Chat messages go straight to the manager, while getPartyBattleNotice separately turns
 * battle pushes into PartyRoomMsg items with Gson.
 */
package com.dorrono.partyroom.manager

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.LogUtils
import com.dorrono.partyroom.R
import com.dorrono.partyroom.entity.PartyBattleStateResp
import com.dorrono.partyroom.entity.PartyBattleStatus
import com.dorrono.partyroom.page.dialog.PartyBattleInitiateDialog
import com.dorrono.partyroom.page.dialog.PartyBattleSettleDialog
import com.dorrono.partyroom.widget.PartyBattleHud
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Party room battle controller. Owns:
 *  - bind()/unbind() to PartyBattleManager (lifecycle aware)
 *  - initiate dialog popup on host/admin request
 *  - settle dialog popup when the battle state reaches status 3, 4 or 5
 *  - exposing onChatRoomMessage(...) for Activity to delegate IM events
 *
 * Anything visual lives inside [hud]; this controller does not directly create views.
 */
class PartyBattleController(
    private val activity: FragmentActivity,
    private val hud: PartyBattleHud?,
    private val isHostOrAdminProvider: () -> Boolean
) {
    /**
     * Makes repeated bind or unbind calls do nothing, so a second bind cannot launch duplicate
     * collectors.
     */
    private var bound = false
    /**
     * Zero means no room has been bound yet, and showInitiateDialog refuses to act in that state.
     */
    private var hostRoomId: Long = 0L
    /**
     * Shared by the state path and the settle-event path, so whichever path sees a pk id first
     * shows its dialog and the other skips it.
     */
    private var lastSettleShownPkId: String? = null
    /**
     * Both jobs are kept so that unbind can cancel the collectors.
     */
    private var stateJob: Job? = null
    private var eventJob: Job? = null

    fun bind() {
        if (bound) return
        bound = true
        hud?.bind(activity, isHostOrAdminProvider)

        // Observe state - pop settle dialog when a finished state arrives
        stateJob = activity.lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts each time
            // it returns there, so dialogs are not shown while it is stopped.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops an unfinished block when a newer state arrives, but this
                // block does not suspend.
                PartyBattleManager.stateFlow.collectLatest { st ->
                    if (st != null && (st.status == PartyBattleStatus.ENDED
                                || st.status == PartyBattleStatus.COOLDOWN
                                || st.status == PartyBattleStatus.FORCE_ENDED)) {
                        // Only auto-pop settle dialog once per PK
                        maybeShowSettleDialog(st)
                    }
                }
            }
        }

        // Observe event bus
        eventJob = activity.lifecycleScope.launch {
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                PartyBattleManager.eventFlow.collectLatest { evt ->
                    LogUtils.d("PartyBattleEvent: $evt")
                    // Events other than these two are only logged.
                    when (evt) {
                        is PartyBattleEvent.CooldownEnded -> {
                            // Reset auto-pop so a next PK can prompt again
                            lastSettleShownPkId = null
                        }
                        is PartyBattleEvent.SettleArrived -> {
                            // The payload's text is parsed as JSON, and a null payload becomes
                            // null and is ignored.
                            handleSettleArrived(evt.payload?.toString())
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * For example, {"pkId":"abc"} opens the dialog for "abc". A missing or empty pkId does
     * nothing, and malformed JSON is caught and printed.
     */
    private fun handleSettleArrived(jsonString: String?) {
        if (jsonString == null) return
        try {
            val json = JSONObject(jsonString)
            if (json.has("pkId")) {
                val pkId = json.getString("pkId")
                if (pkId.isNotEmpty()) {
                    showSettleDialogIfNeeded(pkId)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Bind to a specific room after enter. */
    fun bindRoom(roomId: Long) {
        // Stored before the manager call so that showInitiateDialog can pass it to the dialog.
        hostRoomId = roomId
        PartyBattleManager.bindRoom(roomId, activity)
    }

    fun unbind() {
        if (!bound) return
        bound = false
        // Clearing bound first and then cancelling the jobs lets a later bind() start fresh
        // collectors.
        stateJob?.cancel()
        stateJob = null
        eventJob?.cancel()
        eventJob = null
        PartyBattleManager.unbind()
    }

    /**
     * Open the initiate dialog when host/admin taps the button.
     * Does nothing before a room is bound or for other users.
     */
    fun showInitiateDialog(isOnMic: Boolean) {
        if (hostRoomId == 0L) return
        if (!isHostOrAdminProvider()) return
        val dialog = PartyBattleInitiateDialog.newInstance(hostRoomId, isOnMic)
            .setOnStartedListener {
                // Runs only when the dialog reports a successful start, and it tells the manager
                // to refresh its battle state.
                PartyBattleManager.onInitiateSuccess()
            }
        dialog.show(activity.supportFragmentManager, "PartyBattleInitiate")
    }

    /**
     * Forward IM custom events here; the controller routes them to the manager.
     */
    fun onChatRoomMessage(attachType: Int, payload: Any?) {
        // No filtering happens here, so the manager decides which attach types matter.
        PartyBattleManager.onChatRoomBattleMessage(attachType, payload)
    }

    /**
     * Convert IM battle push to a [com.dorrono.partyroom.entity.PartyRoomMsg],
     * or null when the input is not a renderable battle event.
     *
     * Handled attachType values:
     *  - 1100 → PartyBattleSelecting
     *  - 1110 → kind victory/mvp/force_ended
     */
    fun getPartyBattleNotice(
        attachType: Int,
        payload: Any?
    ): com.dorrono.partyroom.entity.PartyRoomMsg? {
        try {
            val gson = com.hjq.gson.factory.GsonFactory.getSingletonGson()
            when (attachType) {
                PartyBattleAttachType.BATTLE_SELECTING_START -> {
                    // The payload is read through toString, so it must render as JSON text, such
                    // as a JSONObject.
                    val selecting = gson.fromJson(payload.toString(),
                        com.dorrono.partyroom.entity.PartyBattleSelecting::class.java)
                    // Only the message type and the last argument differ between the branches in
                    // this method.
                    return com.dorrono.partyroom.entity.PartyRoomMsg(
                        com.dorrono.partyroom.constant.PartyRoomMsgType.TYPE_BATTLE_SELECTING.value,
                        0L, "", "", "", false, 0, "", false,
                        selecting
                    )
                }
                PartyBattleAttachType.BATTLE_BROADCAST -> {
                    val json = JSONObject(payload.toString())
                    // getString throws when "kind" is missing, and the catch below then makes the
                    // method return null.
                    val kind = json.getString("kind")
                    return when (kind) {
                        "victory" -> {
                            val v = gson.fromJson(payload.toString(),
                                com.dorrono.partyroom.entity.PartyBattleNormalEnd::class.java)
                            com.dorrono.partyroom.entity.PartyRoomMsg(
                                com.dorrono.partyroom.constant.PartyRoomMsgType.TYPE_BATTLE_NORMAL_END.value,
                                0L, "", "", "", false, 0, "", false,
                                v
                            )
                        }
                        "mvp" -> {
                            val m = gson.fromJson(payload.toString(),
                                com.dorrono.partyroom.entity.PartyBattleMvp::class.java)
                            com.dorrono.partyroom.entity.PartyRoomMsg(
                                com.dorrono.partyroom.constant.PartyRoomMsgType.TYPE_BATTLE_MVP.value,
                                0L, "", "", "", false, 0, "", false,
                                m
                            )
                        }
                        "force_ended" -> {
                            // This branch carries a localized string instead of parsed payload
                            // data.
                            com.dorrono.partyroom.entity.PartyRoomMsg(
                                com.dorrono.partyroom.constant.PartyRoomMsgType.TYPE_BATTLE_FORCE_END.value,
                                0L, "", "", "", false, 0, "", false,
                                activity.getString(R.string.the_room_ended_this_pk_early)
                            )
                        }
                        else -> null
                    }
                }
                else -> return null
            }
        } catch (e: Exception) {
            // Any parsing failure falls through to the null return below.
            e.printStackTrace()
        }
        return null
    }

    private fun maybeShowSettleDialog(st: PartyBattleStateResp) {
        // A matching pk id means the dialog was already shown. For example, ENDED followed by
        // COOLDOWN for the same pk opens only one dialog.
        if (lastSettleShownPkId == st.pkId) return
        lastSettleShownPkId = st.pkId
        val dialog = PartyBattleSettleDialog.newInstance(st.pkId)
        dialog.show(activity.supportFragmentManager, "PartyBattleSettle")
    }

    private fun showSettleDialogIfNeeded(pkId: String) {
        if (pkId.isEmpty()) return
        if (lastSettleShownPkId == pkId) return
        // The id is recorded before the dialog is shown, so the state path sees it and does not
        // show the dialog again.
        lastSettleShownPkId = pkId
        val dialog = PartyBattleSettleDialog.newInstance(pkId)
        dialog.show(activity.supportFragmentManager, "PartyBattleSettle")
    }
}
