/*
 * Shows a weekly points ranking: the first three entries go into fixed podium views and the rest
 * into a RecyclerView, with a rules dialog on top. A load starts from loadData, from
 * pull-to-refresh or from a "MSG_BLOCKED" event. Each goes through refresh to getList, whose
 * success callback sets the user's own points, ends the refresh spinner, clears the adapter, fills
 * the podium through fill1to3 and appends rows from index 3 on. The rules text is fetched from a
 * config endpoint and opens by itself until one fetch succeeds and sets a SPUtils flag. initView
 * stores enterTime, and onDestroy reports the time spent on the screen.
 */
package com.dorrono.livehot.page.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.databinding.LayoutEmptyViewBinding
import com.dorrono.common.entity.ConfigByKeyEntity
import com.dorrono.common.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.page.dialog.CommonDialog
import com.dorrono.common.utils.SoftHideKeyBoardUtil
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.common.utils.ThinkingPonitEventKey
import com.dorrono.hily.R
import com.dorrono.hily.databinding.ActivityIntegralRankBinding
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.route.BaseRoute
import com.dorrono.library.utils.ImageLoader
import com.dorrono.livehot.entity.IntegralRankEntity
import com.dorrono.livehot.page.adapter.IntegralRankAdapter

class IntegralRankActivity : BaseActivity<ActivityIntegralRankBinding>() {

