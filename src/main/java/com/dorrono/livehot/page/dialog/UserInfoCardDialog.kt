/*
 * Shows one user's profile card as a bottom dialog and offers follow, block, chat and a two-tab
 * gift wall. newInstance stores the id in the arguments, initView reads it and wires the list,
 * click handlers and tabs, and initData sends one card request. setData keeps the response in
 * useMap, fills every view, splits the gift walls into the two tab lists, picks the starting tab
 * and draws the medals. Click handlers and the block, unblock and follow calls read useMap, and
 * successful requests update it in place so the UI can refresh without a second request. A
 * main-thread handler and the list's scroll listener keep the start and end "more" arrows in step
 * with how far the gift row can scroll.
 */
package com.dorrono.livehot.page.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.Nullable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.reflect.TypeToken
import com.dorrono.call.agora.ui.LookLiveActivity
import com.dorrono.common.entity.CommonTabEntity
import com.dorrono.common.entity.Medal
import com.dorrono.common.helper.CountryHelper
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.ktx.isAnchor
import com.dorrono.common.ktx.onSingleClick
import com.dorrono.common.ktx.removeAllUserMedalView
import com.dorrono.common.page.dialog.ConfirmDialog
import com.dorrono.common.utils.ActiveTycoonUtils
import com.dorrono.common.utils.LevelUtil
import com.dorrono.common.utils.NavigationUtil
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.common.utils.ThinkingPonitEventKey
import com.dorrono.common.widget.UserMedalViewImageView
import com.dorrono.hily.R
import com.dorrono.hily.databinding.DialogUserInfoCardBinding
import com.dorrono.library.app.LibApp
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.ToastUtil
import com.dorrono.livehot.page.activity.DistributionUserActivity
import com.dorrono.livehot.page.adapter.UserInfoCardGiftAdapter
import com.dorrono.login.page.activity.LoginActivity
import com.dorrono.message.ChatManager
import com.dorrono.message.page.activity.ConversationActivity
import com.hjq.gson.factory.GsonFactory
import com.hjq.shape.drawable.ShapeDrawable
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.noober.background.drawable.DrawableCreator
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.trello.rxlifecycle2.android.FragmentEvent
import java.io.File
import java.io.FileInputStream

/**
 * 用户信息卡片
 */
