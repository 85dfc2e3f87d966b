/*
 * Shows a live room's viewer list in a pull-to-refresh list and opens a viewer's profile card when
 * their avatar area is tapped. newInstance puts the anchor and room ids in the arguments. initView
 * reads them back, hands them to the adapter and wires the refresh and click listeners. loadData
 * starts a refresh, and the refresh listener requests the viewers for the anchor id. setData then
 * shows the result, with active tycoons moved to the top. Two helpers format a level badge and a
 * cost figure.
 */
package com.dorrono.call.page.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.dorrono.call.R
import com.dorrono.call.databinding.FragmentLiveUserRankBinding
import com.dorrono.call.page.adapter.LiveUserViwersAdapter
import com.dorrono.common.entity.LiveUserViwer
import com.dorrono.common.helper.TycoonEnterTimeManager
import com.dorrono.common.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.utils.ActiveTycoonUtils
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.route.BaseRoute
import com.dorrono.library.utils.OtherUtil
import com.dorrono.library.utils.ToastUtil
import com.noober.background.drawable.DrawableCreator
import com.trello.rxlifecycle2.android.FragmentEvent

import org.jetbrains.anko.backgroundDrawable

/**
 * @desc 直播间 观众榜
 */
class LiveUserViwersFragment : LazyFragment<FragmentLiveUserRankBinding>() {


    override fun attachLayoutRes(): Int = R.layout.fragment_live_user_rank

    /**
     * Both ids are null until initView reads them from the arguments bundle, so they are only
     * usable after the view is set up.
     */
    private var anchorUserId: String? = null
    private var roomId: String? = null

    companion object {
        @JvmStatic
        fun newInstance(
            anchorUserId: String,
            roomId: String
        ): LiveUserViwersFragment {
            val args = Bundle()
            args.putString("anchorUserId", anchorUserId)
            args.putString("roomId", roomId)
            val fragment = LiveUserViwersFragment()
            fragment.arguments = args
            return fragment
        }
    }

    val adapter by lazy {
        LiveUserViwersAdapter()
    }

    override fun initView(view: View) {
        ThinkingPonitEvent.showLiveViewersView()
        anchorUserId = arguments?.getString("anchorUserId")
        roomId = arguments?.getString("roomId")
        // A missing argument reaches the adapter as an empty string, not null.
        adapter.anchorUserId = anchorUserId ?: ""
        adapter.roomId = roomId ?: ""
        binding.refreshLayout.setOnRefreshListener {
            refresh()
        }
        binding.rv.adapter = adapter

        adapter.addChildClickViewIds(R.id.rlIcon)
        // The avatar area was registered as a child click target just above, so taps on it reach
        // this listener. Any failure here is caught and printed rather than rethrown. That covers
        // a bad position, a route object that is not a BaseRoute, or a context that is not a
        // FragmentActivity.
        adapter.setOnItemChildClickListener { _, view, position ->
            if(view.id == R.id.rlIcon)
                try {
                    val userMsg = adapter.getItem(position)
                    // The engagement event is sent only for viewers flagged as active tycoons. Its
                    // last argument is the number of seconds since that viewer entered.
                    if (ActiveTycoonUtils.isActiveTycoon(userMsg.activeTycoon)) {
                        ThinkingPonitEvent.hTycoonEngage(
                            anchorUserId,
                            roomId,
                            userMsg.userId,
                            "profile_click",
                            "viewer_list",
                            TycoonEnterTimeManager.getSecondsSinceEnter(userMsg.userId)
                        )
                    }
                    (ARouter.getInstance().build("/app/AppRouteImpl").navigation() as BaseRoute)
                        .toUserInfoCardDia(
                            (context as FragmentActivity).supportFragmentManager,
                            userMsg.userId
                        )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
        }
    }

    override fun loadData() {
        // The first load starts the refresh layout instead of calling liveViewers directly, so the
        // spinner shows while the request runs.
        binding.refreshLayout.autoRefresh()
    }


    /**
     * 刷新
     */
    private fun refresh() {
        liveViewers()
    }


    //直播间 观众榜
    private fun liveViewers() {
        // Only the anchor id is sent. The room id is not part of this request.
        val map: MutableMap<String?, String?> =
            HashMap()
        map["anchorUserId"] = this.anchorUserId
        // bindUntilEvent ends the subscription when the fragment's view is destroyed. Without it,
        // a late response could touch binding after the view is gone.
        HttpHelper.liveViewers(map as HashMap<String, Any>).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<List<LiveUserViwer>>() {
                override fun onSuccess(o: List<LiveUserViwer>?) {
                    // finishRefresh is called on both success and failure, so the spinner always
                    // stops.
                    binding.refreshLayout.finishRefresh()
                    setData(o)
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    binding.refreshLayout.finishRefresh()
                    ToastUtil.showToast(errorMsg)
                }
            })
    }

