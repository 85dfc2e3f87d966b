/*
 * Lists the logged-in user's system messages from the local NIMSystemMessageDB and marks them
 * read. getSystemMessageList queries by yxAccid, flags unread messages read and writes them back,
 * then shows the list or an empty view. initView adds a click handler that, for attachType 35,
 * opens the user named in the message text.
 */
package com.dorrono.livehot.page.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.db.NIMSystemMessage
import com.dorrono.common.db.NIMSystemMessageDB
import com.dorrono.common.helper.LoginHelper
import com.dorrono.hily.R
import com.dorrono.hily.databinding.ActivitySystemMessageBinding
import com.dorrono.livehot.page.adapter.SystemMessageAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions

/**
 *
 * @description 系统消息
 */
class SystemMessageActivity : BaseActivity<ActivitySystemMessageBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SystemMessageActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Null when there is no login entity; orEmpty keeps null out of the query.
     */
    private val yxAccid: String? by lazy { LoginHelper.get().loginEntity?.yxAccid }
    private val messageAdapter: SystemMessageAdapter by lazy { SystemMessageAdapter() }

    override fun attachLayoutRes() = R.layout.activity_system_message

    override fun initView() {
        binding.systemRvMsg.layoutManager = LinearLayoutManager(this)
        messageAdapter.setOnItemClickListener { _, _, position ->
            val systemMessage = messageAdapter.data[position]
            when (systemMessage.attachType.toInt()) {
                35 -> {
                    val content = systemMessage.content
                    // E.g. content "x 1024 y" splits into three tokens and opens UserInfoActivity
                    // for user 1024 with "chatlist".
                    val contentArray = content.split(" ")
                    // the user id is the second space-separated token
                    if (contentArray.size < 2) {
                        return@setOnItemClickListener
                    }
                    UserInfoActivity.start(this, contentArray[1].toLong(), "chatlist")
                }
            }
        }
        binding.systemRvMsg.adapter = messageAdapter
    }

    override fun loadData() {
        getSystemMessageList()
    }

    private fun getSystemMessageList() {
        NIMSystemMessageDB.get().nimSystemMessageDao().getAllSystemMessage(yxAccid.orEmpty())
            .doOnNext {
                val list = ArrayList<NIMSystemMessage>()
                for (nimSystemMessage in it) {
                    if (!nimSystemMessage.isRead) {
                        nimSystemMessage.isRead = true
                        list.add(nimSystemMessage)
                    }
                }
                NIMSystemMessageDB.get().nimSystemMessageDao().updateSystemMessage(list)
            }
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                    if (it.isNullOrEmpty()) {
                        messageAdapter.setEmptyView(R.layout.layout_empty_view)
                    } else {
                        messageAdapter.setList(it)
                    }
            }, Functions.emptyConsumer())
    }

}
