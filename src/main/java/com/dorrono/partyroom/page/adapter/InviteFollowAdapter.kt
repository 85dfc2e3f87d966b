/*
 * Binds each followed user, paired with a Long send time, into a row of the invite list, and
 * tracks which users are checked by their yxAccid. A full bind fills the profile views and then
 * the check state and countdown. The payload bind refreshes only those last two parts. selectUser
 * and unSelectUser change checkedIds and then notify with the select payload, which routes to that
 * partial bind. Whether a row shows its check icon or a cooldown timer depends on the
 * inviteInterval in PartyRoomDataManager's room info, read at each bind.
 */
package com.dorrono.partyroom.page.adapter

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.ktx.seconds2ShortHMSString
import com.dorrono.library.utils.ImageLoader
import com.dorrono.partyroom.R
import com.dorrono.partyroom.entity.FollowInfo
import com.dorrono.partyroom.manager.PartyRoomDataManager

class InviteFollowAdapter :
    BaseQuickAdapter<Pair<FollowInfo, Long>, BaseViewHolder>(R.layout.item_invite_follow),
    LoadMoreModule {

    /**
     * Checked users are keyed by account id, not position, so a choice follows the user when rows
     * move; as a set, selecting someone twice keeps one entry.
     */
    val checkedIds = HashSet<String>()

    override fun convert(holder: BaseViewHolder, item: Pair<FollowInfo, Long>) {
        val tvUserName = holder.getView<TextView>(R.id.tvUserName)
        val rivUserHead = holder.getView<ImageView>(R.id.rivUserHead)
        val sllGender = holder.getView<LinearLayout>(R.id.sllGender)
        val ivGender = holder.getView<ImageView>(R.id.ivGender)
        val tvAge = holder.getView<TextView>(R.id.tvAge)
        val tvAge2 = holder.getView<TextView>(R.id.tvAge2)
        val ivCheck = holder.getView<ImageView>(R.id.ivCheck)
        val tvCountdown = holder.getView<TextView>(R.id.tvCountdown)
        val ivHeadFrame = holder.getView<ImageView>(R.id.ivHeadFrame)
        tvUserName.text = item.first.nickname
        ImageLoader.load(rivUserHead, item.first.icon, R.drawable.ic_default_avatar)
        // An empty frame URL hides the frame view, so a recycled row never keeps a previous user's
        // frame.
        if (item.first.avatar.isNotEmpty()) {
            ivHeadFrame.visibility = View.VISIBLE
            ImageLoader.load(ivHeadFrame, item.first.avatar, 0)
        } else {
            ivHeadFrame.visibility = View.GONE
        }
        // Gender 0 hides the gender pill and shows the age alone; any other value shows the pill,
        // which is selected only for 1.
        if (item.first.gender == 0) {
            sllGender.visibility = View.GONE
            tvAge2.visibility = View.VISIBLE
            tvAge2.text = item.first.age.toString()
        } else {
            sllGender.visibility = View.VISIBLE
            tvAge2.visibility = View.GONE
            sllGender.isSelected = item.first.gender == 1
            ivGender.isSelected = item.first.gender == 1
            tvAge.text = item.first.age.toString()
        }

        ivCheck.isSelected = checkedIds.contains(item.first.yxAccid)
        updateCountdown(item, ivCheck, tvCountdown)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: Pair<FollowInfo, Long>,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        val ivCheck = holder.getView<ImageView>(R.id.ivCheck)
        val tvCountdown = holder.getView<TextView>(R.id.tvCountdown)
        // Several pending notifications can arrive together in this list, so each one is handled;
        // payloads other than these two strings are ignored.
        payloads.forEach {
            if (it == "update_invite_user_select") {
                ivCheck.isSelected = checkedIds.contains(item.first.yxAccid)
            } else if (it == "update_invite_join_party_room_countdown") {
                updateCountdown(item, ivCheck, tvCountdown)
            }
        }
    }

    private fun updateCountdown(
        item: Pair<FollowInfo, Long>,
        ivCheck: ImageView,
        tvCountdown: TextView
    ) {
        val sendTime = item.second
        Log.d("InviteFollowAdapter", "获取sendTime:$sendTime")
        // inviteInterval is in seconds; leftTime is the remaining cooldown in milliseconds
        val leftTime =
            (PartyRoomDataManager.getRoomInfo()?.inviteInterval ?: 0L)
                .times(1000L) - (System.currentTimeMillis() - sendTime)
        Log.d("InviteFollowAdapter", "leftTime:$leftTime")
        // Example: with inviteInterval 60 and sendTime 15 000 ms ago, leftTime is 60 000 − 15 000
        // = 45 000 ms and the timer shows 45 s. With no room info the interval counts as 0, so
        // leftTime is not positive unless sendTime lies in the future.
        if (leftTime > 0) {
            ivCheck.visibility = View.GONE
            tvCountdown.visibility = View.VISIBLE
            // Integer division truncates, so 999 ms left still shows the timer with 0 seconds
            // rather than the check icon.
            tvCountdown.text = leftTime.div(1000L).seconds2ShortHMSString()
        } else {
            ivCheck.visibility = View.VISIBLE
            tvCountdown.visibility = View.GONE
        }
    }

    fun selectUser(position: Int) {
        val item =
            getItem(position)
        // The payload makes only the check icon redraw, through the partial bind, instead of a
        // full rebind of the row.
        checkedIds.add(item.first.yxAccid)
        notifyItemChanged(position, "update_invite_user_select")
    }

    fun unSelectUser(position: Int) {
        val item =
            getItem(position)
        checkedIds.remove(item.first.yxAccid)
        notifyItemChanged(position, "update_invite_user_select")
    }

    /**
     * The lookup is by id, so it also answers for users whose rows are not on screen.
     */
    fun isSelectUser(contactId: String): Boolean {
        return checkedIds.contains(contactId)
    }
}
