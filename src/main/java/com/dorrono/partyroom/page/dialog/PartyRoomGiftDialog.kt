/*
 * Shows a bottom-sheet gift dialog where the user picks recipients from the room's seats, picks a
 * gift and a count, and sends it. Recipients come either from the occupied seats in
 * PartyRoomDataManager.mikeList (bottom entrance) or from one RoomInfoCard passed in arguments
 * (profile card). The seat list is kept fresh through observeMikeList. The gift catalog loads over
 * HTTP into a ViewPager2 with tabs, and the chosen gift arrives as a LiveEventBus event into
 * giftVo. The adapter's selected flags, the count text in tvGiftNum, and initialTeam/isPkMode form
 * the shared state that sending reads. initEvent must set roomInfoCard, and initView must set
 * isPkMode, before initData reads them.
 */
package com.dorrono.partyroom.page.dialog

import android.graphics.Color
import android.graphics.PointF
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorrono.common.h5.H5Activity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.ktx.onSingleClick
import com.dorrono.common.ktx.setOnDebounceItemClickListener
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.ToastUtil
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.PartyRoomRoleType
import com.dorrono.partyroom.databinding.DialogPartyRoomGiftBinding
import com.dorrono.partyroom.entity.GiftVo
import com.dorrono.partyroom.entity.PartyRoomGift
import com.dorrono.partyroom.entity.PartyRoomGiftRecipient
import com.dorrono.partyroom.entity.PartyRoomSeat
import com.dorrono.partyroom.entity.RoomInfoCard
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import com.dorrono.partyroom.manager.PartyBattleManager
import com.dorrono.partyroom.manager.PartyRoomDataManager
import com.dorrono.partyroom.page.adapter.PartyRoomGiftPagerAdapter
import com.dorrono.partyroom.page.adapter.PartyRoomGiftRecipientsAdapter
import com.lxj.xpopup.XPopup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Handles recipient taps itself as the adapter's item click listener, so selection counting and
 * the select-all toggle stay in this class.
 */
class PartyRoomGiftDialog : BaseBottomDialog<DialogPartyRoomGiftBinding>(), OnItemClickListener {
    /**
     * Null selects the bottom-entrance mode with the seat list; non-null selects the profile-card
     * mode with a single fixed recipient.
     */
    internal var roomInfoCard: RoomInfoCard? = null
    private var mediator: TabLayoutMediator? = null

    /**
     * Upper bound for the plus button; stays 1 until setUpGiftConfig takes the largest value from
     * sendGiftConfig.
     */
    private var maxGiftNum = 1
    /**
     * initData sets this to one of two strings, and onItemClick compares it against "bottom gift
     * entrance" to decide whether the last selected recipient may be unselected.
     */
    internal var path = ""
    private var isPkMode = false
    /**
     * 1 means the red team and 2 the blue team, as refreshTeamPicker and filterTeam read it; it
     * only filters seats while isPkMode is true.
     */
    internal var initialTeam = 1
    /**
     * Stays null until a gift-selection event arrives; onSendGift refuses to send while it is
     * null.
     */
    internal var giftVo: GiftVo? = null
    private val partyRoomGiftPagerAdapter by lazy { PartyRoomGiftPagerAdapter() }
    private val partyRoomGiftRecipientsAdapter by lazy { PartyRoomGiftRecipientsAdapter() }
    override fun getLayoutId(): Int {
        return R.layout.dialog_party_room_gift
    }

    /**
     * Clears every flag, so the recomputed count is always 0, and swaps the select-all toggle to
     * its off state.
     */
    internal fun unSelectAllData() {
        binding.llSelectedAllOn.isVisible = false
        binding.llSelectedAllOff.isVisible = true
        partyRoomGiftRecipientsAdapter.data.forEach { it.selected = false }
        val selUserList = partyRoomGiftRecipientsAdapter.data.filter { it.selected }
        binding.tvSelectUserNum.text = "${selUserList.size}"
        partyRoomGiftRecipientsAdapter.notifyDataSetChanged()
    }

