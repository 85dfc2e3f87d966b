package com.dorrono.livehot.page.activity

import android.app.Activity
import android.os.Bundle

/**
 * Hands the user picked on a card ("userId", "yxAccid") on to the user detail page and closes.
 */
class DistributionUserActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra("userId")?.toLongOrNull()?.let {
            UserInfoActivity.start(this, it, "user_card")
        }
        finish()
    }
}