    private val mAdapter: IntegralRankAdapter by lazy { IntegralRankAdapter() }
    /**
     * Stays 0 until initView runs, and onDestroy subtracts it from the current time to get the
     * stay duration in milliseconds.
     */
    var enterTime = 0L


    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, IntegralRankActivity::class.java))
        }
    }

    override fun attachLayoutRes() = R.layout.activity_integral_rank

    override fun initData(savedInstanceState: Bundle?) {
        // The event's String payload is ignored, and any "MSG_BLOCKED" event just reloads the
        // ranking while this activity is the lifecycle owner.
        LiveEventBusHelper.observe(
            "MSG_BLOCKED", String::class.java, this
        ) {
            refresh()
        }
    }

    override fun initView() {
        SoftHideKeyBoardUtil.assistActivity(this)

        binding.pointSrl.setOnRefreshListener {
            refresh()
        }
        // This only plays the spinner; the first request comes from loadData, and getList's
        // callbacks stop the spinner through finishRefresh.
        binding.pointSrl.autoRefreshAnimationOnly()

        val layoutManager = LinearLayoutManager(this)
        binding.rvPoint.layoutManager = layoutManager

        mAdapter.setOnItemClickListener(mOnItemClickListener)
        // Five child ids are registered, but mOnItemChildClickListener only acts on iv_avatar, so
        // taps on the others do nothing.
        mAdapter.addChildClickViewIds(R.id.tvFollow)// 关注按钮
        mAdapter.addChildClickViewIds(R.id.tvLikeBtn)// 点赞按钮
        mAdapter.addChildClickViewIds(R.id.tvCommentBtn)// 评论
        mAdapter.addChildClickViewIds(R.id.ivReport)// 举报
        mAdapter.addChildClickViewIds(R.id.iv_avatar)// 头像点击
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener)
        binding.rvPoint.adapter = mAdapter


        binding.titleView.menuRightImg.apply {
            setOnClickListener {
                // Clicks are blocked for 1000 ms so that fast repeated taps do not start several
                // config requests and dialogs.
                it.isClickable = false
                showIntegralHelpDialog()
                postDelayed({ it.isClickable = true }, 1000)
            }
        }
        // Posted so the check runs once the view is attached. The flag reads false until a fetch
        // succeeds, so the dialog opens on each visit until then.
        binding.titleView.menuRightImg.post {
            if (!SPUtils.getInstance().getBoolean("jifen_paiming_show")) {
                showIntegralHelpDialog()
            }
        }

        enterTime = System.currentTimeMillis()
        // Page view event for the "point" ranking, paired with hRankLeave in onDestroy.
        ThinkingPonitEvent.hRankView(
            ThinkingPonitEventKey.H_RANK_VIEW_PATH,
            "point",""
        )


    }
    private fun showIntegralHelpDialog() {
        val params = HashMap<String, Any>()
        // The response field integral_ranking_rule holds the dialog text, and a null response or
        // field shows an empty message.
        params["searchValue"] = "integral_ranking_rule"
        HttpHelper.getConfigByKey(params)
            .compose(bindToLifecycle())
            .subscribe(object : RxObserver<ConfigByKeyEntity>() {
                override fun onSuccess(t: ConfigByKeyEntity?) {
                    CommonDialog.newInstance(
                        getString(R.string.point_rules),
                        t?.integral_ranking_rule ?: ""
                    ).apply {
                        setMsgGravity(Gravity.START or Gravity.LEFT)
                        isSingleButtonMode(true)
                    }.show(supportFragmentManager, "")
                    // The flag is set only here, after a successful fetch, so a failed fetch lets
                    // the dialog open by itself again on the next visit.
                    SPUtils.getInstance().put("jifen_paiming_show", true)
                }

                // Failures are dropped: no dialog, no toast, and the flag stays unset.
                override fun onFail(errorCode: String?, errorMsg: String?) {
                }
            })
    }
    private val mOnItemClickListener = OnItemClickListener { _, _, position ->
        val entity: IntegralRankEntity.ItemsDTO =
            mAdapter.data[position]
    }

    private val mOnItemChildClickListener =
        OnItemChildClickListener { adapter, view, position ->
            val entity =
                adapter.data[position] as IntegralRankEntity.ItemsDTO
            when (view.id) {
                R.id.iv_avatar -> {
                    toUserInfoCardDia(entity.userId.toString())
                }
            }
        }


    /** 个人信息弹框 */
    private fun toUserInfoCardDia(userId: String?) {
        try {
            // The route is looked up by path on every tap, and any exception, such as a failed
            // cast, is caught and printed, so the tap just does nothing.
            val route =
                ARouter.getInstance().build("/app/AppRouteImpl").navigation() as BaseRoute
            route.toUserInfoCardDia(supportFragmentManager, userId)
        } catch (e : Exception){
            e.printStackTrace()
        }

    }


    override fun loadData() {
        refresh()
    }


    private fun refresh() {
        getList()
    }

    private fun getList() {
        val map = HashMap<String, Any>()
        // "week" is the only ranking period this screen ever requests.
        map["searchValue"] = "week"


        com.dorrono.livehot.http.HttpHelper.anchorIntegralRankingList(map)
            .compose(bindToLifecycle())
            .subscribe(object : RxObserver<IntegralRankEntity>() {
                override fun onSuccess(integralRankEntiry: IntegralRankEntity) {
                    // If myIntegral is null, the earlier points text stays on screen.
                    if (integralRankEntiry.myIntegral != null) {
                        binding.tvMyPoint.text = "${integralRankEntiry.myIntegral}"
                    }
                    // Ends the spinner as a success whether or not the list has items.
                    binding.pointSrl.finishRefresh(true)
                    if (integralRankEntiry.items.isNullOrEmpty()) {
                        // Old rows are removed before the empty view is set, so a stale ranking
                        // does not stay under it.
                        mAdapter.data.clear()
                        mAdapter.notifyDataSetChanged()
                        showEmptyView()
                    } else {
                        mAdapter.data.clear()
                        mAdapter.notifyDataSetChanged()
                        //先显示1-3
                        var list: ArrayList<IntegralRankEntity.ItemsDTO> = ArrayList()
                        if(integralRankEntiry.items!=null && integralRankEntiry.items.size>0){
                            var dto = ArrayList<IntegralRankEntity.ItemsDTO>()

                            // Example: with 5 items, indexes 0–2 fill the gold, silver and bronze
                            // views, and items 3 and 4 become adapter rows 0 and 1. With 2 items
                            // only gold and silver are written, and the bronze views keep their
                            // previous content.
                            if(integralRankEntiry.items.size>3){
                                fill1to3(integralRankEntiry.items)
                                var i = 3
                                while (i < integralRankEntiry.items.size) {
                                    val dto:IntegralRankEntity.ItemsDTO = integralRankEntiry.items[i]
                                    // Rows are added one at a time in server order, so the list
                                    // order matches ranks 4 and below.
                                    mAdapter.addData(dto)
                                    i++
                                }
                            }else{
                                fill1to3(integralRankEntiry.items)
                            }
                        }
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    // The spinner ends as failed, while the list and podium keep their last data.
                    binding.pointSrl.finishRefresh(false)
                    showToast(errorMsg)

                }
            })
    }

    /**
     * Loops over the whole list but writes views only for indexes 0, 1 and 2. Each click listener
     * captures that entry's dto, so every refresh replaces it with the newest user.
     */
    private fun fill1to3(list: List<IntegralRankEntity.ItemsDTO>) {
        for (i in list.indices) {
            val dto = list[i]
            if(i==0){
                //金奖-第一名
                ImageLoader.loadCircle(binding.ivGoldAvatar, dto.icon)
                binding.ivGoldAvatar.apply {
                    setOnClickListener {
                        it.isClickable = false
                        toUserInfoCardDia(dto.userId.toString())
                        postDelayed({ it.isClickable = true }, 1000)
                    }
                }
                binding.tvGoldName.text = dto.nickname
                // A null reward leaves the text from an earlier load, or from the layout, in
                // place.
                if (dto.reward != null) {
                    binding.tvAwardGold.text = dto.reward.toString()
                }
                binding.tvGoldIncome.text = dto.integralAmount.toString()
            }
            if(i==1){
                //银奖-第二名
                ImageLoader.loadCircle(binding.ivSilverAvatar, dto.icon)
                binding.ivSilverAvatar.apply {
                    setOnClickListener {
                        it.isClickable = false
                        toUserInfoCardDia(dto.userId.toString())
                        postDelayed({ it.isClickable = true }, 1000)
                    }
                }
                binding.tvSilverName.text = dto.nickname
                if (dto.reward != null) {
                    binding.tvAwardSilver.text = dto.reward.toString()
                }
                binding.tvSilverIncome.text = dto.integralAmount.toString()
            }
            if(i==2){
                //铜奖-第三名
                ImageLoader.loadCircle(binding.ivCopperAvatar, dto.icon)
                binding.ivCopperAvatar.apply {
                    setOnClickListener {
                        it.isClickable = false
                        toUserInfoCardDia(dto.userId.toString())
                        // Inside apply, isClickable refers to the bronze avatar view, which is the
                        // same view as it.
                        postDelayed({ isClickable = true }, 1000)
                    }
                }
                binding.tvCopperName.text = dto.nickname
                if (dto.reward != null) {
                    binding.tvAwardCopper.text = dto.reward.toString()
                }
                binding.tvCopperIncome.text = dto.integralAmount.toString()
            }
        }

    }


    private fun showEmptyView() {
        // Inflated against rvPoint so the layout params resolve, but not attached, because the
        // adapter takes ownership through setEmptyView.
        val emptyBinding = LayoutEmptyViewBinding.inflate(layoutInflater, binding.rvPoint, false)
        emptyBinding.emptyTv.setText(R.string.empty_no_data)
        mAdapter.setEmptyView(emptyBinding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Duration in milliseconds since enterTime was set in initView.
        ThinkingPonitEvent.hRankLeave("point", System.currentTimeMillis() - enterTime)
    }
}