    override fun initView() {
        // PK mode counts only while the battle status is 1 or 2, and a null state means off; it is
        // read once here, so later status changes do not reach this dialog.
        isPkMode = PartyBattleManager.stateFlow.value?.let { it.status == 1 || it.status == 2 } == true
        binding.ivArrow.drawable?.isAutoMirrored = true
        binding.rvGiftRecipients.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvGiftRecipients.adapter = partyRoomGiftRecipientsAdapter
        partyRoomGiftRecipientsAdapter.setIsPkMode(isPkMode)
        partyRoomGiftRecipientsAdapter.setOnDebounceItemClickListener(this)
        binding.clSelectGiftNum.onSingleClick { showChooseGiftNumDialog(binding.clSelectGiftNum) }
        binding.clReduce.setOnClickListener { reduceGiftNum() }
        binding.clPlus.setOnClickListener { plusGiftNum() }
        binding.tvSend.onSingleClick { onSendGift() }
        binding.ivBanner.onSingleClick {
            giftVo?.giftRackBannerUrl?.takeIf { it.isNotEmpty() }?.let {
                H5Activity.start(requireContext(), it, "")
            }
        }
        binding.llSelectedAllOn.onSingleClick { unSelectAllData() }
        binding.llSelectedAllOff.onSingleClick { selectAllData() }
        binding.clBackpack.setOnClickListener(BackpackListener(binding.clBackpack, this))
        binding.tvTeamRed.onSingleClick {
            // Tapping the team already shown returns early and keeps the current list and
            // selection untouched.
            if (initialTeam == 1) return@onSingleClick
            initialTeam = 1
            refreshMikeList()
        }
        binding.tvTeamBlue.onSingleClick {
            if (initialTeam == 2) return@onSingleClick
            initialTeam = 2
            refreshMikeList()
        }

    }

    /**
     * Passes isInit false so recipients who stay in the new list keep their selection, matched by
     * yxAccid.
     */
    internal fun refreshMikeList() {
        refreshTeamPicker()
        updateMikeList(false, getSwitchTeamList(PartyRoomDataManager.mikeList))
    }
    /**
     * Marks the chosen team tab as selected and tints the select-all-on background with that
     * team's colour.
     */
    private fun refreshTeamPicker() {
        if (initialTeam == 1) {
            binding.tvTeamRed.isSelected = true
            binding.tvTeamBlue.isSelected = false
            binding.llSelectedAllOn.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FF1AA7")).intoBackground()
        } else {
            binding.tvTeamRed.isSelected = false
            binding.tvTeamBlue.isSelected = true
            binding.llSelectedAllOn.shapeDrawableBuilder.setSolidColor(Color.parseColor("#0C6EFE")).intoBackground()
        }
    }

    /**
     * Sets every flag, so the shown count equals the adapter size.
     */
    internal fun selectAllData() {
        binding.llSelectedAllOff.isVisible = false
        binding.llSelectedAllOn.isVisible = true
        partyRoomGiftRecipientsAdapter.data.forEach {
            it.selected = true
        }
        val selUserList = partyRoomGiftRecipientsAdapter.data.filter { it.selected }
        binding.tvSelectUserNum.text = "${selUserList.size}"
        partyRoomGiftRecipientsAdapter.notifyDataSetChanged()
    }

