/*
 * Lets the user pick an app language from the map AppCache provides and applies the choice when
 * Confirm is tapped. initView builds one entity per map entry and hands the list to the adapter.
 * It also preselects the entry whose key equals the language of the currently applied locale. Row
 * taps only move the adapter's selected position. onSave reads the entity at that position, stores
 * its key in AppCache and applies it through LanguageUtils, where the key "auto" means follow the
 * system language.
 */
package com.dorrono.mine.page.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LanguageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dorrono.common.base.BaseActivity
import com.dorrono.library.utils.AppCache
import com.dorrono.library.utils.ToastUtil
import com.dorrono.mine.R
import com.dorrono.mine.databinding.ActivitySelectLanguageBinding
import com.dorrono.mine.entity.SelectLanguageEntity
import com.dorrono.mine.page.adapter.ChooseLanguageAdapter
import java.util.Locale

class SelectLanguageActivity : BaseActivity<ActivitySelectLanguageBinding>(), OnItemClickListener {
    private val chooseLanguageAdapter: ChooseLanguageAdapter by lazy { ChooseLanguageAdapter() }
    override fun attachLayoutRes(): Int {
        return R.layout.activity_select_language
    }

    override fun initView() {
        binding.tvConfirm.setOnClickListener { onSave() }
        binding.rvLanguages.layoutManager = LinearLayoutManager(this)
        chooseLanguageAdapter.setOnItemClickListener(this)
        binding.rvLanguages.adapter = chooseLanguageAdapter
        val list = ArrayList<SelectLanguageEntity>()
        val currentLocale = LanguageUtils.getAppliedLanguage()
        // The map's iteration order sets both the row order and the index passed to
        // setSelectPosition, so the preselected row and the list stay aligned.
        for ((index, item) in AppCache.getInstance().getLanguageMap(nowActivity).toList().withIndex()) {
            val displayName = item.second
            val entity = SelectLanguageEntity()
            entity.text = displayName
            entity.languageString = item.first
            list.add(entity)
            // With no applied locale, nothing is preselected here. Matching uses only the language
            // code, so a key "fr" matches an applied fr_CA locale.
            if (currentLocale != null && item.first == currentLocale.language) {
                chooseLanguageAdapter.setSelectPosition(index)
            }
        }
        chooseLanguageAdapter.setList(list)
    }

    private fun onSave() {
        val entity = chooseLanguageAdapter.getItem(chooseLanguageAdapter.getSelectPosition())
        val language = entity.languageString
        AppCache.getInstance().appLanguage = language
        // The key is saved in AppCache before it is applied. The true argument asks LanguageUtils
        // to relaunch the app so the new locale takes effect.
        if (language == "auto") LanguageUtils.applySystemLanguage(true)
        else LanguageUtils.applyLanguage(Locale(language), true)
        ToastUtil.showToast("Language settings saved successfully")
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        chooseLanguageAdapter.setSelectPosition(position)
    }
}
