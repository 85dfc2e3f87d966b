/*
 * A bare container screen for assigning room admins, which puts a SetAdminFragment into
 * flContainer when the view is set up and is opened through the static start helper.
 */
package com.dorrono.partyroom.page.activity

import android.content.Context
import android.content.Intent
import com.dorrono.common.base.BaseActivity
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.ActivitySetAdminBinding
import com.dorrono.partyroom.page.fragment.SetAdminFragment

/**
 * Description   : 在房间中设置管理员页面
 */
class SetAdminActivity : BaseActivity<ActivitySetAdminBinding>() {

    override fun attachLayoutRes(): Int {
        return R.layout.activity_set_admin
    }

    override fun initView() {
        // replace leaves a single SetAdminFragment in the container, and commitAllowingStateLoss
        // does not throw if the state has already been saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.flContainer, SetAdminFragment())
            .commitAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SetAdminActivity::class.java))
        }
    }

}
