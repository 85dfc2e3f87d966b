/*
 * Shows a screen whose content comes only from its inflated layout, since initView adds nothing;
 * the companion start opens it with a plain explicit Intent.
 */
package com.dorrono.mine.page.activity

import android.content.Context
import android.content.Intent
import com.dorrono.common.base.BaseActivity
import com.dorrono.mine.R
import com.dorrono.mine.databinding.ActivityAnchorPolicyBinding

class AnchorPolicyActivity : BaseActivity<ActivityAnchorPolicyBinding>() {
    override fun attachLayoutRes(): Int {
        return R.layout.activity_anchor_policy
    }

    override fun initView() {
    }

    companion object{
        fun start(context: Context){
            val intent = Intent(context, AnchorPolicyActivity::class.java)
            context.startActivity(intent)
        }
    }
}
