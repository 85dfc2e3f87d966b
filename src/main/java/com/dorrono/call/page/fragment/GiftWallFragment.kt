/*
 * Shows the logged-in user's gift museum in two RecyclerViews, unlit gifts and lit gifts, and a
 * radio group switches which one is visible. The detail is fetched on lazy load and on each
 * pull-to-refresh, and every reply rebuilds both lists from one item list. A wall-shown analytics
 * event is sent only once per fragment instance. Tapping a namer's avatar in the lit list logs a
 * click and opens that user's info card.
 */
package com.dorrono.call.page.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dorrono.call.R
import com.dorrono.call.databinding.FragmentGiftWallBinding
import com.dorrono.call.page.adapter.LiveLightGiftMuseumAdapter
import com.dorrono.call.page.adapter.LiveUnLightGiftMuseumAdapter
import com.dorrono.common.entity.GiftMuseumDetailEntity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.route.BaseRoute
import com.dorrono.library.utils.ToastUtil
import com.trello.rxlifecycle2.android.FragmentEvent

/**
 * 礼物馆
 */
class GiftWallFragment : LazyFragment<FragmentGiftWallBinding>(),
    OnItemChildClickListener {

    /**
     * This belongs to the instance, not the view, so refreshes do not repeat the show event.
     */
    private var isBurryGiftWallShow = false
    /**
     * The type argument passed with every detail request.
     */
    private val GIFT_WALL_TYPE = 1

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_gift_wall
    }

    private val liveUnLightGiftMuseumAdapter by lazy {
        LiveUnLightGiftMuseumAdapter()
    }

    private val liveLightGiftMuseumAdapter by lazy {
        LiveLightGiftMuseumAdapter()
    }

    override fun initView(view: View) {
        binding.rvUnLightGiftMuseum.adapter = liveUnLightGiftMuseumAdapter
        binding.rvLightGiftMuseum.adapter = liveLightGiftMuseumAdapter
        // Only the lit adapter reports child clicks, so onItemChildClick positions always index
        // the lit list.
        liveLightGiftMuseumAdapter.setOnItemChildClickListener(this)
        binding.smartRefreshLayout.setOnRefreshListener {
            loadGiftMuseumDetail()
        }
        binding.rgTab.setOnCheckedChangeListener { _, checkedId ->
            checkList(checkedId)
        }
        // This check runs after the listener is set, so a change of selection here goes through
        // checkList.
        binding.rgTab.check(R.id.rbUnLight)
    }

    private fun checkList(checkedId: Int) {
        // Any checked id other than rbUnLight shows the lit list.
        when (checkedId) {
            R.id.rbUnLight -> {
                // 未点亮
                binding.rvUnLightGiftMuseum.visibility = View.VISIBLE
                binding.rvLightGiftMuseum.visibility = View.GONE
            }
            else -> {
                // 已点亮
                binding.rvUnLightGiftMuseum.visibility = View.GONE
                binding.rvLightGiftMuseum.visibility = View.VISIBLE
            }
        }
    }

    override fun loadData() {
        super.loadData()
        loadGiftMuseumDetail()
    }

    /**
     * 礼物馆详情
     */
    private fun loadGiftMuseumDetail() {
        // The loading view also appears on pull-to-refresh, and both callbacks hide it.
        showLoading()
        // The request is bound until the view is destroyed, so its callbacks do not reach a
        // released binding.
        HttpHelper.giftMuseumDetail(LoginHelper.get().loginEntity.userId, GIFT_WALL_TYPE)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<GiftMuseumDetailEntity>() {
                override fun onSuccess(entity: GiftMuseumDetailEntity?) {
                    hideLoading()
                    bindDetail(entity)
                    // Zero delay; the success flag is true here and false in onFail.
                    binding.smartRefreshLayout.finishRefresh(0, true, null)
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    ToastUtil.showToast(errorMsg)
                    binding.smartRefreshLayout.finishRefresh(0, false, null)
                }
            })
    }

    /**
     * 更新ui
     */
    private fun bindDetail(entity: GiftMuseumDetailEntity?) {
        // A null entity leaves both lists as they were, though the caller still ends the refresh.
        entity ?: return
        val list = entity.list ?: emptyList()
        // Comparing against false and true means an item whose lit is null appears in neither
        // list.
        val unLightList = list.filter {
            it.lit == false
        }
        liveUnLightGiftMuseumAdapter.setList(unLightList)
        val lightList = list.filter {
            it.lit == true
        }
        liveLightGiftMuseumAdapter.setList(lightList)
        if (!isBurryGiftWallShow) {
            isBurryGiftWallShow = true
            // Null counts are reported as 0.
            ThinkingPonitEvent.hGiftWallShow(entity.litCount ?: 0L, entity.totalCount ?: 0L)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.rivUserHead -> {
                val item = liveLightGiftMuseumAdapter.getItem(position)
                // Both ids are converted with toString before they are logged.
                ThinkingPonitEvent.hGiftWallNamerClick(item.namingUserId.toString(), item.giftId.toString())
                val userId = item.namingUserId
                try {
                    // Any exception from the router lookup, the cast or the navigation is printed
                    // and the click is dropped.
                    val baseRoute = ARouter.getInstance().build("/app/AppRouteImpl")
                        .navigation() as BaseRoute
                    baseRoute.toUserInfoCardDia(parentFragmentManager, userId.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
