/*
 * Shows a single, unpaged list of invite income rankings, fetched when LazyFragment calls loadData
 * and not when the view is built. initView only attaches the adapter, and the request fills it
 * later; a null or empty reply shows an empty view.
 */
package com.dorrono.mine.page.fragment

import android.os.Bundle
import android.view.View

import com.dorrono.common.http.RxObserver
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.utils.BaseToastUtil
import com.dorrono.mine.R
import com.dorrono.mine.databinding.FragmentInviteUserIncomeRankBinding
import com.dorrono.mine.http.HttpHelper
import com.dorrono.mine.page.adapter.InViteUserIncomeRankAdapter
import com.trello.rxlifecycle2.android.FragmentEvent

import kotlin.jvm.JvmStatic

class InviteUserIncomeRankFragment : LazyFragment<FragmentInviteUserIncomeRankBinding>() {

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_invite_user_income_rank
    }

    override fun initView(view: View) {
        binding.rv.adapter = adapter
    }

    /**
     * The fetch runs here so the request happens when LazyFragment decides to load, not at view
     * creation.
     */
    override fun loadData() {
        super.loadData()
        getInviteAnchorTotalAwardList()
    }

    val adapter: InViteUserIncomeRankAdapter by lazy {
        InViteUserIncomeRankAdapter()
    }

    private fun getInviteAnchorTotalAwardList() {
        // Binding until DESTROY_VIEW ends the subscription with the view, so a late reply does not
        // update a destroyed binding.
        HttpHelper.getInviteAnchorTotalAwardList().compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(object :
            RxObserver<List<Map<String, Any?>>>() {
            override fun onSuccess(res: List<Map<String, Any?>>?) {
                adapter.setList(res)
                // A null reply is passed to setList as-is and counts as empty here, so it still
                // shows the empty view.
                if (res.isNullOrEmpty()){
                    adapter.setEmptyView(R.layout.layout_empty_view)
                }
            }

            override fun onFail(errorCode: String, errorMsg: String) {
                BaseToastUtil.showToastFail(errorMsg)
            }
        })
    }

    companion object {

        /**
         * 使用此方法创建LazyFragment
         *
         * @return LazyFragment
         */
        @JvmStatic
        fun newInstance(): InviteUserIncomeRankFragment {
            val args = Bundle()
            val fragment = InviteUserIncomeRankFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
