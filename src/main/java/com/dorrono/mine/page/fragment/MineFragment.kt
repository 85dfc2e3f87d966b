/*
 * Shows the signed-in account's profile header, anchor income and settlement statistics and weekly
 * task progress, and hosts four child edit panels (video, album, greeting, avatar) that the task
 * tabs switch between. Loading runs loadAnchorInfo, then binds the header and statistics, then
 * calls loadWeeklyTaskProgress; that sets the per-tab scores and re-selects the last tab through
 * selectFragment and switchFragment. When a child panel finishes an edit, the matching update
 * method builds a params map for updateUserInfo, whose success posts "REQUEST_LOGIN_INFO"; the
 * observer registered in initData turns that into loadData, closing the loop. A separate chain
 * handles the anchor application: email dialog, apply dialog, recording through the result
 * launcher, a success dialog, upload, and applyForAnchor. loginEntity, the four scores,
 * weekTaskPosition, applyVideoFile and emailAddress are the state these paths share.
 */
package com.dorrono.mine.page.fragment

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentTransaction

import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.listener.OnLayoutInflatedListener
import com.app.hubert.guide.listener.OnPageChangedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.dorrono.common.bridge.navigation
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.helper.XXPermissionHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.http.RxObserverImpl
import com.dorrono.common.ktx.formatNumber
import com.dorrono.common.ktx.isAnchor
import com.dorrono.common.ktx.isUser
import com.dorrono.common.ktx.isVip
import com.dorrono.common.ktx.onSingleClick
import com.dorrono.common.ktx.seconds2HMSString
import com.dorrono.common.page.activity.RecordVideoActivity
import com.dorrono.common.page.dialog.ConfirmDialog
import com.dorrono.common.utils.GuideSingleton
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.common.utils.uploadOssIntlSiteFile
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.interf.Callback
import com.dorrono.library.interf.CallbackUpload
import com.dorrono.library.interf.CallbackWrapper
import com.dorrono.library.utils.ImageLoader
import com.dorrono.mine.R
import com.dorrono.mine.databinding.FragmentMineBinding
import com.dorrono.mine.databinding.LayoutHeaderBinding
import com.dorrono.mine.databinding.LayoutStatisticsBinding
import com.dorrono.mine.entity.TaskInfoEntity
import com.dorrono.mine.http.HttpHelper
import com.dorrono.mine.page.activity.EditProfileActivity
import com.dorrono.mine.page.activity.FlowDetailsActivity
import com.dorrono.mine.page.activity.SettingsActivity
import com.dorrono.mine.page.dialog.ApplyEmailDialog
import com.dorrono.mine.page.dialog.ApplyForAnchorDialog
import com.dorrono.mine.page.dialog.ApplyResultDialog
import com.dorrono.mine.page.dialog.RecordSuccessDialog
import com.dorrono.mine.page.dialog.ShortVideoDialog
import com.dorrono.mine.page.dialog.ShowWeeklyRewardDialog
import com.netease.nim.uikit.common.util.storage.StorageType
import com.netease.nim.uikit.common.util.storage.StorageUtil
import com.netease.nim.uikit.common.util.string.StringUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.trello.rxlifecycle2.android.FragmentEvent

import java.io.File

/**
 * 我的
 */