    private fun setData(data: List<LiveUserViwer>?) {
        // A null list and an empty list are handled the same way: the empty layout is shown and
        // the rows are cleared.
        if (data.isNullOrEmpty()) {
            adapter.setEmptyView(R.layout.layout_empty_view)
            adapter.setList(null)
        } else {
            // Sorting is descending on activeTycoon and stable, so viewers with equal values keep
            // the server's order.
            adapter.setList(data.sortedByDescending { it.activeTycoon })
        }
    }


    private fun setUserLevel(llLv: LinearLayout, ivLv: ImageView, tvLv: TextView, item: Map<String,String?>) {
        // A missing key gives the text "null" here, which the next check hides along with an empty
        // value and "0".
        val userLevel = item["userLevel"].toString()
        if (userLevel.isEmpty() || userLevel == "null" || userLevel == "0") {
            llLv.visibility = View.GONE
        } else {
            llLv.visibility = View.VISIBLE
            val drawable =
                DrawableCreator.Builder()
                    .setCornersRadius(SizeUtils.dp2px(20f).toFloat())
                    .setGradientAngle(0)
            // A value that is not a whole number makes toInt throw. Example: 43 falls in 41..45,
            // so it gets the lv45 icon and that range's gradient. Anything from 66 up uses lv70,
            // and negative values use lv1.
            val level = userLevel.toInt()
            when (level) {
                in Int.MIN_VALUE..1 -> {
                    ivLv.setImageResource(R.drawable.lv1)
                    drawable.setGradientColor(Color.parseColor("#FF64439D"), Color.parseColor("#FF8F5DB6"))
                }
                in 2..10 -> {
                    ivLv.setImageResource(R.drawable.lv10)
                    drawable.setGradientColor(Color.parseColor("#FF583B8E"), Color.parseColor("#FF924CB7"))
                }
                in 11..20 -> {
                    ivLv.setImageResource(R.drawable.lv20)
                    drawable.setGradientColor(Color.parseColor("#FF906CC9"), Color.parseColor("#FFBD5DD8"))
                }
                in 21..30 -> {
                    ivLv.setImageResource(R.drawable.lv30)
                    drawable.setGradientColor(Color.parseColor("#FF924CEC"), Color.parseColor("#FFC737F0"))
                }
                in 31..40 -> {
                    ivLv.setImageResource(R.drawable.lv40)
                    drawable.setGradientColor(Color.parseColor("#FF541ABA"), Color.parseColor("#FF84459A"))
                }
                in 41..45 -> {
                    ivLv.setImageResource(R.drawable.lv45)
                    drawable.setGradientColor(Color.parseColor("#FF6E2BD8"), Color.parseColor("#FF8D3AB0"))
                }
                in 46..50 -> {
                    ivLv.setImageResource(R.drawable.lv50)
                    drawable.setGradientColor(Color.parseColor("#FF5B2C9A"), Color.parseColor("#FFAB56A6"))
                }
                in 51..55 -> {
                    ivLv.setImageResource(R.drawable.lv55)
                    drawable.setGradientColor(Color.parseColor("#FF7D44DB"), Color.parseColor("#FFD263C7"))
                }
                in 56..60 -> {
                    ivLv.setImageResource(R.drawable.lv60)
                    drawable.setGradientColor(Color.parseColor("#FF604685"), Color.parseColor("#FFB07793"))
                }
                in 61..65 -> {
                    ivLv.setImageResource(R.drawable.lv65)
                    drawable.setGradientColor(Color.parseColor("#FF6B49A8"), Color.parseColor("#FFB16B72"))
                }
                else -> {
                    ivLv.setImageResource(R.drawable.lv70)
                    drawable.setGradientColor(Color.parseColor("#FF724EB2"), Color.parseColor("#FFDA9885"))
                }
            }
            // The background is a horizontal gradient with a 20dp corner radius, built only after
            // the branch has set its colours.
            llLv.backgroundDrawable = drawable.build()
            tvLv.text = "Lv.$level"
        }
    }

    private fun getCostNum(num: String): String {
        var costNum = ""
        // The input must parse as a float or toFloat throws.
        val numf = num.toFloat()
        // At 1000 or above, the value is divided by 1000. The quotient's text and the count 1 go
        // to OtherUtil.reserveCapital, and "k" is appended. Below 1000 the fraction is truncated,
        // so 999.9 gives "999".
        costNum = if (numf >= 1000) {
            val k = numf / 1000f
            OtherUtil.reserveCapital(k.toString(), 1) + "k"
        } else {
            numf.toInt().toString()
        }
        return costNum
    }


}
