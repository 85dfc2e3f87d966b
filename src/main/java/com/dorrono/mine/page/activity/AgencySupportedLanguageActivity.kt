/*
 * Shows the agent's supported languages as wrapping items by splitting the comma-separated string
 * in the cached agent info. Like the contact screen, it reads AppCache once in initView and does
 * no fetching of its own.
 */
package com.dorrono.mine.page.activity

import android.content.Context
import android.content.Intent
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.dorrono.common.base.BaseActivity
import com.dorrono.library.utils.AppCache
import com.dorrono.mine.R
import com.dorrono.mine.databinding.ActivityAgencySupportedLanguageBinding
import com.dorrono.mine.page.adapter.AgencySupportedLanguageAdapter

class AgencySupportedLanguageActivity : BaseActivity<ActivityAgencySupportedLanguageBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AgencySupportedLanguageActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val agencySupportedLanguageAdapter by lazy {
        AgencySupportedLanguageAdapter()
    }


    override fun attachLayoutRes(): Int {
        return R.layout.activity_agency_supported_language
    }

    override fun initView() {
        binding.rvLanguage.layoutManager =
            FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)
        binding.rvLanguage.adapter = agencySupportedLanguageAdapter
        AppCache.getInstance().agentSimpleInfo?.let {
            // A null or empty value leaves the adapter without a list.
            if (!it.supportLanguages.isNullOrEmpty()) {
                // Splitting on the bare comma keeps any spaces and empty parts: "English, Hindi"
                // yields "English" and " Hindi", and "a,,b" yields three items, the middle one
                // empty.
                val arrayLanguage =  it.supportLanguages!!.split(",").toList()
                agencySupportedLanguageAdapter.setList(arrayLanguage)
            }
        }
    }
}
