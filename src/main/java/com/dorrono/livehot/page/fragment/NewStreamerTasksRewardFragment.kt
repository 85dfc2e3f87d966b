/*
 * Shows a newcomer-streamer task list where each group's reward can be claimed, plus a countdown
 * to when the event ends. When the lazy fragment calls loadData, it triggers the refresh layout,
 * and the refresh listener fetches the task list. The response sets canComplete, the adapter's
 * start and end times and pkActivityUrl, fills the adapter and starts the countdown. The adapter
 * calls back through onClaimClick with a position and through onGoClick with a task, and the
 * isFromeLive argument decides whether "go" shows a hint or navigates. The once-per-second ticker
 * runs between onResume and onPause, and every start disposes the previous one.
 */
package com.dorrono.livehot.page.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.TimeUtils
import com.dorrono.call.agora.ui.MatchModeHelper
import com.dorrono.common.h5.LivestreamGuideH5Activity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.helper.XXPermissionHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.page.dialog.ConfirmDialog
import com.dorrono.common.page.dialog.LiveBeBannedDialog
import com.dorrono.common.page.dialog.NoLevelLivePermissionDialog
import com.dorrono.hily.R
import com.dorrono.hily.databinding.FragmentNewStreamerTasksRewardBinding
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.interf.CallbackWrapper
import com.dorrono.library.utils.AppCache
import com.dorrono.library.utils.BaseToastUtil
import com.dorrono.library.utils.ToastUtil
import com.dorrono.livehot.page.activity.CreateCircleActivity
import com.dorrono.livehot.page.activity.LiveRuleActivity
import com.dorrono.livehot.page.activity.LiveSettingActivity
import com.dorrono.livehot.page.activity.MainActivity
import com.dorrono.livehot.page.adapter.NewStreamerTasksRewardParentAdapter
import com.dorrono.livehot.page.dialog.NewStreamerTasksLiveGuideDialog
import com.dorrono.mine.entity.NewStreamerTaskActivityEntity
import com.dorrono.mine.http.HttpHelper
import com.dorrono.mine.page.activity.ProfileUpdateActivity
import com.hjq.gson.factory.GsonFactory
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit

class NewStreamerTasksRewardFragment : LazyFragment<FragmentNewStreamerTasksRewardBinding>() {

    companion object {

        /**
         * Stores the flag in the arguments under "isFromeLive", the same key initView reads back,
         * so the value survives fragment recreation.
         */
        @JvmStatic
        fun newInstance(isFromeLive: Boolean): NewStreamerTasksRewardFragment {
            val bundle = Bundle()
            val f = NewStreamerTasksRewardFragment()
            bundle.putBoolean("isFromeLive", isFromeLive)
            f.arguments = bundle
            return f
        }
    }

