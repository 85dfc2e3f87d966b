/*
 * Shows a paged live list inside a pull-to-refresh layout, with an image banner above it and a
 * vertically rolling gift banner. A refresh fires three requests: the gift roll, the banner
 * pictures, and page 1 of the list. Load-more only asks for the next page. The shared `page`
 * counter is set by the listeners and read by the list callback, which uses it to decide whether
 * to replace or append rows and which no-more-data call to make. Every request is bound to
 * DESTROY_VIEW, and `giftRequesting` keeps `onResume` and refresh from overlapping gift requests.
 */
package com.dorrono.livehot.page.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dorrono.common.h5.BannerJumpHelper
import com.dorrono.common.h5.CommonH5Activity
import com.dorrono.common.http.RxObserver
import com.dorrono.common.ktx.notNull
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.common.widget.setBannerImageData
import com.dorrono.call.agora.ui.LookLiveActivity
import com.dorrono.hily.R
import com.dorrono.hily.databinding.FragmentLiveListBinding
import com.dorrono.library.base.LazyFragment
import com.dorrono.library.interf.Callback
import com.dorrono.library.route.BaseRoute
import com.dorrono.library.utils.AppCache
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.ToastUtil
import com.dorrono.livehot.entity.BannerNewEntity
import com.dorrono.livehot.http.HttpHelper
import com.dorrono.livehot.page.activity.MainActivity
import com.dorrono.livehot.page.adapter.LiveListAdapter
import com.dorrono.livehot.page.adapter.ReceiveGiftRollScreenAdapter
import com.dorrono.partyroom.manager.PartyRoomMinimizeHelper
import com.hjq.gson.factory.GsonFactory
import com.trello.rxlifecycle2.android.FragmentEvent

class LiveListFragment : LazyFragment<FragmentLiveListBinding>() {

    /**
     * Set before a gift roll request and cleared in either callback or in onDestroyView, so a
     * second request cannot start while one is in flight.
     */
    private var giftRequesting = false

    /**
     * Also the last-page threshold: a response with fewer rows than this ends paging.
     */
    private var pageSize = 20

    private var page = 1

    val adapter: LiveListAdapter by lazy {
        LiveListAdapter()
    }

    override fun attachLayoutRes(): Int = R.layout.fragment_live_list

    override fun initView(view: View) {
        val ivLive = binding.ivLive
        // Ignore further taps for one second after a click
        ivLive.setOnClickListener {
            ivLive.isClickable = false
            goToLive()
            ivLive.postDelayed({ ivLive.isClickable = true }, 1000L)
        }
        // Page is reset to 1 before querying so the list callback replaces rows instead of
        // appending them.
        binding.srl.setOnRefreshListener {
            getReceiveGiftRollScreen()
            getAppPicByType()
            page = 1
            queryLiveList()
        }
        binding.srl.setOnLoadMoreListener {
            // Raised before the request and lowered again in onFail, so a retry asks for the same
            // page.
            page++
            queryLiveList()
        }

        binding.rv.adapter = adapter
        adapter.setOnItemClickListener { madapter, view, i ->
            val data = adapter.getItem(i) as Map<String, String>
            // A missing or non-numeric userId or id parses to null here, and both values then go
            // through notNull before the live room is opened.
            val fid = data["userId"]?.toIntOrNull()
            val id: Long? = data["id"]?.toLongOrNull()
            fid.notNull(id) { fid, id ->
                PartyRoomMinimizeHelper.destroyFloatWindow()
                LookLiveActivity.start(requireActivity(), fid, id)
            }
        }
    }

    override fun loadData() {
        super.loadData()
        // autoRefresh drives the refresh listener, so the first lazy load takes the same path as a
        // pull-to-refresh.
        binding.srl.autoRefresh()
    }

    private fun queryLiveList() {
        val param = HashMap<String, Any>()
        param["currentPage"] = page
        param["pageSize"] = pageSize
        HttpHelper.anchorQueryLiveList(param)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<List<Map<String, String>>>() {
                override fun onSuccess(data: List<Map<String, String>>?) {
                    // Page 1 replaces the list; later pages append, and a null later page adds
                    // nothing.
                    if (page == 1) {
                        adapter.setList(data)
                    } else {
                        data?.let {
                            adapter.addData(it)
                        }
                    }
                    // With no rows at all, the empty view is shown and both indicators end without
                    // the no-more-data flag, so pulling again can retry.
                    if (adapter.itemCount == 0) {
                        adapter.setEmptyView(R.layout.layout_live_empty_view)
                        binding.srl.finishRefresh()
                        binding.srl.finishLoadMore()
                    } else data?.let {
                        // With pageSize 20, a page 3 reply of 7 rows calls
                        // finishLoadMoreWithNoMoreData, and a page 1 reply of 7 calls
                        // finishRefreshWithNoMoreData. A full page of 20 leaves load-more on; if
                        // the next page then comes back empty while rows exist, 0 < 20 ends
                        // paging.
                        if (it.size < pageSize) {
                            if (page == 1)
                                binding.srl.finishRefreshWithNoMoreData()
                            else
                                binding.srl.finishLoadMoreWithNoMoreData()
                        } else {
                            binding.srl.finishRefresh()
                            binding.srl.finishLoadMore()
                        }
                    } ?: run {
                        binding.srl.finishRefresh()
                        binding.srl.finishLoadMore()
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    if (page > 1) page--
                    binding.srl.finishRefresh()
                    binding.srl.finishLoadMore()
                    ToastUtil.showToast(errorMsg)
                }

            })
    }

