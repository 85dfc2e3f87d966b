/*
 * Builds a four-column grid of tool tiles for the host MainActivity and sends each tap to a page,
 * screen or action. Tiles are added in initView, and the list depends on CommonApp.isProxyUser:
 * proxy users get only the Recharge, invite and working-guide tiles, while other users get
 * thirteen fixed tiles. The newbie and big-R tiles are only built for non-proxy users. They are
 * not added in initView; setNewBie and setBigR add or remove them later, so they only take effect
 * after initView has run. A tap is matched to its action by the tile's drawable id.
 */
package com.dorrono.livehot.page.fragment

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dorrono.common.app.CommonApp
import com.dorrono.common.h5.H5Activity
import com.dorrono.common.h5.RechargeJumpHelper
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.common.utils.ThinkingPonitEventKey
import com.dorrono.hily.R
import com.dorrono.hily.databinding.FragmentMyToolsBinding
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.route.BaseRoute
import com.dorrono.library.utils.ClickMoreUtils
import com.dorrono.livehot.entity.ToolEntity
import com.dorrono.livehot.page.activity.LiveStreamDataActivity
import com.dorrono.livehot.page.activity.MainActivity
import com.dorrono.livehot.page.activity.NewStreamerTasksMainActivity
import com.dorrono.livehot.page.activity.PartyRoomDataActivity
import com.dorrono.livehot.page.adapter.ToolAdapter
import com.dorrono.mine.page.activity.BigRListActivity
import com.dorrono.mine.page.activity.MyInviteActivity
import com.dorrono.mine.page.activity.ProfileUpdateActivity
import com.dorrono.mine.page.activity.SecretMessagesActivity
import com.dorrono.mine.page.activity.TaskDetailsActivity
import com.dorrono.mine.page.activity.VirtualItemActivity

/**
 * Lazily inflated fragment that also acts as the adapter's item click listener.
 */
class MyToolsFragment : LazyFragment<FragmentMyToolsBinding>(), OnItemClickListener {

    private val toolAdapter by lazy {
        ToolAdapter()
    }
    /**
     * Stays null for proxy users and until initView runs, which turns setNewBie into a no-op for
     * the tile.
     */
    var newBieEntity: ToolEntity? = null
    var bigREntity: ToolEntity? = null
    override fun attachLayoutRes(): Int {
        return R.layout.fragment_my_tools
    }

    override fun initView(view: View) {
        // Vertical scrolling is switched off in the grid's own layout manager, so the grid itself
        // never scrolls.
        binding.rvTools.layoutManager =
            object : GridLayoutManager(requireContext(), 4) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        binding.rvTools.adapter = toolAdapter
        toolAdapter.setOnItemClickListener(this)
        // For a non-proxy user the list starts with these eight tiles, in this order, followed by
        // invite, working guide, props, live data and party data, for 13 tiles in all.
        if (!CommonApp.isProxyUser) {
            toolAdapter.addData(
                ToolEntity(
                    R.drawable.icon_say_hello,
                    getString(R.string.hi)
                )
            )
            toolAdapter.addData(
                ToolEntity(
                    R.drawable.icon_go_to_live,
                    getString(R.string.go_live)
                )
            )
            toolAdapter.addData(
                ToolEntity(
                    R.drawable.icon_go_to_match,
                    getString(R.string.match)
                )
            )
            toolAdapter.addData(
                ToolEntity(
                    R.drawable.icon_task,
                    getString(R.string.task)
                )
            )

            toolAdapter.addData(
                ToolEntity(
                    R.drawable.icon_beauty_setting,
                    getString(R.string.beauty)
                )
            )
            toolAdapter.addData(
                ToolEntity(
                    R.drawable.icon_points,
                    getString(R.string.points)
                )
            )
            toolAdapter.addData(
                ToolEntity(
                    R.drawable.icon_gift_message,
                    getString(R.string.gift_message)
                )
            )
            toolAdapter.addData(
                ToolEntity(
                    R.drawable.icon_profile_update,
                    getString(R.string.profile_update)
                )
            )
        } else {
            // This tile uses a literal label rather than a string resource, and its ic_diamond id
            // is what onItemClick checks to open recharge.
            toolAdapter.addData(
                ToolEntity(
                    R.drawable.ic_diamond,
                    "Recharge"
                )
            )
        }

        // Invite and working guide are added for every user, after the proxy-specific tiles.
        toolAdapter.addData(
            ToolEntity(
                R.drawable.icon_invition,
                getString(R.string.invite)
            )
        )
        toolAdapter.addData(
            ToolEntity(
                R.drawable.icon_working_guide,
                getString(R.string.working_guide)
            )
        )
        if (!CommonApp.isProxyUser) {
            toolAdapter.addData(
                ToolEntity(
                    R.drawable.icon_back_pack,
                    getString(R.string.props)
                )
            )
            toolAdapter.addData(
                ToolEntity(
                    R.drawable.icon_live_data,
                    getString(R.string.live_data)
                )
            )
            //派对数据
            toolAdapter.addData(
                ToolEntity(
                    R.drawable.icon_party_data,
                    getString(R.string.party_data)
                )
            )

            // These two tiles are created here but not added; setNewBie and setBigR append them to
            // the end of the list when asked.
            newBieEntity = ToolEntity(
                R.drawable.new_bie,
                getString(R.string.New_Bie)
            )
            bigREntity = ToolEntity(
                com.dorrono.common.R.drawable.ic_sart_user_r,
                getString(R.string.mine_big_r_entry)
            )
        }
    }


