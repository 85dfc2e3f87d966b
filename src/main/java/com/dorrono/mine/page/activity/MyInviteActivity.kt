/*
 * Hosts two invite pages, one for users and one for anchors, each an InviteUserMainFragment, and
 * keeps the tab strip and the ViewPager2 pointing at the same page in both directions. Two
 * requests started from loadData fill the rest of the screen. One fills a vertical rolling banner
 * of invite awards. The other stores rule text in invitationRule, which the help button shows in a
 * dialog. The tab entities must be added in initData before initView passes them to setTabData.
 */
package com.dorrono.mine.page.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.common.entity.CommonTabEntity
import com.dorrono.common.http.RxObserver
import com.dorrono.common.page.dialog.CommonDialog
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.common.utils.ThinkingPonitEventKey
import com.dorrono.library.interf.Callback
import com.dorrono.library.utils.BaseToastUtil
import com.dorrono.mine.R
import com.dorrono.mine.databinding.ActivityMyInviteBinding
import com.dorrono.mine.http.HttpHelper
import com.dorrono.mine.page.adapter.AnchorInviteAwardRollScreenAdapter
import com.dorrono.mine.page.fragment.InviteUserMainFragment
import com.trello.rxlifecycle2.android.ActivityEvent

class MyInviteActivity:BaseActivity<ActivityMyInviteBinding>(), OnTabSelectListener {

    companion object {
        @JvmOverloads
        fun start(context: Context, position: Int = -1) {
            Intent(context, MyInviteActivity::class.java).apply {
                putExtra("position", position)
                context.startActivity(this)
            }
        }
    }

    var inviteUserMainFragment: InviteUserMainFragment? = null
    var inviteAnchorFragment: InviteUserMainFragment? = null

    /**
     * Holds two entries: the user label at index 0 and the anchor label at index 1, matching the
     * fragment order in initView.
     */
    private val tabEntities:ArrayList<CustomTabEntity> = ArrayList(2)
    override fun attachLayoutRes(): Int = R.layout.activity_my_invite

    /**
     * Stays empty until the config request succeeds, so an early tap on help opens a dialog with
     * an empty message.
     */
    var invitationRule = ""

    override fun initData(savedInstanceState: Bundle?) {
        tabEntities.add(CommonTabEntity(getString(R.string.invite_user)))
        tabEntities.add(CommonTabEntity(getString(R.string.invite_anchor)))
    }

    override fun initView() {
        ThinkingPonitEvent.hInvitePageEnter(ThinkingPonitEventKey.H_INVITE_PAGE_ENTER_SOURCE)
        binding.ivBack.setOnClickListener {
            // Clicks are disabled for 1000 ms so repeated taps cannot trigger more than one
            // finish.
            it.isClickable = false
            this.finish()
            it.postDelayed({ it.isClickable = true}, 1000)
        }

        binding.ivHelp.setOnClickListener {
            // The same one-second lockout keeps rapid taps from stacking several rule dialogs.
            it.isClickable = false
            val commonDialog = CommonDialog.newInstance(invitationRule)
            commonDialog.setMsgGravity(Gravity.START)
            commonDialog.isSingleButtonMode(true)
            commonDialog.show(supportFragmentManager, "")
            it.postDelayed({ it.isClickable = true}, 1000)
        }

        binding.tab.setTabData(tabEntities)
        binding.tab.setOnTabSelectListener(this)
        val fragments = arrayListOf<InviteUserMainFragment>()
        // Type 1 is added first and type 2 second, so page 0 is the user page and page 1 is the
        // anchor page.
        inviteUserMainFragment = InviteUserMainFragment.newInstance(1).apply { fragments.add(this) }
        inviteAnchorFragment = InviteUserMainFragment.newInstance(2).apply { fragments.add(this) }

        // A limit equal to the page count (2) keeps both fragments alive while switching.
        binding.viewPager2.offscreenPageLimit = fragments.size
        val baseFragmentAdapter = BaseFragmentAdapter(this, fragments)
        binding.viewPager2.adapter = baseFragmentAdapter
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // This keeps the tab strip in step with swipes, while onTabSelect does the reverse
                // for taps.
                binding.tab.currentTab = position
                // Any position other than 0 or 1 is reported as the user page.
                ThinkingPonitEvent.hInvitePagePageExpose(when (position) {
                    0 -> {
                        "user_page"
                    }
                    1 -> {
                        "host_page"
                    }
                    else -> {
                        "user_page"
                    }
                })
            }
        })
        val position = intent.getIntExtra("position", -1)
        // An extra of -1 or 2 fails this range check, so the pager stays on page 0.
        if (position in 0 until fragments.size) {
            // The jump has no scroll animation (false).
            binding.viewPager2.setCurrentItem(position, false)
            binding.tab.currentTab = position
        }
    }

    override fun onTabSelect(position: Int) {
        binding.viewPager2.currentItem = position
    }

    override fun onTabReselect(position: Int) {

    }

    override fun loadData() {
        super.loadData()
        // Both requests are independent and are bound to DESTROY, so neither callback runs after
        // the activity is destroyed.
        getInviteAnchorAwardList()
        getInvitationRule()
    }

    /**
     * 邀请礼物滚动榜
     *
     */
    private fun getInviteAnchorAwardList() {
        HttpHelper.getInviteAnchorAwardList()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(object : RxObserver<List<Map<String, Any>>>() {
                    override fun onSuccess(bean: List<Map<String, Any>>?) {
                        // A null or empty list leaves the banner unconfigured.
                        if (!bean.isNullOrEmpty()) {
                            binding.giftBanner.addBannerLifecycleObserver(this@MyInviteActivity)//添加生命周期观察者
                                    .setOrientation(RecyclerView.VERTICAL)
                                    .setAdapter(AnchorInviteAwardRollScreenAdapter(nowActivity, bean, object : Callback<String> {
                                        override fun onSuccess(data: String) {

                                        }

                                        override fun onFailure(throwable: Throwable) {

                                        }
                                    }))
                        }
                    }

                    override fun onFail(errorCode: String, errorMsg: String) {
                        BaseToastUtil.showToastFail(errorMsg)
                    }
                })
    }

    /**
     * 邀请分销规则
     */
    private fun getInvitationRule() {
        val params = HashMap<String, Any>()
        val keyList = ArrayList<String>()
        keyList.add("distribution_Invitation")
        // With a single key the joined value is just that key, with no comma.
        val keyStr = TextUtils.join(",", keyList)
        params["searchValue"] = keyStr
        com.dorrono.common.http.HttpHelper.getConfigMapByKey(params)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<Map<String, Any>>() {
                override fun onSuccess(bean: Map<String, Any>?) {
                    if (bean != null) {
                        // A missing key leaves the previous rule text unchanged, and any
                        // non-string value is stored through toString.
                        bean["distribution_Invitation"]?.let {
                            invitationRule = it.toString()
                            }
                    }
                }

                // A failure is silent, so the help dialog keeps showing the current text, which is
                // empty at first.
                override fun onFail(errorCode: String, errorMsg: String) {
                }

            })
    }
}
