/*
 * Shows the signed-in host's "me" page: profile, social counts, income and statistics from the
 * server, a clock in a fixed UTC+8 zone, and a grid of shortcuts. Each onResume reloads the
 * profile through loadAnchorInfo and restarts the one-second clock; onPause and onDestroyView stop
 * it again. loadAnchorInfo saves the result through LoginHelper, broadcasts the balance and fills
 * the views through bindAppUserInfo. It also runs on pull-to-refresh and on the
 * "REQUEST_LOGIN_INFO" bus event. Grid taps are routed by the item's display name in onItemClick,
 * and one entry goes through exchangeToken before its page opens.
 */
package com.dorrono.mine.page.fragment

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dorrono.common.app.CommonApp
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.h5.H5Activity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.http.VirtualItemHttpHelper
import com.dorrono.common.http.VirtualItemRxObserver
import com.dorrono.common.ktx.formatNumber
import com.dorrono.common.ktx.seconds2HMSString
import com.dorrono.common.utils.ThinkingPonitEventKey
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.route.BaseRoute
import com.dorrono.library.utils.ImageLoader
import com.dorrono.mine.R
import com.dorrono.mine.databinding.FragmentMeBinding
import com.dorrono.mine.model.MyWorkSpace
import com.dorrono.mine.page.activity.LevelDetailsActivity
import com.dorrono.mine.page.activity.MyBalanceDetailsActivity
import com.dorrono.mine.page.activity.MyInviteActivity
import com.dorrono.mine.page.activity.ProfileUpdateActivity
import com.dorrono.mine.page.activity.SecretMessagesActivity
import com.dorrono.mine.page.activity.SettingsActivity
import com.dorrono.mine.page.activity.TaskDetailsActivity
import com.dorrono.mine.page.activity.ViolationRecordActivity
import com.dorrono.mine.page.activity.VirtualItemActivity
import com.dorrono.mine.page.adapter.MyWorkSpaceAdapter
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.HashMap
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Implements the adapter's item-click listener itself, so the workspace grid's taps land in
 * onItemClick below.
 */
class MeFragment : LazyFragment<FragmentMeBinding>(), OnItemClickListener {

    /**
     * Handle for the running clock subscription; it is null whenever no clock is running, which
     * lets stopTimeTiming be called any number of times.
     */
    private var timeDisposable: Disposable? = null

    private val myWorkSpaceAdapter: MyWorkSpaceAdapter by lazy {
        MyWorkSpaceAdapter()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_me
    }

