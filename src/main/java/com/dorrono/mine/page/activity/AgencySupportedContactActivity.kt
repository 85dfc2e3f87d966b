/*
 * Lists the agent's contact channels taken from the cached agent info, with one row for each
 * non-empty value, WhatsApp first and then Telegram. It reads AppCache once in initView and makes
 * no network call, so it shows whatever the settings screen last cached.
 */
package com.dorrono.mine.page.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrono.common.base.BaseActivity
import com.dorrono.library.utils.AppCache
import com.dorrono.mine.R
import com.dorrono.mine.databinding.ActivityAgencySupportedContactBinding
import com.dorrono.mine.page.adapter.AgencySupportedContactAdapter

class AgencySupportedContactActivity : BaseActivity<ActivityAgencySupportedContactBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AgencySupportedContactActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val agencySupportedContactAdapter by lazy {
        AgencySupportedContactAdapter()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_agency_supported_contact
    }

    override fun initView() {
        binding.rvContact.layoutManager = LinearLayoutManager(this)
        binding.rvContact.adapter = agencySupportedContactAdapter
        // With no cached info, setList is never called and the list stays empty.
        AppCache.getInstance().agentSimpleInfo?.let {
            // Each row is a map with the keys "type" (a localized label) and "number" (the raw
            // value).
            val list = mutableListOf<HashMap<String, String>>()
            if (!it.whatsAppNumber.isNullOrEmpty()) {
                val hash = hashMapOf<String, String>()
                hash["type"] = getString(R.string.Whatsapp)
                // The empty-string fallback is never reached after the check above; it only makes
                // the value non-null for the map.
                hash["number"] = it.whatsAppNumber ?: ""
                list.add(hash)
            }
            if (!it.teleGram.isNullOrEmpty()) {
                val hash = hashMapOf<String, String>()
                hash["type"] = getString(R.string.Telegram)
                hash["number"] = it.teleGram ?: ""
                list.add(hash)
            }
            // If both values are empty, an empty list is set.
            agencySupportedContactAdapter.setList(list)
        }
    }

}