    /**
     * Builds three parallel lists in adapter order, so index i in each list refers to the same
     * selected recipient.
     */
    internal fun onSendGift() {
        val roomId = PartyRoomDataManager.roomInfo?.id
        val ownerId = PartyRoomDataManager.roomInfo?.ownerId ?: 0L
        var selectedUserIds = mutableListOf<Long>()
        var selectedYxAccIds = mutableListOf<String>()
        var selectedUserTypes = mutableListOf<String>()
        partyRoomGiftRecipientsAdapter.data.forEach {
            if (it.selected) {
                selectedUserIds.apply { add(it.userId) }
                selectedYxAccIds.apply { add(it.yxAccid) }
                selectedUserTypes.apply {
                    // userType 1 maps to "user" and 2 to "host"; any other value is sent as
                    // "undefined".
                    when (it.userType) {
                        1 -> add("user")
                        2 -> add("host")
                        else -> add("undefined")
                    }
                }

            }
        }
        // Checks run in this order: no recipient, then no gift (each with a toast), then a missing
        // room id, which returns silently.
        if (selectedYxAccIds.isEmpty()) {
            ToastUtil.showToast(getString(R.string.no_recipient))
            return
        }
        if (giftVo == null) {
            ToastUtil.showToast(getString(R.string.please_choose_a_gift))
            return
        }
        if (roomId.isNullOrEmpty()) return
        // Non-null here because of the giftVo check above.
        val giftId = giftVo!!.id
        lifecycleScope.launch {
            sendGift(
                roomId,
                giftId,
                binding.tvGiftNum.text.toString(),
                ArrayList(selectedYxAccIds),
                ArrayList(selectedUserIds),
                ownerId,
                ArrayList(selectedUserTypes)
            )
        }
    }

    /**
     * Parses the shown count and stops at maxGiftNum; with maxGiftNum 99, "5" becomes "6" and "99"
     * stays. Text that is not an integer makes toInt throw.
     */
    private fun plusGiftNum() {
        var value = binding.tvGiftNum.text.toString().toInt()
        if (value >= maxGiftNum) return
        binding.tvGiftNum.text = "${++value}"
    }

    /**
     * Lowers the count by one but never below 1; "1" stays "1".
     */
    private fun reduceGiftNum() {
        val value = binding.tvGiftNum.text.toString().toInt()
        if (value <= 1) return
        binding.tvGiftNum.text = "${value - 1}"
    }

    /**
     * The ascending allowed counts from sendGiftConfig; stays null until the catalog loads.
     */
    private var giftNumList: List<Int>? = null
    /**
     * Opens a popup at the given view that writes the picked count straight into tvGiftNum.
     */
    internal fun showChooseGiftNumDialog(view: View) {
        val popDialog = ChooseGiftNumDialog(requireContext(), giftNumList)
        popDialog.callback = {
            binding.tvGiftNum.text = it.toString()
        }
        val point = IntArray(2)
        view.getLocationOnScreen(point)

        // In RTL layouts the popup is anchored at the right edge of the view
        val isRtl = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // In RTL the anchor x is the view's right edge, so a view at x=40 and 100 px wide anchors
        // at 140, and at 40 otherwise.
        val pointx = if (isRtl) (point[0] + view.width).toFloat() else point[0].toFloat()
        XPopup.Builder(requireContext())
            .hasShadowBg(false)
            .atPoint(PointF(pointx, point[1].toFloat()))
            .offsetY(ConvertUtils.dp2px(2f))
            .asCustom(popDialog)
            .show()
    }

    override fun initEvent() {
        super.initEvent()
        // initData branches on this value.
        roomInfoCard = this.arguments?.getParcelable("roomInfoCard")

        // In bottom-entrance mode each seat update rebuilds the list for the current team. In
        // profile-card mode only the seat index of the single recipient at position 0 is
        // refreshed, becoming -1 once that user holds no occupied seat.
        PartyRoomDataManager.observeMikeList(lifecycleScope) {
            if (roomInfoCard == null) {
                updateMikeList(false, getSwitchTeamList(it))
            } else {
                val userId = roomInfoCard!!.userId
                val seatIndex = findSeatIndexByUserId(userId)
                val roomUser = partyRoomGiftRecipientsAdapter.getItem(0)
                roomUser.seatIndex = seatIndex
                partyRoomGiftRecipientsAdapter.notifyDataSetChanged()
            }
        }
        // Each gift-selection event, bound to this dialog's lifecycle, updates giftVo and the
        // banner.
        LiveEventBusHelper.observe(
            "EVENT_PARTY_ROOM_SELECT_GIFT",
            GiftVo::class.java,
            this
        ) { updateSelectGift(it) }
    }

