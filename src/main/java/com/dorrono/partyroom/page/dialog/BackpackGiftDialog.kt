/*
 * Shows a bottom dialog where the user sends backpack gifts. The dialog pages the user's backpack
 * items into a four-column grid, builds a recipient strip and sends the chosen gift to the
 * selected recipients. When opened without a room card, recipients are the occupied seats other
 * than the logged-in user, filtered by team in PK mode. A seat update rebuilds that list and keeps
 * earlier selections. When opened with a room card, the single card user is the only recipient.
 * initView sets isPkMode and roomInfoCard from the battle state and the arguments, and initData
 * and the seat observer read them. selectedGift and currentGiftNum carry the pick and count into
 * onSendGift.
 */
package com.dorrono.partyroom.page.dialog

import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.ktx.setOnDebounceItemClickListener
import com.dorrono.library.utils.ToastUtil
import com.dorrono.partyroom.R
import com.dorrono.partyroom.constant.PartyRoomRoleType
import com.dorrono.partyroom.databinding.DialogBackpackGiftBinding
import com.dorrono.partyroom.databinding.ItemBackpackGiftBinding
import com.dorrono.partyroom.entity.BackpackGiftItem
import com.dorrono.partyroom.entity.PartyRoomGiftRecipient
import com.dorrono.partyroom.entity.PartyRoomSeat
import com.dorrono.partyroom.entity.RoomInfoCard
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import com.dorrono.partyroom.manager.PartyBattleManager
import com.dorrono.partyroom.manager.PartyRoomDataManager
import com.dorrono.partyroom.page.adapter.BackpackGiftAdapter
import com.dorrono.partyroom.page.adapter.PartyRoomGiftRecipientsAdapter
import com.dorrono.partyroom.page.dialog.base.BaseListBottomDialog
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * Also acts as the item click listener for the recipient strip, registered with a debounce in
 * initView.
 */
