/*
 * Shows another user's profile page. It reads a user id from the launching intent, fetches that
 * user's detail from the server, and binds the avatar, level background, head frame, labels, media
 * pagers, intimacy progress and follow state into the view binding. The fetched UserEntity is kept
 * in userEntity, and most actions start from it through null-guarded lets, so they do nothing
 * until the fetch succeeds. Event-bus observers and an online-state observer keep the page in step
 * with blocking, intimacy changes and presence. Block, unblock and follow results update the
 * cached entity and the views in place rather than fetching again.
 */
package com.dorrono.livehot.page.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorrono.common.Const
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.app.CommonApp
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.entity.UserEntity
import com.dorrono.common.helper.CountryHelper
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.helper.OnlineStateEventCache
import com.dorrono.common.helper.OnlineStateEventHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.ktx.autoLoadingViewModel
import com.dorrono.common.ktx.isMale
import com.dorrono.common.ktx.isUser
import com.dorrono.common.ktx.onSingleClick
import com.dorrono.common.page.activity.ImagePreviewActivity
import com.dorrono.common.page.dialog.ActionSheetDialog
import com.dorrono.common.page.dialog.ConfirmDialog
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.common.utils.ThinkingPonitEventKey
import com.dorrono.hily.R
import com.dorrono.hily.databinding.ActivityUserInfoBinding
import com.dorrono.library.app.LibApp
import com.dorrono.library.entity.IntimacyEntity
import com.dorrono.library.helper.IntimacyConfigHelper
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.interf.CallbackWrapper
import com.dorrono.library.route.BaseRoute
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.ToastUtil
import com.dorrono.library.utils.isCheckLevelCanCallByView2StrLevel
import com.dorrono.livehot.helper.CallCheckHelper
import com.dorrono.livehot.helper.ScoreHelper
import com.dorrono.livehot.http.HttpHelper
import com.dorrono.livehot.page.adapter.MediaPagerAdapter
import com.dorrono.livehot.page.component.GiftWallComponent
import com.dorrono.livehot.page.component.HonorWallComponent
import com.dorrono.livehot.page.component.ProfileMomentsComponent
import com.dorrono.livehot.page.dialog.ReportDialog
import com.dorrono.livehot.page.viewmodel.GiftWallViewModel
import com.dorrono.livehot.page.viewmodel.HonorWallViewModel
import com.dorrono.livehot.page.viewmodel.MomentsProfileViewModel
import com.dorrono.partyroom.manager.PartyRoomMinimizeHelper
import com.netease.nimlib.sdk.event.model.Event
import com.netease.nimlib.sdk.event.model.NimOnlineStateEvent
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.io.File
import java.io.FileInputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Collections

/**
 * Registered with ARouter under the user-center path, so it can be opened by route as well as by
 * start(). Either way the caller supplies a Long "userId" extra, plus an optional "path" extra
 * that is used only for analytics.
 */
@Route(path = Const.ARouter.ACTIVITY_APP_USER_CENTER)
class UserInfoActivity : BaseActivity<ActivityUserInfoBinding>() {

    /**
     * Null until requestUserDetail succeeds. It is replaced on each fetch, and block, unblock,
     * follow and the online-state callback change it in place.
     */
    var userEntity: UserEntity? = null
    /**
     * Id of the profile being shown, read from the intent, and 0 when the extra is missing. It is
     * compared with the logged-in id to hide controls that only make sense on someone else's
     * profile.
     */
    var userId: Long = 0
    /**
     * Resolved on first access and reused for the rest of the activity's life.
     */
    private val loginEntity by lazy {
        LoginHelper.get().loginEntity
    }
    /**
     * Record which page each media pager shows: true means page 0 (album), false means page 1
     * (video). Only the switchTo methods change them.
     */
    var isShowAlbum = true
    var isShowPayAlbum = true

