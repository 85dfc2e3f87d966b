/*
 * Shows the host's summary screen after a broadcast ends. start relaunches it with reason, ban and
 * end-type extras; loadData reads those, shows the reason and any ban dialog, then closes the room
 * on the server. The close response supplies the timestamps, feeds an analytics event and triggers
 * queryLiveStat, whose result fills the counters and the gifter and private-call lists. Follow
 * taps in either list, and follow events posted elsewhere, rerun queryLiveStat so the counts
 * refresh. The loading indicator shown before the close stays up until the last request in that
 * chain finishes.
 */
package com.dorrono.livehot.page.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.dorrono.call.manager.LiveMsgManager
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.entity.EndLiveRoomEntity
import com.dorrono.common.entity.LiveEndStatEntity
import com.dorrono.common.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.ktx.seconds2HMSString
import com.dorrono.common.page.dialog.LiveBeBannedDialog
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.hily.R
import com.dorrono.hily.databinding.ActivityLiveEndBinding
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.route.BaseRoute
import com.dorrono.library.utils.ToastUtil
import com.dorrono.livehot.page.adapter.LiveEndGifterAdapter
import com.dorrono.livehot.page.adapter.LiveEndPrivateCallAdapter
import com.noober.background.drawable.DrawableCreator
import com.trello.rxlifecycle2.android.ActivityEvent

import org.json.JSONArray
import org.json.JSONObject

/**
 * 直播结束页
 */
class LiveEndActivity : BaseActivity<ActivityLiveEndBinding>() {

    override fun attachLayoutRes() = R.layout.activity_live_end

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * Broadcast start in milliseconds, divided by 1000 wherever seconds are needed. It stays zero
     * until the close response overwrites it, and queryLiveStat and the more-gifters screen send
     * whatever value is held at that moment.
     */
    var beginTimestamp: Long = 0

    var endTimestamp: Long = 0

    /**
     * Read from the intent in loadData. A value of 3 adds searchValue to the close request, and in
     * the analytics event 1 is reported as "quit" while any other value is reported as "close".
     */
    var endType = 0

    val gifterAdapter: LiveEndGifterAdapter by lazy { LiveEndGifterAdapter() }

    val callAdapter: LiveEndPrivateCallAdapter by lazy { LiveEndPrivateCallAdapter() }

    /**
     * Stays empty when the intent has no reason, and tvReason is then left as the layout defines
     * it.
     */
    var reason = ""

