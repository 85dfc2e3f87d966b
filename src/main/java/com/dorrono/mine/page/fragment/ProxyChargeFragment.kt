/*
 * Shows an agent recharge dashboard: a statistics header, two order-list pages under a tab strip,
 * and buttons for copying a contact number, creating an order and opening recharge. Statistics are
 * fetched on every onResume and whenever the refresh event arrives. A successful fetch fills four
 * counters and stores a flag in SPUtils, while error 1005 hides the content and shows the
 * no-permission tip instead. Tabs and pages share one position index, and each side moves the
 * other.
 */
package com.dorrono.mine.page.fragment

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SPUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.common.h5.RechargeJumpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.model.LiveTabEntity
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.mine.R
import com.dorrono.mine.databinding.FragmentProxyChargeBinding
import com.dorrono.mine.entity.ProxyRechargeStatistic
import com.dorrono.mine.http.HttpHelper
import com.dorrono.mine.page.dialog.CreateProxyRechargeOrderDialog
import com.trello.rxlifecycle2.android.FragmentEvent
import java.math.RoundingMode

class ProxyChargeFragment : LazyFragment<FragmentProxyChargeBinding>() {
    /**
     * Tab titles and pages are kept index-aligned, so entry i of tabEntities labels mFragments[i];
     * both listeners pass one position straight to the other widget.
     */
    private val tabEntities: ArrayList<CustomTabEntity> = ArrayList<CustomTabEntity>()
    private val mFragments: ArrayList<Fragment> = ArrayList<Fragment>()

    override fun attachLayoutRes() = R.layout.fragment_proxy_charge

    override fun initView(view: View) {
        // The String payload is ignored; the arrival of the event alone triggers a fresh
        // statistics request.
        LiveEventBusHelper.observe("event_refresh_proxy_recharge_statistic", String::class.java, this) {
            getProxyRechargeStatistics()
        }

        // 初始化 Tab
        tabEntities.add(LiveTabEntity(getString(R.string.Completed)))
        tabEntities.add(LiveTabEntity(getString(R.string.appeal)))

        // 初始化 Fragment
        val completedFragment = ProxyChargeOrderFragment.newInstance(1)
        // The arguments 1 and 2 are given to the pages in the same order as the Completed and
        // appeal titles above; reordering one list without the other mislabels the pages.
        val appealFragment = ProxyChargeOrderFragment.newInstance(2)
        mFragments.add(completedFragment)
        mFragments.add(appealFragment)

        binding.tabs.setTabData(tabEntities)
        binding.tabs.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.viewPager.setCurrentItem(position)
                // Both this handler and onPageSelected call updateTabTextSize, so the enlarged
                // title follows the page whether the user taps a tab or swipes.
                updateTabTextSize(position)
            }

            override fun onTabReselect(position: Int) {
            }
        })

        // 初始化 ViewPager2
        binding.viewPager.setUserInputEnabled(true) // 允许启用用户输入，默认是true，代表可以左右滑动。
        val adapter = BaseFragmentAdapter(this, mFragments)
        binding.viewPager.setAdapter(adapter)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabs.setCurrentTab(position)
                updateTabTextSize(position)
            }
        })

        // 初始化客服信息
        val whatsApp = SPUtils.getInstance().getString("WhatsApp")
        // A click listener is attached only when a non-empty number is stored; otherwise this code
        // leaves llCopy and the contact text untouched.
        if (whatsApp.isNullOrEmpty().not()) {
            binding.tvContactPhone.text = whatsApp
            binding.llCopy.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    binding.llCopy.isClickable = false // 防止连点
                    val clipboard = (requireContext().getSystemService(Context.CLIPBOARD_SERVICE)) as ClipboardManager
                    // The captured whatsApp string is copied, which is the value read from SPUtils
                    // when the view was built, not any later change to the TextView.
                    clipboard.setText(whatsApp)
                    showToast("Copy success")
                    binding.llCopy.postDelayed(Runnable { binding.llCopy.isClickable = true }, 1000)
                }
            })
        }

        binding.llCreateOrder.setOnClickListener {
            showCreateProxyRechargeOrderDialog()
        }

        // 充值 H5 入口
        binding.llRechargeH5.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                binding.llRechargeH5.isClickable = false // 防止连点
                // 隐藏红点
                binding.vRechargeRedDot.visibility = View.GONE
                // 打开充值页面
                RechargeJumpHelper.openRecharge(requireContext())
                binding.llRechargeH5.postDelayed(Runnable { binding.llRechargeH5.isClickable = true }, 1000)
            }
        })
    }

    // 更新充值红点显示状态
    private fun updateRechargeRedDot() {
        // The helper's flag is read again on each call, so a dot hidden by a click in initView can
        // reappear on the next resume.
        binding.vRechargeRedDot.visibility = if (RechargeJumpHelper.shouldShowRedDot()) View.VISIBLE else View.GONE
    }

    private fun showCreateProxyRechargeOrderDialog() {
        val dialog = CreateProxyRechargeOrderDialog.newInstance(0L)
        // Showing through childFragmentManager ties the dialog to this fragment rather than to the
        // activity.
        dialog.show(childFragmentManager, "")
    }

    /**
     * 动态改变 Tab 文字大小
     * @param selectedPosition 当前选中的 Tab 位置
     */
    private fun updateTabTextSize(selectedPosition: Int) {
        for (i in tabEntities.indices) {
            // Example with two tabs and selectedPosition 1: tab 0 gets 14 and tab 1 gets 18.
            val textSize = if (i == selectedPosition) 18f else 14f // 选中为 18sp，未选中为 14sp
            binding.tabs.getTitleView(i).textSize = textSize
        }
    }

    private fun getProxyRechargeStatistics() {
       HttpHelper.getProxyRechargeStatistics()
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<ProxyRechargeStatistic>() {
                override fun onSuccess(proxyRechargeStatistic: ProxyRechargeStatistic) {
                    binding.llContent.visibility = View.VISIBLE
                    binding.rlNoPermissionTip.visibility = View.GONE

                    // 更新界面 UI
                    binding.tvTotalSoldDiamonds.text = proxyRechargeStatistic.totalDiamonds.setScale(0, RoundingMode.DOWN).toString()
                    binding.tvTodaySoldDiamonds.text = proxyRechargeStatistic.todayDiamonds.setScale(0, RoundingMode.DOWN).toString()
                    binding.tvTodayOrdersCount.text = proxyRechargeStatistic.todayOrderCount.setScale(0, RoundingMode.DOWN).toString()
                    binding.tvBalance.text = proxyRechargeStatistic.balance.setScale(0, RoundingMode.DOWN).toString()
                    // The flag is written only on success, so a failed request leaves the
                    // previously stored value in place.
                    SPUtils.getInstance().put("sp_is_set_proxy_recharge_transaction_pwd", proxyRechargeStatistic.isTag)
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    // This branch is the inverse of the visibility set in onSuccess, so a later
                    // successful fetch restores the content; any other code just shows its
                    // message.
                    if (errorCode == "1005") {
                        binding.llContent.visibility = View.GONE
                        binding.rlNoPermissionTip.visibility = View.VISIBLE
                    } else {
                        showToast(errorMsg)
                    }
                }

            })
    }

    override fun onResume() {
        super.onResume()

        // Fetching here as well as on the event keeps the figures current after returning from
        // another screen.
        getProxyRechargeStatistics()
        // 更新充值红点状态
        updateRechargeRedDot()
    }

}
