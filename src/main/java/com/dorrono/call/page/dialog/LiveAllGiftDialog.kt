/*
 * Bottom sheet that loads live-room gifts grouped by category, shows each category as a tab and
 * lists the gifts of the chosen tab. initData starts an automatic refresh, whose listener calls
 * getGiftListMap; the response is split into one-entry maps for the tab adapter, and the first
 * tab's gifts fill the gift list. Tab clicks then swap the gift list directly, and onStart sets
 * the window to 40% of the screen height.
 */
package com.dorrono.call.page.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.dorrono.call.R
import com.dorrono.call.databinding.DialogLiveAllGiftBinding
import com.dorrono.call.page.adapter.LiveAllGiftAdapter
import com.dorrono.call.page.adapter.LiveAllGiftTabAdapter
import com.dorrono.common.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.library.utils.ToastUtil
import com.trello.rxlifecycle2.android.FragmentEvent
import kotlin.jvm.JvmStatic

/**
 * 直播全部礼物弹窗
 */
class LiveAllGiftDialog : BaseBottomDialog<DialogLiveAllGiftBinding>() {

    private val tabAdapter by lazy {
        LiveAllGiftTabAdapter()
    }

    private val giftAdapter by lazy {
        LiveAllGiftAdapter()
    }

    companion object {
        /**
         * 获取实例
         */
        @JvmStatic
        fun newInstance(): LiveAllGiftDialog {
            val args = Bundle()
            val fragment = LiveAllGiftDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_live_all_gift
    }

    override fun initView() {
        ThinkingPonitEvent.showBottomLiveGiftView()
        binding.rvList.adapter = giftAdapter

        binding.rvTab.adapter = tabAdapter
        // The tab adapter hands the clicked tab's gift list back here, so the two lists stay in
        // step without any extra selection state.
        tabAdapter.onClickListen = {
            giftAdapter.setList(it)
        }

        // This listener is the only path to the request, and the autoRefresh in initData fires it,
        // so it must be registered first.
        binding.refreshLayout.setOnRefreshListener {
            refresh()
        }
    }

    /**
     * 刷新
     */
    private fun refresh() {
        getGiftListMap()
    }

    override fun initData() {
        binding.refreshLayout.autoRefresh()
    }

    /**
     * 获取礼物列表
     */
    private fun getGiftListMap() {
        val params = HashMap<String, Any>()
        params["searchValue"] = "LIVE"
        // Bound until DESTROY_VIEW so the callbacks, which use binding, do not run after the view
        // is gone.
        HttpHelper.getGiftListV3Map(params)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<Map<String, Any>>() {
                override fun onSuccess(map: Map<String, Any>?) {
                    // Refresh is finished on success and on failure alike, so the spinner always
                    // stops.
                    binding.refreshLayout.finishRefresh()
                    map?.let {
                        val giftList = it.get("giftList") as Map<String, ArrayList<Map<String, Any>>>
                        val tabDataList = ArrayList<Map<String, ArrayList<Map<String, Any>>>>()
                        // Each category key becomes its own tab entry, e.g. giftList {A:[g1],
                        // B:[g2,g3]} gives [{A:[g1]}, {B:[g2,g3]}], in the map's key order.
                        giftList.keys.forEach { key ->
                            val values: ArrayList<Map<String, Any>> = giftList.get(key) as ArrayList<Map<String, Any>>
                            tabDataList.add(hashMapOf(Pair(key, values)))
                        }
                        tabAdapter.setList(tabDataList)
                        // When there are no categories the gift list is left unchanged.
                        if (tabDataList.isNotEmpty()) {
                            val map = tabDataList.get(0)
                            val values: ArrayList<Map<String, Any>>? = map.get(map.keys.firstOrNull() ?: "") as ArrayList<Map<String, Any>>?
                            giftAdapter.setList(values)
                        }
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    ToastUtil.showToast(errorMsg)
                    binding.refreshLayout.finishRefresh()
                }
            })
    }

    override fun onStart() {
        super.onStart()
        //设置弹窗大小
        val dimension = ScreenUtils.getScreenHeight() * 0.4
        val dialog: Dialog = this.dialog ?: return
        val window = dialog.getWindow() ?: return
        //获取属性
        val params: WindowManager.LayoutParams = window.getAttributes()
        //修改高度
        params.height = dimension.toInt()
        //设置属性
        window.setAttributes(params)
    }

}
