/*
 * Shows and removes a floating window tagged "partyRoom" that stands for a minimized party room.
 * showFloatWindow sets LibApp.isShowPartyRoomFloatWindow and builds the window. Tapping the window
 * reopens PartyRoomActivity with PartyRoomDataManager.roomInfo, and tapping its close icon calls
 * destroyFloatWindow. destroyFloatWindow reads that flag to decide whether a window is open; when
 * the room is being exited, it clears the flag and releases the room data.
 */
package com.dorrono.partyroom.manager

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.Toast

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.dorrono.common.app.CommonApp
import com.dorrono.library.app.LibApp
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.R
import com.dorrono.partyroom.page.activity.PartyRoomActivity
import com.yhao.floatwindow.FloatWindow
import com.yhao.floatwindow.PermissionListener

object PartyRoomMinimizeHelper {

    fun showFloatWindow() {
        LibApp.isShowPartyRoomFloatWindow = true
        val inflater =
            CommonApp.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.party_room_minimize_float_window, null)
        val ivClose =
            view.findViewById<ImageView>(R.id.ivClose)
        val rivRoomIcon = view.findViewById<ImageView>(R.id.rivRoomIcon)
        val ivLiving = view.findViewById<ImageView>(R.id.ivLiving)
        view?.setOnClickListener {
            // Disabling the view for 1000 ms stops a double tap from running the reopen twice.
            it.isClickable = false
            val roomInfo = PartyRoomDataManager.roomInfo
            if (roomInfo != null) {
                // Passing false keeps the room data alive, because the activity is started again
                // with the same roomInfo.
                destroyFloatWindow(false)
                PartyRoomActivity.start(
                    ActivityUtils.getTopActivity(),
                    roomInfo,
                    "party_room_minimize"
                )
            }
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
        ivClose?.setOnClickListener {
            it.isClickable = false
            // The default isExitRoom of true means that closing also leaves the room and releases
            // its data.
            destroyFloatWindow()
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
        val roomInfo = PartyRoomDataManager.roomInfo
        if (roomInfo != null) {
            ImageLoader.load(rivRoomIcon, roomInfo.roomAvatar, R.drawable.default_party_room_icon)
            Glide.with(CommonApp.getContext()).asGif()
                .load(R.drawable.party_room_living).into(ivLiving)
        }
        // Right-aligns the 68dp-wide window with a 7dp gap; for example, on a 1080px screen at
        // density 3 this gives 1080 - 204 - 21 = 855.
        val x = ScreenUtils.getScreenWidth() -
                ConvertUtils.dp2px(68f) -
                ConvertUtils.dp2px(7f)

        // Removes any earlier window with this tag so that only one exists before the new one is
        // built.
        FloatWindow.destroy("partyRoom")
        FloatWindow.with(CommonApp.getContext())
            .setView(view)
            .setWidth(ConvertUtils.dp2px(68f))
            .setHeight(ConvertUtils.dp2px(58f))
            .setX(x)
            .setY(ConvertUtils.dp2px(150f))
            .setDesktopShow(false)
            .setPermissionListener(object : PermissionListener {
                override fun onSuccess() {}
                override fun onFail() {
                    Toast.makeText(
                        CommonApp.getContext(),
                        "Description Failed to apply for floating window permission",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            })
            .setTag("partyRoom")
            .build()
        FloatWindow.get("partyRoom").show()
    }

    fun destroyFloatWindow(isExitRoom: Boolean = true, onComplete: (() -> Unit)? = {}) {
        // With no window shown there is nothing to tear down, so only the callback runs.
        if (!LibApp.isShowPartyRoomFloatWindow) {
            onComplete?.invoke()
            return
        }
        LibApp.isPartying = false
        FloatWindow.destroy("partyRoom")
        // When false, the window is removed but the flag stays set and onComplete is not called.
        if (isExitRoom) {
            LibApp.isShowPartyRoomFloatWindow = false
            PartyRoomDataManager.release { onComplete?.invoke() }
        }
    }
}
