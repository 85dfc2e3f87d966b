/*
 * A bottom sheet that lists GameConfig entries in a three-column grid and reports a tapped entry
 * to a caller-supplied callback. The caller chains setGameList and setOnGameSelected on the
 * instance from newInstance; initData later copies the stored list into the adapter. The dialog
 * also closes itself when a String event named "EVENT_OPEN_GAME_DIALOG" arrives on the bus. In
 * onStart it pins the window to the bottom at full width.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogGameListBinding
import com.dorrono.partyroom.entity.GameConfig
import com.dorrono.partyroom.page.adapter.GameListAdapter

class GameListDialog : BaseBottomDialog<DialogGameListBinding>() {

    companion object {
        fun newInstance(): GameListDialog {
            val args = Bundle()
            val fragment = GameListDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_game_list

    private val gameListAdapter: GameListAdapter = GameListAdapter()
    /**
     * Held only in memory, not in the arguments, so it must be set before initData runs or the
     * grid stays empty.
     */
    private var gameList: List<GameConfig>? = null
    private var onGameSelected: ((GameConfig) -> Unit)? = null

    override fun initView() {
        binding.rvGameList.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = gameListAdapter
        }
        // A tap only forwards the item; the dialog stays open, and with no listener set the tap
        // does nothing.
        gameListAdapter.setOnItemClickListener { _, _, position ->
            val item = gameListAdapter.getItem(position)
            onGameSelected?.invoke(item)
        }
    }

    override fun initEvent() {
        super.initEvent()
        // Passing this as the owner ties the subscription to the dialog's lifecycle; the String
        // payload is ignored, and any post on this key dismisses.
        LiveEventBusHelper.observe(
            "EVENT_OPEN_GAME_DIALOG",
            String::class.java,
            this
        ) {
            this@GameListDialog.dismiss()
        }
    }

    override fun initData() {
        gameList?.let { gameListAdapter.setList(it) }
    }

    fun setGameList(list: List<GameConfig>): GameListDialog {
        this.gameList = list
        return this
    }

    fun setOnGameSelected(listener: (GameConfig) -> Unit): GameListDialog {
        this.onGameSelected = listener
        return this
    }

    override fun onStart() {
        super.onStart()
        val window: Window? = dialog?.window
        window?.setGravity(Gravity.BOTTOM)
        // Clearing the decor padding lets MATCH_PARENT reach the screen edges.
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp: WindowManager.LayoutParams? = window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The height is the screen width in pixels, so on a 1080-pixel-wide screen the sheet is
        // 1080 pixels tall.
        lp?.height = resources.displayMetrics.widthPixels
        window?.attributes = lp
    }

}