    override fun attachLayoutRes(): Int {
        return R.layout.activity_user_info
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing or empty path is reported as "other", so a start() call with its default ""
        // and a route launch without a path are logged the same way.
        userId = intent.getLongExtra("userId", 0)
        val path = intent.getStringExtra("path")
        if (path.isNullOrEmpty()) {
            ThinkingPonitEvent.userProfileView(userId.toString(), "other")
        } else {
            ThinkingPonitEvent.userProfileView(userId.toString(), path)
        }
        initLiveEventBus()
        //订阅在线状态
        registerOnlineStateChangeObserver(true)

        // Runs once at start, and runs again from the event bus whenever the intimacy switch
        // changes.
        setIsShowIntimacy()
    }

    /**
     * Each observer is tied to this activity's lifecycle through the third argument. Until the
     * detail arrives, userEntity is null, so a MSG_BLOCKED event carrying any non-null account
     * does not match and the page stays open.
     */
    private fun initLiveEventBus() {
        LiveEventBusHelper.observe("MSG_BLOCKED", String::class.java, this) {
            if (TextUtils.equals(userEntity?.yxAccid, it)){
                //自己或用户被拉黑，结束此界面
                finish()
            }
        }
        LiveEventBusHelper.observe(
            "event_is_show_intimacy",
            String::class.java,
            this
        ) {
            setIsShowIntimacy()
        }

        // Only events for the user on screen update the progress. The event carries the new level
        // and experience figures itself, so no new fetch is needed.
        LiveEventBusHelper.observe("event_increase_intimacy", IntimacyEntity::class.java, this) {
            if (userId == it.userId){
                bindIntimacyProgress(it.level, it.experienceValue, it.upNeddExperienceValue)
            }
        }
    }

    /**
     * The entrance is shown only when viewing someone else and the intimacy switch in
     * IntimacyConfigHelper is on. Both conditions are checked again on every call.
     */
    private fun setIsShowIntimacy() {
        binding.flIntimacyEntrance.visibility =
            if (loginEntity.userId != userId && IntimacyConfigHelper.isShowIntimacy()
            ) View.VISIBLE else View.GONE
    }

    override fun initView() {
        // Hidden on one's own profile. refreshUserDetail sets this again later, based on userType.
        binding.ivMenu.visibility =
            if (loginEntity.userId == userId) View.GONE else View.VISIBLE
        binding.ivMenu.onClick {
            userEntity?.let {
                showActions(it)
            }
        }
        binding.ivBack.onSingleClick { finish() }
        binding.infoIvPlay.onSingleClick { preview() }
        binding.infoTvAlbum.onSingleClick { switchToAlbum() }
        binding.infoTvVideo.onSingleClick { switchToVideo() }
        binding.infoTvPayAlbum.onSingleClick { switchToPayAlbum() }
        binding.infoTvPayVideo.onSingleClick { switchToPayVideo() }
        binding.ivMessage.onSingleClick {
        }
        // While live, the message and call buttons are hidden outright. Otherwise the call
        // button's state is left to the level-check extension, which receives the view.
        if (LibApp.isLiveing) {
            binding.ivMessage.visibility = View.GONE
            binding.ivVideoCall.visibility = View.GONE
        } else {
            LoginHelper.get().loginEntity?.userLevel?.let {
                it.isCheckLevelCanCallByView2StrLevel(binding.ivVideoCall)
            }
        }

        binding.ivVideoCall.onSingleClick {
            userEntity?.let { videoCall(it) }
        }

        // Passes its own value to onSingleClick, because each accepted tap sends a follow or
        // unfollow request.
        binding.llFollow.onSingleClick(700) {
            userEntity?.let { follow(it) }
        }
        // The components get the shared binding, the intent's userId and their own view model, so
        // they do not wait for requestUserDetail.
        HonorWallComponent(this, binding, userId, honorWallViewModel)
        GiftWallComponent(this, binding, userId, giftWallViewModel)
        ProfileMomentsComponent(this, binding, userId, momentsViewModel)
    }