    /**
     * In PK mode only the current team's seats pass; otherwise the list, or null, is returned
     * unchanged.
     */
    private fun getSwitchTeamList(list: List<PartyRoomSeat>?) = if (isPkMode) list?.filter { filterTeam(it) } else list
    /**
     * Team 1 keeps seat 1 and seats 4 to 8, and team 2 keeps seat 3 and seats 9 to 13. Seat 9 is
     * dropped for red and kept for blue, while seats 0 and 2 belong to neither team.
     */
    private fun filterTeam(item: PartyRoomSeat): Boolean {
        if (initialTeam == 1) {
            if (item.seatIndex != 1 && item.seatIndex !in 4 until 9) return false
        } else {
            if (item.seatIndex != 3 && item.seatIndex !in 9 until 14) return false
        }
        return true
    }

    /**
     * Without a banner URL the banner turns INVISIBLE, which keeps its space, and the container
     * gets rounded 19dp top corners. With a banner the corners go square under the image.
     */
    private fun updateSelectGift(giftVo: GiftVo) {
        this.giftVo = giftVo
        val giftRackBannerUrl = giftVo.giftRackBannerUrl
        if (giftRackBannerUrl.isNullOrEmpty()) {
            binding.ivBanner.visibility = View.INVISIBLE
            binding.sclBgContainer.shapeDrawableBuilder.setRadius(ConvertUtils.dp2px(19f) * 1f, ConvertUtils.dp2px(19f) * 1f, 0f, 0f)
                .setSolidColor(Color.parseColor("#0D071E"))
                .intoBackground()
            return
        }
        binding.ivBanner.visibility = View.VISIBLE
        binding.sclBgContainer.shapeDrawableBuilder.setRadius(0f)
            .setSolidColor(Color.parseColor("#0D071E"))
            .intoBackground()
        // GIF URLs go through Glide's GIF path; other URLs go through ImageLoader.
        if (giftRackBannerUrl.endsWith(".gif")) {
            Glide.with(requireContext()).asGif().load(giftRackBannerUrl).into(binding.ivBanner)
        } else ImageLoader.load(binding.ivBanner, giftRackBannerUrl)
    }

    /**
     * Fills the balance, the gift pager and the tabs from one catalog response.
     */
    internal fun setUpGiftConfig(gift: PartyRoomGift?) {
        if (gift == null) return
        binding.tvBalance.text = "${gift.userDiamond}"
        val tabNames = mutableListOf<String>()
        gift.giftInfoDtoList?.forEach { tabNames.add(it.tabName) }
        binding.vpGift.adapter = partyRoomGiftPagerAdapter
        // Keeps every tab page alive. initData calls this only with a non-empty gift list, so the
        // limit is at least 1, the smallest value ViewPager2 accepts apart from its default.
        binding.vpGift.offscreenPageLimit = tabNames.size
        binding.vpGift.adapter = partyRoomGiftPagerAdapter
        partyRoomGiftPagerAdapter.setList(gift.giftInfoDtoList)
        // Selected tabs get 14dp bold text and unselected tabs 12dp normal text.
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.text == null) return
                tab.updateTabSize(ConvertUtils.dp2px(14f), true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab?.text == null) return
                tab.updateTabSize(ConvertUtils.dp2px(12f), false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
        // Labels each tab from tabNames by position, consumes long presses, and removes the tab
        // view's background.
        mediator = TabLayoutMediator(binding.tab, binding.vpGift) { tab, position ->
            tab.text = tabNames[position]
            tab.view.setOnLongClickListener { true }
            tab.view.background = null
        }
        mediator?.attach()
        // The listener only fires on later changes, so tabs are styled once here after attach: tab
        // 0 as selected, the rest as unselected.
        for (i in 0 until (binding.tab.tabCount)) {
            val tab = binding.tab.getTabAt(i)
            tab?.run {
                if (i == 0) {
                    this.updateTabSize(ConvertUtils.dp2px(14f), true)
                } else {
                    this.updateTabSize(ConvertUtils.dp2px(12f), false)
                }
            }
        }
        // For example [10, 1, 99] sorts to [1, 10, 99], giving a maximum of 99. A null or empty
        // config keeps the previous maxGiftNum.
        giftNumList = gift.sendGiftConfig?.sortedBy { it }
        if (giftNumList.isNullOrEmpty().not()) {
            maxGiftNum = giftNumList!!.last()
        }
    }

