/*
 * Shows the contribution ranking for one live room in a pull-to-refresh list. newInstance stores
 * the anchor id and room id in the fragment arguments. loadData copies them into fields and then
 * calls autoRefresh. That triggers the refresh listener registered in initView, which sends both
 * ids to the server. Success ends the refresh and replaces the rows, failure ends it as failed and
 * shows a toast. Tapping a row's avatar opens that user's info card through a route object looked
 * up with ARouter.
 */
package com.dorrono.call.page.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dorrono.call.R
import com.dorrono.call.databinding.FragmentCurrentLiveContributionRankBinding
import com.dorrono.call.entity.LiveContributionRank
import com.dorrono.call.http.HttpHelper
import com.dorrono.call.page.adapter.CurrentLiveContributionRankAdapter
import com.dorrono.common.http.RxObserver
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.route.BaseRoute
import com.trello.rxlifecycle2.android.FragmentEvent

class CurrentLiveContributionRankFragment : LazyFragment<FragmentCurrentLiveContributionRankBinding>(), OnItemChildClickListener {

    private val currentLiveContributionRankAdapter by lazy { CurrentLiveContributionRankAdapter() }
    /**
     * Stays empty until loadData copies it from the arguments. It is sent to the server under the
     * key "anchorId".
     */
    private var anchorUserId=""
    private var roomId=""
    override fun attachLayoutRes(): Int {
        return R.layout.fragment_current_live_contribution_rank
    }

    override fun initView(view: View) {
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = currentLiveContributionRankAdapter
        binding.smartRefreshLayout.setOnRefreshListener {
            getLiveContributionRank()
        }
        currentLiveContributionRankAdapter.setOnItemChildClickListener(this)
    }

    override fun loadData() {
        super.loadData()
        // The ids are read before autoRefresh so the refresh request carries them. A missing
        // argument becomes an empty string.
        anchorUserId=arguments?.getString("anchorUserId")?:""
        roomId=arguments?.getString("roomId")?:""
        binding.smartRefreshLayout.autoRefresh()
    }

    private fun toUserInfoCardDia(userId:String) {
        try {
            // The route object is looked up by path and cast to BaseRoute. A failed lookup, a
            // failed cast, or a context that is not a FragmentActivity throws. The catch only
            // prints the error, so the tap then does nothing.
            val baseRoute = ARouter.getInstance().build("/app/AppRouteImpl").navigation() as BaseRoute
            baseRoute.toUserInfoCardDia((context as FragmentActivity).supportFragmentManager, userId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun getLiveContributionRank(){
        val paramEntity = HashMap<String, Any>()
        // The request key is "anchorId", while the argument key is "anchorUserId".
        paramEntity["anchorId"] = anchorUserId
        paramEntity["roomId"] = roomId
        HttpHelper.getLiveContributionRank(paramEntity)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<List<LiveContributionRank>>() {
                override fun onSuccess(data: List<LiveContributionRank>?) {
                    // Passing true ends the pull-to-refresh animation as a success before the rows
                    // are replaced.
                    binding.smartRefreshLayout.finishRefresh(true)
                    currentLiveContributionRankAdapter.setList(data)
                    // A null or empty result swaps in layout_empty_view in place of the rows.
                    if (data.isNullOrEmpty()){
                        currentLiveContributionRankAdapter.setEmptyView(R.layout.layout_empty_view)
                    }
                }
                override fun onFail(errorCode: String, errorMsg: String) {
                    // The rows already shown are left unchanged; only the refresh indicator stops
                    // and the server's message is shown.
                    binding.smartRefreshLayout.finishRefresh(false)
                    showToast(errorMsg)
                }
            })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(view.id){
            R.id.riv_user_head->{
                // Clicks are registered by child view id, and only the avatar view is handled. The
                // position indexes the adapter's current data.
                toUserInfoCardDia(currentLiveContributionRankAdapter.getItem(position).userId.toString())
            }
        }
    }

    companion object{
        @JvmStatic
        fun newInstance(anchorUserId: String, roomId: String):CurrentLiveContributionRankFragment {
            // The two ids travel in the arguments Bundle, which Android restores when it recreates
            // the fragment.
            val args = Bundle()
            args.putString("anchorUserId",anchorUserId)
            args.putString("roomId",roomId)
            val fragment = CurrentLiveContributionRankFragment()
            fragment.arguments=args
            return fragment;
        }
    }
}
