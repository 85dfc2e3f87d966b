/*
 * Shows the invite ranking layout with no data loading or view setup of its own, so its content
 * comes from the layout file alone.
 */
package com.dorrono.mine.page.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.dorrono.common.base.BaseActivity
import com.dorrono.mine.R
import com.dorrono.mine.databinding.ActivityUserInviteRankingBinding

class UserInviteRankingActivity : BaseActivity<ActivityUserInviteRankingBinding>() {

    override fun attachLayoutRes(): Int {
        return R.layout.activity_user_invite_ranking
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView() {

    }

    companion object {
        /**
         * Launches with no extras, so the screen reads no input.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    UserInviteRankingActivity::class.java
                )
            )
        }
    }
}
