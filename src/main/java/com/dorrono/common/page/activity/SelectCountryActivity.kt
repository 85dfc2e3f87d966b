/*
 * Shows the countries CountryHelper supplies in a RecyclerView and narrows them as the search text
 * changes. loadData fills areas once the map arrives, and showAreas rebuilds the adapter's list
 * from areas and the current search text. Both the text watcher and the load callback go through
 * showAreas, so the list matches the search whichever of them runs first. A tap returns the
 * clicked row's entity to the caller of start.
 */
package com.dorrono.common.page.activity

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.R
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.databinding.ActivitySelectCountryBinding
import com.dorrono.common.entity.AreaEntity
import com.dorrono.common.helper.CountryHelper
import com.dorrono.library.interf.CallbackWrapper
import com.dorrono.library.utils.ImageLoader

/**
 * The country list with a search box. Choosing a country finishes with RESULT_OK and the
 * AreaEntity as a JSON string in the extra "AREA_ENTITY".
 */
class SelectCountryActivity : BaseActivity<ActivitySelectCountryBinding>() {

    companion object {
        const val AREA_ENTITY = "AREA_ENTITY"

        @JvmStatic
        fun start(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, SelectCountryActivity::class.java), requestCode)
        }
    }

    /**
     * Empty until the country map loads, so typing before then shows no rows.
     */
    private var areas: List<AreaEntity> = emptyList()

    private val adapter = object : BaseQuickAdapter<AreaEntity, BaseViewHolder>(R.layout.item_select_country) {
        override fun convert(holder: BaseViewHolder, item: AreaEntity) {
            holder.setText(R.id.tvCountryName, item.name)
            ImageLoader.load(holder.getView<ImageView>(R.id.ivCountryFlag), item.icon)
        }
    }

    override fun attachLayoutRes() = R.layout.activity_select_country

    override fun initView() {
        binding.countryRv.layoutManager = LinearLayoutManager(this)
        binding.countryRv.adapter = adapter
        // position indexes the filtered list the adapter holds, not areas, so the result is the
        // row the user saw.
        adapter.setOnItemClickListener { _, _, position ->
            setResult(RESULT_OK, Intent().putExtra(AREA_ENTITY, JSON.toJSONString(adapter.getItem(position))))
            finish()
        }
        binding.etSearch.doAfterTextChanged { showAreas() }
        // Clearing the text fires the watcher, which restores the full list.
        binding.ivDel.setOnClickListener { binding.etSearch.setText("") }
    }

    override fun loadData() {
        CountryHelper.get().getAreaEntityMap(object : CallbackWrapper<LinkedHashMap<String, AreaEntity>>() {
            override fun onSuccess(result: LinkedHashMap<String, AreaEntity>) {
                areas = result.values.toList()
                showAreas()
            }
        })
    }

    /**
     * The countries whose name contains the search text, ignoring case.
     */
    private fun showAreas() {
        // Surrounding spaces are dropped, and an empty search keeps every country; a country with
        // a null name never matches a non-empty search.
        val key = binding.etSearch.text?.toString()?.trim().orEmpty()
        adapter.setList(areas.filter { key.isEmpty() || it.name?.contains(key, ignoreCase = true) == true })
    }
}
