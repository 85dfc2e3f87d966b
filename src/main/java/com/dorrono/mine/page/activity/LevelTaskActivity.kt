/*
 * Shows the anchor's level-up status. loadData shows a loading indicator and requests LevelUpInfo
 * from HttpHelper; success and failure each hide the indicator. On success, bindLevelData writes
 * the current level, next level and next price, loads the first banner image, and rebuilds the
 * level table as one inflated row per level configuration.
 */
package com.dorrono.mine.page.activity

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ConvertUtils
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.http.RxObserver
import com.dorrono.common.ktx.formatNumber
import com.dorrono.library.utils.ImageLoader
import com.dorrono.mine.R
import com.dorrono.mine.databinding.ActivityLevelTaskBinding
import com.dorrono.mine.databinding.LevelTaskItemBinding
import com.dorrono.mine.entity.LevelUpInfo
import com.dorrono.mine.http.HttpHelper

class LevelTaskActivity : BaseActivity<ActivityLevelTaskBinding>() {
    companion object{
        fun start(context: Context){
            context.startActivity(Intent(context,LevelTaskActivity::class.java))
        }
    }
    override fun attachLayoutRes(): Int {
        return R.layout.activity_level_task
    }

    override fun initView() {
    }

    override fun loadData() {
        showLoading()
        // bindToLifecycle ties the request to this activity's lifecycle, so the callbacks do not
        // touch the views after the screen is gone.
        HttpHelper.anchorAutoLevelUpInfo()
            .compose(bindToLifecycle())
            .subscribe(object :RxObserver<LevelUpInfo>(){
                override fun onSuccess(data: LevelUpInfo) {
                    hideLoading()
                    bindLevelData(data)
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }

            })
    }

    /**
     * 绑定升降级数据
     * @param data LevelUpInfo
     */
    private fun bindLevelData(data: LevelUpInfo) {
        binding.tvCurrentLevel.text = "Current level : ${data.currentLevel}"
        binding.tvNextLevel.text = "Next level : ${data.nextLevel}"
        binding.tvNextPrice.text = "Next level anchor price : ${data.nextLevelPrice.formatNumber()}/min"
        // Only the first banner is shown, and only when the list is neither null nor empty. The 10
        // dp corner radius is converted to pixels for the loader.
        if(!data.bannerVos.isNullOrEmpty()){
            ImageLoader.loadRound(binding.ivBanner,data.bannerVos?.first()?.picUrl, ConvertUtils.dp2px(10f).toFloat())
        }
        // Clearing the container first means a repeated bind replaces the rows instead of
        // appending a second set.
        binding.lyLevelContent.removeAllViews()
        // A null levelConfVos adds no rows, so the table stays empty.
        data.levelConfVos?.forEach {
            // The row is inflated without a parent, so the root's layout_ attributes are ignored
            // and addView gives it the container's default layout params.
            val view = layoutInflater.inflate(R.layout.level_task_item,null)
            LevelTaskItemBinding.bind(view).apply {
                tvOnlineDay.text = it.onlineDay
                tvAvgCallTime.text = "${it.avgCallTimes}s"
                tvConnRate.text = "${it.callConnectionRate.formatNumber()}%"
                tvIncomeFrom.text = it.weekGiftIncome.formatNumber()
                tvAnchorLevel.text = it.anchorLevelName
                tvPrice.text = "${it.callCharges.formatNumber()}/min"
            }
            binding.lyLevelContent.addView(view)
        }
    }
}