    /**
     * The "REQUEST_LOGIN_INFO" subscription is tied to this fragment as lifecycle owner; its
     * String payload is ignored and any post simply triggers a reload.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        LiveEventBusHelper.observe("REQUEST_LOGIN_INFO", String::class.java, this) {
            loadAnchorInfo()
        }
    }

    override fun initView(view: View) {
        // Lets the arrow drawable flip horizontally in right-to-left layouts.
        binding.ivRightArrow.drawable?.isAutoMirrored = true
        // The refresh layout is used only for pull-to-refresh; loading more is turned off, and
        // each pull re-requests the profile.
        binding.mineSrl.setEnableLoadMore(false)
        binding.mineSrl.setOnRefreshListener {
            loadAnchorInfo()
        }
        // Each click handler below follows the same pattern: it disables its view, opens the page,
        // then re-enables the view after 1000 ms. A double tap inside that second therefore cannot
        // open the page twice.
        binding.ivSetting.setOnClickListener {
            it.isClickable = false
            SettingsActivity.start(requireContext())
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
        binding.rlAvatar.setOnClickListener {
            it.isClickable = false
            ProfileUpdateActivity.start(requireContext())
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
        binding.llNickName.setOnClickListener {
            it.isClickable = false
            ProfileUpdateActivity.start(requireContext())
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
        // The three social counters open the same friend page with "me" as the source. The last
        // argument picks the tab: 3 for following, 2 for followers, 1 for friends.
        binding.llFollowing.setOnClickListener {
            it.isClickable = false
            (ARouter.getInstance()
                .build("/app/AppRouteImpl")
                .navigation() as BaseRoute).toFriendPage(requireContext(), "me", 3)
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
        binding.llFollowers.setOnClickListener {
            it.isClickable = false
            (ARouter.getInstance()
                .build("/app/AppRouteImpl")
                .navigation() as BaseRoute).toFriendPage(requireContext(), "me", 2)
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
        binding.llFriends.setOnClickListener {
            it.isClickable = false
            (ARouter.getInstance()
                .build("/app/AppRouteImpl")
                .navigation() as BaseRoute).toFriendPage(requireContext(), "me", 1)
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
        binding.llLevel.setOnClickListener {
            it.isClickable = false
            LevelDetailsActivity.start(requireContext())
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
        // OR-ing in the underline flag keeps whatever paint flags the text view already had.
        binding.tvWithdrawal.paintFlags = binding.tvWithdrawal.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The withdrawal link, total income and call income all open balance details at index 0.
        // Gift, task, invite and admin income use 1 to 4 in that order.
        binding.tvWithdrawal.setOnClickListener {
            it.isClickable = false
            MyBalanceDetailsActivity.start(requireContext(), 0)
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
        binding.llTotalIncome.setOnClickListener {
            it.isClickable = false
            MyBalanceDetailsActivity.start(requireContext(), 0)
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
        binding.llCallIncome.setOnClickListener {
            it.isClickable = false
            MyBalanceDetailsActivity.start(requireContext(), 0)
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }

        binding.llGiftIncome.setOnClickListener {
            it.isClickable = false
            MyBalanceDetailsActivity.start(requireContext(), 1)
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
        binding.llTaskIncome.setOnClickListener {
            it.isClickable = false
            MyBalanceDetailsActivity.start(requireContext(), 2)
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
        binding.llInviteIncome.setOnClickListener {
            it.isClickable = false
            MyBalanceDetailsActivity.start(requireContext(), 3)
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
        binding.llAdminIncome.setOnClickListener {
            it.isClickable = false
            MyBalanceDetailsActivity.start(requireContext(), 4)
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
        // Underlined the same way as the withdrawal link; it opens the same level page as the
        // level row above.
        binding.tvLevelDetail.paintFlags = binding.tvLevelDetail.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvLevelDetail.setOnClickListener {
            it.isClickable = false
            LevelDetailsActivity.start(requireContext())
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
        binding.llRank.setOnClickListener {
            it.isClickable = false
            // The shared entry-path value is set to "mine" before the rank page is started.
            ThinkingPonitEventKey.H_RANK_VIEW_PATH = "mine"
            (ARouter.getInstance()
                .build("/app/AppRouteImpl")
                .navigation() as BaseRoute).toNewRankPage(requireContext())
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }



        binding.rivWorkSpace.apply {
            // A three-column grid whose vertical scrolling is turned off, so the grid never
            // scrolls on its own inside the page.
            layoutManager = object : GridLayoutManager(requireContext(), 3) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = myWorkSpaceAdapter
        }
        myWorkSpaceAdapter.setOnItemClickListener(this)
        // Proxy users get two shortcuts (invite and working guide); everyone else gets seven.
        // onItemClick matches on these same localized titles, so a title changed here must also
        // change there.
        val data = if (CommonApp.isProxyUser) {
            listOf(
                MyWorkSpace(
                    getString(R.string.mine_invite),
                    R.drawable.me_invite,
                    true
                ),
                MyWorkSpace(
                    getString( R.string.mine_working_guide),
                    R.drawable.my_working_guideline,
                    false
                ),
            )
        } else listOf(
            MyWorkSpace(getString(R.string.mine_task2), R.drawable.my_task, true),
            MyWorkSpace(getString(R.string.mine_points), R.drawable.me_points, true),
            MyWorkSpace(getString(R.string.mine_gift_message), R.drawable.me_gift_msg, true),
            MyWorkSpace(getString(R.string.mine_profile_update), R.drawable.me_profile, false),
            MyWorkSpace(getString( R.string.mine_invite), R.drawable.me_invite, true),
            MyWorkSpace(getString(R.string.mine_beauty_settings), R.drawable.me_beau_setting, false),
            MyWorkSpace(getString(R.string.mine_working_guide), R.drawable.my_working_guideline, false),
        )
        myWorkSpaceAdapter.setList(data)

        // The WhatsApp number comes from shared preferences. If it is missing or empty the method
        // returns here, the text keeps its layout value and the copy row gets no click listener.
        val whatsAppStr = SPUtils.getInstance().getString("WhatsApp")
        if (whatsAppStr.isNullOrEmpty()){
            return
        }
        binding.tvWhatsapp.text = "Offical whatsapp : $whatsAppStr"

        binding.llCopy.setOnClickListener {
            it.isClickable = false
            // Copies the raw number, not the labelled text shown in tvWhatsapp, to the system
            // clipboard.
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setText(whatsAppStr)
            showToast("Copy success")
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }

    }

    /**
     * Fetches the host's profile and statistics. The request is disposed when the view is
     * destroyed, so the callbacks never touch a binding that is gone.
     */
    private fun loadAnchorInfo() {
        HttpHelper.requestAnchorInfo()
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<LoginEntity>() {
                override fun onSuccess(entity: LoginEntity?) {
                    // The refresh spinner is ended as successful even when the entity is null; in
                    // that case nothing is saved and the views keep their old values.
                    binding.mineSrl.finishRefresh(true)
                    if (entity != null) {
                        // The fresh entity is saved first, and its diamond count is posted on
                        // "REFRESH_USER_BALANCE" so other listeners can update their balance,
                        // before this page's views are filled.
                        LoginHelper.get().saveLoginEntity(entity)
                        LiveEventBusHelper.post("REFRESH_USER_BALANCE", entity.diamondNum)
                        bindAppUserInfo(entity)
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    // On failure the refresh ends as failed and the server's message is shown; the
                    // views keep their previous values.
                    binding.mineSrl.finishRefresh(false)
                    showToast(errorMsg)
                }

            })
    }