    private fun getAppPicByType() {
        // The reply map is keyed by these same type strings, so walking typeList collects the
        // matching lists; a missing key contributes nothing.
        val typeList = arrayListOf<String>("2")
        HttpHelper.getAppPicByType(typeList)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<Map<String, ArrayList<BannerNewEntity>>>() {
                override fun onSuccess(data: Map<String, ArrayList<BannerNewEntity>>?) {
                    //拿到所有的banner
                    val bannerList = ArrayList<BannerNewEntity>()
                    typeList.forEach { location ->
                        val list = data?.get(location) ?: emptyList()
                        bannerList.addAll(list)
                    }
                    // 过滤出首页所在的banner
                    val filter = bannerList.filter {
                        // Keeps only banners whose position text contains the home-page marker; a
                        // null position is dropped.
                        it.bannerPosition?.contains("首页") == true
                    }
                    if (filter.isEmpty()) {
                        binding.adBanner.visibility = View.GONE
                    } else {
                        // The banners are sorted by homeOrder in ascending order and copied into
                        // an ArrayList for setBannerImageData.
                        val copy = ArrayList(filter.sortedBy { entity -> entity.homeOrder })
                        binding.adBanner.visibility = View.VISIBLE
                        binding.adBanner.setBannerImageData(copy, { imageView, item, i ->
                            ImageLoader.load(imageView, item.picUrl)
                        }, { item, i ->
                            openBanner(item)
                        })
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    // On failure the banner is hidden rather than left showing old images.
                    binding.adBanner.visibility = View.GONE
                    showToast(errorMsg)
                }
            })
    }

    private fun getReceiveGiftRollScreen() {
        if (giftRequesting) return
        giftRequesting = true
        // The old roll is destroyed before the request so it does not keep scrolling stale entries
        // while new data loads.
        binding.giftBanner.destroy()
        HttpHelper.getReceiveGiftRollScreen()
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : RxObserver<ArrayList<Map<String, Any>>?>() {
                override fun onSuccess(data: ArrayList<Map<String, Any>>?) {
                    giftRequesting = false
                    if (data.isNullOrEmpty()) {
                        binding.giftBanner.visibility = View.GONE
                    } else {
                        binding.giftBanner.visibility = View.VISIBLE
                        binding.giftBanner
                            .addBannerLifecycleObserver(this@LiveListFragment)//添加生命周期观察者
                            .setOrientation(RecyclerView.VERTICAL) // 设置垂直滚动方向
                            .setAdapter(
                                ReceiveGiftRollScreenAdapter(
                                    requireActivity(),
                                    data,
                                    object : Callback<String> {
                                        // The adapter reports a name, which opens a user info card
                                        // through the routed BaseRoute; an exception from the
                                        // lookup or the cast is printed and swallowed.
                                        override fun onSuccess(name: String) {
                                            try {
                                                (ARouter.getInstance().build("/app/AppRouteImpl").navigation() as BaseRoute).toUserInfoCardDia(
                                                    childFragmentManager, name
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }
                                        override fun onFailure(throwable: Throwable) {
                                        }
                                    })
                            )
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    giftRequesting = false
                    showToast(errorMsg)
                }
            })
    }

    private fun openBanner(data: BannerNewEntity) {
        val directUrl = data.directUrl
        // A banner without a URL does nothing when tapped.
        if (directUrl.isNullOrEmpty()) return
        // clickType 5 logs a tracking event and opens the game task page. Any other type opens the
        // generic H5 page with the JSON {"path":"banner"} as its report params.
        if (data.clickType == 5) {
            ThinkingPonitEvent.hHomeBannerClick("${data.id}", "gametask")
            BannerJumpHelper.openGameTaskH5(requireActivity(), directUrl)
        } else {
            val customParams = GsonFactory.getSingletonGson().toJson(mutableMapOf<String, Any>("path" to "banner"))
            CommonH5Activity.start(requireActivity(), directUrl, reportParams = customParams)
        }
    }

    private fun goToLive() {
        // Only acts when the host is MainActivity and it is not finishing.
        if (activity is MainActivity && !requireActivity().isFinishing) {
            (activity as MainActivity).liveClick(null)
        }
    }

    override fun onResume() {
        super.onResume()
        // The gift roll is refetched on every resume because onPause destroys it.
        getReceiveGiftRollScreen()
        // The flag is true only between onResume and onPause.
        AppCache.getInstance().setInHomeLiveList(true)
    }

    override fun onPause() {
        super.onPause()
        AppCache.getInstance().setInHomeLiveList(false)
        binding.giftBanner.destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A request cancelled by the DESTROY_VIEW binding never reaches its callbacks. Resetting
        // here keeps the flag from staying stuck and blocking gift loads after the view is
        // recreated.
        giftRequesting = false
    }
}
