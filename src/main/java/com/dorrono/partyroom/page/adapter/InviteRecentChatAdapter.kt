/*
 * Binds recent chat contacts, each paired with a Long send time, into rows of the invite list,
 * with a check state per contactId and an invite cooldown timer. The name comes from the contact's
 * otherNickName extension, then from locally cached user info; failing both, it is fetched
 * asynchronously. Gender and age are parsed from the JSON extension of whatever user info was
 * found at bind time. The payload bind and the select methods work as a pair: selectUser and
 * unSelectUser change checkedIds and notify with the select payload, which refreshes only the
 * check icon. The cooldown uses the room's inviteInterval from PartyRoomDataManager.
 */
package com.dorrono.partyroom.page.adapter

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.dorrono.common.ktx.seconds2ShortHMSString
import com.dorrono.common.nim.NIMUserInfoExt
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.LogUtils
import com.dorrono.partyroom.R
import com.dorrono.partyroom.manager.PartyRoomDataManager
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.api.model.SimpleCallback
import com.netease.nim.uikit.common.util.sys.TimeUtil
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

class InviteRecentChatAdapter :
    BaseQuickAdapter<Pair<RecentContact, Long>, BaseViewHolder>(R.layout.item_invite_recent_chat),
    LoadMoreModule {

    /**
     * Checked contacts, keyed by contactId rather than position; as a set, repeated selects keep
     * one entry.
     */
    val checkedIds = HashSet<String>()

    override fun convert(holder: BaseViewHolder, item: Pair<RecentContact, Long>) {
        val tvSendTime = holder.getView<TextView>(R.id.tvSendTime)
        val tvUserName = holder.getView<TextView>(R.id.tvUserName)
        val rivUserHead = holder.getView<ImageView>(R.id.rivUserHead)
        val sllGender = holder.getView<LinearLayout>(R.id.sllGender)
        val ivGender = holder.getView<ImageView>(R.id.ivGender)
        val tvAge = holder.getView<TextView>(R.id.tvAge)
        val ivCheck = holder.getView<ImageView>(R.id.ivCheck)
        val tvCountdown = holder.getView<TextView>(R.id.tvCountdown)
        val tvAge2 = holder.getView<TextView>(R.id.tvAge2)
        // The display name starts as the raw account id, which is only a fallback until a name is
        // found.
        var displayName = item.first.contactId
        // The tag records which contact this view is bound to, so the async callback below can
        // tell whether the view has since been reused.
        tvUserName.tag = item.first.contactId
        var userInfo = NimUIKit.getUserInfoProvider().getLocalUserInfo(item.first.contactId)
        val extensionMap: MutableMap<String, Any>? = item.first.extension
        // The run block ends at the first name source found: a non-empty otherNickName wins over
        // the cached user name, and only when both are missing is a remote fetch started.
        run {
            if (extensionMap != null && extensionMap["otherNickName"] != null && extensionMap["otherNickName"]
                    .toString().isNotEmpty()
            ) {
                displayName = extensionMap["otherNickName"].toString()
                return@run
            } else if (userInfo != null && !userInfo?.name.isNullOrEmpty()) {
                displayName = userInfo?.name.toString()
                return@run
            } else {
                NimUIKit.getUserInfoProvider()
                    .getUserInfoAsync(item.first.contactId, object : SimpleCallback<NimUserInfo?> {
                        override fun onResult(success: Boolean, result: NimUserInfo?, code: Int) {
                            // By the time the result arrives the holder may have been rebound to
                            // another contact; the tag check drops such stale results.
                            if (tvUserName.tag != item.first.contactId) return
                            // Only the name view is refreshed here; gender, age and avatar keep
                            // whatever this bind set until the row is bound again.
                            userInfo = result
                            tvUserName.text = userInfo?.name
                        }
                    })
            }
        }
        LogUtils.d("扩展参数:" + Gson().toJson(userInfo?.extension))
        // ext is null when userInfo or its extension is null. In that case the gender and age
        // views are hidden in this bind.
        val ext = JSONObject.parseObject(userInfo?.extension, NIMUserInfoExt::class.java)
        // Gender 0 shows the plain age; any other value shows the gender pill, selected only for
        // 1.
        ext?.apply {
            if (this.gender == 0) {
                sllGender.visibility = View.GONE
                tvAge2.visibility = View.VISIBLE
                tvAge2.text = this.age.toString()
            } else {
                sllGender.visibility = View.VISIBLE
                tvAge2.visibility = View.GONE
                sllGender.isSelected = this.gender == 1
                ivGender.isSelected = this.gender == 1
                tvAge.text = this.age.toString()
            }
        } ?: run {
            // Both gender views are hidden so a recycled row shows no gender or age from a
            // previous contact.
            sllGender.visibility = View.GONE
            tvAge2.visibility = View.GONE
        }
        // In the async path displayName is still the contact id at this point.
        tvUserName.text = displayName
        ImageLoader.load(rivUserHead, userInfo?.avatar, R.drawable.ic_default_avatar)
        tvSendTime.text = TimeUtil.getTimeShowString(item.first.time, false)
        // Check state is read from the set at each full bind, so it survives scrolling and
        // rebinding.
        ivCheck.isSelected = checkedIds.contains(item.first.contactId)
        Log.d("InviteRecentChatAdapter", "contactId:${item.first.contactId}")
        updateCountdown(item, ivCheck, tvCountdown)
    }

    private fun updateCountdown(
        item: Pair<RecentContact, Long>,
        ivCheck: ImageView,
        tvCountdown: TextView
    ) {
        val sendTime = item.second
        Log.d("InviteRecentChatAdapter", "获取sendTime:$sendTime")
        // inviteInterval is in seconds; leftTime is the remaining cooldown in milliseconds
        val leftTime =
            (PartyRoomDataManager.getRoomInfo()?.inviteInterval ?: 0L)
                .times(1000L) - (System.currentTimeMillis() - sendTime)
        Log.d("InviteRecentChatAdapter", "leftTime:$leftTime")
        // Example: with inviteInterval 30 and the invite sent 10 000 ms ago, leftTime is 30 000 −
        // 10 000 = 20 000 ms, so the check icon hides and the timer shows 20 s; at 30 000 ms or
        // later the icon returns.
        if (leftTime > 0) {
            ivCheck.visibility = View.GONE
            tvCountdown.visibility = View.VISIBLE
            // Integer division truncates, so under one second left the timer still shows 0
            // seconds.
            tvCountdown.text = leftTime.div(1000L).seconds2ShortHMSString()
        } else {
            ivCheck.visibility = View.VISIBLE
            tvCountdown.visibility = View.GONE
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: Pair<RecentContact, Long>,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        val ivCheck = holder.getView<ImageView>(R.id.ivCheck)
        val tvCountdown = holder.getView<TextView>(R.id.tvCountdown)
        // Each payload triggers just its own refresh; unknown payloads are ignored.
        payloads.forEach {
            if (it == "update_invite_user_select") {
                ivCheck.isSelected = checkedIds.contains(item.first.contactId)
            } else if (it == "update_invite_join_party_room_countdown") {
                updateCountdown(item, ivCheck, tvCountdown)
            }
        }
    }

    fun selectUser(position: Int) {
        val item =
            getItem(position)
        // Notifying with the payload avoids a full rebind, which would restart the name lookup and
        // possibly a remote fetch.
        checkedIds.add(item.first.contactId)
        notifyItemChanged(position, "update_invite_user_select")
    }

    fun unSelectUser(position: Int) {
        val item =
            getItem(position)
        checkedIds.remove(item.first.contactId)
        notifyItemChanged(position, "update_invite_user_select")
    }

    /**
     * The lookup is by contact id, so callers can ask about contacts not currently on screen.
     */
    fun isSelectUser(contactId: String): Boolean {
        return checkedIds.contains(contactId)
    }
}