    /**
     * The running countdown subscription, or null when no ticker is active; only startTimeTiming
     * sets it and only stopTimeTiming clears it.
     */
    private var timeDisposable: Disposable? = null
    val adapter: NewStreamerTasksRewardParentAdapter by lazy { NewStreamerTasksRewardParentAdapter() }
    /**
     * Stays true until a load returns false. While false, startTimeTiming shows the end label
     * instead of the countdown, and anchorNewTaskList shows the "already participated" dialog at
     * most once per day.
     */
    private var canComplete: Boolean = true//是否可作为新人参与
    /**
     * Epoch milliseconds, compared with System.currentTimeMillis. While it is 0, startTimeTiming
     * does not start a ticker.
     */
    var endTimestamp: Long = 0
    /**
     * Base address for buildNewBieUrl. It is empty until the first successful load copies it from
     * the response.
     */
    var pkActivityUrl: String = ""

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_new_streamer_tasks_reward
    }

    override fun initView(view: View) {
        // This is a nullable Boolean. Each check below uses == true, so a missing argument behaves
        // like false.
        val isFromeLive = arguments?.getBoolean("isFromeLive", false)

        // A pull or the autoRefresh call in loadData reloads the list. Both callbacks of
        // anchorNewTaskList end the refresh animation.
        binding.refreshLayout.setOnRefreshListener {
            anchorNewTaskList()
        }
        binding.rv.adapter = adapter
        // The adapter passes a row position, which anchorNewTaskClaimReward uses to index
        // adapter.data.
        adapter.onClaimClick = {
            anchorNewTaskClaimReward(it)
        }
        // Dispatches on taskType 1 to 10; any other type does nothing. Inside a live room
        // (isFromeLive true), type 1 opens the guide in a dialog and types 2 to 10 only show a
        // hint toast while the task is incomplete. Outside a live room, each type navigates, and
        // types 5 to 10 all go through goLive. Types 5 and 7 format extraInfo into their hint
        // text.
        adapter.onGoClick = {
            if (it.taskType == 1) {//1观看直播教程,2完善个人信息
                // Built on each tap, so it picks up the latest pkActivityUrl and the current login
                // token.
                val newBieUrl = buildNewBieUrl()
                if (isFromeLive == true) {
                    val dialog = NewStreamerTasksLiveGuideDialog.newInstance(newBieUrl)
                    dialog.show(requireActivity().supportFragmentManager, "")
                } else {
                    LivestreamGuideH5Activity.start(requireActivity(), newBieUrl, getString(R.string.Livestream_Guide))
                }
            } else if (it.taskType == 2) {
                if (isFromeLive == true) {
                    if (!it.completed){
                        ToastUtil.showToastLong(getString(R.string.profile_update))
                    }
                } else {
                    ProfileUpdateActivity.start(requireActivity())
                }
            } else if (it.taskType == 3) {
                if (isFromeLive == true) {
                    if (!it.completed){
                        ToastUtil.showToastLong(getString(R.string.Post_Moment))
                    }
                } else {
                    CreateCircleActivity.start(requireActivity())
                }
            } else if (it.taskType == 4) {
                if (isFromeLive == true) {
                    if (!it.completed){
                        ToastUtil.showToastLong(getString(R.string.Grow_your_followers))
                    }
                } else {
                    // Posts the event before closing every activity except MainActivity, so the
                    // event is sent before the stack is cut back.
                    LiveEventBusHelper.post("event_to_news_page", "")
                    ActivityUtils.finishOtherActivities(MainActivity::class.java)
                }
            } else if (it.taskType == 5) {
                if (isFromeLive == true) {
                    if (!it.completed){
                        ToastUtil.showToastLong(getString(R.string.Daily_live_duration_more_xx_hours, it.extraInfo))
                    }
                } else {
                    goLive()
                }
            } else if (it.taskType == 6) {
                if (isFromeLive == true) {
                    if (!it.completed){
                        ToastUtil.showToastLong(getString(R.string.Guide_users_to_private_calls_to_increase_revenue))
                    }
                } else {
                    goLive()
                }
            } else if (it.taskType == 7) {
                if (isFromeLive == true) {
                    if (!it.completed){
                        ToastUtil.showToastLong(getString(R.string.Start_a_pk_match_with_pk_scores_more_xx_and_win, it.extraInfo))
                    }
                } else {
                    goLive()
                }
            } else if (it.taskType == 8) {
                if (isFromeLive == true) {
                    if (!it.completed){
                        ToastUtil.showToastLong(getString(R.string.Encourage_viewers_to_send_you_gifts))
                    }
                } else {
                    goLive()
                }
            } else if (it.taskType == 9) {
                if (isFromeLive == true) {
                    if (!it.completed){
                        ToastUtil.showToastLong(getString(R.string.Encourage_viewers_to_send_you_gifts))
                    }
                } else {
                    goLive()
                }
            } else if (it.taskType == 10) {
                if (isFromeLive == true) {
                    if (!it.completed){
                        ToastUtil.showToastLong(getString(R.string.Encourage_viewers_to_send_you_gifts))
                    }
                } else {
                    goLive()
                }
            }
        }
    }

    override fun loadData() {
        super.loadData()
        // autoRefresh fires the refresh listener, so the first fetch also runs through
        // anchorNewTaskList.
        binding.refreshLayout.autoRefresh()

    }

    //普通主播开播
    private fun goLive() {
        // Asks for the runtime permissions first; the server-side broadcast check runs only when
        // they are granted.
        XXPermissionHelper.getInstance().checkAllPermission(activity, object : CallbackWrapper<Boolean>() {
            override fun onFailure(throwable: Throwable) {
                ToastUtil.showToast("do not have permission")
            }

            override fun onSuccess(data: Boolean?) {
                super.onSuccess(data)
                checkLiveBroadcastPermission()
            }
        })
    }

    private fun checkLiveBroadcastPermission() {
        showLoading()
        // Bound to DESTROY_VIEW, so the stream ends when the view is destroyed.
        com.dorrono.common.http.HttpHelper.checkLiveBroadcastPermission().compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(object : RxObserver<Any>() {

                    override fun onSuccess(mLiveRoomEntity: Any?) {
                        hideLoading()
                        // On success, match mode is stopped first. The rule page opens until the
                        // rule-shown flag is set in AppCache; after that, the live settings page
                        // opens directly.
                        MatchModeHelper.stopMatchModeIfNeedReSet()
                        if (AppCache.getInstance().isLiveRuleShowed) {
                            LiveSettingActivity.start(requireActivity())
                        } else {
                            LiveRuleActivity.start(requireActivity())
                        }
                    }

                    override fun onFail(errorCode: String, errorMsg: String) {
                        hideLoading()
                        // Error code "2001" shows a level-permission dialog with the server
                        // message. For code "1992", errorMsg is parsed as a JSON object whose
                        // "keyword" and "endTime" string fields fill the ban dialog. Any other
                        // code is shown as a toast.
                        if (errorCode == "2001") {
                            NoLevelLivePermissionDialog.newInstance(errorMsg).setOnDialogButtonClickListener(object : NoLevelLivePermissionDialog.OnDialogButtonClickListener {
                                override fun onDialogButtonClick(rightClick: Boolean) {
                                }
                            }).show(requireActivity().supportFragmentManager, "noLevelLiveDia")
                        } else if (errorCode == "1992") {//被封禁
                            val hashMap = GsonFactory.getSingletonGson().fromJson(errorMsg, Map::class.java)
                            LiveBeBannedDialog.newInstance(hashMap["keyword"] as String?, hashMap["endTime"] as String?).setOnDialogButtonClickListener(object : LiveBeBannedDialog.OnDialogButtonClickListener {
                                override fun onDialogButtonClick(rightClick: Boolean) {
                                }
                            }).show(requireActivity().supportFragmentManager, "LiveBeBannedDialog")
                        } else {
                            ToastUtil.showToast(errorMsg)
                        }
                    }
                })

    }

    //新人任务列表
    private fun anchorNewTaskList() {
        HttpHelper.anchorNewTaskList().compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(object : RxObserver<NewStreamerTaskActivityEntity>() {
                    override fun onSuccess(entity: NewStreamerTaskActivityEntity?) {
                        // The refresh animation is marked successful even when the body is null;
                        // in that case no state changes.
                        binding.refreshLayout.finishRefresh(true)
                        if (entity != null) {
                            pkActivityUrl = entity.pkActivityUrl
                            canComplete = entity.canComplete
                            // Passes the flag to the adapter as well, so rows can render from the
                            // same value the fragment uses.
                            adapter.canComplete = canComplete
                            if (!canComplete) {
                                //弹框
                                val newStreamerTaskEndDiaShow = AppCache.getInstance().newStreamerTaskEndDiaShow
                                val nowString = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd"))
                                if (newStreamerTaskEndDiaShow != nowString) {
                                    ConfirmDialog.newInstance(getString(R.string.You_have_already_participated_in_this_activity_and_cannot_join_again), "", getString(R.string.OK))
                                            .setOnDialogButtonClickListener {
                                            }.isSingleButtonMode(true)
                                            .isCancelable(false)
                                            .show(requireActivity().supportFragmentManager, "")
                                    AppCache.getInstance().setNewStreamerTaskEndDiaShow(nowString)
                                }
                            }
                            // Both keys are optional, and each value is cast to Long. Only the
                            // endTimestamp entry updates the fragment field; the startTime entry
                            // goes to the adapter only.
                            val countdown = entity.countdown

                            if (countdown != null) {
                                if (countdown["startTime"] != null)
                                    adapter.startTime = countdown["startTime"] as Long
                                if (countdown["endTimestamp"] != null) {
                                    endTimestamp = countdown["endTimestamp"] as Long
                                    adapter.endTime = endTimestamp
                                }
                            }
                            // Called after the adapter's start and end times are set, so the new
                            // rows bind with the current times.
                            adapter.setList(entity.taskGroups)
                            // Without a countdown map, no ticker is started, and a previous
                            // endTimestamp stays in place.
                            if (countdown != null) {
                                startTimeTiming()
                            }

                        }

                    }

                    override fun onFail(errorCode: String, errorMsg: String) {
                        binding.refreshLayout.finishRefresh(false)
                        BaseToastUtil.showToastFail(errorMsg)
                    }
                })

    }

    //新人任务领取奖励
    private fun anchorNewTaskClaimReward(position: Int) {
        showLoading()
        // The row object is taken before the request. On success it is flagged as claimed and
        // written back at the same position so only that row rebinds.
        val entity = adapter.data[position]
        val map = HashMap<String, Any>()
        // The server identifies the claim by the group id alone.
        map["groupId"] = entity.groupId
        HttpHelper.anchorNewTaskClaimReward(map).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(object : RxObserver<Any>() {
                    override fun onSuccess(t: Any?) {
                        hideLoading()
                        entity.rewardClaimed = true
                        adapter.setData(position, entity)
                    }

                    override fun onFail(errorCode: String, errorMsg: String) {
                        hideLoading()
                        BaseToastUtil.showToastFail(errorMsg)
                    }
                })
    }

    //携带用户id、token、appid、env、language
    fun buildNewBieUrl(): String {

        // Appends the login token, user id, app id, environment and language as query parameters
        // to pkActivityUrl.
        val loginEntity = LoginHelper.get().loginEntity
        val urlBuilder = Uri.parse(pkActivityUrl).buildUpon()
        val appEnv = "product"
        var env = "product"
        // With appEnv set to "product", which is neither "pre" nor "dev", env becomes "prod".
        if (appEnv != "pre" && appEnv != "dev") {
            env = "prod"
        }
        // Prefers the language applied inside the app and falls back to the device locale; either
        // way it is a language code such as "en".
        val language = LanguageUtils.getAppliedLanguage()?.language ?: Locale.getDefault().language

        return urlBuilder.appendQueryParameter("token", loginEntity.token)
                .appendQueryParameter("userId", loginEntity.userId.toString())
                .appendQueryParameter("appid", "YOUR_APP_ID")
                .appendQueryParameter("env", env)
                .appendQueryParameter("language", language)
                .build().toString()
    }

    // 开始倒计时
    fun startTimeTiming() {
        // Disposing first keeps a single ticker when onResume and a reload both start one.
        stopTimeTiming()
        // When the user cannot take part, only the end label is shown and no ticker starts.
        if (!canComplete) {
            binding.tvEnd.visibility = View.VISIBLE
            binding.llCountdownTime.visibility = View.GONE
        } else {
            binding.tvEnd.visibility = View.GONE
            binding.llCountdownTime.visibility = View.VISIBLE
            if (endTimestamp > 0) {
                // The first tick comes immediately, then one each second on an IO thread. The view
                // work is posted to the UI thread, and the stream also ends on DESTROY_VIEW.
                timeDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .subscribe(
                                {
                                    requireActivity().runOnUiThread {
                                        // Recomputed from the wall clock on each tick rather than
                                        // counted down, so a missed tick doesn't drift.
                                        var gap = endTimestamp - System.currentTimeMillis()
                                        if (gap >= 0) {
                                            binding.llCountdown.visibility = View.VISIBLE
                                            // Splits the gap into two-digit parts. For example,
                                            // 90,061,000 ms gives 1 day (86,400,000), leaving
                                            // 3,661,000, which gives 1 hour, leaving 61,000, which
                                            // gives 1 minute, leaving 1,000. Each part becomes
                                            // "01".
                                            val dayValue = 1000 * 60 * 60 * 24
                                            val allDays: Long = gap / dayValue
                                            var days: String = allDays.toString()
                                            // Pads single digits only; a count of 100 or more days
                                            // is shown in full.
                                            if (days.length < 2) {
                                                days = "0$days"
                                            }
                                            if (allDays > 0) {
                                                gap -= allDays * dayValue
                                            }
                                            val hourValue = 1000 * 60 * 60
                                            val allHours: Long = gap / hourValue
                                            var hours = allHours.toString()
                                            if (hours.length < 2) {
                                                hours = "0$hours"
                                            }
                                            if (allHours > 0) {
                                                gap -= allHours * hourValue
                                            }
                                            val minuteValue = 1000 * 60
                                            val allMinutes: Long = gap / minuteValue
                                            var minutes = allMinutes.toString()
                                            if (minutes.length < 2) {
                                                minutes = "0$minutes"
                                            }
                                            if (allMinutes > 0) {
                                                gap -= allMinutes * minuteValue
                                            }
                                            val secondValue = 1000
                                            val allSeconds: Long = gap / secondValue
                                            var seconds = allSeconds.toString()
                                            if (seconds.length < 2) {
                                                seconds = "0$seconds"
                                            }
                                            binding.tvDay.text = days
                                            binding.tvHour.text = hours
                                            binding.tvMin.text = minutes
                                            // Rebinds every row with the countdown payload, so the
                                            // adapter can refresh only its time display instead of
                                            // the whole row.
                                            adapter.notifyItemRangeChanged(0, adapter.itemCount, "event_new_streamer_tasks_reward_countdown");
                                        } else {
                                            // Once the end time passes, the countdown is hidden
                                            // and the ticker disposed. A later onResume starts a
                                            // new ticker, and its immediate first tick hides the
                                            // countdown again.
                                            binding.llCountdown.visibility = View.GONE
                                            stopTimeTiming()
                                        }

                                    }

                                }, Functions.ERROR_CONSUMER)
            }
        }


    }

    /**
     * Safe to call repeatedly; when no ticker is running it does nothing.
     */
    private fun stopTimeTiming() {
        if (timeDisposable != null) {
            timeDisposable!!.dispose()
            timeDisposable = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes explicitly in addition to the DESTROY_VIEW binding, which also clears the field
        // so a later startTimeTiming begins fresh.
        stopTimeTiming()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the countdown when the page becomes visible again; before the first load
        // returns, endTimestamp is 0 and only the visibility of the views changes.
        startTimeTiming()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume so no ticker updates views while the fragment is paused.
        stopTimeTiming()
    }
}
