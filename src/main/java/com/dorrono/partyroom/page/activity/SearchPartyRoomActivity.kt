/*
 * A search screen that puts a SearchPartyRoomListFragment into the flRoot container and forwards
 * the typed keyword to it. The search icon and the keyboard's search action both call search(),
 * which trims the text before handing it on. A text watcher shows the clear icon only while the
 * box has text, and tapping that icon empties the box. Back first closes the soft keyboard if it
 * is open and only finishes the activity when it is already hidden.
 */
package com.dorrono.partyroom.page.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.listener.AbstractTextWatcher
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.ActivitySearchPartyRoomBinding
import com.dorrono.partyroom.page.fragment.SearchPartyRoomListFragment

class SearchPartyRoomActivity : BaseActivity<ActivitySearchPartyRoomBinding>() {
    /**
     * Created once with the activity, so the instance added in initView is the same one that
     * search() later queries.
     */
    val roomListFragment = SearchPartyRoomListFragment.newInstance()

    override fun attachLayoutRes(): Int {
        return R.layout.activity_search_party_room
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.ivSearch.setOnClickListener { search() }
        binding.etSearch.addTextChangedListener(object : AbstractTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()) {
                    binding.ivDel.visibility = View.VISIBLE
                } else {
                    binding.ivDel.visibility = View.INVISIBLE
                }
            }
        })
        // Returning true only for IME_ACTION_SEARCH consumes that key, while other editor actions
        // keep their default handling.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                true
            } else {
                false
            }
        }
        binding.ivDel.setOnClickListener {
            binding.etSearch.setText("")
        }
        //列表fragment
        FragmentUtils.add(supportFragmentManager, roomListFragment, R.id.flRoot)
    }

    fun search() {
        val keyword: String = binding.etSearch.text.toString()
        // Surrounding spaces are trimmed, so "  cafe " is searched as "cafe"; a box with only
        // spaces sends an empty string.
        roomListFragment.search(keyword.trim())
    }

    override fun onBackPressed() {
        // Two back presses are needed while the keyboard is up: the first only hides it.
        if (KeyboardUtils.isSoftInputVisible(this@SearchPartyRoomActivity)) {
            KeyboardUtils.hideSoftInput(this@SearchPartyRoomActivity)
        } else {
            finish()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchPartyRoomActivity::class.java))
        }
    }
}
