package com.dorrono.livehot.page.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.LruCache
import android.view.Gravity
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.helper.OnlineStateEventCache
import com.dorrono.common.ktx.isOnline
import com.dorrono.common.nim.NIMUserInfoExt
import com.dorrono.common.utils.ActiveTycoonUtils
import com.dorrono.common.utils.AvatarUtils
import com.dorrono.common.utils.LevelUtil
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.hily.R
import com.dorrono.library.helper.IntimacyConfigHelper
import com.dorrono.library.utils.DataCache
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.LogUtils
import com.dorrono.livehot.entity.ConversationProfileEntity
import com.dorrono.livehot.helper.IntimacyHelper
import com.dorrono.livehot.page.activity.AuditStatusMainActivity
import com.dorrono.livehot.page.activity.LiveNewsActivity
import com.dorrono.livehot.page.activity.MainActivity
import com.dorrono.livehot.session.extension.CpRankRewardAttachment
import com.dorrono.livehot.session.extension.GiftAttachment
import com.dorrono.livehot.session.extension.InviteJoinPartyRoomAttachment
import com.dorrono.livehot.session.extension.MyNetCallAttachment
import com.dorrono.livehot.session.extension.NewGiftAttachment
import com.dorrono.livehot.session.extension.VirtualItemAttachment
import com.dorrono.livehot.session.extension.VirtualItemTypeUtil
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.api.model.SimpleCallback
import com.netease.nim.uikit.business.session.emoji.MoonUtil
import com.netease.nim.uikit.common.util.sys.TimeUtil
import com.netease.nim.uikit.impl.NimUIKitImpl
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.MessageReceipt
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.netease.nimlib.sdk.uinfo.model.UserInfo
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.imageResource