class UserInfoCardDialog : BaseBottomDialog<DialogUserInfoCardBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_user_info_card

    /**
     * Id sent as searchValue in the card request, set in initView from the "userId" argument. A
     * missing argument becomes the text "null", because toString on a null String? returns "null".
     */
    var userId: String = ""

    /**
     * One adapter serves both gift tabs; switching tabs only swaps its list.
     */
    val giftAdapter by lazy { UserInfoCardGiftAdapter() }

    /**
     * Holds Send then Received, in that order, so tab position 0 means sent gifts and 1 means
     * received gifts everywhere in this class.
     */
    private val tabEntities = ArrayList<CustomTabEntity>(2)
    /**
     * Both lists are filled by setData from the last response. For a userType other than "1", the
     * server's giftWalls and receiveGiftWalls are swapped before they are stored here.
     */
    private val sendGiftList = ArrayList<Map<String, Any>>()
    private val receiveGiftList = ArrayList<Map<String, Any>>()
    /**
     * The most medals to show, read from preferences once when the dialog is built, with "3" as
     * the default. setMedalUi parses it with toInt, and a bad value throws there and is caught, so
     * no medals are drawn.
     */
    private val medalNum = SPUtils.getInstance().getString("medals_num", "3")

    override fun initView() {
        userId = arguments?.getString("userId").toString()

        binding.rvGift.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvGift.adapter = giftAdapter
        // Runs on every scroll and recomputes the start and end arrows. The width check skips
        // calls made before the list has been laid out.
        binding.rvGift.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (binding.rvGift.width > 0) {
                    setMoreGift()
                }
            }
        })
        // Avatar click opens the user's detail page and then always closes the card; it does
        // nothing until the card data has loaded. During a live session, an anchor who is full
        // screen gets DistributionUserActivity started with an explicit intent. An anchor who is
        // not full screen, or anyone outside a live session, gets the three-argument helper. A
        // viewer in a live session gets the helper with userType added.
        binding.rlIcon.onSingleClick {
            if (useMap == null) return@onSingleClick
            val yxAccid = useMap!!["yxAccid"].toString()
            val userId = useMap!!["userId"].toString()
            if (LibApp.isLiveing) {
                if (LibApp.getUserInfo()!!.isAnchor()) {
                    if (LibApp.isFullScreen) {
                        startActivity(
                            Intent(ActivityUtils.getTopActivity(), DistributionUserActivity::class.java)
                                .putExtra("yxAccid", yxAccid)
                                .putExtra("userId", userId)
                        )
                    } else {
                        NavigationUtil.startDistributionUserDetail(context, userId, yxAccid)
                    }
                } else {
                    NavigationUtil.startDistributionUserDetail(
                        context,
                        userId,
                        useMap?.get("userType").toString(),
                        yxAccid
                    )
                }
            } else {
                NavigationUtil.startDistributionUserDetail(context, userId, yxAccid)
            }
            dismiss()
        }
        // Login is checked first; follow() itself also returns early while useMap is null.
        binding.llFollow.onSingleClick {
            if (!checkLogin()) return@onSingleClick
            follow()
        }
        binding.llBlock.onSingleClick {
            if (!checkLogin()) return@onSingleClick
            // Compared with the Int 1 that block() stores. Any other value, including the null
            // read before the card loads, opens the block prompt instead of the unblock prompt.
            if (useMap?.get("isBlocked") == 1) {
                showUnblockDialog()
            } else {
                showBlockDialog()
            }
        }
        // Chat is refused with a toast during a live session. Otherwise any open
        // ConversationActivity is finished, the current one-to-one session for the target is
        // exited, and every activity but the newest is finished. The target's conversation is then
        // opened and the card closed.
        binding.llMsg.onSingleClick {
            if (!checkLogin()) return@onSingleClick
            if (LibApp.isLiveing) {
                showToast(R.string.user_nobaom)
                return@onSingleClick
            }
            val yxAccid = useMap?.get("yxAccid").toString()
            ActivityUtils.finishActivity(ConversationActivity::class.java, true)
            // When the card sits on a ConversationActivity that is being finished, p2pExit runs
            // 100 ms later on the current thread's looper instead of at once.
            if (context is ConversationActivity) {
                Handler().postDelayed({
                    ChatManager.p2pExit(yxAccid, LibApp.getYxID(), LibApp.getYxID())
                }, 100)
            } else {
                ChatManager.p2pExit(yxAccid, LibApp.getYxID(), LibApp.getYxID())
            }
            ActivityUtils.finishAllActivitiesExceptNewest(false)
            NavigationUtil.startUserConversation(yxAccid)
            dismiss()
        }

        // Titles are added before setTabData so the tab bar is built with both entries.
        tabEntities.add(CommonTabEntity(getString(R.string.Send)))
        tabEntities.add(CommonTabEntity(getString(R.string.received)))

        binding.giftTab.setTabData(tabEntities)
        binding.giftTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                onTabSelected(position)
            }

            // Reselecting the current tab is ignored, so the list is not reloaded.
            override fun onTabReselect(position: Int) {}
        })
    }

    /**
     * Repaints the gift wall background with a different gradient pair per tab, then shows that
     * tab's list. Both setData and the tab listener call this, so the lists must already be
     * filled.
     */
    private fun onTabSelected(position: Int) {
        val startColor = Color.parseColor(if (position == 0) "#2F42BC" else "#7112CB")
        val endColor = Color.parseColor(if (position == 0) "#3F13A1" else "#471F9E")
        // 12 dp corners, gradient drawn from end to start.
        binding.llGiftWall.shapeDrawableBuilder
            .setRadius(ConvertUtils.dp2px(12f) * 1.0f)
            .setSolidGradientOrientation(ShapeGradientOrientation.END_TO_START)
            .setSolidGradientColors(startColor, endColor).intoBackground()
        updateGiftList(position, if (position == 0) sendGiftList else receiveGiftList)
    }

    override fun initData() {
        getAnchorPersonalCard()
    }

    /**
     * 获取个人信息卡片
     */
    private fun getAnchorPersonalCard() {
        val params: MutableMap<String, Any> = HashMap()
        params["searchValue"] = userId
        // bindUntilEvent ends the stream at DESTROY_VIEW, so a late response never reaches setData
        // after the view bindings are gone.
        HttpHelper.getAnchorPersonalCard(params)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<MutableMap<String, Any>>() {
                override fun onSuccess(t: MutableMap<String, Any>?) {
                    setData(t)
                }

                override fun onFail(errorCode: String?, errorMsg: String?) {
                    // On failure useMap stays null, so the avatar, follow and chat actions have no
                    // data to act on.
                    showToast(errorMsg)
                }
            })
    }

    /**
     * The last card response, null until a request succeeds. Handlers read it, and successful
     * requests change it in place: "isFollow" becomes the String "true" or "false", and
     * "isBlocked" becomes the Int 1 or 0.
     */
    var useMap: MutableMap<String, Any>? = null

    /**
     * @param map 个人信息卡片
     */
    private fun setData(map: MutableMap<String, Any>?) {
        // Assigned before the null check, so a null response also clears any earlier data.
        useMap = map
        if (null == map) return
        // Sets the global analytics path that hUserCardView or hHostCardView reads below. The
        // first matching case wins: a live session, then a call, then LookLiveActivity in the
        // stack, and otherwise "rank".
        when {
            LibApp.isLiveing -> {
                ThinkingPonitEventKey.H_HOST_USER_CARD_VIEW_PATH = "live"
            }
            LibApp.isCalling -> {
                ThinkingPonitEventKey.H_HOST_USER_CARD_VIEW_PATH = "videocall"
            }
            ActivityUtils.isActivityExistsInStack(LookLiveActivity::class.java) -> {
                //在看直播
                ThinkingPonitEventKey.H_HOST_USER_CARD_VIEW_PATH = "live"
            }
            else -> {
                ThinkingPonitEventKey.H_HOST_USER_CARD_VIEW_PATH = "rank"
            }
        }

        // "headFrame" takes precedence over "headFrameSmallImg" when both are present. An .svga
        // URL goes through loadFile to play the animation; any other URL is loaded as a still
        // image.
        var headFrameSmallImg = map["headFrameSmallImg"] // 头像框小图
        if (map["headFrame"] != null) {
            headFrameSmallImg = map["headFrame"]
        }
        if (headFrameSmallImg != null) {
            val headFrameSmallImgUrl = headFrameSmallImg.toString()
            if (headFrameSmallImgUrl.endsWith(".svga")) {
                loadFile(headFrameSmallImgUrl)
            } else {
                ImageLoader.load(binding.ivHeadFrame, headFrameSmallImgUrl, 0)
            }
        }

        val cardFrame = map["cardFrame"] // 卡片
        ImageLoader.load(binding.ivCardFrame, cardFrame, 0)

        // A missing key shows the text "null", since toString on a null value gives "null". The
        // same holds for the other fields read this way.
        binding.tvNickName.text = map["nickName"].toString() // 昵称

        ActiveTycoonUtils.setBadgeVisible(binding.ivActiveTycoon, ActiveTycoonUtils.isActiveTycoon(map["activeTycoon"]))

        val tvUID = map["userId"].toString() // 用户ID
        binding.tvUID.text = tvUID

        // Age badge with 12 dp corners. Sex "1" picks the man icon and its colour; every other
        // value, including a missing one, picks the girl icon and its colour.
        val gd = ShapeDrawable()
        gd.setRadius(SizeUtils.dp2px(12f).toFloat())
        val sex = map["sex"].toString()
        val d: Drawable? = if (sex == "1") {
            gd.setSolidColor(Color.parseColor("#FF205FFF"))
            ContextCompat.getDrawable(requireContext(), R.drawable.user_card_sex_man)
        } else {
            gd.setSolidColor(Color.parseColor("#FFFF1AA7"))
            ContextCompat.getDrawable(requireContext(), R.drawable.user_card_sex_girl)
        }
        gd.intoBackground(binding.tvAge)

        // Bounds are set before the drawable is placed on the relative start side, so the icon
        // moves to the right in RTL layouts.
        d?.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
        binding.tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(d, null, null, null)

        binding.tvAge.text = map["age"].toString()

        val areaEntity = CountryHelper.get().getAreaEntity(map["country"].toString())

        val ivCountry = binding.ivCountry
        ImageLoader.load(ivCountry, areaEntity.icon)

        // userType "1" shows the level pill, VIP badge, block button and bottom action bar. Every
        // other type shows the letter-grade anchor badge and welcome line, and hides the bottom
        // bar.
        val userType = map["userType"].toString()
        val levelName = map["levelName"].toString()
        if (userType == "1") {
            ImageLoader.load(binding.ivIcon, map["icon"].toString(), R.drawable.ic_default_avatar)
            binding.llBlock.visibility = View.VISIBLE
            setBlockView()
            binding.ivAnchorLevel.visibility = View.GONE

            // levelName comes from toString, so a missing key arrives as the string "null" and
            // must be checked for by name; isNullOrEmpty alone would not catch it.
            if (levelName.isNullOrEmpty() || levelName == "null") {
                binding.llLv.visibility = View.GONE
            } else {
                // The casts expect LevelUtil's map to hold a Drawable under "parentBg" and a
                // resource Int under "levelIcon"; any other type throws here.
                val levelBgConfig = LevelUtil.getBgByLevel(levelName)
                binding.llLv.visibility = View.VISIBLE
                binding.llLv.setBackgroundDrawable(levelBgConfig["parentBg"] as Drawable)
                binding.ivLv.setImageResource(levelBgConfig["levelIcon"] as Int)
                binding.tvLv.text = "Lv.$levelName"
            }
            // A Boolean true and the string "true" both turn into "true", so either shows the VIP
            // badge.
            binding.ivVip.visibility = if (map["vip"].toString() == "true") View.VISIBLE else View.GONE

            binding.tvLiveIntroduce.visibility = View.GONE
            binding.llBottom.visibility = View.VISIBLE

            // 用户卡片浏览
            binding.llMsg.visibility = if (!LibApp.isLiveing && !LibApp.isCalling) View.VISIBLE else View.GONE
            // The user-card view event gets the path chosen above, the shown id and the level
            // text.
            ThinkingPonitEvent.hUserCardView(ThinkingPonitEventKey.H_HOST_USER_CARD_VIEW_PATH, tvUID, levelName)
        } else {
            ImageLoader.load(binding.ivIcon, map["icon"].toString(), R.drawable.ic_default_avatar_woman)
            binding.llBlock.visibility = View.INVISIBLE
            binding.ivAnchorLevel.visibility = View.VISIBLE
            // A grade not listed here leaves the badge visible with whatever image it already had.
            when (levelName) {
                "S" -> {
                    binding.ivAnchorLevel.setImageResource(R.drawable.anchor_level_s)
                }
                "SS" -> {
                    binding.ivAnchorLevel.setImageResource(R.drawable.anchor_level_ss)
                }
                "NEW"-> {
                    binding.ivAnchorLevel.setImageResource(R.drawable.anchor_level_new)
                }
                "A"-> {
                    binding.ivAnchorLevel.setImageResource(R.drawable.anchor_level_a)
                }
                "B"-> {
                    binding.ivAnchorLevel.setImageResource(R.drawable.anchor_level_b)
                }
                "C"-> {
                    binding.ivAnchorLevel.setImageResource(R.drawable.anchor_level_c)
                }
                "D"-> {
                    binding.ivAnchorLevel.setImageResource(R.drawable.anchor_level_d)
                }
            }
            binding.llLv.visibility = View.GONE
            binding.ivVip.visibility = View.GONE
            binding.tvLiveIntroduce.visibility = View.VISIBLE
            // A missing "liveWelcome" key shows the built-in greeting instead of "null".
            binding.tvLiveIntroduce.text =
                if (map["liveWelcome"] != null) map["liveWelcome"].toString() else "Welcome&Call me baby~"
            binding.llBottom.visibility = View.GONE
            ThinkingPonitEvent.hHostCardView(ThinkingPonitEventKey.H_HOST_USER_CARD_VIEW_PATH)
        }

        // follow() later parses this text with toInt to step the count by one. Non-numeric text
        // such as "null" makes that parse fail, so the count does not change.
        val tvFollowers = map["fans"].toString() // 粉丝数量
        binding.tvFollowers.text = tvFollowers

        val tvFollowing = map["follow"].toString() // 关注数量
        binding.tvFollowing.text = tvFollowing

        // The generic cast is unchecked: only the ArrayList type is tested, and anything else
        // throws and is caught, leaving an empty list. The receive wall below works the same way.
        var giftWall = ArrayList<Map<String, Any>>()
        if (map["giftWalls"] != null) {
            try {
                giftWall = map["giftWalls"] as  ArrayList<Map<String, Any>>
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        var receiveGiftWall = ArrayList<Map<String, Any>>()
        if (map["receiveGiftWalls"] != null) {
            try {
                receiveGiftWall = map["receiveGiftWalls"] as ArrayList<Map<String, Any>>
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        // Both lists are cleared first so a repeated response replaces the data rather than adding
        // to it.
        sendGiftList.clear()
        receiveGiftList.clear()
        if (userType == "1") {
            sendGiftList.addAll(giftWall)
            receiveGiftList.addAll(receiveGiftWall)
        } else {
            sendGiftList.addAll(receiveGiftWall)
            receiveGiftList.addAll(giftWall)
        }

        // The starting tab is Send for userType "1" and Received otherwise. onTabSelected is
        // called directly so the list and background are filled here without relying on the tab
        // listener.
        if (userType == "1") {
            binding.giftTab.currentTab = 0
            onTabSelected(0)
        } else {
            binding.giftTab.currentTab = 1
            onTabSelected(1)
        }

        setFollowData(map["isFollow"].toString()) // 关注

        // Old medal views are removed first so a repeated setData does not draw duplicates.
        binding.flexMedal.removeAllUserMedalView()
        if (map["medals"] != null) {
            setMedalUi(map["medals"]!!)
        }
    }

    /**
     * Turns the raw list of maps into Medal objects with a Gson round trip (serialise to JSON,
     * then parse with a TypeToken), then draws the first medalNum of them. With five medals and
     * "medals_num" at "3", three are drawn. Any failure is caught, and medals added before the
     * failure stay on screen.
     */
    private fun setMedalUi(data: Any) {
        try {
            val giftOrder = data as ArrayList<Map<String, Any>>
            val gson = GsonFactory.getSingletonGson();
            val type = object : TypeToken<List<Medal?>?>() {}.type
            val medalList = gson.fromJson<List<Medal>>(gson.toJson(giftOrder), type)
            medalList.take(medalNum.toInt()).forEach { item ->
                onRenderMedal(binding.flexMedal, item)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onRenderMedal(viewGroup: ViewGroup, medal: Medal) {
        // Every medal is 16 dp tall with a wrapped width; adjustViewBounds keeps each image's
        // aspect ratio.
        val size = ConvertUtils.dp2px(16f)
        val medalLayoutParams = FlexboxLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, size)
        UserMedalViewImageView(requireContext()).apply {
            adjustViewBounds = true
            viewGroup.addView(this, medalLayoutParams)
            ImageLoader.loadOriginalSize(this, medal.medalImageUrl, R.drawable.icon_default_medal)
        }
    }

    /**
     * 更新gift行
     */
    private fun updateGiftList(position: Int, giftList: List<Map<String, Any>>) {
        // The empty-state hint names the tab: sent for position 0, received otherwise.
        if (position == 0) {
            binding.tvGiftHint.text = getString(R.string.No_gifts_sent_yet)
        } else {
            binding.tvGiftHint.text = getString(R.string.no_gifts_received_yet)
        }
        // setList replaces the whole list, so switching tabs never mixes the two.
        giftAdapter.setList(giftList)
        // The arrows are checked again 500 ms later on the main handler, once the new list is laid
        // out. onDestroyView removes this callback.
        mHandler.postDelayed({ setMoreGift() }, 500)
        // An empty list hides both arrows at once; a non-empty list leaves them to the delayed
        // check.
        if (giftList.isEmpty()) {
            binding.tvGiftHint.visibility = View.VISIBLE
            binding.ivGiftStartMore.visibility = View.GONE
            binding.ivGiftEndMore.visibility = View.GONE
        } else {
            binding.tvGiftHint.visibility = View.GONE
        }
    }

    /**
     * useMap must be non-null here. This is called only from setData after the null check and from
     * the block and unblock success callbacks.
     */
    private fun setBlockView() {
        if (useMap!!["isBlocked"] == 1) {
            binding.ivBlocked.setImageResource(R.drawable.remove_blocked)
            binding.tvBlocked.text = getString(R.string.Blocked)
            binding.tvBlocked.setTextColor(Color.parseColor("#99FFFFFF"))
        } else {
            binding.ivBlocked.setImageResource(R.drawable.add_blocked)
            binding.tvBlocked.text = getString(R.string.Block)
            binding.tvBlocked.setTextColor(Color.parseColor("#FFFF4340"))
        }
    }

    /**
     * 设置关注UI
     *
     * @param isFollow 是否关注
     */
    private fun setFollowData(isFollow: String) {
        // Only the exact string "true" shows the followed style; any other value shows the follow
        // button.
        if (isFollow == "true") {
            val builder: DrawableCreator.Builder = DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(30f))
            builder.setSolidColor(Color.parseColor("#1AFFFFFF"))
            builder.setStrokeColor(Color.parseColor("#33FFFFFF"))
            builder.setStrokeWidth(SizeUtils.dp2px(1f))
            binding.llFollow.background = builder.build()
            binding.tvFollow.text = getString(R.string.unfollow)
            binding.ivFollow.setImageResource(R.drawable.followed)
        } else {
            val builder: DrawableCreator.Builder = DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(30f))
                .setGradientAngle(0)
            builder.setSolidColor(Color.parseColor("#8515FF"))
            binding.llFollow.background = builder.build()
            binding.tvFollow.text = getString(R.string.follow)
            binding.ivFollow.setImageResource(R.drawable.add_follow)
        }
    }

    /**
     * Runs after the next layout pass via post, and the isAdded check drops calls that arrive
     * after the dialog has detached. canScrollHorizontally(-1) tests the left side and 1 the right
     * side. In RTL the start side is on the right, so the tests swap. In an LTR list scrolled
     * fully left, canScrollHorizontally(-1) is false, so the start arrow hides.
     */
    private fun setMoreGift() {
        binding.rvGift.post {
            if (!isAdded) return@post
            val isRTL = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val startEnable = if (isRTL) binding.rvGift.canScrollHorizontally(1) else binding.rvGift.canScrollHorizontally(-1)
            val endEnable = if (isRTL) binding.rvGift.canScrollHorizontally(-1) else binding.rvGift.canScrollHorizontally(1)
            binding.ivGiftStartMore.visibility = if (startEnable) View.VISIBLE else View.GONE
            binding.ivGiftEndMore.visibility = if (endEnable) View.VISIBLE else View.GONE
        }
    }

    /**
     * Created lazily on the main looper. It holds only the delayed arrow checks, which
     * onDestroyView clears.
     */
    private val mHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * 添加黑名单
     */
    internal fun showBlockDialog() {
        // Only a positive answer sends the block request; cancelling does nothing.
        ConfirmDialog.newInstance(getString(R.string.add_to_blacklist_message))
            .setOnDialogButtonClickListener(object : ConfirmDialog.OnDialogButtonClickListener {
                override fun onDialogButtonClick(isPositive: Boolean) {
                    if (isPositive) {
                        block()
                    }
                }
            }).show(parentFragmentManager, "showBlockDialog")
    }

    /**
     * 加入黑名单
     */
    private fun block() {
        // Sends type 1 with the user's id and yxAccid, and isLive set to 1 during a live session,
        // otherwise 0. On success it stores isBlocked = 1 and redraws the button without fetching
        // the card again.
        showLoading()
        val params: MutableMap<String, Any?> = HashMap(3)
        params["type"] = 1
        params["userId"] = useMap!!["userId"]
        params["yxAccid"] = useMap!!["yxAccid"]
        params["isLive"] = if (LibApp.isLiveing) 1 else 0
        com.dorrono.livehot.http.HttpHelper.blockUsers(params)
            .compose(bindToLifecycle())
            .subscribe(object : RxObserver<Void?>() {
                override fun onSuccess(t: Void?) {
                    hideLoading()
                    showToast(R.string.block_succeeded)
                    useMap!!.put("isBlocked", 1)
                    setBlockView()
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }
            })
    }

    /**
     * 移除黑名单
     */
    internal fun showUnblockDialog() {
        // Only a positive answer sends the unblock request.
        ConfirmDialog.newInstance(getString(R.string.remove_from_blacklist_message))
            .setOnDialogButtonClickListener(object : ConfirmDialog.OnDialogButtonClickListener {
                override fun onDialogButtonClick(isPositive: Boolean) {
                    if (isPositive) {
                        removeBlockUser()
                    }
                }
            }).show(parentFragmentManager, "showUnblockDialog")
    }

    /**
     * 移除黑名单用户
     */
    private fun removeBlockUser() {
        // Mirrors block() with the same parameters. On success it stores isBlocked = 0 so the next
        // click offers blocking again.
        showLoading()
        val params: MutableMap<String, Any?> = HashMap(3)
        params["type"] = 1
        params["userId"] = useMap!!["userId"]
        params["yxAccid"] = useMap!!["yxAccid"]
        params["isLive"] = if (LibApp.isLiveing) 1 else 0
        com.dorrono.mine.http.HttpHelper.removeBlockUser(params)
            .compose(bindToLifecycle())
            .subscribe(object : RxObserver<Void?>() {
                override fun onSuccess(t: Void?) {
                    hideLoading()
                    showToast(R.string.Removed_blocked_succeeded)
                    useMap!!.put("isBlocked", 0)
                    setBlockView()
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }
            })
    }

    /**
     * 关注以及取消关注
     */
    internal fun follow() {
        // Toggles the follow state that held at click time: "true" sends followType 2, anything
        // else sends 1. isFollow is captured before the request, so the success branch applies the
        // opposite of that captured value.
        if (useMap == null) return
        showLoading()
        val isFollow = useMap!!["isFollow"].toString()
        val params: MutableMap<String, Any?> = HashMap()
        params["followUserId"] = useMap!!["userId"]
        params["followType"] = if (isFollow == "true") 2 else 1
        com.dorrono.livehot.http.HttpHelper.follow(params)
            .compose(bindToLifecycle())
            .subscribe(object : RxObserver<Void?>() {
                override fun onSuccess(t: Void?) {
                    hideLoading()
                    try {
                        if (isFollow == "true") {
                            useMap!!["isFollow"] = "false"
                            showToast(R.string.unfollowed)
                            setFollowData("false")
                            // The follower count is stepped locally from the shown text, so "12"
                            // becomes "11", with no new request. If parsing fails, the flag and
                            // button have already changed while the count stays as it was.
                            binding.tvFollowers
                                .text = (binding.tvFollowers.text.toString().toInt() - 1).toString()
                        } else {
                            useMap!!["isFollow"] = "true"
                            showToast(R.string.followed)
                            // The analytics path is set to "user_card" before the follow success
                            // event reads it.
                            ThinkingPonitEventKey.H_FOLLOW_SUC_PATH = "user_card"
                            ThinkingPonitEvent.hFollowSuc(ThinkingPonitEventKey.H_FOLLOW_SUC_PATH,
                                useMap!!["userId"].toString(),
                                useMap!!["levelName"].toString())
                            setFollowData("true")
                            binding.tvFollowers
                                .text = (binding.tvFollowers.text.toString().toInt() + 1).toString()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFail(errorCode: String?, errorMsg: String?) {
                    hideLoading()
                    showToast(errorMsg)
                }
            })
    }

    /**
     * Downloads the frame as a file with Glide, then decodes it as SVGA. loops is set to 0 before
     * loading, which SVGAImageView treats as repeating without end.
     */
    private fun loadFile(url: String) {
        binding.ivHeadFrame.loops = 0
        // Without a context, only the loops setting above takes effect.
        context ?: return
        Glide.with(requireContext())
            .asFile()
            .load(url)
            .into(object : SimpleTarget<File?>() {
                override fun onResourceReady(resource: File, @Nullable transition: Transition<in File?>?) {
                    // The download can finish after the dialog has closed, so decoding is skipped
                    // unless the dialog is still added.
                    if (isAdded && context != null) {
                        val parser = SVGAParser(context)
                        val stream = FileInputStream(resource)
                        // The file path is the cache key, and the final true has the parser close
                        // the stream when it is done.
                        parser.decodeFromInputStream(stream, resource.absolutePath, object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                binding.ivHeadFrame.setVideoItem(videoItem)
                                binding.ivHeadFrame.startAnimation()
                            }

                            // A decode error is ignored, which leaves the head frame empty.
                            override fun onError() {}
                        }, true)
                    }
                }

                override fun onLoadFailed(@Nullable errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    ToastUtil.showToast("load file failed")
                }
            })
    }

    /**
     * Cleanup runs before super while the bindings can still be used. It hides any loading
     * indicator, drops pending arrow checks, and stops and clears the SVGA frame.
     */
    override fun onDestroyView() {
        hideLoading()
        mHandler.removeCallbacksAndMessages(null)
        binding.ivHeadFrame.stopAnimation()
        binding.ivHeadFrame.clear()
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(userId: String): UserInfoCardDialog {
            val args = Bundle()
            args.putString("userId", userId)
            val fragment = UserInfoCardDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Follow, block and chat need a signed-in user; without one the login page opens and the card
     * closes.
     */
    private fun checkLogin(): Boolean {
        // A null login entity means no user is signed in.
        if (LoginHelper.get().loginEntity != null) return true
        LoginActivity.start(requireContext())
        dismiss()
        return false
    }
}
