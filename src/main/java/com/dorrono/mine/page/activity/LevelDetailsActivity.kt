/*
 * Shows a level details screen: it fills the page with the anchor's level-up statistics, the level
 * perks list and like/dislike figures, each taken from its own server request. All three requests
 * start from loadData. Each is bound until the activity is destroyed. Each writes only to its own
 * views, so they can finish in any order. The like/dislike request runs again whenever the
 * dislike-deduction event arrives on the event bus. Three buttons open a guide page, a help dialog
 * and the offset-dislike dialog, each with a one-second tap guard.
 */
package com.dorrono.mine.page.activity

import android.content.Context
import android.content.Intent
import android.view.Gravity
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.entity.LevelConfigEntity
import com.dorrono.common.entity.LevelGradeEquityEntity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.h5.H5Activity
import com.dorrono.common.http.RxObserver
import com.dorrono.common.ktx.seconds2HMSString
import com.dorrono.common.page.dialog.CommonDialog
import com.dorrono.common.page.dialog.OffsetDislikeDialog
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.OtherUtil
import com.dorrono.mine.R
import com.dorrono.mine.databinding.ActivityLevelDetailsBinding
import com.dorrono.mine.entity.LevelUpInfo
import com.dorrono.mine.http.HttpHelper
import com.dorrono.mine.page.adapter.LevelPermissionAdapter
import com.trello.rxlifecycle2.android.ActivityEvent

/**
 * 等级详情页
 */
class LevelDetailsActivity : BaseActivity<ActivityLevelDetailsBinding>() {
    /**
     * Filled only by getLevelConfig, with owned perks listed before perks not yet owned.
     */
    val adapter by lazy { LevelPermissionAdapter() }//权限列表适配器

    companion object {
        /**
         * Sends no extras, because the activity reads nothing from its intent.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    LevelDetailsActivity::class.java
                )
            )
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_level_details
    }

    override fun initView() {
        // The String payload is ignored. Any post with this key reruns dataPreview, so the like
        // and dislike figures refresh after a deduction made in OffsetDislikeDialog.
        LiveEventBusHelper.observe("event_dislike_deduction_succeed", String::class.java, this) {
            //抵扣成功 刷新数据
            dataPreview()
        }

        binding.ivGuide.setOnClickListener {
            // Tap guard, also used by the two buttons below: clicks are turned off, then turned
            // back on 1000 ms later by postDelayed, so quick repeated taps within a second open
            // only one page.
            binding.ivGuide.isClickable = false
            //指南
            H5Activity.start(
                nowActivity,
                "https://docs.google.com/document/d/DOCUMENT_ID/edit?usp=sharing",
                ""
            )
            binding.ivGuide.postDelayed({ binding.ivGuide.isClickable = true }, 1000)
        }

        binding.ivHelp.setOnClickListener {
            binding.ivHelp.isClickable = false
            //踩踏率说明
            CommonDialog.newInstance(
                getString(R.string.dislike_rate), getString(R.string.dislike_rate_desc)
            ).apply {
                // Left-aligns the long description and shows a single button.
                msgGravity = Gravity.START
                isSingleButtonMode(true)
                show(supportFragmentManager, "")
            }
            binding.ivHelp.postDelayed({ binding.ivHelp.isClickable = true }, 1000)
        }

        binding.tvOffsetDislike.setOnClickListener {
            binding.tvOffsetDislike.isClickable = false
            //跳转 抵消踩踏弹窗
            OffsetDislikeDialog.newInstance().showAllowingStateLoss(supportFragmentManager, "")
            binding.tvOffsetDislike.postDelayed({ binding.tvOffsetDislike.isClickable = true }, 1000)
        }

        binding.rvPermission.adapter = adapter

        // Read from the cached login entity, not fetched here. It is set only once in initView, so
        // it does not change while the page stays open.
        binding.tvWeekAvgCall.text = LoginHelper.get().loginEntity.anchorSettleMap.avgCallDurationWeek.seconds2HMSString()
    }

    override fun loadData() {
        super.loadData()
        dataPreview()

        anchorAutoLevelUpInfo()//获取等级页 等级升级配置信息
        getLevelConfig()//等级配置
    }

    /**
     * 获取等级页 等级升级配置信息
     */
    private fun anchorAutoLevelUpInfo() {
        // This is the only request that shows the loading indicator. It is hidden on both success
        // and failure.
        showLoading()
        HttpHelper.anchorAutoLevelUpInfo()
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<LevelUpInfo>() {
                override fun onSuccess(data: LevelUpInfo) {
                    hideLoading()
                    // If levelDataConfVos is null, no view is touched. Otherwise each text is
                    // overwritten only when its field is non-empty, so the layout defaults stay in
                    // place for missing values.
                    data.levelDataConfVos?.let {
                        if (!it.levelAnswerRatePreveiw.isNullOrEmpty()) {
                            binding.tvLevelAnswerRatePreveiw.text = it.levelAnswerRatePreveiw
                        }
                        if (!it.levelAnswerRateLast.isNullOrEmpty()) {
                            binding.tvLevelAnswerRateLast.text = it.levelAnswerRateLast
                        }

                        if (!it.avgDurationPreveiw.isNullOrEmpty()) {
                            binding.tvAvgDurationPreveiw.text = (it.avgDurationPreveiw.toDouble().toLong())?.seconds2HMSString()
                        }
                        if (!it.avgDurationLast.isNullOrEmpty()) {
                            binding.tvAvgDurationLast.text = it.avgDurationLast.toDouble().toLong().seconds2HMSString()
                        }

                        if (!it.levelCallsPreveiw.isNullOrEmpty()) {
                            binding.tvLevelCallsPreveiw.text = it.levelCallsPreveiw
                        }
                        if (!it.levelCallsLast.isNullOrEmpty()) {
                            binding.tvLevelCallsLast.text = it.levelCallsLast
                        }

                        if (!it.levelUpdateTimePreveiw.isNullOrEmpty()) {
                            // Keeps only the first ten characters of the string, which must be at
                            // least that long.
                            binding.tvLevelUpdateTimePreveiw.text = it.levelUpdateTimePreveiw.substring(0, 10)
                        }
                        if (!it.levelUpdateTimeLast.isNullOrEmpty()) {
                            binding.tvLevelUpdateTimeLast.text = it.levelUpdateTimeLast.substring(0, 10)
                        }

                        // Written every time, with no empty check. For example, X = 3 and Y = 5
                        // display as "(3/5)".
                        binding.tvLevelProgress.text = "(${it.leveProgressX}/${it.leveProgressY})"
                    }

                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    this@LevelDetailsActivity.showToast(errorMsg)
                }
            })

    }

