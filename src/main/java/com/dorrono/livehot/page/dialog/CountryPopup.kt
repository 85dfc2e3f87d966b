/*
 * Popup that shows the given country strings in a five-column grid, passes the tapped one to the
 * listener and then closes. The init block finds the grid and close icon in the layout from
 * onCreateContentView, sets up the adapter and wires the clicks. The close icon only dismisses and
 * never calls the listener.
 */
package com.dorrono.livehot.page.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrono.hily.R
import com.dorrono.livehot.page.adapter.CountryAdapter

import org.jetbrains.anko.sdk27.coroutines.onClick

import razerdp.basepopup.BasePopupWindow

class CountryPopup(context: Context, countryList: ArrayList<String>, listener: OnChooseCountryListener) : BasePopupWindow(context) {

    private lateinit var mAdapter: CountryAdapter
    private val rvCountry: RecyclerView
    private val ivClose: ImageView
    private val mListener: OnChooseCountryListener

    init {
        setAlignBackground(true)
        rvCountry = findViewById(R.id.country_rv)
        ivClose = findViewById(R.id.country_iv_close)
        mListener = listener

        initRecyclerView(countryList)

        ivClose.onClick {
            dismiss()
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_country)
    }

    private fun initRecyclerView(countryList: ArrayList<String>) {
        rvCountry.layoutManager = GridLayoutManager(context, 5)
        mAdapter = CountryAdapter(countryList)
        rvCountry.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val locale = mAdapter.data[position]
            mListener.onChooseCountry(locale)
            dismiss()
        }
    }

    /**
     * Implemented by the caller; it is called once per cell tap, just before the popup dismisses.
     */
    interface OnChooseCountryListener {
        fun onChooseCountry(locale: String)
    }
}