    /**
     * Sets up recipients for the current mode, then loads the gift catalog and checks the backpack
     * dot.
     */
    override fun initData() {
        if (roomInfoCard == null) {
            path = "bottom gift entrance"
            binding.flSelectedAll.isVisible = true
            if (isPkMode) {
                binding.llChooseTeamArea.isVisible = true
                refreshTeamPicker()
            }
            // isInit true preselects the room owner if seated; otherwise the first recipient is
            // selected further down.
            updateMikeList(true, getSwitchTeamList(PartyRoomDataManager.mikeList))
        } else {
            path = "profile card"
            // Only the profile-card path lands here, so the adapter starts with exactly this one
            // recipient.
            setUpSelectedOneUser()
        }
        lifecycleScope.launch {
            ApiExceptionHandler.getCatchFlow(HttpHelper.getPartyRoomGifts())
                .onStart {
                    // Loading shows only while no gift pages exist, so a reload does not cover
                    // pages already shown.
                    if (partyRoomGiftPagerAdapter.itemCount == 0) {
                        InitDataStartLoading(this@PartyRoomGiftDialog)(this)
                    }
                }
                .onCompletion { hideLoading() }
                .collect { gift ->
                    // An empty tab list leaves the pager unset.
                    if (!gift.giftInfoDtoList.isNullOrEmpty()) {
                        setUpGiftConfig(gift)
                    }
                }
        }
        checkBackpackRedDot()
    }

    private fun checkBackpackRedDot() {
        lifecycleScope.launch {
            // Failures leave the dot unchanged and show no toast.
            ApiExceptionHandler.getCatchFlow(HttpHelper.hasBackpackItems(), isShowToast = false)
                .collect(BackpackRedDotCollector(this@PartyRoomGiftDialog))
        }
    }

    /**
     * Returns the seat index of the first occupied seat holding userId, or -1 when there is none
     * or the seat list is null.
     */
    private fun findSeatIndexByUserId(userId: Long): Int {
        val matchingSeats =
            PartyRoomDataManager.mikeList?.filter { it.isOccupied == 1 && it.userId == userId }
        if (!matchingSeats.isNullOrEmpty()) {
            return matchingSeats.first().seatIndex
        }
        return -1
    }

    /**
     * Builds one recipient from the card, preselected, so the count starts at 1; the list-building
     * path is skipped in this mode.
     */
    private fun setUpSelectedOneUser() {
        val card = roomInfoCard!!
        val recipient = PartyRoomGiftRecipient(
            card.yxAccid,
            card.icon,
            card.userId,
            findSeatIndexByUserId(card.userId),
            card.userType,
            card.roomRoleType
        ).apply {
            selected = true
        }
        partyRoomGiftRecipientsAdapter.addData(recipient)
        binding.tvSelectUserNum.text = "1"
    }