    /**
     * 等级配置
     */
    private fun getLevelConfig() {
        // Uses the common module's HttpHelper, which is written in full to keep it apart from the
        // imported mine HttpHelper.
        com.dorrono.common.http.HttpHelper.getLevelConfig()
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<LevelConfigEntity>() {
                override fun onSuccess(entity: LevelConfigEntity?) {
                    // For example, have = [A, B] and none = [C] gives A(true), B(true), C(false).
                    // A null entity or two empty lists leave the list empty.
                    val list = mutableListOf<LevelGradeEquityEntity>()
                    entity?.let {
                        if (!it.gradeEquityHave.isNullOrEmpty()) {
                            it.gradeEquityHave?.forEach { name ->
                                val grade = LevelGradeEquityEntity()
                                grade.name = name
                                grade.have = true
                                list.add(grade)
                            }
                        }

                        if (!it.gradeEquityNone.isNullOrEmpty()) {
                            it.gradeEquityNone?.forEach { name ->
                                val grade = LevelGradeEquityEntity()
                                grade.name = name
                                grade.have = false
                                list.add(grade)
                            }
                        }
                    }
                    // Called on every success, so an empty result clears the perks shown earlier.
                    adapter.setList(list)
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    this@LevelDetailsActivity.showToast(errorMsg)
                }
            })

    }

    /**
     * 数据预览
     */
    private fun dataPreview() {
        // Runs at load time and again after each deduction event. Views keep their last values
        // until new ones arrive.
        com.dorrono.common.http.HttpHelper.dataPreview()
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<Map<String, String>>() {
                override fun onSuccess(entity: Map<String, String>?) {
                    entity?.let {
                        // The keys must match exactly: "likes", "disLikes" and "dislikeRate". A
                        // missing or empty value keeps the current text. Each present value goes
                        // through OtherUtil.deleteZeroUtil before it is shown.
                        val likes = it["likes"]
                        if (!likes.isNullOrEmpty()) {
                            binding.tvLike.text = OtherUtil.deleteZeroUtil(likes)
                        }

                        val dislikes = it["disLikes"]
                        if (!dislikes.isNullOrEmpty()) {
                            binding.tvDisLike.text = OtherUtil.deleteZeroUtil(dislikes)
                        }

                        val dislikeRate = it["dislikeRate"]
                        if (!dislikeRate.isNullOrEmpty()) {
                            binding.tvDisLikeRate.text = OtherUtil.deleteZeroUtil(dislikeRate)
                        }
                    }
                }

                // A failure only shows a toast. The like and dislike views keep whatever values
                // they had before.
                override fun onFail(errorCode: String, errorMsg: String) {
                    this@LevelDetailsActivity.showToast(errorMsg)
                }

            })
    }
}