class MineFragment : LazyFragment<FragmentMineBinding>(), OnRefreshListener,
    NestedScrollView.OnScrollChangeListener,
    View.OnClickListener {
    private var currentTimeMillis: Long = 0
    private var isExpand = true
    /**
     * Cached account, first read from LoginHelper in initData and replaced on every successful
     * loadAnchorInfo. initView, goUserInfo, copyUserId and the apply chain dereference it with !!,
     * so it must be non-null before the view is built.
     */
    private var loginEntity: LoginEntity? = null
    /**
     * Both bindings are assigned in initView; touching either earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var headerBinding: LayoutHeaderBinding
    private lateinit var statisticsBinding: LayoutStatisticsBinding

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_mine
    }

    /**
     * Runs before initView reads loginEntity. The observer ignores the posted string and reloads
     * anchor info whenever any sender posts this key, updateUserInfo in this class included.
     */
    override fun initData(savedInstanceState: Bundle?) {
        loginEntity = LoginHelper.get().loginEntity
        LiveEventBusHelper.observe(
            "REQUEST_LOGIN_INFO",
            String::class.java,
            this
        ) { loadData() }
    }

    /**
     * Wires click, scroll and refresh listeners and hides the price and unit for plain users. It
     * then starts the first guide last, because that guide's highlight targets come from the
     * bindings set up here.
     */
    override fun initView(view: View) {
        binding.mineNsv.setOnScrollChangeListener(this)
        binding.mineSrl.setEnableLoadMore(false)
        binding.mineSrl.setOnRefreshListener(this)
        headerBinding = binding.mineLayoutHeader
        headerBinding.mineCtlInfo.setOnClickListener(this)
        headerBinding.mineTvId.setOnClickListener(this)
        statisticsBinding = binding.mineLayoutStatistics
        val user = isUser(loginEntity!!)
        headerBinding.mineTvPrice.visibility = if (user) View.GONE else View.VISIBLE
        headerBinding.mineTvUnit.visibility = if (user) View.GONE else View.VISIBLE

        // Each tab stores its index in weekTaskPosition before selecting. A tap made while that
        // tab's score is still -1 therefore does nothing now, but it is applied when
        // showWeeklyTaskProgress re-selects the tab after the next task load.
        binding.lyVideo.setOnClickListener {
            weekTaskPosition = 0
            selectFragment(0, videoScore)
        }
        binding.lyPhoto.setOnClickListener {
            weekTaskPosition = 1
            selectFragment(1, photoScore)
        }
        binding.lyIntro.setOnClickListener {
            weekTaskPosition = 2
            selectFragment(2, introScore)
        }
        binding.lyAvatar.setOnClickListener {
            weekTaskPosition = 3
            selectFragment(3, avatarScore)
        }

        headerBinding.ivEdit.setOnClickListener {
            EditProfileActivity.start(context, loginEntity)
        }
        headerBinding.ivSetting.setOnClickListener {
            SettingsActivity.start(requireContext())
        }
        // The ranking screen is started by class name, so this module needs no compile-time
        // reference to it. If that class is missing at runtime, startActivity throws
        // ActivityNotFoundException.
        statisticsBinding.lyRanking.setOnClickListener {
            val intent = Intent()
            intent.setClassName(
                requireContext(),
                "com.dorrono.livehot.page.activity.NewRankListActivity"
            )
            startActivity(intent)
        }
        binding.lyLevel.onSingleClick {
        }
        binding.lyWallet.onSingleClick {
        }
        binding.lyTrade.onSingleClick {
        }
        binding.llMyInvite.onSingleClick {
        }
        statisticsBinding.llTotalCoins.onSingleClick {
        }
        // Each statistics row opens the flow-detail screen with a category key and a localized
        // title.
        statisticsBinding.llCallIncome.onSingleClick {
            FlowDetailsActivity.start(
                context, "video", getString(R.string.Conversation_income)
            )
        }
        statisticsBinding.llGiftIncome.onSingleClick {
            FlowDetailsActivity.start(context, "gift", getString(R.string.Gift_income))
        }
        statisticsBinding.llTaskReward.onSingleClick {
            FlowDetailsActivity.start(context, "task", getString(R.string.Giftask_reward))
        }
        statisticsBinding.llOnlineReward.onSingleClick {
            FlowDetailsActivity.start(
                context, "task", getString(R.string.mine_estimated_online_reward)
            )
        }
        statisticsBinding.llInvitationReward.onSingleClick {
        }
        binding.mineNsv.setOnScrollChangeListener(this)
        mineFrangmentGuild()
    }

    /**
     * Child panels are created on first selection and then kept. Later switches only hide and show
     * them, so their state lives as long as this fragment's child manager holds them.
     */
    private var albumFragment: EditAlbumFragment? = null
    private var videoFragment: EditVideoFragment? = null
    private var greetFragment: EditGreetFragment? = null
    private var avatarFragment: EditAvatarFragment? = null
    /**
     * A score of -1 means the task info has not loaded yet, or no task of that type came back, and
     * the call does nothing. Otherwise all four tabs are deselected and one is selected. For
     * example, position 2 with introScore 5 selects lyIntro and shows the greeting panel with
     * score 5. A position outside 0..3 leaves every tab deselected and adds no panel.
     */
    private fun selectFragment(position: Int, score: Int) {
        if (score == -1) return
        binding.lyVideo.isSelected = false
        binding.lyPhoto.isSelected = false
        binding.lyIntro.isSelected = false
        binding.lyAvatar.isSelected = false
        when (position) {
            0 -> {
                binding.lyVideo.isSelected = true
            }

            1 -> {
                binding.lyPhoto.isSelected = true
            }

            2 -> {
                binding.lyIntro.isSelected = true
            }

            3 -> {
                binding.lyAvatar.isSelected = true
            }
        }
        switchFragment(position, score)
    }

    /**
     * 切换媒体显示模块
     */
    private fun switchFragment(position: Int, score: Int) {
        //1.获取fragmentManager
        val fragmentManager = childFragmentManager
        //2.开启事务
        val fragmentTransaction = fragmentManager.beginTransaction()
        //3.隐藏所有
        hideFragments(fragmentTransaction)
        // Each branch uses the same pattern: create and add the panel on first use, or else show
        // it and refresh it from the entity LoginHelper saved last, which loadAnchorInfo keeps
        // current.
        when (position) {
            0 -> {
                if (videoFragment == null) {
                    // A new panel gets this fragment's cached loginEntity and the score at
                    // creation time. Later shows pass LoginHelper's entity to refreshView instead.
                    videoFragment = EditVideoFragment.newInstance(loginEntity, score, false)
                    fragmentTransaction.add(R.id.edit_fl_container, videoFragment!!, "")
                } else {
                    fragmentTransaction.show(videoFragment!!)
                    videoFragment!!.refreshView(LoginHelper.get().loginEntity)
                }
                // The listener is set again on every switch. It sends the panel's finished edits
                // to the update method that matches this tab.
                videoFragment!!.onActionListener = object : OnActionListener {
                    override fun onActionFinished() {
                        updateVideoInfo()
                    }
                }
            }

            1 -> {
                if (albumFragment == null) {
                    albumFragment = EditAlbumFragment.newInstance(loginEntity, score, false)
                    fragmentTransaction.add(R.id.edit_fl_container, albumFragment!!, "")
                } else {
                    fragmentTransaction.show(albumFragment!!)
                    albumFragment!!.refreshView(LoginHelper.get().loginEntity)
                }
                albumFragment!!.onActionListener = object : OnActionListener {
                    override fun onActionFinished() {
                        updateAlbumInfo()
                    }
                }
            }

            2 -> {
                if (greetFragment == null) {
                    greetFragment = EditGreetFragment.newInstance(loginEntity, score)
                    fragmentTransaction.add(R.id.edit_fl_container, greetFragment!!, "")
                } else {
                    fragmentTransaction.show(greetFragment!!)
                }
                // Called on every greeting selection, whether the panel was created or shown. The
                // fresh data arrives asynchronously, so the panel is refreshed after this
                // transaction commits, not inside it.
                checkUserInfo(score)
                greetFragment!!.onActionListener = object : OnActionListener {
                    override fun onActionFinished() {
                        updateGreetInfo()
                    }
                }
            }

            3 -> {
                if (avatarFragment == null) {
                    avatarFragment = EditAvatarFragment.newInstance(loginEntity, score)
                    fragmentTransaction.add(R.id.edit_fl_container, avatarFragment!!, "")
                } else {
                    fragmentTransaction.show(avatarFragment!!)
                    // Unlike the video and album panels, the avatar panel also gets the current
                    // score on refresh.
                    avatarFragment!!.refreshView(LoginHelper.get().loginEntity, score)
                }
                avatarFragment!!.onActionListener = object : OnActionListener {
                    override fun onActionFinished() {
                        updateAvatarInfo()
                    }

                }
            }
        }

        //5.提交事务
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * The request lives until the view is destroyed. On success the greeting panel receives both
     * the cached entity and the freshly checked one, plus the score. A null result or a missing
     * panel skips the refresh.
     */
    private fun checkUserInfo(score: Int) {
        HttpHelper.checkUserInfo()
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<LoginEntity>() {
                override fun onSuccess(checLoginEntity: LoginEntity?) {
                    if (checLoginEntity != null && greetFragment != null) {
                        greetFragment!!.refreshView(loginEntity, checLoginEntity, score)
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    showToast(errorMsg)
                }
            })
    }

    /**
     * 更新介绍内容
     */
    private fun updateVideoInfo() {
        // Copies of the panel's upload and delete lists are put in params before clearActionData
        // runs, so what is sent does not depend on what that call does to the panel's lists. An
        // empty list leaves its key out. If both are empty, an empty map is still sent.
        showLoading()
        val params = HashMap<String, Any>()
        if (videoFragment != null) {
            if (videoFragment!!.uploadList.size > 0) {
                val uploadList = ArrayList(videoFragment!!.uploadList)
                params["videos"] = uploadList
            }
        }
        if (videoFragment != null) {
            if (videoFragment!!.deleteList.size > 0) {
                val deleteList = ArrayList(videoFragment!!.deleteList)
                params["videosDel"] = deleteList
            }
        }

        videoFragment?.clearActionData()
        updateUserInfo(params)
    }

    /**
     * 更新相册内容
     */
    private fun updateAlbumInfo() {
        // Same flow as updateVideoInfo, but under the "pics" and "picsDel" keys.
        showLoading()
        val params = HashMap<String, Any>()
        if (albumFragment != null) {
            if (albumFragment!!.uploadList.size > 0) {
                val uploadList = ArrayList(albumFragment!!.uploadList)
                params["pics"] = uploadList
            }
        }

        if (albumFragment != null) {
            if (albumFragment!!.deleteList.size > 0) {
                val deleteList = ArrayList(albumFragment!!.deleteList)
                params["picsDel"] = deleteList
            }
        }
        albumFragment?.clearActionData()
        updateUserInfo(params)
    }

    /**
     * 更新个性问候内容
     */
    private fun updateGreetInfo() {
        // Same flow as the other panels, under "delGreetList" and "addGreetList". Deletions are
        // copied before additions, though the map does not keep any order.
        showLoading()
        val params = HashMap<String, Any>()
        if (greetFragment != null) {
            if (greetFragment!!.deleteList.size > 0) {
                val deleteList = ArrayList(greetFragment!!.deleteList)
                params["delGreetList"] = deleteList
            }
        }

        if (greetFragment != null) {
            if (greetFragment!!.addList.size > 0) {
                val addList = ArrayList(greetFragment!!.addList)
                params["addGreetList"] = addList
            }
        }

        greetFragment?.clearActionData()
        updateUserInfo(params)
    }

    /**
     * 更新头像内容
     */
    private fun updateAvatarInfo() {
        // Only called from the avatar panel's listener, so avatarFragment is set when the !! runs.
        // An empty ossPhotoUrl sends an empty map. Unlike the other update methods, this one does
        // not call clearActionData.
        showLoading()
        val params = HashMap<String, Any>()
        if (ObjectUtils.isNotEmpty(avatarFragment!!.ossPhotoUrl)) {
            params["icon"] = avatarFragment!!.ossPhotoUrl!!
        }
        updateUserInfo(params)
    }

    /**
     * Success hides the loading view and posts "REQUEST_LOGIN_INFO". The observer from initData
     * then reloads everything and re-selects the current tab, which refreshes the panel. Failure
     * only shows the message; for video, album and greeting, clearActionData has already been
     * called by then.
     */
    private fun updateUserInfo(params: HashMap<String, Any>) {
        HttpHelper.updateUserInfo(params)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<Any>() {
                override fun onSuccess(aVoid: Any?) {
                    hideLoading()
                    LiveEventBusHelper.post("REQUEST_LOGIN_INFO", "")
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }
            })
    }

    /**
     * Hides every panel that exists, so within the same transaction only the one switchFragment
     * then adds or shows stays visible.
     */
    private fun hideFragments(transaction: FragmentTransaction) {
        if (albumFragment != null) transaction.hide(albumFragment!!)
        if (videoFragment != null) transaction.hide(videoFragment!!)
        if (greetFragment != null) transaction.hide(greetFragment!!)
        if (avatarFragment != null) transaction.hide(avatarFragment!!)
    }

    /**
     * ---------------------------------主播任务数据加载--------------------------------------------
     */
    var videoScore = -1
    /**
     * Like videoScore above, these start at -1, which selectFragment treats as "not available".
     * showWeeklyTaskProgress overwrites each one with taskScore when a task of the matching type
     * arrives.
     */
    var photoScore = -1
    var introScore = -1
    var avatarScore = -1
    /**
     * Index 0..3 of the last tab picked. It survives reloads and defaults to the video tab.
     */
    private var weekTaskPosition = 0

    /**
     * Also reached through the "REQUEST_LOGIN_INFO" observer set up in initData.
     */
    override fun loadData() {
        loadAnchorInfo()
    }

    /**
     * On success the order is: end the refresh, cache and persist the entity, bind the views,
     * broadcast the balance, then chain the task load, so scores are rebuilt only after fresh
     * account data. On failure the task panel keeps its old data.
     */
    private fun loadAnchorInfo() {
        com.dorrono.common.http.HttpHelper.requestAnchorInfo()
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<LoginEntity>() {
                override fun onSuccess(loginEntity: LoginEntity) {
                    binding.mineSrl.finishRefresh(true)
                    // The qualifier is needed because the callback parameter shadows the field of
                    // the same name.
                    this@MineFragment.loginEntity = loginEntity
                    LoginHelper.get().saveLoginEntity(loginEntity)
                    bindAppUserInfo(loginEntity)
                    // Broadcasts diamondNum under "REFRESH_USER_BALANCE" for any other observer of
                    // that key.
                    LiveEventBusHelper.post("REFRESH_USER_BALANCE", loginEntity.diamondNum)
                    loadWeeklyTaskProgress()
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    binding.mineSrl.finishRefresh(false)
                    showToast(errorMsg)
                }

                override fun onComplete() {
                    super.onComplete()
                }
            })
    }

    /**
     * Only a level of 1 or 2 stores mTradeAccountType and shows the trade row. Any other value, or
     * null, leaves the row as it was. A failure hides the row and shows the message.
     */
    private fun getUserProxyLevel() {
        com.dorrono.common.http.HttpHelper.queryUserProxyLevel()
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserverImpl<Int?>() {
                override fun onFail(errorCode: String?, errorMsg: String?) {
                    showToast(errorMsg)
                    binding.lyTrade.visibility = View.GONE
                }

                override fun onSuccess(integer: Int?) {
                    super.onSuccess(integer)
                    if (integer != null) {
                        if (integer == 1 || integer == 2) {
                            mTradeAccountType = integer
                            binding.lyTrade.visibility = View.VISIBLE
                        }
                    }
                }
            })
    }

    /**
     * Binds the header from the given entity; for example, a userId of 1024 is shown as "ID:1024".
     * The statistics block is visible only for anchors, and the VIP badge only when isVip holds.
     */
    private fun bindAppUserInfo(loginEntity: LoginEntity) {
        ImageLoader.loadAvatar(headerBinding.mineCivAvatar, loginEntity.icon)
        headerBinding.mineIvVip.visibility = if (isVip(loginEntity)) View.VISIBLE else View.GONE
        headerBinding.mineTvName.text = loginEntity.nickname
        headerBinding.mineTvPrice.text = formatNumber(loginEntity.videoPrice)
        headerBinding.mineTvId.text = StringUtils.format("ID:%d", loginEntity.userId)
        statisticsBinding.mineLlStatistics.visibility =
            if (isAnchor(loginEntity)) View.VISIBLE else View.GONE
        if (isVip(loginEntity)) {
            if (loginEntity.isCanGetDiamond) {
            }
        }
        binding.tvLevel.text = "Current level \n" + loginEntity.userLevel
        bindStatisticsInfo(loginEntity)
    }

    /**
     * Either map may be null; a missing map leaves the previous texts on screen.
     * averageCallDuration is widened to Long before seconds2HMSString, while totalChatTime is
     * passed as it is.
     */
    private fun bindStatisticsInfo(loginEntity: LoginEntity) {
        //收益
        val incomeEntity = loginEntity.anchorIncomeMap
        if (incomeEntity != null) {
            statisticsBinding.mineTvEstimated.text = incomeEntity.totalCoin
            statisticsBinding.tvCallIncome.text = incomeEntity.callIncome
            statisticsBinding.tvGiftIncome.text = incomeEntity.giftIncome
            statisticsBinding.tvTaskIncome.text = incomeEntity.taskReward
            statisticsBinding.tvOnlineIncome.text = incomeEntity.onlineReward
            statisticsBinding.tvInvitationIncome.text = incomeEntity.invitationReward
        }
        //结算
        val settleEntity = loginEntity.anchorSettleMap
        if (settleEntity != null) {
            statisticsBinding.mineTvAverageCallDuration.text =
                seconds2HMSString(settleEntity.averageCallDuration.toLong())
            statisticsBinding.mineTvMatchTime.text = settleEntity.matchCount.toString()
            statisticsBinding.mineTvTotal.text = seconds2HMSString(settleEntity.totalChatTime)
            statisticsBinding.mineTvAverage.text = settleEntity.averageConnectionRate
        }
        if (settleEntity != null) {
            statisticsBinding.tvRank.text = "Your ranking：" + settleEntity.rankingNum
        }
    }

    /**
     * A null or empty taskVos list updates nothing, so the scores keep their previous values, -1
     * included, and the tab is not re-selected.
     */
    private fun loadWeeklyTaskProgress() {
        HttpHelper.taskInfo()
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<TaskInfoEntity>() {
                override fun onSuccess(taskInfoEntity: TaskInfoEntity) {
                    if (taskInfoEntity.taskVos != null && taskInfoEntity.taskVos!!.isNotEmpty()) {
                        showWeeklyTaskProgress(taskInfoEntity)
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    showToast(errorMsg)
                }
            })
    }

    /**
     * The listener is replaced on every load, so the reward dialog always receives the latest task
     * info. The bar runs from 0 to reachScore. For example, reachScore 100 and anchorCurScore 35
     * show progress 35 and "There are 65 points left".
     */
    private fun showWeeklyTaskProgress(taskInfoEntity: TaskInfoEntity) {
        binding.ivTaskDesc.setOnClickListener {
            ShowWeeklyRewardDialog.newInstance(taskInfoEntity).show(childFragmentManager, "")
        }
        //显示任务进度
        binding.tvRewardNum.text = "+" + taskInfoEntity.reachReward
        binding.progressBar.max = taskInfoEntity.reachScore
        binding.progressBar.progress = taskInfoEntity.anchorCurScore
        binding.tvCurrentTaskDesc.text =
            "Current points " + taskInfoEntity.anchorCurScore + "，There are " + (taskInfoEntity.reachScore - taskInfoEntity.anchorCurScore) + " points left to claim the prize"
        // Task types map to tabs as 3 to video, 2 to photo, 4 to intro and 1 to avatar. Only the
        // first entry of each type is used, and a type that is absent keeps its earlier score.
        taskInfoEntity.taskVos?.firstOrNull { it.taskType == 3 }?.let {
            binding.tvVideoTask.text = "${it.curScore}/${it.targetScore}"
            videoScore = it.taskScore
        }
        taskInfoEntity.taskVos?.firstOrNull { it.taskType == 2 }?.let {
            binding.tvPhotoTask.text = "${it.curScore}/${it.targetScore}"
            photoScore = it.taskScore
        }
        taskInfoEntity.taskVos?.firstOrNull { it.taskType == 4 }?.let {
            binding.tvIntroductionTask.text = "${it.curScore}/${it.targetScore}"
            introScore = it.taskScore
        }
        taskInfoEntity.taskVos?.firstOrNull { it.taskType == 1 }?.let {
            binding.tvAvatarTask.text = "${it.curScore}/${it.targetScore}"
            avatarScore = it.taskScore
        }
        // This puts back the tab the user last picked, so a reload keeps the same panel
        // showing. It runs after all scores are updated in this pass, with that tab's own score.
        selectFragment(
            weekTaskPosition,
            when (weekTaskPosition) {
                1 -> photoScore
                2 -> introScore
                3 -> avatarScore
                else -> videoScore
            }
        )
    }

    /**
     * Pull-to-refresh goes straight to loadAnchorInfo, the same work as loadData. The layout's
     * refresh state is ended in that request's callbacks.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadAnchorInfo()
    }

    /**
     * Tapping the header info area opens the user's info; tapping the ID text copies it.
     */
    override fun onClick(v: View) {
        //用户ID点击
        when (v.id) {
            R.id.mine_ctl_info -> goUserInfo()
            R.id.mine_tv_id -> copyUserId()
        }
    }

    /**
     * 进入个人信息
     */
    private fun goUserInfo() {
        // Nothing happens when the fragment is detached. The userId extra and the route code are
        // passed to navigation as they are.
        if (context != null) {
            val intent = Intent()
            intent.putExtra("userId", loginEntity!!.userId)
            navigation(requireContext(), 4, intent)
        }
    }

    /**
     * 个人中心引导
     */
    private fun mineFrangmentGuild() {
        // Three pages highlight the wallet, the invite row and the statistics block, in that
        // order. With alwaysShow(false), the library uses the "mineGuide" label to decide whether
        // this guide has already been shown.
        NewbieGuide.with(this)
            .setLabel("mineGuide")
            .setOnPageChangedListener(object : OnPageChangedListener {
                override fun onPageChanged(page: Int) {}
            })
            .setOnGuideChangedListener(object : OnGuideChangedListener {
                override fun onShowed(controller: Controller) {}
                override fun onRemoved(controller: Controller) {
                    // Posting to the main looper runs the scroll after the guide's removal is
                    // handled. Reaching the bottom then meets the condition in onScrollChange,
                    // which can start the second guide.
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        binding.mineNsv.fullScroll(View.FOCUS_DOWN)
                    }
                }
            })
            .alwaysShow(false) // 总是显示，开发者自己统筹具体逻辑
            .addGuidePage(
                GuidePage.newInstance()
                    .setEverywhereCancelable(false)// 是否点击任意区域跳转到下一页，默认是true
                    .addHighLight(binding.lyWallet, HighLight.Shape.ROUND_RECTANGLE)
                    .setLayoutRes(R.layout.view_guide_mine_wallet, R.id.iv_next)
                    .setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
                        override fun onLayoutInflated(view: View, controller: Controller) {}
                    })
                    .setEnterAnimation(GuideSingleton.getInstance().enterAnimation)
                    .setExitAnimation(GuideSingleton.getInstance().exitAnimation)
            )
            .addGuidePage(
                GuidePage.newInstance()
                    .setEverywhereCancelable(false)// 是否点击任意区域跳转到下一页，默认是true
                    .addHighLight(binding.llMyInvite, HighLight.Shape.ROUND_RECTANGLE)
                    .setLayoutRes(R.layout.view_guide_mine_invite, R.id.iv_next)
                    .setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
                        override fun onLayoutInflated(view: View, controller: Controller) {}
                    })
                    .setEnterAnimation(GuideSingleton.getInstance().enterAnimation)
                    .setExitAnimation(GuideSingleton.getInstance().exitAnimation)
            )
            .addGuidePage(
                GuidePage.newInstance()
                    .setEverywhereCancelable(false)// 是否点击任意区域跳转到下一页，默认是true
                    .addHighLight(statisticsBinding.llVariousData, HighLight.Shape.ROUND_RECTANGLE)
                    .setLayoutRes(R.layout.view_guide_mine_various, R.id.iv_next)
                    .setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
                        override fun onLayoutInflated(view: View, controller: Controller) {}
                    })
                    .setEnterAnimation(GuideSingleton.getInstance().enterAnimation)
                    .setExitAnimation(GuideSingleton.getInstance().exitAnimation)
            )
            .show()
    }

    /**
     * 申请成为主播
     */
    private fun apply() {
        // Applying requires isCanApply, which applyForAnchor clears on success; otherwise a
        // reviewing toast is shown. An avatar must also be set before the email dialog opens.
        if (loginEntity!!.isCanApply) {
            if (TextUtils.isEmpty(loginEntity!!.icon)) {
                showToast(R.string.Tips_for_upload_avatar)
            } else {
                showEmailDialog()
            }
        } else {
            showToast(R.string.reviewing)
        }
    }

    private fun updateShortVideo() {
        // Any latest item with businessType 3 and valid 2 blocks a new short video. The loop stops
        // at the first such item. A null or empty list lets the dialog open.
        var pass = true
        val latestList = loginEntity!!.latestIconAndCallVideo
        if (latestList != null && latestList.isNotEmpty()) {
            for (entity in latestList) {
                if (entity.businessType == 3 && entity.valid == 2) {
                    pass = false
                    break
                }
            }
        }
        if (pass) {
            showShortVideoDialog()
        } else {
            showToast("You have a short video under review, please wait...")
        }
    }

    /**
     * When the short-video dialog reports success, a single-button, non-cancelable confirmation is
     * shown.
     */
    private fun showShortVideoDialog() {
        ShortVideoDialog().setCallback(object : CallbackWrapper<Boolean>() {
            override fun onSuccess(data: Boolean) {
                showSubmitSuccessDialog()
            }
        }).show(childFragmentManager, "")
    }

    private fun showSubmitSuccessDialog() {
        ConfirmDialog.newInstance("Submitted for approval, please wait...")
            .isSingleButtonMode(true)
            .isCancelable(false)
            .show(childFragmentManager, "")
    }

    /**
     * The entered email is kept in emailAddress until applyForAnchor sends it, so this dialog must
     * come first in the chain.
     */
    private fun showEmailDialog() {
        ApplyEmailDialog().setCallback(object : CallbackWrapper<String>() {
            override fun onSuccess(data: String) {
                emailAddress = data
                showApplyDialog()
            }
        }).show(childFragmentManager, "")
    }

    private fun showApplyDialog() {
        ApplyForAnchorDialog().setCallback(object : CallbackWrapper<Boolean>() {
            override fun onSuccess(data: Boolean) {
                recordVideo()
            }
        }).show(childFragmentManager, "")
    }

    /**
     * Runs only after the permission helper reports success. If there is not enough space, nothing
     * is shown. The file is named with a fresh UUID plus ".mp4" in temp storage, and
     * applyVideoFile is set before launching so onRecordVideoResult can find it.
     */
    private fun recordVideo() {
        XXPermissionHelper.getInstance().checkAllPermission(activity, object : Callback<Boolean> {
            override fun onSuccess(data: Boolean) {
                if (StorageUtil.hasEnoughSpaceForWrite(context, StorageType.TYPE_VIDEO, false)) {
                    val fileWritePath = StorageUtil.getWritePath(
                        context,
                        StringUtil.get36UUID() + ".mp4",
                        StorageType.TYPE_TEMP
                    )
                    applyVideoFile = File(fileWritePath)
                    RecordVideoActivity.start(context, launcher, fileWritePath)
                }
            }

            override fun onFailure(throwable: Throwable) {
                showToast(R.string.Permission_denied)
            }
        })
    }

    /**
     * Uses the application context's clipboard and copies the numeric userId as plain text.
     */
    private fun copyUserId() {
        val clipboardManager =
            Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("text", loginEntity!!.userId.toString())
        clipboardManager.setPrimaryClip(clipData)
        showToast(getString(R.string.copy_succeeded))
    }

    /**
     * AndroidX requires registerForActivityResult to be called before the fragment is started,
     * which is why it happens in onCreate. Only RESULT_OK with non-null data is passed on.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
                if (result != null) {
                    if (result.resultCode == Activity.RESULT_OK) {
                        if (result.data != null) {
                            onRecordVideoResult(
                                result.data!!
                            )
                        }
                    }
                }
            }
    }

    private var applyVideoFile: File? = null
    /**
     * If the prepared file is missing, the path in the "EXTRA_DATA_FILE_NAME" extra is used
     * instead. A zero-length file is deleted without any message; a non-empty file opens the
     * success dialog.
     */
    private fun onRecordVideoResult(data: Intent) {
        if (applyVideoFile == null || !applyVideoFile!!.exists()) {
            val key = data.getStringExtra("EXTRA_DATA_FILE_NAME")
            if (ObjectUtils.isNotEmpty(key)) {
                applyVideoFile = File(key)
            }
        }
        if (applyVideoFile != null && applyVideoFile!!.exists()) {
            val fileLength = applyVideoFile!!.length()
            if (fileLength <= 0) {
                applyVideoFile!!.delete()
            } else {
                showRecordSuccessDialog()
            }
        }
    }

    /**
     * The dialog's success callback uploads the file. Its failure callback starts recordVideo
     * again, which writes a new file name.
     */
    private fun showRecordSuccessDialog() {
        val path = applyVideoFile!!.path
        RecordSuccessDialog.newInstance(path).setCallback(object : Callback<Boolean> {
            override fun onSuccess(data: Boolean) {
                uploadVideoToOssIntl(path)
            }

            override fun onFailure(throwable: Throwable) {
                recordVideo()
            }
        }).show(childFragmentManager, "")
    }

    /**
     * The email may be null if the chain was entered without the email dialog. Unlike the other
     * requests here, this one is bound with bindToLifecycle. Success clears isCanApply and
     * persists the entity, so a later apply shows the reviewing toast.
     */
    private fun applyForAnchor(url: String) {
        showLoading()
        val params = HashMap<String, Any?>()
        params["url"] = url
        params["email"] = emailAddress
        HttpHelper.applyForAnchor(params)
            .compose(bindToLifecycle())
            .subscribe(object : RxObserver<Void>() {
                override fun onSuccess(aVoid: Void?) {
                    hideLoading()
                    loginEntity!!.isCanApply = false
                    LoginHelper.get().saveLoginEntity(loginEntity)
                    showApplyResultDialog(true)
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }
            })
    }

    private var emailAddress: String? = null
    private fun showApplyResultDialog(success: Boolean) {
        ApplyResultDialog.newInstance(success).show(childFragmentManager, "")
    }

    /**
     * On success the returned remote path is passed to applyForAnchor. Upload progress is ignored.
     */
    private fun uploadVideoToOssIntl(filePath: String) {
        requireContext().uploadOssIntlSiteFile(filePath, object : CallbackUpload<String> {
            override fun onSuccess(data: String?) {
                hideLoading()
                showToast(R.string.upload_success)
                applyForAnchor(data!!)
            }

            override fun onFail(failString: String?) {
                hideLoading()
                showToast(failString)
            }

            override fun onProgress(currentPercent: Int) {}
        })
    }

    /**
     * The scroll is at the bottom when scrollY plus the visible height inside the padding equals
     * the child's height. For example, a child of 2000, a height of 800, zero padding and a
     * scrollY of 1200 give 1200 + 800 = 2000. The rank and task-progress bounds are read in window
     * coordinates at that moment and used as highlight rectangles; the last page closes through
     * iv_gotit.
     */
    override fun onScrollChange(
        v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
    ) {
        if (binding.mineNsv.scrollY + binding.mineNsv.height - binding.mineNsv.paddingTop - binding.mineNsv.paddingBottom == binding.mineNsv.getChildAt(
                0
            ).height
        ) {
            val rankRect = Rect()
            statisticsBinding.llRank.getGlobalVisibleRect(rankRect)
            val taskProgressRect = Rect()
            binding.llTaskProgress.getGlobalVisibleRect(taskProgressRect)
            //滑动到底部
            NewbieGuide.with(activity)
                .setLabel("mineScrollTask")
                .setOnGuideChangedListener(object : OnGuideChangedListener {
                    override fun onShowed(controller: Controller) {}
                    override fun onRemoved(controller: Controller) {}
                })
                .alwaysShow(false) // 总是显示，开发者自己统筹具体逻辑
                .addGuidePage(
                    GuidePage.newInstance()
                        .setEverywhereCancelable(false)// 是否点击任意区域跳转到下一页，默认是true
                        .addHighLight(
                            RectF(
                                rankRect.left.toFloat(),
                                rankRect.top.toFloat(),
                                rankRect.right.toFloat(),
                                rankRect.bottom.toFloat()
                            )
                        )
                        .setLayoutRes(R.layout.view_guide_mine_rank, R.id.iv_next)
                        .setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
                            override fun onLayoutInflated(view: View, controller: Controller) {}
                        })
                        .setEnterAnimation(GuideSingleton.getInstance().enterAnimation)
                        .setExitAnimation(GuideSingleton.getInstance().exitAnimation)
                )
                .addGuidePage(
                    GuidePage.newInstance()
                        .setEverywhereCancelable(false)// 是否点击任意区域跳转到下一页，默认是true
                        .addHighLight(
                            RectF(
                                taskProgressRect.left.toFloat(),
                                taskProgressRect.top.toFloat(),
                                taskProgressRect.right.toFloat(),
                                taskProgressRect.bottom.toFloat()
                            )
                        )
                        .setLayoutRes(R.layout.view_guide_mine_task, R.id.iv_gotit)
                        .setEnterAnimation(GuideSingleton.getInstance().enterAnimation)
                        .setExitAnimation(GuideSingleton.getInstance().exitAnimation)
                )
                .show()
        }
    }

    /**
     * Stays -1 until getUserProxyLevel receives 1 or 2.
     */
    var mTradeAccountType = -1
    /**
     * Records a view event on every resume, not only on the first display.
     */
    override fun onResume() {
        super.onResume()
        ThinkingPonitEvent.mineView()
    }

    companion object {
        private const val YMD = "yyyy-MM-dd"
    }
}