    /**
     * Copies fields of the entity into the header, income and statistics views. Scalar fields are
     * always written, while the two nested maps are written only when present.
     */
    private fun bindAppUserInfo(loginEntity: LoginEntity) {
        ImageLoader.load(binding.mineCivAvatar, loginEntity.icon)
        binding.mineTvName.text = loginEntity.nickname
        binding.mineTvId.text = StringUtils.format("ID:%d", loginEntity.userId)
        // Price text is the formatted videoPrice, a slash and the localized per-minute unit: a
        // price of 60 with a unit string "min" gives "60/min", before whatever grouping
        // formatNumber applies.
        binding.mineTvPrice.text =
            "${loginEntity.videoPrice.formatNumber()}${"/"}${getString(R.string.mine_min)}"
        binding.tvLevel.text = loginEntity.userLevel
        binding.tvFollowing.text = loginEntity.upsNum.toString()
        binding.tvFollowers.text = loginEntity.fansNum.toString()
        binding.tvFriends.text = loginEntity.friendNum.toString()
        // When anchorIncomeMap is null, the income views keep whatever text they had from an
        // earlier bind or the layout.
        loginEntity.anchorIncomeMap?.let {
            binding.tvTotalIncome.text = it.totalCoin
            binding.tvCallIncome.text = it.callIncome
            binding.tvGiftIncome.text = it.giftIncome
            binding.tvTaskIncome.text = it.taskReward
            binding.tvInviteIncome.text = it.invitationReward
            binding.tvUnlock.text = it.unlock
        }
        // The duration fields are turned into hour:minute:second text by seconds2HMSString. The
        // private call count is turned into text through a string template.
        loginEntity.anchorSettleMap?.let {
            binding.tvDislikeRate.text = it.dislikeRate
            binding.tvCallTime.text = it.averageCallDuration.seconds2HMSString()
            binding.tvOnlineTime.text = it.onlineTime.seconds2HMSString()
            binding.tvPrivateCalls.text = "${it.privateCall}"
        }
        binding.tvRank.text = loginEntity.rank
    }

    /**
     * Stopping the clock on pause keeps it from ticking while the page is not visible; onResume
     * starts a new one.
     */
    override fun onPause() {
        super.onPause()
        stopTimeTiming()
    }

    override fun onResume() {
        super.onResume()
        // Every return to the page re-requests the profile, so the data is reloaded on each resume
        // as well as on pull-to-refresh.
        loadAnchorInfo()
        startTimeTiming()
    }

    /**
     * Emits at once and then every second. Stopping first guarantees that repeated onResume calls
     * never leave two clocks writing the same view. The bindUntilEvent step also ends the stream
     * when the view is destroyed.
     */
    private fun startTimeTiming() {
        stopTimeTiming()
        timeDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe({
                // The time is always taken in the fixed "GMT+8" zone, whatever the device zone is.
                val instance = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"))
                val year = instance.get(Calendar.YEAR)
                // Calendar.MONTH is zero-based, so 1 is added: index 2 becomes month 3.
                val month = instance.get(Calendar.MONTH) + 1
                // Each part is left-padded to two digits by checking its length: 3 becomes "03",
                // while 12 stays "12". Day, hour, minute and second are padded the same way below.
                val strMonth = if (month.toString().length < 2) {
                    "0$month"
                } else "$month"
                val day = instance.get(Calendar.DAY_OF_MONTH)
                val strDay = if (day.toString().length < 2) {
                    "0$day"
                } else "$day"
                val hour = instance.get(Calendar.HOUR_OF_DAY)
                val strHour = if (hour.toString().length < 2) {
                    "0$hour"
                } else "$hour"
                val minute = instance.get(Calendar.MINUTE)
                val strMinute = if (minute.toString().length < 2) {
                    "0$minute"
                } else "$minute"
                val second = instance.get(Calendar.SECOND)
                val strSecond = if (second.toString().length < 2) {
                    "0$second"
                } else "$second"
                // Ticks arrive off the main thread, so the text view is updated through
                // runOnUiThread.
                requireActivity().runOnUiThread {
                    binding.tvServiceTime.text =
                        "$year-$strMonth-$strDay $strHour:$strMinute:$strSecond"
                }
            }, Functions.ERROR_CONSUMER)

    }