    /**
     * Shows or hides the big-R tile. Calling it twice with the same value adds or removes the tile
     * at most once, because it checks contains first. The tile is appended, so its position
     * depends on when it is shown relative to the newbie tile.
     */
    fun setBigR(visible: Boolean) {
        // Returns without doing anything for proxy users, or before initView has built the entity.
        val bigR = bigREntity?:return
        if (visible) {
            // The lookup uses the same instance held in bigREntity, so the check matches the tile
            // added earlier.
            if (toolAdapter.data.contains(bigR)) {

            }else{
                toolAdapter.addData(bigR)
            }
        }else{
            if (toolAdapter.data.contains(bigR)) {
                toolAdapter.remove(bigR)
            }else{

            }
        }
    }

    /**
     * Works like setBigR for the newbie tile. It also records the flag globally.
     */
    fun setNewBie(isNewAnchor: Boolean) {
        // Assigned before the null check, so the global flag is updated even when no tile can be
        // shown, such as for proxy users or before initView.
        CommonApp.showNewAnchorTask = isNewAnchor
        val newBie = this.newBieEntity ?: return
        if (isNewAnchor) {
            if (toolAdapter.data.contains(newBie)) {

            } else {
                toolAdapter.addData(newBie)
            }
        } else {
            if (toolAdapter.data.contains(newBie)) {
                toolAdapter.remove(newBie)
            } else {

            }
        }
    }

    /**
     * Only hands off to MainActivity.liveClick when the fragment is attached to a MainActivity
     * that is not finishing.
     */
    private fun goToLive() {
        if (activity != null && activity is MainActivity && !requireActivity().isFinishing) {
            val mainActivity = activity as MainActivity?
            mainActivity!!.liveClick(null)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Ignores the tap whenever ClickMoreUtils.isFastClick() returns false.
        if (!ClickMoreUtils.isFastClick()) return
        // Taps do nothing unless the host is a MainActivity that is not finishing.
        if (activity != null && activity is MainActivity && !requireActivity().isFinishing) {
            val mainActivity = activity as MainActivity
            // The drawable id is the tile's identity. Changing a tile's icon means changing the
            // matching branch below, and two tiles sharing a drawable would trigger the same
            // action.
            val resId: Int = toolAdapter.getItem(position).resId
            // Only proxy users have this tile. After recharge opens, the whole grid is redrawn.
            if (resId == R.drawable.ic_diamond) {
                RechargeJumpHelper.openRecharge(requireContext())
                toolAdapter.notifyDataSetChanged()
            } else if (resId == R.drawable.icon_say_hello) {
                mainActivity.toUserListPage()
            } else if (resId == R.drawable.icon_go_to_live) {
                goToLive()
            } else if (resId == R.drawable.icon_go_to_match) {
                mainActivity.toMatchPage()
            } else if (resId == R.drawable.icon_task) {
                TaskDetailsActivity.start(requireContext())
            } else if (resId == R.drawable.icon_points) {
                // Looks up the app route implementation through ARouter by path and casts it to
                // BaseRoute. The !! throws if navigation returns null.
                val baseRoute =
                    ARouter.getInstance().build("/app/AppRouteImpl").navigation() as BaseRoute?
                baseRoute!!.toIntegralRank(requireContext())
            } else if (resId == R.drawable.icon_gift_message) {
                SecretMessagesActivity.start(requireContext())
            } else if (resId == R.drawable.icon_beauty_setting) {
                //美颜设置
                val baseRoute =
                    ARouter.getInstance().build("/app/AppRouteImpl").navigation() as BaseRoute?
                baseRoute!!.toBeautySettingsActivity(requireContext())

            } else if (resId == R.drawable.icon_profile_update) {
                // The analytics source is assigned to this shared static field just before the
                // page is started.
                ThinkingPonitEventKey.H_BASIC_UPDATE_PATH = "personal_inf"
                ProfileUpdateActivity.start(requireContext())
            } else if (resId == R.drawable.icon_invition) {
                // The analytics entry source is assigned in the same way before the invite page
                // opens, which receives the argument 1.
                ThinkingPonitEventKey.H_INVITE_PAGE_ENTER_SOURCE = "work"
                MyInviteActivity.start(requireContext(),1)
            } else if (resId == R.drawable.icon_working_guide) {
                H5Activity.start(
                    requireContext(),
                    "https://docs.google.com/document/d/DOCUMENT_ID/edit?usp=sharing",
                    ""
                )
            } else if (resId == R.drawable.icon_live_data) {
                LiveStreamDataActivity.start(requireContext())
            } else if (resId == R.drawable.icon_party_data) {
                PartyRoomDataActivity.start(requireContext())
            } else if (resId == R.drawable.icon_back_pack) {
                VirtualItemActivity.start(requireContext())
            } else if (resId == R.drawable.new_bie) {
                // This branch can only fire after setNewBie(true) has added the tile. The
                // analytics event is logged after the activity is started.
                NewStreamerTasksMainActivity.start(
                    requireContext()
                )
                ThinkingPonitEvent.newHostToolTaskClick("outsideRoom")
            } else if (resId == com.dorrono.common.R.drawable.ic_sart_user_r) {
                // This branch is reached only when setBigR(true) has put the big-R tile in the
                // list.
                BigRListActivity.start(requireContext())
            }
        }
    }

}