    /**
     * Turns seats into recipients ordered by seat index, leaving out empty seats and the logged-in
     * user. With seats 5, 1 and 4 occupied and the user on 4, the result is seats 1 and 5.
     */
    private fun updateMikeList(
        isInit: Boolean,
        partyRoomSeatList: List<PartyRoomSeat>?
    ) {
        val recipientList: List<PartyRoomGiftRecipient>? = run {
            val sortedSeatList = partyRoomSeatList?.sortedBy { it.seatIndex }
            val occupiedList = sortedSeatList?.filter {
                it.isOccupied == 1 && it.userId != LoginHelper.get().loginEntity.userId
            }
            val recipientList = occupiedList?.map {
                PartyRoomGiftRecipient(
                    it.yxAccid,
                    it.avatar,
                    it.userId,
                    it.seatIndex,
                    it.userType,
                    it.roomRoleType
                ).apply {
                    if (isInit && it.roomRoleType == PartyRoomRoleType.OWNER.value) selected = true
                }
            }
            recipientList
        }
        // On refresh, selections carry over by yxAccid, so a recipient who changes seat stays
        // selected.
        if (isInit.not()) {
            val yxAccidList = partyRoomGiftRecipientsAdapter.data.filter { it.selected }
                .map { it.yxAccid }
            recipientList?.forEach {
                it.selected = yxAccidList.contains(it.yxAccid)
            }
        }
        // Select the first recipient when none is selected
        if (recipientList?.filter { it.selected }?.isEmpty() == true && recipientList.isNullOrEmpty()
                .not()
        ) {
            // This runs only when the list is non-empty and has no selection, so first() exists.
            recipientList?.first()?.let {
                it.selected = true
            }
        }
        // A null list shows a count of 0.
        val selUserNum = recipientList?.count { it.selected } ?: 0
        binding.tvSelectUserNum.text = "$selUserNum"
        partyRoomGiftRecipientsAdapter.setList(recipientList)
        // A single recipient shows the select-all toggle as on, because that one recipient is
        // always selected by the step above.
        if (recipientList.isNullOrEmpty()) {
            binding.flSelectedAll.visibility = View.GONE
        } else if (recipientList.size == 1) {
            binding.flSelectedAll.visibility = View.VISIBLE
            binding.llSelectedAllOn.visibility = View.VISIBLE
            binding.llSelectedAllOff.visibility = View.GONE
        } else {
            binding.flSelectedAll.visibility = View.VISIBLE
            if ((recipientList?.count { it.selected } ?: 0) == recipientList?.size) {
                //全选
                binding.llSelectedAllOn.visibility = View.VISIBLE
                binding.llSelectedAllOff.visibility = View.GONE
            } else {
                //点击全选
                binding.llSelectedAllOn.visibility = View.GONE
                binding.llSelectedAllOff.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only calls super.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching the mediator releases its hold on the tab layout and pager when the dialog is
        // destroyed.
        mediator?.detach()
    }

    /**
     * Rebuilds the label as a new SpannableString from the trimmed plain text, so spans from
     * earlier calls are replaced rather than stacked.
     */
    private fun TabLayout.Tab.updateTabSize(sizePx: Int, isBold: Boolean) {
        val tabText = this.text.toString().trim()
        val spannable = SpannableString(tabText)
        spannable.setSpan(
            StyleSpan(if (isBold) Typeface.BOLD else Typeface.NORMAL),
            0, tabText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            AbsoluteSizeSpan(sizePx), 0,
            tabText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        this.text = spannable
    }

    /**
     * Tapping an unselected recipient selects it. Tapping a selected one unselects it in
     * bottom-entrance mode, or in profile-card mode only while more than one is selected; with a
     * single selected profile-card recipient the tap changes nothing but the counters.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = partyRoomGiftRecipientsAdapter.getItem(position)
        if (item.selected) {
            val selectedUserList = partyRoomGiftRecipientsAdapter.data.filter { it.selected }
            if (path == "bottom gift entrance" || selectedUserList.size > 1) {
                partyRoomGiftRecipientsAdapter.unSelectUser(position)
            }
        } else partyRoomGiftRecipientsAdapter.selectUser(position)
        val selUserList = partyRoomGiftRecipientsAdapter.data.filter { it.selected }
        binding.tvSelectUserNum.text = "${selUserList.size}"
        // The toggle shows on only when every recipient is selected.
        if (selUserList.size == partyRoomGiftRecipientsAdapter.data.size) {
            binding.llSelectedAllOn.visibility = View.VISIBLE
            binding.llSelectedAllOff.visibility = View.GONE
        } else {
            binding.llSelectedAllOn.visibility = View.GONE
            binding.llSelectedAllOff.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Passing no card opens the bottom-entrance mode; a card opens the dialog preset to that
         * user.
         */
        fun newInstance(roomInfoCard: RoomInfoCard? = null): PartyRoomGiftDialog {
            val args = Bundle()
            args.putParcelable("roomInfoCard", roomInfoCard)
            val fragment = PartyRoomGiftDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
