/*
 * Shows a room's lucky-number winners in a bottom dialog with a fixed height and a paged list.
 * fetchData resets pageNo on a refresh and asks LuckyNumberVM for the page roomId, pageNo and
 * pageSize describe. The results do not come back from that call: they arrive through
 * vm.historyFlow, which initData collects. Each collected page is handed to updateAdapter, toggles
 * the empty image, and moves pageNo forward only when the page was full.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.ktx.bindLoadingDialog
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.ToastUtil
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogLuckyNumberHistoryBinding
import com.dorrono.partyroom.entity.LuckyNumberHistoryItem
import com.dorrono.partyroom.page.dialog.base.BaseListBottomDialog
import com.dorrono.partyroom.viewmodel.LuckyNumberVM
import kotlinx.coroutines.launch

/**
 * 幸运数中奖历史弹窗
 */
class LuckyNumberHistoryDialog : BaseListBottomDialog<DialogLuckyNumberHistoryBinding, LuckyNumberHistoryItem, BaseViewHolder>() {
    
    /**
     * Lazy, so the first use happens after the fragment is attached and requireActivity() can
     * succeed.
     */
    private val vm : LuckyNumberVM by lazy {
        // Passing this to ViewModelProvider scopes the view model to this dialog, not to the
        // activity. bindLoadingDialog ties its loading state to the activity once, on first
        // access.
        ViewModelProvider(this).get(LuckyNumberVM::class.java)
            .apply {
                bindLoadingDialog(requireActivity(), loading, lifecycleScope)
            }
    }
    
    companion object {
        private const val KEY_ROOM_ID = "roomId"
        
        fun newInstance(roomId: Long): LuckyNumberHistoryDialog {
            val dialog = LuckyNumberHistoryDialog()
            val bundle = Bundle()
            bundle.putLong(KEY_ROOM_ID, roomId)
            dialog.arguments = bundle
            return dialog
        }
    }
    
    private var roomId: Long = 0L

    /**
     * The page the next fetchData will request. fetchData sets it back to 1 on a refresh, and the
     * collector in initData moves it forward.
     */
    private var pageNo = 1
    
    override fun onStart() {
        super.onStart()
        // The height is set after super.onStart(), and only when a dialog window exists; otherwise
        // the step is skipped.
        dialog?.window?.let { window ->
            val lp = window.attributes
            lp.height = SizeUtils.dp2px(433f)
            window.attributes = lp
        }
    }
    
    override fun getLayoutId(): Int = R.layout.dialog_lucky_number_history
    
    override fun initView() {
        // Set before super.initView() so the base class already sees 20 when it runs.
        pageSize = 20
        super.initView()
        // Without arguments roomId stays 0, and loadHistory is then called with 0.
        roomId = arguments?.getLong(KEY_ROOM_ID) ?: 0L
        
        // 防重复点击：点击后1秒内不可再次点击
        val helpView = binding.ivHistoryHelp
        // The click turns clicking off, shows the three-day tip and turns clicking back on 1000 ms
        // later.
        helpView.setOnClickListener {
            helpView.isClickable = false
            ToastUtil.showToast(getString(R.string.lucky_number_history_3days_tip))
            helpView.postDelayed({ helpView.isClickable = true }, 1000L)
        }
        
        val closeView = binding.ivHistoryClose
        // Clicking is turned off before dismiss() and posted back on after 1000 ms, so repeated
        // taps do not dismiss twice.
        closeView.setOnClickListener {
            closeView.isClickable = false
            dismiss()
            closeView.postDelayed({ closeView.isClickable = true }, 1000L)
        }
    }
    
    override fun initData() {
        // 订阅vm中的Flow数据
        lifecycleScope.launch {
            vm.historyFlow.collect { page ->
                val list = page.list
                updateAdapter(list)
                // This checks adapter.data after the update, so it reflects all rows shown, not
                // only the rows in this page.
                binding.ivEmpty.isVisible = adapter.data.isEmpty()
                // A full page means more may follow. For example, page.pageNo 2 with 20 items sets
                // pageNo to 3, while 12 items leaves pageNo unchanged.
                if (list.size >= pageSize) {
                    pageNo = page.pageNo + 1
                }
            }
        }
        super.initData()
    }
    
    override fun getSmartRefreshLayoutId(): Int = R.id.refreshLayout
    
    override fun getRecyclerViewId(): Int = R.id.rvHistory
    
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }
    
    /**
     * No decoration and no adapter empty view; emptiness is shown through binding.ivEmpty instead.
     */
    override fun createItemDecoration(): RecyclerView.ItemDecoration? = null
    
    override fun createEmptyView(): View? = null
    
    override fun createAdapter(): BaseQuickAdapter<LuckyNumberHistoryItem, BaseViewHolder> {
        // LoadMoreModule turns on the adapter's load-more support for this list.
        return object : BaseQuickAdapter<LuckyNumberHistoryItem, BaseViewHolder>(R.layout.item_lucky_number_history),
            LoadMoreModule {
            
            /**
             * The lucky number is converted to a String because TextView.setText(Int) treats an
             * Int as a string resource id.
             */
            override fun convert(holder: BaseViewHolder, item: LuckyNumberHistoryItem) {
                // 头像
                ImageLoader.loadAvatar(
                    holder.getView(R.id.ivAvatar),
                    item.avatar
                )
                
                // 昵称
                holder.setText(R.id.tvNickname, item.nickname)
                
                // 获得的幸运数
                holder.getView<TextView>(R.id.tvLuckyNumber).text = item.luckyNumber.toString()
            }
        }
    }
    
    override fun fetchData() {
        // On a refresh the request starts again from page 1. Otherwise it asks for the pageNo the
        // last full page set.
        if (isRefreshLoad) {
            pageNo = 1
        }
        vm.loadHistory(roomId, pageNo, pageSize)
    }
}