class BackpackGiftDialog :
    BaseListBottomDialog<DialogBackpackGiftBinding, BackpackGiftItem, BaseDataBindingHolder<ItemBackpackGiftBinding>>(),
    OnItemClickListener {


    companion object {
        /**
         * The bundle keys must match the ones initView reads back. A null roomInfoCard means the
         * bottom gift entrance; a non-null one limits recipients to that user.
         */
        fun newInstance(
            userDiamond: String, roomInfoCard: RoomInfoCard? = null
        ): BackpackGiftDialog {
            val bundle = Bundle().apply {
                putString("userDiamond", userDiamond)
                putParcelable("roomInfoCard", roomInfoCard)
            }
            return BackpackGiftDialog().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Read from the battle state only once, in initView, so a battle that starts or ends while the
     * dialog is open does not change it.
     */
    private var isPkMode = false
    private var roomInfoCard: RoomInfoCard? = null
    /**
     * Stays null until a sendable gift is tapped; onSendGift refuses to send without it.
     */
    private var selectedGift: BackpackGiftItem? = null

    /**
     * Mirrored into tvGiftNum, and onSendGift reads the count back from that text rather than from
     * this field.
     */
    private var currentGiftNum = 1

    /**
     * Next page to request: reset to 1 on refresh, and advanced only after a page arrives.
     */
    private var currentPage = 1

    private val backpackGiftAdapter by lazy { BackpackGiftAdapter() }

    private val partyRoomGiftRecipientsAdapter by lazy { PartyRoomGiftRecipientsAdapter() }

    // 进入路径
    private var path: String = ""

    // 默认团队
    private var initialTeam: Int = 1

    override fun getLayoutId(): Int = R.layout.dialog_backpack_gift

    override fun getSmartRefreshLayoutId(): Int = R.id.srlBackpackGifts

    override fun getRecyclerViewId(): Int = R.id.rvBackpackGifts

    override fun createAdapter(): BaseQuickAdapter<BackpackGiftItem, BaseDataBindingHolder<ItemBackpackGiftBinding>> {
        return backpackGiftAdapter
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(requireContext(), 4)
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun createEmptyView(): View? {
        return TextView(requireContext()).apply {
            text = getString(R.string.backpack_empty)
            // ARGB literal with alpha 0x80, so the empty text is about half-opaque white.
            setTextColor(0x80ffffff.toInt())
            textSize = 14f
            gravity = Gravity.CENTER
        }
    }

    override fun initView() {
        super.initView()
        // 检查是否处于PK模式
        val pkState = PartyBattleManager.stateFlow.value
        // Only status 1 or 2 counts as PK mode; a null state means no battle.
        isPkMode = pkState != null && (pkState.status == 1 || pkState.status == 2)
        // 提取房间卡数据
        roomInfoCard = arguments?.getParcelable("roomInfoCard")

        // 填充余额
        binding.tvBalance.text = arguments?.getString("userDiamond")


        // 设置礼物列表
        backpackGiftAdapter.setOnItemClickListener { adapter, view, position ->
            onGiftItemClick(position)
        }

        // 设置接收人列表
        binding.rvGiftRecipients.layoutManager = LinearLayoutManager(
            requireContext(), RecyclerView.HORIZONTAL, false
        )


        binding.rvGiftRecipients.adapter = partyRoomGiftRecipientsAdapter
        // The recipient adapter is told about PK mode before any recipients are set.
        partyRoomGiftRecipientsAdapter.setIsPkMode(isPkMode)

        // Recipient taps go to onItemClick below, which keeps the selected count and the
        // select-all badge in step.
        partyRoomGiftRecipientsAdapter.setOnDebounceItemClickListener(this)
        // 点击后禁用1秒，防止重复点击
        binding.clSelectGiftNum.setOnClickListener { view ->
            view.isClickable = false
            showChooseGiftNumDialog(view)
            // Re-enables the view after one second, so a fast double tap cannot open two number
            // pickers.
            view.postDelayed({ view.isClickable = true }, 1000L)
        }
        binding.clReduce.setOnClickListener {
            reduceGiftNum()
        }
        binding.clPlus.setOnClickListener {
            plusGiftNum()
        }
        binding.tvSend.setOnClickListener { view ->
            view.isClickable = false
            // Validation happens inside onSendGift; the one-second lock only limits repeated taps.
            onSendGift()
            view.postDelayed({ view.isClickable = true }, 1000L)
        }
        binding.ivClose.setOnClickListener { view ->
            view.isClickable = false
            dismiss()
            view.postDelayed({ view.isClickable = true }, 1000L)
        }
        binding.llSelectedAllOn.setOnClickListener { view ->
            view.isClickable = false
            unSelectAllData()
            view.postDelayed({ view.isClickable = true }, 1000L)
        }
        binding.llSelectedAllOff.setOnClickListener { view ->
            view.isClickable = false
            selectAllData()
            view.postDelayed({ view.isClickable = true }, 1000L)
        }
        binding.tvTeamRed.setOnClickListener { view ->
            view.isClickable = false
            // Team 1 takes seats 1 and 4 to 8 in filterTeam; rebuilding the list then keeps
            // selections by account id.
            initialTeam = 1
            refreshMikeList()
            view.postDelayed({ view.isClickable = true }, 1000L)
        }
        binding.tvTeamBlue.setOnClickListener { view ->
            view.isClickable = false
            initialTeam = 2
            refreshMikeList()
            view.postDelayed({ view.isClickable = true }, 1000L)
        }
    }

    override fun initEvent() {
        super.initEvent()
        // Without a room card, each seat update rebuilds the recipients and keeps current
        // selections (isInit false). With a card, only the seat index of the sole recipient at
        // position 0 is refreshed, becoming -1 if that user has left the seats.
        PartyRoomDataManager.observeMikeList(lifecycleScope) {
            if (roomInfoCard == null) {
                updateMikeList(false, getSwitchTeamList(it))
            } else {
                val seatIndex = findSeatIndexByUserId(roomInfoCard!!.userId)
                partyRoomGiftRecipientsAdapter.getItem(0).seatIndex = seatIndex
                partyRoomGiftRecipientsAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun initData() {
        super.initData()
        if (roomInfoCard == null) {
            // onItemClick compares against this exact string to allow deselecting the last
            // selected recipient.
            path = "bottom gift entrance"
            // 底部礼物栏 显示全选
            binding.flSelectedAll.visibility = View.VISIBLE
            if (isPkMode) {
                // PK模式 显示队伍tab
                binding.llChooseTeamArea.visibility = View.VISIBLE
                // Highlights the default team 1 tab before the first filtered list is built.
                refreshTeamPicker()
            }
            // isInit true preselects the room owner among the filtered seats.
            updateMikeList(true,getSwitchTeamList(  PartyRoomDataManager.getMikeList()  ))

        } else {
            path = "profile card"
            // The profile card path skips the seat list and select-all area entirely.
            setUpSelectedOneUser()
        }
    }

    /**
     * Switching team keeps selections by account id, but the other team's users are absent, so
     * usually nothing matches and updateMikeList falls back to selecting the first recipient.
     */
    internal fun refreshMikeList() {
        refreshTeamPicker()
        updateMikeList(false, getSwitchTeamList( PartyRoomDataManager.getMikeList()))
    }

    /**
     * Marks the chosen team tab and tints the select-all badge with that team's color.
     */
    private fun refreshTeamPicker() {
        if (initialTeam == 1) {
            binding.tvTeamRed.isSelected = true
            binding.tvTeamBlue.isSelected = false
            binding.llSelectedAllOn.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FF1AA7"))
                .intoBackground()
        } else {
            binding.tvTeamRed.isSelected = false
            binding.tvTeamBlue.isSelected = true
            binding.llSelectedAllOn.shapeDrawableBuilder.setSolidColor(Color.parseColor("#0C6EFE"))
                .intoBackground()
        }
    }

    /**
     * Outside PK mode the list, including null, passes through unchanged.
     */
    private fun getSwitchTeamList(list: List<PartyRoomSeat>?): List<PartyRoomSeat>? {
        if (isPkMode) {
            return list?.filter {
                filterTeam(it)
            }
        }
        return list
    }

    private fun filterTeam(item: PartyRoomSeat): Boolean {
        if (initialTeam == 1) {
            // Seats outside both ranges, such as 0 or 2, belong to neither team and never appear
            // as recipients in PK mode.
            if (item.seatIndex == 1 || item.seatIndex in 4..8) {
                return true
            }
        } else {
            if (item.seatIndex == 3 || item.seatIndex in 9..13) {
                return true
            }
        }
        return false
    }

    /**
     * Builds one preselected recipient from the card; its seat index is -1 if the user holds no
     * occupied seat.
     */
    private fun setUpSelectedOneUser() {
        val owner = roomInfoCard!!
        val recipient = PartyRoomGiftRecipient(
            owner.yxAccid,
            owner.icon,
            owner.userId,
            findSeatIndexByUserId(owner.userId),
            owner.userType,
            owner.roomRoleType
        ).apply {
            selected = true
        }
        partyRoomGiftRecipientsAdapter.addData(recipient)
        // Fixed at 1 because exactly one recipient exists and it is selected.
        binding.tvSelectUserNum.text = "1"
    }


    /**
     * isRefreshLoad and pageSize come from the base list dialog. A refresh requests page 1, and a
     * successful response moves currentPage to 2 for the next load-more.
     */
    override fun fetchData() {
        if (isRefreshLoad) {
            currentPage = 1
        }
        lifecycleScope.launch {
            ApiExceptionHandler.getCatchFlow(
                HttpHelper.getBackpackList("PARTY_GIFT", currentPage, pageSize),
                {
                    fetchDataError()
                }
            ).collect {
                updateAdapter(it)
                // A failed request skips this line, so the next load-more asks for the same page
                // again.
                currentPage++
            }
        }
    }

    private fun onGiftItemClick(position: Int) {
        val item = backpackGiftAdapter.getItem(position)
        // A non-sendable gift only shows a toast; the earlier selection and count stay as they
        // were.
        if (!item.sendable) {
            ToastUtil.showToast(getString(R.string.this_gift_is_not_available_in_this_scene))
            return
        }
        selectedGift = item
        backpackGiftAdapter.setSelectIndex(position)
        // The count resets to 1 because the previous count could exceed the new gift's quantity.
        currentGiftNum = 1
        binding.tvGiftNum.text = "1"
    }

    /**
     * Checks run in order: at least one recipient, a chosen gift, then enough stock for every
     * recipient. If the room or its id is missing, it returns without a message.
     */
    internal fun onSendGift() {
        val recipients = partyRoomGiftRecipientsAdapter.data.filter { it.selected }.map {
            it.yxAccid
        }.toList()
        if (recipients.isEmpty()) {
            ToastUtil.showToast(getString(R.string.no_recipient))
            return
        }

        val giftItem = selectedGift
        if (giftItem == null) {
            ToastUtil.showToast(getString(R.string.please_choose_a_gift))
            return
        }
        // tvGiftNum is only ever set from integers in this class, so the parse matches
        // currentGiftNum.
        val giftNum = binding.tvGiftNum.text.toString().toInt()
        // The stock covers every recipient: 3 recipients times 5 gifts needs 15, so a quantity of
        // 10 is refused.
        if (recipients.size * giftNum > giftItem.quantity) {
            ToastUtil.showToast(getString(R.string.gift_quantity_not_enough))
            return
        }
        val roomInfo = PartyRoomDataManager.getRoomInfo() ?: return
        val roomId = roomInfo.id ?: return
        lifecycleScope.launch {
            ApiExceptionHandler.getCatchFlow(
                HttpHelper.sendBackpackGiftParty(
                    recipients,
                    giftItem.giftId,
                    giftNum,
                    roomId,
                )
            ).onCompletion {
                // Runs whether the request succeeds or fails.
                hideLoading()
            }.collect {
                ToastUtil.showToast(getString(R.string.send_gift_success))
                // After success both this dialog and a PartyRoomGiftDialog parent, if present,
                // close.
                dismiss()
                (requireParentFragment() as? PartyRoomGiftDialog)?.dismiss()
            }
        }
    }

    private fun plusGiftNum() {
        val giftItem = selectedGift
        // Without a chosen gift the cap is 1, so plus does nothing. The cap ignores how many
        // recipients there are; onSendGift checks the total.
        val maxCount = giftItem?.quantity ?: 1
        if (currentGiftNum >= maxCount) {
            return
        }
        currentGiftNum += 1
        binding.tvGiftNum.text = currentGiftNum.toString()
    }

    private fun reduceGiftNum() {
        // Keeps the count at 1 or more.
        if (currentGiftNum <= 1) {
            return
        }
        currentGiftNum -= 1
        binding.tvGiftNum.text = currentGiftNum.toString()
    }

    /**
     * Offers only preset counts that every selected recipient can get. Quantity 60 with 3 selected
     * gives 20 each, so the options are 1, 5, 10 and 20.
     */
    internal fun showChooseGiftNumDialog(view: View) {
        val giftItem = selectedGift
        val maxGiftNum = giftItem?.quantity ?: 1
        val selectedUserNum =
            partyRoomGiftRecipientsAdapter.data.count { it.selected }.coerceAtLeast(1)
        val maxAvailablePerUser = maxGiftNum / selectedUserNum

        val allOptions = listOf(1, 5, 10, 20, 50, 99)
        var giftNumOptions = allOptions.filter { it <= maxAvailablePerUser }.toMutableList()
        // When stock is below the recipient count the per-user maximum is 0, so 1 is still offered
        // and onSendGift rejects the send.
        if (giftNumOptions.isEmpty()) giftNumOptions = mutableListOf(1)

        val chooseGiftNumDialog = ChooseGiftNumDialog(
            requireContext(), giftNumOptions
        )
        chooseGiftNumDialog.callback = { num ->
            currentGiftNum = num
            binding.tvGiftNum.text = num.toString()
        }

        val location = IntArray(2)
        view.getLocationOnScreen(location)

        // In right-to-left layouts the popup is anchored at the view's right edge instead of its
        // left edge.
        val isRtl = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

        val posX = if (isRtl) {
            (location[0] + view.width).toFloat() * 1f
        } else {
            location[0].toFloat()
        }

        val posY = location[1].toFloat()

        // Opens just below the top of the count control, two dp lower, without dimming the dialog.
        XPopup.Builder(requireContext()).hasShadowBg(false)
            .atPoint(PointF(posX, posY))
            .offsetY(ConvertUtils.dp2px(2f))
            .asCustom(chooseGiftNumDialog).show()


    }

    /**
     * Hides the "on" badge and shows the "off" one, so the count written here is always 0.
     */
    internal fun unSelectAllData() {
        binding.llSelectedAllOn.visibility = View.GONE
        binding.llSelectedAllOff.visibility = View.VISIBLE
        partyRoomGiftRecipientsAdapter.data.forEach {
            it.selected = false
        }
        val count = partyRoomGiftRecipientsAdapter.data.count { it.selected }
        binding.tvSelectUserNum.text = count.toString()
        partyRoomGiftRecipientsAdapter.notifyDataSetChanged()
    }

    /**
     * Shows the "on" badge after selecting every recipient, so the count equals the list size.
     */
    internal fun selectAllData() {
        binding.llSelectedAllOff.visibility = View.GONE
        binding.llSelectedAllOn.visibility = View.VISIBLE
        partyRoomGiftRecipientsAdapter.data.forEach {
            it.selected = true
        }
        val count = partyRoomGiftRecipientsAdapter.data.count { it.selected }
        binding.tvSelectUserNum.text = count.toString()
        partyRoomGiftRecipientsAdapter.notifyDataSetChanged()

    }


    /**
     * Keeps occupied seats, sorted by seat index, and drops the logged-in user. On first load the
     * room owner is preselected. On a refresh the selection carries over by account id. If nothing
     * ends up selected, the first recipient is.
     */
    private fun updateMikeList(isInit: Boolean, partyRoomSeatList: List<PartyRoomSeat>?) {
        val recipients = partyRoomSeatList?.sortedBy { it.seatIndex }?.filter {
            it.isOccupied == 1 && it.userId != LoginHelper.get()
                .getLoginEntity().userId
        }?.map {
            PartyRoomGiftRecipient(
                it.yxAccid,
                it.avatar,
                it.userId,
                it.seatIndex,
                it.userType,
                it.roomRoleType
            ).apply {
                if (isInit && it.roomRoleType == PartyRoomRoleType.OWNER.value) {
                    selected = true
                }
            }
        }
        // A rebuild makes new recipient objects, so selection has to be copied from the adapter's
        // old data by account id.
        if (!isInit) {
            // 刷新时保留之前已选中的接收人
            val selectedAccids = partyRoomGiftRecipientsAdapter.data.filter { it.selected }
                .map { recipient -> recipient.yxAccid }
            recipients?.forEach { recipient ->
                recipient.selected = recipient.yxAccid in selectedAccids
            }
        }
        val selectedRecipients = recipients?.filter {
                recipient: PartyRoomGiftRecipient -> recipient.selected
        }

        // Makes sure at least one recipient is selected whenever the list is not empty.
        if (selectedRecipients.isNullOrEmpty() && !recipients.isNullOrEmpty()) {
            recipients[0].selected = true
        }
        val selectedCount = recipients?.count { it.selected } ?: 0
        binding.tvSelectUserNum.text = selectedCount.toString()
        partyRoomGiftRecipientsAdapter.setList(recipients)
        // With no one to gift, the whole select-all area is hidden.
        if (recipients.isNullOrEmpty()) {
            binding.flSelectedAll.visibility = View.GONE
            return
        }
        // A single recipient is always selected by the step above, so the badge shows "on".
        if (recipients.size == 1) {
            binding.flSelectedAll.visibility = View.VISIBLE
            binding.llSelectedAllOn.visibility = View.VISIBLE
            binding.llSelectedAllOff.visibility = View.GONE
        } else {
            binding.flSelectedAll.visibility = View.VISIBLE
            if (selectedCount == recipients.size) {
                binding.llSelectedAllOn.visibility = View.VISIBLE
                binding.llSelectedAllOff.visibility = View.GONE
            } else {
                binding.llSelectedAllOn.visibility = View.GONE
                binding.llSelectedAllOff.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Returns the seat of the first occupied seat held by the user, or -1 when they are not
     * seated.
     */
    private fun findSeatIndexByUserId(userId: Long): Int {
        val partyRoomSeatList = PartyRoomDataManager.getMikeList()
        val seat = partyRoomSeatList?.filter {
            it.isOccupied == 1 && it.userId == userId
        }

        if (!seat.isNullOrEmpty()) {
            return seat[0].seatIndex
        }
        return -1
    }

    /**
     * Tapping a selected recipient deselects it from the bottom entrance, or elsewhere only while
     * another stays selected. From a profile card the sole recipient can never be deselected.
     * Afterwards the count and the select-all badge are updated.
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (partyRoomGiftRecipientsAdapter.getItem(position).selected) {
            val selectedCount = partyRoomGiftRecipientsAdapter.data.count { it.selected }
            if (path == "bottom gift entrance" || selectedCount > 1) {
                partyRoomGiftRecipientsAdapter.unSelectUser(position)
            }
        } else {
            partyRoomGiftRecipientsAdapter.selectUser(position)
        }
        val count = partyRoomGiftRecipientsAdapter.data.count { it.selected }
        binding.tvSelectUserNum.text = count.toString()
        if (count == partyRoomGiftRecipientsAdapter.data.size) {
            binding.llSelectedAllOn.visibility = View.VISIBLE
            binding.llSelectedAllOff.visibility = View.GONE
        } else {
            binding.llSelectedAllOn.visibility = View.GONE
            binding.llSelectedAllOff.visibility = View.VISIBLE
        }
    }
}