    /**
     * Picks the action by comparing the tapped label with the same string resources that
     * showActions used, so the labels in both places must match exactly. A label that matches none
     * of them does nothing.
     */
    private val onActionClickListener: ActionSheetDialog.OnActionClickListener =
        object : ActionSheetDialog.OnActionClickListener {
            override fun onActionClick(
                adapter: BaseQuickAdapter<String, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                val action: String = adapter.data[position]
                if (action == getString(R.string.unblock)) {
                    userEntity?.let { showUnblockDialog(it) }
                } else if (action == getString(R.string.block)) {
                    userEntity?.let { showBlockDialog(it) }
                } else if (action == getString(R.string.Report)) {
                    userEntity?.let { report(it) }
                }
            }
        }


    /**
     * Builds two entries: the first is unblock when isBlocked == 1 and block otherwise, the second
     * is Report. The shared listener above handles the taps.
     */
    private fun showActions(userEntity: UserEntity) {
        val actions = ArrayList<String>(2)
        actions.add(getString(if (userEntity.isBlocked == 1) R.string.unblock else R.string.block))
        actions.add(getString(R.string.Report))
        val dialog = ActionSheetDialog()
        dialog.setActions(actions)
        dialog.setOnActionClickListener(onActionClickListener)
        dialog.show(supportFragmentManager, "")
    }

    /**
     * The block request is sent only after a positive answer in the confirm dialog.
     */
    private fun showBlockDialog(user: UserEntity) {
        ThinkingPonitEvent.userProfileActionClick(userId.toString(), "Block")
        val content = getString(R.string.add_to_blacklist_message)
        val dialog = ConfirmDialog.newInstance(content)
            .setOnDialogButtonClickListener(object : ConfirmDialog.OnDialogButtonClickListener {
                override fun onDialogButtonClick(isPositive: Boolean) {
                    if (isPositive) {
                        block(user)
                    }
                }
            })
        dialog.show(supportFragmentManager, "")
    }

    /**
     * The request sends type 1, the user's ids, and isLive as 1 while live or 0 otherwise. On
     * success the cached entity is marked blocked, so the next menu offers unblock. On failure the
     * server message is shown and nothing changes.
     */
    private fun block(user: UserEntity) {
        showLoading()
        val request = HashMap<String, Any>(3)
        request["type"] = 1
        request["userId"] = user.userId
        request["yxAccid"] = user.yxAccid
        request["isLive"] = if (LibApp.isLiveing) {
            1
        } else {
            0
        }
        HttpHelper.blockUsers(request).compose(bindToLifecycle())
            .subscribe(object : RxObserver<Void?>() {
                override fun onSuccess(aVoid: Void?) {
                    hideLoading()
                    userEntity!!.isBlocked = 1
                    showToast(R.string.block_succeeded)
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }
            })
    }

    private fun showUnblockDialog(user: UserEntity) {
        ThinkingPonitEvent.userProfileActionClick(userId.toString(), "Block")
        val content = getString(R.string.remove_from_blacklist_message)
        val dialog = ConfirmDialog.newInstance(content)
            .setOnDialogButtonClickListener(object : ConfirmDialog.OnDialogButtonClickListener {
                override fun onDialogButtonClick(isPositive: Boolean) {
                    if (isPositive) {
                        removeBlockUser(user)
                    }
                }
            })
        dialog.show(supportFragmentManager, "")
    }

    /**
     * Sends the same fields as block, through the mine module's HttpHelper. On success isBlocked
     * goes back to 0, so the menu offers block again.
     */
    private fun removeBlockUser(user: UserEntity) {
        showLoading()
        val request = HashMap<String, Any>(3)
        request["type"] = 1
        request["userId"] = user.userId
        request["yxAccid"] = user.yxAccid
        request["isLive"] = if (LibApp.isLiveing) {
            1
        } else {
            0
        }
        com.dorrono.mine.http.HttpHelper.removeBlockUser(request).compose(bindToLifecycle())
            .subscribe(object : RxObserver<Void?>() {
                override fun onSuccess(aVoid: Void?) {
                    hideLoading()
                    showToast(R.string.Removed_blocked_succeeded)
                    userEntity!!.isBlocked = 0
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }
            })
    }