    /**
     * Disposes the current clock, if any, and clears the handle so the next start begins from a
     * clean state.
     */
    private fun stopTimeTiming() {
        timeDisposable?.let {
            it.dispose()
            timeDisposable = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The clock is also stopped here, in case the view is destroyed without a matching onPause
        // having cleared it.
        stopTimeTiming()

    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Routing compares the tapped item's title with localized strings, so the branches depend
        // on the titles built in initView matching exactly. A title that matches no branch does
        // nothing.
        val menuName = myWorkSpaceAdapter.getItem(position).menuName
        when {
            menuName == getString(R.string.mine_task2) -> {
                TaskDetailsActivity.start(requireContext())
            }
            menuName == getString(R.string.mine_points) -> {
                (ARouter.getInstance()
                    .build("/app/AppRouteImpl")
                    .navigation() as BaseRoute).toIntegralRank(requireContext())
            }
            menuName == getString(R.string.mine_gift_message) -> {
                SecretMessagesActivity.start(requireContext())
            }
            menuName == getString(R.string.mine_profile_update) -> {
                // The shared path value is set to "personal_inf" before the profile editor opens,
                // as the rank and invite branches do with their own values.
                ThinkingPonitEventKey.H_BASIC_UPDATE_PATH = "personal_inf"
                ProfileUpdateActivity.start(requireContext())
            }
            menuName == getString(R.string.mine_invite) -> {
                // The invite page is opened with 1 as its second argument, after "me" is recorded
                // as the entry source.
                ThinkingPonitEventKey.H_INVITE_PAGE_ENTER_SOURCE = "me"
                MyInviteActivity.start(requireContext(),1)
            }
            menuName == getString(R.string.mine_beauty_settings) -> {
                (ARouter.getInstance().build("/app/AppRouteImpl").navigation() as BaseRoute)
                    .toBeautySettingsActivity(requireContext())
            }
            menuName == getString(R.string.mine_working_guide) -> {
                // The working guide opens as an in-app web page, with an empty string passed as
                // the third argument.
                H5Activity.start(
                    requireContext(),
                    "https://docs.google.com/document/d/1eSFq6NnzBFaXkBxtPLZTd4sBkVUKyTWZSeMXsAoasfY/edit?usp=sharing",
                    ""
                )
            }
            menuName == "Violations" -> {
                ViolationRecordActivity.start(requireContext())
            }
            menuName == getString(R.string.mine_working_bag) -> {
                exchangeToken()
            }
        }
    }

    /**
     * Trades the stored login token for a separate auth token, then opens the virtual item page. A
     * loading indicator covers the request, and both callbacks hide it.
     */
    private fun exchangeToken() {
        showLoading()
        val params = HashMap<String, Any>()
        // The current login token is sent as the "token" parameter.
        params["token"] = LoginHelper.get().getLoginEntity().token
        VirtualItemHttpHelper.exchangeToken(params)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : VirtualItemRxObserver<Map<String, Any>?>() {
                // Navigation happens only if the map is non-null, non-empty and has a non-null
                // "tokenValue". Otherwise the loading indicator is hidden without any message.
                override fun onSuccess(entity: Map<String, Any>?) {
                    entity?.let {
                        if (it.isNotEmpty()) {
                            it["tokenValue"]?.let { str ->
                                val loginEntity = LoginHelper.get().getLoginEntity()
                                // The new value is stored as auth_token on the saved login entity,
                                // converted with toString whatever its type. It is saved before
                                // the page opens.
                                loginEntity.auth_token = str.toString()
                                LoginHelper.get().saveLoginEntity(loginEntity)
                                requireContext().let { context ->
                                    VirtualItemActivity.start(context)
                                }
                            }
                        }
                    }
                    hideLoading()
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    // The error message is shown first, then the loading indicator is dismissed.
                    showToast(errorMsg)
                    hideLoading()
                }
            })
    }

}
