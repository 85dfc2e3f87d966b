/*
 * Shows two Big R lists, "current" and "last", each a BigRListFragment in a ViewPager2 that is
 * kept in step with a tab bar. The tab labels are added to tabEntities in initData and handed to
 * the tab bar in initView, so initData must run first or the bar gets no labels. Swiping is turned
 * off, so a tab tap drives the pager through onTabSelect, and the pager's page callback writes the
 * position back to the bar. The title bar's right menu opens the Big R FAQ dialog.
 */
package com.dorrono.mine.page.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.common.entity.CommonTabEntity
import com.dorrono.common.widget.TitleView
import com.dorrono.mine.R
import com.dorrono.mine.databinding.ActivityBigRListBinding
import com.dorrono.mine.page.dialog.BigRFaqDialog
import com.dorrono.mine.page.fragment.BigRListFragment

class BigRListActivity : BaseActivity<ActivityBigRListBinding>(), OnTabSelectListener {

    /**
     * The capacity of 2 matches the two labels added in initData.
     */
    private val tabEntities = ArrayList<CustomTabEntity>(2)
    
    override fun attachLayoutRes(): Int {
        return R.layout.activity_big_r_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        tabEntities.add(CommonTabEntity(getString(R.string.mine_big_r_tab_current)))
        tabEntities.add(CommonTabEntity(getString(R.string.mine_big_r_tab_last)))
    }

    override fun initView() {
        binding.titleBigR.setMenuRightVisibility(View.VISIBLE)
        // Of the three callbacks, only the right menu click does anything.
        binding.titleBigR.setOnTittleMenuClickListener(object : TitleView.OnTittleMenuClickListener{
            override fun onMenuLeftClick(view: View) {
                
            }

            override fun onMenuRightClickTwo(view: View) {
               
            }

            override fun onMenuRightClick(view: View) {
                BigRFaqDialog.newInstance().show()
            }

        })
        binding.tabBigR.setTabData(tabEntities)
        binding.tabBigR.setOnTabSelectListener(this)
        
        // The fragment order must match the label order in tabEntities: index 0 is "current" and
        // index 1 is "last".
        val list = arrayListOf(
            BigRListFragment.newInstance("current"),
            BigRListFragment.newInstance("last")
        )
        binding.vpBigR.adapter = BaseFragmentAdapter(this, list)
        // With swiping off, pages change only when the pager's currentItem is set, as onTabSelect
        // does.
        binding.vpBigR.isUserInputEnabled = false
        binding.vpBigR.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                // Keeps the bar's highlight on the shown page when the pager moves for any reason.
                binding.tabBigR.currentTab = position
            }
        })
    }

    override fun onTabReselect(position: Int) {
       
    }

    override fun onTabSelect(position: Int) {
        binding.vpBigR.currentItem = position
    }

    companion object{
        @JvmStatic
        fun start(context: Context){
            val intent = Intent(context, BigRListActivity::class.java)
            context.startActivity(intent)
        }
    }
}