    /**
     * Opens the report dialog with the user id and callVideoUrl.
     */
    private fun report(userEntity: UserEntity) {
        ThinkingPonitEvent.userProfileActionClick(userId.toString(), "Report")
        val dialog =
            ReportDialog.newInstance(userEntity.userId, userEntity.callVideoUrl)
        dialog.show(supportFragmentManager, "")
    }


    /**
     * The work runs inside the destroyFloatWindow callback, so any minimized party-room window is
     * torn down before the call check starts. The analytics path key is set first, so later call
     * events carry "userprofile".
     */
    fun videoCall(userEntity: UserEntity) {
        ThinkingPonitEvent.userProfileActionClick(userId.toString(), "Call")
        PartyRoomMinimizeHelper.destroyFloatWindow(true) {
            ThinkingPonitEventKey.H_VIDEOCALL_FNS_PATH = "userprofile"
            showLoading()
            // 呼叫前检查能不能呼叫
            CallCheckHelper.getInstance().check(this, userEntity, object : CallbackWrapper<Any?>() {
                override fun onSuccess(t: Any?) {
                    hideLoading()
                }
            })
            hOutcallView()
        }

    }

    /**
     * Logs the outgoing-call view only when a user entity is loaded.
     */
    private fun hOutcallView() {
        userEntity?.run {
            ThinkingPonitEvent.hOutcallView("userprofile", userEntity!!.userId.toString())
        }
    }
   /**
    * Every load fetches the detail fresh from the server.
    */
   override fun loadData() {
        requestUserDetail()
    }

