/*
 * Shows a single NoInteractionContactsFragment in a view pager and lets the title bar's right-hand
 * image open a confirmation dialog for clearing conversations. initView creates the fragment and
 * stores it in contactsFragment so that clearMsg's dialog callback can reach it later. If clearMsg
 * runs before initView has set that field, the safe call skips the deletion.
 */
package com.dorrono.livehot.page.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.common.page.dialog.ConfirmDialog
import com.dorrono.hily.R
import com.dorrono.hily.databinding.ActivityNoInteractionBinding
import com.dorrono.livehot.page.fragment.NoInteractionContactsFragment

/**
 * 无互动的联系人列表
 */
class NoInteractionContactsActivity : BaseActivity<ActivityNoInteractionBinding>() {


    /**
     * Set once in initView and read only by the dialog callback in clearMsg, which does nothing
     * while it is null.
     */
    var contactsFragment: NoInteractionContactsFragment? = null



    override fun attachLayoutRes(): Int {
        return R.layout.activity_no_interaction
    }

    override fun initView() {
        BarUtils.setStatusBarLightMode(nowActivity, true)
        ArrayList<Fragment>().also {
            val fragment = NoInteractionContactsFragment().newInstance()
            contactsFragment = fragment
            // The result of newInstance is asserted non-null here, so a null would throw before
            // the adapter is attached.
            it.add(fragment!!)
            // The limit equals the page count, which is 1 here, so the only page is kept within
            // the pager's offscreen window.
            binding.vp.offscreenPageLimit = it.size
            binding.vp.adapter = BaseFragmentAdapter(this, it)
        }

        val menuRightImg = binding.titleview.menuRightImg
        // 点击后禁用 1 秒，防止重复点击
        menuRightImg.setOnClickListener {
            menuRightImg.isClickable = false
            clearMsg()
            menuRightImg.postDelayed({
                menuRightImg.isClickable = true
            }, 1000L)
        }
    }


    // 展示清空会话的确认框
    fun clearMsg() {
        // The callback calls deleteContactWithoutSys only when it receives isCancel as true. The
        // dialog is shown under the tag "clearMsg".
        ConfirmDialog.newInstance("Clear all conversations?")
            .setOnDialogButtonClickListener { isCancel ->
                if (isCancel) contactsFragment?.deleteContactWithoutSys()
            }.show(supportFragmentManager, "clearMsg")
    }


    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, NoInteractionContactsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
