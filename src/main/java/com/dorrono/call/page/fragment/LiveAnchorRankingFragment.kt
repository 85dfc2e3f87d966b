/*
 * Shows a ranking list for one anchor, requested from the server with the rank type and anchor
 * user id passed as fragment arguments. The arguments are read in initView, which also logs a view
 * event for the weekly types and wires pull-to-refresh and avatar taps. loadData calls autoRefresh
 * on the same layout whose refresh listener runs receiveRank. The response fills the adapter or an
 * empty view. When the anchor is the logged-in user, a bottom bar also shows their own rank.
 * Avatar taps in the list and in that bar open a user info card through an ARouter route.
 */
package com.dorrono.call.page.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.dorrono.call.R
import com.dorrono.call.databinding.FragmentLiveAnchorRankBinding
import com.dorrono.call.page.adapter.LiveUserRankAdapter
import com.dorrono.common.entity.AnchorReceiveRankEntity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.route.BaseRoute
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.ToastUtil
import com.trello.rxlifecycle2.android.FragmentEvent

class LiveAnchorRankingFragment : LazyFragment<FragmentLiveAnchorRankBinding>() {

    /**
     * This is an instance method, so callers need an existing instance to build a new one. The
     * bundle keys must match the ones read in initView.
     */
    fun newInstance(rankType: String?, anchorUserId: String? ) = LiveAnchorRankingFragment().apply {
        arguments = Bundle().apply {
            putString("rankType", rankType)
            putString("anchorUserId", anchorUserId)
        }
    }

    /**
     * The adapter is created on first access, which is in initView, where it is attached to the
     * RecyclerView.
     */
    val adapter by lazy { LiveUserRankAdapter() }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_live_anchor_rank
    }

    /**
     * Both values stay null until initView runs. Null values are put into the request map as they
     * are.
     */
    private var rankType:String? = null
    private var anchorUserId:String? = null

    override fun initView(view: View) {
        rankType = arguments?.getString("rankType")
        anchorUserId = arguments?.getString("anchorUserId")
        // TextUtils.equals is null-safe. Rank types other than week and lastWeek log no event.
        if (TextUtils.equals(rankType, "week")) {
            ThinkingPonitEvent.showWeekGiftRankView("Thisweek");
        } else if (TextUtils.equals(rankType, "lastWeek")) {
            ThinkingPonitEvent.showWeekGiftRankView("lastweek");
        }
        binding.refreshLayout.setOnRefreshListener {
            refresh()
        }
        binding.rv.adapter = adapter
        // Only taps on ivIcon reach the child click listener below.
        adapter.addChildClickViewIds(R.id.ivIcon)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as Map<String,String?>
            val userId = item["userId"].toString()
            toUserInfoCardDia(userId)
        }
    }

    internal fun toUserInfoCardDia(userId: String) {
        try {
            // The route object is fetched by path and cast to BaseRoute, and the context is cast
            // to FragmentActivity. Any exception here, such as a failed cast, is caught and
            // printed, so the tap just does nothing.
            ARouter.getInstance()
                .build("/app/AppRouteImpl").navigation()
                .let { it as BaseRoute }
                .let { route ->
                    (context as FragmentActivity).let { route.toUserInfoCardDia(it.supportFragmentManager,userId) }
                }
        } catch (e : Exception) {
            e.printStackTrace();
        }
    }

    override fun loadData() {
        binding.refreshLayout.autoRefresh()
    }

    private fun refresh() {
        receiveRank()
    }

    private fun receiveRank() {
        // Values may be null, so the map is cast unchecked to the type the request expects.
        // bindUntilEvent disposes the call once the view is destroyed, so the callbacks never
        // touch a released binding.
        HashMap<String, String?>().let {
            it["rankType"] = rankType
            it["anchorUserId"] = anchorUserId
            HttpHelper.receiveRank(it as HashMap<String, Any>)
        }.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<AnchorReceiveRankEntity?>(){
                override fun onSuccess(entity: AnchorReceiveRankEntity?) {
                    // Both callbacks stop the refresh indicator. A null entity leaves the current
                    // list untouched.
                    binding.refreshLayout.finishRefresh()
                    entity?.let { setData(it) }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    binding.refreshLayout.finishRefresh()
                    ToastUtil.showToast(errorMsg)
                }
            })
    }

    private fun setData(entity: AnchorReceiveRankEntity) {
        val rankList = entity.anchorReceiveRankList
        if (!rankList.isNullOrEmpty()) {
            adapter.setList(rankList)
        } else {
            // With no rows, a white-text empty view is built and set, then setList(null) clears
            // the old rows so it appears.
            val emptyView = layoutInflater.inflate(R.layout.layout_empty_view, null)
            emptyView.findViewById<ImageView>(R.id.empty_iv).setImageResource(R.drawable.ic_empty_list2)
            val emptyTv = emptyView.findViewById<TextView>(R.id.empty_tv)
            emptyTv.text = getString(R.string.no_results_found)
            emptyTv.setTextColor(Color.WHITE)
            adapter.setEmptyView(emptyView)
            adapter.setList(null)
        }
        // The logged-in id is turned into a string for the comparison. For example, anchorUserId
        // "123" matches a userId of 123, and the bar is shown.
        if (anchorUserId == LoginHelper.get().loginEntity.userId.toString()) {
            binding.llBottom.visibility = View.VISIBLE
            // A rank of "-1" is shown as "99+". Any other value is shown as received.
            binding.tvAnchorNo.text = if (entity.currentAnchorRank == "-1") "99+" else entity.currentAnchorRank
            val loginEntity = LoginHelper.get().loginEntity
            binding.tvAnchorName.text = loginEntity.nickname
            val ivAnchorIcon = binding.ivAnchorIcon
            ImageLoader.load(ivAnchorIcon, loginEntity.icon)
            // Disable the icon briefly after a click to ignore repeated taps
            ivAnchorIcon.setOnClickListener {
                ivAnchorIcon.isClickable = false
                toUserInfoCardDia(loginEntity.userId.toString())
                // The icon becomes clickable again 1000 ms later, through a callback posted on the
                // view.
                ivAnchorIcon.postDelayed({ ivAnchorIcon.isClickable = true }, 1000)
            }
            binding.tvAnchorDiamond.text = entity.costNum
            binding.tvDiffNum.text = entity.diffNum
        } else {
            // The bar stays hidden for any anchor who is not the logged-in user.
            binding.llBottom.visibility = View.GONE
        }
    }
}