class ContactsAdapter :
    BaseQuickAdapter<RecentContact, BaseViewHolder>(R.layout.item_contacts) {
    private var onLongClickListener: ((name: String, item: RecentContact, position: Int) -> Unit)? = null

    fun setOnLongClickListener(listener: (name: String, item: RecentContact, position: Int) -> Unit) {
        onLongClickListener = listener
    }
    var isLightStatusBar = false

    /**
     * 是否显示亲密度成就
     */
    var isShowIntimacy = false

    /** contactId → 会话资料（昵称、头像、活跃大佬等） */
    var conversationProfiles: Map<String, ConversationProfileEntity>? = null


    /**
     * 消息 uuid → IMMessage 的缓存，由异步预取和消息状态/回执监听填充。
     */
    private val messageCache = LruCache<String, IMMessage>(300)

    /** 最近一次 setList 触发的预取 token，防止慢响应把旧数据灌回来 */
    private var prefetchToken = 0

    /**
     * userInfo.extension JSON 字符串 → 解析出的 NIMUserInfoExt 的缓存；
     * extension 不变，解析结果也不变。
     */
    private val userInfoExtCache = LruCache<String, NIMUserInfoExt>(300)

    /**
     * contactId → 上次绑定时记录的内容签名（time/unread/recentMessageId
     * /nickname/icon/activeTycoon/levelMatched 拼起来），供 areContentsTheSame 比较。
     */
    private val boundContentSig = ConcurrentHashMap<String, String>()

    /**
     * 缓存中的消息状态变化时，更新缓存并局部刷新对应行的状态图标。
     */
    private val msgStatusObserver = Observer<IMMessage> { message ->
        val uuid = message?.uuid ?: return@Observer
        // 仅处理已在缓存中的消息，其它消息一律忽略
        if (messageCache.get(uuid) != null) {
            messageCache.put(uuid, message)
            val index = data.indexOfFirst { it.recentMessageId == uuid }
            if (index >= 0) notifyItemChanged(index, PAYLOAD_MSG_STATUS)
        }
    }

    /**
     * 已读回执到达时，按 sessionId 找到对应会话，回查其最新消息写回缓存后局部刷新。
     */
    private val receiptObserver = Observer<List<MessageReceipt>> { receipts ->
        if (receipts.isNullOrEmpty()) return@Observer
        for (receipt in receipts) {
            val sessionId = receipt.sessionId ?: continue
            val index = data.indexOfFirst { it.contactId == sessionId }
            if (index < 0) continue
            // 重新拉一次最新一条消息，更新缓存
            val recentId = data[index].recentMessageId
            if (!recentId.isNullOrEmpty()) {
                try {
                    val msgs = NIMClient.getService(MsgService::class.java)
                        .queryMessageListByUuidBlock(listOf(recentId))
                    msgs?.firstOrNull()?.let { messageCache.put(it.uuid, it) }
                } catch (e: Exception) {
                    LogUtils.d("receipt refresh failed: ${e.message}")
                }
            }
            notifyItemChanged(index, PAYLOAD_MSG_STATUS)
        }
    }

    init {
        setDiffCallback(ContactsDiffCallback())
    }

    fun setNickNameAvatar() {
        avatarSize = SizeUtils.dp2px(45F)
    }

    /** 头像尺寸（dp 转 px 后），>0 时无头像的用户使用按昵称生成的首字头像。
     * 0 表示未启用，走 ImageLoader / default avatar 流程。 */
    var avatarSize: Int = 0

    /** 解析 NIMUserInfoExt JSON 字符串，走 LruCache。失败返回 null。 */
    private fun parseUserInfoExt(extension: String?): NIMUserInfoExt? {
        if (extension.isNullOrEmpty()) return null
        userInfoExtCache.get(extension)?.let { return it }
        return try {
            JSONObject.parseObject(extension, NIMUserInfoExt::class.java)?.also {
                userInfoExtCache.put(extension, it)
            }
        } catch (_: Exception) {
            null
        }
    }

    /**
     * 拼接 RecentContact 影响显示的字段，作为内容签名，
     * 是 [ContactsDiffCallback.areContentsTheSame] 的比较基准。
     */
    private fun contentSignature(item: RecentContact): String {
        val id = item.contactId
        val p = conversationProfiles?.get(id)
        return "${item.time}|${item.unreadCount}|${item.recentMessageId ?: ""}|" +
            "${p?.nickname ?: ""}|${p?.icon ?: ""}|${p?.activeTycoon ?: false}|" +
            "${p?.levelMatched ?: false}"
    }

    /**
     * 替换整个列表。
     *
     * - 通过 [setDiffNewData] 做差量刷新
     * - 同时异步预取各会话最新一条 IMMessage 进 [messageCache]，否则
     *   [bindMsgStatus] 看到 cache miss 会隐藏状态图标。
     */
    override fun setList(list: Collection<RecentContact>?) {
        val newList = list?.toMutableList() ?: mutableListOf()
        setDiffNewData(newList)
        val ids = list?.mapNotNull { it.recentMessageId }?.filter { it.isNotEmpty() } ?: emptyList()
        if (ids.isEmpty()) return
        val myToken = ++prefetchToken
        ThreadUtils.executeByIo(object :
            ThreadUtils.SimpleTask<Map<String, IMMessage>>() {
            override fun doInBackground(): Map<String, IMMessage> {
                val map = HashMap<String, IMMessage>()
                try {
                    val msgs = NIMClient.getService(MsgService::class.java)
                        .queryMessageListByUuidBlock(ids)
                    if (!msgs.isNullOrEmpty()) {
                        for (m in msgs) map[m.uuid] = m
                    }
                } catch (e: Exception) {
                    LogUtils.d("prefetchMessageCache failed: ${e.message}")
                }
                return map
            }

            override fun onSuccess(result: Map<String, IMMessage>) {
                // race：期间如果又触发了新的 setList，老的回调就丢掉
                if (myToken != prefetchToken) return
                for ((recentId, msg) in result) {
                    messageCache.put(recentId, msg)
                }
                if (data.isNotEmpty()) notifyItemRangeChanged(0, data.size, PAYLOAD_MSG_STATUS)
            }
        })
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.let {
            it.supportsChangeAnimations = false
        }
        val service = NIMClient.getService(MsgServiceObserve::class.java)
        service.observeMsgStatus(msgStatusObserver, true)
        service.observeMessageReceipt(receiptObserver, true)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        val service = NIMClient.getService(MsgServiceObserve::class.java)
        service.observeMsgStatus(msgStatusObserver, false)
        service.observeMessageReceipt(receiptObserver, false)
    }

    override fun convert(holder: BaseViewHolder, item: RecentContact) {
        // 1. 记录本次绑定时的内容签名，供 areContentsTheSame 比较
        boundContentSig[item.contactId] = contentSignature(item)

        // 2. 先取缓存的 IMMessage，bindMsgStatus 靠它准确拿到 status
        val imMessage: IMMessage? = item.recentMessageId?.let { messageCache.get(it) }
        val imList: List<IMMessage>? = imMessage?.let { listOf(it) }

        bindMsgStatus(holder, item)

        val ivStatus = holder.getView<AppCompatImageView>(R.id.ivStatus)
        val ivAvatar = holder.getView<ImageView>(R.id.contact_iv_avatar)
        // 复用的行可能带着已 inflate 的亲密度视图，先隐藏
        hideIntimacyIfInflated(holder)
        val tvName = holder.getView<TextView>(R.id.contact_tv_name)
        val tvTime = holder.getView<TextView>(R.id.contact_tv_time)
        val tvContent = holder.getView<TextView>(R.id.contact_tv_content)
        var to: UserInfo? = null        //用户
        if (context as? LiveNewsActivity != null
            || context as? MainActivity != null
            || context as? AuditStatusMainActivity != null){
            tvName.setTextColor(Color.parseColor("#FFFFFFFF"))
            tvTime.setTextColor(Color.parseColor("#80FFFFFF"))
            tvContent.setTextColor(Color.parseColor("#80FFFFFF"))
        }else{
            tvName.setTextColor(Color.parseColor("#FF1A1A1A"))
            tvTime.setTextColor(Color.parseColor("#4D000000"))
            tvContent.setTextColor(Color.parseColor("#4D000000"))
        }
        // 先取本行缓存的 profile
        val profile = conversationProfiles?.get(item.contactId)

        var name: String
        var isSelfAvatar = false
        var avatar: String = item.contactId

        if (DataCache.getInstance().customerServices
                .contains(avatar)
        ) {            //是否为客服消息
            name = StringUtils.getString(R.string.administrator)
            isSelfAvatar = true
        } else if (DataCache.getInstance().isSysMsg(avatar)) {  //是否为系统消息
            name = StringUtils.getString(R.string.system_information)
            isSelfAvatar = true
        } else if (DataCache.getInstance().isStationMsg(avatar)) {
            name = StringUtils.getString(R.string.station_information)
            isSelfAvatar = true
        } else {
            val userInfo: UserInfo? = NimUIKit.getUserInfoProvider().getLocalUserInfo(avatar)
            to = userInfo
            LogUtils.d("${avatar}请求用户昵称 userInfo null:${userInfo == null}")
            val otherNickName = item.extension?.get("otherNickName")?.toString()
            when {
                // 会话资料里的昵称最优先
                !profile?.nickname.isNullOrEmpty() -> {
                    name = profile!!.nickname!!
                }
                !otherNickName.isNullOrEmpty() -> {
                    name = otherNickName
                    LogUtils.d("${avatar}请求用户昵称 userInfo otherNickName:${name}")
                }
                // 本地 NimUserInfo 拿得到，不发请求
                userInfo != null && userInfo.name.isNullOrEmpty().not() -> {
                    name = userInfo.name
                    LogUtils.d("${avatar}请求用户昵称 userInfo userInfo.name:${name}")
                }
                // 仅本地拿不到时异步拉一次
                else -> {
                    name = avatar // 默认用 ID，等拉到再填
                    NimUIKit.getUserInfoProvider()
                        .getUserInfoAsync(avatar, object : SimpleCallback<NimUserInfo> {
                            override fun onResult(success: Boolean, userInfo: NimUserInfo?, code: Int) {
                                to = userInfo
                                tvName.setText(to?.name)      //赋值NimUserInfo
                            }
                        })
                }
            }
        }

        tvName.setText(name)
        if (isSelfAvatar) {
            Glide.with(ivAvatar).clear(ivAvatar)
            if (DataCache.getInstance().customerServices
                    .contains(item.getContactId())
            ) {
                ivAvatar.setImageResource(R.drawable.ic_customer_service)
            } else if (DataCache.getInstance().isSysMsg(item.contactId)) {
                ivAvatar.setImageResource(R.drawable.message_ic_system)
            } else {
                ivAvatar.setImageResource(R.drawable.icon_station_msg)
            }
            ivStatus.visibility = View.INVISIBLE
        } else {
            val iconUrl = profile?.icon
            if (!iconUrl.isNullOrEmpty()) {
                // 会话资料自带头像时直接加载
                ImageLoader.load(ivAvatar, iconUrl, R.drawable.ic_default_avatar)
            } else {
                val userAvatar = to?.avatar
                if (userAvatar.isNullOrEmpty() && avatarSize > 0) {
                    Glide.with(ivAvatar).clear(ivAvatar)
                    ivAvatar.setImageBitmap(
                        AvatarUtils.createInitialsAvatarCached(name, avatarSize)
                    )
                } else {
                    ImageLoader.load(ivAvatar, to?.avatar, R.drawable.ic_default_avatar)
                }
            }
            ivStatus.visibility = View.VISIBLE

        }

        // 仅真人用户显示活跃大佬标识（系统/客服/电台消息不显示）
        // 优先用会话资料，否则看最近一条消息和会话扩展
        val activeTycoon = profile?.activeTycoon
            ?: ((imList?.firstOrNull()?.let { ActiveTycoonUtils.isActiveTycoon(it.remoteExtension) } ?: false)
                || ActiveTycoonUtils.isActiveTycoon(item.extension))
        holder.getView<ImageView>(R.id.ivActiveTycoon).visibility =
            if (isSelfAvatar || !activeTycoon) View.GONE else View.VISIBLE
        if (!isSelfAvatar && activeTycoon) {
            ThinkingPonitEvent.hTycoonTagShow(
                LoginHelper.get().loginEntity?.userId?.toString(),
                "",
                profile?.userId?.toString() ?: avatar,
                "im_list"
            )
        }

        // 未读数
        val newMsgCount = item.unreadCount
        val tvNewMsgCount = holder.getView<TextView>(R.id.contact_tv_unread)
        tvNewMsgCount.visibility = if (newMsgCount > 0) View.VISIBLE else View.GONE
        tvNewMsgCount.text = if (newMsgCount > 99) "99+" else newMsgCount.toString()

        var content = NimUIKitImpl.getRecentCustomization()
            .getDefaultDigest(item)
        if (item.attachment is GiftAttachment || item.attachment is NewGiftAttachment) {
            content = "[" + StringUtils.getString(R.string.gift) + "]"
        } else if (item.attachment is MyNetCallAttachment) {
            content = "[Missed Call]"
        } else if (item.attachment is CpRankRewardAttachment) {
            content = context.getString(
                R.string.cp_rank_reward_msg, (item.attachment as CpRankRewardAttachment).rankNo
            )
        } else if (item.attachment is VirtualItemAttachment) {
            val va = item.attachment as VirtualItemAttachment
            val type = va.attachType
            val typeName = VirtualItemTypeUtil.getTypeName(va.itemType)
            when (type) {
                "ITEM_GET_NOTICE" -> {
                    val duration = formatDuration(va.addTime)
                    content = "Congratulations! You've received the【${va.itemName}】【$typeName】* ($duration). You can view it in Mine> Props. View Now"
                }
                "ITEM_EXPIRED_NOTICE" -> {
                    content = "Your【${va.itemName}】【$typeName】has expired"
                }
            }
        } else if (item.attachment is InviteJoinPartyRoomAttachment) {
            content = "[" + StringUtils.getString(R.string.msg_type_invite_message) + "]"
        }
        MoonUtil.identifyRecentVHFaceExpressionAndTags(context, tvContent, content, -1, 0.45f)
        if (!imList.isNullOrEmpty()
            && imList[0].direct === MsgDirectionEnum.In && imList[0].getRemoteExtension() != null
            && imList[0].remoteExtension["isFirst"]?.toString()?.toIntOrNull() == 1    //是否首次回复
            && imList[0].remoteExtension["isPay"]?.toString()?.toIntOrNull() == 1    //是否消耗大几分
        ) {
            val showText = "[" + StringUtils.getString(R.string.reply_for_big_points) + "] "
            val spanText = SpannableStringBuilder(showText).append(content ?: "")
            spanText.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                showText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanText.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF0090")),
                0,
                showText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvContent.text = spanText
        }
        tvContent.visibility = if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
        tvTime.text = TimeUtil.getTimeShowString(item.time, false)
        tvTime.gravity = if (TextUtils.isEmpty(content)) Gravity.CENTER_VERTICAL else Gravity.TOP
        //获取扩展数据
        val extension: NimUserInfo? = (to as? NimUserInfo)
        val extensionStr: String? = extension?.getExtension()
        LogUtils.d("扩展参数:$extensionStr")

        val userInfoExt = parseUserInfoExt(extensionStr)

        // OnlineStateEventCache 里没有该用户的在线事件时，用 extension 里的 onlineStatus 兜底，
        // 两个数据源都没有再默认 0（离线）。
        val onlineEvent = OnlineStateEventCache.getOnlineState(avatar)
        val onlineStatus = onlineEvent?.eventValue ?: userInfoExt?.onlineStatus ?: 0
        if (isOnline(onlineStatus)) {
            ivStatus.setImageResource(R.drawable.ws_green)
        } else {
            ivStatus.setImageResource(R.drawable.ws_gray)
        }

        //用户等级
        val llLv = holder.getView<LinearLayout>(R.id.llLv)
        val ivLv = holder.getView<ImageView>(R.id.ivLv)
        val tvLv = holder.getView<TextView>(R.id.tvLv)
        val ivVip = holder.getView<ImageView>(R.id.ivVip)
        if (userInfoExt != null) {
            val userLevel = userInfoExt.userLevel
            if (userLevel.isNullOrEmpty().not() && "null" != userLevel && "0" != userLevel) {
                llLv.visibility = View.VISIBLE
                val levelMap = LevelUtil.setLevel(userLevel)
                llLv.backgroundDrawable = levelMap["parentBg"] as Drawable
                ivLv.imageResource = levelMap["leftBg"] as Int
                tvLv.text = "Lv.${userLevel}"
            } else {
                llLv.visibility = View.GONE
            }

            //处理VIP
            if (userInfoExt.vipExpireTime > 0 && TimeUtils.getNowMills() < userInfoExt.vipExpireTime) {
                ivVip.visibility = View.VISIBLE
            } else {
                ivVip.visibility = View.GONE
            }
        } else {
            llLv.visibility = View.GONE
            ivVip.visibility = View.GONE
        }

        holder.itemView.setOnLongClickListener {
            if (!DataCache.getInstance().customerServices.contains(item.contactId) && !DataCache.getInstance().isSysMsg(item.contactId)) {
                onLongClickListener?.invoke("Delete", item, holder.layoutPosition)
            }
            false
        }

        val extensionMap = item?.extension ?: HashMap()
        if(extensionMap.containsKey("cpYxId") && extensionMap.containsKey("intimacyLevel")){
             getValueFromExtensionMap(holder,extensionMap)

        } else if (isSelfAvatar.not() && isShowIntimacy && IntimacyConfigHelper.isShowIntimacy()) {
            GlobalScope.launch(Dispatchers.Main){
                // 获取亲密度信息
                val entity = IntimacyHelper.getIntimacy(item.contactId) ?: return@launch
                LogUtils.d("渲染亲密度:${entity.experienceValue}")

                val cpYxId = entity.cpYxId
                val level = entity.level


                extensionMap["cpYxId"] = cpYxId ?: ""
                extensionMap["intimacyLevel"] = level
                extensionMap["intimacyExperienceValue"] = entity.experienceValue
                extensionMap["intimacyUpNeddExperienceValue"] = entity.upNeddExperienceValue
                item.extension = extensionMap


                //把更新到的拓展字段同步到数据库中
                item.extension = extensionMap
                withContext(Dispatchers.IO){
                    NIMClient.getService(MsgService::class.java).updateRecent(item)
                }
                // 列表可能在 IO 期间滚动/刷新，holder 可能已被复用：确认本行仍是同一会话
                val pos = holder.bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@launch
                if (getItemOrNull(pos)?.contactId != item.contactId) return@launch
                // 取本行的亲密度视图（必要时先 inflate stub）
                val (fl, iv, tv) = obtainIntimacyViews(holder)
                onBindIntimacy(cpYxId, level, iv, tv, fl)
            }

        }

    }

    /**
     * 绑定会话最后一条消息的发送状态图标。
     *
     * 状态取自 [messageCache] 中的 IMMessage（由 [setList] 预取 + [msgStatusObserver] /
     * [receiptObserver] 更新）；对方已读时显示已读，否则按消息自身状态显示。
     *
     * 仅当消息是**己方**发出且**非提示类**时显示 ivMsgStatus，其它情况隐藏，
     * 防止复用的行显示残留的状态图标。
     */
    private fun bindMsgStatus(holder: BaseViewHolder, item: RecentContact) {
        val iv = holder.getView<ImageView>(R.id.ivMsgStatus)
        val msg = item.recentMessageId?.let { messageCache.get(it) }
        val displayStatus: MsgStatusEnum? =
            if (msg == null || msg.direct != MsgDirectionEnum.Out || msg.msgType == MsgTypeEnum.tip) {
                null
            } else if (msg.isRemoteRead) {                           // 方法形式，非字段
                MsgStatusEnum.read
            } else {
                msg.status
            }
        when (displayStatus) {
            MsgStatusEnum.read -> {
                iv.visibility = View.VISIBLE
                iv.setImageResource(R.drawable.msg_readed)
            }
            MsgStatusEnum.success -> {
                iv.visibility = View.VISIBLE
                iv.setImageResource(R.drawable.msg_sended)
            }
            MsgStatusEnum.fail -> {
                iv.visibility = View.VISIBLE
                iv.setImageResource(R.drawable.msg_failed)
            }
            else -> iv.visibility = View.GONE
        }
    }

    override fun convert(holder: BaseViewHolder, item: RecentContact, payloads: List<Any>) {
        LogUtils.d("局部更新亲密度6y6y6")
        when (payloads[0]) {
            PAYLOAD_MSG_STATUS -> bindMsgStatus(holder, item)
            "UPDATE_ONLINE_STATUS" -> {
                val ivStatus = holder.getView<AppCompatImageView>(R.id.ivStatus)
                val onlineEvent = OnlineStateEventCache.getOnlineState(item.contactId)
                val onlineStatus = onlineEvent?.eventValue ?: 0
                ivStatus.visibility = View.VISIBLE
                if (isOnline(onlineStatus)) {
                    ivStatus.setImageResource(R.drawable.ws_green)
                } else {
                    ivStatus.setImageResource(R.drawable.ws_gray)
                }
            }
            "UPDATE_INTIMACY_STATUS" -> {
                // 交给 [getValueFromExtensionMap]，需要显示时由 obtainIntimacyViews inflate stub
                LogUtils.d("局部更新亲密度111")
                val extension= item.extension ?: HashMap()
                getValueFromExtensionMap(holder,extension)

            }
        }


    }

    companion object {
        const val PAYLOAD_MSG_STATUS = "payload_msg_status"
    }

    private inner class ContactsDiffCallback : DiffUtil.ItemCallback<RecentContact>() {
        /**
         * 判定同一会话：contactId 即会话唯一标识。
         */
        override fun areItemsTheSame(
            oldItem: RecentContact,
            newItem: RecentContact
        ): Boolean {
            return oldItem.contactId == newItem.contactId
        }

        /**
         * 用 [boundContentSig] 中上次绑定时记录的签名与新数据的签名比较：
         *   - 没有记录过签名 → false，DiffUtil 刷新该行
         *   - 签名相同 → true，该行不刷新
         */
        override fun areContentsTheSame(
            oldItem: RecentContact,
            newItem: RecentContact
        ): Boolean {
            // null 旧签名 → false：该行尚未绑定过，需要刷新
            val old = boundContentSig[oldItem.contactId] ?: return false
            return old == contentSignature(newItem)
        }
    }


    /**
     * 设置是否显示亲密度成就
     */
    fun setIsShowIntimacy(isShowIntimacy: Boolean) {
        this.isShowIntimacy = isShowIntimacy
    }

    fun formatDuration(millis: Long): String{
        if (millis == -1L) {
            return "Perm"
        }
        val totalMinutes = TimeUnit.MILLISECONDS.toMinutes(millis)
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        val minutes = totalMinutes - TimeUnit.HOURS.toMinutes(hours)

        val stringBuilder = StringBuilder()

        if (hours > 0) {
            stringBuilder.append(hours).append(" hour")
            if (minutes > 0) {
                stringBuilder.append(" ").append(minutes).append(" minute")
            }
        } else {
            stringBuilder.append(minutes).append(" minute")
        }

        return stringBuilder.toString()
    }

    /**
     * 取本行的亲密度视图，返回三元组 (flIntimacy, ivIntimacy, tvIntimacyLevel)。
     *
     * stub 尚未 inflate 时先 inflate，之后按 id 取出各视图。
     * 只在已确认要显示亲密度时调用，避免为不需要的行 inflate stub。
     */
    internal fun obtainIntimacyViews(holder: BaseViewHolder): Triple<FrameLayout, ImageView, TextView> {
        val stub = holder.itemView.findViewById<ViewStub>(R.id.stubIntimacy)
        if (stub != null) {
            stub.inflate()
        }
        val fl = holder.itemView.findViewById<FrameLayout>(R.id.flIntimacy)
        val iv = holder.itemView.findViewById<ImageView>(R.id.ivIntimacy)
        val tv = holder.itemView.findViewById<TextView>(R.id.tvIntimacyLevel)
        return Triple(fl, iv, tv)
    }

    /**
     * 行不需要亲密度时把已 inflate 的亲密度区隐藏；未 inflate 的不动，
     * 避免为不会显示的行 inflate stub。
     */
    private fun hideIntimacyIfInflated(holder: BaseViewHolder) {
        holder.itemView.findViewById<FrameLayout>(R.id.flIntimacy)?.visibility = View.GONE
    }

    /**
     * 按 cpYxId / intimacyLevel 切换亲密度图标、等级数字和整块的显示状态。
     */
    internal fun onBindIntimacy(
        cpYxId: String?, intimacyLevel: Long,
        ivIntimacy: ImageView, tvIntimacyLevel: TextView, flIntimacy: FrameLayout
    ){
        // 未开启亲密度成就：隐藏入口
        if (!IntimacyConfigHelper.isShowIntimacy() || !isShowIntimacy) {
            flIntimacy.visibility = View.GONE
            return
        }
        when {
            !cpYxId.isNullOrEmpty() -> {
                ivIntimacy.setImageResource(R.drawable.icon_intimacy_cp)
                flIntimacy.visibility = View.VISIBLE
                tvIntimacyLevel.visibility = View.GONE
            }
            intimacyLevel > 0 -> {
                ivIntimacy.setImageResource(R.drawable.bg_intimacy_level)
                flIntimacy.visibility = View.VISIBLE
                tvIntimacyLevel.visibility = View.VISIBLE
                tvIntimacyLevel.text = intimacyLevel.toString()
            }
            else -> flIntimacy.visibility = View.GONE
        }
    }


    private fun getValueFromExtensionMap(holder: BaseViewHolder, extensionMap:Map<String,Any?>){

        val cpYxId = if (extensionMap.containsKey("cpYxId")) extensionMap["cpYxId"]  as String else ""
        val level = if (extensionMap.containsKey("intimacyLevel")) extensionMap["intimacyLevel"].toString().toLong() else 0L

        if (IntimacyConfigHelper.isShowIntimacy() && isShowIntimacy && (cpYxId.isNotEmpty() || level > 0)) {
            // 需要展示：首次 inflate stub 或复用已有 view
            val (fl, iv, tv) = obtainIntimacyViews(holder)
            onBindIntimacy(cpYxId, level, iv, tv, fl)
        } else {
            // 不需要显示：只隐藏已 inflate 的视图，不强制 inflate
            hideIntimacyIfInflated(holder)
        }
    }

}
