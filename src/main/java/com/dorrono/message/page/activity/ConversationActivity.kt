package com.dorrono.message.page.activity

import com.dorrono.livehot.page.activity.NIMMessageActivity

/**
 * The one-to-one conversation screen of the message module is the app's NIM chat screen.
 */
typealias ConversationActivity = NIMMessageActivity
