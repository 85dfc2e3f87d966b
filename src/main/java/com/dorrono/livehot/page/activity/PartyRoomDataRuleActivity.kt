/*
 * Displays the party room data rules defined entirely by its layout, so initView does no setup,
 * and the companion start method launches the page from any Context it is given.
 */
package com.dorrono.livehot.page.activity

import android.content.Context
import android.content.Intent
import com.dorrono.common.base.BaseActivity
import com.dorrono.hily.R
import com.dorrono.hily.databinding.ActivityPartyRoomDataRuleBinding

/**
 * Desc 派对房间数据规则页面
 */
class PartyRoomDataRuleActivity : BaseActivity<ActivityPartyRoomDataRuleBinding>() {

    override fun attachLayoutRes(): Int {
        return R.layout.activity_party_room_data_rule
    }

    override fun initView() {
    }


    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, PartyRoomDataRuleActivity::class.java)
            context.startActivity(intent)
        }
    }
}
