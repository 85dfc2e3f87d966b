/*
 * Shows the activity_circle_details layout with empty setup hooks; start launches it with no
 * extras, so the screen loads no data.
 */
package com.dorrono.livehot.page.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dorrono.common.base.BaseActivity
import com.dorrono.hily.R
import com.dorrono.hily.databinding.ActivityCircleDetailsBinding

class CircleDetailsActivity : BaseActivity<ActivityCircleDetailsBinding>() {
    override fun attachLayoutRes(): Int {
        return R.layout.activity_circle_details
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView() {

    }

    override fun loadData() {

    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, CircleDetailsActivity::class.java)
            context.startActivity(starter)
        }
    }
}