    /**
     * On success it stores the entity and binds it. It then caches the server-supplied status as
     * an online event and subscribes to presence for that yxAccid, so later changes reach the
     * callback below. A null body ends the loading state without binding anything.
     */
    private fun requestUserDetail() {
        showLoading()
        val request: MutableMap<String, Any> = HashMap()
        request["userId"] = userId
        HttpHelper.requestUserDetail(request).compose(bindToLifecycle())
            .subscribe(object : RxObserver<UserEntity?>() {
                override fun onSuccess(t: UserEntity?) {
                    hideLoading()
                    userEntity = t
                    val entity: UserEntity? = userEntity
                    if (entity != null) {
                        refreshUserDetail(entity)
                        val event = Event(
                            NimOnlineStateEvent.EVENT_TYPE, entity.status,
                            604800L
                        )
                        //保存订阅状态到本地
                        OnlineStateEventCache.cacheOnlineState(entity.yxAccid, event)

                        //订阅在线状态
                        OnlineStateEventHelper.getInstance()
                            .subscribeOnlineStateEvent(
                                Collections.singletonList(entity.yxAccid)
                            )
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }
            })
    }

    /**
     * Profiles whose userType is not 1 are rejected unless they belong to the logged-in user. In
     * that case the page shows a toast and closes before binding anything.
     */
    private fun refreshUserDetail(entity: UserEntity) {
        if (entity.userType != 1 && entity.userId != loginEntity.userId) {
            ToastUtil.showToast("The user role is incorrect")
            finish()
            return
        }

        bindIntimacyProgress(entity.intimacyLevel, entity.intimacyExperienceValue, entity.upNeddExperienceValue)

        //设置等级背景
        try {
            // The background bucket is the level rounded down to tens and capped at 100. For
            // example, levelName "37" gives 3.7, floor 3, bucket 30; "125" gives 12, capped to 10,
            // bucket 100. A non-numeric levelName throws in toInt and is caught here, so no
            // background is loaded.
            val level = Math.floor(entity.levelName.toInt() / 10.0)
            val min = Math.min(level.toInt(), 10) * 10
            val url = "https://files.example/mstatic/user-profile/lv-bg-$min.webp"
            ImageLoader.load( binding.ivLevel, url)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The menu is hidden for userType 2.
        binding.ivMenu.visibility = if (entity.userType == 2) View.GONE else View.VISIBLE
        entity.callVideoUrl = ""
        if (entity.callVideoUrl.isNullOrBlank()) {
            binding.infoIvPlay.visibility = View.GONE
            ImageLoader.load( binding.infoIvAvatar, entity.icon, R.drawable.ic_default_avatar)
        } else {
            binding.infoIvPlay.visibility = View.VISIBLE
            val url = entity.callVideoUrl + "?x-oss-process=video/snapshot,t_1000,f_jpg,m_fast"
            ImageLoader.load( binding.infoIvAvatar, url)
        }
        // Head frames ending in .svga are downloaded and played as animations. Any other non-empty
        // URL is loaded as a still image, with 0 passed as the placeholder argument.
        if (!entity.headFrame.isNullOrEmpty()){
            if (entity.headFrame.endsWith(".svga")) {
                loadFile(entity.headFrame)
            } else {
                ImageLoader.load( binding.ivHeadFrame, entity.headFrame, 0)
            }
        }
        binding.infoTvName.text = entity.nickname
        binding.tvUid.text = entity.userId.toString()
        binding.infoIvGender.imageResource = (if (entity.isMale)  R.drawable.info_ic_male else R.drawable.info_ic_female)
        binding.infoTvAge.text = entity.age.toString()
        // The flag icon comes from the country lookup by countryId.
        val areaEntity = CountryHelper.get().getAreaEntity(entity.countryId)
        ImageLoader.load( binding.infoIvArea, areaEntity.icon)
        binding.infoTvRate.text = "100%"
        // The price row is hidden in review mode, or when the profile belongs to an ordinary user.
        binding.infoLlPrice.visibility = if (CommonApp.isReview || entity.isUser) View.GONE else View.VISIBLE
        binding.infoTvPrice.text = entity.videoPrice.toString()
        binding.infoTvSignature.text = entity.signature?.trim()
        binding.infoTvSignature.visibility =
            if (TextUtils.isEmpty(entity.signature)) View.GONE else View.VISIBLE
        // Row visibility depends on the unfiltered commentIds, while setLabels gets only the
        // non-blank ids.
        binding.infoLlScore.visibility =
            if (entity.commentIds.isEmpty()) View.GONE else View.VISIBLE
        binding.infoTvScore.text = StringUtils.format("Score %s", entity.score)
        setLabels(entity.commentIds.filter { !it.isNullOrBlank() })

        // One condition controls both sections: with no pictures, the album and paid sections are
        // hidden together. Swiping is turned off, so the tab views are the only way to change
        // page.
        val showMedia = !entity.picList.isNullOrEmpty()
        binding.infoLlMedia.visibility = if (showMedia) View.VISIBLE else View.GONE
        binding.infoViewPager.visibility = if (showMedia) View.VISIBLE else View.GONE
        binding.infoViewPager.isUserInputEnabled = false
        binding.infoViewPager.adapter = MediaPagerAdapter(this, entity)
        binding.infoLlPayMedia.visibility = if (showMedia) View.VISIBLE else View.GONE
        binding.infoPayViewPager.visibility = if (showMedia) View.VISIBLE else View.GONE
        binding.infoPayViewPager.isUserInputEnabled = false
        // The third argument, true, builds the paid variant of the media adapter.
        binding.infoPayViewPager.adapter = MediaPagerAdapter(this, entity, true)
        binding.infoCircle.onClick {
            userEntity?.let { MyCircleActivity.start(this@UserInfoActivity, it.userId, it.nickname) }
        }
        binding.flIntimacyEntrance.onSingleClick {
        }
        // Sets both pagers back to page 0 after their new adapters are attached.
        switchToAlbum()
        switchToPayAlbum()

        // The profile counts as the viewer's own when both user types are equal. In that case
        // message, call and follow are hidden.
        val isSelf = entity.userType == loginEntity?.userType
        binding.ivMessage.visibility = if (isSelf) View.GONE else View.VISIBLE
        if (isSelf){
            binding.ivVideoCall.visibility = View.GONE
        } else {
            if (LibApp.isLiveing) {
                binding.ivVideoCall.visibility = View.GONE
            } else {
                LoginHelper.get().loginEntity?.userLevel?.let {
                    it.isCheckLevelCanCallByView2StrLevel(binding.ivVideoCall)
                }
            }
        }

        binding.llFollow.visibility = if (isSelf) View.GONE else View.VISIBLE
        updateFollowStatus(entity.isFollowed)

        // The like count is the num of the thumbs entry with type 1, or 0 when there is none.
        binding.tvLikeCount.text = "${entity.thumbs.find { it.type == 1 }?.num ?: 0}"
        binding.tvHeartCount.text = "${entity.getUserFriendMap().fansNum}"
    }

    /**
     * Online-state observer registered in initData. When the changed accounts include this user's
     * yxAccid, it copies the value from OnlineStateEventCache into the entity's status. No view is
     * redrawn here.
     */
    private val callback = object : CallbackWrapper<List<String>>() {
        override fun onSuccess(accounts: List<String>) {
            userEntity?.let {
                if (accounts.contains(it.yxAccid)) {
                    it.status = OnlineStateEventCache.getOnlineState(it.yxAccid).eventValue
                }
            }
        }
    }

    /**
     * Text and selected state are set together, so the container and the icon match the label.
     */
    private fun updateFollowStatus(followed: Boolean) {
        binding.tvFollow.text = getString(if (followed) R.string.following else R.string.follow)
        binding.llFollow.isSelected = followed
        binding.ivFollowStatus.isSelected = followed
    }

    /**
     * Each id is mapped to its label content through ScoreHelper. Ids with no entry, or with blank
     * content, are dropped before binding.
     */
    private fun setLabels(entities: List<String>) {
        entities.map { ScoreHelper.get().getScoreLabelEntity(it)?.content }.filter { !it.isNullOrBlank() }.let {
            binding.infoLvScore.setLabels(it) { _, _, s -> s }
        }
    }

    /**
     * Without a video URL, the avatar icon opens in the image previewer at index 0. Otherwise the
     * short-video page opens with the whole entity.
     */
    fun preview() {
        if (userEntity?.callVideoUrl.isNullOrBlank()) {
            userEntity?.icon?.let { ImagePreviewActivity.start( this,  arrayListOf(it),0) }
        } else {
            userEntity?.let { ShortVideoActivity.start(this, it) }
        }
    }

    /**
     * Page 0 of this pager is the album and page 1 is the video. The two tab views are set as a
     * pair, so exactly one is selected.
     */
    fun switchToAlbum() {
        binding.infoTvAlbum.isSelected = true
        binding.infoTvVideo.isSelected = false
        isShowAlbum = true
        binding.infoViewPager.currentItem = 0
    }

    fun switchToVideo() {
        binding.infoTvAlbum.isSelected = false
        binding.infoTvVideo.isSelected = true
        isShowAlbum = false
        binding.infoViewPager.currentItem = 1
    }

    fun switchToPayAlbum() {
        binding.infoTvPayAlbum.isSelected = true
        binding.infoTvPayVideo.isSelected = false
        isShowPayAlbum = true
        binding.infoPayViewPager.currentItem = 0
    }

    fun switchToPayVideo() {
        binding.infoTvPayAlbum.isSelected = false
        binding.infoTvPayVideo.isSelected = true
        isShowPayAlbum = false
        binding.infoPayViewPager.currentItem = 1
    }

    /**
     * followType 2 unfollows a followed user, and 1 follows otherwise. On success the toast is
     * chosen from the old state before it is flipped. After a follow, isFollowed becomes true, the
     * button updates, a follow notification goes to the user's yxAccid through the routed
     * BaseRoute, and REFRESH_FOLLOWING_LIST is posted with true. An unfollow skips the
     * notification and posts false.
     */
    fun follow(entity: UserEntity) {
        ThinkingPonitEvent.userProfileActionClick(userId.toString(), "Follow")
        showLoading()
        val request: MutableMap<String, Any> = HashMap()
        request["followUserId"] = entity.userId
        request["followType"] = (if (entity.isFollowed) 2 else 1)
        HttpHelper.follow(request).compose(bindToLifecycle())
            .subscribe(object : RxObserver<Void?>() {
                override fun onSuccess(t: Void?) {
                    hideLoading()
                    showToast(if (entity.isFollowed) R.string.unfollowed else R.string.followed)
                    entity.isFollowed = !entity.isFollowed
                    updateFollowStatus(entity.isFollowed)
                    if (entity.isFollowed) {
                        (ARouter.getInstance()
                            .build("/app/AppRouteImpl").navigation() as BaseRoute).sendFollowCustomNotification(entity.yxAccid)
                    }
                    LiveEventBusHelper.post<Boolean>("REFRESH_FOLLOWING_LIST", entity.isFollowed)
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }
            })
    }

    //注册/注销在线状态观察者
    private fun registerOnlineStateChangeObserver(register: Boolean) {
        OnlineStateEventHelper.getInstance().registerOnlineStateChangeObserver(callback, register)
    }

    /**
     * Unregisters the online-state observer that initData registered, so the helper stops calling
     * back into a destroyed page.
     */
    override fun onDestroy() {
        super.onDestroy()
        registerOnlineStateChangeObserver(false)
    }


    companion object {

        /**
         * JvmOverloads gives Java callers a two-argument form. The default empty path makes
         * initData log "other".
         */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, userId: Long, fromPath: String = "") {
            val starter = Intent(context, UserInfoActivity::class.java)
                .putExtra("userId", userId)
                .putExtra("path", fromPath)
            context.startActivity(starter)
        }
    }

    /**
     * A level below 1 hides the level number. Progress is experience divided by the amount needed,
     * at 10 decimal places with HALF_UP, so ratios that never terminate do not throw. For example,
     * 30 of 120 gives 0.25, and 1 of 3 gives 0.3333333333. When nothing more is needed and the
     * level is above 0, the bar is full. With level 0 and no requirement, the bar keeps its
     * previous value.
     */
    private fun bindIntimacyProgress(level: Long, experienceValue: Long, upNeddExperienceValue: Long) {
        // 亲密度等级
        if (level < 1) {
            binding.tvNumberLevel.visibility = View.GONE
        } else {
            binding.tvNumberLevel.visibility = View.VISIBLE
            binding.tvNumberLevel.text = level.toString()
        }
        // 亲密度
        if (upNeddExperienceValue > 0L) {
            val progress = BigDecimal(experienceValue).divide(BigDecimal(upNeddExperienceValue), 10, RoundingMode.HALF_UP)
            binding.progressHeartView.setProgress(progress.toFloat())
        } else if (level > 0 && upNeddExperienceValue <= 0L) {
            binding.progressHeartView.setProgress(1f)
        }
    }

    /**
     * Glide downloads the .svga to a local file. SVGAParser then decodes it, keyed by the file's
     * absolute path, and the head-frame animation starts once decoding completes. A failed
     * download shows a toast.
     */
    private fun loadFile(url: String) {
        binding.ivHeadFrame.loops = 0
        Glide.with(this).asFile().load(url)
            .into(object : SimpleTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    val svgaParser = SVGAParser(this@UserInfoActivity)
                    val fileInputStream = FileInputStream(resource)
                    val cacheKey = resource.absolutePath
                    svgaParser.decodeFromInputStream(fileInputStream, cacheKey, object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            binding.ivHeadFrame.setVideoItem(videoItem)
                            binding.ivHeadFrame.startAnimation()
                        }

                        override fun onError() {
                        }
                    }, true)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    ToastUtil.showToast("load file failed")

                }
            })
    }

    /**
     * View models for the honor wall, gift wall and moments components, which are passed into them
     * in initView.
     */
    private val  honorWallViewModel by autoLoadingViewModel<HonorWallViewModel>()

    private val  giftWallViewModel by autoLoadingViewModel<GiftWallViewModel>()

    private val  momentsViewModel by autoLoadingViewModel<MomentsProfileViewModel>()

}
