/*
 * Shows the user's balance and today's income above eight tabbed pages of balance details, one
 * MyBalanceDetailsFragment per category. initView wires the withdrawal button and builds the tab
 * titles and fragments in matching order. It styles the selected tab in bold, attaches a
 * TabLayoutMediator that links the tabs to the ViewPager2, opens the page named by the "position"
 * extra, and then requests the balance. The mediator is kept in a field so onDestroy can detach
 * it.
 */
package com.dorrono.mine.page.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.common.http.RxObserver
import com.dorrono.mine.R
import com.dorrono.mine.databinding.ActivityMyBalanceDetailsBinding
import com.dorrono.mine.entity.MyBalanceEntity
import com.dorrono.mine.http.HttpHelper
import com.dorrono.mine.page.fragment.MyBalanceDetailsFragment
import com.trello.rxlifecycle2.android.ActivityEvent

class MyBalanceDetailsActivity : BaseActivity<ActivityMyBalanceDetailsBinding>() {
    companion object{
        /**
         * position is the page index to open; 0 or any negative value leaves the first page
         * selected.
         */
        fun start(context: Context, position:Int) {
            val intent = Intent(context,MyBalanceDetailsActivity::class.java)
            intent.putExtra("position",position)
            context.startActivity(intent)
        }
    }
    private var mediator: TabLayoutMediator?=null
    override fun attachLayoutRes(): Int {
        return R.layout.activity_my_balance_details
    }

    override fun initView() {
        binding.tvWithdrawal.apply {
            setOnClickListener {
                // The button is disabled for 1000 ms so rapid taps cannot start WithdrawalActivity
                // several times.
                isClickable = false
                WithdrawalActivity.start(nowActivity)
                postDelayed({
                    isClickable = true
                },1000)
            }
        }
        val titles  = arrayListOf<String>(
            getString(R.string.Call),
            getString(R.string.gift),
            getString(R.string.task),
            getString(R.string.invite),
            getString(R.string.Message),
            getString(R.string.interaction),
            getString(R.string.party),
            getString(R.string.Others))
        // The mediator labels page i with titles[i], so this list must stay in the same order as
        // titles. For example, page 4 ("unlock") carries the Message title.
        val mFragmentList = arrayListOf<Fragment>(
            MyBalanceDetailsFragment.newInstance("call"), MyBalanceDetailsFragment.newInstance("gift"),
            MyBalanceDetailsFragment.newInstance("task"), MyBalanceDetailsFragment.newInstance("invite"),
            MyBalanceDetailsFragment.newInstance("unlock"), MyBalanceDetailsFragment.newInstance("interaction"),
            MyBalanceDetailsFragment.newInstance("party"),MyBalanceDetailsFragment.newInstance("others"))
        // With the limit set to the page count (8), every page stays attached once created instead
        // of being rebuilt when swiped away.
        binding.viewPager2.offscreenPageLimit = mFragmentList.size
        binding.viewPager2.adapter = BaseFragmentAdapter(this, mFragmentList)
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            // The text is trimmed and rewrapped with a span covering the whole string, so bold
            // replaces any earlier styling. onTabUnselected applies NORMAL the same way.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.text?.also {
                    val str = it.trim().toString()
                    val spannableString = SpannableString(str)
                    val styleSpan = StyleSpan(Typeface.BOLD)
                    spannableString.setSpan(styleSpan,0, str.length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    tab.text = spannableString
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.text?.also {
                    val str = it.trim().toString()
                    val spannableString = SpannableString(str)
                    val styleSpan = StyleSpan(Typeface.NORMAL)
                    spannableString.setSpan(styleSpan,0, str.length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    tab.text = spannableString
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        // Returning true from the long-click listener consumes long presses on the tab. Clearing
        // the background removes the tab's default background.
        mediator = TabLayoutMediator(binding.tab,binding.viewPager2){ tab, position ->
            tab.text = titles[position]
            tab.view.setOnLongClickListener {
                return@setOnLongClickListener true
            }
            tab.view.background = null
        }
        mediator?.attach()
        val po = intent.getIntExtra("position",-1)
        // setCurrentItem(po, false) jumps without the swipe animation. A missing extra (-1) or 0
        // skips it, because page 0 is already current.
        if(po > 0){
            binding.viewPager2.setCurrentItem(po,false)
        }
        myBalance()
    }
    private fun myBalance(){
        // The subscription is disposed at the DESTROY event, so the callbacks do not fire after
        // the activity is destroyed.
        HttpHelper.myBalance()
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<MyBalanceEntity>(){
                override fun onSuccess(balanceEntity: MyBalanceEntity?) {
                    hideLoading()
                    // A null body leaves the balance and income views unchanged.
                    if(balanceEntity != null){
                        binding.tvBalance.text = getString(R.string.my_balance_format,balanceEntity.myBalance,balanceEntity.myBalanceDiv)
                        var incomeStr = balanceEntity.totalsIncome
                        // Whole non-negative values get a "+" prefix: "25" becomes "+25", while
                        // "-3" stays as it is. A value such as "12.5" fails toLong, and the
                        // exception is swallowed, so it is shown unchanged.
                        try {
                            if (incomeStr.toLong() >= 0L) {
                                incomeStr = "+$incomeStr"
                            }
                        }catch (_: Exception){

                        }
                        binding.tvTodayIncome.text = incomeStr
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    showToast(errorMsg)
                    hideLoading()
                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching removes the mediator's listeners linking the TabLayout and ViewPager2.
        mediator?.detach()
    }
}
