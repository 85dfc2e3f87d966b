/*
 * Shows invite statistics and a list of invited accounts, switching labels, navigation target and
 * request parameters on a userType read from the fragment arguments. newInstance stores the type
 * in the arguments, and initData copies it into userType, which initView and both requests then
 * read. loadData sends two independent requests, a statistics call and a list call, each bound to
 * DESTROY_VIEW so that neither callback runs after the view is gone.
 */
package com.dorrono.mine.page.fragment

import android.os.Bundle
import android.view.View

import com.dorrono.common.http.RxObserver
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.utils.BaseToastUtil
import com.dorrono.mine.R
import com.dorrono.mine.databinding.FragmentInviteUserMyRewardsBinding
import com.dorrono.mine.entity.AnchorInviteUserStatisticsEntity
import com.dorrono.mine.http.HttpHelper
import com.dorrono.mine.page.activity.InviteListActivity
import com.dorrono.mine.page.activity.UserInviteDetailsActivity
import com.dorrono.mine.page.adapter.InViteUserMyRewardsAdapter
import com.trello.rxlifecycle2.android.FragmentEvent

class InviteUserMyRewardsFragment : LazyFragment<FragmentInviteUserMyRewardsBinding>() {

    /**
     * Only 1 and 2 are handled. Any other value leaves the labels unset and makes the detail
     * button open nothing, though the button is still briefly disabled.
     */
    var userType = 1 //1普通用户 2主播

    companion object {
        @JvmStatic
        fun newInstance(userType: Int) = InviteUserMyRewardsFragment().apply {
            arguments = Bundle().apply {
                putInt("userType", userType)
            }
        }
    }

    val adapter by lazy {
        InViteUserMyRewardsAdapter()
    }

    override fun attachLayoutRes() = R.layout.fragment_invite_user_my_rewards

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Bundle.getInt returns 0 when the key is missing, so a fragment built without newInstance
        // matches neither branch.
        userType = requireArguments().getInt("userType")
    }

    override fun initView(view: View) {
        if (userType == 1) {
            binding.tvTotalInvited.text = getString(R.string.Total_users_invited)
            binding.tvInviteDays.text = getString(R.string.Invite_user_from_last_7_days)
        } else if (userType == 2) {
            binding.tvTotalInvited.text = getString(R.string.Total_hosts_invited)
            binding.tvInviteDays.text = getString(R.string.Invite_host_from_last_7_days)
        }

        // Disable the button for one second after a click to block repeated taps
        binding.tvInviteDetail.setOnClickListener {
            it.isClickable = false
            if (userType == 1) {
                UserInviteDetailsActivity.start(requireContext())
            } else if (userType == 2) {
                InviteListActivity.start(requireContext())
            }
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }

        binding.rv.adapter = adapter

    }

    override fun loadData() {
        super.loadData()

        getAnchorInviteUserStat()
        getInviteAnchorOrUserList()

    }

    /**
     * 邀请用户/主播统计接口
     */
    private fun getAnchorInviteUserStat() {
        HttpHelper.getAnchorInviteUserStat(HashMap<String, Any>().apply {
            this["userType"] = userType
        }).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<AnchorInviteUserStatisticsEntity>() {
                override fun onSuccess(bean: AnchorInviteUserStatisticsEntity) {
                    bean.run {
                        binding.tvInviteCount.text = inviteUserNum
                        // A null or empty award total is displayed as "0", while inviteUserNum is
                        // shown exactly as received.
                        if (awardTotal.isNullOrEmpty()) {
                            binding.tvAward.text = "0"
                        } else {
                            binding.tvAward.text = awardTotal
                        }
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    showToast(errorMsg)
                }

            })
    }

    private fun getInviteAnchorOrUserList() {
        // Only page 1 is ever requested, with a page size of 500, so at most 500 entries reach the
        // adapter and no further pages are loaded.
        HttpHelper.getInviteAnchorOrUserList(HashMap<String, Any>().apply {
            this["userType"] = userType
            this["currentPage"] = 1
            this["pageSize"] = 500
        }).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<List<Map<String, Any>>>() {
                override fun onSuccess(bean: List<Map<String, Any>>?) {
                    adapter.setList(bean)
                    // The list is replaced even when the response is null or empty, which clears
                    // any earlier rows before the empty layout is shown.
                    if (bean.isNullOrEmpty()) {
                        adapter.setEmptyView(R.layout.layout_empty_view)
                    }
                }

                // A failed request leaves the current list unchanged and only shows the error
                // message.
                override fun onFail(errorCode: String, errorMsg: String) {
                    BaseToastUtil.showToastFail(errorMsg)
                }

            })


    }

}
