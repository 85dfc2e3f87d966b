/*
 * Shows the activity_virtual_item_question layout with no further setup, since initView is empty.
 */
package com.dorrono.mine.page.activity

import com.dorrono.common.base.BaseActivity
import com.dorrono.mine.R
import com.dorrono.mine.databinding.ActivityVirtualItemQuestionBinding

/**
 * 虚拟道具常见问题
 */
class VirtualItemQuestionActivity : BaseActivity<ActivityVirtualItemQuestionBinding>() {

    override fun attachLayoutRes(): Int = R.layout.activity_virtual_item_question

    override fun initView(){

    }
}