    companion object {
        @JvmStatic
        fun start(context: Context, beginTimestamp: Long, endTimestamp: Long, reason: String?, banTime: String?, endType: Int) {
            // Finishes any open instance first, so only one end screen exists on the stack.
            ActivityUtils.finishActivity(LiveEndActivity::class.java)
            val intent = Intent(context, LiveEndActivity::class.java)
            intent.putExtra("beginTimestamp", beginTimestamp)
            intent.putExtra("endTimestamp", endTimestamp)
            intent.putExtra("reason", reason)
            intent.putExtra("banTime", banTime)
            intent.putExtra("endType", endType)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        //关注成功监听，刷新直播统计
        LiveEventBusHelper.observe("event_follow_succeed", String::class.java, this) {
            queryLiveStat()
        }
        binding.tvMoreGifters.setOnClickListener {
            // Disabling the view for one second keeps a double tap from opening the gifters screen
            // twice; the postDelayed below turns it back on.
            it.isClickable = false
            //直播结束页—查看更多送礼用户
            LiveEndGiftersActivity.start(this, beginTimestamp, endTimestamp)
            it.postDelayed({ it.isClickable = true }, 1000)
        }
        binding.rvGifter.adapter = gifterAdapter
        // Only the "follow" action is handled. The item's position and a tag naming the source
        // list are passed on to follow.
        gifterAdapter.onClickListen = { type, data, pos ->
            if ("follow" == type) {
                follow(data.userId, data.yxAccid, pos, "gift")
            }
        }
        binding.rvCall.adapter = callAdapter
        callAdapter.onClickListen = { type, data, pos ->
            if ("follow" == type) {
                follow(data.userId, data.yxAccid, pos, "call")
            }
        }

        // Installed at startup so the call list shows the styled placeholder before any statistics
        // arrive.
        setCallEmptyView()
    }

    override fun loadData() {
        super.loadData()
        reason = intent.getStringExtra("reason") ?: ""
        endType = intent.getIntExtra("endType",0)
        if (reason.isNotEmpty()) {
            binding.tvReason.visibility = View.VISIBLE
            binding.tvReason.text = reason
        }

        // Runs after endType is read, because endLiveRoom uses it to build the request.
        endLiveRoom()

        // 显示被封禁的弹框
        val banTime = intent.getStringExtra("banTime")
        // A null value, an empty string and the literal text "null" all count as no ban, so for
        // example banTime "null" skips the dialog.
        val isNull = banTime.let { it.isNullOrEmpty() || it == "null" }
        if (!isNull){
            // Posting to the view defers showing the dialog until the view's message queue runs.
            // The button callback does nothing here.
            binding.tvReason.post {
                val dialog = LiveBeBannedDialog.newInstance(reason, banTime).
                    setOnDialogButtonClickListener(object :LiveBeBannedDialog.OnDialogButtonClickListener{
                        override fun onDialogButtonClick(rightClick: Boolean) {
                        }
                    })
                dialog.show(supportFragmentManager, "LiveBeBannedDialog")
            }
        }

    }

    //关闭直播间
    private fun endLiveRoom() {
        // Hidden in onFail below, in onSuccess when the result is empty, or by queryLiveStat's callbacks once the close succeeds.
        showLoading()
        val params = HashMap<String, Any>()
        if (endType == 3){
            LogUtils.d("endLiveRoom", "手动关闭")
            // Only a manual close (endType 3) adds this field; every other end type sends an empty
            // map.
            params["searchValue"] = "3"
        }

        HttpHelper.endLiveRoomV2(params).subscribe(object : RxObserver<EndLiveRoomEntity>() {
            override fun onSuccess(endLiveRoomEntity: EndLiveRoomEntity?) {
                buryingEndLiveRoomPoint(endLiveRoomEntity)
                updateLiveStatisticsUI(endLiveRoomEntity)
                // A non-null result leaves the loading indicator visible, because
                // updateLiveStatisticsUI starts queryLiveStat and that call hides it.
                if (endLiveRoomEntity == null) {
                    hideLoading()
                }
            }

            override fun onFail(errorCode: String, errorMsg: String) {
                hideLoading()
            }
        })
    }

    //用服务端返回的时间戳更新直播时长，并查询统计数据
    private fun updateLiveStatisticsUI(endLiveRoomEntity: EndLiveRoomEntity?) {

        if (endLiveRoomEntity != null) {
            beginTimestamp = endLiveRoomEntity.beginTimestamp
            endTimestamp = endLiveRoomEntity.endTimestamp
            // Milliseconds are turned into whole seconds. For example, begin 1,000,000 and end
            // 4,661,000 give 3661 seconds, which seconds2HMSString then formats.
            val liveTime = (endTimestamp - beginTimestamp) / 1000
            val formatTime = liveTime.seconds2HMSString()
            binding.tvDuration.text = formatTime
            queryLiveStat()
        }


    }

    //直播结束时的统计数据

    private fun buryingEndLiveRoomPoint(endLiveRoomEntity: EndLiveRoomEntity?) {
        //直播结束时，一些信息的统计
        if (endLiveRoomEntity != null) {
            // Any failure while building the JSON is only printed, so the analytics step cannot
            // stop the statistics UI that runs after it.
            try {
                val jsonObject = JSONObject()
                jsonObject.put("pv", endLiveRoomEntity.viewLiveNum)//房间观众数(进入房间数)
                jsonObject.put("uv", endLiveRoomEntity.joinRoomNum)//用户进入房间数(进入房间人数)
                jsonObject.put("giftdia", endLiveRoomEntity.receiverGiftTotal)//收到礼物钻数量
                jsonObject.put("dura", (endLiveRoomEntity.endTimestamp - endLiveRoomEntity.beginTimestamp) / 1000)//主播直播时长(秒)
                jsonObject.put("type", if (endType == 1) "quit" else "close")//主播直播结束方式
                jsonObject.put("endType", endType)
                // These counters build up in LiveMsgManager during the broadcast. They are reset
                // in onPause when this screen finishes, so they must be read before then.
                jsonObject.put("hostmsg", LiveMsgManager.anchorSendCount)//主播发送消息数
                jsonObject.put("livemsg", LiveMsgManager.receiveTextCount)//收到的文本消息数
                jsonObject.put("livecalls", endLiveRoomEntity.livecalls)//通话通数
                jsonObject.put("follows", endLiveRoomEntity.follows)//关注数
                jsonObject.put("dia", endLiveRoomEntity.dia)//获得钻石
                jsonObject.put("turntabledia", endLiveRoomEntity.roundDia)

                val giftDetails = endLiveRoomEntity.giftDetails
                if (!giftDetails.isNullOrEmpty()) {
                    // Gson writes the list as JSON text, which is parsed back into a JSONArray so
                    // the event holds a nested array rather than a string. The key is added only
                    // when the list has entries.
                    jsonObject.put("giftids", JSONArray(GsonUtils.toJson(endLiveRoomEntity.giftDetails)))
                }

                val userGiftDetails = endLiveRoomEntity.userGiftDetails
                if (!userGiftDetails.isNullOrEmpty()) {
                    jsonObject.put("giftsends", JSONArray(GsonUtils.toJson(endLiveRoomEntity.userGiftDetails)))
                }

                ThinkingPonitEvent.endLiveRoom(jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Can run several times: after the close, after each follow here and on each follow event.
     * Every success replaces the list contents, and the destroy binding drops responses that
     * arrive after the activity is gone.
     */
    private fun queryLiveStat() {
        val params = HashMap<String, Any>()
        params["beginTimestamp"] = beginTimestamp
        params["endTimestamp"] = endTimestamp
        HttpHelper.queryLiveStat(params)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<LiveEndStatEntity?>() {
                override fun onSuccess(entity: LiveEndStatEntity?) {
                    // Both outcomes hide the loading indicator, which ends the one started in
                    // endLiveRoom or follow.
                    hideLoading()
                    if (entity != null) {
                        setData(entity)
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    ToastUtil.showToast(errorMsg)
                }
            })
    }

    private fun setData(entity: LiveEndStatEntity) {
        binding.tvViewNum.text = entity.viewNum.toString()
        binding.tvFollowNum.text = entity.followNum.toString()
        binding.tvGiftNum.text = entity.giftNum.toString()
        binding.tvDiamonds.text = entity.incomeDiamonds.toString()
        // An empty or null rank list gets the plain shared empty layout, and the more-gifters link
        // is hidden.
        gifterAdapter.setList(entity.giftRanks)
        if (entity.giftRanks.isNullOrEmpty()) {
            gifterAdapter.setEmptyView(R.layout.layout_empty_view)
            binding.tvMoreGifters.visibility = View.GONE
        }
        callAdapter.setList(entity.privateCalls)
        if (entity.privateCalls.isNullOrEmpty()) {
            // Builds a new rounded empty view each time the call list comes back empty.
            setCallEmptyView()
        }
    }

    private fun setCallEmptyView() {
        // Inflated without a parent because the adapter attaches it, so the lint warning about
        // that is suppressed.
        @SuppressLint("InflateParams") val emptyView =
            layoutInflater.inflate(R.layout.layout_empty_view, null)
        val llRoot = emptyView.findViewById<View>(R.id.llRoot)
        val radius = SizeUtils.dp2px(12f).toFloat()
        // Only the top two corners are rounded, by 12dp converted to pixels; the bottom stays
        // square, with a fixed solid fill.
        llRoot.background = DrawableCreator.Builder()
            .setCornersRadius(radius, radius, 0F, 0F)
            .setSolidColor(Color.parseColor("#FF2B213E"))
            .build()
        callAdapter.setEmptyView(emptyView)
    }

    private fun follow(userId: String, yxAccid: String, pos: Int, adapterType: String) {
        showLoading()
        val params: MutableMap<String, Any?> = HashMap()
        params["followUserId"] = userId
        // Every follow sent from this screen uses followType 1, whichever list it came from.
        params["followType"] = 1
        com.dorrono.livehot.http.HttpHelper.follow(params)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<Void?>() {
                override fun onSuccess(t: Void?) {
                    hideLoading()
                    showToast("follow succeed")
                    //发送关注通知
                    val route = ARouter.getInstance().build("/app/AppRouteImpl")
                        .navigation() as BaseRoute
                    // Sends a custom notification to the followed user's yxAccid through the route
                    // service that ARouter resolves from the path.
                    route.sendFollowCustomNotification(yxAccid)

                    //刷新统计数据
                    queryLiveStat()
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }
            })
    }

    override fun onPause() {
        super.onPause()
        // The counters are reset only when the screen is actually finishing, so a temporary pause
        // keeps them and the next broadcast starts counting from zero.
        if (isFinishing) {
            LiveMsgManager.anchorSendCount = 0
            LiveMsgManager.receiveTextCount = 0
        }
    }
}
